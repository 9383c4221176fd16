package it.valueteam.mnp.ws.gisp.client;

/**
 * STAND-IN for the generated GISP service client: hands out the SOAP port.
 */
public class IBK50_Service0_Impl {

    public RichiestaCessazioneLineaDonorPortType getRichiestaCessazioneLineaDonorPortTypeEndpoint0() {
        return new RichiestaCessazioneLineaDonorPortType_Stub();
    }
}
