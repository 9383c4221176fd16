/*
 * Runs queue recovery through the DBCFXController instance and prints "DBC-FX", with its hyphen,
 * in the progress messages.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.dbcfx.DBCFXController;

public class RecuperoCodeDBCFX extends AbstractRecuperoCode {
    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return DBCFXController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "DBC-FX";
    }
}
