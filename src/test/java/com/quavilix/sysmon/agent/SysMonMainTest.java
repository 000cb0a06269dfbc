/*
 * Runs the agent end to end inside this JVM. The test writes a home directory that points at a
 * loopback server socket with a one-second common interval, sets sysmon_home, and starts
 * SysMonMain.main on its own thread. AgentHome.frameTypes reports the type of each frame the agent
 * sends, so the test can require a CommandReceiver frame first and then two SYSMON_OS_METRIC
 * frames. Deleting temp/running is the stop signal, after which main and each worker thread
 * SysMonMain exposes must end within ten seconds.
 */
package com.quavilix.sysmon.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The agent started the way its start script starts it (sysmon_home, SysMonMain.main), against a
 * server socket of the test.
 */
public class SysMonMainTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test(timeout = 90000)
	public void startRegistersSendsMetricsEveryIntervalAndEndsWhenRunningIsDeleted() throws Exception {
		// Port 0 lets the system pick a free port, and the address keeps it on loopback to match
		// server_info.ip.
		ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		AgentHome.write(home.getRoot(), "server_info.ip=127.0.0.1", "server_info.sysmon.tcp.port=" + server.getLocalPort(),
				"monitor.interval.common.sec=1");
		System.setProperty("sysmon_home", home.getRoot().getPath());
		BlockingQueue<String> types = AgentHome.frameTypes(server);
		Thread main = new Thread(() -> SysMonMain.main(new String[0]));
		main.start();

		List<String> seen = new ArrayList<String>();
		// Requiring two metric frames, not one, shows the send repeats at the configured interval.
		while (Collections.frequency(seen, "SYSMON_OS_METRIC") < 2) {
			// Each frame may take up to 20 seconds while the agent starts, and the 90-second test
			// timeout bounds the whole loop.
			String type = types.poll(20, TimeUnit.SECONDS);
			assertNotNull("after " + seen, type);
			seen.add(type);
		}
		assertEquals("CommandReceiver", seen.get(0));

		File running = new File(home.getRoot(), "temp/running");
		// Because the agent runs in this JVM, the running file must hold this process's pid.
		assertEquals(Long.toString(ProcessHandle.current().pid()), new String(Files.readAllBytes(running.toPath())).trim());
		assertTrue(running.delete());
		main.join(10000);
		assertFalse(main.isAlive());
		for (Thread started : new Thread[] { SysMonMain.commonMonitorThread, SysMonMain.logTailThreadManager,
				SysMonMain.pingThreadManagerThread, SysMonMain.udTailThreadManager, SysMonMain.serviceProcessorThread,
				SysMonMain.tcpCommandReceiver }) {
			started.join(10000);
			assertFalse(started.getName(), started.isAlive());
		}
	}
}
