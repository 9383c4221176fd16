/*
 * EJB home interface whose create returns the remote ServizioGWOloAsynch session bean.
 */
package mnp.proxy.FromWTC;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServizioGWOloAsynchHome extends EJBHome {

    ServizioGWOloAsynch create() throws CreateException, RemoteException;
}
