package mnp.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mnp.database.dao.ProcessLoggerDAO;
import mnp.database.dao.ProcessLoggerDAOIF;
import mnp.objects.LogInfo;
import mnp.objects.LogProcess;
import mnp.objects.dao.AnagraficaLog;

/**
 * Writes a process's log lines to LOG_PATH/codice.log, driven by the log catalogue: a code is
 * written only when its LOG_ON is 1 and its severity (I, D, E) is switched on.
 */
public class ProcessLogger {

    private final LogProcess logProcess;
    private final LogInfo logInfo;
    private final ProcessLoggerDAOIF dao = new ProcessLoggerDAO();
    private final Map<String, AnagraficaLog> definizioni = new HashMap<String, AnagraficaLog>();

    public ProcessLogger(LogProcess logProcess) throws Exception {
        this.logProcess = logProcess;
        this.logInfo = logProcess.getProcess().getLogInfo();
        AnagraficaLog[] logs = dao.getAnagraficaLog_proc(logProcess.getCodice());
        if (logs != null)
            for (AnagraficaLog l : logs)
                definizioni.put(l.getCODICE_LOG(), l);
    }

    /** Appends a dated line for the code; a failure to log never stops the caller. */
    public synchronized void write(String codiceLog, String testo) {
        try {
            AnagraficaLog def = definizioni.get(codiceLog);
            if (def == null)
                def = dao.getAnagraficaLog_log(codiceLog);
            if (def == null || def.getLOG_ON() != 1 || !isSeveritaAttiva(def.getSEVERITA()))
                return;
            File dir = new File(logInfo.getLogPath());
            dir.mkdirs();
            try (PrintWriter out = new PrintWriter(
                    new FileWriter(new File(dir, logProcess.getCodice() + ".log"), true))) {
                out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " "
                        + logInfo.getProcess() + " " + codiceLog + " " + def.getSEVERITA() + " "
                        + def.getDESCRIZIONE() + " " + testo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isSeveritaAttiva(String severita) {
        return ("I".equals(severita) && logInfo.isTypeInfo())
                || ("D".equals(severita) && logInfo.isTypeDebug())
                || ("E".equals(severita) && logInfo.isTypeError());
    }
}
