/*
 * Collects host metrics for the monitoring agent on a SunOS host and stores them in fields
 * inherited from SysMonProcessor. The constructor calls initialize, which sets the CPU and
 * process-state name tables and column positions. When configured, it parses one comma-separated
 * static string from the native gateway, runs sysdef for the per-user process limit, and loads the
 * group and password files into a uid/gid name lookup. Periodic read methods then each pull one
 * category, either from the native gateway or from a file or command, and parse it by fixed field
 * positions. readProcessInfo depends on userGoupInfo from readLoadUserAndGroup and on cpuActiveCnt
 * from readDynamicInfo. On the first monitoring pass, every reader also copies its raw input into
 * raw-data lists.
 */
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
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import java.util.Hashtable;

/**
 * Fills the fields it inherits from SysMonProcessor (CPU counts, usage arrays, memory totals, NIC,
 * device, file-system, netstat and process collections) from the native gateway, system files and
 * commands. Callers then read those fields. Nothing is returned from the read methods; each one
 * publishes by assigning or mutating inherited state.
 */
public class SunOsProcessor extends SysMonProcessor {
	/**
	 * Path read by readNetworkServiceInfo to build the port-to-service-name map. It is static and
	 * not final, so any code in this class could repoint it for every instance.
	 */
	private static String procServiceFileName = "/etc/services";
	/**
	 * Group file read first by readLoadUserAndGroup. Each line is split on ':', and field 2 (the
	 * gid) and field 0 (the name) are handed to addGroup.
	 */
	private static String etcGroupFileName = "/etc/group";
	/**
	 * Password file read second by readLoadUserAndGroup. Field 2 (the uid) and field 0 (the login
	 * name) of each ':'-separated line go to addUser.
	 */
	private static String etcPasswordFileName = "/etc/passwd";
	/**
	 * One logger for the class. Every read method logs its exception with the stack trace here and
	 * then returns normally, so failures appear only in the log, never to the caller (except where
	 * noted below).
	 */
	static Logger logger = Logger.getLogger(SunOsProcessor.class);

	/**
	 * Runs initialize eagerly, so a new instance already has its tables, limits and user/group
	 * map. initialize catches its own exceptions, so construction completes even when the native
	 * static read or a command fails.
	 */
	public SunOsProcessor() {
        // initialize is also public and can be called again later; each call resets the name
        // tables, positions and HZ and reloads the user/group map.
        initialize();
    }
    
	@Override
	public void initialize() {
		// Logged before any work, so the line appears even if everything after it fails.
		logger.info("SunOs initialize");
		
		// CPU state labels. Index 0 is an empty string, so the real labels start at index 1. The
		// table is replaced, not appended to, on every initialize call.
		String[] cpuStateNames0 = {"","idle","user","system","iowait","swap"};
		// Assigns the platform table to the inherited field that other code reads by index.
		CPU_STATE_NAMES = cpuStateNames0;
		
		// Eight process-state labels with an empty slot at index 0. The switch in readProcessInfo
		// maps native states into codes 0..7, and processStateCnt is sized 8 to match this table's
		// length.
		String[] procStateName0 = {"","sleeping","running","zombie","stopped","starting","on cpu","swapping"};
		PROC_STATE_NAMES = procStateName0;
		
		// Column indexes into each five-wide currCpuUsage row: idle 0, user 1, system 2, wait 3,
		// nice 4. readDynamicInfo stores the per-CPU values strictly in the order the native line
		// lists them. The native line must therefore use this same order, or the wrong value lands
		// under each name.
		OS_CPU_SYS_POS    = 2;
		OS_CPU_USER_POS   = 1;
		OS_CPU_NICE_POS   = 4;
		OS_CPU_WAIT_POS   = 3;
		// Idle is column 0. This is also the first value after the CPU identifier in each per-CPU
		// line parsed by readDynamicInfo.
		OS_CPU_IDLE_POS   = 0;
		
		// Sets the shared static tick rate on SysMonMain to 1 for the whole process. Any other
		// code reading HZ sees this value after the processor is built.
		SysMonMain.HZ = 1;
		
		// Defaults that survive when the static read is disabled or fails before overwriting them.
		// cpuVenderId is never assigned anything else in this class, so it stays "Unknown" in the
		// log line below.
		cpuModelName = "Unknown";
		cpuVenderId = "Unknown";
		// One thread is the fallback until the static string supplies field 1.
		cpuThreadCount = 1;
		
		// A single try wraps every step. If parsing the static string throws (for example a
		// non-numeric field), readMaxUserProcs and readLoadUserAndGroup are skipped too, and
		// userGoupInfo keeps whatever it held before, possibly null.
		try {			
			// Static host facts come from the native library only when this configuration flag is
			// set; otherwise the defaults above and the sysdef and user/group reads are all that
			// run.
			if(Config.isReadOsStatInfo) {
				// The native string holds at least seven comma-separated fields: CPU count, thread
				// count, clock in MHz, model, memory MB, swap MB and boot time in seconds. Example
				// "4,8,1200,M1,16384,8192,1300000000" gives cpuCnt 4, cpuThreadCount 8, cpuClock
				// "1200Mhz", model "M1", memTotalMb 16384, swapTotalMb 8192 and bootTime
				// 1300000000000.
				String staticInfoStr = SysMonJniGateWay.getStaticInfo();
				// The raw string is kept in the debug log so the field layout can be checked
				// against what the library actually returned.
				logger.debug("SunOsProcessor.initialize:" + staticInfoStr);
				
				// Plain comma split. A model name containing a comma would shift every later field
				// by one, so parseInt on field 4 would fail and abort the rest of the try.
				String[] strArr = staticInfoStr.split(",");
				
				// The count read here is the value logged at startup. readDynamicInfo overwrites
				// cpuCnt on every cycle from the native dynamic data.
				cpuCnt = Integer.parseInt(strArr[0]);
				cpuThreadCount = Integer.parseInt(strArr[1]); 
				// The clock is stored as display text with "Mhz" appended, not as a number. Field
				// 2 "1200" becomes "1200Mhz".
				cpuClock = strArr[2] + "Mhz";
				
				// The model is taken verbatim, including any surrounding spaces.
				cpuModelName = strArr[3];
				
				// split never produces null elements, so in practice only the empty check fires.
				// For "4,8,1200,,16384,8192,1300000000" field 3 is empty and the model falls back
				// to "Unknown".
				if(cpuModelName == null || cpuModelName.equals("")) cpuModelName = "Unknown";
			    
				// Physical memory in MB as an int. readDynamicInfo later refreshes memTotalMb from
				// the memory line each cycle.
				memTotalMb   = Integer.parseInt(strArr[4]);  			
				swapTotalMb  = Integer.parseInt(strArr[5]);

				// Converts boot time from seconds to milliseconds for Date and for getUptimeDays.
				// Long.parseLong makes the multiplication a long, so large second counts do not
				// overflow.
				bootTime     = Long.parseLong(strArr[6]) * 1000;
			}
			
			// Runs whether or not the static flag is set, and again on every readDynamicInfo, so
			// maxProcess tracks sysdef.
			readMaxUserProcs();
			
			// The summary is formatted and logged only when the static values were actually
			// loaded. Otherwise bootTimeString keeps its previous value.
			if(Config.isReadOsStatInfo) {
				// Formats the millisecond boot time with the shared date format from Constants.
				bootTimeString = Constants.dateFormat1.format( new Date(bootTime) );
			
			    // Uptime here is computed from the current clock at startup, truncated to whole
			    // days.
			    logger.info("OS Booting Info : " + bootTimeString + ", " + getUptimeDays() + " days");
			    // Logs the vendor (still "Unknown" here), clock text, count and model in one line.
			    logger.info("CPU Info : Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + cpuClock 
			    		+ "] Count[" + cpuCnt + "] Model[" + cpuModelName + "] ");	
			    			    	    
			    // Memory and swap totals pass through the shared numeric formatter even though
			    // they are whole MB values.
			    logger.info("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) 
			    		+ "MB] Swap Total[" + Constants.numFloatFormat1.format(swapTotalMb) + "MB]");
			}
		    		    		    
		    // Loaded last in the try, so any earlier parse error leaves the user and group lookup
		    // unloaded for this call.
		    readLoadUserAndGroup();
		    
		} catch (Exception e) {
			// The message and stack trace are logged and execution continues to the flag below.
			logger.error("SunOs initialize : " + e.getMessage(), e);
		}

		// Set even when the try failed partway. The flag records that initialize ran, not that
		// every value was read.
		init = true;
	}

