package mnp.systemcontroller.msp;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the msp system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class MSPCoopController extends AbstractSystemController {

    private static final MSPCoopController instance = new MSPCoopController();

    public static MSPCoopController getInstance() {
        return instance;
    }
}
