package mnp.systemcontroller.ccrm;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the ccrm system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class CCRMController extends AbstractSystemController {

    private static final CCRMController instance = new CCRMController();

    public static CCRMController getInstance() {
        return instance;
    }
}
