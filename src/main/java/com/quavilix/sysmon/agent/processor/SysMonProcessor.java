/*
 * Defines the shared base for OS-specific collectors: subclasses fill the metric fields through
 * the abstract read methods, and this class turns them into agent packets. Each cycle,
 * processSnapStart rotates the process snapshot and timestamps. addProcessInfo then computes each
 * process's deltas against the previous snapshot, and sortingProcessInfo orders the list by CPU.
 * toPacket writes a fixed-order body of host details, CPU, memory, paging, top processes, process
 * events, NICs, devices, netstat, file systems and tail patterns, tagged "SYSMON_OS_METRIC".
 * toStopProtocolBytes sends only the host header. State is shared through instance fields, public
 * static fields here, and static fields on Config, SysMonMain and the monitor thread classes.
 */
package com.quavilix.sysmon.agent.processor;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.process.DiskShellExecutor;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.Version;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfo;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.LicenseInfo;
import com.quavilix.sysmon.agent.entity.NetStatusForeignInfo;
import com.quavilix.sysmon.agent.entity.NetStatusInfo;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.NicInfo;
import com.quavilix.sysmon.agent.entity.NicInfos;
import com.quavilix.sysmon.agent.entity.PageInfo;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.entity.UdMonitorPattern;
import com.quavilix.sysmon.agent.entity.UserGroupInfo;
import com.quavilix.sysmon.agent.entity.event.ProcessGroup;
import com.quavilix.sysmon.agent.parser.unix.FileSystemShell;
import com.quavilix.sysmon.agent.thread.FileSystemMonitorThread;
import com.quavilix.sysmon.agent.thread.NetStatMonitorThread;
import com.quavilix.sysmon.agent.thread.UdTailThreadManagerThread;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Overrides toPacket from APacket and wraps each payload with genBody, together with the agent id
 * and a type tag.
 */
public abstract class SysMonProcessor extends APacket {
	static Logger logger = Logger.getLogger(SysMonProcessor.class);

	protected boolean init = false;
	/**
	 * Wall-clock milliseconds of the previous and current snapshot, both -1 until processSnapStart
	 * runs; their difference is the interval passed to ProcessInfo.calcData.
	 */
	public long prevLongTime = -1;
	public long currLongTime = -1;

	/**
	 * The comparators hold no state, so one shared static instance of each serves every sort.
	 */
	public static CpuUtilCompare cuc = new CpuUtilCompare();
	public static EstablishedCountCompare ecc = new EstablishedCountCompare();

	public long bootTime = -1;
	protected String bootTimeString = null;


	/**
	 * -1 means not yet read; loops here treat cpuCnt as the number of per-CPU rows and add one row
	 * for the total.
	 */
	public int cpuActiveCnt = -1;
	public int cpuCnt = -1;
	public int cpuThreadCount = -1;

	protected boolean cpuIncludeIoWaitTime = false;


	protected String cpuModelName = "Unknown";
	protected String cpuClock = "Unknown";
	protected String cpuVenderId = "Unknown";
	protected String[] CPU_STATE_NAMES = null;
	protected String[] PROC_STATE_NAMES = null;
	protected int OS_CPU_SYS_POS = -1;
	protected int OS_CPU_USER_POS = -1;
	protected int OS_CPU_NICE_POS = -1;
	protected int OS_CPU_WAIT_POS = -1;
	protected int OS_CPU_IDLE_POS = -1;

	// OS Resource Info
	public static int maxProcess = 0;
	/**
	 * Memory and swap totals are static, so every processor instance reads and reports the same
	 * values.
	 */
	public static int memTotalMb = 0;
	protected int memUsedMb = 0;
	public static int swapTotalMb = 0;
	protected int swapReservedMb = 0;
	protected int swapUsedMb = 0;

