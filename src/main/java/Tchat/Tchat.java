package Tchat;

import Utilisateur.Utilisateur;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Classe contenant une conversation et les personnes y adhérant
 */
@SuppressWarnings("unchecked")
public class Tchat extends EnsembleMessage implements Serializable {

    /**
     * Allows java.lang classes, java.util and its subpackages, and the Tchat and Utilisateur
     * packages. "!*" rejects every other class, so any new class stored in messages must live in
     * one of these packages or loading fails.
     */
    private static final String FILTRE_CHARGEMENT =
            "java.lang.*;java.util.**;Tchat.*;Utilisateur.*;!*";

    private ArrayList<Utilisateur> personnes;

    public Tchat(String tchatFile) throws RemoteException {
        super();
        personnes = new ArrayList<>();
        try{
            InputStream file = new FileInputStream(tchatFile);
            ObjectInputStream charger = new ObjectInputStream(file);
            // The filter has to be set before the first readObject.
            charger.setObjectInputFilter(ObjectInputFilter.Config.createFilter(FILTRE_CHARGEMENT));

            // Only the message list is read. The members list stays empty after loading.
            messages = (ArrayList<Message>) charger.readObject();

        } catch (IOException | ClassNotFoundException e) {
            // On a missing or unreadable file the error is only printed, and messages keeps
            // whatever super() left in it.
            e.printStackTrace();
        }
    }

    public Tchat() throws RemoteException {
        super();
        personnes = new ArrayList<>();
    }

    public Tchat(Utilisateur usr) throws RemoteException{
        super();
        personnes = new ArrayList<>();
        personnes.add(usr);
    }

    public Tchat(int id, Utilisateur usr, Message msg) throws RemoteException{
        super(msg);
        personnes = new ArrayList<>();
        personnes.add(usr);
    }

    //**********************Setters**********************
    /**
     * Ajoute un utilisation au tchat
     * @param usr L'utilisateur à ajouter
     * @return vrai si l'utilisateur a été correctement ajouté, faux sinon
     */
    public boolean addUser(Utilisateur usr){
        // Utilisateur does not override equals, so presence is by identity. Two Utilisateur
        // objects with the same login both get added.
        if(!usrPresent(usr))
            return personnes.add(usr);
        return false;
    }

    /**
     * Supprime un utilisateur du tchat
     * @param usr l'utilisateur à supprimer
     * @return vrai si l'utilisateur a été correctement supprimé, faux sinon
     */
    public boolean removeUser(Utilisateur usr){
        return personnes.remove(usr);
    }

    //**********************Checkers**********************
    /**
     * Vérifie si l'utilisateur en paramètre contient dans le tchat
     * @param usr Utilisateur à vérifier
     * @return vrai si l'utilisateur est présent, faux sinon
     */
    public boolean usrPresent(Utilisateur usr){
        return personnes.indexOf(usr) != -1;
    }

    //**********************Sauvegarde et chargement*****
    /**
     * Sauvegarde la conversation
     */
    public void save() {
        // The file name comes from Date.toString and lands in the working directory. It has
        // one-second precision, so two saves in the same second write to the same file.
        File f = new File(new Date().toString() + ".tchat");
        try {
            OutputStream fichier = new FileOutputStream(f);
            ObjectOutputStream sauver = new ObjectOutputStream(fichier);

            // Only messages is written. The member list is not saved.
            sauver.writeObject(messages);
            fichier.close();
            sauver.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
