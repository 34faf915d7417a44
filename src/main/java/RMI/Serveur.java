package RMI;

import DallaLor.UserInteraction;
import Stockage.ActionAvance;
import Tchat.Tchat;

/**
 * Serveur de la plateforme : java RMI.Serveur <fichier de config> <dossier de stockage> [conversation .tchat]
 */
public class Serveur extends Serveur_RMI {

	public Serveur(String fileName) throws Exception {
		super(fileName);
	}

	public static void main(String[] args) throws Exception {
		lancer(args);
	}

	/**
	 * Ouvre le serveur et publie ses modules ; les objets exportes le gardent en vie
	 */
	public static Serveur lancer(String[] args) throws Exception {
		// args[0] is the config file and args[1] the storage folder. Fewer than two arguments
		// throws ArrayIndexOutOfBoundsException.
		Serveur serv = new Serveur(args[0]);
		serv.ajoutModule("Stockage", new ActionAvance(args[1]));
		// The third argument is optional. Without it the conversation starts with no loaded file.
		serv.ajoutModule("Tchat", args.length > 2 ? new Tchat(args[2]) : new Tchat());
		serv.ajoutModule("DallaLor", new UserInteraction());
		System.out.println("Serveur pret, modules : "+serv.getconfig().getModules());
		return serv;
	}
}
