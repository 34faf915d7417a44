/*
 * Remote contract a client uses to count, register and unregister connected clients by their
 * config.
 */
package RMI;

import java.rmi.RemoteException;

public interface _Serveur_RMI extends _Instance{
	public int getNbClient() throws RemoteException;
	public void addClient(InstanceConfig config)  throws RemoteException;
	public void delClient(InstanceConfig config)  throws RemoteException;
}
