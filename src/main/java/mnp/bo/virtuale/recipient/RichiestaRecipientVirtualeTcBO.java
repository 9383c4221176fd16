/*
 * Wraps a virtual recipient TC record around its parent recipient request, either by loading the
 * saved record by request id or by building it from the received credit data. The building
 * constructor also records the anomalous-credit choice as a numeric flag on the record. It then
 * picks one state advance and one notification, testing the user type first, then the
 * anomalous-credit flag, then the credit threshold. Most branches move the request to the acquired
 * state. Only an above-threshold credit for a request accepted by AnagOperatori.isRVEsp waits for
 * amount release instead.
 */
package mnp.bo.virtuale.recipient;

import java.util.Date;

import mnp.database.AnagOperatori;
import mnp.database.hb.dao.MnpGestRichRecVirtTcDAO;
import mnp.database.hb.dto.MnpGestRichRecVirtTc;
import mnp.exception.NonExistantRequestException;
import mnp.log.ProcessLogger;
import mnp.manager.virtuale.recipient.tc.RecipientVirtualeNotifierTCFactory;
import mnp.manager.virtuale.recipient.tc.RecipientVirtualeNotifierTCIF;
import mnp.manager.virtuale.recipient.tc.RichiestaRecipientVirtualeManagerTc;
import mnp.objects.TCConstants;
import mnp.objects.TipologiaUtenza;
import mnp.utility.Func;

/**
 * Oggetto di business per la gestione della richiesta BO di recipient virtuale che poi filiera fino
 * ad arrivare al Manager di RichiestaRecipientVirtualeTc
 */
public class RichiestaRecipientVirtualeTcBO extends RichiestaRecipientVirtualeManagerTc {

    // Costruttore
    public RichiestaRecipientVirtualeTcBO(RichiestaRecipientVirtualeBO richiestaRecipientVirtualeBO)
            throws Exception {

        // Loading needs an existing record for the parent request id; when none exists,
        // NonExistantRequestException carries that id in its message.
        MnpGestRichRecVirtTcDAO gestRichiestaRecipientVirtualeTcDAO = new MnpGestRichRecVirtTcDAO();
        MnpGestRichRecVirtTc gestRichiestaRecipientVirtualeTcDTO = gestRichiestaRecipientVirtualeTcDAO
                .findById(richiestaRecipientVirtualeBO.getDTO().getIdRichiesta());
        if (gestRichiestaRecipientVirtualeTcDTO == null)
            throw new NonExistantRequestException("Id richiesta "
                    + richiestaRecipientVirtualeBO.getDTO().getIdRichiesta() + " non esistente");
        setDTO(gestRichiestaRecipientVirtualeTcDTO);
        setRichiestaRecipientVirtualeBO(richiestaRecipientVirtualeBO);
    }

    public RichiestaRecipientVirtualeTcBO(RichiestaRecipientVirtualeBO recipientVirtualeBO,
            float credito, Date dataNotificaRecipient, boolean verificaCreditoAnomalo,
            String idreqInfobus, ProcessLogger log) throws Exception {
        MnpGestRichRecVirtTc richRecVirtTc = new MnpGestRichRecVirtTc();
        richRecVirtTc.setCredito(credito);
        richRecVirtTc.setDataNotificaRecipient(dataNotificaRecipient);
        richRecVirtTc.setIdRichiesta(recipientVirtualeBO.getDTO().getIdRichiesta());
        // The boolean is stored as one of two TCConstants values, so the choice stays on the
        // record instead of only steering the branch below.
        richRecVirtTc.setFlagVerificaCreditoAnomalo(verificaCreditoAnomalo
                ? new Long(TCConstants.VALORE_ABILITA_VERIFICA_CREDITO_ANOMALO)
                : new Long(TCConstants.VALORE_DISABILITA_VERIFICA_CREDITO_ANOMALO));
        richRecVirtTc.setIdreqInfobus(idreqInfobus);

        setDTO(richRecVirtTc);
        setRichiestaRecipientVirtualeBO(recipientVirtualeBO);
        // The notifier is fetched after the DTO and the parent request are set, since the factory
        // receives this object.
        RecipientVirtualeNotifierTCIF notifierTCIF = RecipientVirtualeNotifierTCFactory
                .getInstance(this);

        // The user-type test reads six fields of the parent request and overrides both credit
        // checks. A matching request is acquired with the POP notification even when its credit is
        // anomalous or above the threshold.
        if (TipologiaUtenza.isTUTimDonorRequestPop(recipientVirtualeBO.getDTO().getTipoCliente(),
                recipientVirtualeBO.getDTO().getCodicePrePostPagato(),
                recipientVirtualeBO.getDTO().getAbbonatoPrepagato(),
                recipientVirtualeBO.getDTO().getMainMsisdn(),
                recipientVirtualeBO.getDTO().getUsage(), recipientVirtualeBO.getDTO().getProfiloUtenza())) {
            this.avanzaStatoInAcquisita(-1, true, log);
            notifierTCIF.notificaAcquisizionePOP();

        } else if (verificaCreditoAnomalo) {
            // Unlike the donor side, an anomalous credit does not get its own wait state; only the
            // notification marks it.
            this.avanzaStatoInAcquisita(-1, true, log);
            notifierTCIF.notificaRicezioneTCCreditoAnomalo();
        } else if (Func.isExceededSogliaCreditoResiduo(credito)) {
            // Example: an above-threshold credit waits for amount release only when isRVEsp
            // accepts the request DTO, and is acquired otherwise. Both cases send the same
            // over-threshold notification.
            if (AnagOperatori.isRVEsp(recipientVirtualeBO.getDTO()))
                this.avanzaStatoInAttesaSbloccoImporto(-1, true, log);
            else
                this.avanzaStatoInAcquisita(-1, true, log);
            notifierTCIF.notificaRicezioneTCConImportoMaggioreUgualeSoglia();
        } else {
            // This is the default case: no user-type match, no anomalous check, and a credit
            // within the threshold.
            this.avanzaStatoInAcquisita(-1, true, log);
            notifierTCIF.notificaRicezioneTCConImportoMinoreSoglia();
        }
    }
}