	// OSConstantInfo
	protected int lastPid = 0;
	protected int processForkCnt = 0;
	protected int runningProcessCnt = 0;
	protected int blockedProcessCnt = 0;
	protected int runQueueLength = 0;
	protected int diskIoWait = 0;
	protected int sleepInCoreJobs = 0;
	protected int swapOutedRunnableJobs = 0;
	protected float loadAvg1Min = 0;
	protected float loadAvg5Min = 0;
	protected float loadAvg15Min = 0;
	protected int users = 0;

	protected int processTotalCnt = 0;
	/**
	 * Eight counters; toPacket writes all of them in index order, so the receiver expects exactly
	 * eight values.
	 */
	protected int[] processStateCnt = getProcessStatCntInit();

	/**
	 * Keyed by ProcessInfo.getHashKey(); the previous map is only read, to find each process's
	 * earlier sample when computing deltas.
	 */
	protected HashMap<String, ProcessInfo> hmPrevProcessInfo = new HashMap<String, ProcessInfo>();
	protected HashMap<String, ProcessInfo> hmCurrProcessInfo = new HashMap<String, ProcessInfo>();

	/**
	 * Same processes as hmCurrProcessInfo but in insertion order until sortingProcessInfo reorders
	 * them; the top-N output reads it from the front.
	 */
	protected ArrayList<ProcessInfo> alCurrProcessInfo = new ArrayList<ProcessInfo>();

	/**
	 * Rows are cpuCnt + 1, with row 0 the total and row i CPU i. The five columns are sys, user,
	 * nice, wait and idle, as printInfo labels them. Null until a subclass fills it.
	 */
	protected float[][] currCpuUsage = null;

	/**
	 * currPageInfo may stay null; toPacket then writes five zeros in its place.
	 */
	protected PageInfo prevPageInfo = null;
	protected PageInfo currPageInfo = null;

	public FileSystemInfos fileSystemInfos = new FileSystemInfos();
	public NicInfos nicInfos = new NicInfos();
	public DeviceInfos deviceInfos = new DeviceInfos();
	protected Hashtable<String, String> hmDeviceNames = new Hashtable<String, String>();

	public NetStatusInfos netStatusInfos = new NetStatusInfos();
	public UserGroupInfo userGoupInfo = null;
	public Hashtable<String, String> hmServicePort = null;

	/**
	 * Raw text lines kept for dumpRawDataToLog; a common-data line starting with "--->>>  " gets a
	 * blank-line gap before it in the dump.
	 */
	public ArrayList<String> alCommonRawData = new ArrayList<String>();
	public ArrayList<String> alFileSystemRawData = new ArrayList<String>();
	public ArrayList<String> alNetstatRawData = new ArrayList<String>();

	abstract public void initialize();

	/**
	 * @return uptime in days
	 */
	abstract public int getUptimeDays();

	abstract public void readDynamicInfo(int collectInterval);

	abstract public void readUsersInfo();

	abstract public void readProcessInfo();

	abstract public void readFileSystemInfo();

	abstract public void readNetworkInfo(int collectInterval);

	abstract public void readNetworkStatusInfo();

	abstract public void readNetworkServiceInfo();

	abstract public void readDeviceInfo();

	/**
	 * Created on first use by readShellFileSystemInfo and reused on later calls.
	 */
	DiskShellExecutor shellDiskExcutor = null;

