/*
 * Runs queue recovery through the XMLController instance and labels the start, end and error
 * messages with "XML".
 */
package mnp.bonifiche;

import mnp.systemcontroller.SystemControllerIF;
import mnp.systemcontroller.xml.XMLController;

public class RecuperoCodeXML extends AbstractRecuperoCode {

    @Override
    protected SystemControllerIF getSystemController() throws Exception {
        return XMLController.getInstance();
    }

    @Override
    protected String getSystemControllerName() {
        return "XML";
    }
}
