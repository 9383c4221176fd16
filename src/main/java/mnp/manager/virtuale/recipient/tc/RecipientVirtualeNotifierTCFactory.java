/*
 * Builds a notifier tied to one virtual recipient TC request. Its four methods each put a
 * UniqueIdNotificationMessage on the TC notification queue. The message carries the request's id,
 * the type constant (1 to 4, with POP acquisition as 4), system provider 0 and process type W. The
 * request's DTO is read when a method runs, so it must be set by then.
 */
package mnp.manager.virtuale.recipient.tc;

import mnp.systemcontroller.eventhandler.AbstractEventHandler;
import mnp.utility.Resources;

/**
 * Gives the notifier of a virtual recipient TC request.
 */
public class RecipientVirtualeNotifierTCFactory {

    private RecipientVirtualeNotifierTCFactory() {
    }

    public static RecipientVirtualeNotifierTCIF getInstance(RichiestaRecipientVirtualeManagerTc richiesta) {
        return new RecipientVirtualeNotifierTCIF() {

            public void notificaAcquisizionePOP() throws Exception {
                notifica(TC_ACQUISIZIONE_POP);
            }

            public void notificaRicezioneTCCreditoAnomalo() throws Exception {
                notifica(TC_CREDITO_ANOMALO);
            }

            public void notificaRicezioneTCConImportoMaggioreUgualeSoglia() throws Exception {
                notifica(TC_IMPORTO_MAGGIORE_UGUALE_SOGLIA);
            }

            public void notificaRicezioneTCConImportoMinoreSoglia() throws Exception {
                notifica(TC_IMPORTO_MINORE_SOGLIA);
            }

            private void notifica(int tipo) throws Exception {
                // Each call opens and closes its own JMS connection; ProcessMapper gives W the
                // name RECIPIENT VIRTUALE.
                AbstractEventHandler.inviaInCoda(Resources.getCodaNotificheTc(), AbstractEventHandler
                        .creaUniqueIdNotificationMessage(richiesta.getDTO().getIdRichiesta(), tipo, 0, "W"));
            }
        };
    }
}
