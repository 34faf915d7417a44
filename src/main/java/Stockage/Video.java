/*
 * TypeFichier subtype for video; it adds nothing beyond its type.
 */
package Stockage;

import java.rmi.RemoteException;

public class Video extends TypeFichier {

	public Video(String path) throws RemoteException {
		super(path);
	}

}
