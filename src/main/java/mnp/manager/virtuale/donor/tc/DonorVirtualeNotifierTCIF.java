package mnp.manager.virtuale.donor.tc;

/**
 * Notifications of a virtual donor credit transfer; each puts its type on the TC queue.
 */
public interface DonorVirtualeNotifierTCIF {

    int TC_CREDITO_ANOMALO = 1;
    int TC_IMPORTO_MAGGIORE_UGUALE_SOGLIA = 2;
    int TC_IMPORTO_MINORE_SOGLIA = 3;

    void notificaRicezioneTCCreditoAnomalo() throws Exception;

    void notificaRicezioneTCImportoMaggioreUgualeSoglia() throws Exception;

    void notificaRicezioneTCImportoMinoreSoglia() throws Exception;
}
