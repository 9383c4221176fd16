package it.valueteam.mnp.ws.gisp.client;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import com.tibco.tns.bw.json.x1698392386014.Header;
import com.tibco.tns.bw.json.x1698392386014.RequestParameters;
import com.tibco.tns.bw.json.x1698392386014.RequestType;
import com.tibco.tns.bw.json.x1698420077301.IBK50ResponseElementType;

import mnp.proxy.ws.gisp.client.RichiestaCessazioneSOAPHandler;

/**
 * STAND-IN for the generated SOAP port of the GISP cessation service: turns the request into a
 * SOAP message, runs the configured handler (RichiestaCessazioneSOAPHandler) on it, posts it to
 * the endpoint address with the connection timeout, and reads the answer; a SOAP fault goes
 * through the handler's fault hook and is thrown.
 */
public class RichiestaCessazioneLineaDonorPortType_Stub implements RichiestaCessazioneLineaDonorPortType, Stub {

    public static final String NS = "http://gisp.mnp/cessazione";
    public static final String TIMEOUT_PROPERTY = "weblogic.wsee.transport.connection.timeout";

    private final Map<String, Object> properties = new HashMap<String, Object>();

    /**
     * Any property name is stored here. The JAX-RPC Stub contract instead has _setProperty and
     * _getProperty throw JAXRPCException for a name the stub does not support, which this stub
     * never does.
     */
    @Override
    public void _setProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Override
    public Object _getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public Iterator _getPropertyNames() {
        return properties.keySet().iterator();
    }

    @Override
    public IBK50ResponseElementType iBK50RichiestaCessazioneLineaDonor(RequestType body) throws RemoteException {
        try {
            SOAPMessage msg = MessageFactory.newInstance().createMessage();
            SOAPElement richiesta = msg.getSOAPBody().addChildElement("RichiestaCessazioneLineaDonor", "ces", NS);
            Header h = body.getHeader();
            SOAPElement header = richiesta.addChildElement("Header", "ces");
            aggiungi(header, "InteractionDateDate", h.getInteractionDateDate());
            aggiungi(header, "InteractionDateTime", h.getInteractionDateTime());
            aggiungi(header, "SourceSystem", h.getSourceSystem());
            aggiungi(header, "Channel", h.getChannel());
            aggiungi(header, "EventType", h.getEventType());
            aggiungi(header, "BusinessID", h.getBusinessID());
            aggiungi(header, "TransactionID", h.getTransactionID());
            aggiungi(header, "MessageID", h.getMessageID());
            SOAPElement message = richiesta.addChildElement("Message", "ces");
            for (RequestParameters p : body.getMessage().getRequestParameters()) {
                SOAPElement param = message.addChildElement("RequestParameters", "ces");
                aggiungi(param, "Name", p.getName());
                aggiungi(param, "Value", p.getValue());
            }
            msg.saveChanges();

            // The handler is created directly here instead of coming from a configured handler
            // chain. Also, handleResponse is never called on a normal reply, whereas a JAX-RPC
            // client chain would call it.
            RichiestaCessazioneSOAPHandler handler = new RichiestaCessazioneSOAPHandler();
            if (!handler.handleRequest(contesto(msg)))
                throw new RemoteException("richiesta fermata dal SOAP handler");
            SOAPConnection conn = SOAPConnectionFactory.newInstance().createConnection();
            SOAPMessage reply;
            try {
                reply = conn.call(msg, endpoint());
            } finally {
                conn.close();
            }
            if (reply == null)
                throw new RemoteException("nessuna risposta dal servizio");
            SOAPBody rb = reply.getSOAPBody();
            if (rb.hasFault()) {
                handler.handleFault(contesto(reply));
                throw new RemoteException(rb.getFault().getFaultString());
            }
            IBK50ResponseElementType response = new IBK50ResponseElementType();
            response.setCodiceEsito(testo(rb, "CodiceEsito"));
            response.setDescrizioneEsito(testo(rb, "DescrizioneEsito"));
            response.setTid(testo(rb, "TID"));
            return response;
        } catch (SOAPException | IOException e) {
            throw new RemoteException("chiamata al servizio GISP fallita", e);
        }
    }

    private static void aggiungi(SOAPElement parent, String nome, String valore) throws SOAPException {
        if (valore != null)
            parent.addChildElement(nome, "ces").addTextNode(valore);
    }

    public static String testo(SOAPElement parent, String nome) {
        org.w3c.dom.NodeList nodes = parent.getElementsByTagNameNS(NS, nome);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    private static SOAPMessageContext contesto(SOAPMessage msg) {
        // The context answers only getMessage; every other method, properties included, gives
        // null, unlike a full SOAPMessageContext.
        return (SOAPMessageContext) Proxy.newProxyInstance(SOAPMessageContext.class.getClassLoader(),
                new Class<?>[] { SOAPMessageContext.class }, (p, m, a) -> m.getName().equals("getMessage") ? msg : null);
    }

    /** The endpoint address, whose connections use the timeout property (milliseconds). */
    private URL endpoint() throws IOException {
        Object timeout = properties.get(TIMEOUT_PROPERTY);
        int millis = timeout == null ? 0 : ((Number) timeout).intValue();
        return new URL(null, (String) properties.get(ENDPOINT_ADDRESS_PROPERTY), new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                URLConnection c = new URL(u.toString()).openConnection();
                c.setConnectTimeout(millis);
                c.setReadTimeout(millis);
                return c;
            }
        });
    }
}
