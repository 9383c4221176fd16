package mnp.objects.dao.sistemiConsumer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import mnp.objects.FlowInput;

/**
 * Has the HZCrmcIn customer fields but no uniqueId, idRichiesta or daScodare, and adds
 * recordScartato and codiceErrore. It is not a subclass of HZCrmcIn, so data has to be copied
 * field by field.
 */
public class HZCrmcScartiIn implements FlowInput, Serializable{
	
	
	/**
	 * Same value as HZCrmcIn, but the classes are distinct. A stream written for one never
	 * deserializes as the other.
	 */
	private static final long serialVersionUID = 1L;
	
	private String subsys;
	private String prefissoDN;
	private String numeroDN;
	/**
	 * Defaults to 0 when never set.
	 */
	private int tipoOperazione;
	private String msisdn;
	private String nomeCliente;
	private String cognomeCliente;
	private String denominazioneSociale;
	private String codiceFiscalePartitaIva;
	private String via;
	private String localita;
	private String numeroCivico;
	private String codiceComune;
	private String note;
	/**
	 * The same Date reference is kept and handed out; no copy is made.
	 */
	private Date dac;
	private String idReqInfobus;
	private String idSystem;
	private String tipoServizio;
	/**
	 * Kept as a single String; this class does not split or check it.
	 */
	private String recordScartato;
	private String codiceErrore;
		
	/**
	 * @return the tipoOperazione
	 */
	public int getTipoOperazione() {
		return tipoOperazione;
	}
	
	public String getIdSystem() {
		return idSystem;
	}
	
	public String getCodiceFiscalePartitaIva() {
		return codiceFiscalePartitaIva;
	}
	
	/**
	 * @return the prefissoDN
	 */
	public String getPrefissoDN() {
		return prefissoDN;
	}
	
	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}

	/**
	 * @return the nomeCliente
	 */
	public String getNomeCliente() {
		return nomeCliente;
	}
	
	/**
	 * @return the idReqInfobus
	 */
	public String getIdReqInfobus() {
		return idReqInfobus;
	}

	/**
	 * @return the tipoServizio
	 */
	public String getTipoServizio() {
		return tipoServizio;
	}
		
	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}
	
	public String getRecordScartato() {
		return recordScartato;
	}
	
	/**
	 * @return the via
	 */
	public String getVia() {
		return via;
	}
	
	/**
	 * @return the subsys
	 */
	public String getSubsys() {
		return subsys;
	}
	
	/**
	 * @return the codiceComune
	 */
	public String getCodiceComune() {
		return codiceComune;
	}

	/**
	 * @return the localita
	 */
	public String getLocalita() {
		return localita;
	}

	/**
	 * @return the cognomeCliente
	 */
	public String getCognomeCliente() {
		return cognomeCliente;
	}

	/**
	 * @return the numeroCivico
	 */
	public String getNumeroCivico() {
		return numeroCivico;
	}
	
	/**
	 * @return the numeroDN
	 */
	public String getNumeroDN() {
		return numeroDN;
	}
	
	/**
	 * @return the denominazioneSociale
	 */
	public String getDenominazioneSociale() {
		return denominazioneSociale;
	}
	
	/**
	 * @return the dac
	 */
	public Date getDac() {
		return dac;
	}
	
	/**
	 * @param codiceErrore the codiceErrore to set
	 */
	public void setCodiceErrore(String codiceErrore) {
		this.codiceErrore = codiceErrore;
	}
	
	/**
	 * @param tipoOperazione the tipoOperazione to set
	 */
	public void setTipoOperazione(int tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}
	
	/**
	 * @param idSystem the idSystem to set
	 */
	public void setIdSystem(String idSystem) {
		this.idSystem = idSystem;
	}
	
	public void setCodiceFiscalePartitaIva(String codiceFiscalePartitaIva) {
		this.codiceFiscalePartitaIva = codiceFiscalePartitaIva;
	}
	
	/**
	 * @param prefissoDN the prefissoDN to set
	 */
	public void setPrefissoDN(String prefissoDN) {
		this.prefissoDN = prefissoDN;
	}
	
	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	/**
	 * @param nomeCliente the nomeCliente to set
	 */
	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}
	/**
	 * @param idReqInfobus the idReqInfobus to set
	 */
	public void setIdReqInfobus(String idReqInfobus) {
		this.idReqInfobus = idReqInfobus;
	}
	/**
	 * @param tipoServizio the tipoServizio to set
	 */
	public void setTipoServizio(String tipoServizio) {
		this.tipoServizio = tipoServizio;
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * @param recordScartato the recordScartato to set
	 */
	public void setRecordScartato(String recordScartato) {
		this.recordScartato = recordScartato;
	}
	/**
	 * @param via the via to set
	 */
	public void setVia(String via) {
		this.via = via;
	}
	/**
	 * @param subsys the subsys to set
	 */
	public void setSubsys(String subsys) {
		this.subsys = subsys;
	}
	/**
	 * @param codiceComune the codiceComune to set
	 */
	public void setCodiceComune(String codiceComune) {
		this.codiceComune = codiceComune;
	}
	/**
	 * @param localita the localita to set
	 */
	public void setLocalita(String localita) {
		this.localita = localita;
	}
	/**
	 * @param cognomeCliente the cognomeCliente to set
	 */
	public void setCognomeCliente(String cognomeCliente) {
		this.cognomeCliente = cognomeCliente;
	}
	/**
	 * @param numeroCivico the numeroCivico to set
	 */
	public void setNumeroCivico(String numeroCivico) {
		this.numeroCivico = numeroCivico;
	}
	/**
	 * @param numeroDN the numeroDN to set
	 */
	public void setNumeroDN(String numeroDN) {
		this.numeroDN = numeroDN;
	}
	/**
	 * @param denominazioneSociale the denominazioneSociale to set
	 */
	public void setDenominazioneSociale(String denominazioneSociale) {
		this.denominazioneSociale = denominazioneSociale;
	}
	/**
	 * @param dac the dac to set
	 */
	public void setDac(Date dac) {
		this.dac = dac;
	}
	
	/**
	 * @return the codiceErrore
	 */
	public String getCodiceErrore() {
		return codiceErrore;
	}
	
	/**
	 * Writes only the default serialized form. The private signature must stay as it is for the
	 * hook to be invoked.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException{
        oos.defaultWriteObject();
    }

    /**
     * Reads back in default form with no validation of the restored fields.
     */
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException{
       ois.defaultReadObject();
    }
}