	/**
	 * Runs "psrinfo -v" and takes the CPU model and clock from the first line that starts with
	 * "The ". The line is split on runs of spaces. Token 1 becomes the model, and tokens 5 and 6
	 * are joined (comma removed) into the clock. Example "The cpuX processor operates at 1200
	 * MHz," gives tokens [The, cpuX, processor, operates, at, 1200, MHz,], so the model is "cpuX"
	 * and the clock is "1200MHz".
	 */
	private void readInitializeInfo() { 
		
		BufferedReader br = null;
		String tempStr = null;		 
		
		try {
			// Each element of the returned list is one line of command output, scanned in order.
			ArrayList<String> alList = Util.runCmd("psrinfo -v", 0, true);
			
			for (int i = 0; i < alList.size(); i++) {
				tempStr = alList.get(i);
				
				// Skips null and empty lines before the prefix test, so only lines starting with
				// the exact word "The " are parsed.
				if (tempStr != null && !tempStr.equals("") && tempStr.startsWith("The ")) {
					// The " +" pattern treats several spaces between words as one separator, so
					// column alignment in the output does not change token positions.
					String[] strArr = tempStr.split(" +");
					
					// Token 1 is the word right after "The"; trim removes nothing here because
					// split already dropped the spaces, but keeps stray tabs off the model.
					cpuModelName = strArr[1].trim();
					// The unit token ends with a comma in the output, so the comma is removed
					// before joining. Unlike initialize, no space is placed between number and
					// unit.
					cpuClock = strArr[5] + strArr[6].replace(",", "");
					
					// Stops at the first matching line, so on a multi-CPU host only the first
					// CPU's model and clock are kept.
					break;
				}
			}
			
		} catch (Exception e) {
			// A short matching line (fewer than seven tokens) throws an index error that is logged
			// here. cpuModelName may then be set while cpuClock keeps its old value.
			logger.error("SunOsProcessor.readInitializeInfo() : " + e.getMessage(), e);
		}
	}

	/**
	 * Runs "/usr/sbin/sysdef" and reads the per-user process limit from the first line containing
	 * "v_maxup". That line is split on tabs and field 0, trimmed, is parsed. Example "
	 * 30000\tmaximum number of processes per user id (v_maxup)" sets maxProcess to 30000.
	 */
	private void readMaxUserProcs() {
		String tempStr = null;
		
		try {
			// The full command output is collected into a list before scanning; each call starts
			// the command again.
			ArrayList<String> alList = Util.runCmd("/usr/sbin/sysdef", 0, true);
			
			for (int i = 0; i < alList.size(); i++) {
				tempStr = alList.get(i);
				
				// A substring match, so the marker may appear anywhere in the line, typically in
				// the trailing description.
				if (tempStr != null && !tempStr.equals("") && tempStr.indexOf("v_maxup") > -1) {
					// Tab is the only separator, so the number must sit before the first tab.
					// Leading spaces are removed by trim below.
					String strArr[] = tempStr.split("\t");
					
					// If field 0 is not an integer, parseInt throws, the catch logs it, and
					// maxProcess keeps its previous value.
					maxProcess = Integer.parseInt(strArr[0].trim());
					
					// Returns at the first match. If no line contains the marker, the loop ends
					// and maxProcess is left unchanged.
					return;
				}
			}
			
		} catch (Exception e) {
			// Covers both a failed command and a bad number; neither changes maxProcess.
			logger.error("SunOsProcessor.readMaxUserProcs() : " + e.getMessage(), e);
		}
	}
	
