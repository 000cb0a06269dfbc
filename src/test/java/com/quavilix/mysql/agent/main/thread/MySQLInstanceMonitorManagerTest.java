/*
 * Sends addInstance, killThreadSession and delIntance through a running
 * MySQLPacketProcessorThread. Each request reuses one instance map, changing only its protocol and
 * extra fields, and the test checks each effect from outside. The effects are a monitor thread
 * registered under the name, the victim connection dropped by the server, and that monitor ended
 * and unregistered.
 */
package com.quavilix.mysql.agent.main.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavilix.mysql.agent.MariaDB;

import java.sql.Connection;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class MySQLInstanceMonitorManagerTest {

	/** The instance commands as MySQLAgentConfigControl hands them on; inactive, so nothing is sent. */
	@Test
	public void addKillSessionAndDeleteThroughThePacketThread() throws Exception {
		MySQLPacketProcessorThread packets = new MySQLPacketProcessorThread();
		packets.start();
		Map<String, Object> instance = MariaDB.instance("TMGR", MariaDB.PASSWD);
		instance.put("active", Boolean.FALSE);
		try (Connection victim = MariaDB.connect()) {
			instance.put("protocol", "addInstance");
			packets.processRequest(instance);
			MySQLInstanceMonitorThread monitor = null;
			// Requests are handled on the packet thread, so this polls up to about five seconds;
			// if no monitor appears it stays null and the next line throws.
			for (int i = 0; i < 50 && monitor == null; i++, Thread.sleep(100)) monitor = MySQLInstanceMonitorManager.getInstanceMonitor("TMGR");
			assertTrue(monitor.isAlive());

			instance.put("protocol", "killThreadSession");
			// The other map carries the victim session's id as the server reports it with
			// CONNECTION_ID().
			instance.put("other", Collections.singletonMap("id", MariaDB.connectionId(victim)));
			packets.processRequest(instance);
			// isValid(1) checks the connection with a one-second timeout and turns false once the
			// server has killed the session.
			for (int i = 0; i < 50 && victim.isValid(1); i++) Thread.sleep(100);
			assertFalse(victim.isValid(1));

			instance.put("protocol", "delIntance");
			packets.processRequest(instance);
			monitor.join(10000);
			assertFalse(monitor.isAlive());
			assertNull(MySQLInstanceMonitorManager.getInstanceMonitor("TMGR"));
		} finally {
			// Shut down in finally so the packet thread ends even when an assertion fails.
			packets.shutdown();
		}
	}
}
