/*
 * Supplies SdpController.getInstance to the shared recovery flow and tags its progress output with
 * the name "SDP".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.sdp.SdpController;

public class RecuperoCodeSDP extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return SdpController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "SDP";
    }
}
