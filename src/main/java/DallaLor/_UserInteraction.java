/*
 * Remote account service keyed by Login: it registers and checks login and password pairs, and
 * adds, fetches, updates and deletes Utilisateur records. Each call crosses RMI, so each may throw
 * RemoteException.
 */
package DallaLor;

import Utilisateur.Login;
import Utilisateur.Password;
import Utilisateur.Utilisateur;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface _UserInteraction extends Remote{
    Boolean ajouterLogin(Login l, Password p) throws RemoteException;
    
    Boolean idCorrect(Login l, Password p) throws RemoteException;
    
    Boolean ajouterUtilisateur(Utilisateur u) throws RemoteException;
    
    Boolean presentLogin(Login l) throws RemoteException;
    
    Utilisateur getUtilisateur(Login l) throws RemoteException;
    
    Boolean updateUtilisateur(Utilisateur u) throws RemoteException;
    
    Boolean supprimerUtilisateur(Login l) throws RemoteException;
}
