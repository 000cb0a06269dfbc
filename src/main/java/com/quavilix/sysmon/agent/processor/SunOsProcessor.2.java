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

public class SunOsProcessor extends SysMonProcessor {

	static Logger logger = Logger.getLogger(SunOsProcessor.class);
	private static String procServiceFileName = "/etc/services";

	@Override
	public void readDeviceInfo(){
		// deviceInfos is replaced before parsing, so a parse failure leaves only the records added
		// before it.
		deviceInfos = new DeviceInfos();
		boolean isIncludeDeviceName = false;
		try {
			String[] strArr;
			DeviceInfo di;
			String[] deviceInfoArr = SysMonJniGateWay.getDeviceInfo();
			
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  readDeviceInfo");
			
			for(int i = 0; i< deviceInfoArr.length; i++){				
				logger.debug("SunOsProcessor.readDeviceInfo.deviceInfoArr["+i+"] " + deviceInfoArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add("[" + i + "] " + deviceInfoArr[i]);
			}

			for(int i = 0; i< deviceInfoArr.length; i++){				
				strArr = deviceInfoArr[i].split(",");
				// device names are included when the first record has 8 fields
				if(i == 0 && strArr.length == 8){
					isIncludeDeviceName = true;
					hmDeviceNames = new Hashtable<String, String>();
				}
				
				di = new DeviceInfo();
				// The record index is appended so that records sharing a path stay distinct, e.g.
				// path "sd" at index 3 becomes "sd3". Name lookups on later calls only match if
				// the native list keeps the same order.
				di.hardwarePath = strArr[0] + i;
				di.driverName = strArr[1];
				di.busyRatio = Float.parseFloat(strArr[2]);
				// An "Inf" wait time is not parsed and leaves avWaitMs at its default.
				if(!strArr[3].equals("Inf"))
					di.avWaitMs = Float.parseFloat(strArr[3]);
				di.avServ = Float.parseFloat(strArr[4]);
				di.readWritePerSec = Float.parseFloat(strArr[5]);
				di.ioKbPerSec = Integer.parseInt(strArr[6]);
				
				// A busy ratio outside 0 to 100 zeroes every statistic of that record, not just
				// the ratio.
				if(di.busyRatio < 0 || di.busyRatio > 100){
					di.busyRatio = 0;
					di.avWaitMs = 0;
					di.avServ = 0;
					di.readWritePerSec = 0;
					di.ioKbPerSec = 0;
				}
				
				if(isIncludeDeviceName) {
					di.deviceName = strArr[7];
					hmDeviceNames.put(di.hardwarePath, di.deviceName);
				} else {
					di.deviceName = hmDeviceNames.get(di.hardwarePath );
				}
				deviceInfos.addDeviceInfo(di);
			}
			deviceInfos.setEventValueFromConfig();
		} catch(Exception e){
			logger.error("SunOs.readDeviceInfo() : " + e.getMessage(), e);
		}
	}
	
  	
  	/**
  	 * from /etc/services
  	 */
  	@Override
  	public void readNetworkServiceInfo() {
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();
  		BufferedReader br = null;
		String tempStr = null;
		String[] strArr;
		String serviceName = null, port = null;

		try {
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  File Name [ " + procServiceFileName + "]");				

			br = new BufferedReader(new FileReader(procServiceFileName));
			// Loop reads each line of the file
			while ((tempStr = br.readLine()) != null) {
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add(tempStr);
				if(tempStr.equals("") || tempStr.startsWith("#"))
					continue;
				strArr = tempStr.split(" +|\t+");
				if(strArr == null || strArr.length < 2)
					continue;
				serviceName = strArr[0];
				port = strArr[1];
				// Entries whose protocol ends in "udp" are skipped, so the map holds only the
				// other protocols.
				if(port.endsWith("udp"))
					continue;
				// "80/tcp" becomes key "80". A later line with the same port overwrites the
				// service name.
				port = port.split("/")[0];
				hmNewServicePort.put(port , serviceName);
			}
			// The shared map is swapped only after the whole file is read, so a read failure keeps
			// the previous map.
			hmServicePort = hmNewServicePort;
		} catch(Exception e){
			logger.error("LinuxProcessor.readNetworkServiceInfo() : " + e.getMessage(), e);
		} finally {				
			try {
				if (br != null) br.close();
			} catch (Exception ignore) {}
		}
	}
  	
  	/**
  	 * from netstat -an
  	 */
  	@Override
  	public void readNetworkStatusInfo(){
		NetStatusInfos nsi = new NetStatusInfos();

		try {
			if(SysMonMain.commonMonitorThread.isFirst())
				alNetstatRawData.add("--->>> Command  [  netstat -an ]");				

	        ArrayList<String> alList = Util.runCmd("netstat -an", 2, true);				

			if(SysMonMain.commonMonitorThread.isFirst()){
				for(int i = 0; i < alList.size(); i++){
					alNetstatRawData.add(alList.get(i));
				}
			}
			nsi.setNetStatInfo(alList);				
			nsi.sortNetstatEstbilishList();
			// Assigned only after parsing and sorting succeed, so an exception keeps the previous
			// snapshot.
			netStatusInfos = nsi;				
		} catch(Exception e){
			logger.error("SunOsProcessor.readNetworkStatusInfo() : " + e.getMessage(), e);
		}
	}	

	@Override
	public void readFileSystemInfo(){
		if(Config.isFileSystemShell) {
			readShellFileSystemInfo();
			return;
		}			
		FileSystemInfos fsis = new FileSystemInfos();
		String fileSystemName, deviceName, type = null;
		int clusterNodes, totalMb, usedMb, freeMb, fNodes=0, fFreeNodes=0;
		String[] fileSystemArr;
		try {			

			fileSystemArr = SysMonJniGateWay.getFileSystemInfo();
			
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  readFileSystemInfo" );
			for(int i = 0; i< fileSystemArr.length; i++){
				logger.debug("SunOsProcessor.readFileSystemInfo.fileSystemArr["+i+"] " + fileSystemArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add("[" + i + "] "     +fileSystemArr[i]);
			}
			
				
			for(int i = 0; i< fileSystemArr.length; i++){				
					String[] arrStr;

					// Lines containing "Sun-Fire" or "/cdrom" are left out of the file system
					// list.
					if(fileSystemArr[i].indexOf("Sun-Fire") > -1 || fileSystemArr[i].indexOf("/cdrom")  > -1)
						continue;
					
					arrStr = fileSystemArr[i].split(",");
					fileSystemName = arrStr[0];
					type = arrStr[1];
					deviceName =  arrStr[2];
					clusterNodes = Integer.parseInt(arrStr[3]);
					totalMb = Integer.parseInt(arrStr[4]);
					freeMb = Integer.parseInt(arrStr[5]);
					fNodes = Integer.parseInt(arrStr[6]);
					fFreeNodes = Integer.parseInt(arrStr[7]);
					// Used space is derived from total minus free, e.g. 1000 total and 250 free
					// gives 750 used.
					usedMb = totalMb - freeMb;
					fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
			}
			// Assigned only after every line parsed, so one bad line keeps the previous file
			// system list.
			fileSystemInfos = fsis;
			fileSystemInfos.setEventValueFromConfig();
			
		} catch(Exception e){
			logger.error("SunOsProcessor.readFileSystemInfo() : " + e.getMessage(), e);
		}
	}
	
	@Override
	public void readUsersInfo(){
	
	}
		
	
	@Override
	public void readProcessInfo() {
		int pos = 0;
		processStateCnt = new int[8];
		processTotalCnt = 0;
		ProcessInfo currPi = null;
		int pid = 0;
		String[] processArr;
		
		processArr = SysMonJniGateWay.getProcessInfo();
		
		
		if(SysMonMain.commonMonitorThread.isFirst())
			alCommonRawData.add("--->>>  readProcessInfo");

		for(int i = 0; i< processArr.length; i++){
		
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("[" + i + "] "     +processArr[i]);
		}
		
		
		for(int i = 0; i< processArr.length; i++){

			String[] strArr;
			pos = 0;
			strArr = processArr[i].split(",");
			// The pid is read from field 2 up front for the constructor. The sequential reads
			// below start again at field 0.
			pid = Integer.parseInt(strArr[2]);
			
			currPi = new ProcessInfo(pid);

			currPi.procNum = Integer.parseInt(strArr[pos++]); // 0
			currPi.uid = Integer.parseInt(strArr[pos++]);
			currPi.pid = Integer.parseInt(strArr[pos++]);
			currPi.ppid = Integer.parseInt(strArr[pos++]);
			currPi.gid = Integer.parseInt(strArr[pos++]);
			
			currPi.priority = Integer.parseInt(strArr[pos++]);
			currPi.nice = Integer.parseInt(strArr[pos++]);

			currPi.state = Integer.parseInt(strArr[pos++]);
			currPi.threads = Integer.parseInt(strArr[pos++]);
			// The native start time is in seconds and is stored in milliseconds.
			currPi.startTime = Long.parseLong(strArr[pos++]) * 1000;
			currPi.userTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.sysTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.runTimeSec = Integer.parseInt(strArr[pos++]);
			// Utilisation is divided by the active CPU count, so 200 on 4 CPUs is stored as 50.
			currPi.cpuUtil = Float.parseFloat(strArr[pos++])/SysMonMain.sysmonProcessor.cpuActiveCnt;
			currPi.residentSizeKb = (int)Float.parseFloat(strArr[pos++]);
			currPi.sharedSizeKb = (int)Float.parseFloat(strArr[pos++]);
			currPi.charIOs = Long.parseLong(strArr[pos++]);
			currPi.openFiles = Integer.parseInt(strArr[pos++]);
			
			// A record with no command field is given the name "defunt".
			try {
				currPi.comm = strArr[pos++];
			} catch(ArrayIndexOutOfBoundsException ex){
				currPi.comm = "defunt";
			}
			
			// With no command line field, the command name is used instead.
			try {
				currPi.cmdLine= strArr[pos++];
			} catch(ArrayIndexOutOfBoundsException ex){
				currPi.cmdLine = currPi.comm;
			}

			// map the native process state to the agent's state codes
			switch(currPi.state){
			case 1: currPi.state = 2; break;
			case 2: currPi.state = 0; break;
			case 3: currPi.state = 3; break;
			case 4: currPi.state = 4; break;
			case 5: currPi.state = 6; break;
			case 6: currPi.state = 7; break;
			case 7: currPi.state = 5; break;				
			default: currPi.state = -1; break;
			}
				
			if(userGoupInfo != null) {
				currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
				currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
			}
			if(currPi.userName == null) currPi.userName = "Unknown";
			if(currPi.groupName == null) currPi.groupName = "Unknown";
			
			// Only codes above 0 are counted, so mapped state 0 and unknown state -1 never reach
			// the counters.
			if(currPi.state <= 8 && currPi.state > 0){
				processStateCnt[currPi.state]++;
			}
				
			addProcessInfo(currPi, false);
		}
		// The list is sorted before the parent check, and the live process check is ended last,
		// after all processes are added.
		sortingProcessInfo();
		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		Config.processEvents.endLiveProcessCheck();
		return;
	}
	
	private  static ArrayList<String> alNetstat1 = new ArrayList<String>();
	private  static ArrayList<String> alNetstat2 = new ArrayList<String>();	
	private static ArrayList<String> alFilesystem = new ArrayList<String>();
		
}
