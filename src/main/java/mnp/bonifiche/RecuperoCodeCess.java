/*
 * Recovers queues through CessazioneDonorController.getInstance, while the progress messages name
 * the system "CESSAZIONE" rather than the class.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.cess.CessazioneDonorController;

public class RecuperoCodeCess extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return CessazioneDonorController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "CESSAZIONE";
    }
}
