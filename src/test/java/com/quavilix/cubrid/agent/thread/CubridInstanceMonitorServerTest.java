/*
 * Checks that CubridInstanceMonitorServer keeps a statdump thread that follows its database.
 * startAll starts the thread, it ends by itself when the database stops, and after a restart
 * editInstanceMonitor installs a new thread object. The thread list is static and shared, so it is
 * cleared before startAll and again in tearDown.
 */
package com.quavilix.cubrid.agent.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.quavilix.cubrid.agent.StandInCubridHome;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.sysmon.agent.config.Config;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CubridInstanceMonitorServerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private StandInCubridHome cubrid;
	private CubridInstanceMonitorServer server = new CubridInstanceMonitorServer();

	@After
	public void tearDown() throws Exception {
		server.stopAll();
		CubridInstanceMonitorServer.alInstanceMonitorThreads.clear();
		cubrid.stopAll();
	}

	/** Job 30: a statdump thread runs while its database lives, ends with it, and is replaced when it is back. */
	@Test
	public void statdumpThreadFollowsItsDatabase() throws Exception {
		cubrid = new StandInCubridHome(tmp.getRoot());
		cubrid.cubrid("start", "demodb");
		Config.engineCubridStart = true;
		CubridConfig.communication_histogram = "YES";
		CubridConfig.alDbName = null;
		CubridConfig.cubridStatDumpIntervalSec = 1;
		CubridInstanceMonitorServer.alInstanceMonitorThreads.clear();
		server.startAll();
		CubridInstanceMontiorThread first = CubridInstanceMonitorServer.getInstanceMonitorThread("demodb");
		// The thread must hold the pid from the database's pid file as it was when the thread was
		// created.
		assertEquals(cubrid.pid("demodb"), first.cubridBase.pid);
		// Waits past one 1-second statdump interval before checking that the thread has started
		// and is running.
		Thread.sleep(1500);
		assertTrue(first.isStarted() && first.isAlive());

		cubrid.cubrid("stop", "demodb");
		// The bounded wait expects the thread to end on its own once the database is gone, with no
		// call on the server.
		first.join(5000);
		assertFalse(first.isAlive());

		// the rescan of CubridCommonMonitorThread: a finished thread cannot start again, a new one takes its place
		cubrid.cubrid("start", "demodb");
		// get(0) relies on demodb being the only database found, so it is the first base returned.
		server.editInstanceMonitor(server.getAutoCubridBaseVO().get(0));
		CubridInstanceMontiorThread second = CubridInstanceMonitorServer.getInstanceMonitorThread("demodb");
		assertNotSame(first, second);
		// The new thread must carry the restarted database's pid, read from the pid file again
		// after the restart.
		assertEquals(cubrid.pid("demodb"), second.cubridBase.pid);
		Thread.sleep(1500);
		assertTrue(second.isStarted() && second.isAlive());
	}
}
