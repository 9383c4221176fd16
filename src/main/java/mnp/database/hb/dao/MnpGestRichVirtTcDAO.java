/*
 * Builds the SELECT, INSERT and UPDATE of a TC table from two hooks that must agree: colonne()
 * names the columns and valori() lists their values in the same order. save and merge append the
 * id last, so it binds to ID_RICHIESTA in the VALUES list or the WHERE clause. carica gets its
 * object from nuovo() and rebuilds the row on read.
 */
package mnp.database.hb.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import mnp.database.dao.BaseDAO;
import mnp.database.hb.dto.MnpGestRichVirtTc;

/**
 * A table of TC rows keyed by ID_RICHIESTA; subclasses name the table and may add columns.
 */
public abstract class MnpGestRichVirtTcDAO<T extends MnpGestRichVirtTc> extends BaseDAO {

    private final String tabella;

    protected MnpGestRichVirtTcDAO(String tabella) {
        this.tabella = tabella;
    }

    /**
     * Gives carica an object of the subclass's type.
     */
    protected abstract T nuovo();

    /** The columns other than ID_RICHIESTA, in the order of valori(). */
    protected String colonne() {
        return "CREDITO, DATA_NOTIFICA_RECIPIENT, IDREQ_INFOBUS, STATO";
    }

    protected List<Object> valori(T tc) {
        List<Object> v = new ArrayList<Object>();
        v.add(tc.getCredito());
        v.add(tc.getDataNotificaRecipient());
        v.add(tc.getIdreqInfobus());
        v.add(tc.getStato());
        return v;
    }

    protected T carica(ResultSet rs) throws SQLException {
        T tc = nuovo();
        tc.setIdRichiesta(getLong(rs, "ID_RICHIESTA"));
        // getFloat returns 0 for a NULL CREDITO, because the field is a primitive float.
        tc.setCredito(rs.getFloat("CREDITO"));
        tc.setDataNotificaRecipient(rs.getTimestamp("DATA_NOTIFICA_RECIPIENT"));
        tc.setIdreqInfobus(rs.getString("IDREQ_INFOBUS"));
        tc.setStato(getLong(rs, "STATO"));
        return tc;
    }

    /** The TC row of the request, or null when there is none. */
    public T findById(Long idRichiesta) throws Exception {
        return eseguiQueryUnica("SELECT * FROM " + tabella + " WHERE ID_RICHIESTA=?", this::carica, idRichiesta);
    }

    public void save(T tc) throws Exception {
        List<Object> v = valori(tc);
        v.add(tc.getIdRichiesta());
        // With the four base values plus the id, v has five entries, which gives four "?, " and
        // one final "?".
        eseguiUpdate("INSERT INTO " + tabella + " (" + colonne() + ", ID_RICHIESTA) VALUES ("
                + "?, ".repeat(v.size() - 1) + "?)", v.toArray());
    }

    /**
     * replace turns "CREDITO, STATO" into "CREDITO=?, STATO", and the trailing =? covers the last
     * column. An unknown id updates zero rows silently.
     */
    public void merge(T tc) throws Exception {
        List<Object> v = valori(tc);
        v.add(tc.getIdRichiesta());
        eseguiUpdate("UPDATE " + tabella + " SET " + colonne().replace(",", "=?,") + "=? WHERE ID_RICHIESTA=?",
                v.toArray());
    }
}
