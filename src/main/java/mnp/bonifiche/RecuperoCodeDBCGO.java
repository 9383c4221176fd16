/*
 * Queue recovery bound to DbcGoController.getInstance, which reports itself as "DBCGO" in the
 * start, end and error messages.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.dbcgo.DbcGoController;

public class RecuperoCodeDBCGO extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return DbcGoController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "DBCGO";
    }
}
