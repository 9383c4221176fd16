package mnp.systemcontroller.sdp.handler;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

import mnp.bo.BoFactory;
import mnp.bo.RequestIF;
import mnp.bo.donor.RichiestaDonorBO;
import mnp.bo.virtuale.donor.RichiestaDonorVirtualeBO;
import mnp.bo.virtuale.recipient.RichiestaRecipientVirtualeBO;
import mnp.database.UserTransactionUtility;
import mnp.database.hb.dao.MnpSdpRetrieveOutDAO;
import mnp.database.hb.dto.MnpSdpRetrieveOut;
import mnp.exception.NonExistantProcessException;
import mnp.exception.UnsupportedProcessException;
import mnp.log.ProcessLogger;
import mnp.objects.NotificationMessage;
import mnp.objects.ProcessMapper;
import mnp.objects.StatoRichiesta;
import mnp.objects.StatoRichiestaDonorVirtuale;
import mnp.objects.StatoRichiestaRecipientVirtuale;
import mnp.objects.UniqueIdNotificationMessage;
import mnp.proxy.ws.WSRestHandler;
import mnp.systemcontroller.eventhandler.AbstractEventHandler;
import mnp.systemcontroller.sdp.formatcontroller.SdpRetrieveOutFormatController;

/**
 * This handler stores an SDP retrieve record for a business request and queues a notification
 * keyed by its unique id. On delivery it calls the external REST service chosen by client type and
 * passes the response to the business request.
 */
public class SdpRetrieveOutEventHandler extends AbstractEventHandler  {
	private static final SdpRetrieveOutFormatController formatter = 
		new SdpRetrieveOutFormatController();
	private MnpSdpRetrieveOutDAO dao = null;
	private ProcessLogger log = null; 
	
	public SdpRetrieveOutEventHandler(ProcessLogger log) {
		this.log = log;
		dao = new MnpSdpRetrieveOutDAO();
	}
	
	@Override
	public void processSingleEvent(int event, RequestIF requestBO, Object param) 
		throws UnsupportedOperationException, Exception {
		MnpSdpRetrieveOut retrieve = null;
		NotificationMessage msg = null;		
		try {
			String processType = requestBO.getMacroProcessType();

			if (processType.equals("D")) {
				retrieve = formatter.formatDTO(((RichiestaDonorBO)requestBO).getDTO());
			}else if (processType.equals("V")) {
				retrieve = formatter.formatDTO(((RichiestaDonorVirtualeBO)requestBO).getDTO());
			}else if (processType.equals("W")) {
				retrieve = formatter.formatDTO(((RichiestaRecipientVirtualeBO)requestBO).getDTO());
			} else {
				log.write("9999", "LA RICHIESTA DI BUSINESS NON E' COMPATIBILE CON IL PROCESSO: "+processType);
				throw new Exception("LA RICHIESTA DI BUSINESS NON E' COMPATIBILE CON IL PROCESSO: "+processType);
			}
			
			log.write("0090", "idRichiesta:"+retrieve.getIdRichiesta());
			// The row is saved before the message is queued because the message carries only the
			// unique id, and processHandleMessage reloads the record with findById and throws if
			// it is not there.
			dao.save(retrieve);
			msg = creaNotificaRetrieve(retrieve, processType );
			inserisciNotificaInCoda(msg);
			log.write("0091", "idRichiesta:"+retrieve.getIdRichiesta());
			
		}catch (Exception ex) {
			ex.printStackTrace();
			// retrieve is still null when formatting failed or the process type was rejected, so
			// only the id that is known gets logged.
			Object idRichiesta = (retrieve != null) ? retrieve.getIdRichiesta() : null;
			log.write("9999","Impossibile notificare la richiesta:"+idRichiesta+" , exception:"+ex.toString());
			log.write("0092", "idRichiesta:"+idRichiesta);
			// The exception is rethrown after logging so the caller sees the failure.
			throw ex;
		}
	}

	private NotificationMessage creaNotificaRetrieve(MnpSdpRetrieveOut retrieve, String processType ) {
		UniqueIdNotificationMessage messaggio = new UniqueIdNotificationMessage();		
		// The id goes out as decimal text, for example 42 becomes "42", and processHandleMessage
		// parses it back with new Long.
		messaggio.setUnique_id(""+retrieve.getUniqueId());
		// Notification type 1 and provider 93 match the values used by inserisciInCoda, so first
		// sends and re-queued messages look the same.
		messaggio.setNotificationType(Integer.toString(1));
		messaggio.setProcessType(processType);
		messaggio.setSystemProvider(93);
		return messaggio;
	}
	
