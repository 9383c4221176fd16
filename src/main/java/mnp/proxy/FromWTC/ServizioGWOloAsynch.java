package mnp.proxy.FromWTC;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import tim.infobus.data.IBData;

/**
 * Remote interface of the GW OLO asynchronous session bean: takes a record from the bus.
 */
public interface ServizioGWOloAsynch extends EJBObject {

    void acquisisciDaBit(IBData data) throws RemoteException;
}
