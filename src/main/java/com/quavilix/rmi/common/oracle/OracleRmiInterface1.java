package com.quavilix.rmi.common.oracle;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote contract for the object bound as "oracle": print a message, fetch counter strings.
 */
public interface OracleRmiInterface1 extends Remote {
	
	void println(String msg) throws RemoteException; 
	
	String getMsg() throws RemoteException;

	String getMsg1() throws RemoteException;

}
