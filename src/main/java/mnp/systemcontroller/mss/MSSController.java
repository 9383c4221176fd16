package mnp.systemcontroller.mss;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the mss system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class MSSController extends AbstractSystemController {

    private static final MSSController instance = new MSSController();

    public static MSSController getInstance() {
        return instance;
    }
}
