/*
 * Collects HP-UX metrics for the agent by parsing comma- or space-separated text lines from the
 * native gateway, a few system files and netstat output, and storing the results in fields
 * inherited from SysMonProcessor. The constructor runs initialize, which fixes the CPU column
 * positions, reads static totals (CPU count, memory, swap, boot time) and loads the uid/gid name
 * maps that readProcessInfo later uses. Most read methods build a fresh result object and assign
 * it only after parsing succeeds, so a failure keeps the previous result. On the common monitor
 * thread's first pass, each reader also copies its raw input lines into alCommonRawData or
 * alNetstatRawData.
 */
package com.quavilix.sysmon.agent.processor;

import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.entity.NicInfo;
import com.quavilix.sysmon.agent.entity.PageInfo;
import com.quavilix.sysmon.agent.entity.UserGroupInfo;
import com.quavilix.sysmon.agent.jni.SysMonJniGateWay;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Date;

import org.apache.log4j.Logger;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.util.Util;
import java.util.ArrayList;
import java.util.Hashtable;

public class HpUxProcessor extends SysMonProcessor {
	static Logger logger = Logger.getLogger(HpUxProcessor.class);

	/**
	 * Fixed system file paths read by readNetworkServiceInfo and readLoadUserAndGroup.
	 */
	private static String procServiceFileName = "/etc/services";
	private static String etcGroupFileName = "/etc/group";
	private static String etcPasswordFileName = "/etc/passwd";

	public HpUxProcessor() {
		initialize();
	}

	/**
	 * bootTime is in milliseconds, so the difference is divided by 3,600,000 to get hours and then
	 * by 24, truncating: 50 hours of uptime gives 2 days.
	 */
	public int getUptimeDays() {
		long uptime = System.currentTimeMillis() - bootTime;
		int upDays = (int) (uptime / (60 * 60 * 1000) / 24);
		return upDays;
	}

