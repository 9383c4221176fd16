package mnp.systemcontroller.cess;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the cess system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class CessazioneDonorController extends AbstractSystemController {

    private static final CessazioneDonorController instance = new CessazioneDonorController();

    public static CessazioneDonorController getInstance() {
        return instance;
    }
}
