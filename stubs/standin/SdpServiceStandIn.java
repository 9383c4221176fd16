/*
 * Reads the line file once at start, so edits need a restart. Rows starting with # or without
 * exactly two fields are skipped, and a repeated msisdn keeps its last state. Only localhost is
 * bound. Any operation outside the three gets 404; all others get 200 with esito KO or OK.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import mnp.objects.StatoLineaMap;
import mnp.utility.Resources;

/**
 * STAND-IN for the SDP REST service, on localhost at the port and path of URL_REST_SDP. It knows
 * the lines of a file of "msisdn;stato" rows (default stubs/sdp-linee.txt) and answers
 * GET .../{BU|20b|18a}?msisdn=... with {"esito":..,"descrizione":..}: 20b is OK for a known line,
 * BU and 18a only for a known ATTIVO line; a missing or unknown msisdn is KO.
 */
public class SdpServiceStandIn {

    public static HttpServer start(String fileLinee) throws IOException {
        Map<String, String> linee = new HashMap<String, String>();
        for (String riga : Files.readAllLines(Paths.get(fileLinee))) {
            String[] campi = riga.split(";");
            if (campi.length == 2 && !riga.startsWith("#"))
                linee.put(campi[0].trim(), campi[1].trim());
        }
        URL url = new URL(Resources.getURL_REST_SDP());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> rispondi(exchange, linee));
        server.start();
        return server;
    }

    private static void rispondi(HttpExchange exchange, Map<String, String> linee) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String q = exchange.getRequestURI().getRawQuery();
        for (String coppia : q == null ? new String[0] : q.split("&")) {
            String[] kv = coppia.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath();
        String operazione = path.substring(path.lastIndexOf('/') + 1);
        String msisdn = query.get("msisdn");
        String stato = linee.get(msisdn);
        int status = 200;
        String esito = "KO";
        String descrizione;
        if (!operazione.equals("BU") && !operazione.equals("20b") && !operazione.equals("18a")) {
            status = 404;
            descrizione = "OPERAZIONE SCONOSCIUTA: " + operazione;
        } else if (msisdn == null || msisdn.isEmpty()) {
            descrizione = operazione + " MSISDN MANCANTE";
        } else if (stato == null) {
            descrizione = operazione + " LINEA " + msisdn + " SCONOSCIUTA";
        } else if (!operazione.equals("20b") && !StatoLineaMap.STATO_ATTIVO.equals(stato)) {
            descrizione = operazione + " LINEA " + msisdn + " NON ATTIVA: " + stato;
        } else {
            esito = "OK";
            descrizione = operazione + " LINEA " + msisdn + " " + stato;
        }
        byte[] body = ("{\"esito\":\"" + esito + "\",\"descrizione\":\"" + descrizione + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "stubs/sdp-linee.txt");
        System.out.println("SDP stand-in in ascolto su " + Resources.getURL_REST_SDP());
    }
}
