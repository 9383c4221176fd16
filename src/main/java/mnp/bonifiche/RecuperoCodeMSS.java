/*
 * Hands the MSSController instance to the shared recovery flow, and "MSS" appears in every message
 * it prints.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.mss.MSSController;

public class RecuperoCodeMSS extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return MSSController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "MSS";
    }
}
