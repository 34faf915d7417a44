package RMI;

import Tchat.Message;
import Tchat._EnsembleMessage;
import Utilisateur.Login;
import Utilisateur.Utilisateur;

/**
 * Exemple de client : java RMI.Client <fichier de config> <login> <message>
 */
public class Client extends Client_RMI {

	public Client(String fileName) throws Exception {
		super(fileName);
	}

	public static void main(String[] args) throws Exception {
		Client client = new Client(args[0]);
		Login login = new Login(args[1]);
		client.connexion(new Utilisateur(login));
		_EnsembleMessage tchat = (_EnsembleMessage) client.getModule("Tchat");
		tchat.add(new Message(args[2], login));
		// Messages are read at positions 1 to getNbMessage inclusive.
		for (int i = 1; i <= tchat.getNbMessage(); i++) {
			System.out.println(tchat.afficher(i));
		}
		client.deconnexion();
		// le client est lui-meme un objet exporte : il faut terminer la JVM
		System.exit(0);
	}
}
