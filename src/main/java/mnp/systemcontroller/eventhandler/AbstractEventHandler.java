/*
 * Base for event handlers that exchange notifications through JMS queues. configura sets the
 * queue's JNDI name and a time-window supplier, and must run before avviaConsumer or
 * inserisciNotificaInCoda, since both use that name. avviaConsumer makes the handler the queue's
 * listener. onMessage then unwraps each ObjectMessage and passes it to processHandleMessage with a
 * flag saying whether the current time falls outside the window. Notifications are built by
 * creaUniqueIdNotificationMessage and sent by inviaInCoda. Recovery, restore and retry logic are
 * left to subclasses.
 */
package mnp.systemcontroller.eventhandler;

import java.io.Serializable;
import java.time.LocalTime;
import java.util.function.Supplier;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import mnp.bo.RequestIF;
import mnp.objects.NotificationMessage;
import mnp.objects.UniqueIdNotificationMessage;
import mnp.utility.Resources;

/**
 * An event handler queues its notifications on its JMS queue and handles them when they are
 * delivered, telling the handler whether they arrive outside its time window.
 */
public abstract class AbstractEventHandler implements MessageListener {

    /**
     * Null until configura runs.
     */
    private String coda;
    /**
     * Yields null by default, so every message counts as inside the window until configura
     * replaces it.
     */
    private Supplier<String> finestraTemporale = () -> null;
    /**
     * The open consuming connection, or null when stopped; the methods that change it hold the
     * instance lock.
     */
    private Connection consumer;

    public abstract void processSingleEvent(int event, RequestIF requestBO, Object param)
            throws UnsupportedOperationException, Exception;

    public abstract void processHandleMessage(NotificationMessage msg, boolean fuoriFinestreTemporali)
            throws Exception;

    public abstract void scodaPerRecovery(NotificationMessage msg) throws Exception;

    public abstract void manageQueueRestoreEvent() throws Exception;

    public abstract void recuperoQueue() throws Exception;

    public abstract void retryIBSend(Long uniqueId, int notificationType) throws Exception;

    public abstract void retryQueueSend(Long uniqueId, int notificationType) throws Exception;

    /**
     * The JNDI name of the handler's queue and its time window, HH:mm-HH:mm, read at each delivery
     * (null or empty: always inside).
     */
    public void configura(String coda, Supplier<String> finestraTemporale) {
        this.coda = coda;
        this.finestraTemporale = finestraTemporale;
    }

    public static NotificationMessage creaUniqueIdNotificationMessage(Long uniqueId, int notificationType,
            int systemProvider, String processType) {
        UniqueIdNotificationMessage msg = new UniqueIdNotificationMessage();
        // String.valueOf turns a null uniqueId into the text null rather than a null field.
        msg.setUnique_id(String.valueOf(uniqueId));
        // The type is carried as text, so 2 becomes "2".
        msg.setNotificationType(Integer.toString(notificationType));
        msg.setSystemProvider(systemProvider);
        // V and W are the codes ProcessMapper names as the virtual donor and recipient processes.
        msg.setProcessType(processType);
        return msg;
    }

    protected void inserisciNotificaInCoda(NotificationMessage msg) throws Exception {
        // Sends to this handler's own configured queue rather than a queue the caller names.
        inviaInCoda(coda, msg);
    }

    /**
     * Sends the message to the queue named in JNDI; inside a transaction it is delivered only
     * after commit.
     */
    public static void inviaInCoda(String coda, Serializable msg) throws Exception {
        InitialContext ctx = new InitialContext();
        ConnectionFactory factory = (ConnectionFactory) ctx.lookup(Resources.getJmsConnectionFactoryName());
        // A new connection is opened for each message and closed in finally, even when the lookup
        // or the send fails.
        Connection conn = factory.createConnection();
        try {
            // Closing the connection also closes this session and its producer, so they need no
            // separate close.
            Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createProducer((Queue) ctx.lookup(coda)).send(session.createObjectMessage(msg));
        } finally {
            conn.close();
        }
    }

    /** Starts delivering the queue's messages to this handler. */
    public synchronized void avviaConsumer() throws Exception {
        // A second call while the consumer is running returns at once, so the listener is never
        // registered twice.
        if (consumer != null)
            return;
        InitialContext ctx = new InitialContext();
        ConnectionFactory factory = (ConnectionFactory) ctx.lookup(Resources.getJmsConnectionFactoryName());
        consumer = factory.createConnection();
        Session session = consumer.createSession(false, Session.AUTO_ACKNOWLEDGE);
        // The listener is set before start, so no message arrives before the handler is in place.
        session.createConsumer((Queue) ctx.lookup(coda)).setMessageListener(this);
        consumer.start();
    }

    public synchronized void fermaConsumer() throws JMSException {
        if (consumer != null)
            consumer.close();
        // Clearing the field after a normal close lets a later avviaConsumer open a fresh
        // connection.
        consumer = null;
    }

    @Override
    public void onMessage(Message message) {
        try {
            // A payload that is not an ObjectMessage holding a NotificationMessage fails this cast
            // and is caught below.
            NotificationMessage msg = (NotificationMessage) ((ObjectMessage) message).getObject();
            processHandleMessage(msg, isFuoriFinestraTemporale());
        } catch (Exception e) {
            // The exception is printed and not rethrown, so with auto acknowledge the message
            // counts as consumed.
            e.printStackTrace();
        }
    }

    private boolean isFuoriFinestraTemporale() {
        String finestra = finestraTemporale.get();
        // Null, empty or blank text means there is no window, so the message is treated as inside.
        if (finestra == null || finestra.trim().isEmpty())
            return false;
        // For example, 08:00-20:00 splits into 08:00 and 20:00; LocalTime.parse accepts HH:mm or
        // HH:mm:ss.
        String[] estremi = finestra.split("-");
        LocalTime ora = LocalTime.now();
        // Both ends count as inside: with 08:00-20:00, 20:00 exactly is inside and 20:00:01 is
        // outside.
        return ora.isBefore(LocalTime.parse(estremi[0].trim())) || ora.isAfter(LocalTime.parse(estremi[1].trim()));
    }
}
