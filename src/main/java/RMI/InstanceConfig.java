/*
 * Holds an instance's settings (server name, IP, policy file, port, module list, login) in a
 * Properties object. The settings are read from a .properties file or typed in at the console. The
 * object is Serializable so a client can send it to the server by value.
 */
package RMI;

import Utilisateur.Utilisateur;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Properties;
import java.util.Scanner;

public class InstanceConfig implements Serializable{
	protected Properties prop = new Properties();
	
	/**
	 * If the file is missing or unreadable, the error is printed and the properties stay empty.
	 * The getters then return null, and getPort throws NumberFormatException.
	 */
	public InstanceConfig(String configFile) {
		try {
			prop.load(new FileInputStream(configFile));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
				System.out.println("Fichier .properties inexistant.");		
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Interactive setup: four console answers are saved to "config" + server name + ".properties".
	 * For example, the name "srv" gives configsrv.properties.
	 */
	public InstanceConfig() {
		Scanner sc = new Scanner(System.in);
		System.out.println("Nom du serveur?");
		prop.setProperty("servName", sc.nextLine());
		System.out.println("Ip du serveur?");
		prop.setProperty("servIp", sc.nextLine());
		System.out.println("Policy du serveur?");
		prop.setProperty("policy", sc.nextLine());
		System.out.println("Port de la communication?");
		prop.setProperty("port", sc.nextLine());
		try {
			prop.store(new FileOutputStream("config"+getServName()+".properties"), null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setLogin(Utilisateur user) {
		this.prop.setProperty("login", user.getLog().getValeur());
	}
	public String getServName() {
		return prop.getProperty("servName");
	}
	public String getServIp() {
		return prop.getProperty("servIp");
	}
	public String getPolicy() {
		return prop.getProperty("policy");
	}
	/**
	 * The port is stored as text, so a missing or non-numeric value throws when it is parsed.
	 */
	public int getPort() {
		return Integer.parseInt(prop.getProperty("port"));
	}
	public String getModules() {
		return prop.getProperty("modules");
	}
	public String getLogin() {
		return prop.getProperty("login");
	}
	
	/**
	 * Module names are kept as one comma-joined string. A name that is already present makes this
	 * throw instead of being added twice.
	 */
	public void addModule(String mod) throws Exception {
		if (!this.containsModule(mod)) {
			this.prop.setProperty("modules", this.getModules()+","+mod);			
		} else	throw new Exception("Ce nom de module existe déjà");
	}
	/**
	 * Splits the list on commas and compares each entry exactly. For example, "a,b" contains "b"
	 * but not " b". Returns false when no modules key is set.
	 */
	public boolean containsModule(String mod) {
		boolean contient = false;
		if (getModules()!=null) {
			String[] modules = getModules().split(",");
			for (int i = 0; i < modules.length;i++) {
				contient |= modules[i].equals(mod);
			}
		}
		return contient;
	}
}
