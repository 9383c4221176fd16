package mnp.objects.dao.sistemiConsumer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import mnp.objects.FlowInput;

/**
 * Inbound flow record. It is a plain holder with no validation: every setter stores its argument
 * as given.
 */
public class HZCrmcIn implements FlowInput, Serializable{
	
	/**
	 * Serialized instances carry this value. Changing it makes streams written earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The Long ids stay null until set, unlike the int fields, which start at 0.
	 */
	private Long uniqueId;
	private String subsys;
	private String prefissoDN;
	private String numeroDN;
	/**
	 * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0. The
	 * same holds for daScodare.
	 */
	private int tipoOperazione;
	private Long idRichiesta;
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
	 * The same Date instance is stored and returned. Changing it after setDac or getDac changes
	 * this record.
	 */
	private Date dac;
	private int daScodare;
	private String idReqInfobus;
	private String idSystem;
	private String tipoServizio;
	
	/**
	 * @return the tipoOperazione
	 */
	public int getTipoOperazione() {
		return tipoOperazione;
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
	 * @return the codiceFiscalePartitaIva
	 */
	public String getCodiceFiscalePartitaIva() {
		return codiceFiscalePartitaIva;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}
	
	/**
	 * @return the via
	 */
	public String getVia() {
		return via;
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
	 * @param daScodare the daScodare to set
	 */
	public void setDaScodare(int daScodare) {
		this.daScodare = daScodare;
	}
	
	/**
	 * @param tipoOperazione the tipoOperazione to set
	 */
	public void setTipoOperazione(int tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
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
	 * @param codiceFiscale the codiceFiscalePartitaIva to set
	 */
	public void setCodiceFiscalePartitaIva(String codiceFiscale) {
		this.codiceFiscalePartitaIva = codiceFiscale;
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * @param via the via to set
	 */
	public void setVia(String via) {
		this.via = via;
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

	public void setIdSystem(String idSystem) {
		this.idSystem = idSystem;
	}
	
	public void setTipoServizio(String tipoServizio) {
		this.tipoServizio = tipoServizio;
	}
	
	public void setSubsys(String subsys) {
		this.subsys = subsys;
	}
	
	public void setIdRichiesta(Long idRichiesta) {
		this.idRichiesta = idRichiesta;
	}
	
	public void setUniqueId(Long uniqueId) {
		this.uniqueId = uniqueId;
	}
	
	public int getDaScodare() {
		return daScodare;
	}

	public String getIdSystem() {
		return idSystem;
	}
	
	public String getTipoServizio() {
		return tipoServizio;
	}
	
	public String getSubsys() {
		return subsys;
	}
	
	public Long getIdRichiesta() {
		return idRichiesta;
	}
	
	public Long getUniqueId() {
		return uniqueId;
	}
	
	/**
	 * Must stay private with this exact signature for Java serialization to call it. It writes
	 * only the default form, so every non-transient field is serialized.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException{
        oos.defaultWriteObject();
    }

    /**
     * Counterpart of writeObject. It reads the fields back in default form and runs no checks on
     * them.
     */
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException{
       ois.defaultReadObject();
    }
}
