/*
 * Queue recovery for MSCController.getInstance, labelled "MSC" in the messages printed before and
 * after recuperoQueue.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.msc.MSCController;

public class RecuperoCodeMSC extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return MSCController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "MSC";
    }
}
