/*
 * A single controller instance is built on first use. Its constructor makes a process logger under
 * code SD, whose log details come back from this controller through getLogInfo. It then configures
 * the retrieve handler with the queue name from settings and registers it under SDP_RETRIEVE_OUT.
 * The handler's consumer is started only after those steps.
 */
package mnp.systemcontroller.sdp;

import mnp.log.Loggable;
import mnp.log.ProcessLogger;
import mnp.objects.LogInfo;
import mnp.objects.LogProcess;
import mnp.systemcontroller.AbstractSystemController;
import mnp.systemcontroller.sdp.handler.SdpRetrieveOutEventHandler;
import mnp.utility.Resources;

/**
 * Controller of the SDP system: logs as process SD and runs the SDP retrieve handler on its
 * queue.
 */
public class SdpController extends AbstractSystemController implements Loggable {

    public static final String SDP_RETRIEVE_OUT = "SdpRetrieveOut";

    private static SdpController instance;

    /**
     * Synchronized so that concurrent first calls build one controller. If the constructor throws,
     * instance stays null and the next call tries again.
     */
    public static synchronized SdpController getInstance() throws Exception {
        if (instance == null)
            instance = new SdpController();
        return instance;
    }

    private SdpController() throws Exception {
        LogProcess logProcess = new LogProcess();
        logProcess.setCodice("SD");
        logProcess.setProcess(this);
        SdpRetrieveOutEventHandler handler = new SdpRetrieveOutEventHandler(new ProcessLogger(logProcess));
        // The time window is passed as a method reference, not a value, so each call reads
        // Resources again, where a system property can override the file.
        handler.configura(Resources.getCodaSdpRetrieveOut(), Resources::getFinestraTemporaleSdp);
        registraHandler(SDP_RETRIEVE_OUT, handler);
        handler.avviaConsumer();
    }

    @Override
    public LogInfo getLogInfo() {
        return LogInfo.daResources(getClass().getName());
    }
}
