package RMI;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Le serveur des tests, lance une fois par JVM comme Serveur le lance, sur un dossier temporaire :
 * a.txt et sous/b.txt
 */
public class Plateforme {
	public static final String DOSSIER;
	public static final Serveur SERVEUR;

	static {
		try {
			Path d = Files.createTempDirectory("stockage");
			Files.writeString(d.resolve("a.txt"), "a");
			Files.createDirectory(d.resolve("sous"));
			Files.writeString(d.resolve("sous/b.txt"), "b");
			DOSSIER = d.toString();
			// ".properties" is resolved against the working directory.
			SERVEUR = Serveur.lancer(new String[] {".properties", DOSSIER});
		} catch (Exception e) {
			// After this, every later use of the class fails with NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static Client client() throws Exception {
		return new Client(".properties");
	}
}