	@Override
	public void processHandleMessage(NotificationMessage msg, boolean fuoriFinestreTemporali) throws Exception {
		UniqueIdNotificationMessage message = (UniqueIdNotificationMessage) msg;
		// A unique id that is not numeric text throws NumberFormatException here.
		Long uniqueId = new Long(message.getUnique_id());
		String processType = message.getProcessType();
		String processTypeDesc = ProcessMapper.getProcessoByID(processType);
		MnpSdpRetrieveOut mnpSdpRetrieveOut = dao.findById(uniqueId);
		int daScodare = -1;
		
		if (mnpSdpRetrieveOut == null) {
			throw new Exception("LA NOTIFICA NEL PROCESSO "+processTypeDesc+" UNIQUE_ID :" + uniqueId+" NON ESISTE SUL DB");
		} 

		daScodare = mnpSdpRetrieveOut.getDaScodare().intValue();
		// DA_SCODARE 1 means pending and is the only state that calls the external service. 0
		// (sent or discarded) and 3 (held back by time windows) are only logged, and any other
		// value throws.
		switch (daScodare) {
			case 0:
			case 3:
				log.write("0078", "NOTIFICA DEL PROCESSO "+processTypeDesc+" UNIQUE_ID: " + uniqueId);
				break;
			case 1:				
				
				// Se non è nella finestra temporale metto il messaggio in recuperati
				if (fuoriFinestreTemporali) {
					// State 3 parks the record until manageQueueRestoreEvent sets it back to 1 and
					// queues it again.
					mnpSdpRetrieveOut.setDaScodare(new Long(3L));
					dao.merge(mnpSdpRetrieveOut);
					log.write("9999", "MESSAGGIO SCODATO PER FINESTRE TEMPORALI "
							+ "NEL PROCESSO "+processTypeDesc+" UNIQUE_ID: " + uniqueId);					
					break;
				}

				// Carico la richiesta di business in funzione dell'id_richiesta
				RequestIF requestBO = BoFactory.getBusinessRequest(mnpSdpRetrieveOut.getIdRichiesta());
				
				if (this.checkRequestForRetrieve(requestBO)) {
					mnpSdpRetrieveOut.setDaScodare(new Long(0L));
					mnpSdpRetrieveOut.setDataInvio(new Date());

					// Il record viene salvato prima di spedire al sistema esterno
					dao.merge(mnpSdpRetrieveOut); 
					dao.flush();
					
					// "BU" clients get the single BU call. Every other value takes the 20b path
					// with an optional 18a step.
					if (mnpSdpRetrieveOut.getTipoCliente().equals("BU")) {
						new WSRestHandler(log).retrieveSdpBU(mnpSdpRetrieveOut);
						
						// The merge stores whatever the REST call set on the record before the
						// business request handles the response.
						dao.merge(mnpSdpRetrieveOut);
						if (processType.equals("D")) {
							((RichiestaDonorBO)requestBO).gestisciSdpBUResponse(mnpSdpRetrieveOut);
						}else if (processType.equals("V")) {
							((RichiestaDonorVirtualeBO)requestBO).gestisciSdpBUResponse(mnpSdpRetrieveOut);
						}else if (processType.equals("W")) {
							((RichiestaRecipientVirtualeBO)requestBO).gestisciSdpBUResponse(mnpSdpRetrieveOut);
						}else {
							log.write("9999", "LA RICHIESTA DI BUSINESS NON E' COMPATIBILE CON IL PROCESSO: "+processType);
							throw new Exception("LA RICHIESTA DI BUSINESS NON E' COMPATIBILE CON IL PROCESSO: "+processType);
						}
					} else {
						WSRestHandler wsRestHandler = new WSRestHandler(log);
						
						wsRestHandler.retrieveSdp20b(mnpSdpRetrieveOut);

						dao.merge(mnpSdpRetrieveOut);
						boolean prevalidazioneId20b; 
						if (processType.equals("D")) {
							prevalidazioneId20b = ((RichiestaDonorBO)requestBO).gestisciSdpCO20bResponse(mnpSdpRetrieveOut);
						}else if (processType.equals("V")) {
							prevalidazioneId20b = ((RichiestaDonorVirtualeBO)requestBO).gestisciSdpCO20bResponse(mnpSdpRetrieveOut);
						}else if (processType.equals("W")) {
							prevalidazioneId20b = ((RichiestaRecipientVirtualeBO)requestBO).gestisciSdpCO20bResponse(mnpSdpRetrieveOut);
						} else {
							log.write("9999", "LA RICHIESTA DI BUSINESS NON E' COMPATIBILE CON IL PROCESSO: "+processType);
							throw new Exception("LA RICHIESTA DI BUSINESS NON E' COMPATIBILE CON IL PROCESSO: "+processType);
						}
						// The 18a call is made only when the 20b response handler returns true.
						if (prevalidazioneId20b) {
							wsRestHandler.retrieveSdp18a(mnpSdpRetrieveOut);

							dao.merge(mnpSdpRetrieveOut);
							// Only D, V and W can get here because the 20b dispatch above throws
							// for any other type, so the last branch is W.
							if (processType.equals("D")) {
								((RichiestaDonorBO)requestBO).gestisciSdpCO18aResponse(mnpSdpRetrieveOut);
							}else if (processType.equals("V")) {
								((RichiestaDonorVirtualeBO)requestBO).gestisciSdpCO18aResponse(mnpSdpRetrieveOut);
							}else {
								((RichiestaRecipientVirtualeBO)requestBO).gestisciSdpCO18aResponse(mnpSdpRetrieveOut);
							}
						}
					}
				} else {
					scartaRetrieve(mnpSdpRetrieveOut);
				}
				break;
			default:
				throw new UnsupportedOperationException("PARAMETRO DA_SCODARE SCONOSCIUTO!");
		}
	}

