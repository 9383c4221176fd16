/*
 * Mutable counter bundle for one recipient operator: a string identifier plus four int totals,
 * each read and written through its own getter and setter with no validation. Callers fill it
 * field by field, and nothing ties the totals to each other.
 */
package mnp.objects;

public class RichiesteRecipientPIC {
	
	private String opRecEff;
	private int totRichAccettate;
	private int totRichWaitingList;
	private int totRichToWL_PIC;
	private int totRichOF;
	
	/**
	 * Starts with an empty identifier and all totals at zero, so a fresh instance reports no
	 * requests, and getOpRecEff returns null only if a caller sets null.
	 */
	public RichiesteRecipientPIC() {
		super();
		this.opRecEff = "";
		this.totRichAccettate = 0;
		this.totRichWaitingList = 0;
		this.totRichToWL_PIC = 0;
		this.totRichOF = 0;
	}
	public String getOpRecEff() {
		return opRecEff;
	}
	public void setOpRecEff(String opRecEff) {
		this.opRecEff = opRecEff;
	}
	public int getTotRichAccettate() {
		return totRichAccettate;
	}
	public void setTotRichAccettate(int totRichAccettate) {
		this.totRichAccettate = totRichAccettate;
	}
	public int getTotRichWaitingList() {
		return totRichWaitingList;
	}
	public void setTotRichWaitingList(int totRichWaitingList) {
		this.totRichWaitingList = totRichWaitingList;
	}
	public int getTotRichToWL_PIC() {
		return totRichToWL_PIC;
	}
	public void setTotRichToWL_PIC(int totRichToWL_PIC) {
		this.totRichToWL_PIC = totRichToWL_PIC;
	}
	public int getTotRichOF() {
		return totRichOF;
	}
	public void setTotRichOF(int totRichOF) {
		this.totRichOF = totRichOF;
	}

}
