/*
 * Replaces the main server's private sendTcpThread, by reflection, with a sender whose put only
 * records packets. It adds an instance through SQLServerInstanceMonitorManager, waits six seconds,
 * and checks that the monitor thread lives but nothing reached the sender. It then deletes the
 * instance and checks that the thread ends and is unregistered.
 */
package com.quavilix.sqlserver.agent.main.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.net.TcpOperationSender;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sqlserver.agent.StandInSQLServer;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class SQLServerInstanceMonitorManagerTest {

	/** Added as the packet processor adds it: its thread and quartz jobs run, but without a licence status nothing is sent. */
	@Test
	public void anUnlicensedInstanceRunsButSendsNothing() throws Exception {
		StandInSQLServer.start();
		// A CopyOnWriteArrayList because put runs on the agent's threads while the test thread
		// reads the list.
		List<Object> sent = new CopyOnWriteArrayList<Object>();
		// The field is private, so setAccessible must come before set.
		Field sender = SQLServerMainServer.class.getDeclaredField("sendTcpThread");
		sender.setAccessible(true);
		sender.set(SQLServerMainServer.getInstance(), new TcpOperationSender("127.0.0.1", 0, "capture", "SQLSVR00_3.1", new LimitedDataQueue("capture", 50)) {
			@Override
			public void put(Object packet) {
				// Overriding put keeps every packet in the list, so none leaves the process.
				sent.add(packet);
			}
		});
		SQLServerInstance instance = new SQLServerInstance(StandInSQLServer.instance("mgr1", StandInSQLServer.PORT));
		SQLServerInstanceMonitorManager.addInstance(instance);
		SQLServerInstanceMonitorThread monitor = SQLServerInstanceMonitorManager.getInstanceMonitor("mgr1");
		try {
			Thread.sleep(6000); // two monitor passes; every job fires at once
			assertTrue(monitor.isAlive());
			assertTrue(sent.isEmpty());
		} finally {
			// Deleting and restoring null happen in finally, so the monitor stops and the
			// capturing sender is removed even when an assertion fails.
			SQLServerInstanceMonitorManager.deleteInstance(instance);
			sender.set(SQLServerMainServer.getInstance(), null);
		}
		// Bounded to ten seconds; the thread must end after deleteInstance and no longer be found
		// by name.
		monitor.join(10000);
		assertFalse(monitor.isAlive());
		assertNull(SQLServerInstanceMonitorManager.getInstanceMonitor("mgr1"));
	}
}
