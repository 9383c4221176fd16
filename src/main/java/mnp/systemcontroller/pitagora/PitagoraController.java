package mnp.systemcontroller.pitagora;

import mnp.systemcontroller.AbstractSystemController;

/**
 * Controller of the pitagora system. Its event handlers are not part of this program, so its queue
 * recovery finds nothing to do.
 */
public class PitagoraController extends AbstractSystemController {

    private static final PitagoraController instance = new PitagoraController();

    public static PitagoraController getInstance() {
        return instance;
    }
}
