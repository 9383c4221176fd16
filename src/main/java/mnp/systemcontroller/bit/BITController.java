package mnp.systemcontroller.bit;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the bit system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class BITController extends AbstractSystemController {

    private static final BITController instance = new BITController();

    public static BITController getInstance() {
        return instance;
    }
}
