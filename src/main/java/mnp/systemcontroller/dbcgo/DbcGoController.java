package mnp.systemcontroller.dbcgo;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the dbcgo system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class DbcGoController extends AbstractSystemController {

    private static final DbcGoController instance = new DbcGoController();

    public static DbcGoController getInstance() {
        return instance;
    }
}
