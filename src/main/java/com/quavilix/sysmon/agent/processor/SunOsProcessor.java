package com.quavilix.sysmon.agent.processor;

import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.NicInfo;
import com.quavilix.sysmon.agent.entity.PageInfo;
import com.quavilix.sysmon.agent.entity.UserGroupInfo;
import com.quavilix.sysmon.agent.jni.SysMonJniGateWay;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;

public class SunOsProcessor extends SysMonProcessor {
	private static String procServiceFileName = "/etc/services";
	private static String etcGroupFileName = "/etc/group";
	private static String etcPasswordFileName = "/etc/passwd";
	static Logger logger = Logger.getLogger(SunOsProcessor.class);

	public SunOsProcessor() {
        initialize();
    }
    
	@Override
	public void initialize() {
		logger.info("SunOs initialize");
		
		String[] cpuStateNames0 = {"","idle","user","system","iowait","swap"};
		CPU_STATE_NAMES = cpuStateNames0;
		
		String[] procStateName0 = {"","sleeping","running","zombie","stopped","starting","on cpu","swapping"};
		PROC_STATE_NAMES = procStateName0;
		
		OS_CPU_SYS_POS    = 2;
		OS_CPU_USER_POS   = 1;
		OS_CPU_NICE_POS   = 4;
		OS_CPU_WAIT_POS   = 3;
		OS_CPU_IDLE_POS   = 0;
		
		SysMonMain.HZ = 1;
		
		cpuModelName = "Unknown";
		cpuVenderId = "Unknown";
		cpuThreadCount = 1;
		
		try {			
			if(Config.isReadOsStatInfo) {
				String staticInfoStr = SysMonJniGateWay.getStaticInfo();
				logger.debug("SunOsProcessor.initialize:" + staticInfoStr);
				
				// Fields are expected as cpuCnt, threads, clock in MHz, model, memory MB, swap MB,
				// boot seconds. A shorter string throws, the remaining static values keep their
				// defaults, and init is still set.
				String[] strArr = staticInfoStr.split(",");
				
				cpuCnt = Integer.parseInt(strArr[0]);
				cpuThreadCount = Integer.parseInt(strArr[1]); 
				cpuClock = strArr[2] + "Mhz";
				
				cpuModelName = strArr[3];
				
				// split never yields null elements, so in practice only the empty-string check
				// applies here.
				if(cpuModelName == null || cpuModelName.equals("")) cpuModelName = "Unknown";
			    
				memTotalMb   = Integer.parseInt(strArr[4]);  			
				swapTotalMb  = Integer.parseInt(strArr[5]);

				// The boot time arrives in seconds and is stored in milliseconds for Date and
				// getUptimeDays.
				bootTime     = Long.parseLong(strArr[6]) * 1000;
			}
			
			readMaxUserProcs();
			
			if(Config.isReadOsStatInfo) {
				bootTimeString = Constants.dateFormat1.format( new Date(bootTime) );
			
			    logger.info("OS Booting Info : " + bootTimeString + ", " + getUptimeDays() + " days");
			    logger.info("CPU Info : Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock 
			    		+ "] Count[" + cpuCnt + "] Model[" + cpuModelName + "] ");	
			    			    	    
			    logger.info("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) 
			    		+ "MB] Swap Total[" + Constants.numFloatFormat1.format(swapTotalMb) + "MB]");
			}
		    		    		    
		    readLoadUserAndGroup();
		    
		} catch (Exception e) {
			logger.error("SunOs initialize : " + e.getMessage(), e);
		}

		// init becomes true even when reading the static info failed.
		init = true;
	}

	private void readInitializeInfo() { 
		
		BufferedReader br = null;
		String tempStr = null;		 
		
		try {
			ArrayList<String> alList = Util.runCmd("psrinfo -v", 0, true);
			
			for (int i = 0; i < alList.size(); i++) {
				tempStr = alList.get(i);
				
				if (tempStr != null && !tempStr.equals("") && tempStr.startsWith("The ")) {
					String[] strArr = tempStr.split(" +");
					
					cpuModelName = strArr[1].trim();
					cpuClock = strArr[5] + strArr[6].replace(",", "");
					
					break;
				}
			}
			
		} catch (Exception e) {
			logger.error("SunOsProcessor.readInitializeInfo() : " + e.getMessage(), e);
		}
	}

	private void readMaxUserProcs() {
		String tempStr = null;
		
		try {
			ArrayList<String> alList = Util.runCmd("/usr/sbin/sysdef", 0, true);
			
			for (int i = 0; i < alList.size(); i++) {
				tempStr = alList.get(i);
				
				if (tempStr != null && !tempStr.equals("") && tempStr.indexOf("v_maxup") > -1) {
					// The value is taken from the text before the first tab on the line that
					// contains v_maxup.
					String strArr[] = tempStr.split("\t");
					
					maxProcess = Integer.parseInt(strArr[0]);
					
					// Only the first matching line is used.
					return;
				}
			}
			
		} catch (Exception e) {
			logger.error("SunOsProcessor.readMaxUserProcs() : " + e.getMessage(), e);
		}
	}
	
