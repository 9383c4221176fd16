/*
 * Drives the SDP retrieve-out handler end to end. A request row is inserted with SQL, and
 * processSingleEvent turns it into an MNP_SDP_RETRIEVE_OUT row whose DA_SCODARE flag tracks it. An
 * in-VM consumer then delivers it to the SDP service started in avvia, and the outcome is written
 * back to the request's ESITO_SDP column. Delivery is asynchronous, so tests wait with attendi on
 * that column or on the row before asserting. All tests share the controller's handler and the
 * SD.log file, and each uses its own request ids; any system property a test sets is cleared in
 * finally.
 */
package mnp.systemcontroller.sdp;

import static mnp.TestSupport.attendi;
import static mnp.TestSupport.sql;
import static mnp.TestSupport.valore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.junit.BeforeClass;
import org.junit.Test;

import mnp.TestSupport;
import mnp.bo.BoFactory;
import mnp.bonifiche.RecuperoCodeSDP;
import mnp.database.hb.dao.MnpSdpRetrieveOutDAO;
import mnp.database.hb.dto.MnpSdpRetrieveOut;
import mnp.systemcontroller.sdp.handler.SdpRetrieveOutEventHandler;
import weblogic.jndi.WLInitialContextFactory;

public class SdpRetrieveTest {

    /**
     * Deleted once before the tests, so call counts read from it cover only this class's run.
     */
    private static final Path LOG_SDP = Paths.get("target/log/SD.log");
    private static SdpRetrieveOutEventHandler handler;
    private final MnpSdpRetrieveOutDAO dao = new MnpSdpRetrieveOutDAO();

    @BeforeClass
    public static void avvia() throws Exception {
        Files.deleteIfExists(LOG_SDP);
        TestSupport.avviaSdpStandIn();
        handler = (SdpRetrieveOutEventHandler) SdpController.getInstance().getHandler(SdpController.SDP_RETRIEVE_OUT);
    }

    private static void donor(long id, String msisdn, int stato, String tipoCliente, int codControllo) throws Exception {
        sql("INSERT INTO MNP_GEST_RICH_DON (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE, COD_CONTROLLO_PRESAINCARICO) VALUES (?, ?, ?, ?, ?)",
                id, msisdn, stato, tipoCliente, codControllo);
    }

    private static void invia(long idRichiesta) throws Exception {
        handler.processSingleEvent(0, BoFactory.getBusinessRequest(idRichiesta), null);
    }

    private MnpSdpRetrieveOut riga(long idRichiesta) throws Exception {
        // Takes the first retrieve-out row for the request; for a request with no row, get(0)
        // throws IndexOutOfBoundsException.
        return (MnpSdpRetrieveOut) dao.findByProperty("idRichiesta", idRichiesta).get(0);
    }

    private static Object esitoSdp(String tabella, long id) throws Exception {
        // The table name is joined into the SQL text, so only the fixed table names used by these
        // tests are passed here.
        return valore("SELECT ESITO_SDP FROM " + tabella + " WHERE ID_RICHIESTA=?", id);
    }

    @Test
    public void aDonorRetrieveIsQueuedThenDeliveredToTheBuService() throws Exception {
        donor(2001, "3331000001", 1, "BU", 0);
        // With the consumer stopped, the row stays queued (DA_SCODARE 1, no send date), so the
        // test can inspect it before delivery. Restarting in finally keeps delivery working for
        // later tests even if an assertion fails.
        handler.fermaConsumer();
        try {
            invia(2001);
            MnpSdpRetrieveOut retrieve = riga(2001);
            assertEquals(Long.valueOf(1), retrieve.getDaScodare());
            assertEquals("3331000001", retrieve.getMsisdn());
            assertNull(retrieve.getDataInvio());
        } finally {
            handler.avviaConsumer();
        }
        attendi(() -> esitoSdp("MNP_GEST_RICH_DON", 2001) != null);
        MnpSdpRetrieveOut retrieve = riga(2001);
        // After delivery the flag drops to 0 and the send date is set.
        assertEquals(Long.valueOf(0), retrieve.getDaScodare());
        assertNotNull(retrieve.getDataInvio());
        assertEquals("OK", retrieve.getEsito());
        assertEquals("OK - BU LINEA 3331000001 ATTIVO", esitoSdp("MNP_GEST_RICH_DON", 2001));
    }

