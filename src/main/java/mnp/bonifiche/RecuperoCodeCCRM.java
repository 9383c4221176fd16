/*
 * Points queue recovery at the CCRMController instance and labels the start, end and error
 * messages "CCRM".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.ccrm.CCRMController;

public class RecuperoCodeCCRM extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return CCRMController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "CCRM";
    }
}
