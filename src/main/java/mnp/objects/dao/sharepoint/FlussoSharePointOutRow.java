package mnp.objects.dao.sharepoint;

import java.io.Serializable;

import mnp.utility.Func;
import mnp.utility.Resources;

/**
 * One output row. toString joins eleven fields with the configured separator, so the field order
 * there is the column order of the produced line.
 */
public class FlussoSharePointOutRow implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every row and overwritten by each constructor. Until the first row is built it is
	 * empty, so fields would be concatenated with nothing between them.
	 */
	private static String SEP = "";

	private String processo; 
	private String evento;
	private String tipoCliente;
	private String tipoContratto; 
	private String stato;
	private String dataRicezioneRichiesta;
	private String dataCutOverAttesa;
	private String dataRicNot;
	private String oraRicNot;
	
	/**
	 * ggRitardo and tot are kept as strings and written as given; no number formatting happens
	 * here.
	 */
	private String ggRitardo;
	private String tot;
	
	public FlussoSharePointOutRow() {
		// Reloaded on each construction, so all rows, older ones included, format with whatever
		// value was read last.
		SEP = Resources.getFLUSSO_SHAREPOINT_SEP();
	}
	
	/**
	 * @return the processo
	 */
	public String getProcesso() {
		return processo;
	}

	/**
	 * @param processo the processo to set
	 */
	public void setProcesso(String processo) {
		this.processo = processo;
	}

	/**
	 * @return the evento
	 */
	public String getEvento() {
		return evento;
	}

	/**
	 * @param evento the evento to set
	 */
	public void setEvento(String evento) {
		this.evento = evento;
	}

	/**
	 * @return the tipoCliente
	 */
	public String getTipoCliente() {
		return tipoCliente;
	}

	/**
	 * @param tipoCliente the tipoCliente to set
	 */
	public void setTipoCliente(String tipoCliente) {
		this.tipoCliente = tipoCliente;
	}

	/**
	 * @return the tipoContratto
	 */
	public String getTipoContratto() {
		return tipoContratto;
	}

	/**
	 * @param tipoContratto the tipoContratto to set
	 */
	public void setTipoContratto(String tipoContratto) {
		this.tipoContratto = tipoContratto;
	}

	/**
	 * @return the stato
	 */
	public String getStato() {
		return stato;
	}

	/**
	 * @param stato the stato to set
	 */
	public void setStato(String stato) {
		this.stato = stato;
	}

	/**
	 * @return the dataRicezioneRichiesta
	 */
	public String getDataRicezioneRichiesta() {
		return dataRicezioneRichiesta;
	}

	/**
	 * @param dataRicezioneRichiesta the dataRicezioneRichiesta to set
	 */
	public void setDataRicezioneRichiesta(String dataRicezioneRichiesta) {
		this.dataRicezioneRichiesta = dataRicezioneRichiesta;
	}

	/**
	 * @return the dataCutOverAttesa
	 */
	public String getDataCutOverAttesa() {
		return dataCutOverAttesa;
	}

	/**
	 * @param dataCutOverAttesa the dataCutOverAttesa to set
	 */
	public void setDataCutOverAttesa(String dataCutOverAttesa) {
		this.dataCutOverAttesa = dataCutOverAttesa;
	}

	/**
	 * @return the dataRicNot
	 */
	public String getDataRicNot() {
		return dataRicNot;
	}

	/**
	 * @param dataRicNot the dataRicNot to set
	 */
	public void setDataRicNot(String dataRicNot) {
		this.dataRicNot = dataRicNot;
	}
	
	/**
	 * @return the oraRicNot
	 */
	public String getOraRicNot() {
		return oraRicNot;
	}

	/**
	 * @param oraRicNot the oraRicNot to set
	 */
	public void setOraRicNot(String oraRicNot) {
		this.oraRicNot = oraRicNot;
	}

	/**
	 * @return the ggRitardo
	 */
	public String getGgRitardo() {
		return ggRitardo;
	}

	/**
	 * @param ggRitardo the ggRitardo to set
	 */
	public void setGgRitardo(String ggRitardo) {
		this.ggRitardo = ggRitardo;
	}

	/**
	 * @return the tot
	 */
	public String getTot() {
		return tot;
	}

	/**
	 * @param tot the tot to set
	 */
	public void setTot(String tot) {
		this.tot = tot;
	}

	@Override
	public String toString() {
		// The first field gets no leading separator, giving 10 separators for 11 fields. With ";"
		// a line looks like "p;e;c;t;s;d1;d2;d3;o;g;n".
		StringBuffer ret = new StringBuffer("");
		
		ret.append( Func.noNull( getProcesso() ) );

		ret.append( SEP ).append( Func.noNull( getEvento() ) );

		ret.append( SEP ).append( Func.noNull( getTipoCliente() ) );
				
		ret.append( SEP ).append( Func.noNull( getTipoContratto() ) );

		ret.append( SEP ).append( Func.noNull( getStato() ) );

		ret.append( SEP ).append( Func.noNull( getDataRicezioneRichiesta() ) );
		
		ret.append( SEP ).append( Func.noNull( getDataCutOverAttesa() ) );

		ret.append( SEP ).append( Func.noNull( getDataRicNot() ) );

		ret.append( SEP ).append( Func.noNull( getOraRicNot() ) );

		ret.append( SEP ).append( Func.noNull( getGgRitardo() ) );

		ret.append( SEP ).append( Func.noNull( getTot() ) );

		return ret.toString();
	}
}
