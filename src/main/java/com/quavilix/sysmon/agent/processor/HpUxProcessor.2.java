package com.quavilix.sysmon.agent.processor;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.NicInfo;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.jni.SysMonJniGateWay;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/*
 * HP-UX specific collectors for network interfaces, devices, services,
 * network status, file systems and processes.
 */
public class HpUxProcessor extends SysMonProcessor {

	static Logger logger = Logger.getLogger(HpUxProcessor.class);

	private static String procServiceFileName = "/etc/services";

	public void readNetworkInfo2(int diffTimeSec) {

		/*
		 * Parses "netstat -i" output:
		 * Name Mtu Network Address Ipkts Ierrs Opkts Oerrs Coll
		 * Rows with 6 columns carry packet counts only, rows with 9 columns
		 * also carry error and collision counts.
		 */

		ArrayList<String> alList = Util.runCmd("netstat -i");
		// Raw command output is kept only on the monitor's first pass, so the raw dump holds a
		// single sample.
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
				String[] strArr = alList.get(i).split(" +");

				// Header rows ending in "Name" are skipped. Data rows with a column count other
				// than 6 or 9 are dropped without error.
				if (!strArr[0].endsWith("Name")) {
					NicInfo nsi = new NicInfo();
					
					nsi.name = strArr[0];
					nsi.mtu = Integer.parseInt(strArr[1]);
					// In a 6-column row, fields 2 and 3 are the network and address, so the packet
					// counts are at indexes 4 and 5.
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
				// Only the first row decides whether names are present: if it has 8 fields, the
				// name map is rebuilt from this call. Otherwise names are looked up in the map
				// kept from an earlier call.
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
					// If no earlier call filled the map, this gives no name for the path.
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
				String[] strArr = tempStr.split(" +|\t+");
				if ((strArr == null) || (strArr.length < 2)) {
					continue;
				}
				serviceName = strArr[0];
				port = strArr[1];
				// Only non-UDP entries are kept, so "domain 53/udp" is skipped and "ftp 21/tcp"
				// stores "21" mapped to "ftp".
				if (port.endsWith("udp")) {
					continue;
				}
				port = port.split("/")[0];
				// When a port appears more than once, the later line wins.
				hmNewServicePort.put(port, serviceName);

			}
			// The live map is replaced only after the whole file has been read, so a read failure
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
			// The shared field is replaced only after parsing and sorting succeed; on an exception
			// the previous status stays.
			netStatusInfos = nsi;
		} catch (Exception e) {
			logger.error("HpUxProcessor.readNetworkStatusInfo() : " + e.getMessage(),e);
		}
	}

	
	
	@Override
	public void readFileSystemInfo() { 
		// When configured to use the shell, the shell collector is used and the native call below
		// is never made.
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
				String[] arrStr = fileSystemArr[i].split(",");
				fileSystemName = arrStr[0];
				type = arrStr[1];
				deviceName = arrStr[2];
				clusterNodes = Integer.parseInt(arrStr[3]);
				totalMb = Integer.parseInt(arrStr[4]);
				freeMb = Integer.parseInt(arrStr[5]);
				fNodes = Integer.parseInt(arrStr[6]);
				fFreeNodes = Integer.parseInt(arrStr[7]);
				// Used space is derived rather than reported, so a total of 1000 MB with 250 MB
				// free gives 750 MB used.
				usedMb = totalMb - freeMb;
				fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);

			}
			// The new list is published before the event values are applied, so a failure in that
			// step still leaves fresh data in place.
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
		processStateCnt = new int[8];

		processTotalCnt = 0;

		ProcessInfo currPi = null;
		int pid = 0;

		String[] processArr = SysMonJniGateWay.getProcessInfo();

		for (int i = 0; i < processArr.length; i++) {
			pos = 0;
			String[] strArr = processArr[i].split(",");

			// The pid is read from the third field up front because the ProcessInfo constructor
			// needs it; the sequential parse below reads the same field again.
			pid = Integer.parseInt(strArr[2]);
			currPi = new ProcessInfo(pid);

			// Fields are read strictly in native order through pos, so inserting or removing one
			// read shifts every later field.
			currPi.procNum = Integer.parseInt(strArr[pos++]);
			currPi.uid = Integer.parseInt(strArr[pos++]);
			currPi.pid = Integer.parseInt(strArr[pos++]);
			currPi.ppid = Integer.parseInt(strArr[pos++]);
			currPi.gid = Integer.parseInt(strArr[pos++]);
			currPi.priority = Integer.parseInt(strArr[pos++]);
			currPi.nice = Integer.parseInt(strArr[pos++]);
			currPi.state = Integer.parseInt(strArr[pos++]);

			// The native start time is in seconds and is scaled to milliseconds here, so 1,700,000
			// s becomes 1,700,000,000 ms.
			currPi.startTime = Long.parseLong(strArr[pos++]) * 1000L;

			currPi.threads = Integer.parseInt(strArr[pos++]);
			currPi.userTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.sysTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.runTimeSec = Integer.parseInt(strArr[pos++]);
			// The native CPU figure is divided by the active CPU count, so 150 on 4 active CPUs is
			// stored as 37.5.
			currPi.cpuUtil = Float.parseFloat(strArr[pos++]) / SysMonMain.sysmonProcessor.cpuActiveCnt;

			currPi.residentSizeKb = (int) Float.parseFloat(strArr[pos++]);
			currPi.sharedSizeKb = (int) Float.parseFloat(strArr[pos++]);
			currPi.charIOs = Long.parseLong(strArr[pos++]);
			currPi.openFiles = Integer.parseInt(strArr[pos++]);
			
			currPi.comm = strArr[pos++];
			currPi.cmdLine = strArr[pos++];

			// map the native process state to the agent's state code
			switch (currPi.state) {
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

			if (userGoupInfo != null) {
				currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
				currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
			}
			processStateCnt[currPi.state]++;
			try {
				addProcessInfo(currPi, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		sortingProcessInfo();
		// The parent check and live-process check run only after every process has been added and
		// sorted.
		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		Config.processEvents.endLiveProcessCheck();
	}

	private static ArrayList<String> alNetstat1    = new ArrayList<String>();
	private static ArrayList<String> alNetstat2    = new ArrayList<String>();
	private static ArrayList<String> alFilesystem  = new ArrayList<String>();
	
}
