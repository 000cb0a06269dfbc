/*
 * Runs the AIX, HP-UX and Solaris processors here by setting OsChecker's static flags and loading
 * the native library OsChecker names for each system. setUpHome writes a config with
 * process.cpu.top.n=10 into a temporary home and starts a sleep suspended with SIGSTOP, so a
 * stopped process exists throughout. collectsThisMachine runs two collection passes and checks the
 * resulting packet against /proc and availableProcessors. The @Before and @After methods save and
 * restore the static OS flags and the file-system shell mode, which other tests share.
 */
package com.quavilix.sysmon.agent.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.util.OsChecker;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.FileSystemInfo;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.thread.CommonMonitorThread;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AIX, HP-UX and Solaris collection as CommonMonitorThread runs it, on the stand-in native library
 * (libsysmon_aix64, libsysmon_hp_ia64, libsysmon_sun64), which answers from this machine.
 */
public class UnixProcessorsTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	/** a sleep held stopped, as each system's process table shows it */
	private static Process stopped;
	/**
	 * This holds this machine's isLinux across a test, because asUnix clears it and asThisMachine
	 * restores it.
	 */
	private boolean linux;

	@BeforeClass
	public static void setUpHome() throws Exception {
		SysMonMain.homeDir = home.getRoot().getPath();
		Config.checkDir();
		new File(Config.getConfigDir()).mkdirs();
		Files.write(Paths.get(Config.getConfigFileName()), "process.cpu.top.over=-1\nprocess.cpu.top.n=10\n".getBytes());
		// Reloading puts these keys into the static Config that the processors read.
		Config.reloadConfig();
		// The processors reach this thread through SysMonMain, and collectsThisMachine steps its
		// loopCnt; the thread is only constructed here.
		SysMonMain.commonMonitorThread = new CommonMonitorThread("test");
		stopped = new ProcessBuilder("sleep", "60").start();
		// waitFor makes sure the stop signal has been delivered before any test reads the process
		// table.
		new ProcessBuilder("kill", "-STOP", Long.toString(stopped.pid())).start().waitFor();
	}

	@AfterClass
	public static void stopSleep() {
		// destroyForcibly ends the sleep even while it is still stopped.
		stopped.destroyForcibly();
	}

	@Before
	public void asUnix() {
		linux = OsChecker.isLinux;
		// With isLinux cleared, the processors take their non-Linux paths.
		OsChecker.isLinux = false;
	}

	@After
	public void asThisMachine() {
		OsChecker.isLinux = linux;
		OsChecker.isAix = OsChecker.isHpUx = OsChecker.isHpUxIA = OsChecker.isSun = false;
		Config.isFileSystemShell = false;
	}

	@Test
	public void aixPassSendsThisMachinesCpuMemoryAndProcesses() throws Exception {
		OsChecker.isAix = true;
		// The flag must be set before asking for the name, because the library name depends on the
		// current flags.
		System.loadLibrary(OsChecker.getSysMonNativeLibraryFileName());
		collectsThisMachine(new AixProcessor());
	}

	@Test
	public void hpUxPassSendsThisMachinesCpuMemoryAndProcesses() throws Exception {
		// HP-UX on Itanium needs both flags.
		OsChecker.isHpUx = OsChecker.isHpUxIA = true;
		System.loadLibrary(OsChecker.getSysMonNativeLibraryFileName());
		collectsThisMachine(new HpUxProcessor());
	}

	@Test
	public void sunOsPassSendsThisMachinesCpuMemoryAndProcesses() throws Exception {
		OsChecker.isSun = true;
		System.loadLibrary(OsChecker.getSysMonNativeLibraryFileName());
		collectsThisMachine(new SunOsProcessor());
	}

	@Test
	public void shellModeFileSystemsComeFromTheDiskUsageScript() throws Exception {
		OsChecker.isAix = true;
		System.loadLibrary(OsChecker.getSysMonNativeLibraryFileName());
		// Shell mode makes readFileSystemInfo take its sizes from the disk usage script.
		Config.isFileSystemShell = true;
		AixProcessor processor = new AixProcessor();
		processor.readFileSystemInfo();

		FileSystemInfo root = null;
		for (FileSystemInfo fs : processor.fileSystemInfos.alFilesystem) if ("/".equals(fs.fileSystemName)) root = fs;
		assertNotNull(root);
		File slash = new File("/");
		// >> 20 turns bytes into MB. The total must match within 1 MB, while used may drift by 100
		// MB as other processes write during the test.
		assertEquals(slash.getTotalSpace() >> 20, root.totalMb, 1);
		assertEquals((slash.getTotalSpace() - slash.getFreeSpace()) >> 20, root.usedMb, 100);
	}

	/** Two passes (the first only primes the counters), then the packet the second one sends. */
	private static void collectsThisMachine(SysMonProcessor processor) throws Exception {
		SysMonMain.sysmonProcessor = processor;
		CommonMonitorThread thread = SysMonMain.commonMonitorThread;
		// Stepping the shared thread's loopCnt makes the two passes look like the first two loops
		// of a real run.
		for (thread.loopCnt = 0; thread.loopCnt < 2; thread.loopCnt++) {
			// the process rates divide by the whole seconds between passes
			if (thread.loopCnt > 0) Thread.sleep(1100);
			processor.readDynamicInfo(10);
			processor.processSnapStart();
			processor.readNetworkInfo(10);
			processor.readProcessInfo();
			processor.readDeviceInfo();
		}
		// readToProcessTotal has already checked the CPU count and the process total against this
		// machine.
		CommonByteArrayInput in = OsMetricPacket.readToProcessTotal(processor.toPacket());
		int cpuCnt = Runtime.getRuntime().availableProcessors();
		// Three decimals sit between the process total and the eight state counts.
		OsMetricPacket.skip(in, "ddd");
		long[] states = new long[8];
		for (int i = 0; i < 8; i++) states[i] = in.readDecimal();
		// this test runs while its own process is read; the sleep is stopped
		assertTrue("running " + states[0], states[0] >= 1);
		// Index 4 is the stopped count, which the suspended sleep keeps at 1 or more.
		assertTrue("stopped " + states[4], states[4] >= 1);
		// There is one row for the average plus one per CPU, and each row has five floats.
		assertEquals(cpuCnt + 1, in.readDecimal());
		float cpuTotal = 0;
		for (int i = 0; i < 5; i++) cpuTotal += in.readFloat();
		// The five shares of the average row must add up to 100 within 1.
		assertEquals(100f, cpuTotal, 1f);
		for (int i = 0; i < 5 * cpuCnt; i++) in.readFloat();
		// The first line of /proc/meminfo is MemTotal in kB, and stripping non-digits leaves the
		// number; for example, "MemTotal: 16315892 kB" gives 16315892, which is about 15933 MB.
		long memTotalKb = Long.parseLong(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).replaceAll("\\D", ""));
		assertEquals(memTotalKb / 1024, in.readDecimal(), 1);
		long memUsed = in.readDecimal();
		assertTrue(memUsed > 0 && memUsed < memTotalKb / 1024);

		ProcessInfo sleep = null;
		for (ProcessInfo pi : processor.getCurrentProcessInfoList()) if (pi.pid == stopped.pid()) sleep = pi;
		// The suspended sleep must carry the stopped state in the process list as well as in the
		// counts.
		assertEquals(Constants.PROCESS_STATUS_STOPPED, sleep.state);
		// every interface but loopback, whatever its speed
		long nics = Files.readAllLines(Paths.get("/proc/net/dev")).stream()
				.filter(l -> l.contains(":") && !l.trim().startsWith("lo")).count();
		// Only rows with a colon are counted, which skips the two header lines of /proc/net/dev,
		// and rows starting with lo are loopback.
		assertEquals(nics, processor.nicInfos.getSize());
	}
}
