/*
 * Extends AcquisizioneRecipientCO with one extra serializable field, a contract identifier, set
 * and read through a plain accessor pair.
 */
package mnp.objects.dao.sistemiConsumer;

import mnp.manager.recipient.AcquisizioneRecipientCO;

public class AttivazioneConsumer extends AcquisizioneRecipientCO {
	
	private static final long serialVersionUID = 2L;
	
	private String idContratto;
	
	public String getIdContratto() {
		return idContratto;
	}

	public void setIdContratto(String idContratto) {
		this.idContratto = idContratto;
	}
}
