package mnp.systemcontroller.ccrm;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the ccrm system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class CCRMWEBCOOPController extends AbstractSystemController {

    private static final CCRMWEBCOOPController instance = new CCRMWEBCOOPController();

    public static CCRMWEBCOOPController getInstance() {
        return instance;
    }
}
