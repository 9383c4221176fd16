/*
 * A JAX-RPC handler that prints the full SOAP message to standard output between begin and end
 * markers. It does this for outgoing requests in handleRequest and for faults in handleFault. Each
 * method serializes the message into an in-memory buffer before printing it, and returns false if
 * that fails.
 */
package mnp.proxy.ws.gisp.client;

import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

public class RichiestaCessazioneSOAPHandler extends GenericHandler{

	/**
	 * Never assigned, so getHeaders returns null.
	 */
	private QName[] headers= null;
	
	public QName[] getHeaders()
    {
        return headers;
    }
    
	public boolean handleRequest(MessageContext context)
   	{
    	SOAPMessageContext soapMsgCtx = (SOAPMessageContext) context;
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try 
    	{
    		System.out.println("[GISPClient.RichiestaCessazioneSOAPHandler] - Inizio Log Invio Notifica");
    		System.out.println("----------------------------------------------------------------------------------------------");
    		// writeTo serializes the whole envelope, and toString decodes it with the platform
    		// default charset.
    		soapMsgCtx.getMessage().writeTo(baos);
			System.out.println(baos.toString());
			System.out.println("[GISPClient.RichiestaCessazioneSOAPHandler] - Fine Log Invio Notifica");
			
		} 
		catch (Exception ex)
		{
			ex.printStackTrace();
			// Under JAX-RPC handler semantics, returning false stops further handler processing
			// for this message.
			return false;
		}							
		return true;
	}
	
	public boolean handleFault(MessageContext context)
	{
		SOAPMessageContext soapMsgCtx = (SOAPMessageContext) context;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try 
    	{
    		System.out.println("[GISPClient.RichiestaCessazioneSOAPHandler] - Inizio Log Errore Invio Notifica");
    		System.out.println("----------------------------------------------------------------------------------------------");
    		// Same serialization as handleRequest, applied to the fault message.
    		soapMsgCtx.getMessage().writeTo(baos);
			System.out.println(baos.toString());
			System.out.println("[GISPClient.RichiestaCessazioneSOAPHandler] - Fine Log Errore Invio Notifica");
 
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			return false;
		}							
		return true;
	}
}
