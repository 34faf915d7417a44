package RMI;

import Utilisateur.Utilisateur;

import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class Client_RMI extends Instance_RMI{
	protected Client_RMI(String fileName) throws Exception, RemoteException {
		super(fileName);
	}

	public void connexion(Utilisateur util) throws Exception {
		String url = "rmi://"+config.getServIp()+":"+config.getPort()+"/"+config.getServName();
		System.out.println(url);
		_Serveur_RMI serv = (_Serveur_RMI) Naming.lookup(url);
		// The login has to be in config before addClient, because the server keys its client map
		// by config.getLogin().
		this.config.setLogin(util);
		serv.addClient(config);
	}
	
	public void deconnexion() throws Exception {
		String url = "rmi://"+config.getServIp()+":"+config.getPort()+"/"+config.getServName();
		_Serveur_RMI serv = (_Serveur_RMI) Naming.lookup(url);
		serv.delClient(config);
	}
	
	/**
	 * Modules are bound by their own name on the server's host and port, so only the last URL
	 * segment changes.
	 */
	public Remote getModule(String moduleName) throws Exception {
		String url = "rmi://"+config.getServIp()+":"+config.getPort()+"/"+moduleName;
		System.out.println("Recuperation du module a l'adresse : "+url);
		return Naming.lookup(url);
	}
}
