/*
 * Remote navigation over a server-side current directory: jump to a path, step into a child or up
 * to the parent, list entries, and read the path.
 */
package Stockage;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface _ActionBasique extends Remote{
	boolean goTo(String path) throws RemoteException;
	boolean avancer(String nom) throws RemoteException;
	boolean reculer() throws RemoteException;
	File[] listeFichier() throws RemoteException;
	String getPath() throws RemoteException;
}