	@Override
	public int getUptimeDays() {
		long uptime = System.currentTimeMillis() - bootTime;
		// Integer division truncates the result to whole days. Example: 36 hours gives 1.
		int upDays = (int)(uptime / (1000 * 3600 * 24));
		return upDays;
	}
	
	@Override
	public void readDynamicInfo(int diffTimeSec) {
               
    	int linePos = 0;
    	int colPos  = 0;
    	
    	if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  readDynamicInfo"); }
    	
		String[] dynamicInfoArr = null;

		try {
			dynamicInfoArr = SysMonJniGateWay.getDynamicInfo();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		readMaxUserProcs();
		
	    // If getDynamicInfo threw, dynamicInfoArr is still null here and this loop throws a
	    // NullPointerException out of the method.
	    for (int i=0; i<dynamicInfoArr.length; i++) {
	    	if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("[" + i + "] " + dynamicInfoArr[i]);  }
	    }
	    	    
	    // The line order is fixed: load line, CPU count line, optional per-CPU lines, memory,
	    // swap, then page counters. linePos must advance in exactly this sequence.
	    String[] strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr  = strArr[1].split(",");
	    colPos  = 0;
	    
	    users      = Integer.parseInt(strArr[colPos++]);
	    runQueueLength    = Integer.parseInt(strArr[colPos++]);
	    diskIoWait       = Integer.parseInt(strArr[colPos++]);
	    sleepInCoreJobs         = Integer.parseInt(strArr[colPos++]);
	    swapOutedRunnableJobs   = Integer.parseInt(strArr[colPos++]);
		loadAvg1Min  = Float.parseFloat(strArr[colPos++]);
		loadAvg5Min  = Float.parseFloat(strArr[colPos++]);
		loadAvg15Min = Float.parseFloat(strArr[colPos++]);
	    	    
	    colPos = 0;	    
	    strArr = dynamicInfoArr[linePos++].split(" ");

	    colPos++;
        cpuCnt = Integer.parseInt(strArr[colPos++]);
        cpuActiveCnt = cpuCnt; //하나라도 CPU가 잘못 되었을 경우 자동으로 줄어들게 함.
        
	    // Row 0 is the all-CPU average and rows 1..cpuCnt are the cores. The five columns follow
	    // the OS_CPU_*_POS indexes set in initialize.
	    currCpuUsage = new float[cpuCnt + 1][5];
	    
	    float fValue   = 0.0f;
	    float fCoreSum = 0.0f;
	    
	    // Without a >MemoryInfo line, no per-CPU lines are parsed, so currCpuUsage keeps all zeros
	    // and the average row 0 is not divided.
	    if (!dynamicInfoArr[linePos].startsWith(">MemoryInfo")) {
		    for (int i = 1; i < cpuCnt + 1; i++) {
		    	colPos  = 1;
		    	fCoreSum = 0.0f;
		    	strArr = dynamicInfoArr[linePos++].split(",");
		    	
			    int cpuTimePos = 0;
		    	for (int j=colPos; j < strArr.length; j++) {
		    		
		    		// A "-nan" or "NaNQ" field counts as 0 so that one bad core does not turn the
		    		// summed row 0 into NaN.
		    		if ((strArr[j].indexOf("-nan") > -1) || (strArr[j].indexOf("NaNQ") > -1)) {
		    			fValue = 0.0f;
		    		} else {
			    		fValue = Float.parseFloat(strArr[j]);
		    		}
		    		
		    		currCpuUsage[0][cpuTimePos] += fValue;
		    		currCpuUsage[i][cpuTimePos++] = fValue;
		    		
		    		fCoreSum += fValue;
		    	}
		    	
		    	// A core whose values sum to zero and whose fifth column is zero counts as
		    	// inactive. Example: 4 CPUs with one all-zero line gives cpuActiveCnt 3, and row 0
		    	// is averaged over 3.
		    	if(fCoreSum == 0.0f && currCpuUsage[i][4] == 0.0f){cpuActiveCnt--;}
		    }
		    
	    	// Row 0 holds the sum over all cores and is divided by the active count. If every core
	    	// reads zero, cpuActiveCnt is 0 and float division yields NaN.
	    	for (int i = 0; i < 5; i++) {
	    		currCpuUsage[0][i] = currCpuUsage[0][i] / cpuActiveCnt;
	    	}
	    }
	    
	    strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr = strArr[1].split(",");
	    
	    memTotalMb = Integer.parseInt(strArr[0]);
	    memUsedMb  = Integer.parseInt(strArr[1]);
		
	    strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr = strArr[1].split(",");
	    
	    swapTotalMb = Integer.parseInt(strArr[0]);
	    swapUsedMb  = Integer.parseInt(strArr[1]);
		
	    strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr = strArr[1].split(",");
	    
	    currPageInfo = new PageInfo();
	    // The counters are divided by diffTimeSec to give per-second rates with integer
	    // truncation. Example: 1500 over 10 s gives 150. A diffTimeSec of 0 throws
	    // ArithmeticException.
	    currPageInfo.contextSwitches = Integer.parseInt(strArr[0]) / diffTimeSec;
    	processForkCnt = Integer.parseInt(strArr[1]) / diffTimeSec;
	    currPageInfo.pgPgIn          = Integer.parseInt(strArr[2]) / diffTimeSec;
	    currPageInfo.pgPgOut         = Integer.parseInt(strArr[3]) / diffTimeSec;
	    currPageInfo.pswpIn          = Integer.parseInt(strArr[4]) / diffTimeSec;
	    currPageInfo.pswpOut         = Integer.parseInt(strArr[5]) / diffTimeSec;
    	    
	}

