/*
 * Binds a donor request row to MNP_GEST_RICH_DON and macro process type D.
 */
package mnp.bo.donor;

import mnp.bo.AbstractRichiestaBO;
import mnp.database.hb.dao.MnpGestRichDAO;
import mnp.database.hb.dto.MnpGestRichDon;

public class RichiestaDonorBO extends AbstractRichiestaBO<MnpGestRichDon> {

    public RichiestaDonorBO(MnpGestRichDon dto) {
        super(dto, MnpGestRichDAO.TAB_DON, "D");
    }
}
