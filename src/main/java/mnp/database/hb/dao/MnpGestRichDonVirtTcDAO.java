/*
 * Maps MNP_GEST_RICH_DON_VIRT_TC with only the base TC columns; nuovo gives carica an
 * MnpGestRichDonVirtTc.
 */
package mnp.database.hb.dao;

import mnp.database.hb.dto.MnpGestRichDonVirtTc;

public class MnpGestRichDonVirtTcDAO extends MnpGestRichVirtTcDAO<MnpGestRichDonVirtTc> {

    public MnpGestRichDonVirtTcDAO() {
        super("MNP_GEST_RICH_DON_VIRT_TC");
    }

    @Override
    protected MnpGestRichDonVirtTc nuovo() {
        return new MnpGestRichDonVirtTc();
    }
}
