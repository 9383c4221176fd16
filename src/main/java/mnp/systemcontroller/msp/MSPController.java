package mnp.systemcontroller.msp;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the msp system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class MSPController extends AbstractSystemController {

    private static final MSPController instance = new MSPController();

    public static MSPController getInstance() {
        return instance;
    }
}
