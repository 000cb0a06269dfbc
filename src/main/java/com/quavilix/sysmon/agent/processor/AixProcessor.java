/*
 * Collects AIX host metrics for the monitoring agent and stores them in fields inherited from
 * SysMonProcessor. The constructor runs initialize, which sets CPU and process state tables, reads
 * static host facts through SysMonJniGateWay, runs `uname -M` and `lsattr -EHl sys0`, and loads
 * uid/gid name tables from /etc/passwd and /etc/group. The periodic readers take comma-separated
 * lines from the JNI gateway, or from `netstat -an` and /etc/services, parse them by fixed column
 * position, and publish results such as currCpuUsage, currPageInfo, nicInfos, deviceInfos,
 * fileSystemInfos and netStatusInfos. On the common monitor thread's first pass each reader also
 * copies its raw input into alCommonRawData or alNetstatRawData. readProcessInfo uses userGoupInfo
 * from readLoadUserAndGroup and the cpuActiveCnt that readDynamicInfo computes.
 */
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
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import java.util.Hashtable;

/**
 * AIX-specific processor: each override parses the AIX-shaped text from the native gateway or from
 * system commands and writes the shared metric fields that SysMonProcessor declares, so the rest
 * of the agent reads them without knowing the platform.
 */
public class AixProcessor extends SysMonProcessor{
	/**
	 * One logger shared by every instance; every catch block below logs through it with the stack
	 * trace rather than rethrowing.
	 */
	static Logger logger = Logger.getLogger(AixProcessor.class);
	/**
	 * Path read by readNetworkServiceInfo to build the port-to-service-name table.
	 */
	private static String procServiceFileName = "/etc/services";
	
	// User, Group 정보가 저장된 File 이름
	private static String etcGroupFileName    = "/etc/group";
    /**
     * Path read by the second half of readLoadUserAndGroup; each line gives a user name in field 0
     * and a uid in field 2.
     */
    private static String etcPasswordFileName    = "/etc/passwd";

	/**
	 * Calls initialize so the processor is usable as soon as it is built; initialize catches its
	 * own exceptions, so a failed native or command read does not make construction throw.
	 */
	public AixProcessor() {
		// Runs the full startup sequence: state tables, static host facts, model name, max user
		// processes and the user/group tables, in that order.
		this.initialize();
	}
	
	/**
	 * Prepares this processor for AIX. Sets the platform tables and positions first, since they do
	 * not depend on any I/O, then does the reads that can fail inside one try block. A failure at
	 * any step skips the steps after it, yet init is still set to true at the end, so callers
	 * treat the processor as initialized either way.
	 */
	@Override
	public void initialize() {
		logger.info("AIX initialize");
		
		// Element 0 is an empty string and the CPU state names follow from index 1, so a state
		// number can be used directly as an index into this array.
		CPU_STATE_NAMES			= new String[]{"", "user", "nice", "system", "idle", "iowait"};
		// Same layout as the CPU table: index 0 is empty and the process state names start at
		// index 1.
		PROC_STATE_NAMES		= new String[]{"", "running", "sleeping", "uninterruptable", "zombie", "stopped", "swapping"};
		// These five positions tell shared code which column of a per-CPU row holds which time on
		// AIX: idle at 0, user at 1, system at 2, wait at 3 and nice at 4. They index the
		// five-column rows that readDynamicInfo fills into currCpuUsage.
		OS_CPU_SYS_POS = 2;
		OS_CPU_USER_POS = 1;
		OS_CPU_NICE_POS = 4;
		OS_CPU_WAIT_POS = 3;
		// Idle sits in column 0, which is the first value after the label on each per-CPU line
		// from the gateway.
		OS_CPU_IDLE_POS = 0;
		
		// Platform flag read by shared code; AIX sets it to true so I/O wait time is counted as
		// part of CPU time where that code checks it.
		cpuIncludeIoWaitTime = true;
		
		// Sets the global tick rate to 1, so any shared code that divides by HZ leaves AIX values
		// unscaled. Being static on SysMonMain, this affects every reader of HZ in the process.
		SysMonMain.HZ = 1;
		
		// Default shown when `uname -M` fails or prints nothing; readInitializeInfo overwrites it
		// only when the command returns at least one line.
		cpuModelName = "Unknown";
		// Nothing in this class assigns the vendor id afterwards, so on AIX it stays "Unknown"
		// unless other code sets it.
		cpuVenderId = "Unknown";
		
		// One try covers all reads that can fail: a parse error in the static info string also
		// skips readInitializeInfo, readMaxUserProcs and the user/group load that follow it.
		try {
	    	// The static native read is optional; when Config.isReadOsStatInfo is off, cpuCnt,
	    	// cpuThreadCount, cpuClock, memTotalMb and bootTime keep whatever values they had
	    	// before.
	    	if(Config.isReadOsStatInfo) {
		    	// The gateway returns one comma-separated string: CPU count, hardware thread
		    	// count, clock, total memory in MB, and boot time in seconds since the epoch. For
		    	// example "8,4,3500,65536,1000" gives 8 CPUs, 4 threads, clock "3500", 65536 MB
		    	// and a bootTime of 1,000,000 ms.
		    	String   staticInfoStr = SysMonJniGateWay.getStaticInfo();
		    	
		    	logger.debug("AixProcessor.initialize:" + staticInfoStr);
		    	
		    	// Fields are read by position, so the string needs at least five fields; fewer
		    	// raise ArrayIndexOutOfBoundsException, which the outer catch logs.
		    	String[] strArr = staticInfoStr.split(",");
		    	
		    	// A non-numeric count throws NumberFormatException here and ends initialization at
		    	// this point.
		    	cpuCnt        = Integer.parseInt( strArr[0]);
		    	// Later, readProcessInfo divides per-process CPU figures by cpuActiveCnt /
		    	// cpuThreadCount when this count is above 1.
		    	cpuThreadCount= Integer.parseInt( strArr[1]);
		    	// Kept as text because it is only logged, never used in arithmetic.
		    	cpuClock      = strArr[2];
		    	// This total is later overwritten on every readDynamicInfo call from the memory
		    	// line of the dynamic data.
		    	memTotalMb    = Integer.parseInt( strArr[3]);
		    	// Seconds become milliseconds so bootTime matches System.currentTimeMillis() and
		    	// java.util.Date; the long literal 1000L makes the multiplication happen in long
		    	// arithmetic.
		    	bootTime      = Long.parseLong(   strArr[4])*1000L;
	    	}
	    	
	    	// Runs whether or not the static read was enabled, since it reads the model name from
	    	// a command instead of the gateway.
	    	this.readInitializeInfo();
	    	// Sets maxProcess at startup; readDynamicInfo calls this again each cycle so a changed
	    	// system setting is picked up.
	    	this.readMaxUserProcs();
	    	
	    	// Checked a second time because bootTime and the other static fields only hold fresh
	    	// values when the first block ran.
	    	if(Config.isReadOsStatInfo) {
		    	// Formats the boot instant with the shared dateFormat1 pattern for logs and
		    	// reports.
		    	bootTimeString = Constants.dateFormat1.format(new Date(bootTime));
		    	
		    	// getUptimeDays derives the day count from bootTime, so it is only meaningful once
		    	// the static read above has set it.
		    	logger.info("OS Booting Info : " + bootTimeString + ", " + this.getUptimeDays() + " days");
				// Reports the values gathered so far; cpuModelName comes from readInitializeInfo,
				// which has already run at this point.
				logger.info("CPU Info : Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock + "] Count[" + cpuCnt + "] Model[" + cpuModelName + "] ");
		    	logger.info("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) + "MB] Swap Total[" + Constants.numFloatFormat1.format(swapTotalMb) + "MB]");
	    	}
	    	
	    	// Runs last and only if no earlier step threw; it loads the uid and gid names that
	    	// readProcessInfo uses to label processes.
	    	this.readLoadUserAndGroup();
		} catch(Exception e) {
			// Logs and swallows the exception so construction completes; fields not reached keep
			// their defaults.
			logger.error("AIX initialize : " + e.getMessage(), e);
		} 

		// Set after the try, so a partial failure still marks the processor as initialized.
		init = true;
	}

	// cpuModelName을 읽어 옴.
	private void readInitializeInfo() {
		BufferedReader br = null;
		String         tempStr = null;
		
		// Any failure running or reading the command is logged and cpuModelName keeps its earlier
		// value.
		try{
			// `uname -M` prints the machine model; runCmd returns its output as a list of lines.
			ArrayList<String> alList = Util.runCmd("uname -M", 0, true);
			
			// Each line overwrites the field in turn, so the last line wins; an empty list leaves
			// "Unknown" in place.
			for(int i=0;i<alList.size();i++) {
				cpuModelName = alList.get(i);
			}
		}catch(Exception e) {
			// Logged only; a model name is not needed for the other readers.
			logger.error("AixProcessor.readInitializeInfo() : " + e.getMessage(), e);
		}
	}
	