	@Override
	public int getUptimeDays() {
		// Milliseconds elapsed since the stored boot time. If bootTime was never set it is 0, and
		// the result counts days since the Unix epoch.
		long uptime = System.currentTimeMillis() - bootTime;
		// 1000 * 3600 * 24 = 86,400,000 fits in an int, and the long quotient is cast after
		// division. Example: booted 3.5 days ago gives 302,400,000 ms, and dividing truncates to
		// 3.
		int upDays = (int)(uptime / (1000 * 3600 * 24));
		return upDays;
	}
	
	@Override
	public void readDynamicInfo(int diffTimeSec) {
               
    	// Index of the next native line to read; each section advances it with linePos++.
    	int linePos = 0;
    	// Index of the next field within the current line.
    	int colPos  = 0;
    	
    	// The header and raw lines are recorded only on the first monitoring pass.
    	// commonMonitorThread must already exist here; this method does not null-check it.
    	if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  readDynamicInfo"); }
    	
		// Stays null if the native call throws.
		String[] dynamicInfoArr = null;

		try {
			// On an exception the error is logged but the method continues. With dynamicInfoArr
			// still null, the loop below throws a NullPointerException that is not caught here and
			// reaches the caller.
			dynamicInfoArr = SysMonJniGateWay.getDynamicInfo();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		// Refreshes maxProcess from sysdef on every cycle, starting a command each time.
		readMaxUserProcs();
		
	    // Copies every raw line with its index on the first pass, before any parsing, so the raw
	    // dump is complete even if a later parse fails.
	    for (int i=0; i<dynamicInfoArr.length; i++) {
	    	if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("[" + i + "] " + dynamicInfoArr[i]);  }
	    }
	    	    
	    String[] strArr = dynamicInfoArr[linePos++].split(" ");
	    // Only the second space-separated token holds the values; anything after a further space
	    // is ignored.
	    strArr  = strArr[1].split(",");
	    colPos  = 0;
	    
	    // Each colPos++ consumes one field in order, so the native order must match these eight
	    // assignments exactly.
	    users      = Integer.parseInt(strArr[colPos++]);
	    runQueueLength    = Integer.parseInt(strArr[colPos++]);
	    diskIoWait       = Integer.parseInt(strArr[colPos++]);
	    sleepInCoreJobs         = Integer.parseInt(strArr[colPos++]);
	    swapOutedRunnableJobs   = Integer.parseInt(strArr[colPos++]);
		// The load averages are floats; the first five fields must be integers or parseInt throws.
		loadAvg1Min  = Float.parseFloat(strArr[colPos++]);
		loadAvg5Min  = Float.parseFloat(strArr[colPos++]);
		loadAvg15Min = Float.parseFloat(strArr[colPos++]);
	    	    
	    // The column cursor is reset for the next line.
	    colPos = 0;	    
	    strArr = dynamicInfoArr[linePos++].split(" ");

	    // Skips the label token.
	    colPos++;
        // The native count replaces the static value from initialize on every call, so the number
        // of per-CPU lines read below follows the current count.
        cpuCnt = Integer.parseInt(strArr[colPos++]);
        cpuActiveCnt = cpuCnt; //하나라도 CPU가 잘못 되었을 경우 자동으로 줄어들게 함.
        
	    // A fresh array is allocated each cycle. Row 0 is the average across active CPUs and rows
	    // 1..cpuCnt hold each CPU, each with five columns in the OS_CPU_*_POS order. Example:
	    // cpuCnt 4 gives a 5x5 array.
	    currCpuUsage = new float[cpuCnt + 1][5];
	    
	    // Holds one parsed value at a time.
	    float fValue   = 0.0f;
	    // Running sum of one CPU's five values, used to detect an all-zero CPU.
	    float fCoreSum = 0.0f;
	    
	    // If the line after the count is already the memory marker, the native side sent no
	    // per-CPU lines. All rows then stay zero, no averaging happens, and cpuActiveCnt remains
	    // equal to cpuCnt.
	    if (!dynamicInfoArr[linePos].startsWith(">MemoryInfo")) {
		    // Reads exactly cpuCnt lines; fewer lines than the count would make the memory parse
		    // below read the wrong line.
		    for (int i = 1; i < cpuCnt + 1; i++) {
		    	// Field 0 of each per-CPU line is skipped, so values start at field 1.
		    	colPos  = 1;
		    	// Reset per CPU so each line's sum is judged on its own.
		    	fCoreSum = 0.0f;
		    	// Per-CPU lines are comma-separated.
		    	strArr = dynamicInfoArr[linePos++].split(",");
		    	
			    // Output column for the next value; it always starts at 0 whatever the line's
			    // first field was.
			    int cpuTimePos = 0;
		    	// Every field after the first is stored in order. A line with more than six fields
		    	// would push cpuTimePos past 4 and throw an index error, which is not caught in
		    	// this method.
		    	for (int j=colPos; j < strArr.length; j++) {
		    		
		    		// Not-a-number text printed by the native side ("-nan" or "NaNQ") is counted
		    		// as 0. Float.parseFloat accepts only "NaN", so these spellings would
		    		// otherwise throw.
		    		if ((strArr[j].indexOf("-nan") > -1) || (strArr[j].indexOf("NaNQ") > -1)) {
		    			fValue = 0.0f;
		    		} else {
			    		// Ordinary decimal text such as "12.5" is parsed directly.
			    		fValue = Float.parseFloat(strArr[j]);
		    		}
		    		
		    		// Adds to row 0, which holds sums until the division below turns them into
		    		// averages.
		    		currCpuUsage[0][cpuTimePos] += fValue;
		    		// Stores the value in this CPU's row, then advances the column.
		    		currCpuUsage[i][cpuTimePos++] = fValue;
		    		
		    		// Adds to this CPU's total so an idle-less all-zero line can be spotted.
		    		fCoreSum += fValue;
		    	}
		    	
		    	// A CPU whose values sum to zero and whose column 4 is zero is treated as not
		    	// reporting, and is removed from the active count. Example: 4 CPUs with one
		    	// all-zero line leaves cpuActiveCnt at 3.
		    	if(fCoreSum == 0.0f && currCpuUsage[i][4] == 0.0f){cpuActiveCnt--;}
		    }
		    
	    	// Turns row 0 from sums into averages over active CPUs only. Example: user sums to 90
	    	// across 3 active CPUs, so row 0 user is 30. If every CPU was all zero the divisor is
	    	// 0, and float 0/0 yields NaN rather than an exception.
	    	for (int i = 0; i < 5; i++) {
	    		currCpuUsage[0][i] = currCpuUsage[0][i] / cpuActiveCnt;
	    	}
	    }
	    
	    // Memory line: label, space, then "total,used" in MB, for example "M 16384,8000". The
	    // label is not checked; position in the sequence decides the meaning.
	    strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr = strArr[1].split(",");
	    
	    // Overwrites the static memory total with the current value every cycle.
	    memTotalMb = Integer.parseInt(strArr[0]);
	    memUsedMb  = Integer.parseInt(strArr[1]);
		
	    // Swap line in the same "label total,used" form.
	    strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr = strArr[1].split(",");
	    
	    // Swap total and used are in MB as ints.
	    swapTotalMb = Integer.parseInt(strArr[0]);
	    swapUsedMb  = Integer.parseInt(strArr[1]);
		
	    // Paging line: label, space, then six counters: context switches, forks, pages in, pages
	    // out, swap in and swap out.
	    strArr = dynamicInfoArr[linePos++].split(" ");
	    strArr = strArr[1].split(",");
	    
	    // A new PageInfo replaces the previous one every call.
	    currPageInfo = new PageInfo();
	    // Each counter is divided by diffTimeSec with integer division to give a per-second
	    // figure, truncated. Example: 1500 over 10 seconds gives 150, but 7 over 10 gives 0. A
	    // diffTimeSec of 0 throws ArithmeticException.
	    currPageInfo.contextSwitches = Integer.parseInt(strArr[0]) / diffTimeSec;
    	// The fork rate is kept on the processor itself rather than in PageInfo.
    	processForkCnt = Integer.parseInt(strArr[1]) / diffTimeSec;
	    currPageInfo.pgPgIn          = Integer.parseInt(strArr[2]) / diffTimeSec;
	    currPageInfo.pgPgOut         = Integer.parseInt(strArr[3]) / diffTimeSec;
	    currPageInfo.pswpIn          = Integer.parseInt(strArr[4]) / diffTimeSec;
	    currPageInfo.pswpOut         = Integer.parseInt(strArr[5]) / diffTimeSec;
    	    
	}

