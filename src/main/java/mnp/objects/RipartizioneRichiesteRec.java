package mnp.objects;

import mnp.utility.Resources;

public class RipartizioneRichiesteRec extends
		BilanciamentoRichiesteRec {

	/**
	 * Caps the day's quota at the smallest of the residual daily capacity, capacitaResiduaTotale
	 * and capacitaMaxGestore, then splits it between business and consumer by percRicBu.
	 */
	public RipartizioneRichiesteRec(Olo gestore,
			int nrRichiesteEvase, int capacitaResiduaTotale, int capacitaMaxGestore,
			int percRicBu, ListaMNPRecord[] recsBu, ListaMNPRecord[] recsCo) {
		this.gestore = gestore;
		this.recsBu = recsBu;
		this.recsCo = recsCo;

		//capacità totale giornaliera, 3500 se non configurata
		String  str_capacita_totale_giornaliera = Resources.getCapacita();
		int capacita_totale_giornaliera = 3500;
		if(str_capacita_totale_giornaliera!=null){
			// A configured value that is not an integer makes parseInt throw NumberFormatException
			// out of the constructor.
			capacita_totale_giornaliera = Integer.parseInt(str_capacita_totale_giornaliera);
		}
		//Numero di richieste che può ancora gestire: il minimo fra capacità giornaliera residua, capacitaResiduaTotale e capacitaMaxGestore
		int nrTotRic = Math.min(Math.min(capacita_totale_giornaliera-nrRichiesteEvase,capacitaResiduaTotale), capacitaMaxGestore);

		
		//Affidiamo le richieste in base al bilanciamento indicato
		maxBusiness = Math
				.round(nrTotRic * percRicBu / 100f);
		// Consumer takes the remainder, so the two quotas always sum to nrTotRic. For example, 101
		// at 30% gives round(30.3) = 30 business and 71 consumer. If nrRichiesteEvase exceeds the
		// daily capacity, both quotas can go negative.
		maxConsumer = nrTotRic - maxBusiness;
					
		// A null array counts as zero pending requests.
		this.ricDaInviareBu = (recsBu==null?0:recsBu.length);
		this.ricDaInviareCo = (recsCo==null?0:recsCo.length);

	}

	/**
	 * Skips the daily and residual caps and leaves gestore unassigned; the whole
	 * capacitaMaxGestore is split by percRicBu.
	 */
	public RipartizioneRichiesteRec(int capacitaMaxGestore, int percRicBu,
			ListaMNPRecord[] recsBu, ListaMNPRecord[] recsCo) {

		this.recsBu = recsBu;
		this.recsCo = recsCo;

		int nrTotRic = capacitaMaxGestore;

		// Affidiamo le richieste in base al bilanciamento indicato
		maxBusiness = Math.round(nrTotRic * percRicBu / 100f);
		maxConsumer = nrTotRic - maxBusiness;

		this.ricDaInviareBu = (recsBu == null ? 0 : recsBu.length);
		this.ricDaInviareCo = (recsCo == null ? 0 : recsCo.length);

	}
}