	// maxProcess 값을 설정함.
	private void readMaxUserProcs() {
		// Holds the current output line while scanning for the maxuproc attribute.
		String tempStr = null;
		try{
			// `lsattr -EHl sys0` lists the sys0 device attributes, one per line, with the
			// attribute name first and its value second.
			ArrayList<String> alList = Util.runCmd("lsattr -EHl sys0", 0, true);
			
			// Scans from the first line and stops at the first match, so a header line or other
			// attributes before it are skipped.
			for(int i=0;i<alList.size();i++) {
		    	tempStr = alList.get(i);
		    	// The null and empty checks come before startsWith, so blank lines in the command
		    	// output are passed over without error.
		    	if(tempStr != null && !tempStr.equals("") && tempStr.startsWith("maxuproc")) {
		    		// Splits on one or more spaces so the padding between columns collapses. A
		    		// line such as "maxuproc 128 Maximum number of PROCESSES True" gives field 1 =
		    		// "128".
		    		String[] strArr = tempStr.split(" +");
		    		// With the example above maxProcess becomes 128; a non-numeric value throws
		    		// and is logged below, leaving maxProcess unchanged.
		    		maxProcess = Integer.parseInt(strArr[1].trim());
		    		// Returns after the first maxuproc line; if no line matches, maxProcess keeps
		    		// its previous value.
		    		return;
				}
			}
		}catch(Exception e) {
			// Covers both a failed command and an unparsable value; the method never throws to its
			// caller.
			logger.error("AixProcessor.readMaxUserProcs() : " + e.getMessage(), e);
		}
	}
	
	/**
	 * Computes whole days since boot from bootTime, which initialize sets in milliseconds only
	 * when Config.isReadOsStatInfo is on.
	 */
	@Override
	public int  getUptimeDays() {
		// Both operands are in milliseconds since the epoch, so the difference is the uptime in
		// milliseconds.
		long uptime   = System.currentTimeMillis() - bootTime;
		// 86,400,000 is the number of milliseconds in a day; integer division truncates, so
		// 200,000,000 ms of uptime reports 2 days, not 2.3.
		int  upDays = (int)(uptime/86400000L);
		
		return upDays;
	}
	
	/**
	 * JNI를 통해 자주 변경되는 동적인 시스템 정보를 읽는다.
	 */
	@Override
	public void readDynamicInfo(int diffTimeSec) {
		// Cursor over the lines returned by the gateway. The lines are consumed strictly in order:
		// a load line, a CPU count line, an optional per-CPU block, then the memory, swap and
		// paging lines.
		int linePos    = 0;
		// Column cursor within the current line, reset before each new line is parsed.
		int colPos = 0;
		
		// Raw data is only captured on the monitor thread's first pass, so alCommonRawData holds
		// one snapshot instead of growing every cycle.
		if(SysMonMain.commonMonitorThread.isFirst()) {
			alCommonRawData.add("--->>>  readDynamicInfo");
		}
		
		// Set only if the native call succeeds; everything below indexes into it.
		String[] dynamicInfoArr = null;
		
		try {
			// Each array element is one text line of dynamic system data from the native layer.
			dynamicInfoArr = SysMonJniGateWay.getDynamicInfo();
		}catch(Exception e) {
			// Logged only; parsing below continues with whatever dynamicInfoArr holds.
			logger.error(e.getMessage(), e);
		}
    	
		// Re-reads maxuproc every cycle so maxProcess follows changes to the system setting
		// without restarting the agent.
		this.readMaxUserProcs();
	
		// Logs every line at debug level and, on the first pass, stores it with its index so a
		// captured sample can be matched to the fields parsed below.
		for (int i=0;i<dynamicInfoArr.length;i++) {
			if(SysMonMain.commonMonitorThread.isFirst()) alCommonRawData.add("[" + i + "] " + dynamicInfoArr[i]);
			logger.debug("AixProcessor.readDynamicInfo:dynamicInfoArr[" + i + "] " + dynamicInfoArr[i]);
		}
		
    	// The first line is a label, one space, then eight comma-separated values. For example "L
    	// 3,2,0,5,0,1.50,1.20,0.90" gives users 3, runQueueLength 2, diskIoWait 0, sleepInCoreJobs
    	// 5, swapOutedRunnableJobs 0 and load averages 1.5, 1.2 and 0.9.
    	String[] strArr = dynamicInfoArr[linePos++].split(" ");
    	// Takes the part after the first space and splits it on commas; a line with no space would
    	// make index 1 missing and throw.
    	strArr = strArr[1].split(",");
    	
    	// The five counts are integers and are read in the fixed order users, run queue, disk I/O
    	// wait, sleeping in-core jobs and swapped-out runnable jobs.
    	users                 = Integer.parseInt(strArr[colPos++]);
    	runQueueLength        = Integer.parseInt(strArr[colPos++]);          
    	diskIoWait            = Integer.parseInt(strArr[colPos++]);              
    	sleepInCoreJobs       = Integer.parseInt(strArr[colPos++]);         
    	swapOutedRunnableJobs = Integer.parseInt(strArr[colPos++]);   
    	
    	// The last three values are parsed as floats because load averages carry fractions.
    	loadAvg1Min       = Float.parseFloat(strArr[colPos++]);         
    	loadAvg5Min       = Float.parseFloat(strArr[colPos++]);         
    	loadAvg15Min      = Float.parseFloat(strArr[colPos++]);   
    	
    	// Resets the column cursor before the CPU count line.
    	colPos = 0;
    	// The second line is a label, a space, then the CPU count; "C 8" gives cpuCnt 8.
    	strArr = dynamicInfoArr[linePos++].split(" ");
    	// Skips element 0, the label.
    	colPos++;
    	// Overwrites the count from the static read, so the count used below always matches this
    	// cycle's per-CPU block.
    	cpuCnt                = Integer.parseInt(strArr[colPos++]);   
    	// Starts with every CPU counted as active; the loop below subtracts CPUs whose row is all
    	// zero.
    	cpuActiveCnt          = cpuCnt;
    	
    	// Row 0 receives the average over active CPUs and rows 1..cpuCnt receive each CPU, with
    	// five time columns per row. A new array each cycle means no values carry over from the
    	// last call.
    	currCpuUsage          = new float[cpuCnt+1][5];
    	
    	// Value of the current column after NaN text has been mapped to 0.
    	float fValue = 0;
    	// Sum of one CPU's five values, used to tell whether that CPU reported anything; the
    	// per-CPU block that follows is only parsed when the next line is not the ">MemoryInfo"
    	// marker, otherwise every row stays zero and linePos already points at the memory line.
    	float fCoreSum = 0;
    	
    	// CPU 사용 정보.
    	if(!dynamicInfoArr[linePos].startsWith(">MemoryInfo")) {
	        // Reads exactly cpuCnt lines, one per CPU, numbered from 1 so that row i of
	        // currCpuUsage matches the i-th CPU line.
	        for (int i=1;i<cpuCnt+1;i++) {
	        	// Column 0 of each CPU line is its label, so values start at index 1.
	        	colPos = 1;
	        	fCoreSum = 0;
	        	// A line such as "cpu,80.0,10.0,5.0,5.0,0.0" fills row i with 80, 10, 5, 5, 0 in
	        	// columns 0 to 4, which OS_CPU_IDLE_POS through OS_CPU_NICE_POS name.
	        	strArr = dynamicInfoArr[linePos++].split(",");
	        	
	        	// Destination column within the five-column row, advancing independently of the
	        	// source index j, which starts at 1.
	        	int cpuTimePos = 0;
	        	
	        	for (int j=colPos;j<strArr.length;j++) {
	        		// The native side prints "-nan" or "NaNQ" when it cannot compute a value;
	        		// those become 0 so parseFloat does not throw and the sums stay finite.
	        		if(strArr[j].indexOf("-nan") > -1 || strArr[j].indexOf("NaNQ") > -1) {
	        			fValue = 0;
	        		}else {
	        			fValue = Float.parseFloat(strArr[j]);
	        		}
	        		
	        		// Row 0 first holds the sum over all CPUs per column; it is turned into an
	        		// average after the loop.
	        		currCpuUsage[0][cpuTimePos] += fValue;
	        		// Stores this CPU's value in its own row, then advances the destination
	        		// column.
	        		currCpuUsage[i][cpuTimePos++]   = fValue;
	        		// Adds to this CPU's total so an all-zero CPU can be spotted after the row is
	        		// read.
	        		fCoreSum += fValue;
	        	}
	        	
	        	// 사용량이 모두 0인 CPU는 비활성으로 봄
	        	if(fCoreSum == 0 && currCpuUsage[i][4] == 0) {
	        		// A CPU whose values sum to 0 and whose column 4 is 0 is treated as inactive.
	        		// For example 8 CPUs where two report only zeros leave cpuActiveCnt at 6.
	        		cpuActiveCnt--;
	        	}
	        }
	        
	        // total cpu
	        for (int i=0;i<5;i++) {
	        	// Divides the summed row by active CPUs only, so idle-reporting CPUs do not pull
	        	// the average down. With two CPUs reporting 40 and 0 in a column, where the second
	        	// is all zero, the average is 40 / 1 = 40, not 20.
	        	currCpuUsage[0][i] /= cpuActiveCnt;
	        }
    	}
        
        // Memory line: label, space, then "total,used" in MB. For example ">MemoryInfo
        // 65536,30000" sets memTotalMb 65536 and memUsedMb 30000.
        strArr = dynamicInfoArr[linePos++].split(" ");
    	strArr = strArr[1].split(",");

        // Replaces the total from initialize each cycle, so memory added at run time is reflected.
        memTotalMb            = Integer.parseInt(strArr[0]);       
        memUsedMb             = Integer.parseInt(strArr[1]);      
        	
        // Swap line with the same layout: label, space, "total,used" in MB.
        strArr = dynamicInfoArr[linePos++].split(" ");
    	strArr = strArr[1].split(",");

    	// swapTotalMb is only set here, so it stays at its default until the first readDynamicInfo
    	// call.
    	swapTotalMb           = Integer.parseInt(strArr[0]);       
    	swapUsedMb            = Integer.parseInt(strArr[1]);     
    	 
    	// Paging line: label, space, then six counters in the order context switches, forks,
    	// page-ins, page-outs, swap-ins and swap-outs.
    	strArr = dynamicInfoArr[linePos++].split(" ");
    	strArr = strArr[1].split(",");

    	// A fresh PageInfo each cycle, so a parse failure part way through leaves no mix of old
    	// and new counters in one object.
    	currPageInfo = new PageInfo();
    	
    	/* context swtichs */
    	currPageInfo.contextSwitches        = Integer.parseInt(strArr[0])/diffTimeSec;   
    	
    	/* total forked processes       */ 
        processForkCnt         = Integer.parseInt(strArr[1])/diffTimeSec;  
         
        // Each counter is divided by diffTimeSec, the seconds since the last read, giving
        // per-second rates with integer division; 1,000 page-ins over 60 seconds gives 16,
        // dropping the fraction. diffTimeSec must be nonzero, as a zero divisor throws
        // ArithmeticException and this part is not inside a try.
        currPageInfo.pgPgIn	   = Integer.parseInt(strArr[2])/diffTimeSec;      
        // Page-outs, converted to a per-second rate in the same way.
        currPageInfo.pgPgOut   = Integer.parseInt(strArr[3])/diffTimeSec;          
        // Swap-ins per second.
        currPageInfo.pswpIn    = Integer.parseInt(strArr[4])/diffTimeSec;         
        // Swap-outs per second; this is the last value on the paging line, and any lines after it
        // are ignored.
        currPageInfo.pswpOut   = Integer.parseInt(strArr[5])/diffTimeSec;    	
    	
	}
	
