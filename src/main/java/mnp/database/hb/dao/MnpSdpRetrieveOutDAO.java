package mnp.database.hb.dao;

import java.util.List;

import mnp.database.dao.BaseDAO;
import mnp.database.hb.dto.MnpSdpRetrieveOut;

/**
 * MNP_SDP_RETRIEVE_OUT; the unique id of a new row comes from SEQ_SDP_RETRIEVE_OUT.
 */
public class MnpSdpRetrieveOutDAO extends BaseDAO {

    /** Every column but UNIQUE_ID, in the order of valori(). */
    private static final String COLONNE = "ID_RICHIESTA, MSISDN, TIPO_CLIENTE, DA_SCODARE, RESP_TIMEOUT, DATA_INVIO, ESITO, DESCRIZIONE_ESITO";

    private static final String sqlSelect = "SELECT UNIQUE_ID, " + COLONNE + " FROM MNP_SDP_RETRIEVE_OUT WHERE ";

    private static final RigaMapper<MnpSdpRetrieveOut> mapper = rs -> {
        MnpSdpRetrieveOut r = new MnpSdpRetrieveOut();
        r.setUniqueId(getLong(rs, "UNIQUE_ID"));
        r.setIdRichiesta(getLong(rs, "ID_RICHIESTA"));
        r.setMsisdn(rs.getString("MSISDN"));
        r.setTipoCliente(rs.getString("TIPO_CLIENTE"));
        r.setDaScodare(getLong(rs, "DA_SCODARE"));
        r.setRespTimeout(getLong(rs, "RESP_TIMEOUT"));
        r.setDataInvio(rs.getTimestamp("DATA_INVIO"));
        r.setEsito(rs.getString("ESITO"));
        r.setDescrizioneEsito(rs.getString("DESCRIZIONE_ESITO"));
        return r;
    };

    /** Inserts the row under a new unique id, which is set on it. */
    public void save(MnpSdpRetrieveOut retrieve) throws Exception {
        retrieve.setUniqueId(eseguiQueryUnica("SELECT SEQ_SDP_RETRIEVE_OUT.NEXTVAL FROM DUAL",
                rs -> Long.valueOf(rs.getLong(1))));
        eseguiUpdate("INSERT INTO MNP_SDP_RETRIEVE_OUT (" + COLONNE
                + ", UNIQUE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", valori(retrieve));
    }

    /** The row, or null when the unique id is unknown. */
    public MnpSdpRetrieveOut findById(Long uniqueId) throws Exception {
        return eseguiQueryUnica(sqlSelect + "UNIQUE_ID=?", mapper, uniqueId);
    }

    /** Writes every field of the row back. */
    public void merge(MnpSdpRetrieveOut retrieve) throws Exception {
        eseguiUpdate("UPDATE MNP_SDP_RETRIEVE_OUT SET " + COLONNE.replace(",", "=?,")
                + "=? WHERE UNIQUE_ID=?", valori(retrieve));
    }

    /** Each statement is committed as it runs, so there is nothing left to flush. */
    public void flush() {
    }

    /** The rows whose property (daScodare: DA_SCODARE) has the value; an empty list when none. */
    public List findByProperty(String property, Object value) throws Exception {
        String colonna = property.replaceAll("([A-Z])", "_$1").toUpperCase();
        if (!(", " + COLONNE + ", UNIQUE_ID,").contains(", " + colonna + ","))
            throw new IllegalArgumentException("Proprieta' sconosciuta: " + property);
        return eseguiQuery(sqlSelect + colonna + "=? ORDER BY UNIQUE_ID", mapper, value);
    }

    private static Object[] valori(MnpSdpRetrieveOut r) {
        return new Object[] { r.getIdRichiesta(), r.getMsisdn(), r.getTipoCliente(), r.getDaScodare(),
                r.getRespTimeout(), r.getDataInvio(), r.getEsito(), r.getDescrizioneEsito(), r.getUniqueId() };
    }
}
