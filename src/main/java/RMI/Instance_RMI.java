/*
 * Common base for the RMI server and client. It loads the InstanceConfig from a properties file,
 * points java.security.policy at the configured policy, and installs a SecurityManager before the
 * subclass does any RMI work.
 */
package RMI;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

abstract class Instance_RMI extends UnicastRemoteObject implements _Instance {
	InstanceConfig config;

	Instance_RMI(String fileName) throws Exception {
		config = new InstanceConfig(fileName);
		// The policy property must be set before the SecurityManager is installed, because the
		// manager reads the policy named there.
		System.setProperty("java.security.policy", config.getPolicy());
		System.setSecurityManager(new SecurityManager());
		if (System.getSecurityManager() == null) {
			throw new Exception("Impossible de mettre en place le Security Manager");
		}
	}

	public InstanceConfig getconfig() {
		return this.config;
	}

	public String getLocalIp() throws RemoteException, UnknownHostException {
		return InetAddress.getLocalHost().getHostAddress();
	}

}
