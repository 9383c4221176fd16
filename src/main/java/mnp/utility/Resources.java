package mnp.utility;

import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the application, read from mnp.properties on the classpath. A system property of
 * the same name overrides a key, so a run can point URLs and ports elsewhere.
 */
public class Resources {

    private static final Properties props = new Properties();

    static {
        try (InputStream in = Resources.class.getResourceAsStream("/mnp.properties")) {
            props.load(in);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Resources() {
    }

    /** The value of a key, or null when it is not set. */
    public static String get(String key) {
        return System.getProperty(key, props.getProperty(key));
    }

    public static String getURL_WS_GISP_CESS_DONOR() {
        return get("URL_WS_GISP_CESS_DONOR");
    }

    public static String getTIMEOUT_WS_GISP_CESS_DONOR() {
        return get("TIMEOUT_WS_GISP_CESS_DONOR");
    }

    public static String getLogPath() {
        return get("LOG_PATH");
    }

    public static boolean getTypeInfo() {
        return Boolean.parseBoolean(get("LOG_TYPE_INFO"));
    }

    public static boolean getTypeDebug() {
        return Boolean.parseBoolean(get("LOG_TYPE_DEBUG"));
    }

    public static boolean getTypeError() {
        return Boolean.parseBoolean(get("LOG_TYPE_ERROR"));
    }

    /** Daily capacity of recipient requests; null when it is not configured. */
    public static String getCapacita() {
        return get("CAPACITA");
    }

    public static String getFLUSSO_SHAREPOINT_SEP() {
        return get("FLUSSO_SHAREPOINT_SEP");
    }

    public static String getDataSourceName() {
        return get("DATASOURCE_JNDI");
    }

    public static String getJmsConnectionFactoryName() {
        return get("JMS_CONNECTION_FACTORY_JNDI");
    }

    public static String getCodaSdpRetrieveOut() {
        return get("QUEUE_SDP_RETRIEVE_OUT");
    }

    public static String getCodaNotificheTc() {
        return get("QUEUE_NOTIFICHE_TC");
    }

    public static String getFinestraTemporaleSdp() {
        return get("FINESTRA_TEMPORALE_SDP");
    }

    public static String getURL_REST_SDP() {
        return get("URL_REST_SDP");
    }

    public static int getTIMEOUT_REST_SDP() {
        return Integer.parseInt(get("TIMEOUT_REST_SDP"));
    }

    public static float getSogliaCreditoResiduo() {
        return Float.parseFloat(get("SOGLIA_CREDITO_RESIDUO"));
    }
}
