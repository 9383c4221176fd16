package tim.infobus.data;

import java.io.Serializable;
import java.util.UUID;

/**
 * STAND-IN for the message bus's transaction id: a new id on each construction.
 */
public class TID implements Serializable {

    private static final long serialVersionUID = 1L;
    private final String id = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return id;
    }
}
