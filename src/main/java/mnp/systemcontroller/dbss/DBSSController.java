package mnp.systemcontroller.dbss;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the dbss system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class DBSSController extends AbstractSystemController {

    private static final DBSSController instance = new DBSSController();

    public static DBSSController getInstance() {
        return instance;
    }
}
