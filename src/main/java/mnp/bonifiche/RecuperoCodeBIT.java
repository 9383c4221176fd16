/*
 * Runs queue recovery through the controller returned by BITController.getInstance and tags the
 * progress messages with "BIT".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.bit.BITController;

public class RecuperoCodeBIT extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return BITController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "BIT";
    }
}