	@Override
	public void scodaPerRecovery(NotificationMessage msg) throws Exception  {
		UniqueIdNotificationMessage message = (UniqueIdNotificationMessage) msg;
		Long uniqueId = new Long(message.getUnique_id());
		MnpSdpRetrieveOut mnpSdpRetrieveOut = dao.findById(uniqueId);
		mnpSdpRetrieveOut.setDaScodare(new Long(0L));
		dao.merge(mnpSdpRetrieveOut);
		log.write("9999", "MESSAGGIO SCODATO PER RECOVERY");
	}

	@Override
	public void manageQueueRestoreEvent() throws Exception {
		// RECUPERO I MESSAGGI CON DA_SCODARE = 3 (RECUPERATI)
		recuperaMessaggi(3);
	}

	@Override
	public void recuperoQueue() throws Exception {
		// RECUPERO I MESSAGGI CON DA_SCODARE = 1 (DA SCODARE)
		recuperaMessaggi(1);
	}
	
	private void recuperaMessaggi(int daScodare) throws Exception {
		MnpSdpRetrieveOut mnpSdpRetrieveOut = null;
		String processType = null;		
		
	    List messaggiRecuperati = dao.findByProperty("daScodare", new Long(daScodare));
		log.write("9999", "MESSAGGI DA RECUPERARE DALLA TABELLA MNP_SDP_RETRIEVE_OUT : "+messaggiRecuperati.size());
		Iterator iterMessage = messaggiRecuperati.iterator();
		while (iterMessage.hasNext()) {
			UserTransaction uTX = null;
			try {
				// Each record gets its own transaction, so a failing record is rolled back alone
				// and the loop goes on with the next one, also when its transaction cannot begin.
				mnpSdpRetrieveOut = (MnpSdpRetrieveOut) iterMessage.next();
				uTX = UserTransactionUtility.beginUserTransaction();
				
				// A record parked in state 3 goes back to 1 inside the same transaction as its
				// re-enqueue, so on delivery it is processed rather than just logged.
				if (daScodare == 3) {
					// riporto il record nella MNP_SDP_RETRIEVE_OUT a DA_SCODARE = 1
					mnpSdpRetrieveOut.setDaScodare(new Long(1L));
					dao.merge(mnpSdpRetrieveOut);
				}
				
				// Recupero il processo di business partendo da "id_richiesta":
				try {
					processType = BoFactory.getMacroProcessType(mnpSdpRetrieveOut.getIdRichiesta());
				}catch(NonExistantProcessException ex) {
					log.write("9999", "LA RICHIESTA NON E' COMPATIBILE CON IL PROCESSO DI BUSINESS DONOR O DONOR VIRTUALE, ID_RICHIESTA : "+mnpSdpRetrieveOut.getIdRichiesta());
					throw ex;
				}
				// ricostruisco il messaggio e inserisco in queue per riprocessamento
				inserisciInCoda(mnpSdpRetrieveOut, processType);
				log.write("0046","MessageQueueSdpOut");
				UserTransactionUtility.endUserTransaction(uTX, true);
			}catch (Throwable  ex) {
				log.write("9999","ERRORE DURANTE IL RECUPERO DEL MESSAGGIO CON DA_SCODARE "+daScodare+", UNIQUE_ID : "+mnpSdpRetrieveOut.getUniqueId());
				ex.printStackTrace();
				UserTransactionUtility.endUserTransaction(uTX, false);
			}
		}
	}
	
