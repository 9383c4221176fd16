/*
 * Sends a donor line-termination request to a remote SOAP service. The constructor builds a
 * ProcessLogger and reads the endpoint URL and connection timeout from Resources. Those two values
 * are kept in fields and reused by every send. Callers first build a RequestType with one of the
 * two createRequest overloads, which turn a DTO's non-null fields into name/value parameters. They
 * then pass that body and an event type to iBK50RichiestaCessazioneLineaDonor, which attaches a
 * fresh header and calls the stub.
 */
package mnp.proxy.ws.gisp.client;

import com.tibco.tns.bw.json.x1698392386014.Header;
import com.tibco.tns.bw.json.x1698392386014.Message;
import com.tibco.tns.bw.json.x1698392386014.RequestParameters;
import com.tibco.tns.bw.json.x1698392386014.RequestType;
import com.tibco.tns.bw.json.x1698420077301.IBK50ResponseElementType;

import it.valueteam.mnp.ws.gisp.client.IBK50_Service0_Impl;
import it.valueteam.mnp.ws.gisp.client.RichiestaCessazioneLineaDonorPortType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.xml.rpc.Stub;

import mnp.database.hb.dto.MnpGispCessOutDonAbb;
import mnp.database.hb.dto.MnpGispCessOutDonPp;
import mnp.log.Loggable;
import mnp.log.ProcessLogger;
import mnp.objects.LogInfo;
import mnp.objects.LogProcess;
import mnp.utility.DateUtils;
import mnp.utility.Resources;

import tim.infobus.data.TID;

public class GISPClient implements Loggable{

	/**
	 * Set once in the constructor and applied to the stub on every call.
	 */
	private String url;
	/**
	 * Connection timeout in milliseconds, taken from the property or from defaultTimeOut.
	 */
	private int    timeOut;
	
	/**
	 * Fallback when the timeout property does not parse as an int, for example null, "" or "30s".
	 */
	private static final int defaultTimeOut = 30000;// 30 sec.
	
	/**
	 * Date and time patterns for the request header; both are applied to the same Date in each
	 * call.
	 */
	private static final String dateFormat = "yyyy-MM-dd";
	private static final String timeFormat = "HH:mm:ss";
	
	protected ProcessLogger log;
	/**
	 * Field initializers run before the constructor body, so this code is already set when
	 * LogProcess is built.
	 */
	protected String codiceProcesso = "MS";
	
	private static final String SYSTEM_DBC = "DBC";

	protected String versione       = "1.0.0.0";

	public GISPClient() throws Exception
	{
		try
		{
			// The logger must be built before anything else, because every later step writes to
			// log; a failure here is rethrown as a CreateException without a cause.
			LogProcess logProcess = new LogProcess();
			logProcess.setCodice( codiceProcesso );
			logProcess.setProcess( this );
			log = new ProcessLogger( logProcess );
		}catch(Exception ex){
			ex.printStackTrace();
			System.out.println( "Errore nella creazione del ProcessLogger, classe:" + GISPClient.class + " - " + ex.toString());
			throw new CreateException();
		}
		
		log.write("0001"," versione " + this.versione);		

		this.url = Resources.getURL_WS_GISP_CESS_DONOR();

		// Only an exact empty string stops construction at this point.
		if( "".equals(this.url))
		{
			log.write("0003","");
			throw new Exception("errore in creazione client - impossibile recuperare url del ws da properties");

		}

		String timeOutStr = Resources.getTIMEOUT_WS_GISP_CESS_DONOR();
		
		log.write("9999" , " dbss client - url: " + this.url + " - timeOut: " + timeOutStr);
		
		try
		{
			// "45000" gives 45000 ms; any non-numeric value falls through to the catch and uses
			// 30000.
			this.timeOut = Integer.parseInt(timeOutStr);
		}
		catch (NumberFormatException nfe)
		{
			log.write("9999"," impossibile recuperare property timeout - impostato valore di default: " + defaultTimeOut );
			this.timeOut=defaultTimeOut;
		}
	}	
	
	/*
	* Overridden metodo di Loggable
	*/
	@Override
	public LogInfo getLogInfo() throws Exception
	{

		// Built fresh on each call from Resources; the runtime class name is used, so a subclass
		// logs under its own name.
		LogInfo logInfo = new LogInfo();
		logInfo.setProcess(this.getClass().getName());
		logInfo.setLogPath(Resources.getLogPath());
		logInfo.setTypeInfo(Resources.getTypeInfo());
		logInfo.setTypeDebug(Resources.getTypeDebug());
		logInfo.setTypeError(Resources.getTypeError());

		return logInfo;

	}	
	
	

