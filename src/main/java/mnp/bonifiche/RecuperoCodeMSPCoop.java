/*
 * Uses the MSPCoopController instance for queue recovery and labels its progress messages with the
 * name "MSPCOOP".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.msp.MSPCoopController;

public class RecuperoCodeMSPCoop extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return MSPCoopController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "MSPCOOP";
    }
}
