/*
 * Writes a sysmon.conf that turns on the Oracle RMI registry at a free port and loads it with
 * Config.loadConfig. It then creates the registry and looks up the object bound as "oracle". The
 * test checks that the object's two message calls share one counter that rises by one on every
 * call.
 */
package com.quavilix.rmi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.rmi.common.oracle.OracleRmiInterface1;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

public class SysMonRmiServerTest {

	@Test
	public void configTurnsTheRegistryOnAndOracleCountsUp() throws Exception {
		int port;
		// Port 0 makes the system pick a free port; the socket is closed at once so the registry
		// can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		File home = Files.createTempDirectory("rmi_home").toFile();
		new File(home, "config").mkdirs();
		Files.write(new File(home, "config/sysmon.conf").toPath(),
				("server_info.ip=127.0.0.1\nengine.agent.oracle.rmi.enable=true\nengine.agent.oracle.rmi.port=" + port + "\n").getBytes());
		// loadConfig reads the file under homeDir, so homeDir must be set first.
		SysMonMain.homeDir = home.getPath();
		Config.loadConfig();
		assertTrue(Config.isOralceAgentRmiEnable);

		SysMonRmiServer.createRegistry(Config.oracleAgentRmiPort);
		try {
			OracleRmiInterface1 oracle = (OracleRmiInterface1) LocateRegistry.getRegistry("127.0.0.1", port).lookup("oracle");
			// If getMsg returns 7, for example, getMsg1 must return 8 and the next getMsg 9.
			int first = Integer.parseInt(oracle.getMsg());
			assertEquals(first + 1, Integer.parseInt(oracle.getMsg1()));
			assertEquals(first + 2, Integer.parseInt(oracle.getMsg()));
		} finally {
			SysMonRmiServer.shutdown();
		}
	}
}
