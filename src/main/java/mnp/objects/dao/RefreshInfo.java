/*
 * Plain bean for the refresh lock row: an id, a description, start and end dates held as
 * ready-made text, and an integer lock flag. Because the dates are strings, callers can show them
 * directly but must parse them before comparing.
 */
package mnp.objects.dao;

/**
 * The refresh lock row, with its dates already formatted as dd/MM/yyyy HH:mm:ss.
 */
public class RefreshInfo {

    private int ID_PROG;
    private String DESCR_REFRESH;
    private String DATA_INIZIO_REFRESH;
    private String DATA_FINE_REFRESH;
    /**
     * An int whose values this class does not interpret; it defaults to 0.
     */
    private int LOCK_REFRESH;

    public int getID_PROG() {
        return ID_PROG;
    }

    public void setID_PROG(int idProg) {
        ID_PROG = idProg;
    }

    public String getDESCR_REFRESH() {
        return DESCR_REFRESH;
    }

    public void setDESCR_REFRESH(String descrRefresh) {
        DESCR_REFRESH = descrRefresh;
    }

    public String getDATA_INIZIO_REFRESH() {
        return DATA_INIZIO_REFRESH;
    }

    public void setDATA_INIZIO_REFRESH(String dataInizio) {
        DATA_INIZIO_REFRESH = dataInizio;
    }

    public String getDATA_FINE_REFRESH() {
        return DATA_FINE_REFRESH;
    }

    public void setDATA_FINE_REFRESH(String dataFine) {
        DATA_FINE_REFRESH = dataFine;
    }

    public int getLOCK_REFRESH() {
        return LOCK_REFRESH;
    }

    public void setLOCK_REFRESH(int lockRefresh) {
        LOCK_REFRESH = lockRefresh;
    }
}