	/**
	 * This event has no IB send, so the retry is a no-op.
	 */
	@Override
	public void retryIBSend(Long uniqueId, int notificationType) throws Exception {
		/* Il metodo non fa nulla */
	}

	@Override
	public void retryQueueSend(Long uniqueId, int notificationType) throws Exception {
		MnpSdpRetrieveOut mnpSdpRetrieveOut = dao.findById(uniqueId);
		String processType = null; 
		
		if (mnpSdpRetrieveOut == null) {
			throw new Exception("ERRORE DURANTE retryQueueSend, LA NOTIFICA DONOR UNIQUE_ID :" + uniqueId+" NON ESISTE SUL DB");
		}
		// DA_SCODARE is set back to 1 first, so the re-queued message is processed on delivery
		// rather than just logged.
		mnpSdpRetrieveOut.setDaScodare(new Long(1L));
		dao.merge(mnpSdpRetrieveOut);
	
		try {
			processType = BoFactory.getMacroProcessType(mnpSdpRetrieveOut.getIdRichiesta());
		}catch(NonExistantProcessException ex) {
			log.write("9999", "LA RICHIESTA NON E' COMPATIBILE CON IL PROCESSO DI BUSINESS DONOR O DONOR VIRTUALE, ID_RICHIESTA : "+mnpSdpRetrieveOut.getIdRichiesta());
			throw ex;
		}
		inserisciInCoda(mnpSdpRetrieveOut, processType);
		log.write("0046","MessageQueueSdpOut");
	}

	/**
	 * This rebuilds the same message as creaNotificaRetrieve from the stored unique id and the
	 * process type found again from id_richiesta.
	 */
	private void inserisciInCoda(MnpSdpRetrieveOut mnpSdpRetrieveOut, String processType) throws Exception {
		NotificationMessage message = null;
		message = creaUniqueIdNotificationMessage(
				mnpSdpRetrieveOut.getUniqueId(), 
				1, 
				93, 
				processType);
		inserisciNotificaInCoda(message);
	}
	
	/* ==== Metodi per la gestione delle varie tipologie di richiesta negli eventi SDPRetrieve: 
	 * il metodo di controllo su una richiesta è solo uno, ma ogni richiesta è differente 
	 * dall'altra, pertanto si ha un tipo di controllo differente per ogni richiesta.
	 * 
	 * ================================================================================================ */
	
	private final boolean checkRequestForRetrieve(RequestIF request) throws Exception {
		String processType = request.getMacroProcessType();

		// D, V and W map to the donor, virtual donor and virtual recipient requests, as elsewhere
		// in this class. Any other type throws UnsupportedProcessException.
		if (processType.equals("D"))
			return checkRequestForRetrieve((RichiestaDonorBO)request);
		
		if (processType.equals("V"))
			return checkRequestForRetrieve((RichiestaDonorVirtualeBO)request);
		
		if (processType.equals("W"))
			return checkRequestForRetrieve((RichiestaRecipientVirtualeBO)request);
		
		throw new UnsupportedProcessException("Tipo processo sconosciuto: " + processType);
	}
	
