/*
 * Binds a virtual recipient request row to MNP_GEST_RICH_REC_VIRT, where its SDP outcome is saved,
 * with macro type W.
 */
package mnp.bo.virtuale.recipient;

import mnp.bo.AbstractRichiestaBO;
import mnp.database.hb.dao.MnpGestRichDAO;
import mnp.database.hb.dto.MnpGestRichRecVirt;

public class RichiestaRecipientVirtualeBO extends AbstractRichiestaBO<MnpGestRichRecVirt> {

    public RichiestaRecipientVirtualeBO(MnpGestRichRecVirt dto) {
        super(dto, MnpGestRichDAO.TAB_REC_VIRT, "W");
    }
}
