/*
 * Keeps user accounts in memory in two maps keyed by the login string: one holds passwords and the
 * other holds user objects. It is exported as a remote object. Every method is synchronized on the
 * instance, so concurrent remote calls see each change to a map as a whole. A password entry and a
 * user entry for the same login are independent, and either may exist alone; deleting a login
 * removes both.
 */
package DallaLor;

import Utilisateur.Login;
import Utilisateur.Password;
import Utilisateur.Utilisateur;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

/**
 * Module des comptes utilisateurs, gardés en mémoire par la valeur du login
 */
public class UserInteraction extends UnicastRemoteObject implements _UserInteraction {

    private final HashMap<String, String> motsDePasse = new HashMap<>();
    private final HashMap<String, Utilisateur> utilisateurs = new HashMap<>();

    public UserInteraction() throws RemoteException {
        super();
    }

    @Override
    public synchronized Boolean ajouterLogin(Login l, Password p) {
        // A Login or Password built from a value its pattern refuses keeps a null value, so this
        // check rejects it. putIfAbsent returns null only for a new key, so registering a login
        // again returns false and keeps the first password.
        return l.getValeur() != null && p.getValeur() != null
                && motsDePasse.putIfAbsent(l.getValeur(), p.getValeur()) == null;
    }

    @Override
    public synchronized Boolean idCorrect(Login l, Password p) {
        // presentLogin is checked first, so get never returns null here, and an unknown login
        // simply gives false.
        return presentLogin(l) && motsDePasse.get(l.getValeur()).equals(p.getValeur());
    }

    @Override
    public synchronized Boolean presentLogin(Login l) {
        return motsDePasse.containsKey(l.getValeur());
    }

    @Override
    public synchronized Boolean ajouterUtilisateur(Utilisateur u) {
        return u.getLog().getValeur() != null && utilisateurs.putIfAbsent(u.getLog().getValeur(), u) == null;
    }

    @Override
    public synchronized Utilisateur getUtilisateur(Login l) {
        return utilisateurs.get(l.getValeur());
    }

    @Override
    public synchronized Boolean updateUtilisateur(Utilisateur u) {
        // replace only acts on an existing key, so an unknown login returns false and adds
        // nothing.
        return utilisateurs.replace(u.getLog().getValeur(), u) != null;
    }

    @Override
    public synchronized Boolean supprimerUtilisateur(Login l) {
        // Computed before the removals, so the result is true when the login was in either map.
        boolean connu = presentLogin(l) || utilisateurs.containsKey(l.getValeur());
        motsDePasse.remove(l.getValeur());
        utilisateurs.remove(l.getValeur());
        return connu;
    }
}
