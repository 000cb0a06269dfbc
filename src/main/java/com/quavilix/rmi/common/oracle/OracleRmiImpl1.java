/*
 * Remote object that prints messages to standard output and hands out increasing counter strings.
 */
package com.quavilix.rmi.common.oracle;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class OracleRmiImpl1 extends UnicastRemoteObject implements OracleRmiInterface1 {

	/**
	 * Static, so getMsg and getMsg1 share one count across all instances; the first call returns
	 * "1", the next "2".
	 */
	private static int cnt = 0;

	private static final long serialVersionUID = 1L;
	
	private static final String BIND_NAME = "rs";

	/**
	 * The implicit superclass constructor exports the object, which is why it can throw
	 * RemoteException.
	 */
	public OracleRmiImpl1() throws RemoteException {
	}

	public void println(String msg) throws RemoteException {
		System.out.println("[RMI-SERVER] " + msg);
	}

	public String getMsg() throws RemoteException {

		cnt++;
		return Integer.toString(cnt);
	}

	public String getMsg1() throws RemoteException {

		cnt++;
		return Integer.toString(cnt);
	}

}
