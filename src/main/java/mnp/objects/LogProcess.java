package mnp.objects;

import mnp.log.Loggable;

/**
 * The process code whose log definitions a ProcessLogger loads, and the process that logs.
 */
public class LogProcess {

    private String codice;
    private Loggable process;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Loggable getProcess() {
        return process;
    }

    public void setProcess(Loggable process) {
        this.process = process;
    }
}
