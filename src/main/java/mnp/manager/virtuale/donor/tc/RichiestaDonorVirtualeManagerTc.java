/*
 * Moves the TC row of a virtual donor request between three states, using the AbstractManagerTc
 * base with MnpGestRichDonVirtTcDAO. Each avanza method stores its target state on the DTO. It
 * inserts the row when nuova is true and merges it otherwise, then writes log code 0100 with the
 * from and to states. The DTO must be set with setDTO before any move.
 */
package mnp.manager.virtuale.donor.tc;

import mnp.bo.virtuale.donor.RichiestaDonorVirtualeBO;
import mnp.database.hb.dao.MnpGestRichDonVirtTcDAO;
import mnp.database.hb.dto.MnpGestRichDonVirtTc;
import mnp.log.ProcessLogger;
import mnp.manager.virtuale.tc.AbstractManagerTc;

/**
 * Moves the TC row of a virtual donor request through its states.
 */
public class RichiestaDonorVirtualeManagerTc extends AbstractManagerTc<MnpGestRichDonVirtTc> {

    /**
     * Stored as a Long in the row's stato, so these three values are what the row can hold after a
     * move made here.
     */
    public static final int STATO_IN_ATTESA_SBLOCCO_CREDITO_ANOMALO = 1;
    public static final int STATO_IN_ATTESA_SBLOCCO_IMPORTO = 2;
    public static final int STATO_IN_CHIUSURA = 3;

    /**
     * Kept for callers; none of the state moves in this class read it.
     */
    private RichiestaDonorVirtualeBO richiestaDonorVirtualeBO;

    public RichiestaDonorVirtualeManagerTc() {
        super(new MnpGestRichDonVirtTcDAO());
    }

    public RichiestaDonorVirtualeBO getRichiestaDonorVirtualeBO() {
        return richiestaDonorVirtualeBO;
    }

    public void setRichiestaDonorVirtualeBO(RichiestaDonorVirtualeBO richiestaDonorVirtualeBO) {
        this.richiestaDonorVirtualeBO = richiestaDonorVirtualeBO;
    }

    /**
     * statoDa only goes into the log line; it is not compared with the row's current state.
     */
    public void avanzaStatoInAttesaSbloccoCreditoAnomalo(int statoDa, boolean nuova, ProcessLogger log) throws Exception {
        avanzaStato(statoDa, STATO_IN_ATTESA_SBLOCCO_CREDITO_ANOMALO, nuova, log);
    }

    public void avanzaStatoInAttesaSbloccoImporto(int statoDa, boolean nuova, ProcessLogger log) throws Exception {
        avanzaStato(statoDa, STATO_IN_ATTESA_SBLOCCO_IMPORTO, nuova, log);
    }

    public void avanzaStatoInInChiusura(int statoDa, boolean nuova, ProcessLogger log) throws Exception {
        avanzaStato(statoDa, STATO_IN_CHIUSURA, nuova, log);
    }
}
