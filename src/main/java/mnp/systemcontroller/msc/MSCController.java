package mnp.systemcontroller.msc;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the msc system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class MSCController extends AbstractSystemController {

    private static final MSCController instance = new MSCController();

    public static MSCController getInstance() {
        return instance;
    }
}
