/*
 * Queue recovery for the CCRMWEBCOOPController instance, with "CCRMWEBCOOP" used as the system
 * name in every progress message.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.ccrm.CCRMWEBCOOPController;

public class RecuperoCodeCCRMWebCoop extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return CCRMWEBCOOPController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "CCRMWEBCOOP";
    }
}
