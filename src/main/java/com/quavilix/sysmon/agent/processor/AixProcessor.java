package com.quavilix.sysmon.agent.processor;

import com.quavilix.common.util.StringUtil;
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

public class AixProcessor extends SysMonProcessor{
	static Logger logger = Logger.getLogger(AixProcessor.class);
	private static String procServiceFileName = "/etc/services";
	
	// User, Group 정보가 저장된 File 이름
	private static String etcGroupFileName    = "/etc/group";
    private static String etcPasswordFileName    = "/etc/passwd";

	public AixProcessor() {
		this.initialize();
	}
	
	@Override
	public void initialize() {
		logger.info("AIX initialize");
		
		CPU_STATE_NAMES			= new String[]{"", "user", "nice", "system", "idle", "iowait"};
		PROC_STATE_NAMES		= new String[]{"", "running", "sleeping", "uninterruptable", "zombie", "stopped", "swapping"};
		OS_CPU_SYS_POS = 2;
		OS_CPU_USER_POS = 1;
		OS_CPU_NICE_POS = 4;
		OS_CPU_WAIT_POS = 3;
		OS_CPU_IDLE_POS = 0;
		
		cpuIncludeIoWaitTime = true;
		
		// Set before any CPU values are read, so the times from the JNI layer are used without
		// tick scaling.
		SysMonMain.HZ = 1;
		
		cpuModelName = "Unknown";
		cpuVenderId = "Unknown";
		
		try {
	    	if(Config.isReadOsStatInfo) {
		    	String   staticInfoStr = SysMonJniGateWay.getStaticInfo();
		    	
		    	logger.debug("AixProcessor.initialize:" + staticInfoStr);
		    	
		    	String[] strArr = staticInfoStr.split(",");
		    	
		    	// The static info string is comma-separated in the order: CPU count, thread count,
		    	// clock, memory MB, boot time in seconds. The boot time is converted to
		    	// milliseconds for Date.
		    	cpuCnt        = Integer.parseInt( strArr[0]);
		    	cpuThreadCount= Integer.parseInt( strArr[1]);
		    	cpuClock      = strArr[2];
		    	memTotalMb    = Integer.parseInt( strArr[3]);
		    	bootTime      = Long.parseLong(   strArr[4])*1000L;
	    	}
	    	
	    	this.readInitializeInfo();
	    	this.readMaxUserProcs();
	    	
	    	if(Config.isReadOsStatInfo) {
		    	bootTimeString = Constants.dateFormat1.format(new Date(bootTime));
		    	
		    	logger.info("OS Booting Info : " + bootTimeString + ", " + this.getUptimeDays() + " days");
				logger.info("CPU Info : Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock + "] Count[" + cpuCnt + "] Model[" + cpuModelName + "] ");
		    	logger.info("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) + "MB] Swap Total[" + Constants.numFloatFormat1.format(swapTotalMb) + "MB]");
	    	}
	    	
	    	this.readLoadUserAndGroup();
		} catch(Exception e) {
			logger.error("AIX initialize : " + e.getMessage(), e);
		} 

		// This flag is set even when initialization failed and was only logged.
		init = true;
	}

	// cpuModelName을 읽어 옴.
	private void readInitializeInfo() {
		BufferedReader br = null;
		String         tempStr = null;
		
		try{
			ArrayList<String> alList = Util.runCmd("uname -M", 0, true);
			
			for(int i=0;i<alList.size();i++) {
				// Only the last line of the "uname -M" output is kept as the model name.
				cpuModelName = alList.get(i);
			}
		}catch(Exception e) {
			logger.error("AixProcessor.readInitializeInfo() : " + e.getMessage(), e);
		}
	}
	
	// maxProcess 값을 설정함.
	private void readMaxUserProcs() {
		String tempStr = null;
		try{
			ArrayList<String> alList = Util.runCmd("lsattr -EHl sys0", 0, true);
			
			for(int i=0;i<alList.size();i++) {
		    	tempStr = alList.get(i);
		    	if(tempStr != null && !tempStr.equals("") && tempStr.startsWith("maxuproc")) {
		    		String[] strArr = tempStr.split(" +");
		    		// "lsattr" lines are whitespace-separated, so the second column is the
		    		// maxuproc value; the first match ends the search.
		    		maxProcess = Integer.parseInt(strArr[1].trim());
		    		return;
				}
			}
		}catch(Exception e) {
			logger.error("AixProcessor.readMaxUserProcs() : " + e.getMessage(), e);
		}
	}
	
	@Override
	public int  getUptimeDays() {
		long uptime   = System.currentTimeMillis() - bootTime;
		// 86400000 ms is one day; partial days are truncated, so 47 hours gives 1.
		int  upDays = (int)(uptime/86400000L);
		
		return upDays;
	}
	
