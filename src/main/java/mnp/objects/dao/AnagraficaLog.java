package mnp.objects.dao;

/**
 * One log definition: code, severity (I, D, E), description and whether it is on for a process.
 */
public class AnagraficaLog {

    private String CODICE_LOG;
    private String SEVERITA;
    private String DESCRIZIONE;
    private int LOG_ON;

    public String getCODICE_LOG() {
        return CODICE_LOG;
    }

    public void setCODICE_LOG(String codiceLog) {
        CODICE_LOG = codiceLog;
    }

    public String getSEVERITA() {
        return SEVERITA;
    }

    public void setSEVERITA(String severita) {
        SEVERITA = severita;
    }

    public String getDESCRIZIONE() {
        return DESCRIZIONE;
    }

    public void setDESCRIZIONE(String descrizione) {
        DESCRIZIONE = descrizione;
    }

    public int getLOG_ON() {
        return LOG_ON;
    }

    public void setLOG_ON(int logOn) {
        LOG_ON = logOn;
    }
}
