/*
 * Reads one request row by ID_RICHIESTA from any of three tables and writes back its SDP outcome.
 * All three finders share one SELECT template with the table name formatted in, and the private
 * carica fills the shared columns; the donor and virtual recipient finders then add their own.
 * Each finder returns null when no row has the id.
 */
package mnp.database.hb.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import mnp.database.dao.BaseDAO;
import mnp.database.hb.dto.MnpGestRich;
import mnp.database.hb.dto.MnpGestRichDon;
import mnp.database.hb.dto.MnpGestRichDonVirt;
import mnp.database.hb.dto.MnpGestRichRecVirt;

/**
 * The donor, virtual donor and virtual recipient request tables, keyed by ID_RICHIESTA.
 */
public class MnpGestRichDAO extends BaseDAO {

    public static final String TAB_DON = "MNP_GEST_RICH_DON";
    public static final String TAB_DON_VIRT = "MNP_GEST_RICH_DON_VIRT";
    public static final String TAB_REC_VIRT = "MNP_GEST_RICH_REC_VIRT";

    /**
     * %s takes one of the TAB_ constants; only the id is a bound parameter.
     */
    private static final String sqlFindById = "SELECT * FROM %s WHERE ID_RICHIESTA=?";

    /** The donor request, or null when the id is not there. */
    public MnpGestRichDon findDonById(Long idRichiesta) throws Exception {
        // If several rows had the same id, eseguiQueryUnica maps them all and keeps the first.
        return eseguiQueryUnica(String.format(sqlFindById, TAB_DON), rs -> {
            MnpGestRichDon dto = carica(new MnpGestRichDon(), rs);
            // getLong keeps SQL NULL as null instead of 0.
            dto.setCodControlloPresaincarico(getLong(rs, "COD_CONTROLLO_PRESAINCARICO"));
            return dto;
        }, idRichiesta);
    }

    public MnpGestRichDonVirt findDonVirtById(Long idRichiesta) throws Exception {
        return eseguiQueryUnica(String.format(sqlFindById, TAB_DON_VIRT),
                rs -> carica(new MnpGestRichDonVirt(), rs), idRichiesta);
    }

    public MnpGestRichRecVirt findRecVirtById(Long idRichiesta) throws Exception {
        return eseguiQueryUnica(String.format(sqlFindById, TAB_REC_VIRT), rs -> {
            MnpGestRichRecVirt dto = carica(new MnpGestRichRecVirt(), rs);
            // These columns are read only here, after carica has filled the shared ones.
            dto.setCodicePrePostPagato(rs.getString("CODICE_PRE_POST_PAGATO"));
            dto.setAbbonatoPrepagato(rs.getString("ABBONATO_PREPAGATO"));
            dto.setMainMsisdn(rs.getString("MAIN_MSISDN"));
            dto.setUsage(rs.getString("USAGE_LINEA"));
            dto.setProfiloUtenza(rs.getString("PROFILO_UTENZA"));
            dto.setCodiceOperatoreRecipient(rs.getString("CODICE_OPERATORE_RECIPIENT"));
            return dto;
        }, idRichiesta);
    }

    /** Saves the SDP outcome of the request in its table. */
    public void updateEsitoSdp(String tabella, MnpGestRich dto) throws Exception {
        // The table comes from the BO, which is built with one of the TAB_ constants. An id with
        // no row updates zero rows without error.
        eseguiUpdate("UPDATE " + tabella + " SET ESITO_SDP=? WHERE ID_RICHIESTA=?", dto.getEsitoSdp(),
                dto.getIdRichiesta());
    }

    /**
     * Fills the five shared columns and returns the same object, so a finder can go on to set its
     * own columns on it.
     */
    private static <T extends MnpGestRich> T carica(T dto, ResultSet rs) throws SQLException {
        dto.setIdRichiesta(getLong(rs, "ID_RICHIESTA"));
        dto.setMsisdn(rs.getString("MSISDN"));
        dto.setStato(getLong(rs, "STATO"));
        dto.setTipoCliente(rs.getString("TIPO_CLIENTE"));
        dto.setEsitoSdp(rs.getString("ESITO_SDP"));
        return dto;
    }
}