	/**
	 * JNI를 통해 자주 변경되는 동적인 시스템 정보를 읽는다.
	 */
	@Override
	public void readDynamicInfo(int diffTimeSec) {
		int linePos    = 0;
		int colPos = 0;
		
		if(SysMonMain.commonMonitorThread.isFirst()) {
			alCommonRawData.add("--->>>  readDynamicInfo");
		}
		
		String[] dynamicInfoArr = null;
		
		try {
			dynamicInfoArr = SysMonJniGateWay.getDynamicInfo();
		}catch(Exception e) {
			logger.error(e.getMessage(), e);
		}
    	
		this.readMaxUserProcs();
	
		// If getDynamicInfo threw, dynamicInfoArr is still null here and this loop throws
		// NullPointerException out of the method.
		for (int i=0;i<dynamicInfoArr.length;i++) {
			if(SysMonMain.commonMonitorThread.isFirst()) alCommonRawData.add("[" + i + "] " + dynamicInfoArr[i]);
			logger.debug("AixProcessor.readDynamicInfo:dynamicInfoArr[" + i + "] " + dynamicInfoArr[i]);
		}
		
    	// The dynamic array is read strictly in order by linePos: a load line, a CPU-count line,
    	// one line per CPU unless the next line starts with ">MemoryInfo", then memory, swap and
    	// paging lines. Any change to this order shifts every later field.
    	String[] strArr = dynamicInfoArr[linePos++].split(" ");
    	// Each header line is "label value,value,...", so the part after the first space holds the
    	// comma-separated numbers.
    	strArr = strArr[1].split(",");
    	
    	users                 = Integer.parseInt(strArr[colPos++]);
    	runQueueLength        = Integer.parseInt(strArr[colPos++]);          
    	diskIoWait            = Integer.parseInt(strArr[colPos++]);              
    	sleepInCoreJobs       = Integer.parseInt(strArr[colPos++]);         
    	swapOutedRunnableJobs = Integer.parseInt(strArr[colPos++]);   
    	
    	loadAvg1Min       = Float.parseFloat(strArr[colPos++]);         
    	loadAvg5Min       = Float.parseFloat(strArr[colPos++]);         
    	loadAvg15Min      = Float.parseFloat(strArr[colPos++]);   
    	
    	colPos = 0;
    	strArr = dynamicInfoArr[linePos++].split(" ");
    	colPos++;
    	cpuCnt                = Integer.parseInt(strArr[colPos++]);   
    	cpuActiveCnt          = cpuCnt;
    	
    	// Row 0 collects the sum over all CPUs and rows 1..cpuCnt hold each CPU, so the array
    	// needs cpuCnt+1 rows. Only five time columns exist; a CPU line with more than five values
    	// overflows.
    	currCpuUsage          = new float[cpuCnt+1][5];
    	
    	float fValue = 0;
    	float fCoreSum = 0;
    	
    	// CPU 사용 정보.
    	if(!dynamicInfoArr[linePos].startsWith(">MemoryInfo")) {
	        for (int i=1;i<cpuCnt+1;i++) {
	        	colPos = 1;
	        	fCoreSum = 0;
	        	strArr = dynamicInfoArr[linePos++].split(",");
	        	
	        	int cpuTimePos = 0;
	        	
	        	for (int j=colPos;j<strArr.length;j++) {
	        		// Values reported as "-nan" or "NaNQ" are counted as zero so that
	        		// Float.parseFloat does not throw and the totals stay numeric.
	        		if(strArr[j].indexOf("-nan") > -1 || strArr[j].indexOf("NaNQ") > -1) {
	        			fValue = 0;
	        		}else {
	        			fValue = Float.parseFloat(strArr[j]);
	        		}
	        		
	        		currCpuUsage[0][cpuTimePos] += fValue;
	        		currCpuUsage[i][cpuTimePos++]   = fValue;
	        		fCoreSum += fValue;
	        	}
	        	
	        	// 사용량이 모두 0인 CPU는 비활성으로 봄
	        	if(fCoreSum == 0 && currCpuUsage[i][4] == 0) {
	        		cpuActiveCnt--;
	        	}
	        }
	        
	        // total cpu
	        for (int i=0;i<5;i++) {
	        	// The total is the average over active CPUs. If every CPU is inactive,
	        	// cpuActiveCnt is 0 and float division gives NaN or infinity rather than an
	        	// exception.
	        	currCpuUsage[0][i] /= cpuActiveCnt;
	        }
    	}
        
        strArr = dynamicInfoArr[linePos++].split(" ");
    	strArr = strArr[1].split(",");

        memTotalMb            = Integer.parseInt(strArr[0]);       
        memUsedMb             = Integer.parseInt(strArr[1]);      
        	
        strArr = dynamicInfoArr[linePos++].split(" ");
    	strArr = strArr[1].split(",");

    	swapTotalMb           = Integer.parseInt(strArr[0]);       
    	swapUsedMb            = Integer.parseInt(strArr[1]);     
    	 
    	strArr = dynamicInfoArr[linePos++].split(" ");
    	strArr = strArr[1].split(",");

    	currPageInfo = new PageInfo();
    	
    	/* context swtichs */
    	currPageInfo.contextSwitches        = Integer.parseInt(strArr[0])/diffTimeSec;   
    	
    	/* total forked processes       */ 
        processForkCnt         = Integer.parseInt(strArr[1])/diffTimeSec;  
         
        currPageInfo.pgPgIn	   = Integer.parseInt(strArr[2])/diffTimeSec;      
        currPageInfo.pgPgOut   = Integer.parseInt(strArr[3])/diffTimeSec;          
        currPageInfo.pswpIn    = Integer.parseInt(strArr[4])/diffTimeSec;         
        currPageInfo.pswpOut   = Integer.parseInt(strArr[5])/diffTimeSec;    	
    	
	}
	