	public void readLoadUserAndGroup() {
		
		BufferedReader br = null;
		String tempStr = null;
		
		// The lists are built in a local object and assigned only at the end, so userGoupInfo is
		// never seen half-filled.
		UserGroupInfo userGoupInfo0 = new UserGroupInfo();
		
		try {
			
			// commonMonitorThread may still be null when this runs from the constructor, so a null
			// thread is treated as the first pass.
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]"); }
			
			br = new BufferedReader(new FileReader(etcGroupFileName));
			
			while ((tempStr = br.readLine()) != null) {
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add(tempStr); }
				
				String[] strArr = tempStr.split(":");
				// Field 2 holds the numeric id and field 0 the name. A line with fewer than three
				// fields throws and ends the read of this file.
				userGoupInfo0.addGroup(strArr[2], strArr[0]);
			}

		} catch (Exception e) {
			logger.error("SunOsProcessor..initialize(/etc/group) : " + e.getMessage(), e);
			
		} finally {
			// The reader is closed whether or not the read failed, and a failure on close is
			// ignored.
			if (br != null) try { br.close(); } catch (Exception ex) {}
		}
		
		try {

			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  File Name [ " + etcPasswordFileName + "]"); }
			
			br = new BufferedReader(new FileReader(etcPasswordFileName));
			
			while ((tempStr = br.readLine()) != null) {
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add(tempStr); }
				
				String[] strArr = tempStr.split(":");
				userGoupInfo0.addUser(strArr[2], strArr[0]);
			}

		} catch (Exception e) {
			logger.error("SunOsProcessor.initialize(/etc/passwd) : " + e.getMessage(), e);
			
		} finally {
			if (br != null) try { br.close(); } catch (Exception ex) {}
		}	
		
		userGoupInfo = userGoupInfo0;
	}
	
	@Override
	public void readNetworkInfo(int diffTimeSec) {
			   
	    try {
			String[] networkInfoArr = SysMonJniGateWay.getNetworkInfo();
			// A null result means no network data. The method returns and nicInfos is left
			// untouched.
			if(networkInfoArr == null) return;
			
			if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  readNetworkInfo"); }
			
			for(int i=0; i<networkInfoArr.length; i++) {
				logger.debug("SunOsProcessor.readNetworkInfo:networkInfoArr[" + i + "] " + networkInfoArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("[" + i + "] " + networkInfoArr[i]); }
			}
			
			for(int i=0; i<networkInfoArr.length; i++) {
				String[] strArr = networkInfoArr[i].split(",");
				
				NicInfo nsi = new NicInfo();

			    nsi.name          = strArr[0];	
			    
			    // Interfaces whose names start with "raw" are skipped before any numeric field is
			    // parsed.
			    if(nsi.name.startsWith("raw")) continue;
			    
			    nsi.mtu           = Integer.parseInt(strArr[1]);
			    // The reported speed is divided by 1000 twice. Example: 1000000000 gives 1000.
			    nsi.speed         = Integer.parseInt(strArr[2])/1000/1000;			    
			    nsi.rxBytes0      = Long.parseLong(strArr[3]);
			    nsi.rxPackets0    = Long.parseLong(strArr[4]);  
			    nsi.rxErrors0     = Long.parseLong(strArr[5]);
			    nsi.rxDrops0      = Long.parseLong(strArr[6]);
			    
			    nsi.txBytes0      = Long.parseLong(strArr[7]);
			    nsi.txPackets0    = Long.parseLong(strArr[8]);	
			    nsi.txErrors0     = Long.parseLong(strArr[9]);
			    nsi.txDrops0      = Long.parseLong(strArr[10]);  
			    nsi.txColls0      = Long.parseLong(strArr[11]);
			    
			    nicInfos.addNicInfo(nsi);
			}
			
			nicInfos.setEventValueFromConfig();
		    
			
	    } catch (Exception e) {
			logger.error("SunOs.readNetworkInfo() : " + e.getMessage(), e);
		}
	}

}
