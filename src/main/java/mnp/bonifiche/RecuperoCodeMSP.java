/*
 * Runs queue recovery through the MSPController instance and names the system "MSP" in its start
 * and end output.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.msp.MSPController;

public class RecuperoCodeMSP extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return MSPController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "MSP";
    }
}
