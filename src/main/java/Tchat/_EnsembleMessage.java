/*
 * Declares the chat operations exposed through Java RMI, so remote clients count, add, fetch and
 * save messages.
 */
package Tchat;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface _EnsembleMessage extends Remote {
    int getNbMessage() throws RemoteException;
    boolean add(Message msg) throws RemoteException;
    /**
     * The index is 1-based: the implementation returns the element at nombre - 1, so 1 gives the
     * first message.
     */
    Message afficher(int nombre) throws RemoteException;
    void save() throws RemoteException;
}