	/**
	 * Lines are consumed in a fixed order through linePos: load and queue line, CPU count line,
	 * optional per-core lines, memory line, swap line and page line. diffTimeSec turns the page
	 * counters into per-second rates and must not be zero, or the integer division throws
	 * ArithmeticException.
	 */
	public void readDynamicInfo(int diffTimeSec) {
		int linePos = 0;
		int colPos = 0;
		if (SysMonMain.commonMonitorThread.isFirst())
			alCommonRawData.add("--->>>  readDynamicInfo");

		String[] dynamicInfoArr = SysMonJniGateWay.getDynamicInfo();

		for (int i = 0; i < dynamicInfoArr.length; i++) {
			if (SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("[" + i + "] " + dynamicInfoArr[i]);

			logger.debug("HpUxProcessor.readDynamicInfo:dynamicInfoArr["+i+"] "+dynamicInfoArr[i]);
		}
		// Only the text after the first space is used; it holds the comma-separated values.
		String[] parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		// 사용자 수
		users = Integer.parseInt(parts[colPos++]);
		// 실행된 프로세스 수
		runQueueLength = Integer.parseInt(parts[colPos++]);
		// 디스크 I/O대기중인 프로세스 수
		diskIoWait = Integer.parseInt(parts[colPos++]);
		// coreswap out의 idle된 프로세스 수
		sleepInCoreJobs = Integer.parseInt(parts[colPos++]);
		// swap In가능한 프로세스 수
		swapOutedRunnableJobs = Integer.parseInt(parts[colPos++]);
		// One column between the swap-in count and the load averages is skipped.
		colPos++;
		// 1분/5분/15분간의 평균 load
		loadAvg1Min = Float.parseFloat(parts[colPos++]);
		loadAvg5Min = Float.parseFloat(parts[colPos++]);
		loadAvg15Min = Float.parseFloat(parts[colPos++]);

		colPos = 0;
		parts = dynamicInfoArr[linePos++].split(" ");
		colPos++;
		// The first token is skipped, and the CPU count is the second token.
		cpuCnt = Integer.parseInt(parts[colPos++]);
		// Starts at the full count and drops by one for each core that reports no time at all.
		cpuActiveCnt = cpuCnt;
		// Row 0 receives the average over active cores, and rows 1 to cpuCnt receive each core's
		// values. The five columns follow the OS_CPU_*_POS values set in initialize.
		currCpuUsage = new float[cpuCnt + 1][5];

		float fValue = 0f;
		float fCoreSum = 0f;

		// When the memory line follows directly, there are no per-core lines, and every
		// currCpuUsage value stays zero.
		if (dynamicInfoArr[linePos].startsWith(">MemoryInfo")) {
			// No Core-Based CPU Time
		} else {
			for (int i = 1; i < cpuCnt + 1; i++) {
				// The first field of each core line is not a time value.
				colPos = 1;
				fCoreSum = 0f;
				parts = dynamicInfoArr[linePos++].split(",");
				int cpuTimePos = 0;
				for (int j = colPos; j < parts.length; j++) {
					// A "-nan" value counts as zero. Each core line may carry at most five values
					// after its first field, or the column index runs past the array.
					if (parts[j].equals("-nan"))
						fValue = 0f;
					else
						fValue = Float.parseFloat(parts[j]);
					// Row 0 sums each column over all cores before it is averaged.
					currCpuUsage[0][cpuTimePos] += fValue;
					currCpuUsage[i][cpuTimePos++] = fValue;
					fCoreSum += fValue;
				}

				// A core whose values sum to zero and whose column 4 is zero counts as inactive.
				// For two cores with user times 10 and 0, where the second core is all zeros,
				// cpuActiveCnt is 1 and the average user time is 10.
				if (fCoreSum == 0 && currCpuUsage[i][4] == 0)
					cpuActiveCnt--;
			}

			for (int i = 0; i < 5; i++) {
				// If every core is inactive, cpuActiveCnt is 0 and float division turns the zero
				// sums into NaN.
				currCpuUsage[0][i] /= cpuActiveCnt;
			}
		}
		parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		// The second comma field of the memory line is the used memory in MB.
		memUsedMb = Integer.parseInt(parts[1]);

		parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		// The swap line supplies used MB in field 1 and reserved MB in field 3.
		swapUsedMb = Integer.parseInt(parts[1]);
		swapReservedMb = Integer.parseInt(parts[3]);

		// ----- Page Info Line

		parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		currPageInfo = new PageInfo();
		// Each counter is divided by the interval, with truncation: 6000 over 60 seconds gives 100
		// per second.
		currPageInfo.contextSwitches = Integer.parseInt(parts[0]) / diffTimeSec;
		processForkCnt = Integer.parseInt(parts[1]) / diffTimeSec;
		currPageInfo.pgPgIn = Integer.parseInt(parts[2]) / diffTimeSec;
		currPageInfo.pgPgOut = Integer.parseInt(parts[3]) / diffTimeSec;
		currPageInfo.pswpIn = Integer.parseInt(parts[4]) / diffTimeSec;
		currPageInfo.pswpOut = Integer.parseInt(parts[5]) / diffTimeSec;
	}

	public void initialize() {
		logger.info("HP-UX initialize");
		// Index 0 of each name array is left blank.
		CPU_STATE_NAMES = new String[] { "", "user", "nice", "system", "idle", "iowait" };
		PROC_STATE_NAMES = new String[] { "", " running, ", " sleeping, ", " uninterruptable, ", " zombie, ", " stopped, ", " swapping" };
		// OS Dependant
		OS_CPU_SYS_POS = 2;
		OS_CPU_USER_POS = 0;
		OS_CPU_NICE_POS = 1;
		OS_CPU_WAIT_POS = 4;
		OS_CPU_IDLE_POS = 3;

		cpuIncludeIoWaitTime = true;

		// Sets the shared clock-tick value in SysMonMain for this platform.
		SysMonMain.HZ = 1;

		cpuModelName = "Unknown";
		cpuVenderId = "Unknown";
		
		try {
			String staticInfoStr = SysMonJniGateWay.getStaticInfo();
			logger.info("HpUxProcessor.initialize:"+staticInfoStr);
			// The static info fields are, in order: CPU count, clock, total memory MB, total swap
			// MB, process limit and boot time in epoch seconds.
			String[] parts = staticInfoStr.split(",");
			
			cpuCnt = Integer.parseInt(parts[0]);
			cpuClock = parts[1];
			
			memTotalMb = Integer.parseInt(parts[2]);
			swapTotalMb = Integer.parseInt(parts[3]);
			
			maxProcess = Integer.parseInt(parts[4]);
			
			// Converts seconds to milliseconds, the unit getUptimeDays and Date expect.
			bootTime = Long.parseLong(parts[5]) * 1000;
			bootTimeString = Constants.dateFormat1.format(new Date(bootTime));
			
			logger.info("OS Booting Info : " + bootTimeString + ", " + getUptimeDays() + " days");

			logger.info("CPU Info : " + "Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock + "] Count[" + cpuCnt + "] Model[" + cpuModelName + "] ");

			logger.info("MEM Info : " + "Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) + "MB] Swap Total["
					+ Constants.numFloatFormat1.format(swapTotalMb) + "MB]");

			readLoadUserAndGroup();
		} catch (Exception e) {
			// A parse failure is logged, and any field not yet set keeps its earlier value. The
			// init flag below is set even in that case.
			logger.error("HP-UX initialize : " + e.getMessage(), e);
		}
		init = true;
	}

	/**
	 * Builds a new UserGroupInfo from /etc/group and /etc/passwd, using field 0 as the name and
	 * field 2 as the id, and publishes it only at the end. An error in one file stops that file's
	 * loop but keeps the entries read so far, and the other file is still read.
	 */
	public void readLoadUserAndGroup() {
		BufferedReader br = null;
		String tempStr = null;

		UserGroupInfo userGroupInfo = new UserGroupInfo();
		try {
			// The null check lets this run before a monitor thread exists, as when initialize is
			// called from the constructor.
			if (SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]");
			br = new BufferedReader(new FileReader(etcGroupFileName));
			while ((tempStr = br.readLine()) != null) {
				if (SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add(tempStr);
				String[] parts = tempStr.split(":");
				// A line with fewer than three colon fields throws here and ends reading of the
				// group file.
				userGroupInfo.addGroup(parts[2], parts[0]);
			}
		} catch (Exception e) {
			logger.error("HpUxProcessor..initialize(/etc/group) : " + e.getMessage(), e);
		} finally {
			try {
				if(br!=null) br.close();
			} catch (Exception e1) {
			}
		}

		try {
			if (SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  File Name [ " + etcPasswordFileName + "]");
			br = new BufferedReader(new FileReader(etcPasswordFileName));
			while ((tempStr = br.readLine()) != null) {
				if (SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add(tempStr);
				String[] parts = tempStr.split(":");
				userGroupInfo.addUser(parts[2], parts[0]);
			}
		} catch (Exception e) {
			logger.error("HpUxProcessor.initialize(/etc/passwd) : " + e.getMessage(), e);
		} finally {
			try {
				if(br!=null) br.close();
			} catch (Exception e) {
			}
		}
		userGoupInfo = userGroupInfo;
	}

	/**
	 * Each gateway line holds name, MTU, speed, then receive bytes, packets, errors and drops, and
	 * transmit bytes, packets, errors, drops and collisions. Entries are added to the existing
	 * nicInfos rather than to a new object.
	 */
	public void readNetworkInfo(int diffTimeSec) {
		try {
			String[] networkInfoArr = SysMonJniGateWay.getNetworkInfo();

			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  readNetworkInfo");
			
			for(int i=0;i<networkInfoArr.length;i++) {
				logger.debug("HpUxProcessor.readNetworkInfo:networkInfoArr["+i+"] "+networkInfoArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add("[" + i + "] " + networkInfoArr[i]);
			}
			
			for(int i=0;i<networkInfoArr.length;i++) {
				String[] parts = networkInfoArr[i].split(",");

				NicInfo nsi = new NicInfo();
				nsi.name = parts[0];
				nsi.mtu = Integer.parseInt(parts[1]);
				nsi.speed = Integer.parseInt(parts[2]);
				// Only this exact bits-per-second value is converted; any other speed is kept as
				// reported.
				if( nsi.speed == 100000000 ) {
					// 100 Mbit/s reported in bits per second
					nsi.speed = 100;
				}
				nsi.rxBytes0 = Long.parseLong(parts[3]);
				nsi.rxPackets0 = Long.parseLong(parts[4]);
				nsi.rxErrors0 = Long.parseLong(parts[5]);
				nsi.rxDrops0 = Long.parseLong(parts[6]);
				nsi.txBytes0 = Long.parseLong(parts[7]);
				nsi.txPackets0 = Long.parseLong(parts[8]);
				nsi.txErrors0 = Long.parseLong(parts[9]);
				nsi.txDrops0 = Long.parseLong(parts[10]);
				nsi.txColls0 = Long.parseLong(parts[11]);
				nicInfos.addNicInfo(nsi);
			}
			
			nicInfos.setEventValueFromConfig();

		} catch (NegativeArraySizeException ne) {
			// fall back to the alternative network reader
			readNetworkInfo2(diffTimeSec);
		} catch (Exception e) {
			logger.error("HpUx.readNetworkInfo() : "+e.getMessage(),e);
		}
	}




	/**
	 * Fallback that reads only packet, error and collision counters, so byte counters are not
	 * filled in.
	 */
	public void readNetworkInfo2(int diffTimeSec) {

		/*
		 * Parses "netstat -i" output:
		 * Name Mtu Network Address Ipkts Ierrs Opkts Oerrs Coll
		 * Rows with 6 columns carry packet counts only, rows with 9 columns
		 * also carry error and collision counts.
		 */

		ArrayList<String> alList = Util.runCmd("netstat -i");
		if (SysMonMain.commonMonitorThread.isFirst()) {
			alCommonRawData.add("--->>>  readNetworkInfo2");
		}
		for (int i = 0; i < alList.size(); i++) {
			logger.debug("HpUxProcessor.readNetworkInfo2:alList[" + i + "] " + alList.get(i));
			if (SysMonMain.commonMonitorThread.isFirst()) {
				alCommonRawData.add("[" + i + "] " + alList.get(i));
			}
		}

		try {
			for (int i = 0; i < alList.size(); i++) {
				// Columns are split on runs of spaces. Rows with 6 or 9 columns become entries,
				// and any other row is ignored.
				String[] strArr = alList.get(i).split(" +");

				// Header rows, whose first column ends in "Name", are skipped.
				if (!strArr[0].endsWith("Name")) {
					NicInfo nsi = new NicInfo();
					
					nsi.name = strArr[0];
					nsi.mtu = Integer.parseInt(strArr[1]);
					if (strArr.length == 6) {
						nsi.rxPackets0 = Long.parseLong(strArr[4]);
						nsi.txPackets0 = Long.parseLong(strArr[5]);
						nicInfos.addNicInfo(nsi);
					} else if (strArr.length == 9) {
						nsi.rxPackets0 = Long.parseLong(strArr[4]);
						nsi.rxErrors0 = Long.parseLong(strArr[5]);
						nsi.txPackets0 = Long.parseLong(strArr[6]);
						nsi.txErrors0 = Long.parseLong(strArr[7]);
						nsi.txColls0 = Long.parseLong(strArr[8]);
						nicInfos.addNicInfo(nsi);
					}
				}
			}
			nicInfos.setEventValueFromConfig();
		} catch (Exception e) {
			logger.error("HpUx.readNetworkInfo2() : " + e.getMessage(),e);
		}
	}
	
	/**
	 *  MEthod     readDeviceInfo
	 *  Desc       HPUX版(JNI版) 
	 */
	@Override
	public void readDeviceInfo() {
		// Starts a new DeviceInfos on every call.
		deviceInfos = new DeviceInfos();
		boolean isIncludeDeviceName = false;
		try {
			String[] deviceInfoArr = SysMonJniGateWay.getDeviceInfo();

			if (SysMonMain.commonMonitorThread.isFirst()) {
				alCommonRawData.add("--->>>  readDeviceInfo");
			}
			for (int i = 0; i < deviceInfoArr.length; i++) {
				logger.debug("HpUxProcessor.readDeviceInfo.deviceInfoArr[" + i + "] " + deviceInfoArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add("[" + i + "] " + deviceInfoArr[i]);
				}
			}

			for (int i = 0; i < deviceInfoArr.length; i++) {
				String[] strArr = deviceInfoArr[i].split(",");
				// Whether names are present is decided once, from the first line. An 8-field first
				// line rebuilds the hardware-path-to-name map.
				if (i == 0 && strArr.length == 8) {
					isIncludeDeviceName = true;
					hmDeviceNames = new Hashtable<String, String>();
				}

				DeviceInfo di = new DeviceInfo();
				di.hardwarePath = strArr[0];
				di.driverName = strArr[1];
				di.busyRatio = Float.parseFloat(strArr[2]);
				di.avWaitMs = Float.parseFloat(strArr[3]);
				di.avServ = Float.parseFloat(strArr[4]);
				di.readWritePerSec = Float.parseFloat(strArr[5]);
				di.ioKbPerSec = Integer.parseInt(strArr[6]);
				if (isIncludeDeviceName) {
					di.deviceName = strArr[7];
					hmDeviceNames.put(di.hardwarePath, di.deviceName);
				} else {
					// Without a name column, names come from the map built on an earlier call that
					// had one.
					di.deviceName = hmDeviceNames.get(di.hardwarePath);
				}
				deviceInfos.addDeviceInfo(di);

			}
			deviceInfos.setEventValueFromConfig();
		} catch (Exception e) {
			logger.error("HpUx.readDeviceInfo() : " + e.getMessage(),e);
		}
	}	
	
	
	
	@Override
	public void readNetworkServiceInfo() {
		// Maps port number to service name from /etc/services. Ports whose protocol ends in "udp"
		// are skipped, and a repeated port keeps the last name read.
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();
		BufferedReader br = null;
		String tempStr = null;
		String serviceName = null;
		String port = null;
		try {
			if (SysMonMain.commonMonitorThread.isFirst()) {
				alCommonRawData.add("--->>>  File Name [ " + procServiceFileName + "]");
			}
			br = new BufferedReader(new FileReader(procServiceFileName));
			while ((tempStr = br.readLine()) != null) {
				if (SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add(tempStr);
				}
				if (tempStr.equals("") || tempStr.startsWith("#")) {
					continue;
				}
				// Fields are split on runs of spaces or runs of tabs. Lines with fewer than two
				// fields are skipped.
				String[] strArr = tempStr.split(" +|\t+");
				if ((strArr == null) || (strArr.length < 2)) {
					continue;
				}
				serviceName = strArr[0];
				port = strArr[1];
				if (port.endsWith("udp")) {
					continue;
				}
				// Reduces "80/tcp" to "80".
				port = port.split("/")[0];
				hmNewServicePort.put(port, serviceName);

			}
			// The new map replaces the old one only after the whole file is read, so a read error
			// keeps the previous map.
			hmServicePort = hmNewServicePort;
		} catch (Exception e) {
			logger.error("LinuxProcessor.readNetworkServiceInfo() : " + e.getMessage(),e);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void readNetworkStatusInfo() {
		// Parses "netstat -an" output into a new NetStatusInfos and sorts it, then assigns it only
		// if nothing throws.
		NetStatusInfos nsi = new NetStatusInfos();
		try {
			if (SysMonMain.commonMonitorThread.isFirst()) {
				alNetstatRawData.add("--->>> Command  [  netstat -an ]");
			}
			ArrayList<String> alList = Util.runCmd("netstat -an", 1, true);

			if (SysMonMain.commonMonitorThread.isFirst()) {
				for (int i = 0; i < alList.size(); i++) {
					alNetstatRawData.add(alList.get(i));
				}
			}
			nsi.setNetStatInfo(alList);
			nsi.sortNetstatEstbilishList();
			netStatusInfos = nsi;
		} catch (Exception e) {
			logger.error("HpUxProcessor.readNetworkStatusInfo() : " + e.getMessage(),e);
		}
	}

	
	
	@Override
	public void readFileSystemInfo() { 
		// When the shell option is set, the shell-based reader is used instead of the gateway.
		if(Config.isFileSystemShell){
			readShellFileSystemInfo();
			return ;
		}

		
		FileSystemInfos fsis = new FileSystemInfos();
		String deviceName = null;
		String fileSystemName = null;
		String type = null;
		int clusterNodes = 0;
		int totalMb = 0;
		int usedMb = 0;
		int freeMb = 0;
		int fNodes = 0;
		int fFreeNodes = 0;

		try {
			String[] fileSystemArr = SysMonJniGateWay.getFileSystemInfo();
			if (SysMonMain.commonMonitorThread.isFirst()) {
				alCommonRawData.add("--->>>  readFileSystemInfo");
			}
			for (int i = 0; i < fileSystemArr.length; i++) {
				logger.debug("HpUxProcessor.readFileSystemInfo.fileSystemArr[" + i + "] " + fileSystemArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add("[" + i + "] " + fileSystemArr[i]);
				}
			}
			for (int i = 0; i < fileSystemArr.length; i++) {
				// Fields are: file system name, type, device, cluster nodes, total MB, free MB,
				// inode count and free inodes.
				String[] arrStr = fileSystemArr[i].split(",");
				fileSystemName = arrStr[0];
				type = arrStr[1];
				deviceName = arrStr[2];
				clusterNodes = Integer.parseInt(arrStr[3]);
				totalMb = Integer.parseInt(arrStr[4]);
				freeMb = Integer.parseInt(arrStr[5]);
				fNodes = Integer.parseInt(arrStr[6]);
				fFreeNodes = Integer.parseInt(arrStr[7]);
				// Used space is derived from total minus free: 1000 MB total with 250 MB free
				// gives 750 MB used.
				usedMb = totalMb - freeMb;
				fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);

			}
			fileSystemInfos = fsis;
			fileSystemInfos.setEventValueFromConfig();

		} catch (Exception e) {
			logger.error("HpUxProcessor.readFileSystemInfo() : " + e.getMessage(),e);
		}
	}

	@Override
	public void readUsersInfo() {
	}

	@Override
	public void readProcessInfo() {
		int pos = 0;
		// One counter slot for each mapped state code; unmapped states are not counted.
		processStateCnt = new int[8];

		processTotalCnt = 0;

		ProcessInfo currPi = null;
		int pid = 0;

		String[] processArr = SysMonJniGateWay.getProcessInfo();

		for (int i = 0; i < processArr.length; i++) {
			pos = 0;
			String[] strArr = processArr[i].split(",");

			// The pid in field 2 is read first because the ProcessInfo constructor needs it.
			pid = Integer.parseInt(strArr[2]);
			currPi = new ProcessInfo(pid);

			currPi.procNum = Integer.parseInt(strArr[pos++]);
			currPi.uid = Integer.parseInt(strArr[pos++]);
			currPi.pid = Integer.parseInt(strArr[pos++]);
			currPi.ppid = Integer.parseInt(strArr[pos++]);
			currPi.gid = Integer.parseInt(strArr[pos++]);
			currPi.priority = Integer.parseInt(strArr[pos++]);
			currPi.nice = Integer.parseInt(strArr[pos++]);
			currPi.state = Integer.parseInt(strArr[pos++]);

			// Converts seconds to milliseconds.
			currPi.startTime = Long.parseLong(strArr[pos++]) * 1000L;

			currPi.threads = Integer.parseInt(strArr[pos++]);
			currPi.userTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.sysTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.runTimeSec = Integer.parseInt(strArr[pos++]);
			// Divides by the cpuActiveCnt field that readDynamicInfo fills: 150 with 4 active CPUs
			// gives 37.5.
			currPi.cpuUtil = Float.parseFloat(strArr[pos++]) / SysMonMain.sysmonProcessor.cpuActiveCnt;

			// Fractional kilobytes are truncated.
			currPi.residentSizeKb = (int) Float.parseFloat(strArr[pos++]);
			currPi.sharedSizeKb = (int) Float.parseFloat(strArr[pos++]);
			currPi.charIOs = Long.parseLong(strArr[pos++]);
			currPi.openFiles = Integer.parseInt(strArr[pos++]);
			
			currPi.comm = strArr[pos++];
			// The command line is the last field read, so it holds only the text up to the next
			// comma.
			currPi.cmdLine = strArr[pos++];

			// map the native process state to the agent's state code
			switch (currPi.state) {
			// Native codes 1, 2, 3, 4 and 6 become 1, 0, 4, 3 and 2. Every other code becomes -1.
			case 1:
				currPi.state = 1;
				break;
			case 2:
				currPi.state = 0;
				break;
			case 3:
				currPi.state = 4;
				break;
			case 4:
				currPi.state = 3;
				break;
			case 6:
				currPi.state = 2;
				break;
			default:
				currPi.state = -1;
				break;
			}

			// Names are filled only after readLoadUserAndGroup has published a map.
			if (userGoupInfo != null) {
				currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
				currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
			}
			// an unmapped state (-1, e.g. PS_OTHER) is not counted
			if (currPi.state >= 0)
				processStateCnt[currPi.state]++;
			// A failure adding one process is printed, and the loop goes on with the next process.
			try {
				addProcessInfo(currPi, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The list is sorted before the process event checks read alCurrProcessInfo.
		sortingProcessInfo();
		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		Config.processEvents.endLiveProcessCheck();
	}

	private static ArrayList<String> alNetstat1    = new ArrayList<String>();
	private static ArrayList<String> alNetstat2    = new ArrayList<String>();
	private static ArrayList<String> alFilesystem  = new ArrayList<String>();
	
}
