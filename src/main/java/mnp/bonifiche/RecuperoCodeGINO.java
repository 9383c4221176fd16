/*
 * Runs queue recovery through GinoController.getInstance and tags the start, end and error
 * messages with "GINO".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.gino.GinoController;

public class RecuperoCodeGINO extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return GinoController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "GINO";
    }
}
