package mnp.systemcontroller.gisp;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the gisp system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class GispController extends AbstractSystemController {

    private static final GispController instance = new GispController();

    public static GispController getInstance() {
        return instance;
    }
}
