/*
 * Builds cessation requests from prepaid and postpaid rows with createRequest and sends them
 * through iBK50RichiestaCessazioneLineaDonor to a local SOAP service. That service is started once
 * for the class and stopped after it. Each call runs with System.out redirected into a buffer, so
 * the tests can check both the answer and the logged envelope: header fields, parameters sent and
 * parameters left out. The last test sets and clears system properties around the constructor to
 * check how the client handles its URL and timeout.
 */
package mnp.proxy.ws.gisp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;
import com.tibco.tns.bw.json.x1698392386014.RequestType;
import com.tibco.tns.bw.json.x1698420077301.IBK50ResponseElementType;

import mnp.database.hb.dto.MnpGispCessOutDonAbb;
import mnp.database.hb.dto.MnpGispCessOutDonPp;
import standin.GispServiceStandIn;

public class GISPClientTest {

    private static HttpServer gisp;
    /**
     * JUnit makes a new instance for each test method, so each test reads only the output of its
     * own calls.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @BeforeClass
    public static void avvia() throws Exception {
        gisp = GispServiceStandIn.start();
    }

    @AfterClass
    public static void ferma() {
        gisp.stop(0);
    }

    /**
     * System.out is restored in finally because the fault test's call throws, and without this all
     * later output would keep going into the buffer.
     */
    private IBK50ResponseElementType invia(RequestType body, String eventType) throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(console, true));
        try {
            return new GISPClient().iBK50RichiestaCessazioneLineaDonor(body, eventType);
        } finally {
            System.setOut(out);
        }
    }

    /**
     * The bound lets a postpaid MnpGispCessOutDonAbb pass through and come back as its own type,
     * so the caller can still set its additional numbers.
     */
    private static <T extends MnpGispCessOutDonPp> T riga(T row) {
        row.setNomeRichiesta("CESS-1");
        row.setNumTel("3331000001");
        row.setOlocode("OLO1");
        row.setDataEspl(Timestamp.valueOf("2026-12-17 10:15:00"));
        row.setTid("TID-42");
        return row;
    }

    @Test
    public void aPostpaidCessationIsSentWithItsHeaderAndParameters() throws Exception {
        MnpGispCessOutDonAbb abb = riga(new MnpGispCessOutDonAbb());
        abb.setNumAddiz1("3331000009");
        IBK50ResponseElementType risposta = invia(new GISPClient().createRequest(abb), "CESSAZIONE");

        assertEquals("OK", risposta.getCodiceEsito());
        assertEquals("TID-42", risposta.getTid());
        String log = console.toString();
        assertTrue(log, log.contains("Inizio Log Invio Notifica"));
        assertTrue(log, log.contains("<ces:SourceSystem>DBC</ces:SourceSystem><ces:Channel>DBC</ces:Channel><ces:EventType>CESSAZIONE</ces:EventType>"));
        // (?s) lets .* cross line breaks, and \S+ requires each generated id to be non-empty.
        assertTrue(log, log.matches("(?s).*<ces:BusinessID>\\S+</ces:BusinessID><ces:TransactionID>\\S+</ces:TransactionID><ces:MessageID>\\S+</ces:MessageID>.*"));
        assertTrue(log, log.contains("<ces:Name>NUM_ADDIZ1</ces:Name><ces:Value>3331000009</ces:Value>"));
        assertTrue(log, log.contains("<ces:Name>DATA_ESPL</ces:Name><ces:Value>17-Dec-2026 10:15:00</ces:Value>"));
        // NUM_ADDIZ2 was never set, so createRequest is expected to leave that parameter out
        // entirely rather than send it empty.
        assertFalse(log, log.contains("NUM_ADDIZ2"));
    }

    @Test
    public void aPrepaidCessationSendsNoAdditionalNumbersAndAMissingParameterIsRefused() throws Exception {
        MnpGispCessOutDonPp pp = riga(new MnpGispCessOutDonPp());
        // With no NOME_RICHIESTA parameter the service answers KO and names the first mandatory
        // parameter it finds missing.
        pp.setNomeRichiesta(null);
        IBK50ResponseElementType risposta = invia(new GISPClient().createRequest(pp), "CESSAZIONE");

        assertEquals("KO", risposta.getCodiceEsito());
        assertEquals("PARAMETRO OBBLIGATORIO MANCANTE: NOME_RICHIESTA", risposta.getDescrizioneEsito());
        assertFalse(console.toString().contains("NUM_ADDIZ"));
    }

    @Test
    public void aFaultIsLoggedByTheHandlerAndThrown() throws Exception {
        try {
            // A null event type leaves the header's EventType element out, which the service
            // answers with a SOAP fault. The port then runs the handler's fault hook, which prints
            // the error log, and throws RemoteException carrying the fault string.
            invia(new GISPClient().createRequest(riga(new MnpGispCessOutDonPp())), null);
            fail();
        } catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Header incompleto"));
        }
        assertTrue(console.toString().contains("Inizio Log Errore Invio Notifica"));
    }

    @Test
    public void theClientNeedsAnUrlAndFallsBackToTheDefaultTimeout() throws Exception {
        // An empty URL property is expected to make the constructor throw. Clearing it in finally
        // gives the later constructors and tests the configured URL back.
        System.setProperty("URL_WS_GISP_CESS_DONOR", "");
        try {
            new GISPClient();
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("impossibile recuperare url"));
        } finally {
            System.clearProperty("URL_WS_GISP_CESS_DONOR");
        }
        // A non-numeric timeout must not stop construction; the client is expected to log the
        // 30000 default to MS.log instead.
        System.setProperty("TIMEOUT_WS_GISP_CESS_DONOR", "trenta");
        try {
            new GISPClient();
        } finally {
            System.clearProperty("TIMEOUT_WS_GISP_CESS_DONOR");
        }
        String log = new String(Files.readAllBytes(Paths.get("target/log/MS.log")));
        assertTrue(log.contains("impostato valore di default: 30000"));
    }
}