    @Test
    public void aConsumerRequestGoesOnTo18aOnlyWhen20bAllowsIt() throws Exception {
        // A consumer ('CO') request on the virtual donor table. This number passes the 20b check,
        // so 18a is called and answers that the line is ceased.
        sql("INSERT INTO MNP_GEST_RICH_DON_VIRT (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE) VALUES (2002, '3331000003', 1, 'CO')");
        invia(2002);
        attendi(() -> String.valueOf(esitoSdp("MNP_GEST_RICH_DON_VIRT", 2002)).contains("18a"));
        assertEquals("KO - 18a LINEA 3331000003 NON ATTIVA: CESSATO", esitoSdp("MNP_GEST_RICH_DON_VIRT", 2002));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the number
        // of matches. A log holding one 18a call for this number splits in two, which counts as
        // exactly one call.
        assertEquals(1, new String(Files.readAllBytes(LOG_SDP)).split("/18a\\?msisdn=3331000003", -1).length - 1);

        sql("INSERT INTO MNP_GEST_RICH_REC_VIRT (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE) VALUES (2003, '3339999999', 1, 'CO')");
        invia(2003);
        attendi(() -> esitoSdp("MNP_GEST_RICH_REC_VIRT", 2003) != null);
        // The extra wait gives any wrong 18a call time to reach the log before its absence is
        // checked below.
        Thread.sleep(300);
        assertEquals("KO - 20b LINEA 3339999999 SCONOSCIUTA", esitoSdp("MNP_GEST_RICH_REC_VIRT", 2003));
        // The retrieve row keeps the description without the KO prefix that the request table's
        // outcome carries.
        assertEquals("20b LINEA 3339999999 SCONOSCIUTA", riga(2003).getDescrizioneEsito());
        assertFalse(new String(Files.readAllBytes(LOG_SDP)).contains("/18a?msisdn=3339999999"));
    }

    @Test
    public void aRequestInTheWrongStateIsDiscardedWithoutCallingSdp() throws Exception {
        // State 2, and state 1 with check code 6, are both expected to be discarded. In each case
        // the row is closed with RESP_TIMEOUT 1, no outcome and no SDP call.
        donor(2004, "3331000001", 2, "BU", 0);
        donor(2005, "3331000001", 1, "BU", 6);
        invia(2004);
        invia(2005);
        for (long id : new long[] { 2004, 2005 }) {
            // The for-each variable is effectively final in each pass, so the lambda can capture
            // it.
            attendi(() -> Long.valueOf(1).equals(riga(id).getRespTimeout()));
            assertEquals(Long.valueOf(0), riga(id).getDaScodare());
            assertNull(riga(id).getEsito());
            assertNull(esitoSdp("MNP_GEST_RICH_DON", id));
        }
    }

    @Test
    public void outsideTheTimeWindowARowIsParkedAndTheRestoreQueuesItAgain() throws Exception {
        donor(2010, "3331000002", 1, "BU", 0);
        // The test relies on this window leaving the current time outside it, so the row is parked
        // with DA_SCODARE 3 instead of being sent.
        System.setProperty("FINESTRA_TEMPORALE_SDP", "00:00-00:00");
        try {
            invia(2010);
            attendi(() -> Long.valueOf(3).equals(riga(2010).getDaScodare()));
        } finally {
            // Cleared before the restore, so the requeued row is sent under the default window.
            System.clearProperty("FINESTRA_TEMPORALE_SDP");
        }
        assertNull(riga(2010).getEsito());
        // a parked row whose request does not exist is rolled back alone
        MnpSdpRetrieveOut orfana = new MnpSdpRetrieveOut();
        orfana.setIdRichiesta(2999L);
        orfana.setDaScodare(3L);
        dao.save(orfana);

        // The restore requeues the parked rows. The orphan's failure is expected to leave the
        // delivery of 2010 unaffected and its own flag at 3.
        handler.manageQueueRestoreEvent();
        attendi(() -> esitoSdp("MNP_GEST_RICH_DON", 2010) != null);
        assertEquals(Long.valueOf(0), riga(2010).getDaScodare());
        assertEquals("OK", riga(2010).getEsito());
        assertEquals(Long.valueOf(3), dao.findById(orfana.getUniqueId()).getDaScodare());
    }

