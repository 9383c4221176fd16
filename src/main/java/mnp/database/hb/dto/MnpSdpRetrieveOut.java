/*
 * MnpSdpRetrieveOutDAO maps each of the nine columns to the field of the matching name, so
 * findByProperty accepts these field names, such as idRichiesta or daScodare.
 */
package mnp.database.hb.dto;

import java.util.Date;

/**
 * A row of MNP_SDP_RETRIEVE_OUT: one SDP retrieve of a request, its queue state (DA_SCODARE: 1 to
 * send, 0 sent or discarded, 3 parked outside the time window) and the SDP answer.
 */
public class MnpSdpRetrieveOut {

    /**
     * Null until MnpSdpRetrieveOutDAO.save sets it from SEQ_SDP_RETRIEVE_OUT; findById and merge
     * key on it.
     */
    private Long uniqueId;
    private Long idRichiesta;
    private String msisdn;
    private String tipoCliente;
    private Long daScodare;
    /**
     * AbstractRichiestaBO treats 1 as a timeout and records TIMEOUT instead of the esito. Any
     * other value, null included, records the esito and its description.
     */
    private Long respTimeout;
    private Date dataInvio;
    /**
     * Null while no answer is stored; the example polls until it is set. gestisciSdpCO20bResponse
     * returns true only when it equals OK.
     */
    private String esito;
    private String descrizioneEsito;

    public Long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }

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

    public String getTipoCliente() {
        return tipoCliente;
    }

    public void setTipoCliente(String tipoCliente) {
        this.tipoCliente = tipoCliente;
    }

    public Long getDaScodare() {
        return daScodare;
    }

    public void setDaScodare(Long daScodare) {
        this.daScodare = daScodare;
    }

    public Long getRespTimeout() {
        return respTimeout;
    }

    public void setRespTimeout(Long respTimeout) {
        this.respTimeout = respTimeout;
    }

    public Date getDataInvio() {
        return dataInvio;
    }

    public void setDataInvio(Date dataInvio) {
        this.dataInvio = dataInvio;
    }

    public String getEsito() {
        return esito;
    }

    public void setEsito(String esito) {
        this.esito = esito;
    }

    public String getDescrizioneEsito() {
        return descrizioneEsito;
    }

    public void setDescrizioneEsito(String descrizioneEsito) {
        this.descrizioneEsito = descrizioneEsito;
    }
}
