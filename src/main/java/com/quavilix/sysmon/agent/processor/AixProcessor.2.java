package com.quavilix.sysmon.agent.processor;

import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.jni.SysMonJniGateWay;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class AixProcessor extends SysMonProcessor {
	static Logger logger = Logger.getLogger(AixProcessor.class);

	private static String procServiceFileName = "/etc/services";

	public void readDeviceInfo() {
		deviceInfos = new DeviceInfos(); 
		boolean isIncludeDeviceName = false;

		try {
			String[] deviceInfoArr = SysMonJniGateWay.getDeviceInfo();

			// Raw lines are collected only on the monitor's first pass, so later cycles skip this
			// logging cost.
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("--->>>  readDeviceInfo");
			}
			for (int i = 0; i < deviceInfoArr.length; i++) {
					logger.debug("AixProcessor.readDeviceInfo.deviceInfoArr["+i+"] " + deviceInfoArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()){
					alCommonRawData.add("[" + i + "] " + deviceInfoArr[i]);
				}
			}

			for (int i = 0; i < deviceInfoArr.length; i++) {

				String[] strArr = deviceInfoArr[i].split(",");

				// Only the first row decides the format. Eight fields means names are present and
				// the name table is rebuilt; shorter rows reuse names stored on an earlier cycle,
				// keyed by hardware path.
				if(i==0 && strArr.length == 8){ // if deviceInfo include DeviceName data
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

				if(isIncludeDeviceName){
					di.deviceName = strArr[7];
					hmDeviceNames.put(di.hardwarePath,di.deviceName);
				}else{// get deivceName from hashtable
					di.deviceName = hmDeviceNames.get(di.hardwarePath);
				}
				
				deviceInfos.addDeviceInfo(di);
			}	
			deviceInfos.setEventValueFromConfig();
		} catch (Exception e) {
		    logger.error("Aix.readDeviceInfo() : "+e.getMessage(),e);
		} finally {
		}
	}

	/** 사용자서비스 정보를 수집한다. /etc/services파일을 읽어서 Port 와 명칭을 HashTable 로 저장한다.
	 */
	public void readNetworkServiceInfo() {
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();

		BufferedReader br = null;
		
		String tempStr = null;
		String[] strArr = null;
		String serviceName = null;
		String port = null;

		try {
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("--->>>  File Name [ " + procServiceFileName + "]");
			}
			br = new BufferedReader(new FileReader(procServiceFileName));
			while((tempStr = br.readLine()) != null){
				if (SysMonMain.commonMonitorThread.isFirst()){
					alCommonRawData.add(tempStr);
				}
				if(tempStr.equals("") || tempStr.startsWith("#")){
					continue;
				}
				// Fields are split on runs of spaces or runs of tabs, so a line like "ftp 21/tcp"
				// gives "ftp" and "21/tcp".
				strArr = tempStr.split(" +|\t+"); 
				if(strArr == null || strArr.length < 2){
					continue;
				}

				serviceName = strArr[0];
				port = strArr[1];
				// Only non-udp entries are kept. The key is the bare port number, so a later line
				// with the same port replaces the earlier name.
				if(port.endsWith("udp")){
					continue;
				}
				port = port.split("/")[0];
				hmNewServicePort.put(port, serviceName);
			}
			// The new table replaces the old one only after the whole file is read. If reading
			// fails, the previous table stays in use.
			hmServicePort = hmNewServicePort;
		} catch (Exception e) {
		    logger.error("LinuxProcessor.readNetworkServiceInfo() : "+e.getMessage(),e);
		} finally {
			try { if(br != null) br.close(); } catch(Exception ex) {}
		}
	}

	/** netstat -an 의 정보를 수집한다.
	 */
	public void readNetworkStatusInfo() {
		NetStatusInfos nsi = new NetStatusInfos();
		try {
			if (SysMonMain.commonMonitorThread.isFirst()){
				alNetstatRawData.add("--->>> Command  [  netstat -an ]");
			}
			ArrayList<String> alList = Util.runCmd("netstat -an",1,true);

			if (SysMonMain.commonMonitorThread.isFirst()){
				for(int i=0; i<alList.size(); i++){
					alNetstatRawData.add(alList.get(i));
				}
			}

			nsi.setNetStatInfo(alList);
			nsi.sortNetstatEstbilishList();
			
			// The result is published only after parsing and sorting finish, so a failed run
			// leaves the last good status in place.
			netStatusInfos = nsi;

		} catch (Exception e) {
		    logger.error("AixProcessor.readNetworkStatusInfo() : "+e.getMessage(),e);
		} finally {
		}
	}

	public void readFileSystemInfo() {
		
		// When the shell mode is configured, the native call below is never made.
		if(Config.isFileSystemShell){
			readShellFileSystemInfo();
			return;
		}
		
		FileSystemInfos fsis = new FileSystemInfos();

		String type = null;
		String fileSystemName = null;
		String deviceName = null;
		int totalMb = 0;
		int usedMb = 0;
		int fNodes = 0;
		int fFreeNodes = 0;
		
		try {
			String[] fileSystemArr = SysMonJniGateWay.getFileSystemInfo();

			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("--->>>  readFileSystemInfo");
			}
			for (int i = 0; i < fileSystemArr.length; i++) {
					logger.debug("AixProcessor.readFileSystemInfo.fileSystemArr["+i+"] " + fileSystemArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()){
					alCommonRawData.add("[" + i + "] " + fileSystemArr[i]);
				}
			}

			for (int i = 0; i < fileSystemArr.length; i++) {

				String[] arrStr = fileSystemArr[i].split(",");

				fileSystemName = arrStr[0];
				type = arrStr[1];
				deviceName = arrStr[2];
				
				int clusterNodes = Integer.parseInt(arrStr[3]);
				totalMb = Integer.parseInt(arrStr[4]);
				int freeMb = Integer.parseInt(arrStr[5]);
				fNodes = Integer.parseInt(arrStr[6]);
				fFreeNodes = Integer.parseInt(arrStr[7]);

				// Used space is derived as total minus free, for example 1000 MB total and 250 MB
				// free gives 750 MB used.
				usedMb = totalMb - freeMb;
				
				fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
			}
			fileSystemInfos = fsis;
			// Event values are set on the published object after it is assigned.
			fileSystemInfos.setEventValueFromConfig();

		} catch (Exception e) {
		    logger.error("AixProcessor.readFileSystemInfo() : "+e.getMessage(),e);
		} finally {
		}
	}
	public void readUsersInfo() {

	}

	public void readProcessInfo() {

		int pos = 0;
		
		processStateCnt = new int[8];
		processTotalCnt = 0;
		
		ProcessInfo currPi = null;
		int pid = 0;
		
		String[] processArr = SysMonJniGateWay.getProcessInfo();

		if (SysMonMain.commonMonitorThread.isFirst()){
			alCommonRawData.add("--->>>  readProcessInfo");
		}

		for (int i = 0; i < processArr.length; i++) {
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("[" + i + "] " + processArr[i]);
			}
		}

		for (int i = 0; i < processArr.length; i++) {
			pos = 0;
			String[] strArr = processArr[i].split(",");
			// The pid is read from the third field up front to build the object. The sequential
			// parse below reads every field in order starting from index 0.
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
			currPi.threads = Integer.parseInt(strArr[pos++]);
			// The start time arrives in seconds and is stored in milliseconds, for example 1700
			// becomes 1700000.
			currPi.startTime = Long.parseLong(strArr[pos++]) * 1000;

			currPi.userTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.sysTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.runTimeSec = Integer.parseInt(strArr[pos++]);
			float cpuUtil = Float.parseFloat(strArr[pos++]);

			// With more than one thread per CPU, the raw value is divided by active CPUs per
			// thread count. For example, 8 active and 2 threads divides by 4.
			if(this.cpuThreadCount>1){
				currPi.cpuUtil =  cpuUtil / (SysMonMain.sysmonProcessor.cpuActiveCnt/cpuThreadCount);
			}else{
				currPi.cpuUtil =  cpuUtil / SysMonMain.sysmonProcessor.cpuActiveCnt;
			}

			// Sizes may arrive with a fraction. They are parsed as float and truncated to whole
			// KB.
			currPi.residentSizeKb = (int)Float.parseFloat(strArr[pos++]);
			currPi.sharedSizeKb = (int)Float.parseFloat(strArr[pos++]);
			currPi.charIOs = Long.parseLong(strArr[pos++]);
			currPi.openFiles = Integer.parseInt(strArr[pos++]);
			// A missing command name is only logged, and the name is left unset.
			try {currPi.comm = strArr[pos++];} catch(ArrayIndexOutOfBoundsException e) { logger.warn(e.getMessage() + " : " + processArr[i]);}

			// Without a separate command line, the command name is used in its place.
			try {currPi.cmdLine = strArr[pos++];} catch(ArrayIndexOutOfBoundsException e) { currPi.cmdLine = currPi.comm; }

			// map the native process state to the agent's state codes
			switch (currPi.state) {
			case 4:
				currPi.state = 2;
				break;

			case 5:
		        currPi.state = 3;
		        break;

		    case 6:
		        currPi.state = 4;
		        break;

		    case 7:
		        currPi.state = 0;
		        break;
		        
		    case 8:
		        currPi.state = 5;
		        break;

		    // Any unmapped native state becomes -1.
		    default:
		        currPi.state = -1;
		        break;
			}

			if(userGoupInfo!=null){ 
				currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
				currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
			}

			if (currPi.userName == null) {
				currPi.userName = "Unknown";
			}

			if (currPi.groupName == null) {
				currPi.groupName = "Unknown";
			}

        	// Only mapped states 1 to 5 are counted. States -1 and 0 are left out, and the counts
        	// array has room for indexes up to 7.
        	if(currPi.state<=8 && currPi.state>0){ // 실제 프로가 있는 프로세스만...
        		processStateCnt[currPi.state]++;
        	}

			addProcessInfo(currPi, false);

		}
		// Sorting runs before the parent-process check, which reads the current process list.
		sortingProcessInfo();

		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		Config.processEvents.endLiveProcessCheck();
	}
	private static ArrayList<String> alNetstat1 = new ArrayList<String>();
	private static ArrayList<String> alNetstat2 = new ArrayList<String>();
	private static ArrayList<String> alFilesystem = new ArrayList<String>();

}
