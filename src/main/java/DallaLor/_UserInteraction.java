package DallaLor;

import Utilisateur.Login;
import Utilisateur.Password;
import Utilisateur.Utilisateur_2;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface _UserInteraction extends Remote{
    Boolean ajouterLogin(Login l, Password p) throws RemoteException;
    
    Boolean idCorrect(Login l, Password p) throws RemoteException;
    
    Boolean ajouterUtilisateur(Utilisateur_2 u) throws RemoteException;
    
    Boolean presentLogin(Login l) throws RemoteException;
    
    Utilisateur_2 getUtilisateur(Login l) throws RemoteException;
    
    Boolean updateUtilisateur(Utilisateur_2 u) throws RemoteException;
    
    Boolean supprimerUtilisateur(Login l) throws RemoteException;
}
