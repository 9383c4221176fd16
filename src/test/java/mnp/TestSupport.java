/*
 * Test helpers. Short-lived instances reuse BaseDAO's update and single-value query methods
 * against the test database. attendi polls a condition until it holds or times out. Another helper
 * starts the SDP service from a line file at most once. riceviNotificaTc opens a JMS connection,
 * reads the TC queue until it finds the message for one request id, and then closes the
 * connection.
 */
package mnp;

import java.util.concurrent.Callable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import mnp.database.dao.BaseDAO;
import mnp.objects.UniqueIdNotificationMessage;
import mnp.utility.Resources;
import standin.SdpServiceStandIn;

/**
 * Test data in the database, waits for asynchronous delivery, and reads the TC queue.
 */
public class TestSupport extends BaseDAO {

    private static boolean sdpAvviato;

    public static void sql(String sql, Object... params) throws Exception {
        new TestSupport().eseguiUpdate(sql, params);
    }

    /** The first column of the first row, or null. */
    public static Object valore(String sql, Object... params) throws Exception {
        return new TestSupport().eseguiQueryUnica(sql, rs -> rs.getObject(1), params);
    }

    /**
     * Checks every 50 ms and throws AssertionError once 15 s have passed. An exception thrown by
     * the condition ends the wait at once.
     */
    public static void attendi(Callable<Boolean> condizione) throws Exception {
        long fine = System.currentTimeMillis() + 15000;
        while (!condizione.call()) {
            if (System.currentTimeMillis() > fine)
                throw new AssertionError("condizione non raggiunta in 15 s");
            Thread.sleep(50);
        }
    }

    /**
     * The flag and the synchronized method let many test classes call this while the service
     * starts only once. If start throws, the flag stays false.
     */
    public static synchronized void avviaSdpStandIn() throws Exception {
        if (!sdpAvviato)
            SdpServiceStandIn.start("stubs/sdp-linee.txt");
        sdpAvviato = true;
    }

    /** The next notification on the TC queue for the request, or null within 5 s. */
    public static UniqueIdNotificationMessage riceviNotificaTc(Long idRichiesta) throws Exception {
        InitialContext ctx = new InitialContext();
        Connection conn = ((ConnectionFactory) ctx.lookup(Resources.getJmsConnectionFactoryName())).createConnection();
        try {
            conn.start();
            Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageConsumer consumer = session.createConsumer((Queue) ctx.lookup(Resources.getCodaNotificheTc()));
            ObjectMessage m;
            // Messages for other ids are received and auto-acknowledged, so they leave the queue.
            // The loop ends after 5 s without any message.
            while ((m = (ObjectMessage) consumer.receive(5000)) != null) {
                UniqueIdNotificationMessage msg = (UniqueIdNotificationMessage) m.getObject();
                // The unique id is compared with the decimal text of the id, for example 3001
                // becomes "3001".
                if (msg.getUnique_id().equals(String.valueOf(idRichiesta)))
                    return msg;
            }
            return null;
        } finally {
            conn.close();
        }
    }
}
