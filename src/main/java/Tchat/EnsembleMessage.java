package Tchat;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

/**
 * Abstract because save() from _EnsembleMessage is left to subclasses. Constructing an instance
 * exports it through UnicastRemoteObject, hence the RemoteException.
 */
public abstract class EnsembleMessage extends UnicastRemoteObject implements _EnsembleMessage{

    protected ArrayList<Message> messages;

    public EnsembleMessage() throws RemoteException{
        messages = new ArrayList<>();
    }

    public EnsembleMessage(Message message) throws RemoteException{
        messages = new ArrayList<>();
        messages.add(message);
    }

    //**********************Getters**********************
    /**
     * Donnee le nombre de messages dans la conversation actuelle
     * @return Le nombre de message
     */
    public int getNbMessage(){
        return messages.size();
    }

    /**
     * Ajoute un message dans la conversation
     * @param msg Le message à ajouter
     * @return Vrai si le message a été correctement ajoutée, faux sinon
     */
    public boolean add(Message msg){
        // ArrayList.add always returns true; null and duplicate messages are kept.
        return messages.add(msg);
    }

    /**
     * Affiche le nombreieme message
     * @param nombre Indice du message
     * @return Le message de l'indice correspondant
     */
    public Message afficher(int nombre){
        // The index is 1-based: 1 returns the first message. 0 or a value above getNbMessage()
        // throws IndexOutOfBoundsException.
        return messages.get(nombre - 1);
    }

}
