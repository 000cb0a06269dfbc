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

public class HpUxProcessor extends SysMonProcessor {
	static Logger logger = Logger.getLogger(HpUxProcessor.class);

	private static String procServiceFileName = "/etc/services";
	private static String etcGroupFileName = "/etc/group";
	private static String etcPasswordFileName = "/etc/passwd";

	public HpUxProcessor() {
		initialize();
	}

	public int getUptimeDays() {
		long uptime = System.currentTimeMillis() - bootTime;
		// Milliseconds to whole days: 3,600,000 ms per hour, then 24 hours, truncated, so 47.9
		// hours of uptime gives 1 day.
		int upDays = (int) (uptime / (60 * 60 * 1000) / 24);
		return upDays;
	}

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
		// The first line holds a label, a space, then comma-separated counts; only the text after
		// the first space is parsed, so that token must not contain spaces.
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
		// This field is skipped; the three load averages follow it.
		colPos++;
		// 1분/5분/15분간의 평균 load
		loadAvg1Min = Float.parseFloat(parts[colPos++]);
		loadAvg5Min = Float.parseFloat(parts[colPos++]);
		loadAvg15Min = Float.parseFloat(parts[colPos++]);

		colPos = 0;
		// The second line is a space-separated list whose second token is the CPU count, which
		// sizes the per-core loop below.
		parts = dynamicInfoArr[linePos++].split(" ");
		colPos++;
		cpuCnt = Integer.parseInt(parts[colPos++]);
		cpuActiveCnt = cpuCnt;
		// Row 0 accumulates the all-CPU average and rows 1..cpuCnt hold each core; the five
		// columns follow the OS_CPU_*_POS order set in initialize().
		currCpuUsage = new float[cpuCnt + 1][5];

		float fValue = 0f;
		float fCoreSum = 0f;

		// When the memory line comes directly after the CPU count, no per-core lines were sent,
		// and row 0 stays all zero.
		if (dynamicInfoArr[linePos].startsWith(">MemoryInfo")) {
			// No Core-Based CPU Time
		} else {
			for (int i = 1; i < cpuCnt + 1; i++) {
				colPos = 1;
				fCoreSum = 0f;
				parts = dynamicInfoArr[linePos++].split(",");
				int cpuTimePos = 0;
				for (int j = colPos; j < parts.length; j++) {
					// A "-nan" value from the native side is counted as 0 so that Float.parseFloat
					// does not throw.
					if (parts[j].equals("-nan"))
						fValue = 0f;
					else
						fValue = Float.parseFloat(parts[j]);
					currCpuUsage[0][cpuTimePos] += fValue;
					currCpuUsage[i][cpuTimePos++] = fValue;
					fCoreSum += fValue;
				}

				// A core with all-zero times is left out of the divisor, so the average covers
				// only reporting cores; if every core is zero, the division below yields NaN.
				if (fCoreSum == 0 && currCpuUsage[i][4] == 0)
					cpuActiveCnt--;
			}

			for (int i = 0; i < 5; i++) {
				currCpuUsage[0][i] /= cpuActiveCnt;
			}
		}
		parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		memUsedMb = Integer.parseInt(parts[1]);

		parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		swapUsedMb = Integer.parseInt(parts[1]);
		swapReservedMb = Integer.parseInt(parts[3]);

		// ----- Page Info Line

		parts = dynamicInfoArr[linePos++].split(" ");
		parts = parts[1].split(",");

		currPageInfo = new PageInfo();
		// Counters are divided by the interval to give per-second rates with integer truncation;
		// diffTimeSec must be nonzero or this throws ArithmeticException.
		currPageInfo.contextSwitches = Integer.parseInt(parts[0]) / diffTimeSec;
		processForkCnt = Integer.parseInt(parts[1]) / diffTimeSec;
		currPageInfo.pgPgIn = Integer.parseInt(parts[2]) / diffTimeSec;
		currPageInfo.pgPgOut = Integer.parseInt(parts[3]) / diffTimeSec;
		currPageInfo.pswpIn = Integer.parseInt(parts[4]) / diffTimeSec;
		currPageInfo.pswpOut = Integer.parseInt(parts[5]) / diffTimeSec;
	}

	public void initialize() {
		logger.info("HP-UX initialize");
		// Index 0 is an empty placeholder, so the names line up with 1-based state codes.
		CPU_STATE_NAMES = new String[] { "", "user", "nice", "system", "idle", "iowait" };
		PROC_STATE_NAMES = new String[] { "", " running, ", " sleeping, ", " uninterruptable, ", " zombie, ", " stopped, ", " swapping" };
		// OS Dependant
		OS_CPU_SYS_POS = 2;
		OS_CPU_USER_POS = 0;
		OS_CPU_NICE_POS = 1;
		OS_CPU_WAIT_POS = 4;
		OS_CPU_IDLE_POS = 3;

		cpuIncludeIoWaitTime = true;

		// HZ is set to 1, so CPU values are used as given rather than scaled by clock ticks.
		SysMonMain.HZ = 1;

		cpuModelName = "Unknown";
		cpuVenderId = "Unknown";
		
		try {
			String staticInfoStr = SysMonJniGateWay.getStaticInfo();
			logger.info("HpUxProcessor.initialize:"+staticInfoStr);
			String[] parts = staticInfoStr.split(",");
			
			cpuCnt = Integer.parseInt(parts[0]);
			cpuClock = parts[1];
			
			memTotalMb = Integer.parseInt(parts[2]);
			swapTotalMb = Integer.parseInt(parts[3]);
			
			maxProcess = Integer.parseInt(parts[4]);
			
			// The boot time arrives in seconds and is converted to milliseconds for Date and
			// getUptimeDays().
			bootTime = Long.parseLong(parts[5]) * 1000;
			bootTimeString = Constants.dateFormat1.format(new Date(bootTime));
			
			logger.info("OS Booting Info : " + bootTimeString + ", " + getUptimeDays() + " days");

			logger.info("CPU Info : " + "Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock + "] Count[" + cpuCnt + "] Model[" + cpuModelName + "] ");

			logger.info("MEM Info : " + "Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) + "MB] Swap Total["
					+ Constants.numFloatFormat1.format(swapTotalMb) + "MB]");

			// This runs inside the same try, so a parse failure above skips loading users and
			// groups, yet init is still set.
			readLoadUserAndGroup();
		} catch (Exception e) {
			logger.error("HP-UX initialize : " + e.getMessage(), e);
		}
		init = true;
	}

	public void readLoadUserAndGroup() {
		BufferedReader br = null;
		String tempStr = null;

		UserGroupInfo userGroupInfo = new UserGroupInfo();
		try {
			// commonMonitorThread can be null here because this runs from the constructor before
			// the monitor thread exists.
			if (SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]");
			br = new BufferedReader(new FileReader(etcGroupFileName));
			while ((tempStr = br.readLine()) != null) {
				if (SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add(tempStr);
				String[] parts = tempStr.split(":");
				// The group file uses the layout name:password:gid:..., so field 2 is the id and
				// field 0 is the name.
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
		// The field is assigned only after both files are read, so readers see either the old
		// table or the complete new one.
		userGoupInfo = userGroupInfo;
	}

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
				// Exactly 100,000,000 is treated as a bits-per-second value and mapped to 100;
				// other values are kept unchanged.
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

}
