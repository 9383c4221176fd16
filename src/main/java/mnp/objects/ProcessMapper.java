package mnp.objects;

/**
 * Names of the macro processes by their one-letter code.
 */
public class ProcessMapper {

    private ProcessMapper() {
    }

    /** D, V and W give their process name; any other code gives null. */
    public static String getProcessoByID(String id) {
        if ("D".equals(id))
            return "DONOR";
        if ("V".equals(id))
            return "DONOR VIRTUALE";
        if ("W".equals(id))
            return "RECIPIENT VIRTUALE";
        return null;
    }
}
