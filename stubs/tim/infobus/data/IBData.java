/*
 * Plain holder of the five constructor values, with no checks.
 */
package tim.infobus.data;

import java.io.Serializable;

/**
 * STAND-IN for the message bus's message: sending system, service, transaction id, type and data.
 */
public class IBData implements Serializable {

    private static final long serialVersionUID = 1L;
    private final String system;
    private final String service;
    private final TID tid;
    private final int type;
    private final byte[] data;

    public IBData(String system, String service, TID tid, int type, byte[] data) {
        this.system = system;
        this.service = service;
        this.tid = tid;
        this.type = type;
        this.data = data;
    }

    public String getSystem() {
        return system;
    }

    public String getService() {
        return service;
    }

    public TID getTid() {
        return tid;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
