/*
 * Holds a process name, a log directory and three severity switches that ProcessLogger reads on
 * each write. ProcessLogger makes the path its log directory, puts the name into each line, and
 * drops any line whose severity I, D or E is switched off. daResources builds a fresh instance
 * from Resources.
 */
package mnp.objects;

import mnp.utility.Resources;

/**
 * Where a process logs and which severities (I, D, E) are switched on.
 */
public class LogInfo {

    /**
     * Written in each log line between the timestamp and the log code.
     */
    private String process;
    /**
     * ProcessLogger creates this directory if it is missing and appends to codice.log inside it.
     */
    private String logPath;
    /**
     * All three switches default to false, so nothing is logged until one is set.
     */
    private boolean typeInfo;
    private boolean typeDebug;
    private boolean typeError;

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public boolean isTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(boolean typeInfo) {
        this.typeInfo = typeInfo;
    }

    public boolean isTypeDebug() {
        return typeDebug;
    }

    public void setTypeDebug(boolean typeDebug) {
        this.typeDebug = typeDebug;
    }

    public boolean isTypeError() {
        return typeError;
    }

    public void setTypeError(boolean typeError) {
        this.typeError = typeError;
    }

    /** The process's log settings as configured in mnp.properties. */
    public static LogInfo daResources(String process) {
        // A new instance on each call, so setters used on it later affect only this caller.
        LogInfo logInfo = new LogInfo();
        logInfo.setProcess(process);
        logInfo.setLogPath(Resources.getLogPath());
        logInfo.setTypeInfo(Resources.getTypeInfo());
        logInfo.setTypeDebug(Resources.getTypeDebug());
        logInfo.setTypeError(Resources.getTypeError());
        return logInfo;
    }
}
