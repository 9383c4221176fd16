/*
 * Keeps named event handlers in registration order and routes queue recovery to them. A null name
 * recovers every handler in that order, a known name recovers just that one, and an unknown name
 * throws IllegalArgumentException. With nothing registered, a null name does nothing.
 */
package mnp.systemcontroller;

import java.util.LinkedHashMap;
import java.util.Map;

import mnp.systemcontroller.eventhandler.AbstractEventHandler;

/**
 * Keeps a controller's event handlers by name and recovers their queues.
 */
public abstract class AbstractSystemController implements SystemControllerIF {

    private final Map<String, AbstractEventHandler> handlers = new LinkedHashMap<String, AbstractEventHandler>();

    protected void registraHandler(String nome, AbstractEventHandler handler) {
        // Registering an existing name replaces its handler but keeps its original place in the
        // order.
        handlers.put(nome, handler);
    }

    public AbstractEventHandler getHandler(String nome) {
        return handlers.get(nome);
    }

    @Override
    public void recuperoQueue(String arg) throws Exception {
        if (arg == null) {
            // A handler that throws stops the loop, so handlers after it are not recovered.
            for (AbstractEventHandler handler : handlers.values())
                handler.recuperoQueue();
        } else if (handlers.containsKey(arg)) {
            handlers.get(arg).recuperoQueue();
        } else {
            throw new IllegalArgumentException("Event handler sconosciuto: " + arg);
        }
    }
}
