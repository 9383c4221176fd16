/*
 * Command-line client that replays a tracking file to the ServizioGWOloAsynch remote bean. The
 * constructor reads a properties file for the file name, server URL and sending type, looks up the
 * bean home through JNDI, and then closes the naming context. main reads the tracking file line by
 * line. It prefixes each non-empty line with the sending type and passes the result as IBData to
 * acquisisciDaBit on a newly created bean. Initialisation and file-open failures end the JVM with
 * status 1. A record that fails is logged, and the loop moves on to the next line.
 */
package mnp.bonifiche;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import mnp.proxy.FromWTC.ServizioGWOloAsynch;
import mnp.proxy.FromWTC.ServizioGWOloAsynchHome;

import tim.infobus.data.IBData;
import tim.infobus.data.TID;

/**
 * Client per il session bean ServizioGWOloAsynch: invia i record di un file tracciato tramite
 * acquisisciDaBit.
 */
public class ServizioGWOloAsynchRecupero {

    /**
     * The home reference stays usable after the naming context is closed, and main creates a bean
     * from it for each record.
     */
    private ServizioGWOloAsynchHome servizioGWOloAsynchHome = null;
    private Properties propsDB = null;
    private String file_tracciato = "";
    private String serverurl = "";
    private String tipo_spedizione = "";

    /**
     * Constructor for the Client.
     * 
     * Il client si aspetta come stringa un file properties con parametri di esecuzione quali il
     * file tracciato
     */
    public ServizioGWOloAsynchRecupero(String fileName) {
        Context ctx = null;
        // Initialize the Client.
        try {
            propsDB = new Properties();
            try (FileInputStream props = new FileInputStream(fileName)) {
                propsDB.load(props);
            }

            // A missing key yields null. tipo_spedizione must be present, because main calls
            // concat on it for every line.
            this.file_tracciato = propsDB.getProperty("nome_file");
            this.serverurl = propsDB.getProperty("serverurl");
            this.tipo_spedizione = propsDB.getProperty("tipo_spedizione");

            ctx = getInitialContext();

            // The lookup result is narrowed to the home interface, as required for remote object
            // references.
            Object ref = ctx.lookup("ServizioGWOloAsynch");
            servizioGWOloAsynchHome = (ServizioGWOloAsynchHome) PortableRemoteObject.narrow(ref,
                    ServizioGWOloAsynchHome.class);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("ERRORE DI INIZIALIZZAZIONE DEL CLIENT");
            System.exit(1);
        } finally {
            // Reached after a successful lookup. A NamingException while closing is only logged,
            // so the client keeps the home it already obtained.
            try {
                if (ctx != null)
                    ctx.close();
            } catch (NamingException ex) {
                System.out.println("InitialContext già chiuso");
            }
        }
    }

    /**
     * Builds the environment from the configured server URL and the JNDI factory class named
     * below. On failure it prints a hint and rethrows, so the constructor exits with status 1.
     */
    private Context getInitialContext() throws Exception {
        String url = serverurl;
        String user = null;
        String password = null;
        Properties properties = null;

        try {
            properties = new Properties();
            properties.put(Context.INITIAL_CONTEXT_FACTORY,
                    "weblogic.jndi.WLInitialContextFactory");
            properties.put(Context.PROVIDER_URL, url);
            if (user != null) {
                properties.put(Context.SECURITY_PRINCIPAL, user);
                properties.put(Context.SECURITY_CREDENTIALS,
                        (password != null) ? password : "");
            }
            return new InitialContext(properties);
        } catch (Exception e) {
            System.out.println("Unable to connect to WebLogic server at " + url);
            System.out.println("Please make sure that the server is running.");
            throw e;
        }
    }

    public ServizioGWOloAsynchHome getHome() {
        return servizioGWOloAsynchHome;
    }

    /**
     * Main method.
     * 
     * @param args
     *            String [] Arguments required : 1- file properties con nome_file, serverurl e
     *            tipo_spedizione
     */
    public static void main(String[] args) {
        // args[0] is the only argument read, and it must be the path of the properties file.
        String nome_file = args[0];
        ServizioGWOloAsynchRecupero client = new ServizioGWOloAsynchRecupero(nome_file);
        // tentativo apertura file tracciato
        String line = "";
        BufferedReader in = null;
        // Either failure to open the tracking file exits with status 1 before any record is sent.
        try {
            in = new BufferedReader(new FileReader(client.file_tracciato));
        } catch (FileNotFoundException ex) {
            System.out.println("Impossibile aprire il file.");
            System.exit(1);
        } catch (IOException e) {
            System.err.println("Errore nella lettura del file");
            System.exit(1);
        }
        // invio dei record del file tracciato
        try {
            ServizioGWOloAsynch servizioAs = null;
            TID id = null;
            byte[] bDati = null;
            String app = null;
            IBData ibSend;

            while ((line = in.readLine()) != null) {
                // Empty lines are skipped; every other line becomes exactly one record.
                if (line.length() != 0) {
                    try {
                        // Each record gets a fresh TID, while "BIT", "IDSRVC" and operation type 1
                        // are fixed. Example: with tipo_spedizione "A1" and line "123", the
                        // payload is the bytes of "A1123".
                        id = new TID();
                        // il parametro 1= tipo operazione e' deciso dal client
                        app = client.tipo_spedizione.concat(line);
                        // getBytes uses the platform default charset.
                        bDati = app.getBytes();
                        ibSend = new IBData("BIT", "IDSRVC", id, 1, bDati);
                        // A new bean is created from the home for every record rather than reused.
                        servizioAs = client.getHome().create();
                        servizioAs.acquisisciDaBit(ibSend);
                        System.out.println("Inviato record [" + line + "]");
                    } catch (Exception e) {
                        System.out.println("Errore nella chiamata al metodo acquisisciDaBit");
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            System.out.println("Errore nella lettura del file");
            e.printStackTrace();
        } finally {
            try {
                // in is non-null here, since a failed open already ended the JVM.
                in.close();
            } catch (IOException e) {
                System.out.println("Errore nella chiusura del file");
            }
        }
    }
}
