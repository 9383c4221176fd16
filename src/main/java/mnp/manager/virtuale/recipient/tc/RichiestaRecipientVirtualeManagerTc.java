/*
 * Moves the TC row of a virtual recipient request into one of two states, using the
 * AbstractManagerTc base with MnpGestRichRecVirtTcDAO. Each avanza method sets the state, then
 * saves a new row or merges an existing one, and logs code 0100 with both states. setDTO must be
 * called first.
 */
package mnp.manager.virtuale.recipient.tc;

import mnp.bo.virtuale.recipient.RichiestaRecipientVirtualeBO;
import mnp.database.hb.dao.MnpGestRichRecVirtTcDAO;
import mnp.database.hb.dto.MnpGestRichRecVirtTc;
import mnp.log.ProcessLogger;
import mnp.manager.virtuale.tc.AbstractManagerTc;

/**
 * Moves the TC row of a virtual recipient request through its states.
 */
public class RichiestaRecipientVirtualeManagerTc extends AbstractManagerTc<MnpGestRichRecVirtTc> {

    /**
     * Stored as a Long in the row's stato; 1 is acquired, 2 waits for the amount to be released.
     */
    public static final int STATO_ACQUISITA = 1;
    public static final int STATO_IN_ATTESA_SBLOCCO_IMPORTO = 2;

    /**
     * Held for callers; the state moves do not read it.
     */
    private RichiestaRecipientVirtualeBO richiestaRecipientVirtualeBO;

    public RichiestaRecipientVirtualeManagerTc() {
        super(new MnpGestRichRecVirtTcDAO());
    }

    public RichiestaRecipientVirtualeBO getRichiestaRecipientVirtualeBO() {
        return richiestaRecipientVirtualeBO;
    }

    public void setRichiestaRecipientVirtualeBO(RichiestaRecipientVirtualeBO richiestaRecipientVirtualeBO) {
        this.richiestaRecipientVirtualeBO = richiestaRecipientVirtualeBO;
    }

    /**
     * Pass nuova true only for a row not yet stored, since it picks save over merge.
     */
    public void avanzaStatoInAcquisita(int statoDa, boolean nuova, ProcessLogger log) throws Exception {
        avanzaStato(statoDa, STATO_ACQUISITA, nuova, log);
    }

    public void avanzaStatoInAttesaSbloccoImporto(int statoDa, boolean nuova, ProcessLogger log) throws Exception {
        avanzaStato(statoDa, STATO_IN_ATTESA_SBLOCCO_IMPORTO, nuova, log);
    }
}
