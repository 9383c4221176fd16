package mnp.systemcontroller.dbcfx;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the dbcfx system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class DBCFXController extends AbstractSystemController {

    private static final DBCFXController instance = new DBCFXController();

    public static DBCFXController getInstance() {
        return instance;
    }
}