	/**
	 * Builds a fresh user and group lookup from the group file and then the password file. Each
	 * file has its own try, so a failure in one still lets the other load. The finished map is
	 * published with one assignment at the end, even if both reads failed, in which case it is
	 * empty.
	 */
	public void readLoadUserAndGroup() {
		
		// One reader variable is reused for both files; each is closed in its own finally before
		// the next opens.
		BufferedReader br = null;
		String tempStr = null;
		
		// Built locally so no reader of userGoupInfo sees a half-filled map.
		UserGroupInfo userGoupInfo0 = new UserGroupInfo();
		
		try {
			
			// Null-checked because initialize runs from the constructor, possibly before the
			// monitor thread exists. With no thread yet, raw data is always recorded.
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]"); }
			
			// FileReader uses the platform default charset.
			br = new BufferedReader(new FileReader(etcGroupFileName));
			
			// Reads until end of file, one group entry per line.
			while ((tempStr = br.readLine()) != null) {
				// Same first-pass or no-thread condition as above, for each raw line.
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add(tempStr); }
				
				// Example "staff::10:" splits to [staff, "", 10] (trailing empties dropped),
				// giving addGroup("10", "staff"). A line with fewer than three fields throws an
				// index error. That stops reading the rest of this file, but keeps entries already
				// added.
				String[] strArr = tempStr.split(":");
				userGoupInfo0.addGroup(strArr[2], strArr[0]);
			}

		} catch (Exception e) {
			// Logged and swallowed; execution moves on to the password file.
			logger.error("SunOsProcessor..initialize(/etc/group) : " + e.getMessage(), e);
			
		} finally {
			// Closes the group file whether or not reading failed; close errors are ignored.
			if (br != null) try { br.close(); } catch (Exception ex) {}
		}
		
		try {

			// Header for the password file in the raw data, under the same condition.
			if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  File Name [ " + etcPasswordFileName + "]"); }
			
			// Reuses br for the password file.
			br = new BufferedReader(new FileReader(etcPasswordFileName));
			
			while ((tempStr = br.readLine()) != null) {
				if(SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add(tempStr); }
				
				// Example "root:x:0:0:Super-User:/:/sbin/sh" gives addUser("0", "root"). The uid
				// is passed as the string from field 2.
				String[] strArr = tempStr.split(":");
				userGoupInfo0.addUser(strArr[2], strArr[0]);
			}

		} catch (Exception e) {
			// Logged and swallowed; entries added before the failing line stay in the map.
			logger.error("SunOsProcessor.initialize(/etc/passwd) : " + e.getMessage(), e);
			
		} finally {
			// Closes the password file; close errors are ignored.
			if (br != null) try { br.close(); } catch (Exception ex) {}
		}	
		
		// Publishes the new lookup in one reference assignment, replacing any earlier map.
		userGoupInfo = userGoupInfo0;
	}
	
	@Override
	public void readNetworkInfo(int diffTimeSec) {
			   
	    try {
			// Each element is one interface line with twelve comma-separated fields.
			String[] networkInfoArr = SysMonJniGateWay.getNetworkInfo();
			// A null result returns before anything is logged or recorded, leaving nicInfos as it
			// was.
			if(networkInfoArr == null) return;
			
			// The raw header is written only on the first pass.
			if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("--->>>  readNetworkInfo"); }
			
			// Every line is logged at debug level and, on the first pass, recorded with its index
			// before parsing.
			for(int i=0; i<networkInfoArr.length; i++) {
				logger.debug("SunOsProcessor.readNetworkInfo:networkInfoArr[" + i + "] " + networkInfoArr[i]);
				if (SysMonMain.commonMonitorThread.isFirst()) { alCommonRawData.add("[" + i + "] " + networkInfoArr[i]); }
			}
			
			for(int i=0; i<networkInfoArr.length; i++) {
				// Field layout: name, MTU, speed in bits per second, then received bytes, packets,
				// errors and drops, then transmitted bytes, packets, errors, drops and collisions.
				String[] strArr = networkInfoArr[i].split(",");
				
				NicInfo nsi = new NicInfo();

			    // The name is kept exactly as sent, spaces included.
			    nsi.name          = strArr[0];	
			    
			    // Interfaces whose name starts with "raw" are skipped before their numeric fields
			    // are parsed, so those fields may hold anything.
			    if(nsi.name.startsWith("raw")) continue;
			    
			    // MTU must be an integer.
			    nsi.mtu           = Integer.parseInt(strArr[1]);
			    // Converts bits per second to megabits per second with long integer division.
			    // Example "1000000000" gives 1000, and "100000000" gives 100.
			    nsi.speed         = (int) (Long.parseLong(strArr[2])/1000/1000);			    
			    // The receive counters are stored as read, as longs, in the fields ending in 0.
			    nsi.rxBytes0      = Long.parseLong(strArr[3]);
			    nsi.rxPackets0    = Long.parseLong(strArr[4]);  
			    nsi.rxErrors0     = Long.parseLong(strArr[5]);
			    nsi.rxDrops0      = Long.parseLong(strArr[6]);
			    
			    // The transmit counters follow in the same order as the receive ones, plus
			    // collisions at field 11.
			    nsi.txBytes0      = Long.parseLong(strArr[7]);
			    nsi.txPackets0    = Long.parseLong(strArr[8]);	
			    nsi.txErrors0     = Long.parseLong(strArr[9]);
			    nsi.txDrops0      = Long.parseLong(strArr[10]);  
			    nsi.txColls0      = Long.parseLong(strArr[11]);
			    
			    // Added to the shared nicInfos, which this method does not recreate.
			    nicInfos.addNicInfo(nsi);
			}
			
			// Runs after all interfaces are added, so configured event values apply to the full
			// set.
			nicInfos.setEventValueFromConfig();
		    
			
	    } catch (Exception e) {
			// A bad field stops processing at that line; interfaces added earlier remain in
			// nicInfos.
			logger.error("SunOs.readNetworkInfo() : " + e.getMessage(), e);
		}
	}



	@Override
	public void readDeviceInfo(){
		// Replaced before parsing starts, so if a record fails, deviceInfos holds only the devices
		// parsed before it.
		deviceInfos = new DeviceInfos();
		// Decided afresh on every call from the first record.
		boolean isIncludeDeviceName = false;
		try {
			String[] strArr;
			DeviceInfo di;
			// Each element is one device record with seven or eight comma-separated fields.
			String[] deviceInfoArr = SysMonJniGateWay.getDeviceInfo();
			
			// Raw header on the first pass only.
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  readDeviceInfo");
			
			// All raw records are logged and, on the first pass, recorded with their index before
			// any parsing.
			for(int i = 0; i< deviceInfoArr.length; i++){				
				logger.debug("SunOsProcessor.readDeviceInfo.deviceInfoArr["+i+"] " + deviceInfoArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add("[" + i + "] " + deviceInfoArr[i]);
			}

			for(int i = 0; i< deviceInfoArr.length; i++){				
				// Fields: path prefix, driver name, busy percent, average wait ms, average service
				// time, reads plus writes per second, I/O KB per second, and optionally the device
				// name.
				strArr = deviceInfoArr[i].split(",");
				// device names are included when the first record has 8 fields
				if(i == 0 && strArr.length == 8){
					isIncludeDeviceName = true;
					hmDeviceNames = new Hashtable<String, String>();
				}
				
				di = new DeviceInfo();
				// The record's position is appended to field 0, so a prefix "sd" at index 2
				// becomes "sd2". Name lookups on later calls therefore match only when the native
				// side lists devices in the same order.
				di.hardwarePath = strArr[0] + i;
				// The driver name is taken as sent.
				di.driverName = strArr[1];
				// Busy percentage as a float, checked for range below.
				di.busyRatio = Float.parseFloat(strArr[2]);
				// A wait value of "Inf" is not parsed, and avWaitMs keeps DeviceInfo's initial
				// value.
				if(!strArr[3].equals("Inf"))
					di.avWaitMs = Float.parseFloat(strArr[3]);
				// The remaining three measures must be numeric; "Inf" is accepted only in field 3.
				di.avServ = Float.parseFloat(strArr[4]);
				di.readWritePerSec = Float.parseFloat(strArr[5]);
				// Throughput in KB per second must be an integer, not a decimal.
				di.ioKbPerSec = Integer.parseInt(strArr[6]);
				
				// A busy value below 0 or above 100 is treated as invalid, and all five measures
				// are zeroed for that device. Example: busy 150 gives zeros throughout.
				if(di.busyRatio < 0 || di.busyRatio > 100){
					di.busyRatio = 0;
					di.avWaitMs = 0;
					di.avServ = 0;
					di.readWritePerSec = 0;
					di.ioKbPerSec = 0;
				}
				
				// With names present, each path is stored with its name for later calls; without
				// them, the name comes from the table built on an earlier call.
				if(isIncludeDeviceName) {
					di.deviceName = strArr[7];
					hmDeviceNames.put(di.hardwarePath, di.deviceName);
				} else {
					// A path missing from the table yields a null deviceName.
					di.deviceName = hmDeviceNames.get(di.hardwarePath );
				}
				// Added in record order.
				deviceInfos.addDeviceInfo(di);
			}
			// Applied once, after all devices are in the collection.
			deviceInfos.setEventValueFromConfig();
		} catch(Exception e){
			// Any parse error ends processing at that record and is logged.
			logger.error("SunOs.readDeviceInfo() : " + e.getMessage(), e);
		}
	}
	
  	
  	/**
  	 * from /etc/services
  	 */
  	@Override
  	public void readNetworkServiceInfo() {
		// New port-to-service-name map, swapped into hmServicePort only after the whole file is
		// read without an exception.
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();
  		BufferedReader br = null;
		String tempStr = null;
		String[] strArr;
		String serviceName = null, port = null;

		try {
			// The file name is recorded as a raw header on the first pass.
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  File Name [ " + procServiceFileName + "]");				

			// Default charset, one service definition per line.
			br = new BufferedReader(new FileReader(procServiceFileName));
			// Loop reads each line of the file
			while ((tempStr = br.readLine()) != null) {
				// Every line, comments included, is recorded on the first pass before filtering.
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add(tempStr);
				// Blank lines and lines starting with "#" are skipped; a line with leading spaces
				// before "#" is not.
				if(tempStr.equals("") || tempStr.startsWith("#"))
					continue;
				// Splits on a run of spaces or a run of tabs. Example "ftp  21/tcp" gives [ftp,
				// 21/tcp]; anything after the second token, such as aliases, is ignored.
				strArr = tempStr.split(" +|\t+");
				// split never returns null, so only the length test matters; a line with just a
				// name is skipped.
				if(strArr == null || strArr.length < 2)
					continue;
				serviceName = strArr[0];
				port = strArr[1];
				// Entries whose port token ends in "udp" are dropped, so the map holds TCP and any
				// other protocol entries.
				if(port.endsWith("udp"))
					continue;
				// Keeps the text before "/", so "21/tcp" becomes the key "21".
				port = port.split("/")[0];
				// A later line with the same port replaces the earlier name.
				hmNewServicePort.put(port , serviceName);
			}
			// Publishes only on full success. On an exception the previous map stays in place.
			hmServicePort = hmNewServicePort;
		} catch(Exception e){
			// The log label names another processor class, but the error comes from this method.
			logger.error("LinuxProcessor.readNetworkServiceInfo() : " + e.getMessage(), e);
		} finally {				
			try {
				// Closes the file in all cases and ignores close errors.
				if (br != null) br.close();
			} catch (Exception ignore) {}
		}
	}
  	
  	/**
  	 * from netstat -an
  	 */
  	@Override
  	public void readNetworkStatusInfo(){
		// Built locally and assigned to netStatusInfos only after parsing and sorting succeed.
		NetStatusInfos nsi = new NetStatusInfos();

		try {
			// The netstat raw data goes to its own list, alNetstatRawData, not the common one.
			if(SysMonMain.commonMonitorThread.isFirst())
				alNetstatRawData.add("--->>> Command  [  netstat -an ]");				

	        // Runs "netstat -an" each call; the whole output comes back as a list of lines.
	        ArrayList<String> alList = Util.runCmd("netstat -an", 2, true);				

			// The complete command output is copied on the first pass only.
			if(SysMonMain.commonMonitorThread.isFirst()){
				for(int i = 0; i < alList.size(); i++){
					alNetstatRawData.add(alList.get(i));
				}
			}
			// Parses every line, then sorts the established-connection list, before publishing.
			nsi.setNetStatInfo(alList);				
			nsi.sortNetstatEstbilishList();
			// Replaces the previous netstat snapshot in one assignment.
			netStatusInfos = nsi;				
		} catch(Exception e){
			// On failure the previous netStatusInfos is kept.
			logger.error("SunOsProcessor.readNetworkStatusInfo() : " + e.getMessage(), e);
		}
	}	

	@Override
	public void readFileSystemInfo(){
		// With the shell flag set, the inherited shell reader does all the work and this method
		// returns at once.
		if(Config.isFileSystemShell) {
			readShellFileSystemInfo();
			return;
		}			
		// New collection, published only after every record parses.
		FileSystemInfos fsis = new FileSystemInfos();
		// Holds the fields of the current record; type is the only one given an initial value
		// here.
		String fileSystemName, deviceName, type = null;
		// Sizes and node counts are ints, so MB values above Integer.MAX_VALUE would fail to
		// parse.
		int clusterNodes, totalMb, usedMb, freeMb, fNodes=0, fFreeNodes=0;
		String[] fileSystemArr;
		try {			

			// Each element is one file-system record with eight comma-separated fields.
			fileSystemArr = SysMonJniGateWay.getFileSystemInfo();
			
			// Raw header and indexed records are written on the first pass, before filtering.
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("--->>>  readFileSystemInfo" );
			for(int i = 0; i< fileSystemArr.length; i++){
				logger.debug("SunOsProcessor.readFileSystemInfo.fileSystemArr["+i+"] " + fileSystemArr[i]);
				if(SysMonMain.commonMonitorThread.isFirst())
					alCommonRawData.add("[" + i + "] "     +fileSystemArr[i]);
			}
			
				
			for(int i = 0; i< fileSystemArr.length; i++){				
					String[] arrStr;

					// Records containing the first marker or "/cdrom" anywhere in the text are
					// skipped before splitting, so their fields are never parsed.
					if(fileSystemArr[i].indexOf("Sun-Fire") > -1 || fileSystemArr[i].indexOf("/cdrom")  > -1)
						continue;
					
					// Fields: file-system name, type, device, cluster nodes, total MB, free MB,
					// total nodes, free nodes.
					arrStr = fileSystemArr[i].split(",");
					fileSystemName = arrStr[0];
					type = arrStr[1];
					deviceName =  arrStr[2];
					clusterNodes = Integer.parseInt(arrStr[3]);
					totalMb = Integer.parseInt(arrStr[4]);
					freeMb = Integer.parseInt(arrStr[5]);
					fNodes = Integer.parseInt(arrStr[6]);
					fFreeNodes = Integer.parseInt(arrStr[7]);
					// Used space is derived rather than read. Example: total 100000 and free 40000
					// give used 60000.
					usedMb = totalMb - freeMb;
					// Arguments are passed in a different order than the record: device, type,
					// name, then the numbers with used in place of free.
					fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
			}
			// Published only after all records parsed; then configured event values are applied to
			// the new set.
			fileSystemInfos = fsis;
			fileSystemInfos.setEventValueFromConfig();
			
		} catch(Exception e){
			// A bad record aborts the whole update, and fileSystemInfos keeps the previous
			// collection.
			logger.error("SunOsProcessor.readFileSystemInfo() : " + e.getMessage(), e);
		}
	}
	
	@Override
	public void readUsersInfo(){
	
	}
		
	
	@Override
	public void readProcessInfo() {
		// Field cursor, reset to 0 for each record.
		int pos = 0;
		// Fresh counters every call, one per mapped state code 0..7.
		processStateCnt = new int[8];
		// Reset each call.
		processTotalCnt = 0;
		ProcessInfo currPi = null;
		int pid = 0;
		String[] processArr;
		
		// A null result would throw at processArr.length below, since nothing here catches it.
		processArr = SysMonJniGateWay.getProcessInfo();
		
		
		// Raw header on the first pass only.
		if(SysMonMain.commonMonitorThread.isFirst())
			alCommonRawData.add("--->>>  readProcessInfo");

		// All raw records are recorded with their index before parsing, so a record that later
		// fails is still visible.
		for(int i = 0; i< processArr.length; i++){
		
			if(SysMonMain.commonMonitorThread.isFirst())
				alCommonRawData.add("[" + i + "] "     +processArr[i]);
		}
		
		
		// Each record produces one ProcessInfo; a bad field in any record stops the whole method.
		for(int i = 0; i< processArr.length; i++){

			String[] strArr;
			pos = 0;
			// Fields: 0 process number, 1 uid, 2 pid, 3 ppid, 4 gid, 5 priority, 6 nice, 7 state,
			// 8 threads, 9 start seconds, 10 user time, 11 system time, 12 run seconds, 13 CPU
			// percent, 14 resident KB, 15 shared KB, 16 character I/O, 17 open files, 18 command
			// name, 19 command line.
			strArr = processArr[i].split(",");
			// The pid is read from field 2 first because the constructor needs it. The sequential
			// walk below then parses field 2 again into currPi.pid.
			pid = Integer.parseInt(strArr[2]);
			
			currPi = new ProcessInfo(pid);

			// From here pos advances by one per field, so the assignment order must match the
			// native layout exactly.
			currPi.procNum = Integer.parseInt(strArr[pos++]); // 0
			currPi.uid = Integer.parseInt(strArr[pos++]);
			currPi.pid = Integer.parseInt(strArr[pos++]);
			currPi.ppid = Integer.parseInt(strArr[pos++]);
			currPi.gid = Integer.parseInt(strArr[pos++]);
			
			currPi.priority = Integer.parseInt(strArr[pos++]);
			currPi.nice = Integer.parseInt(strArr[pos++]);

			currPi.state = Integer.parseInt(strArr[pos++]);
			currPi.threads = Integer.parseInt(strArr[pos++]);
			// Start time in seconds is converted to milliseconds.
			currPi.startTime = Long.parseLong(strArr[pos++]) * 1000;
			// User and system CPU totals are stored as longs, as sent.
			currPi.userTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.sysTimeTotal = Long.parseLong(strArr[pos++]);
			currPi.runTimeSec = Integer.parseInt(strArr[pos++]);
			// The per-process CPU percentage is divided by the active CPU count of the shared
			// processor in SysMonMain, which readDynamicInfo sets. Example: 200 on a host with 4
			// active CPUs gives 50.
			currPi.cpuUtil = Float.parseFloat(strArr[pos++])/SysMonMain.sysmonProcessor.cpuActiveCnt;
			// Sizes may arrive as decimals; they are parsed as float and truncated, so "1234.7"
			// becomes 1234.
			currPi.residentSizeKb = (int)Float.parseFloat(strArr[pos++]);
			currPi.sharedSizeKb = (int)Float.parseFloat(strArr[pos++]);
			currPi.charIOs = Long.parseLong(strArr[pos++]);
			currPi.openFiles = Integer.parseInt(strArr[pos++]);
			
			// A record that ends after field 17 has no command name, and the index error is turned
			// into the text "defunt".
			try {
				currPi.comm = strArr[pos++];
			} catch(ArrayIndexOutOfBoundsException ex){
				currPi.comm = "defunt";
			}
			
			// The command line is only field 19. A command line containing commas is cut at its
			// first comma, because the record was split on every comma.
			try {
				currPi.cmdLine= strArr[pos++];
			} catch(ArrayIndexOutOfBoundsException ex){
				// When field 19 is missing, the command name stands in for the command line.
				currPi.cmdLine = currPi.comm;
			}

			// map the native process state to the agent's state codes
			switch(currPi.state){
			// Native 1 becomes 2, 2 becomes 0, 3 and 4 stay the same, 5 becomes 6, 6 becomes 7 and
			// 7 becomes 5. Any other native value, including 0, becomes -1. Example: native 5 is
			// stored as 6.
			case 1: currPi.state = 2; break;
			case 2: currPi.state = 0; break;
			case 3: currPi.state = 3; break;
			case 4: currPi.state = 4; break;
			case 5: currPi.state = 6; break;
			case 6: currPi.state = 7; break;
			case 7: currPi.state = 5; break;				
			default: currPi.state = -1; break;
			}
				
			// If the lookup was never built (initialize failed before readLoadUserAndGroup), names
			// stay null and fall to "Unknown" below.
			if(userGoupInfo != null) {
				currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
				currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
			}
			// A uid or gid with no entry in the passwd or group maps also ends up as "Unknown".
			if(currPi.userName == null) currPi.userName = "Unknown";
			if(currPi.groupName == null) currPi.groupName = "Unknown";
			
			// Mapped codes from 0 (running) up are counted; the unknown state -1 is left out.
			if(currPi.state <= 8 && currPi.state >= 0){
				// Counted by mapped code; the guard above keeps -1 out of the array.
				processStateCnt[currPi.state]++;
			}
				
			addProcessInfo(currPi, false);
		}
		// Sorting runs after every record is added, and before the event checks that walk the
		// current list.
		sortingProcessInfo();
		// Parent-process checks run on the sorted current list; then the live-process check is
		// closed out as the final step of the cycle.
		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		Config.processEvents.endLiveProcessCheck();
		return;
	}
	
		

	/**
	 * Fixed text lines in a netstat layout where ports follow a colon. The static block below
	 * fills this list once, at class load.
	 */
	private static ArrayList<String> alNetstat1 = new ArrayList<String>();
	/**
	 * Fixed text lines in a netstat layout where the port is the last dot-separated group of each
	 * address column.
	 */
	private static ArrayList<String> alNetstat2 = new ArrayList<String>();
	/**
	 * Fixed text lines in a df layout with sizes in 1M blocks, filled once at class load.
	 */
	private static ArrayList<String> alFilesystem = new ArrayList<String>();

	static {
		
		// Header row naming the columns: file system, 1M-blocks, used, available, use percent and
		// mount point.
		alFilesystem.add("Filesystem           1M-blocks      Used Available Use% Mounted on  ");
		// A one-line row: device, total, used, available, percent with "%", mount point, padded
		// with trailing spaces.
		alFilesystem.add("/dev/sda3               100488     31692     63692  34% /           ");
		alFilesystem.add("tmpfs                    11996         1     11995   1% /dev/shm    ");
		alFilesystem.add("/dev/sda1                 1008       107       851  12% /boot       ");
		// A long device name sits alone on its line; the numbers for it follow on the next line.
		alFilesystem.add("/dev/mapper/vg01-lvol1                                              ");
		// Continuation row with leading spaces and no device name, holding the five values for the
		// device on the line above.
		alFilesystem.add("                        100794      1795     93879   2% /ARCH       ");
		alFilesystem.add("/dev/mapper/vg01-lvol2                                              ");
		alFilesystem.add("                        100794       188     95486   1% /ORADUMP    ");
		alFilesystem.add("/dev/mapper/vg01-lvol3                                              ");
		alFilesystem.add("                        643156    409264    201222  68% /ORADATA    ");
		
		// Rows have protocol, two numeric queue columns, local address:port, foreign address:port
		// and state, padded with spaces to a fixed width.
		alNetstat1.add("tcp        0      0 0.0.0.0:9611                0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 0.0.0.0:111                 0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 0.0.0.0:21                  0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 0.0.0.0:22                  0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 127.0.0.1:631               0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 127.0.0.1:25                0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 0.0.0.0:18649               0.0.0.0:*                   LISTEN          ");
		alNetstat1.add("tcp        0      0 0.0.0.0:9601                0.0.0.0:*                   LISTEN          ");
		// The first established connection in this list, between the list's LISTEN rows and its
		// later TIME_WAIT rows.
		alNetstat1.add("tcp        0      0 192.168.0.100:23             192.168.15.153:54506        ESTABLISHED     ");
		// TIME_WAIT rows are mixed in among the established rows, not grouped.
		alNetstat1.add("tcp        0      0 192.168.0.100:9601           192.168.7.144:2967          TIME_WAIT       ");
		alNetstat1.add("tcp        0      0 192.168.0.100:43051          192.168.7.65:1526           ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 192.168.0.100:11342          192.168.0.100:1521           ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 192.168.0.100:43017          192.168.7.65:1526           TIME_WAIT       ");
		alNetstat1.add("tcp        0      0 192.168.0.100:23             192.168.15.153:34318        ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 192.168.0.100:43048          192.168.7.65:1526           TIME_WAIT       ");
		// IPv6 wildcard listeners, where the port follows the last colon of the address.
		alNetstat1.add("tcp        0      0 :::55051                    :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::111                      :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::1521                     :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::13782                    :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::22                       :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::13783                    :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::23                       :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 ::1:631                     :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 ::1:25                      :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::13722                    :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::13724                    :::*                        LISTEN          ");
		alNetstat1.add("tcp        0      0 :::7712                     :::*                        LISTEN          ");
		// Long run of rows whose addresses carry the IPv4-mapped "::ffff:" prefix. The port is
		// still the text after the last colon.
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60786   ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53591   ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57600   ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56937   ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53647   ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52933   ESTABLISHED     ");
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49226   ESTABLISHED     ");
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
		// This row's foreign address is wider than the column, so the state column shifts one
		// space right; the rows are only whitespace-separated, not fixed-width.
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
		// IPv6 loopback connection in TIME_WAIT within the established block.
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
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.146:35555  TIME_WAIT       ");
		// Another IPv6 loopback row in TIME_WAIT; both loopback rows use "::1" with no mapped
		// prefix.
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
		// Last row of this list: an established connection using the mapped-prefix layout.
		alNetstat1.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62690   ESTABLISHED     ");
		
		// Rows have protocol, two numeric queue columns, local and foreign address.port columns,
		// and state, with no colon anywhere; the port is the final dot-separated group.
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
		// Wildcard listener written as "*" followed by ".port", with "*.*" as the foreign column.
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
		// A listener bound to one specific local address instead of the wildcard.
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
		alNetstat2.add("tcp        0      0  127.0.0.1.49165        *.*                     LISTEN     ");
		alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.60708      ESTABLISHED");
		alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.31.57805      ESTABLISHED");
		alNetstat2.add("tcp        0      0  192.168.7.53.1521      192.168.7.198.41172     ESTABLISHED");
		// These rows are padded differently from their neighbours, so columns do not line up
		// across the list.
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
		// A row on a different private network prefix from the rest of the list.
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
		// One of the few rows with a nonzero value in the third column.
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
		// Another row with a nonzero third column, here a three-digit value.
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
		// A nonzero third column again, two digits wide.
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
		// A connection whose local port is a low well-known number rather than the common listener
		// port that dominates the list.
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
		// Nonzero third column of three digits.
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
		// A wildcard listener on port 22; the same row appears again at the end of the list.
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
		// Start of a run of five TIME_WAIT rows, padded after the state to the width of
		// "ESTABLISHED".
		alNetstat2.add("tcp        0      0  192.168.7.58.60967     192.168.8.24.1542       TIME_WAIT  ");
		alNetstat2.add("tcp        0      0  192.168.7.58.60973     192.168.8.24.1542       TIME_WAIT  ");
		alNetstat2.add("tcp        0      0  192.168.7.58.60974     192.168.8.24.1542       TIME_WAIT  ");
		alNetstat2.add("tcp        0      0  192.168.7.58.60975     192.168.8.24.1542       TIME_WAIT  ");
		alNetstat2.add("tcp        0      0  192.168.7.58.60976     192.168.8.24.1542       TIME_WAIT  ");
		// Final run of wildcard LISTEN rows on various ports.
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
		// Last row of the list, identical to the earlier "*.22" LISTEN row, so the list holds that
		// listener twice.
		alNetstat2.add("tcp        0      0  *.22                   *.*                     LISTEN     ");

	}
	

}
