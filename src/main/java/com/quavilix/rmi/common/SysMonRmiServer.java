/*
 * Starts an RMI registry on a given port and binds one remote object under the name "oracle". The
 * registry lives in a static field that every method here reads. createRegistry must run first,
 * since bind, bindOracle and shutdown all use that field; called before it, they fail and only
 * log. shutdown unexports each bound object and then the registry itself.
 */
package com.quavilix.rmi.common;

import com.quavilix.rmi.common.oracle.OracleRmiImpl1;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.apache.log4j.Logger;

public class SysMonRmiServer {

	static Logger logger = Logger.getLogger(SysMonRmiServer.class);

	private static Registry registry = null;

	/**
	 * @return registry <p>java.rmi.registry.Registry
	 */
	public static Registry getRegistry() {
		return registry;
	}

	/**
	 * 포트를 지정하여 레지스트리를 생성한다.
	 * @param port int
	 */
	public static void createRegistry(int port) {

		try {

			// Fails if the port is already taken; the error is logged and the field keeps its
			// earlier value.
			registry = LocateRegistry.createRegistry(port);
			logger.info("[RMI-Server] START Port=" + port);
			bind();
		} catch (Exception e) {
			logger.error("[RMI-Server]  " + e.getMessage());
		}
	}

	/**
	 * 지정된 레지스트리에 오브젝트를 바인딩한다.
	 */
	public static void bind() {
		bindOracle();
	}
	

	public static void bindOracle() {

		String bindName = "oracle";
		try {
			logger.info("[RMI-Server] rebind name=" + bindName);
			// rebind replaces any object already bound under this name instead of failing.
			registry.rebind(bindName, new OracleRmiImpl1());

		} catch (Exception e) {
			logger.error("[RMI-Server] rebind name=" + bindName);
		}
	}

	/**
	 * Unexports the bound objects and the registry, so the agent's process can end.
	 */
	public static void shutdown() {
		try {
			for (String name : registry.list()) {
				// Passing true unexports the object even while calls to it are still running.
				UnicastRemoteObject.unexportObject(registry.lookup(name), true);
			}
			UnicastRemoteObject.unexportObject(registry, true);
			logger.info("[RMI-Server] STOP");
		} catch (Exception e) {
			logger.error("[RMI-Server]  " + e.getMessage());
		}
	}

}
