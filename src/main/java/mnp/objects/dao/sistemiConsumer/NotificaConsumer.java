/*
 * Holds one notification record as text fields plus two int counters, with a getter and setter per
 * field and no logic between them. Every value, including the date, time and credit fields, stays
 * an unparsed String, so any format checks or conversion fall to the caller. Serialization goes
 * through private writeObject and readObject hooks that only run the default mechanism.
 */
package mnp.objects.dao.sistemiConsumer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class NotificaConsumer implements Serializable {

	/**
	 * Fixed at 1L; changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * String fields start as null, and the setters store whatever is passed, null or empty text
	 * included, without trimming or checks.
	 */
	private String prefisso_tim = null;
	private String numero_tim = null;
	private String prefisso_olo = null;
	private String numero_olo = null;
	/**
	 * Kept as raw text with no pattern enforced here, so callers must agree on the layout.
	 */
	private String data_ora_effettiva_validazione = null;
	private String esito_validazione = null;
	private String causale_rifiuto = null;
	private String id_richiesta = null;
	private String flag_trasferimento_credito = null;
	/**
	 * The credit and its notification date and time are Strings, so arithmetic or ordering needs
	 * parsing outside this class.
	 */
	private String credito = null;
	private String data_notifica_credito = null;
	private String ora_notifica_credito = null;
	private String codice_operatore_donating = null;
	private String id_contratto = null;
	private String idreq_infobus = null;
	private String tipo_servizio_sistema_mitt = null;
	/**
	 * Has no initializer, but like the other reference fields it is null until setUnique_ID runs.
	 */
	private String unique_ID;
	/**
	 * Both ints default to 0 when never set, so the getters cannot tell 0 apart from an unset
	 * value.
	 */
	private int id_prog;
	private int da_Scodare;
	
	public String getCausale_rifiuto() {
		return causale_rifiuto;
	}
	
	public void setCausale_rifiuto(String causale_rifiuto) {
		this.causale_rifiuto = causale_rifiuto;
	}
	
	public String getData_ora_effettiva_validazione() {
		return data_ora_effettiva_validazione;
	}
	
	public void setData_ora_effettiva_validazione(
			String data_ora_effettiva_validazione) {
		this.data_ora_effettiva_validazione = data_ora_effettiva_validazione;
	}
	
	public String getEsito_validazione() {
		return esito_validazione;
	}
	
	public void setEsito_validazione(String esito_validazione) {
		this.esito_validazione = esito_validazione;
	}
	
	public String getId_richiesta() {
		return id_richiesta;
	}
	
	public void setId_richiesta(String id_richiesta) {
		this.id_richiesta = id_richiesta;
	}
	
	public String getIdreq_infobus() {
		return idreq_infobus;
	}
	
	public void setIdreq_infobus(String idreq_infobus) {
		this.idreq_infobus = idreq_infobus;
	}
	
	public String getNumero_olo() {
		return numero_olo;
	}
	
	public void setNumero_olo(String numero_olo) {
		this.numero_olo = numero_olo;
	}
	
	public String getNumero_tim() {
		return numero_tim;
	}
	
	public void setNumero_tim(String numero_tim) {
		this.numero_tim = numero_tim;
	}
	
	public String getPrefisso_olo() {
		return prefisso_olo;
	}
	
	public void setPrefisso_olo(String prefisso_olo) {
		this.prefisso_olo = prefisso_olo;
	}
	
	public String getPrefisso_tim() {
		return prefisso_tim;
	}
	
	public void setPrefisso_tim(String prefisso_tim) {
		this.prefisso_tim = prefisso_tim;
	}
	
	public String getTipo_servizio_sistema_mitt() {
		return tipo_servizio_sistema_mitt;
	}
	
	public void setTipo_servizio_sistema_mitt(String tipo_servizio_sistema_mitt) {
		this.tipo_servizio_sistema_mitt = tipo_servizio_sistema_mitt;
	}
	
	public int getId_prog() {
		return id_prog;
	}
	
	public void setId_prog(int id_prog) {
		this.id_prog = id_prog;
	}
	
	public void setUnique_ID(String unique_ID) {
		this.unique_ID = unique_ID;
	}
	
	public String getUnique_ID() {
		return unique_ID;
	}
	
	public void setDa_Scodare(int da_Scodare) {
		this.da_Scodare = da_Scodare;
	}
	
	public int getDa_Scodare() {
		return da_Scodare;
	}
	
	public String getFlag_trasferimento_credito() {
		return flag_trasferimento_credito;
	}

	public void setFlag_trasferimento_credito(String flag_trasferimento_credito) {
		this.flag_trasferimento_credito = flag_trasferimento_credito;
	}

	public String getCredito() {
		return credito;
	}

	public void setCredito(String credito) {
		this.credito = credito;
	}

	public String getData_notifica_credito() {
		return data_notifica_credito;
	}

	public void setData_notifica_credito(String data_notifica_credito) {
		this.data_notifica_credito = data_notifica_credito;
	}

	public String getOra_notifica_credito() {
		return ora_notifica_credito;
	}

	public void setOra_notifica_credito(String ora_notifica_credito) {
		this.ora_notifica_credito = ora_notifica_credito;
	}
	public String getCodice_operatore_donating() {
		return codice_operatore_donating;
	}

	public void setCodice_operatore_donating(String codice_operatore_donating) {
		this.codice_operatore_donating = codice_operatore_donating;
	}

	public String getId_contratto() {
		return id_contratto;
	}

	public void setId_contratto(String id_contratto) {
		this.id_contratto = id_contratto;
	}

	/**
	 * Delegates to defaultWriteObject, so every instance field above, both ints included, is
	 * written exactly as default serialization would write it.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException{
        oos.defaultWriteObject();
    }

    /**
     * Reads fields back in the default layout written by writeObject; names and types must match
     * the stream for values to be restored.
     */
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException{
       ois.defaultReadObject();
    }
}
