package mnp.manager.virtuale.recipient.tc;

/**
 * Notifications of a virtual recipient credit transfer; each puts its type on the TC queue.
 */
public interface RecipientVirtualeNotifierTCIF {

    int TC_CREDITO_ANOMALO = 1;
    int TC_IMPORTO_MAGGIORE_UGUALE_SOGLIA = 2;
    int TC_IMPORTO_MINORE_SOGLIA = 3;
    int TC_ACQUISIZIONE_POP = 4;

    void notificaAcquisizionePOP() throws Exception;

    void notificaRicezioneTCCreditoAnomalo() throws Exception;

    void notificaRicezioneTCConImportoMaggioreUgualeSoglia() throws Exception;

    void notificaRicezioneTCConImportoMinoreSoglia() throws Exception;
}
