// The caller's part of the library jobs, on data it makes:
// java -cp "target/classes:target/lib/*" examples/Esempio.java
import java.sql.Connection;
import java.util.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import com.sun.net.httpserver.HttpServer;
import com.tibco.tns.bw.json.x1698420077301.IBK50ResponseElementType;

import mnp.bo.BoFactory;
import mnp.bo.virtuale.donor.RichiestaDonorVirtualeBO;
import mnp.bo.virtuale.donor.RichiestaDonorVirtualeTcBO;
import mnp.database.dao.ProcessLoggerDAO;
import mnp.database.hb.dao.MnpSdpRetrieveOutDAO;
import mnp.database.hb.dto.MnpGispCessOutDonAbb;
import mnp.database.hb.dto.MnpSdpRetrieveOut;
import mnp.log.ProcessLogger;
import mnp.objects.LogInfo;
import mnp.objects.LogProcess;
import mnp.proxy.ws.gisp.client.GISPClient;
import mnp.systemcontroller.eventhandler.AbstractEventHandler;
import mnp.systemcontroller.sdp.SdpController;
import mnp.utility.Resources;
import standin.GispServiceStandIn;
import standin.SdpServiceStandIn;

/**
 * Runs the SDP retrieve, GISP cessation, TC and DAO jobs once each against rows it writes itself,
 * and prints each result.
 */
public class Esempio {

    public static void main(String[] args) throws Exception {
        // Both HTTP servers are started before any job runs and are stopped with a zero delay at
        // the end.
        HttpServer gisp = GispServiceStandIn.start();
        HttpServer sdp = SdpServiceStandIn.start("stubs/sdp-linee.txt");
        // Resources.getDataSourceName() is the name BaseDAO also looks up, so the DAOs read the
        // rows written here.
        DataSource ds = (DataSource) new InitialContext().lookup(Resources.getDataSourceName());
        // The example's own rows, made again on each run over what an earlier run left
        try (Connection c = ds.getConnection()) {
            // Without this delete, findByProperty below, which orders by UNIQUE_ID, would return
            // at index 0 a row left by an earlier run instead of this run's row.
            c.createStatement().execute("DELETE FROM MNP_SDP_RETRIEVE_OUT WHERE ID_RICHIESTA = 1");
            c.createStatement().execute("DELETE FROM MNP_GEST_RICH_DON_VIRT_TC WHERE ID_RICHIESTA = 2");
            // MERGE ... KEY upserts on ID_RICHIESTA, so a rerun rewrites the row instead of
            // failing on a duplicate key. Id 1 sits in the donor table, so BoFactory returns a
            // RichiestaDonorBO for it.
            c.createStatement().execute("MERGE INTO MNP_GEST_RICH_DON (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE, "
                    + "COD_CONTROLLO_PRESAINCARICO) KEY (ID_RICHIESTA) VALUES (1, '3331000001', 1, 'BU', 0)");
            // Id 2 is written only to the virtual donor table, so BoFactory.getBusinessRequest(2L)
            // returns a RichiestaDonorVirtualeBO, which the cast below needs.
            c.createStatement().execute("MERGE INTO MNP_GEST_RICH_DON_VIRT (ID_RICHIESTA, MSISDN, STATO, TIPO_CLIENTE) "
                    + "KEY (ID_RICHIESTA) VALUES (2, '3331000002', 1, 'CO')");
        }

        // SDP retrieve of a donor request: queued, delivered, answered by the SDP service
        AbstractEventHandler handler = SdpController.getInstance().getHandler(SdpController.SDP_RETRIEVE_OUT);
        handler.processSingleEvent(0, BoFactory.getBusinessRequest(1L), null);
        MnpSdpRetrieveOutDAO dao = new MnpSdpRetrieveOutDAO();
        // findByProperty turns idRichiesta into ID_RICHIESTA; get(0) throws when request 1 has no
        // row.
        MnpSdpRetrieveOut retrieve = (MnpSdpRetrieveOut) dao.findByProperty("idRichiesta", 1L).get(0);
        // Polls up to 100 times at 100 ms, about ten seconds, rereading the row by unique id until
        // ESITO is set. If it is never set, the row is printed with a null esito.
        for (int i = 0; i < 100 && retrieve.getEsito() == null; i++) {
            Thread.sleep(100);
            retrieve = dao.findById(retrieve.getUniqueId());
        }
        System.out.println("SDP retrieve " + retrieve.getUniqueId() + ": DA_SCODARE " + retrieve.getDaScodare()
                + ", inviata " + retrieve.getDataInvio() + ", esito " + retrieve.getEsito() + " - "
                + retrieve.getDescrizioneEsito());

        // GISP cessation of a postpaid line
        MnpGispCessOutDonAbb abb = new MnpGispCessOutDonAbb();
        // Only these four fields are set; the others stay null.
        abb.setNomeRichiesta("CESS-1");
        abb.setNumTel("3331000001");
        abb.setDataEspl(new Date());
        abb.setTid("TID-1");
        GISPClient client = new GISPClient();
        IBK50ResponseElementType risposta = client.iBK50RichiestaCessazioneLineaDonor(client.createRequest(abb), "CESSAZIONE");
        System.out.println("GISP: " + risposta.getCodiceEsito() + " - " + risposta.getDescrizioneEsito()
                + " (TID " + risposta.getTid() + ")");

        // Credit transfer of a virtual donor request over the threshold
        LogProcess logProcess = new LogProcess();
        logProcess.setCodice("TC");
        logProcess.setProcess(() -> LogInfo.daResources("Esempio"));
        RichiestaDonorVirtualeTcBO tc = new RichiestaDonorVirtualeTcBO(
                (RichiestaDonorVirtualeBO) BoFactory.getBusinessRequest(2L), 150f, new Date(), false, "IB-2",
                new ProcessLogger(logProcess));
        System.out.println("TC donor virtuale 2: stato " + tc.getDTO().getStato() + ", credito " + tc.getDTO().getCredito());

        // A DAO call
        System.out.println("Processo SD: " + new ProcessLoggerDAO().getAnagraficaProcesso_nome("SDP RETRIEVE").getCODICE_PROCESSO());

        // Stops the consumer before the servers; System.exit(0) then ends the JVM even if other
        // threads are still running.
        handler.fermaConsumer();
        gisp.stop(0);
        sdp.stop(0);
        System.exit(0);
    }
}
