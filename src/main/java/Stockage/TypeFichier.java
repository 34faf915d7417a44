/*
 * A java.io.File that is also an RMI remote object, carrying a description and a timestamp. Each
 * instance exports itself on the port read from a properties file as soon as it is built. The
 * subclasses add only their type.
 */
package Stockage;

import RMI.InstanceConfig;

import java.io.File;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

public class TypeFichier extends File implements Remote,Serializable {
	private Date dateCreation;
	private String description;
	
	public TypeFichier(String path) throws RemoteException {
		super(path);
		// Both fields are set in memory only and are not read from or written to disk.
		this.description="";
		// Records when this object was built, not the file's creation time on disk.
		this.dateCreation=new Date();
		// Each construction reads ".properties" to get the port. A missing port makes getPort
		// throw NumberFormatException.
		UnicastRemoteObject.exportObject(this, new InstanceConfig(".properties").getPort());
	}
	
	public TypeFichier(String path,String configPath) throws RemoteException {
		super(path);
		this.description="";
		this.dateCreation=new Date();
		UnicastRemoteObject.exportObject(this, new InstanceConfig(configPath).getPort());
	}

	public Date getDateCreation() {
		return this.dateCreation;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String description) {
		this.description=description;
	}
	
	@Override
	public String toString() {
		return "Nom : "+this.getName()+"\n"+"Emplacement : "+this.getAbsolutePath()+"\n"+"Date de création : "+this.dateCreation+"\n"+"Description : "+this.description;
	}
		
}
