/*
 * Queue recovery through MvnoController.getInstance, with the mixed-case label "Mvno" used in the
 * start, end and error messages.
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.mvno.MvnoController;

public class RecuperoCodeMvno extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return MvnoController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "Mvno";
    }
}
