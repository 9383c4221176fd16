package mnp.systemcontroller.xml;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the xml system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class XMLController extends AbstractSystemController {

    private static final XMLController instance = new XMLController();

    public static XMLController getInstance() {
        return instance;
    }
}
