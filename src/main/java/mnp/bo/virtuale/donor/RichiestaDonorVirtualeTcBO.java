/*
 * Wraps a virtual donor TC record around its parent donor request, either by loading the saved
 * record or by building a new one from the received credit data. The building constructor stores
 * the record and the parent request first, because the notifier factory receives this object. It
 * then makes exactly one state advance and sends the matching notification, chosen by the credit
 * checks.
 */
package mnp.bo.virtuale.donor;

import java.util.Date;

import mnp.database.hb.dao.MnpGestRichDonVirtTcDAO;
import mnp.database.hb.dto.MnpGestRichDonVirtTc;
import mnp.exception.NonExistantRequestException;
import mnp.log.ProcessLogger;
import mnp.manager.virtuale.donor.tc.DonorVirtualeNotifierTCFactory;
import mnp.manager.virtuale.donor.tc.DonorVirtualeNotifierTCIF;
import mnp.manager.virtuale.donor.tc.RichiestaDonorVirtualeManagerTc;
import mnp.utility.Func;

/**
 * Oggetto di business per la gestione della richiesta BO di donor virtuale che poi filiera fino ad
 * arrivare al Manager di RichiestaDonorVirtualeTc
 */
public class RichiestaDonorVirtualeTcBO extends RichiestaDonorVirtualeManagerTc {

    // Costruttore
    public RichiestaDonorVirtualeTcBO(RichiestaDonorVirtualeBO richiestaDonorVirtualeBO)
            throws Exception {

        // The record is looked up by the parent request's id, so this constructor only works after
        // a record has been saved for that request; otherwise NonExistantRequestException reports
        // the id.
        MnpGestRichDonVirtTcDAO gestRichiestaDonorVirtualeTcDAO = new MnpGestRichDonVirtTcDAO();
        MnpGestRichDonVirtTc gestRichiestaDonorVirtualeTcDTO = gestRichiestaDonorVirtualeTcDAO
                .findById(richiestaDonorVirtualeBO.getDTO().getIdRichiesta());
        if (gestRichiestaDonorVirtualeTcDTO == null)
            throw new NonExistantRequestException("Id richiesta "
                    + richiestaDonorVirtualeBO.getDTO().getIdRichiesta() + " non esistente");
        setDTO(gestRichiestaDonorVirtualeTcDTO);
        setRichiestaDonorVirtualeBO(richiestaDonorVirtualeBO);
    }

    public RichiestaDonorVirtualeTcBO(RichiestaDonorVirtualeBO request, float credito,
            Date dataNotificaRecipient, boolean verificaCreditoAnomalo,
            String idReqInfobus, ProcessLogger log) throws Exception {

        // A fresh record is built here and nothing is read from the database.
        MnpGestRichDonVirtTc virtTc = new MnpGestRichDonVirtTc();
        virtTc.setCredito(credito);
        virtTc.setDataNotificaRecipient(dataNotificaRecipient);
        virtTc.setIdRichiesta(request.getDTO().getIdRichiesta());
        virtTc.setIdreqInfobus(idReqInfobus);

        setDTO(virtTc);
        setRichiestaDonorVirtualeBO(request);
        // The notifier is obtained only after setDTO and setRichiestaDonorVirtualeBO, so the
        // factory sees a fully populated object.
        DonorVirtualeNotifierTCIF notifierTCIF = DonorVirtualeNotifierTCFactory.getInstance(this);

        // Branch order matters: the anomalous-credit flag wins over the threshold test, so a
        // flagged credit above the threshold still goes to the anomalous-credit wait state.
        if (verificaCreditoAnomalo) {
            // Every branch passes the same -1 and true arguments, so only the target state and the
            // notification differ between cases.
            this.avanzaStatoInAttesaSbloccoCreditoAnomalo(-1, true, log);
            notifierTCIF.notificaRicezioneTCCreditoAnomalo();
        } else if (Func.isExceededSogliaCreditoResiduo(credito)) {
            this.avanzaStatoInAttesaSbloccoImporto(-1, true, log);
            notifierTCIF.notificaRicezioneTCImportoMaggioreUgualeSoglia();
        } else {
            // Reached only when the anomalous check is off and the credit does not exceed the
            // threshold.
            this.avanzaStatoInInChiusura(-1, true, log);
            notifierTCIF.notificaRicezioneTCImportoMinoreSoglia();
        }
    }
}
