package mnp.systemcontroller.mvno;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the mvno system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class MvnoController extends AbstractSystemController {

    private static final MvnoController instance = new MvnoController();

    public static MvnoController getInstance() {
        return instance;
    }
}
