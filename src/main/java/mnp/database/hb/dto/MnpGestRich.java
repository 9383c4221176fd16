/*
 * Holds the five columns that every request table shares. MnpGestRichDAO.carica fills them, and
 * the subclasses add their own fields.
 */
package mnp.database.hb.dto;

/**
 * The fields shared by the donor, virtual donor and virtual recipient requests.
 */
public class MnpGestRich {

    private Long idRichiesta;
    private String msisdn;
    /**
     * Boxed, so a NULL STATO stays null.
     */
    private Long stato;
    private String tipoCliente;
    /**
     * Holds TIMEOUT or "esito - descrizione", which AbstractRichiestaBO sets here before the
     * update that stores it.
     */
    private String esitoSdp;

    public Long getIdRichiesta() {
        return idRichiesta;
    }

    public void setIdRichiesta(Long idRichiesta) {
        this.idRichiesta = idRichiesta;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Long getStato() {
        return stato;
    }

    public void setStato(Long stato) {
        this.stato = stato;
    }

    public String getTipoCliente() {
        return tipoCliente;
    }

    public void setTipoCliente(String tipoCliente) {
        this.tipoCliente = tipoCliente;
    }

    public String getEsitoSdp() {
        return esitoSdp;
    }

    public void setEsitoSdp(String esitoSdp) {
        this.esitoSdp = esitoSdp;
    }
}
