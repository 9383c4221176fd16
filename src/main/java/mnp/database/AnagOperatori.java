package mnp.database;

import mnp.database.dao.BaseDAO;
import mnp.database.hb.dto.MnpGestRichRecVirt;

/**
 * The operators table (MNP_ANAGRAFICA_OPERATORI).
 */
public class AnagOperatori extends BaseDAO {

    /** True when the request's recipient operator is registered as an ESP. */
    public static boolean isRVEsp(MnpGestRichRecVirt richiesta) throws Exception {
        return new AnagOperatori().eseguiQueryUnica(
                "SELECT CODICE_OPERATORE FROM MNP_ANAGRAFICA_OPERATORI WHERE CODICE_OPERATORE=? AND FLAG_ESP=1",
                rs -> rs.getString(1), richiesta.getCodiceOperatoreRecipient()) != null;
    }
}
