/*
 * Drives the MySQL engine through AgentEngineControl's protocol replies and follows its life by
 * counting live threads named for the packet processor. A stop before any start creates no such
 * thread, and startServer creates exactly one and moves the state to Running. A later stop ends
 * that thread within about five seconds.
 */
package com.quavilix.mysql.agent.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.AgentEngineControl;

import java.util.HashMap;

import org.junit.Test;

public class MySQLMainServerTest {

	static String reply(String protocol) {
		return new AgentEngineControl().process(protocol, new HashMap<String, Object>());
	}

	/**
	 * Counts by thread name, so any other live thread in the JVM with that exact name is counted
	 * too.
	 */
	static long packetThreads() {
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.isAlive() && t.getName().equals("Quavilix-MySQL MySQLPacketProcessorThread")).count();
	}

	/** The engine behind SysMonAgentControl, against a server address where nothing listens. */
	@Test
	public void engineStartsOnceStopsAndReportsItsState() throws Exception {
		Config.serverIP = "127.0.0.1";
		// Nothing needs to listen on this port; a system property can move it.
		Config.serverTcpSysmonPort = Integer.parseInt(System.getProperty("mysql.test.engine.port", "17739"));

		assertTrue(reply("MySQLAgentCmdStop").contains("\"value\":\"Stop\""));
		assertEquals("a stop on a never-started engine starts nothing", 0, packetThreads());

		MySQLMainServer.getInstance().startServer(); // as SysMonMain does
		assertEquals(1, packetThreads());
		Thread.sleep(500);
		assertEquals("Running", MySQLMainServer.state());
		assertTrue(reply("MySQLAgentCmdStart").contains("\"value\":\"Running\""));

		assertTrue(reply("MySQLAgentCmdStop").contains("\"value\":\"Stoping\""));
		// Polls up to 50 times at 100 ms, so the thread gets about five seconds to finish.
		for (int i = 0; i < 50 && packetThreads() > 0; i++) Thread.sleep(100);
		assertEquals(0, packetThreads());
	}
}
