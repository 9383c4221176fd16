package mnp.objects;

/**
 * A notification that names its record by unique id.
 */
public class UniqueIdNotificationMessage extends NotificationMessage {

    private static final long serialVersionUID = 1L;
    private String unique_id;

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
