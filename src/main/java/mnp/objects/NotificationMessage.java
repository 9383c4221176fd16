package mnp.objects;

import java.io.Serializable;

/**
 * A notification put on a queue: its type, the process it belongs to and the providing system.
 */
public class NotificationMessage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String notificationType;
    private String processType;
    private int systemProvider;

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public int getSystemProvider() {
        return systemProvider;
    }

    public void setSystemProvider(int systemProvider) {
        this.systemProvider = systemProvider;
    }
}
