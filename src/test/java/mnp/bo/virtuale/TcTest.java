/*
 * Tests of the virtual donor and recipient TC business objects. Each case inserts a base request
 * row with a fixed id and lets BoFactory load it. It then builds the TC object from the credit, a
 * date, the anomalous-credit flag, an infobus id and the logger. Finally it checks the state
 * stored in the TC table and the notification type and process type queued for that id. The
 * expected states show how the outcome depends on the credit against the threshold, the flag, the
 * prepaid or postpaid line and whether the recipient operator is flagged.
 */
package mnp.bo.virtuale;

import static mnp.TestSupport.riceviNotificaTc;
import static mnp.TestSupport.sql;
import static mnp.TestSupport.valore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import mnp.bo.BoFactory;
import mnp.bo.virtuale.donor.RichiestaDonorVirtualeBO;
import mnp.bo.virtuale.donor.RichiestaDonorVirtualeTcBO;
import mnp.bo.virtuale.recipient.RichiestaRecipientVirtualeBO;
import mnp.bo.virtuale.recipient.RichiestaRecipientVirtualeTcBO;
import mnp.exception.NonExistantRequestException;
import mnp.log.ProcessLogger;
import mnp.objects.LogInfo;
import mnp.objects.LogProcess;
import mnp.objects.UniqueIdNotificationMessage;

public class TcTest {

    private static ProcessLogger log;

    /**
     * Runs once per class. The two operator rows are merged, so a rerun updates them instead of
     * failing: ESP1 is stored with 1 in its last column and OLO1 with 0.
     */
    @BeforeClass
    public static void logger() throws Exception {
        LogProcess logProcess = new LogProcess();
        logProcess.setCodice("TC");
        // The lambda serves as the Loggable, giving log details from settings under the name
        // TcTest.
        logProcess.setProcess(() -> LogInfo.daResources("TcTest"));
        log = new ProcessLogger(logProcess);
        sql("MERGE INTO MNP_ANAGRAFICA_OPERATORI KEY (CODICE_OPERATORE) VALUES ('ESP1', 'OPERATORE ESP', 1)");
        sql("MERGE INTO MNP_ANAGRAFICA_OPERATORI KEY (CODICE_OPERATORE) VALUES ('OLO1', 'OPERATORE', 0)");
    }

    /**
     * Each request starts in state 1 with client type CO. The cast requires BoFactory to map the
     * id to the donor virtual type.
     */
    private static RichiestaDonorVirtualeBO donor(long id) throws Exception {
        sql("INSERT INTO MNP_GEST_RICH_DON_VIRT (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE) VALUES (?, '3331000001', 1, 'CO')", id);
        return (RichiestaDonorVirtualeBO) BoFactory.getBusinessRequest(id);
    }

    private static RichiestaRecipientVirtualeBO recipient(long id, String abbonatoPrepagato, String operatore) throws Exception {
        sql("INSERT INTO MNP_GEST_RICH_REC_VIRT (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE, ABBONATO_PREPAGATO, CODICE_OPERATORE_RECIPIENT) "
                + "VALUES (?, '3331000001', 1, 'CO', ?, ?)", id, abbonatoPrepagato, operatore);
        return (RichiestaRecipientVirtualeBO) BoFactory.getBusinessRequest(id);
    }

    /** The stored TC state and the notification type queued for the request. */
    private static void verifica(String tabella, long id, int stato, int notifica, String processo) throws Exception {
        assertEquals(stato, ((Number) valore("SELECT STATO FROM " + tabella + " WHERE ID_RICHIESTA=?", id)).intValue());
        UniqueIdNotificationMessage msg = riceviNotificaTc(id);
        assertEquals(String.valueOf(notifica), msg.getNotificationType());
        assertEquals(processo, msg.getProcessType());
    }

