package mnp.utility;

/**
 * Small helpers shared by the flows.
 */
public class Func {

    private Func() {
    }

    /** The string itself, or "" for null. */
    public static String noNull(String s) {
        return s == null ? "" : s;
    }

    /** True when the residual credit is at or over the threshold in settings. */
    public static boolean isExceededSogliaCreditoResiduo(float credito) {
        return credito >= Resources.getSogliaCreditoResiduo();
    }
}
