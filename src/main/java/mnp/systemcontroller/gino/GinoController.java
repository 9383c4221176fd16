package mnp.systemcontroller.gino;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the gino system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class GinoController extends AbstractSystemController {

    private static final GinoController instance = new GinoController();

    public static GinoController getInstance() {
        return instance;
    }
}