	/**
	 * Builds fresh uid-to-name and gid-to-name tables from /etc/group and then /etc/passwd. The
	 * two files are read in separate try blocks, so a failure on one still lets the other load.
	 * The new table replaces userGoupInfo in one assignment at the end, so readers see either the
	 * old table or the complete new one.
	 */
	public void readLoadUserAndGroup() {
		// Reused for both files; each finally block closes the reader that is open at that time.
		BufferedReader br = null;
		String         tempStr = null;
		// Collects both groups and users before it is published.
		UserGroupInfo  newUserGroupInfo = new UserGroupInfo();
		
	    // readLoadGroup
		try{
			// The null check matters because initialize calls this method, possibly before the
			// common monitor thread exists; a missing thread is treated like a first pass, so the
			// raw file is recorded.
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
	        	alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]");
			}
	    	
			// Uses the platform default charset; names are stored exactly as read.
			br = new BufferedReader(new FileReader(etcGroupFileName));
	     
			// Reads until end of file; each raw line is captured before any filtering so the
			// sample shows the file as it was.
			while ((tempStr = br.readLine()) != null) {
			
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add(tempStr);
				}
				
				// Skips empty lines before splitting, so they never reach the field checks.
				if(StringUtil.isEmpty(tempStr)) continue;
				
				// A group line is name:password:gid:members. "staff:!:1:root" gives strArr[2] =
				// "1" and strArr[0] = "staff".
				String[] strArr      = tempStr.split(":");
				
