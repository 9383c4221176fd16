/*
 * Supplies the DBSSController instance to the shared recovery flow and the label "DBSS" for its
 * log lines.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.dbss.DBSSController;

public class RecuperoCodeDBSS extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return DBSSController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "DBSS";
    }
}