    /**
     * Builds file-system entries from the disk usage script. Type and device are "Unknown", and
     * node and cluster counts are zero because the script result gives only name, total and used.
     */
    protected void readShellFileSystemInfo() {
       if (shellDiskExcutor == null) {
    	   shellDiskExcutor = new DiskShellExecutor("quavilix_disk_usage.sh");
       }
       FileSystemInfos fsis = new FileSystemInfos();
	   List<FileSystemShell> result = shellDiskExcutor.diskUsage();

	   for (FileSystemShell value : result) {
		   String fileSystemName = value.getFileSystemName();
		   String type = "Unknown";
		   String deviceName = "Unknown";

		   int clusterNodes = 0;

		   // The int cast drops any fractional part of the script's value.
		   int totalMb = (int) value.getTotal();
		   int fNodes = 0;
		   int fFreeNodes = 0;

		   int usedMb = (int) value.getUsed();
		   fsis.addFileSystemInfo(type, deviceName, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
	   }

	   // The field is replaced only after the whole list is built, so an exception from diskUsage
	   // leaves the previous file systems in place.
	   this.fileSystemInfos = fsis;
	   this.fileSystemInfos.setEventValueFromConfig();
	}


	/**
	 * Writes all raw buffers to one file per host name under the log directory, overwriting any
	 * earlier dump. Errors are only logged.
	 */
	public void dumpRawDataToLog() {
		StringBuffer sb = new StringBuffer();
		String tmpStr = null;
		String logFileName = null;

		BufferedWriter bw = null;

		try {
			logFileName = Config.getLogDir() + File.separator + "sysmon_agent_raw_" + Config.agentHostName + ".log";

			bw = new BufferedWriter(new FileWriter(logFileName));

			// The file has already been opened and truncated, so an empty common buffer leaves an
			// empty file, even if the other two buffers hold data.
			if (alCommonRawData.size() == 0) {
				bw.close();
				return;
			}

			logger.info("Dump Raw Data [" + logFileName + "]");

			bw.write("osName=" + SysMonMain.osName + ",  osVersion=" + SysMonMain.osVersion + ",  osArch="
					+ SysMonMain.osArch + ",  cpuModelName=" + cpuModelName + "\n");

			for (int i = 0; i < alCommonRawData.size(); i++) {
				tmpStr = (String) alCommonRawData.get(i);

				if (tmpStr.startsWith("--->>>  ")) {
					bw.write("\n\n");
				}

				bw.write(tmpStr + "\n");
			}
			bw.write("\n\n");

			for (int i = 0; i < alFileSystemRawData.size(); i++) {
				tmpStr = (String) alFileSystemRawData.get(i);
				bw.write(tmpStr + "\n");
			}
			bw.write("\n\n");

			for (int i = 0; i < alNetstatRawData.size(); i++) {
				tmpStr = (String) alNetstatRawData.get(i);
				bw.write(tmpStr + "\n");
			}
			bw.close();
		} catch (Exception e) {
			logger.error(e);
		}
	}

	/**
	 * The array length fixes how many state counters toPacket sends; only six slots have a meaning
	 * noted here.
	 */
	private int[] getProcessStatCntInit() {
		int[] processStatCnt = new int[8];
		// [0] running
		// [1] sleep
		// [2] idle
		// [3] zombie
		// [4] stoped
		// [5] swap
		Arrays.fill(processStatCnt, 0);
		return processStatCnt;
	}

	public ArrayList<ProcessInfo> getCurrentProcessInfoList() {
		return alCurrProcessInfo;
	}

	/**
	 * Must run once per cycle before any addProcessInfo call. The last cycle's current map becomes
	 * the lookup for deltas, and a new map and list start empty. processTotalCnt is not touched
	 * here.
	 */
	public void processSnapStart() {
		prevLongTime = currLongTime;
		currLongTime = System.currentTimeMillis();

		hmPrevProcessInfo = hmCurrProcessInfo;
		hmCurrProcessInfo = new HashMap<String, ProcessInfo>();
		alCurrProcessInfo = new ArrayList<ProcessInfo>();

	}

	/**
	 * Sorts by descending cpuUtil. Collections.sort is stable, so processes with equal CPU keep
	 * their insertion order. Top-N output means "highest CPU" only after this call.
	 */
	public void sortingProcessInfo() {
		Collections.sort(alCurrProcessInfo, cuc);
	}

	/**
	 * Prints nothing, not even the header, when the list is empty. Otherwise it prints at most
	 * topN rows from the front of the current order.
	 */
	public void printProcessInfo(int topN) {
		ProcessInfo pi = null;

		if (alCurrProcessInfo.size() == 0)
			return;

		System.out.println("   PID       USER      GROUP   PR  NI   VIRT    RES    SHR S   %CPU   %MEM     TIME+ COMM");

		for (int i = 0; i < topN && i < alCurrProcessInfo.size(); i++) {
			pi = alCurrProcessInfo.get(i);
			pi.printInfoTopStyle();
		}
	}

	/**
	 * Calculates the process data against the previous snapshot and adds it
	 * to the current snapshot.
	 */
	public void addProcessInfo(ProcessInfo currPi, boolean calcCPU) {
		// Finds the earlier sample by hash key. prevPi is null for a process not seen last cycle,
		// and calcData receives that null. With snapshots at 10000 and 15000 ms, the interval
		// passed is 5000.
		ProcessInfo prevPi = null;
		String piHashKey = null;

		piHashKey = currPi.getHashKey();
		prevPi = hmPrevProcessInfo.get(piHashKey);

		currPi.calcData(prevPi, (currLongTime - prevLongTime), calcCPU);
		// Process event rules see the process after its deltas are computed and before it joins
		// the snapshot.
		Config.processEvents.checkProcessInfo(currPi);

		// A repeated hash key overwrites the map entry, but the list and processTotalCnt still
		// count both entries.
		hmCurrProcessInfo.put(currPi.getHashKey(), currPi);
		alCurrProcessInfo.add(currPi);

		processTotalCnt++;
	}

	/**
	 * Orders ProcessInfo by CPU utilization.
	 */
	static class CpuUtilCompare implements Comparator<ProcessInfo> {
		// desc sort
		@Override
		public int compare(ProcessInfo pInfo1, ProcessInfo pInfo2) {
			// Higher cpuUtil sorts first. A NaN value makes both comparisons false, so it compares
			// equal to anything.
			float p1CpuUtil = pInfo1.cpuUtil;
			float p2CpuUtil = pInfo2.cpuUtil;

			if (p1CpuUtil > p2CpuUtil) {
				return -1;
			} else if (p1CpuUtil < p2CpuUtil) {
				return 1;
			}
			return 0;
		}
	}

	/**
	 * Orders NetStatusForeignInfo by established count.
	 */
	static class EstablishedCountCompare implements Comparator<NetStatusForeignInfo> {
		// desc sort
		@Override
		public int compare(NetStatusForeignInfo pInfo1, NetStatusForeignInfo pInfo2) {
			// Higher establishedCount sorts first; equal counts return 0.
			if (pInfo1.establishedCount > pInfo2.establishedCount) {
				return -1;
			} else if (pInfo1.establishedCount < pInfo2.establishedCount) {
				return 1;
			}
			return 0;
		}
	}

	/**
	 * Console dump of the collected values. The per-CPU lines and used memory appear only once
	 * currCpuUsage has been filled.
	 */
	public void printInfo() {
		System.out.println("\n---------------------------------------------------------------");
		System.out.println("OS Booting Info : " + bootTimeString + ", " + getUptimeDays() + " days");
		System.out.println("CPU Info : Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock + "] Count[" + cpuCnt
				+ "] Model[" + cpuModelName + "] ");
		System.out.println("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) + "MB] Swap Total["
				+ Constants.numFloatFormat1.format(swapTotalMb) + "MB]");

		System.out.println("LoadAvg Info : lastPid[" + lastPid + "] LoadAvg[" + loadAvg1Min + "," + loadAvg5Min + ","
				+ loadAvg15Min + "]");
		System.out.print("Process : Total=" + processTotalCnt + ", running=" + processStateCnt[0]);
		System.out.print(", sleep=" + processStateCnt[1]);
		System.out.print(", idle=" + processStateCnt[2]);
		System.out.print(", zombie=" + processStateCnt[3]);
		System.out.print(", stoped=" + processStateCnt[4]);
		System.out.println(", swap=" + processStateCnt[5]);

		if (currCpuUsage != null) {
			// Reads cpuCnt + 1 rows, so currCpuUsage must have at least that many rows when it is
			// non-null.
			for (int i = 0; i < cpuCnt + 1; i++) {
				System.out.println("CPU[" + i + "]  Sys[" + currCpuUsage[i][0] + "] User [" + currCpuUsage[i][1]
						+ "] Nice [" + currCpuUsage[i][2] + "] Wait [" + currCpuUsage[i][3] + "] Idle ["
						+ currCpuUsage[i][4] + "]");
			}

			System.out.println("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memUsedMb) + "/"
					+ Constants.numFloatFormat1.format(memTotalMb) + "MB] Swap Total["
					+ Constants.numFloatFormat1.format(swapUsedMb) + "/"
					+ Constants.numFloatFormat1.format(swapTotalMb) + "MB]");
		}
	}

	/**
	 * Sends the same host header as toPacket, up to and including bootTime, with no metrics. Any
	 * Throwable, for example a missing license object, is logged and null is returned because to
	 * is never assigned.
	 */
	public byte[] toStopProtocolBytes() {
		byte[] to = null;
		try {
			CommonByteArrayOutput cbo = new CommonByteArrayOutput();
			LicenseInfo licenseObj = Config.getLicenseObj();
			LicenseInfo licenseLiteObj = Config.getLicenseLiteObj();

			// Field order is the wire format, so it must stay in step with toPacket's header and
			// with the receiver.
			cbo.writeText(Config.agentHostName)
			.writeText(Config.agentIp)
			.writeText(Config.macAddress)
			.writeFloat(Version.getVersion())
			.writeText(Version.version)
			.writeText(SysMonMain.homeDir)
			.writeText(licenseObj.getLicenseKey())
			.writeDecimal(licenseObj.getLicenseStatusCode())
			.writeText(licenseObj.getLicenseKeyMsg())
			.writeText(licenseLiteObj.getLicenseKey())
			.writeDecimal(licenseLiteObj.getLicenseStatusCode())
			.writeText(licenseLiteObj.getLicenseKeyMsg())
			.writeText(SysMonMain.userName)
			.writeText(SysMonMain.osName)
			.writeText(SysMonMain.osVersion)
			.writeText(SysMonMain.osArch)
			.writeText(cpuVenderId)
			.writeText(cpuModelName)
			.writeText(cpuClock)
			.writeDecimal(cpuCnt)
			.writeDecimal(bootTime);
			
			return genBody(Config.agentId, "SYSMON_STOP", cbo.toByteArray());
			
		} catch (Throwable e) {
			logger.error(e);
		}
		return to;
	}

	/**
	 * In debug mode it prints a text summary first, then builds the metric packet. An exception is
	 * logged as a warning and null is returned.
	 */
	public byte[] toSysmonCommonProtocolBytes() {
		byte[] to = null;
		try {

			if (SysMonMain.isDebugMode) {
				System.out.println("\n----- Raw Data Start ----\n");
				StringBuffer sb = new StringBuffer();
				writeDebugOSSummary(sb);
				writeCpuUsageSummary(sb);
				writeCpuProcessor(sb);
				writeProcess(sb);
				System.out.println(sb);
				System.out.println("\n----- Raw Data String End----\n");

			}

			// toPacket clears the tail pattern manager, so each call consumes the patterns
			// collected since the previous call.
			to = toPacket();
		} catch (Exception e) {
			logger.warn("toSysmonCommonProtocolBytesl Error : " + e);
		}
		return to;
	}

	/**
	 * Same selection as toPacket: at most processCpuTopN entries, filtered by cpuUtil when
	 * processCpuTopOver is not the -1.0 sentinel.
	 */
	private void writeProcess(StringBuffer out) {
		out.append("\n#-- Process Used\n");

		int size = Math.min(Config.processCpuTopN, alCurrProcessInfo.size());
		int topNSize = 0;
		ProcessInfo pi = null;

		for (int i = 0; i < size; i++) {
			pi = alCurrProcessInfo.get(i);

			// -1.0f is compared exactly, as a "no threshold" marker; any other value keeps only
			// processes strictly above it.
			if (Config.processCpuTopOver == -1.0f) {
				out.append(pi.toString());
				topNSize++;
			} else if (pi.cpuUtil > Config.processCpuTopOver) {
				out.append(pi.toString());
				topNSize++;
			}
		}
	}

	/**
	 * Writes five labelled values per CPU row, row 0 as the total. The "#---" separator is written
	 * for each row even when currCpuUsage is null.
	 */
	private void writeCpuProcessor(StringBuffer out) {
		out.append("\n #-- Cpu Processor Used\n");
		for (int i = 0; i < cpuCnt + 1; i++) {

			for (int j = 0; j < 5; j++) {
				if (currCpuUsage != null) {
					if (i == 0) {
						out.append("CPU Total [" + getCpuUseName(j) + "]=")
								.append(Constants.numFloatFormat1.format(currCpuUsage[i][j])).append("\n");
					} else {
						out.append("CPU ID" + i + " [" + getCpuUseName(j) + "]=")
								.append(Constants.numFloatFormat1.format(currCpuUsage[i][j])).append("\n");
					}
				}
			}

			out.append("#---").append("\n");
		}

		out.append("memTotalMb=").append(memTotalMb).append("\n");
		out.append("memUsedMb=").append(memUsedMb).append("\n");

		out.append("swapTotalMb=").append(swapTotalMb).append("\n");
		out.append("swapUsedMb=").append(swapUsedMb).append("\n");

		if (currPageInfo != null) {
			out.append("currPageInfo.pgPgIn=").append(currPageInfo.pgPgIn).append("\n");
			out.append("currPageInfo.pgPgOut=").append(currPageInfo.pgPgOut).append("\n");
			out.append("currPageInfo.pswpIn=").append(currPageInfo.pswpIn).append("\n");
			out.append("currPageInfo.pswpOut=").append(currPageInfo.pswpOut).append("\n");
			out.append("currPageInfo.contextSwitches=").append(currPageInfo.contextSwitches).append("\n");
		}
	}

	/**
	 * Column 2, nice, has no label here and prints as "UNKNOWN".
	 */
	private String getCpuUseName(int id) {
		if (id == 4) {
			return "IDLE";
		}
		if (id == 0) {
			return "SYS";
		}
		if (id == 1) {
			return "USER";
		}
		if (id == 3) {
			return "WAIT";
		}
		return "UNKNOWN";
	}

	private void writeDebugOSSummary(StringBuffer out) {
		out.append("#-- Default Infomation").append("\n");
		out.append("agentHostNam=").append(Config.agentHostName).append("\n");
		out.append("agentIp=").append(Config.agentIp).append("\n");
		out.append("agentPort=").append(Config.agentPort).append("\n");

		out.append("bootTime=").append(bootTime).append("\n");

		out.append("version=").append(Version.version).append("\n");
		out.append("homeDir=").append(SysMonMain.homeDir).append("\n");
		out.append("serverTcpSysmonPort=").append(Config.serverTcpSysmonPort).append("\n");
		out.append("license=").append(Config.getLicenseToString()).append("\n");
		out.append("userName=").append(SysMonMain.userName).append("\n");

		out.append("osName=").append(SysMonMain.osName).append("\n");
		out.append("osVersion=").append(SysMonMain.osVersion).append("\n");
		out.append("osArch=").append(SysMonMain.osArch).append("\n");
		out.append("cpuVenderId=").append(cpuVenderId).append("\n");
		out.append("cpuModelName=").append(cpuModelName).append("\n");
		out.append("cpuClock=").append(cpuClock).append("\n");
	}

	private void writeCpuUsageSummary(StringBuffer out) {
		out.append("\n#-- Cpu Used Summary\n");
		out.append("cpuCnt=").append(cpuCnt).append("\n");
		out.append("loadAvg1Min=").append(loadAvg1Min).append("\n");
		out.append("loadAvg5Min=").append(loadAvg5Min).append("\n");
		out.append("loadAvg15Min=").append(loadAvg15Min).append("\n");
		out.append("lastPid=").append(lastPid).append("\n");
		out.append("users=").append(users).append("\n");
		out.append("runQueueLength=").append(runQueueLength).append("\n");
		out.append("diskIoWait=").append(diskIoWait).append("\n");
		out.append("swapOutedRunnableJobs=").append(swapOutedRunnableJobs).append("\n");
		out.append("processTotalCnt=").append(processTotalCnt).append("\n");
		out.append("processForkCnt=").append(processForkCnt).append("\n");
		out.append("runningProcessCnt=").append(runningProcessCnt).append("\n");
		out.append("blockedProcessCnt=").append(blockedProcessCnt).append("\n");
	}

	@Override
	public byte[] toPacket() throws IOException {
		CommonByteArrayOutput cbo = new CommonByteArrayOutput();
		
		LicenseInfo licenseObj = Config.getLicenseObj();
		LicenseInfo licenseLiteObj = Config.getLicenseLiteObj();

		// Host and license header, identical in order to toStopProtocolBytes.
		cbo.writeText(Config.agentHostName)
		.writeText(Config.agentIp)
		.writeText(Config.macAddress)
		.writeFloat(Version.getVersion())
		.writeText(Version.version)
		.writeText(SysMonMain.homeDir)
		.writeText(licenseObj.getLicenseKey())
		.writeDecimal(licenseObj.getLicenseStatusCode())
		.writeText(licenseObj.getLicenseKeyMsg())
		.writeText(licenseLiteObj.getLicenseKey())
		.writeDecimal(licenseLiteObj.getLicenseStatusCode())
		.writeText(licenseLiteObj.getLicenseKeyMsg())
		.writeText(SysMonMain.userName)
		.writeText(SysMonMain.osName)
		.writeText(SysMonMain.osVersion)
		.writeText(SysMonMain.osArch)
		.writeText(cpuVenderId)
		.writeText(cpuModelName)
		.writeText(cpuClock)
		.writeDecimal(cpuCnt);
		
		// Fixed scalar block; every field is always written, so the receiver can read by position.
		cbo.writeDecimal(bootTime)
			.writeFloat(loadAvg1Min)
			.writeFloat(loadAvg5Min)
			.writeFloat(loadAvg15Min)
			.writeDecimal(lastPid)
			.writeDecimal(users)
			.writeDecimal(runQueueLength)
			.writeDecimal(diskIoWait)
			.writeDecimal(swapOutedRunnableJobs)
			.writeDecimal(processTotalCnt)
			.writeDecimal(processForkCnt)
			.writeDecimal(runningProcessCnt)
			.writeDecimal(blockedProcessCnt);

		for (int i = 0; i < processStateCnt.length; i++) {
			cbo.writeDecimal(processStateCnt[i]);
		}

		// Writes a row count, then rows times five floats. With cpuCnt 4, it writes 5 and then 25
		// floats. When cpuCnt is 0 or still -1, only a 0 count is written. A null usage array
		// still writes zeros, so the floats match the count.
		if (cpuCnt > 0) {
			cbo.writeDecimal(cpuCnt + 1);
			for (int i = 0; i < cpuCnt + 1; i++) {
				for (int j = 0; j < 5; j++) {
					if (currCpuUsage != null) {
						cbo.writeFloat(currCpuUsage[i][j]);
					} else {
						cbo.writeFloat(0f);
					}
				}
			}
		} else {
			cbo.writeDecimal(0L);
		}

		cbo.writeDecimal(memTotalMb)
			.writeDecimal(memUsedMb)
			.writeDecimal(swapTotalMb)
			.writeDecimal(swapUsedMb);
		
		// Five zeros keep the layout fixed when no paging sample exists.
		if (currPageInfo == null) {
			cbo.writeDecimal(0L)
			.writeDecimal(0L)
			.writeDecimal(0L)
			.writeDecimal(0L)
			.writeDecimal(0L);
		} else {
			cbo.writeDecimal(currPageInfo.pgPgIn)
			.writeDecimal(currPageInfo.pgPgOut)
			.writeDecimal(currPageInfo.pswpIn)
			.writeDecimal(currPageInfo.pswpOut)
			.writeDecimal(currPageInfo.contextSwitches);
		}

		// Top N processes; with a CPU threshold set, only those above it
		int readMinProcess = Math.min(Config.processCpuTopN, alCurrProcessInfo.size());
		// Walks the sorted list and stops once readMinProcess entries are taken. With topN 5,
		// threshold 10 and CPU values 40, 12, 8, 3, only 40 and 12 are sent. When the list is
		// empty, the limit is 0 and the loop stops on its first entry.
		int topNSize = 0;
		List<ProcessInfo> toProcess = new ArrayList<ProcessInfo>();
		for (ProcessInfo pi : alCurrProcessInfo) {
			if(readMinProcess == topNSize)break;
			if (Config.processCpuTopOver == -1.0f) {
				toProcess.add(pi);
				topNSize++;
				continue;
			}
			if (pi.cpuUtil > Config.processCpuTopOver) {
				toProcess.add(pi);
				topNSize++;
			}
		}
		
		// Each list section starts with its element count, then writes each element's own packet
		// bytes.
		cbo.writeDecimal(toProcess.size());
		for (ProcessInfo pi : toProcess) {
			cbo.write(pi.toPacket(), true);
		}

		// Process event groups come from the global Config, not from this snapshot.
		cbo.writeDecimal(Config.processEvents.alProcessEvent.size());

		for (ProcessGroup proGrp : Config.processEvents.alProcessEvent) {
			cbo.write(proGrp.toPacket(), true);
		}

		cbo.writeDecimal(nicInfos.getSize());
		for (NicInfo nic : nicInfos.findAll()) {
			cbo.write(nic.toPacket(), true);
		}

		cbo.writeDecimal(deviceInfos.getSize());
		
		for (DeviceInfo di : deviceInfos.findAll()) {
			cbo.write(di.toPacket(), true);
		}

		// The netstat and file-system sections put a collection time between the count and the
		// items, unlike the NIC and device sections.
		cbo.writeDecimal(netStatusInfos.getSendSize());
		
		cbo.writeDecimal(NetStatMonitorThread.collectTime);
		
		for (NetStatusInfo ns : netStatusInfos.findSendAll()) {
			cbo.write(ns.toPacket(), true);
		}

		cbo.writeDecimal(fileSystemInfos.getSize());
		cbo.writeDecimal(FileSystemMonitorThread.collectTime);
		for (FileSystemInfo fs : fileSystemInfos.alFilesystem) {
			cbo.write(fs.toPacket(), true);
		}

		// Tail patterns use the same count, collection time and items layout.
		cbo.writeDecimal(SysMonMain.udTailThreadManager.getSize());
		
		cbo.writeDecimal(UdTailThreadManagerThread.collectTime);

		for (UdMonitorPattern um : SysMonMain.udTailThreadManager.findAll()) {
			cbo.write(um.toPacket(), true);
		}

		// Clearing here means each packet carries only the patterns gathered since the previous
		// packet.
		SysMonMain.udTailThreadManager.clear();

		// Tags the body as a metric packet, the counterpart of "SYSMON_STOP".
		return genBody(Config.agentId, "SYSMON_OS_METRIC", cbo.toByteArray());
	}
}
