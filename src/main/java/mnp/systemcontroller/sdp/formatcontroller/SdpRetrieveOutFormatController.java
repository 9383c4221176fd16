package mnp.systemcontroller.sdp.formatcontroller;

import mnp.database.hb.dto.MnpGestRich;
import mnp.database.hb.dto.MnpSdpRetrieveOut;

/**
 * Builds the SDP retrieve row of a donor, virtual donor or virtual recipient request.
 */
public class SdpRetrieveOutFormatController {

    /** A new row to send (DA_SCODARE 1, RESP_TIMEOUT 0) with the request's id, msisdn and client type. */
    public MnpSdpRetrieveOut formatDTO(MnpGestRich richiesta) {
        MnpSdpRetrieveOut retrieve = new MnpSdpRetrieveOut();
        retrieve.setIdRichiesta(richiesta.getIdRichiesta());
        retrieve.setMsisdn(richiesta.getMsisdn());
        retrieve.setTipoCliente(richiesta.getTipoCliente());
        retrieve.setDaScodare(Long.valueOf(1L));
        retrieve.setRespTimeout(Long.valueOf(0L));
        return retrieve;
    }
}