	/**
	 * Verifica lo stato della richiesta passata in input. Se lo stato non è adeguato 
	 * per lo svolgimento della Retrieve, lo segnala e rimanda false.<br>
	 * Nello specifico <br> - CODICE_CONTROLLO_PRESAINCARICO <br> - STATO della richiesta
	 * 
	 * @param richiestaDonor [in] Richiesta Donor di business da controllare
	 * @return True nel caso in cui la richiesta è nello stato adeguato per la retrieve. False altrimenti.
	 * @throws Exception Delegata.
	 */
	protected final boolean checkRequestForRetrieve(RichiestaDonorBO richiestaDonor) throws Exception  {
		int codContrPIC  = richiestaDonor.getDTO().getCodControlloPresaincarico().intValue();
		
		// A donor request passes only with STATO ACQUISITA and a COD_CONTROLLO_PRESAINCARICO other
		// than 3, 6, 7 or 8. Every refusal is logged with the MSISDN.
		if (richiestaDonor.getDTO().getStato().intValue() == StatoRichiesta.ACQUISITA) {
			switch (codContrPIC) {
				case 3:
				case 6: 
				case 7: 	 
				case 8: 
					log.write("9999", String.format("LA RICHIESTA NON SI TROVA "
							+ "NELLO STATO ADEGUATO PER LA RETRIEVE. "
							+ "MSISDN %s - COD_CONTROLLO_PRESAINCARICO %s", 
							richiestaDonor.getDTO().getMsisdn(), 
							codContrPIC));
					return false;
				default:
					return true;
			}
		} else {
			log.write("9999", String.format("LA RICHIESTA NON SI TROVA "
					+ "NELLO STATO ADEGUATO PER LA RETRIEVE. "
					+ "MSISDN %s - STATO %s", 
					richiestaDonor.getDTO().getMsisdn(), 
					richiestaDonor.getDTO().getStato().intValue()));
			return false;
		}
	}
	
	/**
	 * Verifica lo stato della richiesta passata in input. Se lo stato non è adeguato 
	 * per lo svolgimento della Retrieve, lo segnala e rimanda false.<br>
	 * Nello specifico <br> - STATO della richiesta
	 * 
	 * @param recipientVirtualeBO [in] Richiesta Recipient Virtuale di business da controllare
	 * @return True nel caso in cui la richiesta è nello stato adeguato per la retrieve. False altrimenti.
	 */
	private final boolean checkRequestForRetrieve(RichiestaRecipientVirtualeBO recipientVirtualeBO)  {
		// Virtual recipient requests are checked on STATO alone, and only ACQUISITA passes.
		if (recipientVirtualeBO.getDTO().getStato().intValue() == StatoRichiestaRecipientVirtuale.ACQUISITA) {
			return true;
		} else {
			log.write("9999", String.format("LA RICHIESTA NON SI TROVA "
					+ "NELLO STATO ADEGUATO PER LA RETRIEVE. "
					+ "MSISDN %s - STATO %s", 
					recipientVirtualeBO.getDTO().getMsisdn(), 
					recipientVirtualeBO.getDTO().getStato().intValue()));
			return false;
		}
	}
	
	/**
	 * Verifica lo stato della richiesta passata in input. Se lo stato non è adeguato 
	 * per lo svolgimento della Retrieve, lo segnala e rimanda false.<br>
	 * Nello specifico <br> - STATO della richiesta
	 * 
	 * @param donorVirtualeBO [in] Richiesta Donor Virtuale di business da controllare
	 * @return True nel caso in cui la richiesta è nello stato adeguato per la retrieve. False altrimenti.
	 */
	private final boolean checkRequestForRetrieve(RichiestaDonorVirtualeBO donorVirtualeBO)  {
		// Virtual donor requests are checked on STATO alone, and only ACQUISITA passes.
		if (donorVirtualeBO.getDTO().getStato().intValue() == StatoRichiestaDonorVirtuale.ACQUISITA) {
			return true;
		} else {
			log.write("9999", String.format("LA RICHIESTA NON SI TROVA "
					+ "NELLO STATO ADEGUATO PER LA RETRIEVE. "
					+ "MSISDN %s - STATO %s", 
					donorVirtualeBO.getDTO().getMsisdn(), 
					donorVirtualeBO.getDTO().getStato().intValue()));
			return false;
		}
	}
	
	/**
	 * Scarta una Retrieve dall'elaborazione. Il metodo è usato in corrispondenza dell'elaborazioni 
	 * di richieste i cui stati non si prestano correttamente all'elaborazione.
	 * 
	 * @param retrieve [in] retrieve da scartare
	 * @throws Exception Delegata.
	 */
	private final void scartaRetrieve(MnpSdpRetrieveOut retrieve) throws Exception  {
		// The discarded record is marked with RESP_TIMEOUT 1 and DA_SCODARE 0, so later deliveries
		// of its message are only logged.
		retrieve.setRespTimeout(new Long(1L));
		retrieve.setDaScodare(new Long(0L));
		dao.merge(retrieve);
	}
}
