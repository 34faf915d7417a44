/*
 * Remote navigation over one server-side current directory, held as a TypeFichier. goTo, avancer
 * and reculer replace the current directory, and listeFichier and getPath read it. Failures print
 * a message and return false or null instead of throwing.
 */
package Stockage;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class ActionBasique extends UnicastRemoteObject implements _ActionBasique{
	/**
	 * Current directory. Each move builds a new TypeFichier, which exports a new remote object on
	 * the port from ".properties".
	 */
	protected TypeFichier file;
	
	public ActionBasique(String path) throws RemoteException {
		super();
		this.file = new TypeFichier(path,".properties");
	}

	public ActionBasique() throws RemoteException {
		super();
		this.file = new TypeFichier("/",".properties");
	}

	@Override
	public boolean goTo(String path) {
		// Accepts any existing path, whether it is a file or a directory. No root check is done
		// here.
		if (new File(path).exists()) {
			try {
				this.file = new TypeFichier(path,".properties");
				return true;
			} catch (Exception e) {
				System.out.println("Erreur lors du 'GoTo'");
				return false;
			}	
		} else {
			System.out.println("Fichier inexistant : "+path);
			return false;
		}		
	}

	@Override
	public boolean avancer(String nom) throws RemoteException{	
		// Steps into a child by name, relative to the absolute form of the current path.
		if (new TypeFichier(this.file.getAbsolutePath()+"/"+nom).exists()) {
			try {
				this.file = new TypeFichier(this.file.getAbsolutePath()+"/"+nom,".properties");
				return true;
			} catch (Exception e) {
				System.out.println("Erreur lors du 'avancer'");
				return false;
			}					
		} else {
			System.out.println("Fichier inexistant : "+this.file.getAbsolutePath()+"/"+nom);
			return false;
		}
	}

	@Override
	public boolean reculer() {
		try {
			// When the path has no parent, as at "/", getParent is null and the constructor
			// throws, so the method returns false.
			this.file = new TypeFichier(this.file.getParent(),".properties");
			return true;
		} catch (Exception e) {
			System.out.println("Erreur lors du 'reculer'");
			return false;
		}		
	}

	@Override
	public File[] listeFichier() {
		try {
			// listFiles returns null when the current path is not a directory or cannot be read.
			return this.file.listFiles();
		} catch (Exception e) {
			System.out.println("Erreur lors du 'listeFichier'");
			return null;
		}
		
	}

	@Override
	public String getPath() {
		try {
			return this.file.getAbsolutePath();
		} catch (Exception e) {
			System.out.println("Erreur lors du 'getPath'");
			return null;
		}		
	}
}
