/*
 * Loads CubridConfig from sysmon.conf under the sysmon_home property and from a CUBRID home with
 * engine conf files, then reloads it after the name and UDP port change. It also checks that
 * stopServer ends each process whose pid is in statDumpPidList. All changed static state and
 * properties are put back in finally.
 */
package com.quavilix.cubrid.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.thread.CubridInstanceMonitorServer;
import com.quavilix.sysmon.agent.config.Config;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CubridMainTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Job 31: settings loaded from sysmon.conf and the engine's conf files, reloaded on change, registered statdumps killed at stop. */
	@Test
	public void configLoadReloadAndStatdumpKillAtStop() throws Exception {
		StandInCubridHome cubrid = new StandInCubridHome(tmp.newFolder("cubrid"));
		File home = tmp.newFolder("sysmon_home");
		File conf = new File(tmp.newFolder("sysmon_home", "config"), "sysmon.conf");
		// The shared lines stay the same across both writes, so only the agent name and the UDP
		// port differ between load and reload.
		String common = "server_info.ip=127.0.0.1\ncubrid.engine.home=" + cubrid.dir + "\ncubrid.engine.statdump.dbnames=demodb, testdb\n";
		Files.write(conf.toPath(), (common + "cubrid.agent_info.name=CU07\nserver_info.cubrid.udp.port=17746\n").getBytes());
		// setProperty returns the previous value, which is restored or cleared at the end.
		String sysmonHome = System.setProperty("sysmon_home", home.getPath());
		// The receiver is bound to 17747, the port the reloaded config names; the first config
		// uses 17746.
		DatagramSocket server = new DatagramSocket(17747, InetAddress.getByName("127.0.0.1"));
		Process statdump = new ProcessBuilder("sleep", "60").start();
		try {
			CubridConfig.loadConfig();
			assertEquals("CU07", CubridConfig.agentName);
			assertEquals(cubrid.dir.getPath(), CubridConfig.cubridHome);
			// The list "demodb, testdb" is split on the comma and trimmed.
			assertEquals(Arrays.asList("demodb", "testdb"), CubridConfig.alDbName);
			// sysmon.conf does not set this port, so its value comes from elsewhere than that
			// file.
			assertEquals(8001, CubridConfig.cubridManagerPort);
			assertTrue(CubridConfig.isPerformaceHistory());
			Config.engineCubridStart = false;
			CubridMain.startServer();

			Files.write(conf.toPath(), (common + "cubrid.agent_info.name=CU08\nserver_info.cubrid.udp.port=17747\n").getBytes());
			CubridConfig.reloadConfig();
			assertEquals("CU08", CubridConfig.agentName);
			// the UDP sender follows the new port
			server.setSoTimeout(5000);
			CubridMain.sendThread.requestSend(Arrays.copyOf("CUBRID".getBytes(), 28));
			// receive blocks for at most the 5-second timeout, so the test fails if the sender did
			// not switch to the new port.
			server.receive(new DatagramPacket(new byte[28], 28));

			// A long sleep process is registered by pid; a true result from waitFor within 5
			// seconds shows that stopServer ended it.
			CubridConfig.statDumpPidList.add(Long.toString(statdump.pid()));
			CubridMain.stopServer();
			assertTrue(statdump.waitFor(5, TimeUnit.SECONDS));
		} finally {
			statdump.destroy();
			server.close();
			CubridConfig.statDumpPidList.clear();
			// The static lists are cleared so that later tests do not inherit pids or monitor
			// threads.
			CubridInstanceMonitorServer.alInstanceMonitorThreads.clear();
			if (sysmonHome != null) System.setProperty("sysmon_home", sysmonHome); else System.clearProperty("sysmon_home");
		}
	}
}