	public void readLoadUserAndGroup() {
		BufferedReader br = null;
		String         tempStr = null;
		UserGroupInfo  newUserGroupInfo = new UserGroupInfo();
		
	    // readLoadGroup
		try{
			// commonMonitorThread may still be null during the constructor, so raw lines are
			// captured on that first call too.
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
	        	alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]");
			}
	    	
			br = new BufferedReader(new FileReader(etcGroupFileName));
	     
			while ((tempStr = br.readLine()) != null) {
			
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add(tempStr);
				}
				
				if(StringUtil.isEmpty(tempStr)) continue;
				
				String[] strArr      = tempStr.split(":");
				
			    // Group lines are "name:password:gid:...": the gid, field 2, is the key and the
			    // name is field 0. Lines with fewer than three fields are skipped.
			    if(strArr.length  < 3) continue;
			    newUserGroupInfo.addGroup(strArr[2], strArr[0]);
			}           
		}catch(Exception e) {
			logger.error("AixProcessor..initialize(/etc/group) : " + e.getMessage(), e);
		}finally {
			try {if(br != null) br.close();} catch(Exception ei) {}
		}
		
		// readLoadUser
		try{
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
	        	alCommonRawData.add("--->>>  File Name [ " + etcPasswordFileName + "]");
			}
			
			br = new BufferedReader(new FileReader(etcPasswordFileName));
	     
			while ((tempStr = br.readLine()) != null) {
			
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add(tempStr);
				}
				
				String[] strArr      = tempStr.split(":");
				if(strArr.length  < 3) continue;
				newUserGroupInfo.addUser(strArr[2], strArr[0]);
			}           
		}catch(Exception e) {
			logger.error("AixProcessor.initialize(/etc/passwd) : " + e.getMessage(), e);
		}finally {
			try {if(br != null) br.close();} catch(Exception ei) {}
		}
		
		// The shared user/group info is replaced in one assignment only after both files are read,
		// so readers never see a half-filled object. A failed file leaves its part empty.
		userGoupInfo = newUserGroupInfo;		
	}
	
	@Override
	public void readNetworkInfo(int diffTimeSec) {
		String[] strArr  = null;
		int      pos     = 0;
	    
		try {
			String[] networkInfoArr = SysMonJniGateWay.getNetworkInfo();
			
			// A null result from the native layer means no NIC data, so nothing is updated.
			if(networkInfoArr == null) return;
			
			if(SysMonMain.commonMonitorThread.isFirst()) {
				alCommonRawData.add("--->>>  readNetworkInfo");
			}
			
			for (int i=0;i<networkInfoArr.length;i++) {
				logger.debug("AixProcessor.readNetworkInfo:networkInfoArr[" + i + "] " + networkInfoArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst()) alCommonRawData.add("[" + i + "] " + networkInfoArr[i]);
			}
			
			for (int i=0;i<networkInfoArr.length;i++) {
				
				strArr = networkInfoArr[i].split(",");
				pos = 0;
				NicInfo nsi = new NicInfo();
				nsi.name = strArr[pos++];
				nsi.mtu = Integer.parseInt(strArr[pos++]);
				// The reported speed is divided twice by 1024. For example, 104857600 gives 100.
				// Integer.parseInt fails for values above Integer.MAX_VALUE.
				nsi.speed   = Integer.parseInt(strArr[pos++]) / 1024 / 1024;
				
				// Raw counters are stored in the "0" fields as absolute values; any rate
				// calculation from them happens elsewhere.
				nsi.rxBytes0        = Long.parseLong(strArr[pos++]);
				nsi.rxPackets0  = Long.parseLong(strArr[pos++]);
				nsi.rxErrors0      = Long.parseLong(strArr[pos++]);
				nsi.rxDrops0   = Long.parseLong(strArr[pos++]);
				
				nsi.txBytes0        = Long.parseLong(strArr[pos++]);
				nsi.txPackets0  = Long.parseLong(strArr[pos++]);
				nsi.txErrors0      = Long.parseLong(strArr[pos++]);
				nsi.txDrops0   = Long.parseLong(strArr[pos++]);
				
				nsi.txColls0   = Long.parseLong(strArr[pos++]);

				nicInfos.addNicInfo(nsi);
			}
			
			// Event thresholds are applied after every NIC of this sample has been added.
			nicInfos.setEventValueFromConfig();
	        
		} catch(Exception e) {
			logger.error("Aix.readNetworkInfo() : " + e.getMessage(), e);
		}
	}
}
