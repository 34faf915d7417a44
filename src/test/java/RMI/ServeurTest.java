/*
 * Integration tests through the server that Plateforme starts once per JVM. They cover sharing
 * chat messages, counting connected clients, saving and reloading a conversation, publishing a
 * module name twice, and writing a configuration from console answers.
 */
package RMI;

import static org.junit.jupiter.api.Assertions.*;

import Tchat.Message;
import Tchat.Tchat;
import Tchat._EnsembleMessage;
import Utilisateur.Login;
import Utilisateur.Utilisateur;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.rmi.server.RemoteObject;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

class ServeurTest {

	@Test
	void leTchatPartageLesMessagesDesClients() throws Exception {
		_EnsembleMessage tchat = (_EnsembleMessage) Plateforme.client().getModule("Tchat");
		// Other tests may already have added messages, so counts are relative to n; afficher is
		// 1-based, and the two new messages are n+1 and n+2.
		int n = tchat.getNbMessage();
		assertTrue(tchat.add(new Message("Bonjour", new Login("alice"))));
		assertTrue(tchat.add(new Message("Salut", new Login("bob"))));
		assertEquals(n + 2, tchat.getNbMessage());
		assertEquals("alice", tchat.afficher(n + 1).getAuthor().getValeur());
		assertEquals("Salut", tchat.afficher(n + 2).getText());
	}

	@Test
	void connexionEtDeconnexionChangentLeNombreDeClients() throws Exception {
		Client client = Plateforme.client();
		// Read on the server object itself, relative to the current count, since other clients may
		// be connected.
		int n = Plateforme.SERVEUR.getNbClient();
		client.connexion(new Utilisateur(new Login("zoe")));
		assertEquals(n + 1, Plateforme.SERVEUR.getNbClient());
		client.deconnexion();
		assertEquals(n, Plateforme.SERVEUR.getNbClient());
	}

	@Test
	void uneConversationSauveeRevientEntiere() throws Exception {
		_EnsembleMessage tchat = (_EnsembleMessage) Plateforme.client().getModule("Tchat");
		tchat.add(new Message("a garder", new Login("carla")));
		tchat.save();
		// The test does not know the name save gives the file, so it takes the most recently
		// modified .tchat file in the working directory.
		File f = Arrays.stream(new File(".").listFiles((d, nom) -> nom.endsWith(".tchat")))
				.max(Comparator.comparingLong(File::lastModified)).get();
		try {
			Tchat charge = new Tchat(f.getPath());
			assertEquals(tchat.getNbMessage(), charge.getNbMessage());
			assertEquals("a garder", charge.afficher(charge.getNbMessage()).getText());
		} finally {
			f.delete();
		}
	}

	@Test
	void unNomDeModulePublieDeuxFoisEstRefuse() throws Exception {
		Tchat premier = new Tchat();
		Plateforme.SERVEUR.ajoutModule("Double", premier);
		// The second publication under the same name must be refused, so the client still receives
		// the first object.
		Plateforme.SERVEUR.ajoutModule("Double", new Tchat());
		// toStub gives the stub of the exported first Tchat, which must equal what the client
		// looks up.
		assertEquals(RemoteObject.toStub(premier), Plateforme.client().getModule("Double"));
		assertTrue(Plateforme.SERVEUR.getconfig().containsModule("Double"));
	}

	@Test
	void laConfigDemandeeEstEcriteEtRelue() throws Exception {
		InputStream in = System.in;
		// The four lines answer the prompts in order: name, address, policy file and port. The
		// file written is named "config" plus the name plus ".properties".
		System.setIn(new ByteArrayInputStream("essai\nlocalhost\nrmi.policy\n1099\n".getBytes()));
		try {
			new InstanceConfig();
		} finally {
			// Restored in finally so later tests read the real standard input.
			System.setIn(in);
		}
		File f = new File("configessai.properties");
		try {
			InstanceConfig lue = new InstanceConfig(f.getPath());
			assertEquals("essai", lue.getServName());
			assertEquals("localhost", lue.getServIp());
			assertEquals("rmi.policy", lue.getPolicy());
			assertEquals(1099, lue.getPort());
		} finally {
			f.delete();
		}
	}
}
