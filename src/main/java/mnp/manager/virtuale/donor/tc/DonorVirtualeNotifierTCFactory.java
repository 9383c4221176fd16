/*
 * Builds a notifier tied to one virtual donor TC request. Each of its three methods puts a
 * UniqueIdNotificationMessage on the TC notification queue. The message carries the request's id,
 * the matching type constant, system provider 0 and process type V. The request's DTO is read only
 * when a method runs, so it must be set by then.
 */
package mnp.manager.virtuale.donor.tc;

import mnp.systemcontroller.eventhandler.AbstractEventHandler;
import mnp.utility.Resources;

/**
 * Gives the notifier of a virtual donor TC request.
 */
public class DonorVirtualeNotifierTCFactory {

    private DonorVirtualeNotifierTCFactory() {
    }

    public static DonorVirtualeNotifierTCIF getInstance(RichiestaDonorVirtualeManagerTc richiesta) {
        return new DonorVirtualeNotifierTCIF() {

            public void notificaRicezioneTCCreditoAnomalo() throws Exception {
                notifica(TC_CREDITO_ANOMALO);
            }

            public void notificaRicezioneTCImportoMaggioreUgualeSoglia() throws Exception {
                notifica(TC_IMPORTO_MAGGIORE_UGUALE_SOGLIA);
            }

            public void notificaRicezioneTCImportoMinoreSoglia() throws Exception {
                notifica(TC_IMPORTO_MINORE_SOGLIA);
            }

            private void notifica(int tipo) throws Exception {
                // Each call opens and closes its own JMS connection; ProcessMapper gives V the
                // name DONOR VIRTUALE.
                AbstractEventHandler.inviaInCoda(Resources.getCodaNotificheTc(), AbstractEventHandler
                        .creaUniqueIdNotificationMessage(richiesta.getDTO().getIdRichiesta(), tipo, 0, "V"));
            }
        };
    }
}
