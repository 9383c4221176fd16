/*
 * Binds a virtual donor request row to MNP_GEST_RICH_DON_VIRT, where its SDP outcome is saved,
 * with macro type V.
 */
package mnp.bo.virtuale.donor;

import mnp.bo.AbstractRichiestaBO;
import mnp.database.hb.dao.MnpGestRichDAO;
import mnp.database.hb.dto.MnpGestRichDonVirt;

public class RichiestaDonorVirtualeBO extends AbstractRichiestaBO<MnpGestRichDonVirt> {

    public RichiestaDonorVirtualeBO(MnpGestRichDonVirt dto) {
        super(dto, MnpGestRichDAO.TAB_DON_VIRT, "V");
    }
}
