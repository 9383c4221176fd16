package mnp.bo;

import mnp.database.hb.dao.MnpGestRichDAO;
import mnp.database.hb.dto.MnpGestRich;
import mnp.database.hb.dto.MnpSdpRetrieveOut;

/**
 * A business request over its row, which records the outcome of each SDP retrieve step.
 */
public abstract class AbstractRichiestaBO<T extends MnpGestRich> implements RequestIF {

    public static final String ESITO_SDP_OK = "OK";

    private final T dto;
    private final String tabella;
    private final String macroProcessType;

    protected AbstractRichiestaBO(T dto, String tabella, String macroProcessType) {
        this.dto = dto;
        this.tabella = tabella;
        this.macroProcessType = macroProcessType;
    }

    public T getDTO() {
        return dto;
    }

    @Override
    public String getMacroProcessType() {
        return macroProcessType;
    }

    public void gestisciSdpBUResponse(MnpSdpRetrieveOut retrieve) throws Exception {
        registraEsitoSdp(retrieve);
    }

    /** Records the 20b outcome; true when it is OK, so the 18a step may go on. */
    public boolean gestisciSdpCO20bResponse(MnpSdpRetrieveOut retrieve) throws Exception {
        registraEsitoSdp(retrieve);
        return ESITO_SDP_OK.equals(retrieve.getEsito());
    }

    public void gestisciSdpCO18aResponse(MnpSdpRetrieveOut retrieve) throws Exception {
        registraEsitoSdp(retrieve);
    }

    private void registraEsitoSdp(MnpSdpRetrieveOut retrieve) throws Exception {
        dto.setEsitoSdp(Long.valueOf(1L).equals(retrieve.getRespTimeout()) ? "TIMEOUT"
                : retrieve.getEsito() + " - " + retrieve.getDescrizioneEsito());
        new MnpGestRichDAO().updateEsitoSdp(tabella, dto);
    }
}
