/*
 * Remote contract adding file management under a root (move, delete, mkdir, copy), plus the
 * directory tree and a single-file fetch, on top of basic navigation.
 */
package Stockage;

import java.rmi.RemoteException;

import javax.swing.tree.DefaultMutableTreeNode;

public interface _ActionAvance extends _ActionBasique {
	boolean moveFile(String path1,String path2) throws RemoteException;
	boolean deleteFile(String path) throws RemoteException;
	boolean createDirectory(String path,String nom) throws RemoteException;
	boolean copyFile(String path1,String path2) throws RemoteException;
	
	/**
	 * Rebuilds the tree from disk, unlike getArbo, which returns the cached copy.
	 */
	DefaultMutableTreeNode refreshArbo() throws RemoteException;
	
	TypeFichier getFile(String filePath) throws RemoteException;
	void sendFile() throws RemoteException;
	DefaultMutableTreeNode getArbo() throws RemoteException;
}
