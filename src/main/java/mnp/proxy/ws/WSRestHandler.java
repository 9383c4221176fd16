/*
 * Sends an HTTP GET to the SDP REST service for one of three operations and writes the outcome
 * onto the retrieve row. chiama builds the URL from the configured base, the operation and three
 * query parameters, then logs it under 0093. It reads the response body whether the call succeeded
 * or failed, and pulls out esito and descrizione with a regex. Both are cleared before the call,
 * so a timeout leaves them null with RESP_TIMEOUT 1, and any response read sets RESP_TIMEOUT 0.
 */
package mnp.proxy.ws;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mnp.database.hb.dto.MnpSdpRetrieveOut;
import mnp.log.ProcessLogger;
import mnp.utility.Resources;

/**
 * Calls the SDP REST service (BU, 20b, 18a) with a retrieve row's data and keeps the answer, a
 * JSON object with esito and descrizione, on the row. A timeout sets RESP_TIMEOUT 1.
 */
public class WSRestHandler {

    private final ProcessLogger log;

    public WSRestHandler(ProcessLogger log) {
        this.log = log;
    }

    public void retrieveSdpBU(MnpSdpRetrieveOut retrieve) throws Exception {
        chiama("BU", retrieve);
    }

    public void retrieveSdp20b(MnpSdpRetrieveOut retrieve) throws Exception {
        chiama("20b", retrieve);
    }

    public void retrieveSdp18a(MnpSdpRetrieveOut retrieve) throws Exception {
        chiama("18a", retrieve);
    }

    private void chiama(String operazione, MnpSdpRetrieveOut retrieve) throws Exception {
        // Only msisdn is URL-encoded; idRichiesta and tipoCliente are appended as their plain
        // string form. For example, with base B, operation 20b and msisdn 3331234567, the URL
        // starts B/20b?msisdn=3331234567&idRichiesta=.
        String url = Resources.getURL_REST_SDP() + "/" + operazione + "?msisdn="
                + URLEncoder.encode(String.valueOf(retrieve.getMsisdn()), "UTF-8") + "&idRichiesta="
                + retrieve.getIdRichiesta() + "&tipoCliente=" + retrieve.getTipoCliente();
        log.write("0093", url);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // One configured value, in milliseconds, limits both connecting and waiting for data.
        conn.setConnectTimeout(Resources.getTIMEOUT_REST_SDP());
        conn.setReadTimeout(Resources.getTIMEOUT_REST_SDP());
        retrieve.setEsito(null);
        retrieve.setDescrizioneEsito(null);
        // getResponseCode sends the request; a code of 400 or more reads the error stream, so an
        // error body's esito and description are still stored.
        try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            String risposta = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            retrieve.setEsito(campo(risposta, "esito"));
            retrieve.setDescrizioneEsito(campo(risposta, "descrizione"));
            retrieve.setRespTimeout(Long.valueOf(0L));
        } catch (SocketTimeoutException e) {
            // Only a timeout is caught here; other I/O errors reach the caller with esito and
            // description already cleared.
            log.write("0094", operazione + " UNIQUE_ID: " + retrieve.getUniqueId());
            retrieve.setRespTimeout(Long.valueOf(1L));
        } finally {
            // Runs in every case, including a timeout.
            conn.disconnect();
        }
    }

    private static String campo(String json, String nome) {
        // Takes the first "nome":"value" pair whose value is a quoted string with no quote inside
        // it. For example, {"esito":"OK"} gives OK for esito, and a missing field gives null.
        Matcher m = Pattern.compile("\"" + nome + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }
}