			    // Lines with fewer than three fields have no gid and are skipped rather than
			    // failing the whole load.
			    if(strArr.length  < 3) continue;
			    // Keyed by the gid as text, so lookups must use the same text form as the gid
			    // field.
			    newUserGroupInfo.addGroup(strArr[2], strArr[0]);
			}           
		}catch(Exception e) {
			// Logs and goes on to the passwd file; groups read before the error stay in
			// newUserGroupInfo.
			logger.error("AixProcessor..initialize(/etc/group) : " + e.getMessage(), e);
		}finally {
			// Closes quietly; a close failure is ignored so it cannot hide the original error or
			// stop the passwd read.
			try {if(br != null) br.close();} catch(Exception ei) {}
		}
		
		// readLoadUser
		try{
			// Same first-pass capture for the passwd file, again allowing for the monitor thread
			// not existing yet.
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
	        	alCommonRawData.add("--->>>  File Name [ " + etcPasswordFileName + "]");
			}
			
			// Reassigns br; the group file's reader was already closed in the finally block above.
			br = new BufferedReader(new FileReader(etcPasswordFileName));
	     
			// Each raw line is captured before parsing, as for the group file.
			while ((tempStr = br.readLine()) != null) {
			
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) {
					alCommonRawData.add(tempStr);
				}
				
				// A passwd line is name:password:uid:gid:...; an empty line splits into one
				// element and is dropped by the length test below.
				String[] strArr      = tempStr.split(":");
				// Fewer than three fields means no uid, so the line is skipped.
				if(strArr.length  < 3) continue;
				// "root:!:0:0::/:/bin/sh" adds uid "0" for user "root"; the name is field 0 and
				// the uid is field 2.
				newUserGroupInfo.addUser(strArr[2], strArr[0]);
			}           
		}catch(Exception e) {
			// Logs and still publishes whatever was gathered, since the assignment below runs
			// after both blocks.
			logger.error("AixProcessor.initialize(/etc/passwd) : " + e.getMessage(), e);
		}finally {
			// Closes the passwd reader whether or not reading succeeded.
			try {if(br != null) br.close();} catch(Exception ei) {}
		}
		
		// Publishes the tables in one reference assignment; readProcessInfo calls getUserNamebyUid
		// and getGroupNamebyGid on this object.
		userGoupInfo = newUserGroupInfo;		
	}
	
	/**
	 * Reads per-interface counters from the gateway, one comma-separated line per NIC, and adds a
	 * NicInfo for each to nicInfos. Any exception is logged and stops the loop, leaving the
	 * interfaces already added in place.
	 */
	@Override
	public void readNetworkInfo(int diffTimeSec) {
		// Holds the current line's fields while walking the gateway output.
		String[] strArr  = null;
		// Column cursor, reset to 0 for every interface line.
		int      pos     = 0;
	    
		try {
			// Each element describes one network interface.
			String[] networkInfoArr = SysMonJniGateWay.getNetworkInfo();
			
			// A null result ends the read quietly; nicInfos is neither cleared nor updated.
			if(networkInfoArr == null) return;
			
			// First-pass capture happens only after the null check, so a missing result records
			// nothing.
			if(SysMonMain.commonMonitorThread.isFirst()) {
				alCommonRawData.add("--->>>  readNetworkInfo");
			}
			
			// Debug logging of every line, with first-pass capture of the same indexed lines.
			for (int i=0;i<networkInfoArr.length;i++) {
				logger.debug("AixProcessor.readNetworkInfo:networkInfoArr[" + i + "] " + networkInfoArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst()) alCommonRawData.add("[" + i + "] " + networkInfoArr[i]);
			}
			
			// Parses each interface in gateway order.
			for (int i=0;i<networkInfoArr.length;i++) {
				
				// Twelve fields in order: name, MTU, speed, rx bytes, rx packets, rx errors, rx
				// drops, tx bytes, tx packets, tx errors, tx drops and collisions.
				strArr = networkInfoArr[i].split(",");
				// Restarts at the first field for each interface line.
				pos = 0;
				// A new object per line, filled field by field below.
				NicInfo nsi = new NicInfo();
				// The interface name is taken as it appears in field 0.
				nsi.name = strArr[pos++];
				// MTU in bytes, parsed as an int.
				nsi.mtu = Integer.parseInt(strArr[pos++]);
				// The reported speed is divided twice by 1024. For example, 104857600 gives 100.
				nsi.speed   = (int) (Long.parseLong(strArr[pos++]) / 1024 / 1024);
				
				// The raw receive counters go into the fields with a 0 suffix as reported; this
				// method does no differencing between cycles.
				nsi.rxBytes0        = Long.parseLong(strArr[pos++]);
				// Receive packet counter, stored as a long.
				nsi.rxPackets0  = Long.parseLong(strArr[pos++]);
				// Receive error counter.
				nsi.rxErrors0      = Long.parseLong(strArr[pos++]);
				// Receive drop counter.
				nsi.rxDrops0   = Long.parseLong(strArr[pos++]);
				
				// Transmit counters follow the same order as receive: bytes, packets, errors,
				// drops.
				nsi.txBytes0        = Long.parseLong(strArr[pos++]);
				// Transmit packet counter.
				nsi.txPackets0  = Long.parseLong(strArr[pos++]);
				// Transmit error counter.
				nsi.txErrors0      = Long.parseLong(strArr[pos++]);
				// Transmit drop counter.
				nsi.txDrops0   = Long.parseLong(strArr[pos++]);
				
				// The twelfth and last field is the collision counter.
				nsi.txColls0   = Long.parseLong(strArr[pos++]);

				// nicInfos is not recreated in this method, so each call adds to the existing
				// collection; how a repeated interface name is handled is up to addNicInfo.
				nicInfos.addNicInfo(nsi);
			}
			
			// Applies configured event settings only after every interface has been added.
			nicInfos.setEventValueFromConfig();
	        
		} catch(Exception e) {
			// Any malformed number ends the loop here; interfaces added before it stay in
			// nicInfos.
			logger.error("Aix.readNetworkInfo() : " + e.getMessage(), e);
		}
	}


	/**
	 * Reads per-disk statistics from the gateway into a new DeviceInfos. The first line sets
	 * whether this call carries device names: with 8 fields names are read and remembered by
	 * hardware path, with 7 fields they are looked up from an earlier call.
	 */
	public void readDeviceInfo() {
		// Replaced at the start, so if parsing fails part way, deviceInfos holds only the devices
		// parsed before the error.
		deviceInfos = new DeviceInfos(); 
		// Decided once from the first line and applied to every line of this call.
		boolean isIncludeDeviceName = false;

		try {
			// Each element is one device line.
			String[] deviceInfoArr = SysMonJniGateWay.getDeviceInfo();

			// First-pass raw capture, headed by a marker line.
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("--->>>  readDeviceInfo");
			}
			// Every line is logged at debug level and, on the first pass, captured with its index.
			for (int i = 0; i < deviceInfoArr.length; i++) {
					logger.debug("AixProcessor.readDeviceInfo.deviceInfoArr["+i+"] " + deviceInfoArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()){
					alCommonRawData.add("[" + i + "] " + deviceInfoArr[i]);
				}
			}

			// Parses each device in gateway order.
			for (int i = 0; i < deviceInfoArr.length; i++) {

				// Seven fields are hardware path, driver name, busy ratio, average wait in ms,
				// average service time, reads plus writes per second and KB per second; an eighth
				// field, when present, is the device name.
				String[] strArr = deviceInfoArr[i].split(",");

				// Only the first line is tested: eight fields there mean every line of this call
				// carries a name, and the name table is rebuilt from scratch.
				if(i==0 && strArr.length == 8){ // if deviceInfo include DeviceName data
					// Stays true for the remaining lines of this call.
					isIncludeDeviceName = true;
					// Rebuilt so names from earlier calls do not linger for devices that are gone.
					hmDeviceNames = new Hashtable<String, String>();
				}

				// A new object per device line.
				DeviceInfo di = new DeviceInfo();
				
				// The hardware path is the key for the name table.
				di.hardwarePath = strArr[0];
				// Driver name, taken as text.
				di.driverName = strArr[1];
				// Busy ratio as a float.
				di.busyRatio = Float.parseFloat(strArr[2]);
				// Average wait in milliseconds.
				di.avWaitMs = Float.parseFloat(strArr[3]);
				// Average service time.
				di.avServ = Float.parseFloat(strArr[4]);
				// Reads plus writes per second.
				di.readWritePerSec = Float.parseFloat(strArr[5]);
				// Parsed as an int, so this field must be whole-number text; "12.5" would throw
				// NumberFormatException and end the loop.
				di.ioKbPerSec = Integer.parseInt(strArr[6]);

				// With names present, the name is taken from field 7 and remembered for later
				// calls that omit it.
				if(isIncludeDeviceName){
					// The eighth field.
					di.deviceName = strArr[7];
					// A hardware path seen twice in one call keeps the later name.
					hmDeviceNames.put(di.hardwarePath,di.deviceName);
				}else{// get deivceName from hashtable
					// Without names, the name comes from the table built by the last call that had
					// them; a path not in that table gets null.
					di.deviceName = hmDeviceNames.get(di.hardwarePath);
				}
				
				// Added in gateway order.
				deviceInfos.addDeviceInfo(di);
			}	
			// Applied once all devices are in the new collection.
			deviceInfos.setEventValueFromConfig();
		} catch (Exception e) {
		    // Logged; deviceInfos keeps the devices parsed before the failure.
		    logger.error("Aix.readDeviceInfo() : "+e.getMessage(),e);
		} finally {
		}
	}

	/** 사용자서비스 정보를 수집한다. /etc/services파일을 읽어서 Port 와 명칭을 HashTable 로 저장한다.
	 */
	public void readNetworkServiceInfo() {
		// Built fresh and published only after the whole file is read, so a read error keeps the
		// previous hmServicePort.
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();

		// Closed in the finally block on every path.
		BufferedReader br = null;
		
		String tempStr = null;
		String[] strArr = null;
		String serviceName = null;
		String port = null;

		// The whole read is in one try; any error skips the publish step.
		try {
			// First-pass capture of the file name and every raw line.
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("--->>>  File Name [ " + procServiceFileName + "]");
			}
			// Reads /etc/services with the platform default charset.
			br = new BufferedReader(new FileReader(procServiceFileName));
			// Each raw line is captured before filtering.
			while((tempStr = br.readLine()) != null){
				if (SysMonMain.commonMonitorThread.isFirst()){
					alCommonRawData.add(tempStr);
				}
				// Blank lines and lines starting with "#" are skipped; a line with leading spaces
				// before "#" is not caught by this test.
				if(tempStr.equals("") || tempStr.startsWith("#")){
					continue;
				}
				// Splits on runs of spaces or runs of tabs: "ssh 22/tcp # comment" gives "ssh",
				// "22/tcp", "#", "comment".
				strArr = tempStr.split(" +|\t+"); 
				// A line with only a service name has no port and is skipped.
				if(strArr == null || strArr.length < 2){
					continue;
				}

				// Field 0 is the service name and field 1 is "port/protocol".
				serviceName = strArr[0];
				port = strArr[1];
				// UDP entries are skipped, so the table only holds TCP ports.
				if(port.endsWith("udp")){
					continue;
				}
				// Keeps the part before "/": "22/tcp" becomes "22". Keys are port numbers as text.
				port = port.split("/")[0];
				// A later line for the same port replaces the earlier name.
				hmNewServicePort.put(port, serviceName);
			}
			// Published in one assignment, so other code never sees a half-built table.
			hmServicePort = hmNewServicePort;
		} catch (Exception e) {
		    // Logged; hmServicePort keeps its previous contents.
		    logger.error("LinuxProcessor.readNetworkServiceInfo() : "+e.getMessage(),e);
		} finally {
			// Closes quietly in every case.
			try { if(br != null) br.close(); } catch(Exception ex) {}
		}
	}

	/** netstat -an 의 정보를 수집한다.
	 */
	public void readNetworkStatusInfo() {
		// Parses `netstat -an` output into a new NetStatusInfos and publishes it only after
		// parsing and sorting succeed.
		NetStatusInfos nsi = new NetStatusInfos();
		// Any failure leaves the previous netStatusInfos in place.
		try {
			// Netstat output goes to its own raw-data list, separate from alCommonRawData.
			if (SysMonMain.commonMonitorThread.isFirst()){
				alNetstatRawData.add("--->>> Command  [  netstat -an ]");
			}
			// runCmd returns the command output as a list of lines.
			ArrayList<String> alList = Util.runCmd("netstat -an",1,true);

			// On the first pass every output line is copied to alNetstatRawData.
			if (SysMonMain.commonMonitorThread.isFirst()){
				for(int i=0; i<alList.size(); i++){
					alNetstatRawData.add(alList.get(i));
				}
			}

			// Hands the full line list to NetStatusInfos, which does the line-level parsing.
			nsi.setNetStatInfo(alList);
			// Sorting runs after all lines are loaded so it sees the complete set.
			nsi.sortNetstatEstbilishList();
			
			// Published last, so readers never see an unsorted or partial result.
			netStatusInfos = nsi;

		} catch (Exception e) {
		    // Logged; the old snapshot stays.
		    logger.error("AixProcessor.readNetworkStatusInfo() : "+e.getMessage(),e);
		} finally {
		}
	}

	/**
	 * Reads file system sizes and inode counts from the gateway into a new FileSystemInfos, unless
	 * configuration selects the shell-based reader. The new collection is published only after
	 * every line parses.
	 */
	public void readFileSystemInfo() {
		
		// When Config.isFileSystemShell is set, readShellFileSystemInfo does the whole job and
		// this method returns without calling the gateway.
		if(Config.isFileSystemShell){
			readShellFileSystemInfo();
			return;
		}
		
		// Built locally and assigned to fileSystemInfos only after the loop finishes.
		FileSystemInfos fsis = new FileSystemInfos();

		String type = null;
		String fileSystemName = null;
		String deviceName = null;
		// Sizes are whole megabytes.
		int totalMb = 0;
		int usedMb = 0;
		// Total and free inode counts.
		int fNodes = 0;
		int fFreeNodes = 0;
		
		// A parse error on any line skips the publish step, keeping the previous fileSystemInfos.
		try {
			// Each element is one mounted file system.
			String[] fileSystemArr = SysMonJniGateWay.getFileSystemInfo();

			// First-pass raw capture, headed by a marker line.
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("--->>>  readFileSystemInfo");
			}
			// Logs each line at debug level and captures it on the first pass.
			for (int i = 0; i < fileSystemArr.length; i++) {
					logger.debug("AixProcessor.readFileSystemInfo.fileSystemArr["+i+"] " + fileSystemArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()){
					alCommonRawData.add("[" + i + "] " + fileSystemArr[i]);
				}
			}

			// Parses each file system in gateway order.
			for (int i = 0; i < fileSystemArr.length; i++) {

				// Eight fields: file system name, type, device name, cluster node count, total MB,
				// free MB, total inodes and free inodes.
				String[] arrStr = fileSystemArr[i].split(",");

				// Field 0 is the file system name.
				fileSystemName = arrStr[0];
				// Field 1 is the type.
				type = arrStr[1];
				// Field 2 is the device name.
				deviceName = arrStr[2];
				
				// Field 3 is passed through to addFileSystemInfo unchanged.
				int clusterNodes = Integer.parseInt(arrStr[3]);
				// Total size in MB.
				totalMb = Integer.parseInt(arrStr[4]);
				// Free MB is only used to derive used space.
				int freeMb = Integer.parseInt(arrStr[5]);
				// Total inode count.
				fNodes = Integer.parseInt(arrStr[6]);
				// Free inode count.
				fFreeNodes = Integer.parseInt(arrStr[7]);

				// Used space is total minus free: 1,000 MB total and 250 MB free gives 750 MB
				// used.
				usedMb = totalMb - freeMb;
				
				// The argument order differs from the field order: the device name comes first and
				// the file system name third.
				fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
			}
			// Published only after every line parsed.
			fileSystemInfos = fsis;
			// Event settings are applied to the collection that was just published.
			fileSystemInfos.setEventValueFromConfig();

		} catch (Exception e) {
		    // Logged; the previous collection stays because the assignment above was not reached.
		    logger.error("AixProcessor.readFileSystemInfo() : "+e.getMessage(),e);
		} finally {
		}
	}
	public void readUsersInfo() {

	}

	/**
	 * Rebuilds the process list from the gateway, one comma-separated line per process. It parses
	 * each line into a ProcessInfo, scales CPU use by active CPUs, maps the native state code,
	 * fills user and group names, counts processes per state, then sorts and runs the process
	 * event checks. There is no try block here, so a malformed line throws to the caller and skips
	 * the lines after it, the sort and the checks.
	 */
	public void readProcessInfo() {

		// Column cursor, reset to 0 for each process line.
		int pos = 0;
		
		// Eight slots, indexes 0 to 7, one per mapped state code; a new array each call so counts
		// start from zero.
		processStateCnt = new int[8];
		// Reset at the start of every call.
		processTotalCnt = 0;
		
		// The object being filled for the current line.
		ProcessInfo currPi = null;
		// The pid is read before the object is built because the ProcessInfo constructor takes it.
		int pid = 0;
		
		// Each element is one process.
		String[] processArr = SysMonJniGateWay.getProcessInfo();

		// First-pass raw capture, headed by a marker line.
		if (SysMonMain.commonMonitorThread.isFirst()){
			alCommonRawData.add("--->>>  readProcessInfo");
		}

		// On the first pass every line is captured with its index.
		for (int i = 0; i < processArr.length; i++) {
			if (SysMonMain.commonMonitorThread.isFirst()){
				alCommonRawData.add("[" + i + "] " + processArr[i]);
			}
		}

		// Parses each process in gateway order.
		for (int i = 0; i < processArr.length; i++) {
			// Every line starts at field 0.
			pos = 0;
			// Fields in order: slot number, uid, pid, ppid, gid, priority, nice, state, threads,
			// start time in seconds, user time, system time, run time in seconds, CPU utilization,
			// resident KB, shared KB, character I/O, open files, then the optional command name
			// and command line.
			String[] strArr = processArr[i].split(",");
			// Field 2 is the pid; it is parsed here for the constructor and again in the pass
			// below.
			pid = Integer.parseInt(strArr[2]);

			// Built with the pid so it has its identity before the other fields are set.
			currPi = new ProcessInfo(pid);

			// Field 0 is the slot number.
			currPi.procNum = Integer.parseInt(strArr[pos++]);
			// The uid is later resolved to a user name through userGoupInfo.
			currPi.uid = Integer.parseInt(strArr[pos++]);
			// Parses the pid again in the sequential pass so pos stays aligned with the field
			// order.
			currPi.pid = Integer.parseInt(strArr[pos++]);
			// Parent pid, used later by checkParentProcessInfo.
			currPi.ppid = Integer.parseInt(strArr[pos++]);
			// The gid is later resolved to a group name.
			currPi.gid = Integer.parseInt(strArr[pos++]);
			// Priority as reported.
			currPi.priority = Integer.parseInt(strArr[pos++]);
			// Nice value as reported.
			currPi.nice = Integer.parseInt(strArr[pos++]);
			// Native state code, remapped by the switch below.
			currPi.state = Integer.parseInt(strArr[pos++]);
			// Thread count.
			currPi.threads = Integer.parseInt(strArr[pos++]);
			// Start time arrives in seconds and is stored in milliseconds; 1,000 becomes
			// 1,000,000.
			currPi.startTime = Long.parseLong(strArr[pos++]) * 1000;

			// Cumulative user CPU time as reported.
			currPi.userTimeTotal = Long.parseLong(strArr[pos++]);
			// Cumulative system CPU time.
			currPi.sysTimeTotal = Long.parseLong(strArr[pos++]);
			// Elapsed run time in seconds.
			currPi.runTimeSec = Integer.parseInt(strArr[pos++]);
			// Raw utilization from the gateway, scaled below by the number of active CPUs.
			float cpuUtil = Float.parseFloat(strArr[pos++]);

			// With hardware threads, divides by active CPUs per thread. For cpuUtil 50,
			// cpuActiveCnt 8 and cpuThreadCount 4 the result is 50 / (8 / 4) = 25. The float cast
			// makes 8 / 4 a float division; without it 6 / 4 would give 1.
			if(this.cpuThreadCount>1){
				// cpuActiveCnt is read from SysMonMain.sysmonProcessor, the processor whose
				// readDynamicInfo last counted active CPUs.
				currPi.cpuUtil =  cpuUtil / ((float)SysMonMain.sysmonProcessor.cpuActiveCnt/cpuThreadCount);
			}else{
				// With one thread per CPU or none reported, divides by the active CPU count: 50
				// across 8 active CPUs gives 6.25.
				currPi.cpuUtil =  cpuUtil / SysMonMain.sysmonProcessor.cpuActiveCnt;
			}

			// Memory sizes may come as decimals; parsing as float and casting truncates, so
			// "1234.9" gives 1234 KB.
			currPi.residentSizeKb = (int)Float.parseFloat(strArr[pos++]);
			// Shared size, truncated to whole KB in the same way.
			currPi.sharedSizeKb = (int)Float.parseFloat(strArr[pos++]);
			// Character I/O as a long.
			currPi.charIOs = Long.parseLong(strArr[pos++]);
			// Open file count.
			currPi.openFiles = Integer.parseInt(strArr[pos++]);
			// The command name is optional; a line that stops before it logs a warning and leaves
			// comm at the constructor's value.
			try {currPi.comm = strArr[pos++];} catch(ArrayIndexOutOfBoundsException e) { logger.warn(e.getMessage() + " : " + processArr[i]);}

			// Without a command line field, the command name is used instead.
			try {currPi.cmdLine = strArr[pos++];} catch(ArrayIndexOutOfBoundsException e) { currPi.cmdLine = currPi.comm; }

			// map the native process state to the agent's state codes
			switch (currPi.state) {
			// Maps native state codes to the agent's codes: 4 becomes 2, 5 becomes 3, 6 becomes 4,
			// 7 becomes 0 and 8 becomes 5.
			case 4:
				// Native 4 is stored as 2.
				currPi.state = 2;
				break;

			// Native 5 is stored as 3.
			case 5:
		        currPi.state = 3;
		        break;

		    // Native 6 is stored as 4.
		    case 6:
		        currPi.state = 4;
		        break;

		    // Native 7 is stored as 0.
		    case 7:
		        currPi.state = 0;
		        break;
		        
		    // Native 8 is stored as 5.
		    case 8:
		        currPi.state = 5;
		        break;

		    // Every other native code, including 0 to 3, becomes -1, which the state count below
		    // leaves out.
		    default:
		        currPi.state = -1;
		        break;
			}

			// Names are only resolved once readLoadUserAndGroup has published a table.
			if(userGoupInfo!=null){ 
				// The lookups take the numeric uid and gid; an id with no entry gives null,
				// handled below.
				currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
				currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
			}

			// A missing or unresolved user becomes the literal "Unknown", so userName is never
			// null after this point.
			if (currPi.userName == null) {
				currPi.userName = "Unknown";
			}

			// The same fallback for the group name.
			if (currPi.groupName == null) {
				currPi.groupName = "Unknown";
			}

        	// Mapped states 0 (running) to 5 are counted; the unknown state -1 is left out.
        	if(currPi.state<=8 && currPi.state>=0){ // 실제 프로가 있는 프로세스만...
        		processStateCnt[currPi.state]++;
        	}

			// The process is added even when its state is -1, so it still appears in the process
			// list.
			addProcessInfo(currPi, false);

		}
		// Sorting runs once after every process has been added.
		sortingProcessInfo();

		// Parent checks need the full current list, so they run after the loop and the sort.
		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		// Closes this cycle's live-process check; it runs after the parent check so that check
		// sees the cycle still open.
		Config.processEvents.endLiveProcessCheck();
	}


    // Sample df and netstat output lines
    private static ArrayList<String> alNetstat1 = new ArrayList<String>();
    /**
     * Netstat lines in the dotted layout, where the last "." in each address separates the port.
     */
    private static ArrayList<String> alNetstat2 = new ArrayList<String>();
    /**
     * df-style lines with sizes in 1M blocks, including entries that wrap onto two lines.
     */
    private static ArrayList<String> alFilesystem = new ArrayList<String>();

    static {
        // Header row: file system, 1M-blocks, used, available, use percent and mount point; the
        // lines after it follow these columns.
        alFilesystem.add("Filesystem           1M-blocks      Used Available Use% Mounted on  ");
        // Each row ends with trailing spaces, so a parser needs to trim or split on runs of
        // whitespace.
        alFilesystem.add("/dev/sda3               100488     31692     63692  34% /           ");
        alFilesystem.add("tmpfs                    11996         1     11995   1% /dev/shm    ");
        alFilesystem.add("/dev/sda1                 1008       107       851  12% /boot       ");
        // A long device name stands alone on one line and its numbers follow on the next line,
        // whose first column is blank.
        alFilesystem.add("/dev/mapper/vg01-lvol1                                              ");
        // The continuation line starts with spaces and carries only the size columns and the mount
        // point; it belongs to the device line just before it.
        alFilesystem.add("                        100794      1795     93879   2% /ARCH       ");
        // Another wrapped entry: the device name alone on one line.
        alFilesystem.add("/dev/mapper/vg01-lvol2                                              ");
        // Its size columns and mount point on the continuation line.
        alFilesystem.add("                        100794       188     95486   1% /ORADUMP    ");
        // A third wrapped entry, showing the same two-line pattern.
        alFilesystem.add("/dev/mapper/vg01-lvol3                                              ");
        // Continuation for the device line above; this is the last df line in the list.
        alFilesystem.add("                        643156    409264    201222  68% /ORADATA    ");

        // Linux-style netstat rows: protocol, receive queue, send queue, local address, foreign
        // address and state, with ":" between address and port.
        alNetstat1.add("tcp        0      0 0.0.0.0:9611                0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 0.0.0.0:111                 0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 0.0.0.0:21                  0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 0.0.0.0:22                  0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 127.0.0.1:631               0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 127.0.0.1:25                0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 0.0.0.0:18649               0.0.0.0:*                   LISTEN          ");
        alNetstat1.add("tcp        0      0 0.0.0.0:9601                0.0.0.0:*                   LISTEN          ");
        // An ESTABLISHED row: both sides carry a concrete address and port, unlike the wildcard
        // LISTEN rows above.
        alNetstat1.add("tcp        0      0 192.168.0.100:23             192.168.15.153:54506        ESTABLISHED     ");
        // A TIME_WAIT row mixed in among the ESTABLISHED ones.
        alNetstat1.add("tcp        0      0 192.168.0.100:9601           192.168.7.144:2967          TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 192.168.0.100:43051          192.168.7.65:1526           ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 192.168.0.100:11342          192.168.0.100:1521           ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 192.168.0.100:43017          192.168.7.65:1526           TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 192.168.0.100:23             192.168.15.153:34318        ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 192.168.0.100:43048          192.168.7.65:1526           TIME_WAIT       ");
        // IPv6 wildcard listeners use ":::" followed by the port, with ":::*" on the foreign side.
        alNetstat1.add("tcp        0      0 :::55051                    :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::111                      :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::1521                     :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::13782                    :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::22                       :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::13783                    :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::23                       :::*                        LISTEN          ");
        // An IPv6 loopback listener written as "::1:" followed by the port.
        alNetstat1.add("tcp        0      0 ::1:631                     :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 ::1:25                      :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::13722                    :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::13724                    :::*                        LISTEN          ");
        alNetstat1.add("tcp        0      0 :::7712                     :::*                        LISTEN          ");
        // IPv4-mapped IPv6 form, "::ffff:" followed by a dotted address and ":port"; most of the
        // rows in this list use it.
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60786   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53591   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57600   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56937   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53647   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52933   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49226   ESTABLISHED     ");
        // A TIME_WAIT row in the IPv4-mapped form.
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:53444  TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53571   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52948   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53720   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60614   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.146:35568  TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53708   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61531   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53722   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52950   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:64007 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53714   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63310   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53906   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53704   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57562   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53369   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58296   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53587   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60598   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52817   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52961   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52815   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52960   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57597   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57586   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:50440   ESTABLISHED     ");
        // A connection whose foreign side is the same host as the local side, also seen from the
        // other end earlier in this list.
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.0.100:11342   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57832   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49476   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53735   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53723   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53066   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58257   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53766   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53721   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61529   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53768   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49898   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53224   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57328   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:51463   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57576   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58315   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57831   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53726   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53365   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53580   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52951   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54011   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:50791   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58295   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:55797   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53710   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49195   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52936   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53725   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:53447  ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49958   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52932   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49900   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53907   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49197   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60949   ESTABLISHED     ");
        // An IPv6 loopback connection in TIME_WAIT, written with "::1:" on both sides.
        alNetstat1.add("tcp        0      0 ::1:34298                   ::1:62409                   TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57599   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50394   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56940   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52958   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54002   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53685   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60929   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56938   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:64012 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57770   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53648   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65010   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53541   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49437   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49775   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53578   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58258   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57425   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53577   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53705   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52186   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61527   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53106   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53583   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54021   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53909   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58255   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63313   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:51794   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53712   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52814   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60931   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60932   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52959   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53737   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:55868   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52733   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53728   ESTABLISHED     ");
        // A TIME_WAIT row among the long run of ESTABLISHED rows on the same local port.
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53443   TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52489   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62664   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60933   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54022   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53715   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57766   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60632   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53717   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57359   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:65506   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53572   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57843   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53992   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53706   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49769   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53991   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50066   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56941   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60782   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:59963   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53367   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52185   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53056   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60629   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50087   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61519   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57844   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53738   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:64474   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:63999 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50079   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53573   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53148   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58259   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53734   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52935   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.144:3040   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50683   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61509   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52957   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60936   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53765   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49202   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53646   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53908   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.165:61062 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53183   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60616   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53181   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:64000 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53592   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53709   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50083   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56939   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:51271   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60784   ESTABLISHED     ");
        // Another TIME_WAIT row in the IPv4-mapped form.
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.146:35555  TIME_WAIT       ");
        // A second IPv6 loopback connection in TIME_WAIT.
        alNetstat1.add("tcp        0      0 ::1:10477                   ::1:33260                   TIME_WAIT       ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:60333 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53368   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53107   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.187:42870  ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53970   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53590   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52818   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65011   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53702   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61335   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57566   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50984   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54031   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49755   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60950   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60136   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60135   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53719   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52816   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53096   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:55795   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49771   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60947   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54195   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57596   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53764   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65009   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52654   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61515   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49204   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53707   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63311   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53185   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53576   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60631   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53542   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61510   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53182   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:51062 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53585   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49206   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:55864   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53184   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53588   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53716   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60930   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:53428  ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53579   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53787   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53479   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53644   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53703   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58256   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.165:61063 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49199   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57327   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53973   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49773   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50845   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65008   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53736   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60032   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53729   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:63575   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53582   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49482   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49899   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53718   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53701   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57427   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52934   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61511   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53727   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53905   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60424   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53574   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52819   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53724   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:52490  ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:50792   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52133   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53584   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62638   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53767   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49767   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61512   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53700   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53645   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53713   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49970   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61517   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49772   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53581   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53366   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53589   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52952   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.144:3097   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53575   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50534   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63314   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52949   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:59588   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49198   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:59606   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53711   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49897   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:63998 ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61337   ESTABLISHED     ");
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52131   ESTABLISHED     ");
        // Last row of the colon-style list.
        alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62690   ESTABLISHED     ");

        // Dotted-style rows: the port is the part after the last ".", so a parser must split on
        // the final dot rather than on ":".
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.57147     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.58059      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.56472      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63939     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.144.2290      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.61971      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.51699     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.57528      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.61277      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50287      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50185      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.51798      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.31.61026      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49931      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3315      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49926      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51076     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61424      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41873     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50159      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58466     192.168.93.212.1143     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57540      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49927      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61291    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.53279     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.56787      ESTABLISHED");
        // A wildcard listener: "*." plus the port on the local side and "*.*" on the foreign side,
        // state LISTEN with trailing padding.
        alNetstat2.add("tcp        0      0  *.49368                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.160.33391     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59161     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55663    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52950     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.44787     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.59279     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.55489     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.58803      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63279     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55662    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.4234      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51416     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.56156     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49921      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57577     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57600     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51774      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50323      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.35645     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49726      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49725      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49724      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49935      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58505     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58337      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50264     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49925      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.60908    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58205     192.168.15.205.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57762     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.57203     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.56970     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.53308      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57758     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.58149      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.34888     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.60831     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.50206     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.19.32240      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.52327    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49914      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51008    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.58896     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51021    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63961     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.52126      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.50285      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65478     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3314      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63956     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.19.46899      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.54546    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.56405     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.33268     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50254      ESTABLISHED");
        // A listener bound to one local address instead of "*", with "*.*" as the foreign side.
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.33256     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.51584     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57192     192.168.93.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.65451      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41165     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60707      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.4714      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.64448      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.49591     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63172     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49818      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49817      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49819      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.60288      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59472      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.48483     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.37881     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.50757     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63172      ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.2006                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.59607     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.59161      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51572     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51466     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58614    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.34332     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.63091    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50255      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61833     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64543    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.19.32242      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.59824     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.18.32005      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.18.32008      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.37994     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.60727     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52977     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.37434     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57932      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.146.60391     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.64708      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49821      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49820      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49822      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55757    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49932      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55678    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.50570    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54076     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58423     192.168.93.212.1115     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53231      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57561     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57571     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.64709      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.60949    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.52935     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61488      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3316      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.38210     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41865     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.58159      ESTABLISHED");
        // A loopback listener in the dotted form.
        alNetstat2.add("tcp        0      0  127.0.0.1.49165        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60708      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57805      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41172     ESTABLISHED");
        // Columns here are padded by a different number of spaces, so a parser must split on runs
        // of whitespace, not on fixed offsets.
        alNetstat2.add("tcp        0      0  192.168.1.28.49315       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.1.28.49896       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41876     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.62441      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.60670     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57425      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.64114     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57259      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58656    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.51455      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63131     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49824      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49823      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49825      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49716      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49715      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49717      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.144.4870      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58222    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58539     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58539      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32811     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.130.1029      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49749      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49748      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49750      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50359     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58256     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.168.2812      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.52706      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.74.47.54497     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55527    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55977     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64103    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49930      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57066      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63945     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.19.32243      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55811      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.64285    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.61257     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53307     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52154     192.168.61.221.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62261     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49753      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49751      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49752      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49312       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.1.28.49309       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.49211     192.168.7.58.5302       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.59607      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49164        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3311      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57698     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.59885      ESTABLISHED");
        // A loopback connection; its reverse direction appears as a separate row further down.
        alNetstat2.add("tcp        0      0  127.0.0.1.5302         127.0.0.1.49198         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50263      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49895       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50321      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49166        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.62969      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3310      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52949     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57572     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57560     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63936     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1055      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1058      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61681    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.57699    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50717     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32815     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.60750     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50201     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49835      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.51456      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49837      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49924      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51009     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.57085     ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.4045                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.63866    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64391     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58807    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60704      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.48596     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58983     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57432     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.58325     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.33659     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.54381     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.60878     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.50050     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50064     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.51505      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1075      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.59422     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60242      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1067      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.52093     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.55005     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62070     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.57084      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.62070      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.54537      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.34990     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49826      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49827      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49828      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49608      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49606      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60603     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.53820      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.64368    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63941     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63940     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63950     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62501     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.59885     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.39933     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57403      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63960     ESTABLISHED");
        // A row on a different local interface than most of the list.
        alNetstat2.add("tcp        0      0  10.1.1.28.49219        10.1.1.29.5300          ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49207        127.0.0.1.49208         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49220       192.168.1.29.5300         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53308     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51589      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49205        127.0.0.1.49206         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55103    ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49206        127.0.0.1.49205         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.142.3589      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49208        127.0.0.1.49207         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1071      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1070      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1069      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55328     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.57075      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.50191      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57392      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.50192      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55707     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63929     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50191      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.64230      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51799      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.33.49536      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.54773      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49829      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49830      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49831      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51018    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58615    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51665     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.18.32007      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61205     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.60203     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57582     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64892     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63508      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.49521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57705     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.57073      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55043      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60313     192.168.74.30.1523      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49640      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49641      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.52707      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41871     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.33641     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61398    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50255     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57568     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.60745     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.60748     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.56944     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.50172     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.40570     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55705     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49833      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.58158      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49834      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53616     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.47115     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.58724      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.56970      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.64929     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.49522     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.33.49753      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.168.2582      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61396     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.146.52852     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.44068     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.38581     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.49120     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.43874     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1060      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1064      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.52908     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50811     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.34287     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49937      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.44690     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53533      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53204      ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.49154                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.13722                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50275      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49728      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49727      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49729      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.41108     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60701      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.53053     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51605     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3322      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.57726    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.49177    ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.2347                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.144.2297      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61249     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53696      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61168     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49655      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49656      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49657      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60025     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59058      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49758      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.53792     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55040      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.59824      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49757      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.53759     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55329     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49759      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.60746     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.64115     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63525      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.57146     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.52122      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.55845     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.35942     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.60724     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57703     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49847      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49848      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49849      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49618      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49612      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49616      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.48169     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.53273     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49625      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49624      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49626      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49648      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49646      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49647      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49710      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49709      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49711      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49840      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49838      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.62252      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55809      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63280      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60706      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.62586      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.49222      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.57339      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49691      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49692      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.33.61871      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.50344    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.60885     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57957      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61487     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51665      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50446      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63942     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32807     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32808     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.39814     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50191     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.50112     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.36.187.64280    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.61257      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.35189     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.59257     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58953     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.49737    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51917      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.50301     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.52419     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.60764     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49760      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49761      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49762      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.54593      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.61833      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58505      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51019    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.57809    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63296     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49714      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49713      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49712      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57559     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62404      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.46264     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.60775     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1074      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57126      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1072      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1073      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53229      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.54188     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60702      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49919      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.59270    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.49523     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63951     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63953     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.53055     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64346     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49644      ESTABLISHED");
        // One of the few rows with a nonzero third column, the send queue.
        alNetstat2.add("tcp        0     22  192.168.7.53.1521      192.168.7.56.49643      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49645      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62794      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49696      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49694      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49695      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57560      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.41930     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.57608     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49654      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49652      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49653      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49310       192.168.1.29.49478        ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.9601                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.58144      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63131      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50365      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63952     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.64724      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.44894     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.35240     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.44307     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.55977      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61258      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63954     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57348      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1076      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59823     192.168.74.30.1523      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.54928     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59115     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58688    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50816     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54011     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.58724     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.31.51370      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.60393     ESTABLISHED");
        // Another row with a nonzero send queue.
        alNetstat2.add("tcp        0    341  192.168.7.53.1521      192.168.107.82.62113    ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.7161         *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.1.28.49311       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55758    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59056      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.61998      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.58262     ESTABLISHED");
        alNetstat2.add("tcp        0      0  10.1.1.28.5300         *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.60670      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.58717     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50166      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.199.32818     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51572      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49771      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49770      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49769      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50589     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49846      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49844      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49845      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61853     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57157     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.50343    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.31.63764      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.51883     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.50044     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49841      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49842      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49843      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50200     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.53198     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.49593     ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.13724                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.13782                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.13783                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.1.28.49312       192.168.1.29.49553        ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49314       192.168.1.29.49479        ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64230     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.52977      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.54928      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49607      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41149     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49609      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.64097      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.48639     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.65125    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62528      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50775     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1077      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1078      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.33751     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54539     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55917    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.36432     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49690      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49688      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49689      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57573     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.37505     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.60744     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55031     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.58442    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55814      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50164      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1079      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.50571    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.49653      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41171     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.37305     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58284     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50775      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59113     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55813      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55046      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60709      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58522    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53202      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53534      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.57392    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.50060     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49701      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49700      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49722      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49721      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.62991      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.60988      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.61396      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.162.47887     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63962     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.64930     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.33264     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53039      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51009      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61424     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49923      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51076      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50365     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50321     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3308      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60700      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.1476         *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.53134     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.49476                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49635      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49634      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49633      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49719      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49718      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.65478      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.49363      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49720      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.38496     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.39027     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.59145     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.33581     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60078     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.56285     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.58041      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63948     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51774     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51840      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51840     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.64808      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63938     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58137     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.36297     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61285    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.51898      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55715     192.168.93.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.52792     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49681      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49680      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49679      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.42101     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57576     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.34653     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.60934      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63516      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.52123      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58079     192.168.15.205.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57699      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64558     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.56928     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55047      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.1521                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  127.0.0.1.49327        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49857      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49203        127.0.0.1.49204         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49858      ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.2121                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.61994      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.57747    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59114     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55742    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.59272    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62982    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60703      ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.49153                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.50446     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.48781     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.57084     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64133    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49922      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49860      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.42365     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.59612     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.50472     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60978     192.168.7.120.1521      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.58723     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65057     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.41279     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57817     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61258     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62015     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57760     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54537     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54065     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51589     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.55820     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.38587     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.52093      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55739    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.47491     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55030    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61249      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61487      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62962    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50354     192.168.7.58.1521       ESTABLISHED");
        // A nonzero send queue on a connection to a different local address.
        alNetstat2.add("tcp        0     11  192.168.23.31.1521     192.168.7.191.40883     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.49568    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63832     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52152     192.168.61.221.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57704     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57567     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50928     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.49952    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.54763      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53227      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61488     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49705      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49703      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49704      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.59885      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.45592     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.38928     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.47728     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.52755    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41158     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61214     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.36.187.64065    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49678      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49677      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57552      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.58004      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51051     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50354      ESTABLISHED");
        // A row with a nonzero send queue on a different local port.
        alNetstat2.add("tcp        0      2  192.168.7.58.23        192.168.14.25.3874      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58256      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.32992     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62267     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60759     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58644    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.60907    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51216      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55679    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14314    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49850      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49851      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49852      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.47836     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49623      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63078      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.58147      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49621      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49622      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.52120      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.62588     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55451     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53535      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51799     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.5071                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.2345                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51416      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61117     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49918      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53266     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3321      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49780      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49779      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49778      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55734    ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.5070                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.64612     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49854      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49853      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.58397     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.56358     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.49384     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57581     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41157     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63946     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.63136    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.130.1086      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.56927     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53230      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.45168     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.57083     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.63836    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.54636     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.36041     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50296      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50162      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.39117     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50160      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58224    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.33253     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.34963     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53205      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3312      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61198     192.168.8.24.1542       ESTABLISHED");
        // Loopback connections appear in both directions as two separate rows.
        alNetstat2.add("tcp        0      0  127.0.0.1.6100         127.0.0.1.49365         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49313       192.168.1.29.49479        ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.54764      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61906    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.50709     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.56929     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62630      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51417      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49477        127.0.0.1.6100          ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.62782     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49670      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49671      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49672      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.59677     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58284      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49674      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49673      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49675      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49699      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49697      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49698      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57455     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41163     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55042      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57804      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.33329     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60241      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51917     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.59884      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58910     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.51604      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.60082     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.61003      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50154      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.60735    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50158      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.42462     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.53571      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51015    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64193     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.36.187.64684    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55818      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57123      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53201      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62964    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.31.52013      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.51454      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3319      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53532      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.63864    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.31.63763      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60080     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41155     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3317      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61166     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.60431     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.59107    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.19.32241      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49617      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49613      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49615      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49731      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58223    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49732      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50211      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.54752      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1038      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49783      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49782      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49781      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63959     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.19.46900      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51158      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58258      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.58269      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.61248     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.49504     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49789      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49788      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49787      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.57201     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63957     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53431     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.59870     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.51795      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57455      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.50465     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.41824     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49768      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49767      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49766      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49866      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49865      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49867      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.146.60378     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57417      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57954      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.42738     ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.5302         127.0.0.1.49197         ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49197        127.0.0.1.5302          ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64989     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50367      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.59422      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.56409     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.48501     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.53780      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.59279      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51051      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57191     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58920    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14321    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58617    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.51787    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.38463     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55719     192.168.93.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49746      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49745      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61090     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57764     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63934     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60841     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.34151     ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.6200                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50155      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.59088      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55045      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50211     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64146     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57339     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57827     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49765      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49763      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49764      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49167        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.49152                *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.135                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.57330      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.61239     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63324      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52953     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63935     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57566     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50264      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49308       192.168.1.29.49895        ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63764     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.55491      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50278     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.64763      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64763     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.54188      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.130.1048      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.5300        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.50832      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49863      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49862      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49864      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.47635     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.39864     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63131      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14317    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61167     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49170        127.0.0.1.606           ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.606          127.0.0.1.49170         ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.9611                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50332      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57563     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.49529      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63955     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64630     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.52975    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.4233      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.39290     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.56787     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63944     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.52124      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63947     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58619    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.54397      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62981    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49739      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49740      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.55822     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63854     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49163        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63764      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64629     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.45048     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.36221     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49784      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49785      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49193        127.0.0.1.5302          ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49198        127.0.0.1.5302          ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61907    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49920      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.61646     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.51796      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49744      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49743      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49742      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61244     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62260     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62904      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62849      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.45417     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50275     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.35310     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1049      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1046      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1040      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.49653     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51158     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60990     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63069     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.57282     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.55044      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58715    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49636      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49638      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.5302         127.0.0.1.49193         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.54810      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.60060      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57124      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.18.32003      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57301      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51436     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50254     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.58719      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55687    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51014    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.42410     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65004     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.144.2391      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.33103     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.58160      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.63877    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60604     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59057      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55029     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50928      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.33519     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.58282     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49777      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49775      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49776      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53267     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58658    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57575     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57452      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.59511      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52050     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51216     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57328     192.168.7.65.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63907     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49614      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49610      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49642      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60988     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49632      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49631      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49630      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.49266    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55709    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.64808     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49755      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58269     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49754      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57122      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49756      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54809     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.57596    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.53138     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51896     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.34868     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.33211     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.55634     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.58719     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49620      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49611      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49619      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65003     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.60841      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.49591      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.58723      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62437     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63295     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.53571     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58895    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.61918    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58803    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49686      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49685      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49793      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49794      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49795      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49790      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49792      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.63436      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.57858    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49797      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49796      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49798      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.63486      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14318    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.55539     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.49785     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.49533     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52057     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57054     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62620    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.49111     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.39290     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32816     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32813     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32812     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.52047     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.40953     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.39538     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.33.50109      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.33.49787      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3318      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.65449      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64122    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.142.3500      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51678     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49877      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.63435      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55815      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63928     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.61781    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57803      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.60749     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.38483     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.41533     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.57827      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.57074      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49737      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49736      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49738      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61199     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.40721     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.55874     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57763     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.56595      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57599     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52954     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55491     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.52708      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3309      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49199        127.0.0.1.5302          ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49162        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.5302      192.168.7.58.49211      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50332     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.57121     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.54748    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49733      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49734      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49735      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.51682     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50812     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63593      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.60447     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62963    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49774      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49773      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.63837    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.65191    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49772      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49365        127.0.0.1.6100          ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.6100         127.0.0.1.49477         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.65463      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58616    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3320      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.57632     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.32981     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1033      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1052      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.105.1043      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.62440      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.52705      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.41061     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.48962     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.60110     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.53920     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.37647     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.51166     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.49182     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.40658     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64990     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49869      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49868      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49870      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53531      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.43618     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.55536     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49629      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49628      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49627      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60842     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.52709      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50323     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60243      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.33391     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59055      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62253     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.55641     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.56916     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.64116     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.160.64832     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.60934     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.33321     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.57529      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.56967      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.162.47374     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.61589      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.160.64910     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49659      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49658      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49660      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.57072      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58921     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62483     192.168.15.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.56919     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53558      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49933      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.33193     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.130.2541      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65286     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62924      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49873      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49871      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49872      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50351     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49693      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49691      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49694      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64102    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59471      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55808      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.61243      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50161      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41159     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.59089      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41167     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64269     192.168.93.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.54873    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.36528     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.56489      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.144.2366      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50359      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.62102      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49667      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49668      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.53388      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.36241     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.49145     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.48352     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.34923     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54593     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.51994    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.62618    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.51933      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.51013    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.50340    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14320    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.51678      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.58717      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55733    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.195.2127     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.60872    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.51504      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.57219      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.53404    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.34367     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64340     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.49855     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54058     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.57219     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.64950      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.45601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49804      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49802      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49803      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49673      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49674      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49672      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.34121     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62001     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62252     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.58678     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.50196      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.50195      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.50193      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57580     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63937     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63943     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32809     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.199.32810     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.32.50284      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61398     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.50200     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50263     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50717      ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.5302         127.0.0.1.49199         ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49170        *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61214      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53203      ESTABLISHED");
        // A nonzero send-queue row near the end of the list.
        alNetstat2.add("tcp        0    104  192.168.7.53.1521      192.168.7.32.54774      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.56728      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54095     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63927     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.51150      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60705      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.58053      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49666      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49665      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49664      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64891     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.50341     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.53545     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.48620     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.51107     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.18.32004      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60321     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58337     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.57282      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.51150     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49799      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.52948     192.168.15.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49800      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49801      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50273      ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.587                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.25                   *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.19.46901      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.146.60377     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63069      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49874      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49875      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49876      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49651      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49650      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49649      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49661      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49662      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49663      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.19.46902      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.130.1878      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.38733     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.56250     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.51682      ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.22                   *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.5303                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50291      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50294      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50295      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55706     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41156     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.50849     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.51023     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.46424     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.41055     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.58255     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.58822    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55030     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3307      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.54503    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61243     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49939      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.50708    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49670      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49676      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50288      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50262      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50262     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.61646      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58897    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.62102     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63280     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.57782     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63401      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.53474      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.57076      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.54590    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.36.187.64281    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64123    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14319    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63138      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62833      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50296     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.146.43372     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.57809    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.45811     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.47848     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50601     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.50341    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.62588      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.168.1693      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57431     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.50584    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.54872    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.61003     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55816      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50273     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.58258     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64973     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57165     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.56919      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.45567     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.54933      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.55490      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63324     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59402     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63958     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57598     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.50830     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.47677     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49678      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.54871    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.58221    ESTABLISHED");
        alNetstat2.add("tcp        0      0  *.111                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58618    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.49923     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61479    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.49556    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.58657    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.187.41552     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.57747      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.56337      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49805      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49806      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49807      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57341      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.51797      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50367     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63517      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.64931     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.62692      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.144.1208      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57759     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.49363     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55812      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64950     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.57832     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50292      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50293      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50290      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.54719     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49929      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.121.36.14315    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50351      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.61248      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.55329      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.80.53279      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.49758      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.54933     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49809      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49808      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49810      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.3313      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.57068    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.59059      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58094     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.50867    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.57675     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.49938      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.51417     192.168.7.80.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.38067     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60060     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.63295      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.62586     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.50321      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.25.63490      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57504      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.62175    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.50490    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63933     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49682      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49683      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49684      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.54810     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.60026     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.8.34.50328      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.65111    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.39228     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.36738     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64347     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.55890     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50590     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.50810     192.168.22.165.1601     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.93.220.64097    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.150.2268      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.54917    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59304     192.168.15.220.1521     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49816      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49814      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49815      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.19.32239      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.52521      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.187.56706     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.34866     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.58163     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.49475     192.168.7.53.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.49204        127.0.0.1.49203         ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.1.28.49897       *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49813      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49812      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49811      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.43197     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.43052     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.44179     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.55817      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.61526    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.5.162.55597     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.55708    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.15.220.64506    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.63949     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57574     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.8.23.57928      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.50568    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.188.57148     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57125      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.107.82.63609    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49687      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49685      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49686      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.19.46903      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.59403     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.31.51825      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.37429     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49706      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49707      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.56.49708      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.49810     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.46057     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.194.57267     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.58517     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49690      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.49689      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.32.50289      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.203.54614     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.160.64874     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.130.1887      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65002     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.200.57569     ESTABLISHED");
        alNetstat2.add("tcp        0      0  127.0.0.1.6100         *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  192.168.7.58.1521      192.168.7.58.50278      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.62782      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.53.49475      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.64190     192.168.8.24.1542       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.191.54042     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.34901     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.192.40493     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.76.50163      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.5.162.40636     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.80.1521      192.168.7.170.56473     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.65386     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57756      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.18.53228      ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.58277     192.168.107.204.1521    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.61.221.49899    ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.7.58.63593     192.168.7.58.1521       ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.56402     ESTABLISHED");
        alNetstat2.add("tcp        0      0  192.168.23.31.1521     192.168.7.193.40029     ESTABLISHED");
        // A run of TIME_WAIT rows, each padded with trailing spaces after the state.
        alNetstat2.add("tcp        0      0  192.168.7.58.60967     192.168.8.24.1542       TIME_WAIT  ");
        alNetstat2.add("tcp        0      0  192.168.7.58.60973     192.168.8.24.1542       TIME_WAIT  ");
        alNetstat2.add("tcp        0      0  192.168.7.58.60974     192.168.8.24.1542       TIME_WAIT  ");
        alNetstat2.add("tcp        0      0  192.168.7.58.60975     192.168.8.24.1542       TIME_WAIT  ");
        alNetstat2.add("tcp        0      0  192.168.7.58.60976     192.168.8.24.1542       TIME_WAIT  ");
        // The list ends with wildcard listeners on a range of ports, each in the "*.port" form.
        alNetstat2.add("tcp        0      0  *.513                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.23                   *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.21                   *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.1712                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.5302                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.9                    *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.113                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.512                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.514                  *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.5989                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.2301                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.5227                 *.*                     LISTEN     ");
        alNetstat2.add("tcp        0      0  *.49191                *.*                     LISTEN     ");
        // Last sample line; the same wildcard listener appears earlier in the list too, so the
        // data holds duplicate listener rows.
        alNetstat2.add("tcp        0      0  *.22                   *.*                     LISTEN     ");
    }
}
