/*
 * The first call builds every resource once and keeps it for the JVM's life, so later environments
 * change only what getEnvironment returns. Names are matched as exact strings, with no parsing.
 */
package weblogic.jndi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;
import javax.transaction.Status;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQXAConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.region.Destination;
import org.apache.activemq.command.ActiveMQQueue;

import com.atomikos.icatch.jta.UserTransactionImp;
import com.atomikos.icatch.jta.UserTransactionManager;
import com.atomikos.jdbc.AtomikosDataSourceBean;
import com.atomikos.jms.AtomikosConnectionFactoryBean;

import mnp.proxy.FromWTC.ServizioGWOloAsynch;
import mnp.proxy.FromWTC.ServizioGWOloAsynchHome;
import mnp.utility.Resources;
import tim.infobus.data.IBData;

/**
 * STAND-IN for the application server's naming service (WebLogic JNDI), run inside this JVM. On
 * first use it starts what the server would hand the application and binds it by name: the
 * DataSource (Atomikos over H2 in Oracle mode), javax.transaction.UserTransaction (Atomikos), the
 * JMS connection factory and queues (ActiveMQ in-VM broker; inside a transaction the connection
 * joins it through Atomikos, so a message sent there is delivered only after commit) and the
 * ServizioGWOloAsynch bean home, whose bean prints each record it receives. PROVIDER_URL is
 * ignored.
 */
public class WLInitialContextFactory implements InitialContextFactory {

    private static Map<String, Object> bindings;
    private static volatile BrokerService broker;

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        Map<String, Object> bound = bindings();
        // Unlike a WebLogic context, which also lists, binds and unbinds names, this one answers
        // only lookup, close (which does nothing) and getEnvironment, and throws
        // OperationNotSupportedException for every other method.
        return proxy(Context.class, (p, m, a) -> {
            switch (m.getName()) {
                case "lookup":
                    Object o = bound.get(a[0].toString());
                    if (o == null)
                        throw new NameNotFoundException(a[0].toString());
                    return o;
                case "close":
                    return null;
                case "getEnvironment":
                    return environment;
                default:
                    throw new OperationNotSupportedException(m.getName());
            }
        });
    }

    private static synchronized Map<String, Object> bindings() throws NamingException {
        if (bindings == null) {
            try {
                bindings = start();
            } catch (Exception e) {
                NamingException ne = new NamingException("avvio delle risorse del server fallito");
                ne.setRootCause(e);
                throw ne;
            }
        }
        return bindings;
    }

    private static Map<String, Object> start() throws Exception {
        Map<String, Object> b = new HashMap<String, Object>();
        System.setProperty("com.atomikos.icatch.enable_logging", "false");
        System.setProperty("com.atomikos.icatch.log_base_dir", "target/atomikos");
        UserTransactionManager utm = new UserTransactionManager();
        utm.setForceShutdown(true);
        utm.init();
        b.put("javax.transaction.UserTransaction", new UserTransactionImp());

        AtomikosDataSourceBean ds = new AtomikosDataSourceBean();
        ds.setUniqueResourceName("mnpDataSource");
        ds.setXaDataSourceClassName("org.h2.jdbcx.JdbcDataSource");
        Properties xa = new Properties();
        xa.setProperty("URL", Resources.get("DB_URL"));
        xa.setProperty("user", Resources.get("DB_USER"));
        xa.setProperty("password", Resources.get("DB_PASSWORD"));
        ds.setXaProperties(xa);
        ds.setLocalTransactionMode(true);
        ds.setMaxPoolSize(10);
        b.put(Resources.getDataSourceName(), ds);

        broker = new BrokerService();
        broker.setBrokerName("mnp");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.start();
        String url = "vm://mnp?create=false";
        ActiveMQConnectionFactory plain = new ActiveMQConnectionFactory(url);
        ActiveMQXAConnectionFactory xaFactory = new ActiveMQXAConnectionFactory(url);
        xaFactory.setXaAckMode(Session.AUTO_ACKNOWLEDGE);
        for (ActiveMQConnectionFactory f : new ActiveMQConnectionFactory[] { plain, xaFactory })
            f.setTrustedPackages(Arrays.asList("mnp", "java.lang", "java.util"));
        AtomikosConnectionFactoryBean transacted = new AtomikosConnectionFactoryBean();
        transacted.setUniqueResourceName("mnpJms");
        transacted.setXaConnectionFactory(xaFactory);
        transacted.setLocalTransactionMode(false);
        // The factory is chosen on each call. With no transaction on the calling thread it is the
        // plain ActiveMQ one; otherwise it is the Atomikos one, which enlists the connection in
        // that transaction.
        b.put(Resources.getJmsConnectionFactoryName(), proxy(ConnectionFactory.class, (p, m, a) -> {
            try {
                return m.invoke(utm.getStatus() == Status.STATUS_NO_TRANSACTION ? plain : transacted, a);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
        for (String queue : new String[] { Resources.getCodaSdpRetrieveOut(), Resources.getCodaNotificheTc() })
            b.put(queue, new ActiveMQQueue(queue));

        ServizioGWOloAsynch bean = proxy(ServizioGWOloAsynch.class, (p, m, a) -> {
            if (!m.getName().equals("acquisisciDaBit"))
                throw new RemoteException(m.getName() + " non disponibile");
            IBData data = (IBData) a[0];
            System.out.println("[ServizioGWOloAsynch] ricevuto " + data.getSystem() + " "
                    + data.getService() + " " + data.getTid() + " " + data.getType() + " ["
                    + new String(data.getData()) + "]");
            return null;
        });
        b.put("ServizioGWOloAsynch", proxy(ServizioGWOloAsynchHome.class, (p, m, a) -> {
            if (!m.getName().equals("create"))
                throw new RemoteException(m.getName() + " non disponibile");
            return bean;
        }));
        return b;
    }

    /**
     * Lets the queues that have a consumer deliver what they hold, as the server's consumers go on
     * after a process ends; waits at most the given milliseconds. Nothing to wait for when no
     * program asked for the server's resources.
     */
    public static void attendiConsegne(long millis) throws InterruptedException {
        long fine = System.currentTimeMillis() + millis;
        while (broker != null && inConsegna() && System.currentTimeMillis() < fine)
            Thread.sleep(100);
    }

    private static boolean inConsegna() {
        for (Destination d : broker.getRegionBroker().getDestinationMap().values())
            if (!d.getConsumers().isEmpty() && d.getDestinationStatistics().getMessages().getCount() > 0)
                return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(WLInitialContextFactory.class.getClassLoader(), new Class<?>[] { type }, handler);
    }
}
