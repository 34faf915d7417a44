/*
 * Server side of the RMI setup. It creates a registry on the configured port, binds itself there
 * under the server name, and can bind further remote modules by name. Connected clients are
 * tracked in a map from login to the config each client sent.
 */
package RMI;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.HashMap;

public abstract class Serveur_RMI extends Instance_RMI implements _Serveur_RMI, Serializable {
	protected HashMap<String,InstanceConfig> listeClient;
	
	private Registry r;
	
	@Override
	public int getNbClient() {
		return this.listeClient.size();
	}
	
	@Override
	public void addClient(InstanceConfig config) throws RemoteException {
		// The first registration for a login wins, and later configs with the same login are
		// ignored. A null login is still accepted as a HashMap key.
		if (!this.listeClient.containsKey(config.getLogin())) {
			this.listeClient.put(config.getLogin(),config);
		}
	}
	@Override
	public void delClient(InstanceConfig config) throws RemoteException {
		this.listeClient.remove(config.getLogin());
	}
	
	public void ajoutModule(String moduleName,Remote module) throws RemoteException{
		try {
			// addModule throws when the name is already listed. In that case the rebind is skipped
			// and only a stack trace is printed.
			config.addModule(moduleName);
			r.rebind(moduleName, module);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected Serveur_RMI(String fileName) throws RemoteException, Exception {
		super(fileName);
		// The map must exist before initialisation publishes this object, because clients may call
		// addClient as soon as it is bound.
		this.listeClient = new HashMap<>();
		initialisation();
	}

	public void initialisation() {
		try {
			// createRegistry starts a new registry inside this JVM on the configured port. If the
			// port is busy, the RemoteException is printed and nothing is bound.
			r = LocateRegistry.createRegistry(this.config.getPort());
			this.ajoutModule(this.config.getServName(), this);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
