/*
 * Remote file manager confined to a root directory. It adds copy, move, delete and mkdir, each
 * checked against the root by canonical path, and builds a Swing tree of the directory contents.
 * The tree is built by walking the shared current-directory state inherited from ActionBasique,
 * using avancer and reculer. Errors are printed and reported as false rather than thrown.
 */
package Stockage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.swing.tree.DefaultMutableTreeNode;

public class ActionAvance extends ActionBasique implements _ActionAvance {
	private DefaultMutableTreeNode arbo;
	private String root;
	
	/**
	 * The root is fixed at construction, and the tree is built once here and cached.
	 */
	public ActionAvance(String path) throws RemoteException {
		super();
		this.file = new TypeFichier(path,".properties");
		this.root = path;
		this.arbo = refreshArbo();
	}
	public ActionAvance() throws RemoteException {
		super();
		this.file = new TypeFichier("/",".properties");
		this.root = "/";
		this.arbo = refreshArbo();
	}
	
	@Override
	public boolean moveFile(String path1, String path2) {
		try {
			// The delete runs only if the copy returned true, so a failed copy leaves the source
			// in place.
			return this.copyFile(path1, path2) && this.deleteFile(path1);
		} catch (Exception e) {
			System.out.println("Erreur lors du déplacement");
			return false;
		}
	}

	@Override
	public boolean deleteFile(String path) {
		try {
			TypeFichier f = new TypeFichier(path);
			// Deletes regular files only. A directory, a missing path or a path outside the root
			// gives false.
			return (dansRacine(path) && f.exists() && f.isFile() && f.delete());
		} catch (Exception e) {
				System.out.println("Erreur lors de la suppression");
				return false;
		}
	}

	@Override
	public boolean createDirectory(String path, String nom) {
		try {
			TypeFichier f= new TypeFichier(path+"/"+nom);
			// mkdir creates a single level, so it returns false when the parent directory does not
			// exist.
			return(dansRacine(f.getPath()) && !f.isDirectory() && f.mkdir());
		} catch (Exception e) {
			System.out.println("Erreur lors de la création");
			return false;
		}
	}

	@Override
	public boolean copyFile(String path1, String path2) {
		try {
			TypeFichier source = new TypeFichier(path1);
			TypeFichier dest = new TypeFichier(path2);

			// createNewFile returns false if the destination already exists, so a copy never
			// overwrites a file.
			if (dansRacine(path1) && dansRacine(path2) && source.exists() && dest.createNewFile()) {
				if (source.canRead() && dest.canWrite()) {
					InputStream is = new FileInputStream(source);
				    OutputStream os = new FileOutputStream(dest);
				    byte[] buffer = new byte[1024];
				    int length;
				    // Streams the file in chunks of up to 1024 bytes until read reports end of
				    // stream.
				    while ((length = is.read(buffer)) > 0) {
				        os.write(buffer, 0, length);
				    }
				    is.close();
				    os.close();
				    return true;
				}
			}
			return false;
		} catch (Exception e) {
			System.out.println("Erreur lors de la copie");
			return false;
		}
	}

	/**
	 * Canonical paths resolve ".." and symbolic links, and Path.startsWith compares whole name
	 * elements. With root "/data", "/data/../etc" becomes "/etc" and is rejected, and "/database"
	 * is rejected too.
	 */
	private boolean dansRacine(String path) throws IOException {
		return new File(path).getCanonicalFile().toPath().startsWith(new File(root).getCanonicalFile().toPath());
	}

	@Override
	public DefaultMutableTreeNode refreshArbo() throws RemoteException {
		// Moves the current directory to the root. Because sousArbo pairs each avancer with a
		// reculer, navigation ends back at the root. The result is returned but not stored in
		// arbo.
		goTo(root);
		return this.sousArbo();
	}

	/**
	 * Builds one tree level per call. Files become leaves, and each directory node gets the
	 * subtree of its contents, built recursively. The top node has no user object.
	 */
	private DefaultMutableTreeNode sousArbo() throws RemoteException {
		DefaultMutableTreeNode res=new DefaultMutableTreeNode();
		for (File file:this.listeFichier()) {
			if (file.isDirectory()) {
				DefaultMutableTreeNode d=new DefaultMutableTreeNode(file.getName());
				this.avancer(file.getName());
				// d is still a fresh leaf, so getFirstLeaf returns d itself and the subtree is
				// attached directly under it.
				d.getFirstLeaf().add(this.sousArbo());
				this.reculer();
				res.add(d);
			}
			else {
				DefaultMutableTreeNode node=new DefaultMutableTreeNode(file.getName());
				res.add(node);
			}	
		}
		return res;
	}

	@Override
	public TypeFichier getFile(String filePath) throws RemoteException{
		TypeFichier f = new TypeFichier(filePath);
		// Unexporting the object lets RMI serialize it by value to the caller instead of sending a
		// remote stub.
		UnicastRemoteObject.unexportObject(f, true);
		return f;
	}

	@Override
	public void sendFile() throws RemoteException{
		
	}

	public String getRoot() {
		return root;
	}

	@Override
	public DefaultMutableTreeNode getArbo() throws RemoteException {
		// Returns the tree cached at construction. It does not reflect later changes made on disk.
		return arbo;
	}
}
