/*
 * TypeFichier subtype for text; it adds nothing beyond its type.
 */
package Stockage;

import java.rmi.RemoteException;

public class Texte extends TypeFichier {

	public Texte(String path) throws RemoteException {
		super(path);
	}

}