    @Test
    public void theCrontabRecoveryQueuesTheRowsStillToSend() throws Exception {
        donor(2020, "3331000001", 1, "BU", 0);
        MnpSdpRetrieveOut retrieve = new MnpSdpRetrieveOut();
        retrieve.setIdRichiesta(2020L);
        retrieve.setMsisdn("3331000001");
        retrieve.setTipoCliente("BU");
        retrieve.setDaScodare(1L);
        dao.save(retrieve);

        // The crontab process runs with no arguments and is expected to queue the rows still
        // flagged 1, as shown by the flag dropping to 0 after delivery.
        new RecuperoCodeSDP().execute(new String[0]);
        attendi(() -> esitoSdp("MNP_GEST_RICH_DON", 2020) != null);
        assertEquals(Long.valueOf(0), dao.findById(retrieve.getUniqueId()).getDaScodare());
    }

    /** The server's naming service without its UserTransaction, so each begin fails. */
    public static class SenzaTransazioni implements InitialContextFactory {
        /**
         * InitialContext loads this factory by class name from the system property, which is why
         * it is a public static nested class with the default constructor.
         */
        @Override
        public Context getInitialContext(Hashtable<?, ?> env) throws NamingException {
            Context ctx = new WLInitialContextFactory().getInitialContext(env);
            // Every Context call goes to the real server context except a string lookup of the
            // UserTransaction name, which fails. A lookup by Name object never equals the string,
            // so it is forwarded.
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class }, (p, m, a) -> {
                if (m.getName().equals("lookup") && a[0].equals("javax.transaction.UserTransaction"))
                    throw new NameNotFoundException("UserTransaction non disponibile");
                return m.invoke(ctx, a);
            });
        }
    }

    @Test
    public void aRecoveryWhoseTransactionsCannotBeginLogsEachRowAndEnds() throws Exception {
        MnpSdpRetrieveOut retrieve = new MnpSdpRetrieveOut();
        retrieve.setIdRichiesta(2998L);
        retrieve.setDaScodare(1L);
        dao.save(retrieve);
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, SenzaTransazioni.class.getName());
        try {
            // The property is set only around recuperoQueue, so no other test sees failing
            // transactions.
            handler.recuperoQueue();
        } finally {
            System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
        }
        // The row whose transaction could not begin is expected to be logged with its flag and
        // unique id and left at DA_SCODARE 1.
        assertTrue(new String(Files.readAllBytes(LOG_SDP)).contains("DA_SCODARE 1, UNIQUE_ID : " + retrieve.getUniqueId()));
        assertEquals(Long.valueOf(1), dao.findById(retrieve.getUniqueId()).getDaScodare());
    }

    @Test
    public void aProcessOtherThanDonorOrVirtualIsRefused() throws Exception {
        try {
            // The request is a lambda whose only method gives X. The handler is expected to reject
            // it with a message ending in that process name.
            handler.processSingleEvent(0, () -> "X", null);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("PROCESSO: X"));
        }
    }

    @Test
    public void aServiceThatDoesNotAnswerInTimeMarksTheTimeout() throws Exception {
        donor(2030, "3331000001", 1, "BU", 0);
        // Port 0 takes a free port, and the backlog of 5 lets the client's connection succeed.
        // Nothing ever reads or answers, so the 300 ms timeout ends the call. The socket closes
        // before the properties are cleared in finally.
        try (ServerSocket muto = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("URL_REST_SDP", "http://localhost:" + muto.getLocalPort() + "/sdp");
            System.setProperty("TIMEOUT_REST_SDP", "300");
            invia(2030);
            attendi(() -> "TIMEOUT".equals(esitoSdp("MNP_GEST_RICH_DON", 2030)));
        } finally {
            System.clearProperty("URL_REST_SDP");
            System.clearProperty("TIMEOUT_REST_SDP");
        }
        // The timed-out request also leaves RESP_TIMEOUT 1 on its retrieve row.
        assertEquals(Long.valueOf(1), riga(2030).getRespTimeout());
    }
}