    @Test
    public void aVirtualDonorTransferUnderTheThresholdClosesAndCanBeLoaded() throws Exception {
        // A credit of 50, not anomalous, is below the threshold, so the request closes with state
        // 3 and notification 3 under process V.
        RichiestaDonorVirtualeBO bo = donor(3001);
        new RichiestaDonorVirtualeTcBO(bo, 50f, new Date(), false, "IB-3001", log);
        verifica("MNP_GEST_RICH_DON_VIRT_TC", 3001, 3, 3, "V");

        // The one-argument constructor loads the TC row that the call above stored.
        RichiestaDonorVirtualeTcBO caricata = new RichiestaDonorVirtualeTcBO(bo);
        assertEquals(50f, caricata.getDTO().getCredito(), 0f);
        assertEquals("IB-3001", caricata.getDTO().getIdreqInfobus());
        try {
            // Request 3009 has its base row but no TC row, so loading it throws with the id in the
            // message.
            new RichiestaDonorVirtualeTcBO(donor(3009));
            fail();
        } catch (NonExistantRequestException e) {
            assertEquals("Id richiesta 3009 non esistente", e.getMessage());
        }
    }

    @Test
    public void aVirtualDonorTransferWaitsWhenAnomalousOrAtTheThreshold() throws Exception {
        // The anomaly flag alone sends the donor to state 1 with notification 1, even at a credit
        // of 500.
        new RichiestaDonorVirtualeTcBO(donor(3002), 500f, new Date(), true, "IB", log);
        verifica("MNP_GEST_RICH_DON_VIRT_TC", 3002, 1, 1, "V");
        // A credit of 100 counts as at the threshold, since the check is credit >= threshold,
        // giving state 2 and notification 2.
        new RichiestaDonorVirtualeTcBO(donor(3003), 100f, new Date(), false, "IB", log);
        verifica("MNP_GEST_RICH_DON_VIRT_TC", 3003, 2, 2, "V");
    }

    @Test
    public void aVirtualRecipientTransferUnderTheThresholdIsAcquiredAndCanBeLoaded() throws Exception {
        RichiestaRecipientVirtualeBO bo = recipient(3101, "PREPAGATO", "OLO1");
        new RichiestaRecipientVirtualeTcBO(bo, 20f, new Date(), false, "IB-3101", log);
        // Under the threshold a recipient stays in state 1 but gets notification 3, under process
        // W.
        verifica("MNP_GEST_RICH_REC_VIRT_TC", 3101, 1, 3, "W");

        // A false anomaly flag is stored as 0.
        assertEquals(Long.valueOf(0), new RichiestaRecipientVirtualeTcBO(bo).getDTO().getFlagVerificaCreditoAnomalo());
        try {
            new RichiestaRecipientVirtualeTcBO(recipient(3109, "PREPAGATO", "OLO1"));
            fail();
        } catch (NonExistantRequestException e) {
            assertEquals("Id richiesta 3109 non esistente", e.getMessage());
        }
    }

    @Test
    public void aVirtualRecipientTransferFollowsTheLineTypeTheFlagAndTheThreshold() throws Exception {
        // a postpaid line is acquired with the POP notification even when the credit is anomalous
        new RichiestaRecipientVirtualeTcBO(recipient(3102, "ABBONATO", "ESP1"), 500f, new Date(), true, "IB", log);
        verifica("MNP_GEST_RICH_REC_VIRT_TC", 3102, 1, 4, "W");
        new RichiestaRecipientVirtualeTcBO(recipient(3103, "PREPAGATO", "ESP1"), 500f, new Date(), true, "IB", log);
        // A prepaid line with the flag set gets notification 1, and the flag is stored as 1.
        verifica("MNP_GEST_RICH_REC_VIRT_TC", 3103, 1, 1, "W");
        assertEquals(1, ((Number) valore("SELECT FLAG_VERIFICA_CREDITO_ANOMALO FROM MNP_GEST_RICH_REC_VIRT_TC WHERE ID_RICHIESTA=3103")).intValue());
        // over the threshold only an ESP recipient waits for the release
        new RichiestaRecipientVirtualeTcBO(recipient(3104, "PREPAGATO", "ESP1"), 150f, new Date(), false, "IB", log);
        // Over the threshold an ESP1 recipient moves to state 2. An OLO1 recipient stays in state
        // 1 but still gets notification 2.
        verifica("MNP_GEST_RICH_REC_VIRT_TC", 3104, 2, 2, "W");
        new RichiestaRecipientVirtualeTcBO(recipient(3105, "PREPAGATO", "OLO1"), 150f, new Date(), false, "IB", log);
        verifica("MNP_GEST_RICH_REC_VIRT_TC", 3105, 1, 2, "W");
    }
}
