/*
 * Extends the base TC mapping by one column. The column is added at the end of colonne(), valori()
 * and carica() alike, so the INSERT and UPDATE that the base class builds keep their placeholders
 * aligned with their parameters.
 */
package mnp.database.hb.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import mnp.database.hb.dto.MnpGestRichRecVirtTc;

/**
 * The recipient TC rows also keep the anomalous credit flag (1 or 0).
 */
public class MnpGestRichRecVirtTcDAO extends MnpGestRichVirtTcDAO<MnpGestRichRecVirtTc> {

    public MnpGestRichRecVirtTcDAO() {
        super("MNP_GEST_RICH_REC_VIRT_TC");
    }

    @Override
    protected MnpGestRichRecVirtTc nuovo() {
        return new MnpGestRichRecVirtTc();
    }

    @Override
    protected String colonne() {
        // Appended last, to match the value appended last in valori.
        return super.colonne() + ", FLAG_VERIFICA_CREDITO_ANOMALO";
    }

    @Override
    protected List<Object> valori(MnpGestRichRecVirtTc tc) {
        List<Object> v = super.valori(tc);
        v.add(tc.getFlagVerificaCreditoAnomalo());
        return v;
    }

    @Override
    protected MnpGestRichRecVirtTc carica(ResultSet rs) throws SQLException {
        MnpGestRichRecVirtTc tc = super.carica(rs);
        // getLong keeps a NULL flag as null.
        tc.setFlagVerificaCreditoAnomalo(getLong(rs, "FLAG_VERIFICA_CREDITO_ANOMALO"));
        return tc;
    }
}
