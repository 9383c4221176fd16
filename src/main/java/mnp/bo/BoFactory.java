/*
 * Finds the table that holds an id and wraps its row in the matching BO. It tries the donor table
 * first, then virtual donor, then virtual recipient, so an id present in several tables resolves
 * to the earliest one. Each lookup is its own query, so a miss costs three queries before the
 * exception.
 */
package mnp.bo;

import mnp.bo.donor.RichiestaDonorBO;
import mnp.bo.virtuale.donor.RichiestaDonorVirtualeBO;
import mnp.bo.virtuale.recipient.RichiestaRecipientVirtualeBO;
import mnp.database.hb.dao.MnpGestRichDAO;
import mnp.database.hb.dto.MnpGestRichDon;
import mnp.database.hb.dto.MnpGestRichDonVirt;
import mnp.database.hb.dto.MnpGestRichRecVirt;
import mnp.exception.NonExistantProcessException;

/**
 * Loads a business request by id from the donor, virtual donor or virtual recipient table.
 */
public class BoFactory {

    /**
     * No instances; only static lookups.
     */
    private BoFactory() {
    }

    public static RequestIF getBusinessRequest(Long idRichiesta) throws Exception {
        MnpGestRichDAO dao = new MnpGestRichDAO();
        MnpGestRichDon donor = dao.findDonById(idRichiesta);
        if (donor != null)
            return new RichiestaDonorBO(donor);
        MnpGestRichDonVirt donorVirtuale = dao.findDonVirtById(idRichiesta);
        if (donorVirtuale != null)
            return new RichiestaDonorVirtualeBO(donorVirtuale);
        MnpGestRichRecVirt recipientVirtuale = dao.findRecVirtById(idRichiesta);
        if (recipientVirtuale != null)
            return new RichiestaRecipientVirtualeBO(recipientVirtuale);
        // Reached only when all three lookups return null.
        throw new NonExistantProcessException("Nessuna richiesta con ID_RICHIESTA " + idRichiesta);
    }

    /** D, V or W for the request's table. */
    public static String getMacroProcessType(Long idRichiesta) throws Exception {
        // Runs the full lookup, up to three queries, and throws the same exception for an unknown
        // id.
        return getBusinessRequest(idRichiesta).getMacroProcessType();
    }
}
