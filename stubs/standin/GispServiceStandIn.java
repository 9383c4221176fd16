/*
 * Serves the configured cessation URL's port and path on localhost, answering each SOAP request in
 * memory before any header is sent, so a parse failure surfaces as an IOException. EventType and
 * BusinessID are read from the body, and each RequestParameters Name/Value pair goes into a map
 * where a repeated name keeps its last value. KO names only the first missing parameter in
 * NOME_RICHIESTA, NUM_TEL, TID order, and still echoes TID when present.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import it.valueteam.mnp.ws.gisp.client.RichiestaCessazioneLineaDonorPortType_Stub;
import mnp.utility.Resources;

/**
 * STAND-IN for the GISP line cessation (donor) SOAP service, on localhost at the port and path of
 * URL_WS_GISP_CESS_DONOR. A request whose header lacks its event type or business id gets a SOAP
 * fault; one that lacks a mandatory parameter (NOME_RICHIESTA, NUM_TEL, TID) gets KO naming it;
 * any other gets OK with the request's TID.
 */
public class GispServiceStandIn {

    private static final String NS = RichiestaCessazioneLineaDonorPortType_Stub.NS;
    private static final String[] OBBLIGATORI = { "NOME_RICHIESTA", "NUM_TEL", "TID" };

    public static HttpServer start() throws IOException {
        URL url = new URL(Resources.getURL_WS_GISP_CESS_DONOR());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        server.createContext(url.getPath(), GispServiceStandIn::rispondi);
        server.start();
        return server;
    }

    private static void rispondi(HttpExchange exchange) throws IOException {
        int status = 200;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            MimeHeaders headers = new MimeHeaders();
            headers.addHeader("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            SOAPBody richiesta = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody())
                    .getSOAPBody();
            SOAPMessage risposta = MessageFactory.newInstance().createMessage();
            String eventType = RichiestaCessazioneLineaDonorPortType_Stub.testo(richiesta, "EventType");
            String businessId = RichiestaCessazioneLineaDonorPortType_Stub.testo(richiesta, "BusinessID");
            if (eventType == null || businessId == null) {
                status = 500;
                risposta.getSOAPBody().addFault(risposta.getSOAPPart().getEnvelope().createName("Client", "",
                        "http://schemas.xmlsoap.org/soap/envelope/"), "Header incompleto: EventType e BusinessID sono obbligatori");
            } else {
                Map<String, String> params = new HashMap<String, String>();
                NodeList nodes = richiesta.getElementsByTagNameNS(NS, "RequestParameters");
                for (int i = 0; i < nodes.getLength(); i++) {
                    Element p = (Element) nodes.item(i);
                    params.put(p.getElementsByTagNameNS(NS, "Name").item(0).getTextContent(),
                            p.getElementsByTagNameNS(NS, "Value").item(0).getTextContent());
                }
                String mancante = null;
                for (String nome : OBBLIGATORI)
                    if (mancante == null && !params.containsKey(nome))
                        mancante = nome;
                SOAPElement el = risposta.getSOAPBody().addChildElement("IBK50ResponseElement", "ces", NS);
                el.addChildElement("CodiceEsito", "ces").addTextNode(mancante == null ? "OK" : "KO");
                el.addChildElement("DescrizioneEsito", "ces").addTextNode(mancante == null
                        ? "CESSAZIONE DI " + params.get("NUM_TEL") + " (" + eventType + ") ACQUISITA"
                        : "PARAMETRO OBBLIGATORIO MANCANTE: " + mancante);
                if (params.containsKey("TID"))
                    el.addChildElement("TID", "ces").addTextNode(params.get("TID"));
            }
            risposta.saveChanges();
            risposta.writeTo(out);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, out.size());
        try (OutputStream os = exchange.getResponseBody()) {
            out.writeTo(os);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("GISP stand-in in ascolto su " + Resources.getURL_WS_GISP_CESS_DONOR());
    }
}
