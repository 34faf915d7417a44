/*
 * TypeFichier subtype for audio; it adds nothing beyond its type.
 */
package Stockage;

import java.rmi.RemoteException;

public class Audio extends TypeFichier{

	public Audio(String path) throws RemoteException {
		super(path);
	}

}