	public IBK50ResponseElementType iBK50RichiestaCessazioneLineaDonor(RequestType body, String eventType) throws Exception {
		// A new service and stub are created per call, so nothing is cached between requests.
		IBK50_Service0_Impl service = new IBK50_Service0_Impl();
		// The stub's endpoint address and connection timeout are then replaced with the values
		// read at construction.
		RichiestaCessazioneLineaDonorPortType endPoint = service.getRichiestaCessazioneLineaDonorPortTypeEndpoint0();
		
		((Stub)endPoint)._setProperty("javax.xml.rpc.service.endpoint.address", this.url);
		((Stub)endPoint)._setProperty("weblogic.wsee.transport.connection.timeout", this.timeOut);
        
		// Customizing header
		Header header = new Header();
		// One Date instance keeps the header's date and time fields on the same instant.
		Date date = new Date();
		header.setInteractionDateDate(new SimpleDateFormat(dateFormat).format(date));
		header.setInteractionDateTime(new SimpleDateFormat(timeFormat).format(date));
	    header.setSourceSystem(SYSTEM_DBC);
		header.setChannel(SYSTEM_DBC);
		header.setEventType(eventType);
		// Business, transaction and message IDs each come from their own new TID instance.
		header.setBusinessID(new TID().toString());
		header.setTransactionID(new TID().toString());
		header.setMessageID(new TID().toString());
		// Set header into body
		body.setHeader(header);
		// The caller's body object has been changed in place: a header from an earlier send on the
		// same body is overwritten.
		IBK50ResponseElementType response = endPoint.iBK50RichiestaCessazioneLineaDonor(body);
		
		return response;
	}
	
	
   /**
	* Creazione Parameters
	*/
	public RequestType createRequest(MnpGispCessOutDonAbb cessazioneDonAbb)
	{
		// Each non-null DTO field becomes one parameter, in a fixed order, and null fields are
		// left out rather than sent empty. For example, with only NumTel and Tid set, the array
		// holds two entries: NUM_TEL, then TID.
		RequestType richiestaCessazione = new RequestType();
		Message message  = new Message();
		
		List<RequestParameters> parameters = new ArrayList<RequestParameters>();
		RequestParameters[] array_param  = null;
		
		// A holder is created for every field, even when the field is null and the holder is
		// discarded.
		RequestParameters nomeRichiesta = new RequestParameters();
		if(cessazioneDonAbb.getNomeRichiesta() != null) 
		{
			nomeRichiesta.setName("NOME_RICHIESTA");
			nomeRichiesta.setValue(cessazioneDonAbb.getNomeRichiesta());
			parameters.add(nomeRichiesta);
		}
		RequestParameters cas = new RequestParameters();
		if(cessazioneDonAbb.getCas() != null) 
		{
			cas.setName("CAS");
			cas.setValue(cessazioneDonAbb.getCas());
			parameters.add(cas);
		}
		RequestParameters numTel = new RequestParameters();
		if(cessazioneDonAbb.getNumTel() != null) 
		{
			numTel.setName("NUM_TEL");
			numTel.setValue(cessazioneDonAbb.getNumTel());
			parameters.add(numTel);
		}
		RequestParameters numTelServB = new RequestParameters();
		if(cessazioneDonAbb.getNumTelServB() != null) 
		{
			numTelServB.setName("NUM_TEL_SERV_B");
			numTelServB.setValue(cessazioneDonAbb.getNumTelServB());
			parameters.add(numTelServB);
		}
		// The two additional numbers exist only in this overload, so it can send up to eleven
		// parameters against nine for the other.
		RequestParameters numTelAdd1 = new RequestParameters();
		if(cessazioneDonAbb.getNumAddiz1() != null) 
		{
			numTelAdd1.setName("NUM_ADDIZ1");
			numTelAdd1.setValue(cessazioneDonAbb.getNumAddiz1());
			parameters.add(numTelAdd1);
		}
		RequestParameters numTelAdd2 = new RequestParameters();
		if(cessazioneDonAbb.getNumAddiz2() != null) 
		{
			numTelAdd2.setName("NUM_ADDIZ2");
			numTelAdd2.setValue(cessazioneDonAbb.getNumAddiz2());
			parameters.add(numTelAdd2);
		}
		RequestParameters imsi = new RequestParameters();
		if(cessazioneDonAbb.getImsi() != null) 
		{
			imsi.setName("IMSI");
			imsi.setValue(cessazioneDonAbb.getImsi());
			parameters.add(imsi);
		}
		RequestParameters esportaMain = new RequestParameters();
		if(cessazioneDonAbb.getEsportaMain() != null) 
		{
			esportaMain.setName("ESPORTA_MAIN");
			esportaMain.setValue(cessazioneDonAbb.getEsportaMain());
			parameters.add(esportaMain);
		}
		RequestParameters oloCode = new RequestParameters();
		if(cessazioneDonAbb.getOlocode() != null) 
		{
			oloCode.setName("OLOCODE");
			oloCode.setValue(cessazioneDonAbb.getOlocode());
			parameters.add(oloCode);
		}
		RequestParameters dataEspl = new RequestParameters();
		if(cessazioneDonAbb.getDataEspl() != null)
		{
			dataEspl.setName("DATA_ESPL");
            // Month abbreviations use Locale.ENGLISH regardless of the JVM default locale, in the
            // pattern dd-MMM-yyyy HH:mm:ss.
            String val = DateUtils.toStringLocale(cessazioneDonAbb.getDataEspl(), "dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
			dataEspl.setValue(val);
			parameters.add(dataEspl);
		}
		RequestParameters tid = new RequestParameters();
		if(cessazioneDonAbb.getTid() != null) 
		{
			tid.setName("TID");
			tid.setValue(cessazioneDonAbb.getTid());
			parameters.add(tid);
		}
		
		//Conversione in array della List<RequestParameters>
		array_param  = new RequestParameters[parameters.size()];
		// Copies the list in insertion order; when every field is null the result is a zero-length
		// array, not null.
		int p = 0;
		for (RequestParameters param : parameters)
		{
		    array_param[p] = param;
		    p++;
		}
		message.setRequestParameters(array_param);
		richiestaCessazione.setMessage(message);
		
		return richiestaCessazione;
		
	}
	
	
	 /**
	* Creazione Parameters
	*/
	public RequestType createRequest(MnpGispCessOutDonPp cessazioneDonPp)
	{
		// Same mapping as the other overload, without NUM_ADDIZ1 and NUM_ADDIZ2, so at most nine
		// parameters are produced.
		RequestType richiestaCessazione = new RequestType();
		Message message  = new Message();
		
		List<RequestParameters> parameters = new ArrayList<RequestParameters>();
		RequestParameters[] array_param  = null;
		
		RequestParameters nomeRichiesta = new RequestParameters();
		if(cessazioneDonPp.getNomeRichiesta() != null)
		{
			nomeRichiesta.setName("NOME_RICHIESTA");
			nomeRichiesta.setValue(cessazioneDonPp.getNomeRichiesta());
			parameters.add(nomeRichiesta);
		}
		RequestParameters cas = new RequestParameters();
		if(cessazioneDonPp.getCas() != null) 
		{
			cas.setName("CAS");
			cas.setValue(cessazioneDonPp.getCas());
			parameters.add(cas);
		}
		RequestParameters numTel = new RequestParameters();
		if(cessazioneDonPp.getNumTel() != null) 
		{
			numTel.setName("NUM_TEL");
			numTel.setValue(cessazioneDonPp.getNumTel());
			parameters.add(numTel);
		}
		RequestParameters numTelServB = new RequestParameters();
		if(cessazioneDonPp.getNumTelServB() != null) 
		{
			numTelServB.setName("NUM_TEL_SERV_B");
			numTelServB.setValue(cessazioneDonPp.getNumTelServB());
			parameters.add(numTelServB);
		}
		RequestParameters imsi = new RequestParameters();
		if(cessazioneDonPp.getImsi() != null) 
		{
			imsi.setName("IMSI");
			imsi.setValue(cessazioneDonPp.getImsi());
			parameters.add(imsi);
		}
		RequestParameters esportaMain = new RequestParameters();
		if(cessazioneDonPp.getEsportaMain() != null) 
		{
			esportaMain.setName("ESPORTA_MAIN");
			esportaMain.setValue(cessazioneDonPp.getEsportaMain());
			parameters.add(esportaMain);
		}
		RequestParameters oloCode = new RequestParameters();
		if(cessazioneDonPp.getOlocode() != null) 
		{
			oloCode.setName("OLOCODE");
			oloCode.setValue(cessazioneDonPp.getOlocode());
			parameters.add(oloCode);
		}
		RequestParameters dataEspl = new RequestParameters();
		if(cessazioneDonPp.getDataEspl() != null) 
		{
			dataEspl.setName("DATA_ESPL");
            // Same English-locale date formatting as the other overload.
            String val = DateUtils.toStringLocale(cessazioneDonPp.getDataEspl(), "dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
			dataEspl.setValue(val);
			parameters.add(dataEspl);
		}
		RequestParameters tid = new RequestParameters();
		if(cessazioneDonPp.getTid() != null) 
		{
			tid.setName("TID");
			tid.setValue(cessazioneDonPp.getTid());
			parameters.add(tid);
		}
		//Conversione in array della List<RequestParameters>
		array_param  = new RequestParameters[parameters.size()];
		// Preserves list order; an all-null DTO yields an empty array.
		int p = 0;
		for (RequestParameters param : parameters)
		{
		    array_param[p] = param;
		    p++;
		}
		message.setRequestParameters(array_param);
		richiestaCessazione.setMessage(message);

		return richiestaCessazione;
		
	}

}
