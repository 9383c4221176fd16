/*
 * Runs queue recovery through PitagoraController.getInstance, while the messages printed around
 * recuperoQueue name the system "PITAGORA".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.pitagora.PitagoraController;

public class RecuperoCodePitagora extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return PitagoraController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "PITAGORA";
    }
}
