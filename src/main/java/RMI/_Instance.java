/*
 * Marker interface that makes the RMI instance types remote objects; it declares no methods.
 */
package RMI;

import java.rmi.Remote;

interface _Instance extends Remote {

}
