package com.quavilix.sysmon.agent.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.FileSystemInfo;
import com.quavilix.sysmon.agent.thread.CommonMonitorThread;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Windows collection as CommonMonitorThread runs it, on the stand-in WMI library (libsysmon_win64),
 * which answers from this machine.
 */
public class WindowsProcessorTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test
	public void collectionPassSendsThisMachinesCpuMemoryAndProcesses() throws Exception {
		SysMonMain.homeDir = home.getRoot().getPath();
		Config.checkDir();
		new File(Config.getConfigDir()).mkdirs();
		Files.write(Paths.get(Config.getConfigFileName()), "process.cpu.top.over=-1\nprocess.cpu.top.n=10\n".getBytes());
		Config.reloadConfig();
		// The library is loaded by its fixed name; no OsChecker flag is set in this test.
		System.loadLibrary("libsysmon_win64");
		CommonMonitorThread thread = SysMonMain.commonMonitorThread = new CommonMonitorThread("test");

		WindowsProcessor processor = new WindowsProcessor();
		// the first pass only primes the counters, the second is the one sent
		for (thread.loopCnt = 0; thread.loopCnt < 2; thread.loopCnt++) {
			processor.processSnapStart();
			processor.readDynamicInfo(10);
			processor.readProcessInfo();
			processor.readDeviceInfo();
		}
		// the disks and the paging of the second pass, and a port this test listens on
		assertTrue(processor.deviceInfos.getSize() > 0 && processor.currPageInfo != null);
		// Port 0 takes a free port. The socket is open only inside the try, so
		// readNetworkStatusInfo has to run there to see it.
		try (ServerSocket listening = new ServerSocket(0)) {
			processor.readNetworkStatusInfo();
			// Listen ports are keyed by their text form.
			assertTrue(processor.netStatusInfos.hmlistenPort.containsKey(Integer.toString(listening.getLocalPort())));
		}
		processor.readFileSystemInfo();
		CommonByteArrayInput in = OsMetricPacket.readToProcessTotal(processor.toPacket());
		int cpuCnt = Runtime.getRuntime().availableProcessors();
		// Eleven decimals, the same count as the Unix test's three plus its eight states, bring
		// the reader to the CPU row count.
		OsMetricPacket.skip(in, "ddddddddddd");
		assertEquals(cpuCnt + 1, in.readDecimal());
		float cpuTotal = 0;
		for (int i = 0; i < 5; i++) cpuTotal += in.readFloat();
		assertEquals(100f, cpuTotal, 1f);
		for (int i = 0; i < 5 * cpuCnt; i++) in.readFloat();
		// Compared with /proc/meminfo because the WMI answers come from this machine.
		long memTotalKb = Long.parseLong(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).replaceAll("\\D", ""));
		assertEquals(memTotalKb / 1024, in.readDecimal(), 1);
		long memUsed = in.readDecimal();
		assertTrue(memUsed > 0 && memUsed < memTotalKb / 1024);
		OsMetricPacket.skip(in, "ddddddd");
		// 10 is the process.cpu.top.n written into the config above.
		assertEquals(10, in.readDecimal());

		// a mount with no blocks comes as a drive with no media, and the others stay listed
		boolean root = false;
		for (FileSystemInfo fs : processor.fileSystemInfos.alFilesystem) root |= "/".equals(fs.fileSystemName);
		assertTrue(root);
	}
}
