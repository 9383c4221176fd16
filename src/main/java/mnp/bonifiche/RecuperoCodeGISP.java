/*
 * Points the shared recovery flow at the GispController instance, with "GISP" printed in each
 * progress message.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.gisp.GispController;

public class RecuperoCodeGISP extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return GispController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "GISP";
    }
}
