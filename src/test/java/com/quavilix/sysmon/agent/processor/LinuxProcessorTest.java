package com.quavilix.sysmon.agent.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.sysmon.agent.AgentHome;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.Version;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.FileSystemInfo;
import com.quavilix.sysmon.agent.entity.NetStatusInfo;
import com.quavilix.sysmon.agent.thread.CommonMonitorThread;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Linux collection as CommonMonitorThread, FileSystemMonitorThread and NetStatMonitorThread run it,
 * read from this machine.
 */
public class LinuxProcessorTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	static ServerSocket listener;
	static LinuxProcessor processor;

	@BeforeClass
	public static void load() throws Exception {
		// A loopback listener whose port the netstat.event entry watches.
		listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		// The process group pattern matches java, so this JVM falls in group 1. The root file
		// system gets the threshold 500.
		AgentHome.load(home.getRoot(), "agent_info.ip=127.0.0.1", "process.cpu.top.over=-1",
				"process.group.pattern.1=JAVA,F,1,java,1,90,90,1000,1000", "filesystem.event.1=/,500",
				"netstat.event.1=Test,I,127.0.0.1," + listener.getLocalPort() + ",1,2,3,4");
		// This thread is never started.
		SysMonMain.commonMonitorThread = new CommonMonitorThread("not started");
		SysMonMain.sysmonProcessor = processor = new LinuxProcessor();
	}

	@Test
	public void osMetricIsBuiltFromThisMachineAndReadsBack() throws Exception {
		byte[] body = null;
		// the first pass only primes the counters
		for (int pass = 0; pass < 2; pass++) {
			// A second between passes lets the counters move.
			Thread.sleep(1000);
			processor.readDynamicInfo(1);
			processor.readUsersInfo();
			processor.processSnapStart();
			processor.readNetworkInfo(1);
			processor.readProcessInfo();
			// Only the body of the second pass is checked.
			body = processor.toSysmonCommonProtocolBytes();
		}
		CommonByteArrayInput in = new CommonByteArrayInput(body, 0);
		assertEquals("SYSMON_OS_METRIC", in.readText());
		assertEquals(Config.agentId, in.readText());
		in.readDecimal();
		assertEquals(Config.agentHostName, in.readText());
		assertEquals("127.0.0.1", in.readText());
		assertEquals(Config.macAddress, in.readText());
		assertEquals(Version.getVersion(), in.readFloat(), 0f);
		assertEquals(Version.version, in.readText());
		assertEquals(SysMonMain.homeDir, in.readText());
		// no licence key: its status travels as "null key"
		assertEquals("Unknown", in.readText());
		assertEquals(-1, in.readDecimal());
		in.readText(); // its message, then the lite licence
		in.readText();
		assertEquals(-1, in.readDecimal());
		in.readText();
		assertEquals(SysMonMain.userName, in.readText());
		assertEquals("Linux", in.readText());
		for (int i = 0; i < 5; i++) {
			in.readText(); // os version and arch, cpu vendor, model and clock
		}
		long cpus = in.readDecimal();
		assertTrue(cpus > 0);
		assertTrue(in.readDecimal() < System.currentTimeMillis()); // boot time
		assertTrue(in.readFloat() >= 0f); // load average
		in.readFloat();
		in.readFloat();
		for (int i = 0; i < 9 + 8; i++) {
			in.readDecimal(); // last pid to blocked processes, then the process states
		}
		// There is one CPU row for the total plus one per CPU.
		assertEquals(cpus + 1, in.readDecimal());
		float total = 0;
		for (int i = 0; i < 5; i++) {
			float share = in.readFloat(); // sys, user, nice, wait, idle of all cpus
			total += i == 3 ? 0 : share; // iowait is not part of the total it is a share of
		}
		assertEquals(100f, total, 1f);
		// Skips the rest of the (cpus + 1) × 5 shares; the first five are read above.
		for (int i = 5; i < (cpus + 1) * 5; i++) {
			in.readFloat();
		}
		long memTotal = in.readDecimal();
		// Used memory must not exceed the total.
		assertTrue(memTotal > 0 && in.readDecimal() <= memTotal);
		for (int i = 0; i < 2 + 5; i++) {
			in.readDecimal(); // swap, paging
		}
		// At most processCpuTopN processes are sent.
		assertEquals(Math.min(Config.processCpuTopN, processor.getCurrentProcessInfoList().size()), in.readDecimal());
		in.readDecimal(); // the first process: its length, then procNum and pid
		in.readDecimal();
		assertEquals(processor.getCurrentProcessInfoList().get(0).pid, in.readDecimal());

		long self = ProcessHandle.current().pid();
		// this JVM's virtual size is over 2 GB
		assertTrue(processor.getCurrentProcessInfoList().stream().anyMatch(p -> p.pid == self && p.vSizeKb > 2 * 1024 * 1024));
		// this JVM is in the group of process.group.pattern.1
		assertTrue(Config.processEvents.alProcessEvent.get(0).liveProcessCnt >= 1);
	}

	@Test
	public void fileSystemsInDfModeAndShellModeCarryTheirThreshold() throws Exception {
		for (boolean shell : new boolean[] { false, true }) {
			// The static flag is left at true after this test.
			Config.isFileSystemShell = shell;
			processor.readFileSystemInfo();
			FileSystemInfo root = processor.fileSystemInfos.alFilesystem.stream().filter(f -> f.fileSystemName.equals("/"))
					.findFirst().get();
			assertTrue(root.totalMb > 0 && root.usedMb > 0 && root.usedMb < root.totalMb);
			assertEquals(500, root.eventFreeMb);
		}
		// Shell mode leaves an executable script under bin of the agent home.
		assertTrue(new File(home.getRoot(), "bin/quavilix_disk_usage.sh").canExecute());
	}

	@Test
	public void netstatCountsTheConnectionsOfAListeningPort() throws Exception {
		try (Socket a = new Socket("127.0.0.1", listener.getLocalPort());
				Socket b = new Socket("127.0.0.1", listener.getLocalPort())) {
			// Both connections are accepted so they show as ESTABLISHED on the listening side.
			listener.accept();
			listener.accept();
			processor.readNetworkServiceInfo();
			// Read while both sockets are still open.
			processor.readNetworkStatusInfo();
		}
		NetStatusInfo port = processor.netStatusInfos.hmNetStatusInfo.get("L127.0.0.1:" + listener.getLocalPort());
		assertEquals(2, port.tcpStatus[2]); // ESTABLISHED
		assertEquals("Test", port.serviceName);
		// These come from the fifth, sixth and eighth fields of netstat.event.1. The seventh is
		// not asserted here.
		assertEquals(1, port.establishedEvent);
		assertEquals(2, port.timeWaitEvent);
		assertEquals(4, port.foreignIpEvent);
	}
}
