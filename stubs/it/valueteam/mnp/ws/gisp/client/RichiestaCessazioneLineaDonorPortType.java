package it.valueteam.mnp.ws.gisp.client;

import java.rmi.RemoteException;

import com.tibco.tns.bw.json.x1698392386014.RequestType;
import com.tibco.tns.bw.json.x1698420077301.IBK50ResponseElementType;

/**
 * STAND-IN for the generated port type of the GISP line cessation (donor) service.
 */
public interface RichiestaCessazioneLineaDonorPortType {

    IBK50ResponseElementType iBK50RichiestaCessazioneLineaDonor(RequestType body) throws RemoteException;
}
