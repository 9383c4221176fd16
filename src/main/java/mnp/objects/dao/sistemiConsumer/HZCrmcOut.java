package mnp.objects.dao.sistemiConsumer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import mnp.objects.FlowOutput;

/**
 * Outbound flow record. It carries the same ids as HZCrmcIn (uniqueId, idRichiesta, idReqInfobus,
 * daScodare) plus the result fields esito, codiceEvento and causaleRifiuto.
 */
public class HZCrmcOut implements FlowOutput, Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private Long uniqueId;
	private String subsys;
	private String directoryNumber;
	private String msisdn;
	private Long idRichiesta;
	/**
	 * Stored and returned by reference, so mutating the Date alters this record.
	 */
	private Date dac;
	private String codiceEvento;
	/**
	 * int, so an outcome that was never set reads as 0.
	 */
	private int esito;
	private String causaleRifiuto;
	private String note;
	private String tipoServizio;
	private String idReqInfobus;
	private int daScodare;
	
	/**
	 * @return the causaleRifiuto
	 */
	public String getCausaleRifiuto() {
		return causaleRifiuto;
	}
	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}
	
	/**
	 * @return the idRichiesta
	 */
	public Long getIdRichiesta() {
		return idRichiesta;
	}
	
	/**
	 * @return the subsys
	 */
	public String getSubsys() {
		return subsys;
	}
	
	/**
	 * @return the esito
	 */
	public int getEsito() {
		return esito;
	}
	/**
	 * @return the directoryNumber
	 */
	public String getDirectoryNumber() {
		return directoryNumber;
	}
	/**
	 * @return the codiceEvento
	 */
	public String getCodiceEvento() {
		return codiceEvento;
	}
	/**
	 * @param dac the dac to set
	 */
	public void setDac(Date dac) {
		this.dac = dac;
	}
	/**
	 * @param causaleRifiuto the causaleRifiuto to set
	 */
	public void setCausaleRifiuto(String causaleRifiuto) {
		this.causaleRifiuto = causaleRifiuto;
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
	
	public void setIdRichiesta(Long idRichiesta) {
		this.idRichiesta = idRichiesta;
	}
	
	public void setSubsys(String subsys) {
		this.subsys = subsys;
	}
	/**
	 * @param esito the esito to set
	 */
	public void setEsito(int esito) {
		this.esito = esito;
	}
	/**
	 * @param directoryNumber the directoryNumber to set
	 */
	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}
	/**
	 * @param codiceEvento the codiceEvento to set
	 */
	public void setCodiceEvento(String codiceEvento) {
		this.codiceEvento = codiceEvento;
	}
	
	public void setTipoServizio(String tipoServizio) {
		this.tipoServizio = tipoServizio;
	}
	
	public void setIdReqInfobus(String idReqInfobus) {
		this.idReqInfobus = idReqInfobus;
	}
	
	public void setDaScodare(int daScodare) {
		this.daScodare = daScodare;
	}
	
	public void setUniqueId(Long uniqueId) {
		this.uniqueId = uniqueId;
	}
	
	public Date getDac() {
		return dac;
	}
	
	public String getTipoServizio() {
		return tipoServizio;
	}
	
	public String getIdReqInfobus() {
		return idReqInfobus;
	}
	
	public int getDaScodare() {
		return daScodare;
	}
	
	public Long getUniqueId() {
		return uniqueId;
	}
	
	/**
	 * Default serialization only. It is kept private with this signature so that serialization
	 * picks it up.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException{
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException{
       ois.defaultReadObject();
    }
    
    /**
     * @return the msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }


    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
