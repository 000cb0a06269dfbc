/*
 * Collects Linux host metrics for the monitoring agent by reading /proc pseudo-files, /etc/group,
 * /etc/passwd and /etc/services, and by running netstat, who and df. The constructor runs
 * initialize, which reads the facts that do not change between samples: iowait support, boot time,
 * CPU description and count, total memory and swap, and the user and group name tables. The read*
 * methods are then called on each sampling cycle and write their results into fields inherited
 * from SysMonProcessor. Rates come from comparing the stored previous sample with the current one,
 * for CPU ticks, the fork counter and the page counters, so the first cycle yields no percentages
 * or deltas. When the common monitor thread reports its first run, each file line and command
 * output line read is also copied into raw-data lists, and read failures are caught so that one
 * bad source does not stop the cycle.
 */
package com.quavilix.sysmon.agent.processor;

import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.NicInfo;
import com.quavilix.sysmon.agent.entity.PageInfo;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.entity.UserGroupInfo;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Linux variant of SysMonProcessor that keeps the previous CPU, fork and page samples in instance
 * fields across calls. The per-cycle readers call SysMonMain.commonMonitorThread.isFirst() without
 * a null check, while initialize and readLoadUserAndGroup accept a null thread. An instance can
 * therefore be built before the monitor thread exists, but it must not be sampled until that
 * thread is set.
 */
public class LinuxProcessor extends SysMonProcessor 
{
	static Logger logger = Logger.getLogger(LinuxProcessor.class);
	/**
	 * Source paths for the readers below. Each reader opens its file again on every call, so
	 * changes on disk show up at the next cycle.
	 */
	private static String procDirName                 = "/proc";
	private static String procTaskDirName             = "/proc/self/task";
	private static String procStatFileName            = "/proc/stat";
	private static String procCpuInfoFileName         = "/proc/cpuinfo";
	private static String procMemInfoFileName         = "/proc/meminfo";
	private static String procVmstatFileName          = "/proc/vmstat";
	private static String procLoadAvgFileName         = "/proc/loadavg";
	private static String procNetDevFileName          = "/proc/net/dev";
	private static String procPartitionsFileName      = "/proc/partitions";
	private static String procServiceFileName         = "/etc/services";
	private static String etcGroupFileName            = "/etc/group";
	private static String etcPasswordFileName         = "/etc/passwd";
	
	private static ProcessDirFilter processDirFilter = null;
	/**
	 * Set by initialize from whether /proc/self/task exists, and logged. Being static, the value
	 * is shared by all instances.
	 */
	private static boolean bHaveTask = false;
	
	/**
	 * Page size expressed as a power of two: 2^12 = 4096 bytes. The value is fixed here and is not
	 * queried from the running system.
	 */
	public int     PAGE_SHIFT_SIZE  = 12;
	/**
	 * Kilobytes per page, 2^(12-10) = 4. readProcessInfo multiplies /proc/<pid>/statm page counts
	 * by it, so 1000 resident pages become 4000 KB.
	 */
	public int     PAGE_SHIFT_MULTI = (int)Math.pow(2, PAGE_SHIFT_SIZE-10);
	/**
	 * Bytes per page (4096). It is used to turn the rss page count from /proc/<pid>/stat into
	 * kilobytes: 500 pages * 4096 / 1024 = 2000 KB.
	 */
	public int     PAGE_SIZE        = 4 * 1024; 
	
	/**
	 * Total forks since boot as read from the "processes" line of /proc/stat. The value -1 marks
	 * that no previous sample exists yet, and readCpuUsage then reports a fork count of 0.
	 */
	protected double  prevProcessForkCntTotal = -1;
	protected double  currProcessForkCntTotal = -1;
	/**
	 * CPU tick samples with one row per line of /proc/stat that starts with "cpu", in file order,
	 * so row 0 is the aggregate "cpu " line. prevCpuTime stays null until the first sample.
	 * calcCpuTime fills diffCpuTime with the tick differences between two samples.
	 */
	private   double  prevCpuTime[][] = null;
	private   double  currCpuTime[][] = null;
	private   double  diffCpuTime[][] = null;
	
	/**
	 * Runs initialize at construction, so CPU count, boot time and memory totals are available
	 * before the first readDynamicInfo call.
	 */
	public LinuxProcessor()
	{
		initialize();
	}
	/**
	 * Reads the one-time host facts from /proc/stat, /proc/cpuinfo and /proc/meminfo, then loads
	 * the user and group tables. Each file has its own try block, so a failure in one still lets
	 * the others be read. init is set at the end whether or not the reads succeeded.
	 */
	@Override
	public void initialize()
	{
		BufferedReader br       = null;
		String                 tempStr  = null;
		logger.info("LinuxProcessor initialize");
		// Label tables indexed by state number, with index 0 left blank.
		CPU_STATE_NAMES    = new String[] {"",     "user",     "nice",    "system",   "idle",  "iowait"};
		PROC_STATE_NAMES   = new String[] {"",     " running, ", " sleeping, ", " uninterruptable, ",  
				 		                                 " zombie, ",  " stopped, ", " swapping",};
		// Column positions in the parsed "cpu" line values, in the order the kernel writes them:
		// user 0, nice 1, system 2, idle 3, iowait 4. calcCpuTime reads the tick arrays only
		// through these positions.
		OS_CPU_SYS_POS = 2;
		OS_CPU_USER_POS = 0;
		OS_CPU_NICE_POS = 1;
		OS_CPU_WAIT_POS = 4;
		OS_CPU_IDLE_POS = 3;
		try
		{
			// Only records whether per-thread task directories exist. The flag is logged.
			File taskDirFile = new File(procTaskDirName);
			bHaveTask = taskDirFile.exists();
			logger.info("Have Task Directories  :"+bHaveTask);
		}
		catch (Exception ex)
		{
			logger.error("LinuxProcessor.initialize(task) : " + ex.getMessage(), ex);			
		}
		try
		{
			// Raw lines are captured when no monitor thread exists yet or when it is on its first
			// run. The null test is needed here because the constructor can run before
			// SysMonMain.commonMonitorThread is assigned.
			if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procStatFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procStatFileName));
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst())
				{
					alCommonRawData.add(tempStr);
				}
				// The aggregate line has a label followed by counters. Double spaces are collapsed
				// so that split(" ") gives one token per value. "cpu 10 20 30 40 50" splits into 6
				// tokens, and more than 5 tokens means an iowait column is present, so
				// cpuIncludeIoWaitTime is set.
				if ( tempStr.startsWith("cpu ") )
				{
					tempStr = Util.replace(tempStr, "  " , " ");
					String temp[] = tempStr.split(" ");
					if ( temp.length > 5 )
					{
						logger.info("IoWait Enabled");
						cpuIncludeIoWaitTime = true;
					}
				}				
				// btime holds the boot time in seconds since the epoch. It is scaled to
				// milliseconds so it can be compared with System.currentTimeMillis() in
				// getUptimeDays and added to process start offsets.
				if ( tempStr.startsWith("btime") )
				{
					bootTime       = Long.parseLong(tempStr.split(" ")[1]);
					bootTime      *= 1000; // convert to MilliSecond
					bootTimeString = Constants.dateFormat1.format(new Date(bootTime));
					logger.info("OS Booting Info : " + bootTimeString + ", " + getUptimeDays()  + " days");
				}
				// Counts every line that starts with "cpu", including the aggregate "cpu " line.
				// On a two-CPU host the lines "cpu", "cpu0" and "cpu1" give cpuCnt = 3.
				// readCpuUsage and calcCpuTime size their arrays from this count.
				if ( tempStr.startsWith("cpu") )
				{
					cpuCnt++;
				}
			}
		}
		catch ( Exception ex )
		{
			logger.error("LinuxProcessor.initialize(stat) : " + ex.getMessage(), ex);
		}
		finally
		{
			// Any close failure is ignored, including br still being null when the open failed.
			try { br.close();} catch (Exception ex) {}
		}					
		try
		{
			if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procCpuInfoFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procCpuInfoFileName));
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// /proc/cpuinfo repeats these keys for every processor. Each field is set only
				// while it still reads "Unknown", so once a value is set, later processor entries
				// do not overwrite it.
				if ( tempStr.startsWith("vendor_id") && cpuVenderId.equals("Unknown"))
				{
					String temp[] = tempStr.split(":");
					cpuVenderId   = temp[1].trim();
				}
				if ( tempStr.startsWith("model name") && cpuModelName.equals("Unknown") )
				{
					String temp[] = tempStr.split(":");
					cpuModelName   = temp[1].trim();
				}
				if ( tempStr.startsWith("cpu MHz") && cpuClock.equals("Unknown") )
				{
					String temp[] = tempStr.split(":");
					cpuClock   = temp[1].trim();
				}
			}
			logger.info("CPU Info : Vender ID["+cpuVenderId+"] Clock(Mhz)["+cpuClock+"] Count["+cpuCnt+"] Model["+cpuModelName+"] ");				
		}
		catch (Exception ex)
		{
			logger.error("LinuxProcessor.initialize(cpuinfo) : " + ex.getMessage(), ex);
		}
		finally
		{
			try {br.close();} catch (Exception ex) {}
		}			
		try {
			if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procMemInfoFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procMemInfoFileName));
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// Values are in kB and are converted to whole megabytes by integer division:
				// "MemTotal:  16384000 kB" gives 16384000 / 1024 = 16000 MB.
				if ( tempStr.startsWith("MemTotal:"))
				{	
					String temp[] = tempStr.split(":");
					memTotalMb = Integer.parseInt(Util.replace(temp[1].trim(), "kB", "").trim())/1024;
				}
				if ( tempStr.startsWith("SwapTotal:"))
				{	
					String temp[] = tempStr.split(":");
					swapTotalMb = Integer.parseInt(Util.replace(temp[1].trim(), "kB", "").trim())/1024;
				}
			}
			logger.info("MEM Info : Physical Total["+Constants.numFloatFormat1.format(memTotalMb)+"MB] Swap Total["+Constants.numFloatFormat1.format(swapTotalMb)+"MB]" );							
		}
		catch (Exception ex)
		{
			logger.error("LinuxProcessor.initialize(meminfo) : " + ex.getMessage(), ex);
		}
		finally
		{
			try {br.close();} catch (Exception ex) {}
		}	
		// User and group names are loaded before init is set, so readProcessInfo can resolve uid
		// and gid values from the first cycle on.
		readLoadUserAndGroup();
		init = true;
	}
	/**
	 * Builds a new uid and gid name table from /etc/group and /etc/passwd and publishes it in a
	 * single assignment at the end. Can be called again to pick up account changes.
	 */
	public void readLoadUserAndGroup()
	{
		BufferedReader br       = null;
		String         tempStr  = null;
		
		UserGroupInfo newUserGroupInfo = new UserGroupInfo();
		
		try
		{
			if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + etcGroupFileName + "]" );
			}
			br = new BufferedReader(new FileReader(etcGroupFileName));
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// Colon-separated group entry. "wheel:x:10:root" gives temp[2] = "10" as the id
				// and temp[0] = "wheel" as the name. Lines with two or fewer fields have no id and
				// are only logged.
				String temp[] = tempStr.split(":");
				if ( temp.length <= 2 )
				{
					logger.warn("addGroupInfo:"+tempStr);
				}
				else
				{
					newUserGroupInfo.addGroup(temp[2], temp[0]);
				}
			}
		}
		catch (Exception ex)
		{
			logger.error("LinuxProcessor.initialize(/etc/group) : " + ex.getMessage(), ex);
		}
		finally
		{
			try {br.close();} catch (Exception ex) {}
		}		
		try
		{
			if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + etcPasswordFileName + "]" );
			}
			br = new BufferedReader(new FileReader(etcPasswordFileName));
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread == null || SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// Colon-separated passwd entry. "root:x:0:0:root:/root:/bin/bash" maps uid "0" to
				// "root".
				String temp[] = tempStr.split(":");
				if ( temp.length <= 2 )
				{
					logger.warn("addUserInfo:"+tempStr);
				}
				else
				{
					newUserGroupInfo.addUser(temp[2], temp[0]);
				}
			}
		}
		catch (Exception ex)
		{
			logger.error("LinuxProcessor.initialize(/etc/passwd) : " + ex.getMessage(), ex);
		}
		finally
		{
			try {br.close();} catch (Exception ex) {}
		}
		// The table is swapped in only after both files have been processed, so readers of
		// userGoupInfo never see a partly filled table. The swap also happens if one of the reads
		// failed part way.
		this.userGoupInfo = newUserGroupInfo;
	}

	/**
	 * Whole days since boot, using 86,400,000 ms per day. An uptime of 3.5 days (302,400,000 ms)
	 * truncates to 3.
	 */
	@Override
	public int getUptimeDays()
	{
		long uptime = System.currentTimeMillis() - bootTime;
		int upDays = (int)(uptime / 86400000L);
		return upDays;
	}

	/**
	 * One sampling step, run in a fixed order: load average, then CPU and fork counters, then
	 * memory and paging. Only the paging deltas use diffTimeSec.
	 */
	@Override
	public void readDynamicInfo(int diffTimeSec)
	{
		readLoadAvg();		
		readCpuUsage();
		readMemoryUsage(diffTimeSec);
	}
	/**
	 * Reads /proc/stat into a new tick array, updates the fork, running and blocked process
	 * counts, and then derives CPU percentages through calcCpuTime.
	 */
	private void readCpuUsage()
	{
		String         tempStr  = null;
		BufferedReader br       = null;			
		try {
			if ( SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procStatFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procStatFileName));	
			// A new array is allocated on each call, so prevCpuTime keeps the earlier sample's
			// array and is not overwritten. The size comes from the cpuCnt found in initialize.
			currCpuTime = new double[cpuCnt+1][];
			int cpuPos = 0;
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// The aggregate "cpu " line is stored first and the per-CPU lines follow in file
				// order. The row index therefore matches the same CPU from one sample to the next.
				if ( tempStr.startsWith("cpu"))
				{
					currCpuTime[cpuPos++] = Util.parseStringToDouble(tempStr, 1);
				}
				// "processes" is a running total of forks since boot, and the per-interval count
				// is the difference between samples. With totals 15000 and then 15030,
				// processForkCnt becomes 30. On the first sample the count is 0.
				if ( tempStr.startsWith("processes") )
				{
					String temp[]        = tempStr.split(" ");
					currProcessForkCntTotal   = Long.parseLong(temp[1]);
					if ( prevProcessForkCntTotal == -1 )
					{
						this.processForkCnt = 0;
					}
					else
					{
						this.processForkCnt = (int)(currProcessForkCntTotal-prevProcessForkCntTotal);
					}					
					prevProcessForkCntTotal  = currProcessForkCntTotal;
				}
				// procs_running and procs_blocked are current counts taken straight from the file,
				// not deltas.
				if ( tempStr.startsWith("procs_running") )
				{
					String temp[] = tempStr.split(" ");
					this.runningProcessCnt  = Integer.parseInt(temp[1]);
				}
				if ( tempStr.startsWith("procs_blocked") )
				{
					String temp[]   = tempStr.split(" ");
					blockedProcessCnt   = Integer.parseInt(temp[1]);
				}
			}
			
			// Called only after the whole file has been read, so every CPU row of currCpuTime is
			// filled.
			calcCpuTime();
		} 
		catch (Exception ex) {logger.error("LinuxProcessor.readCpuUsage : "+ex.getMessage(), ex);}
		finally	{ try {br.close();} catch (Exception ex) {}	}		
	}	
	
	/**
	 * /proc/loadavg is a single line such as "0.20 0.18 0.12 1/80 11206". That line gives load
	 * averages of 0.20, 0.18 and 0.12 and a lastPid of 11206. The "1/80" field at temp[3] is not
	 * used.
	 */
	private void readLoadAvg()
	{
		String         tempStr  = null;
		BufferedReader br       = null;		
		try {
			if ( SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procLoadAvgFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procLoadAvgFileName));			
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				String temp[] = tempStr.split(" ");
				loadAvg1Min   = Float.parseFloat(temp[0].trim());
				loadAvg5Min   = Float.parseFloat(temp[1].trim());
				loadAvg15Min  = Float.parseFloat(temp[2].trim());
				lastPid       = Integer.parseInt(temp[4].trim());
			}
		} 
		catch (Exception ex) {logger.error("LinuxProcessor.readLoadAvg : "+ex.getMessage(), ex);}
		finally	{ try {br.close();} catch (Exception ex) {}	}			
	}
	/**
	 * Derives used memory and used swap from /proc/meminfo, then reads the paging and swapping
	 * counters from /proc/vmstat and turns them into per-interval deltas over timeDiffSec.
	 */
	public void readMemoryUsage(int timeDiffSec) 
	{
		BufferedReader br       = null;
		String         tempStr  = null;
		// These stay -1 until their line has been read.
		int         memFreeMb   = -1;
		int         memCacheMb  = -1;
		int         swapFreeMb  = -1;
		try {
			if ( SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procMemInfoFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procMemInfoFileName));
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				if ( tempStr.startsWith("MemFree:"))
				{	
					String temp[] = tempStr.split(":");
					memFreeMb = Integer.parseInt(Util.replace(temp[1].trim(), "kB", "").trim())/1024;
				}
				if ( tempStr.startsWith("Cached:"))
				{
					String temp[] = tempStr.split(":");
					memCacheMb = Integer.parseInt(Util.replace(temp[1].trim(), "kB", "").trim())/1024;
				}
				// Recomputed on every line, so the final value uses the last MemFree and Cached
				// values read. With 16000 MB total, 2000 MB free and 6000 MB cached, used memory
				// is 8000 MB, so page cache is not counted as used.
				memUsedMb = memTotalMb - memFreeMb - memCacheMb;
				if ( tempStr.startsWith("SwapFree:"))
				{
					String temp[] = tempStr.split(":");
					swapFreeMb = Integer.parseInt(Util.replace(temp[1].trim(), "kB", "").trim())/1024;
					// Used swap is the total from initialize minus the current free amount: 4000 -
					// 3500 = 500 MB.
					swapUsedMb = swapTotalMb - swapFreeMb;
				}
			}
		} catch (Exception ex) { logger.error("LinuxProcessor.readMemoryUsage(meminfo) : "+ex.getMessage(), ex);}
		finally	{ try {br.close();} catch (Exception ex) {}	}
		
		try {
			if ( SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procVmstatFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procVmstatFileName));
			
			// The previous sample is kept for delta calculation before a new PageInfo collects the
			// current counters.
			prevPageInfo = currPageInfo; // swap
			currPageInfo = new PageInfo();	
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// Each key is tested on its own, so a line can match only the prefix it starts
				// with. "pgpgout " carries a trailing space so that only that exact key matches.
				if ( tempStr.startsWith("pgpgin") ) {
					currPageInfo.pgPgIn0     = Util.parseStringToLong(tempStr, 1)[0];
				} if ( tempStr.startsWith("pgpgout ") ) {
					currPageInfo.pgPgOut0    = Util.parseStringToLong(tempStr, 1)[0];
				} if ( tempStr.startsWith("pswpin") ) {
					currPageInfo.pswpIn0     = Util.parseStringToLong(tempStr, 1)[0];
				} if ( tempStr.startsWith("pswpout") ) {
					currPageInfo.pswpOut0    = Util.parseStringToLong(tempStr, 1)[0];
				}
			}
			// Deltas need two samples, so on the first call currPageInfo holds raw totals only.
			if ( prevPageInfo != null ) {
				currPageInfo.calcDelta(prevPageInfo, timeDiffSec);
			}			
		} catch (Exception ex) { logger.error("LinuxProcessor.readMemoryUsage(vmstat) : "+ex.getMessage(), ex);}
		finally	{ try {br.close();} catch (Exception ex) {}	}		
	}
	
	/**
	 * Reads the per-interface byte, packet and error counters from /proc/net/dev into nicInfos and
	 * then applies the configured event values.
	 */
	@Override
	public void readNetworkInfo(int timeDiffSec) 
	{
		BufferedReader br       = null;
		String         tempStr  = null;

		try {
			if ( SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procNetDevFileName + "]" );
			}
			br = new BufferedReader(new FileReader(procNetDevFileName));
			// line format: "eth0:  568514  640 0    0    0     0    0        0       23134   30     0    0        0       0       0       0"
			while ((tempStr = br.readLine()) != null ) 
			{
				if ( SysMonMain.commonMonitorThread.isFirst() )
				{
					alCommonRawData.add(tempStr);
				}
				// The two header lines of /proc/net/dev have no colon and are skipped.
				if (tempStr.indexOf(":") == -1 ) continue;
				NicInfo nsi = new NicInfo();
				// Trimming first keeps leading padding out of the interface name: "  eth0: 568514
				// ..." yields the name "eth0".
				tempStr = tempStr.trim();
				String temp[] = tempStr.split(":");
				nsi.name = temp[0];
				long values[] = Util.parseStringToLong(tempStr, 1);
				// Receive Stat
				nsi.rxBytes0        = values[0];
				nsi.rxPackets0      = values[1];
				nsi.rxErrors0       = values[2];
				nsi.rxDrops0        = values[3];
				nsi.rxFifo0         = values[4];
				nsi.rxFrame0        = values[5];
				nsi.rxCompressed0   = values[6];
				nsi.rxMulti0        = values[7];
				// Trans Stat      
				nsi.txBytes0        = values[8];
				nsi.txPackets0      = values[9];
				nsi.txErrors0       = values[10];
				nsi.txDrops0        = values[11];
				nsi.txFifo0         = values[12];
				nsi.txColls0        = values[13];
				nsi.txCarrier0      = values[14];	
				nicInfos.addNicInfo(nsi);
			}
			// Event values are applied once, after every interface for this cycle has been added.
			nicInfos.setEventValueFromConfig();
		} catch (Exception ex) { logger.error("LinuxProcessor.readMemoryUsage(meminfo) : "+ex.getMessage(), ex);}
		finally	{ try {br.close();} catch (Exception ex) {}	}
	}
	
	@Override
	public void readDeviceInfo() 
	{
		BufferedReader br       = null;
		String         tempStr  = null;
		int         memFreeMb   = -1;
		int         memCacheMb  = -1;
		int         swapFreeMb  = -1;
	}	
	
	/**
	 * Builds a map from port number text to service name out of /etc/services and publishes it
	 * only if the whole file was read without an exception.
	 */
	@Override
	public void readNetworkServiceInfo()
	{
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();

		BufferedReader br       = null;
		String         tempStr  = null;
		String serviceName      = null;
		String port             = null;
		try {
			if ( SysMonMain.commonMonitorThread.isFirst() )
			{
				alCommonRawData.add("--->>>  File Name [ " + procServiceFileName + "]" );
			}
            br = new BufferedReader(new FileReader(procServiceFileName));
            while ((tempStr = br.readLine()) != null ) 
            {
            	if ( SysMonMain.commonMonitorThread.isFirst() )
            	{
            		alCommonRawData.add(tempStr);
            	}
                
                // Blank lines and comment lines carry no entry.
                if ( tempStr.equals("") || tempStr.startsWith("#") ) 
                {
                    continue;
                }
                // Fields are split on runs of spaces or tabs: "ssh  22/tcp  # comment" gives "ssh"
                // and "22/tcp", so key "22" maps to "ssh".
                String temp[] = tempStr.split(" +|\t+");
                if(temp!=null && temp.length >=2 ) 
                {
                    serviceName = temp[0];
                    port = temp[1];
                    // UDP entries are skipped, so for a port listed under both protocols the name
                    // comes from the non-udp line. Among several non-udp lines for the same port,
                    // the last one read wins.
                    if(port.endsWith("udp")) 
                    { 
                    	continue;
                    }                    	
                    port = port.split("/")[0];
                    hmNewServicePort.put(port, serviceName);
                }
            }
            // Assigned inside the try block, so after a read failure the previous map stays in
            // use.
            this.hmServicePort = hmNewServicePort;
		}
		catch (Exception ex)
		{
			logger.error("LinuxProcessor.readNetworkServiceInfo() : " + ex.getMessage(), ex);
		}
		finally
		{
			try {br.close();} catch (Exception ex) {}
		}
	}
	/**
	 * Runs "netstat -an", parses and sorts the connection list into a new NetStatusInfos, and
	 * publishes it only when all of these steps succeed.
	 */
	@Override
	public void readNetworkStatusInfo()
	{
        NetStatusInfos nsi = new NetStatusInfos();
		try {
			// netstat -an 
	        if ( SysMonMain.commonMonitorThread.isFirst() )
	        {
	        	alNetstatRawData.add("--->>> Command  [  netstat -an ]" );
	        }
            ArrayList <String> alList = Util.runCmd("netstat -an", 1, true);
            if ( SysMonMain.commonMonitorThread.isFirst() )
            {            	
            	for ( int i=0; i<alList.size(); i++ )
            	{
            		alNetstatRawData.add(alList.get(i));
            	}
            }
            // The object is filled and sorted before it is assigned, so readers of netStatusInfos
            // only see a complete result.
            nsi.setNetStatInfo(alList);
            nsi.sortNetstatEstbilishList();
            this.netStatusInfos = nsi;
        } catch ( Exception ex) {
            logger.error("LinuxProcessor.readNetworkStatusInfo() : " + ex.getMessage(), ex);
        } finally {
        }	
	}
	/**
	 * The user count is the number of lines printed by "who", one per login session.
	 */
	@Override
	public void readUsersInfo()
	{
		// Reset first, so a failure reports 0 users and not the previous count.
		users = 0;
		try {
            ArrayList <String> alList = Util.runCmd("who"); 
            users = alList.size();
        } catch ( Exception ex) {
            logger.error("LinuxProcessor.readUsersInfo() : " + ex.getMessage(), ex);
        } finally {
        }	
		
	}
	private static ArrayList <String> alFilesystem = new ArrayList (); 
	static {
		
		// Linux
        alFilesystem.add("Filesystem           1M-blocks      Used Available Use% Mounted on  ");
        alFilesystem.add("/dev/sda3               100488     31692     63692  34% /           ");
        alFilesystem.add("tmpfs                    11996         1     11995   1% /dev/shm    ");
        alFilesystem.add("/dev/sda1                 1008       107       851  12% /boot       ");
        alFilesystem.add("/dev/mapper/vg01-lvol1                                              ");
        alFilesystem.add("                        100794      1795     93879   2% /ARCH       ");
        alFilesystem.add("/dev/mapper/vg01-lvol2                                              ");
        alFilesystem.add("                        100794       188     95486   1% /ORADUMP    ");
        alFilesystem.add("/dev/mapper/vg01-lvol3                                              ");
        alFilesystem.add("                        643156    409264    201222  68% /ORADATA    ");
	}
	
	/**
	 * Builds file system usage from "df -Tm" output unless Config.isFileSystemShell selects the
	 * superclass shell-based reader. The new FileSystemInfos replaces the old one only after all
	 * lines have been parsed.
	 */
	@Override
	public void readFileSystemInfo()
	{
		if ( Config.isFileSystemShell ) {
			super.readShellFileSystemInfo();
			return;
		}
        FileSystemInfos fsis = new FileSystemInfos();
        String deviceName    = null;
        String fileSystemName    = null;
        String prevStr = null;
        String type = "Unknown";
        // Neither the cluster node count nor the inode counts are read in this path, so they are
        // passed as 0 for every file system.
        int    clusterNodes = 0;
        int    totalMb       = 0;
        int    usedMb        = 0;
        int    freeMb        = 0;
        int    fNodes        = 0;
        int    fFreeNodes    = 0;
		try {
            if ( SysMonMain.commonMonitorThread.isFirst() )
            {            	
            	alFileSystemRawData.add("--->>> Command  [  df -m ]" );
            }
            // With -T the columns are Filesystem, Type, 1M-blocks, Used, Available, Use% and
            // Mounted on, with sizes in megabytes.
            ArrayList <String> alList = Util.runCmd("df -Tm"); 
            for ( int i=0; i<alList.size(); i++ )
            {
                String tmpStr = alList.get(i).trim();
                if ( SysMonMain.commonMonitorThread.isFirst() )
                {            	
                	alFileSystemRawData.add(tmpStr );
                }
                
                // Skips the column header line.
                if ( tmpStr.startsWith("Filesystem") )
                {
                    continue;
                }
                // a long device name puts the values on the following line
                if ( prevStr != null )
                {
                    tmpStr = prevStr + " " + tmpStr;
                }
                String tmp[] = tmpStr.split(" +");
                
                // A single token means only the device name was on this line, so parsing waits for
                // the continuation line.
                if ( tmp.length == 1 )
                {
                    prevStr = tmpStr;
                }
                else
                {
                    prevStr = null;
                    // The total is taken as Used plus Available, not the 1M-blocks column.
                    // "/dev/sda3 ext4 100488 31692 63692 34% /" gives 31692 MB used, 63692 MB
                    // free, a total of 95384 MB and the mount point "/".
                    deviceName      = tmp[0];
                    type            = tmp[1];
                    usedMb          = Integer.parseInt(tmp[3]);
                    freeMb          = Integer.parseInt(tmp[4]);
                    fileSystemName  = tmp[6];
                    totalMb         = usedMb + freeMb;
                    fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
                }
            }
            // Event values are applied to the newly published set.
            this.fileSystemInfos = fsis;
            fileSystemInfos.setEventValueFromConfig();
        } catch ( Exception ex) {
            logger.error("LinuxProcessor.readFileSystemInfo() : " + ex.getMessage(), ex);
        } finally {
        }	
	}	
	/**
	 * Scans the numeric directories of /proc and, for each pid, reads comm, cmdline, statm, stat
	 * and status into a ProcessInfo. The record is added only when its state is not -1. Each file
	 * read has its own try block and its exceptions are discarded, so a process that exits during
	 * the scan keeps whatever fields were already read. The state counts are rebuilt on every
	 * call, and process events run after sorting.
	 */
	@Override
	public void readProcessInfo()
	{        
		if ( SysMonMain.commonMonitorThread.isFirst() )
		{            	
			alCommonRawData.add("--->>>  File Name [ " + procDirName + "]" );
		}
		
		File procDirFile = new File(procDirName);
		File fileList[]  = procDirFile.listFiles(new ProcessDirFilter());
		BufferedReader br       = null;
		String         tempStr  = null;
		// Per-state counters indexed by the state numbers assigned from the stat letter, reset on
		// every scan together with the total.
		processStateCnt = new int[8];
		processTotalCnt = 0;
		
		ProcessInfo currPi = null;
		for ( int i=0; i<fileList.length; i++ )
		{
			// The directory name is the pid, and the filter has already made sure it is numeric.
			currPi = new ProcessInfo(Integer.parseInt(fileList[i].getName()));
			try {						
				// Raw lines are captured only for the first process in the listing, which keeps
				// the raw dump small.
				if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
				{            	
					alCommonRawData.add("--->>>  File Name [ " + procDirName + File.separator + currPi.pid + File.separator+ "comm]" );
				}
				// comm holds the short command name on one line, and the last line read is kept.
				br = new BufferedReader(new FileReader(procDirName + File.separator + currPi.pid + File.separator+ "comm"));
				while ((tempStr = br.readLine()) != null ) 
				{
					if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
					{            	
						alCommonRawData.add(tempStr);
					}					
					currPi.comm  = tempStr;
				}
			} catch (Exception ex) {
			} finally {
				try {br.close();} catch (Exception ex) {}
			}
			try {
				if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
				{            	
					alCommonRawData.add("--->>>  File Name [ " + procDirName + File.separator + currPi.pid + File.separator+ "cmdline]" );
				}
				// The cmdline arguments are separated by NUL bytes.
				br = new BufferedReader(new FileReader(procDirName + File.separator + currPi.pid + File.separator+ "cmdline"));
				while ((tempStr = br.readLine()) != null ) 
				{
					if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
					{            	
						alCommonRawData.add(tempStr);
					}
					// arguments are NUL separated
					byte bytes[] = tempStr.getBytes();
					// Each NUL is replaced by a space, so "java\0-jar\0a.jar\0" becomes "java -jar
					// a.jar " for display.
					for ( int j=0; j< bytes.length; j++ )
					{
						if ( bytes[j]==0 ) 
						{
							bytes[j] = (byte)' ';
						}
						
					}
					currPi.cmdLine  = new String(bytes);
				}
			} catch (Exception ex) {
			} finally {
				try {br.close();} catch (Exception ex) {}
			}		
			try {
				if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
				{            	
					alCommonRawData.add("--->>>  File Name [ " + procDirName + File.separator + currPi.pid + File.separator+ "statm]" );
				}
				// statm lists sizes in pages: total, resident, shared and so on.
				br = new BufferedReader(new FileReader(procDirName + File.separator + currPi.pid + File.separator+ "statm"));
				while ((tempStr = br.readLine()) != null ) 
				{
					if ( tempStr == null ) continue;
					if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
					{            	
						alCommonRawData.add(tempStr);
					}					
					
					// The resident and shared page counts are converted to KB with
					// PAGE_SHIFT_MULTI: "5000 1200 300 ..." gives 4800 KB resident and 1200 KB
					// shared.
					int temp[]            = Util.parseStringToInt(tempStr);
					currPi.residentSizeKb = temp[1]* this.PAGE_SHIFT_MULTI;
					currPi.sharedSizeKb   = temp[2]* this.PAGE_SHIFT_MULTI;
				}
			} catch (Exception ex) {
			} finally {
				try {br.close();} catch (Exception ex) {}
			}		
		
			try {	
				if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
				{            	
					alCommonRawData.add("--->>>  File Name [ " + procDirName + File.separator + currPi.pid + File.separator+ "stat]" );
				}
				br = new BufferedReader(new FileReader(procDirName + File.separator + currPi.pid + File.separator+ "stat"));
				while ((tempStr = br.readLine()) != null ) 
				{
					if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
					{            	
						alCommonRawData.add(tempStr);
					}					
					if ( tempStr == null ) continue;
					// fields are counted after the parenthesized command name
					int idx = tempStr.lastIndexOf(")");
					if ( idx == 0 ) continue;
					// The command name sits in parentheses and can itself contain spaces or ")".
					// Cutting after the last ")" makes field counting start at the state letter.
					// "1234 (my proc) S 1 ..." becomes "S 1 ...", so temp[0] = "S" and temp[1] =
					// "1" is the parent pid.
					tempStr = tempStr.substring(idx+1).trim();
					String temp[] = tempStr.split(" ");
					// process state define
					// R  Running
					// S  Sleeping
					// D  Wait
					// Z  Zombie
					// T  Stopped on a signal
					// W  page(before 2.6.0)
					String processStatus = temp[0];
					// The state letter maps to an index from 0 to 5. A letter not listed here
					// leaves currPi.state unchanged.
					if ( processStatus.equals("R")) {
						currPi.state = 0;
					} else if ( processStatus.equals("S")) {
						currPi.state = 1;
					} else if ( processStatus.equals("D")) {
						currPi.state = 2;
					} else if ( processStatus.equals("Z")) {
						currPi.state = 3;
					} else if ( processStatus.equals("T")) {
						currPi.state = 4;
					} else if ( processStatus.equals("W")) {
						currPi.state = 5;
					}
					// After the cut, the indexes are offset from the kernel field numbers.
					// temp[11] and temp[12] are user and system CPU ticks, temp[15] is priority,
					// temp[16] is nice and temp[17] is the thread count. temp[19] is the start
					// time in ticks since boot, temp[20] is the virtual size in bytes and temp[21]
					// is the resident page count.
					processStateCnt[currPi.state]++;
					currPi.ppid            = Integer.parseInt(temp[1]);
					currPi.userTimeTotal   = Long.parseLong(temp[11]);
					currPi.sysTimeTotal    = Long.parseLong(temp[12]);
					currPi.priority        = Integer.parseInt(temp[15]);
					currPi.nice            = Integer.parseInt(temp[16]);
					currPi.threads         = Integer.parseInt(temp[17]);
					// Multiplying the tick count by 10 converts it to milliseconds when the tick
					// rate is 100 per second. Adding the boot time in ms then gives an absolute
					// start time.
					currPi.startTime       = (Long.parseLong(temp[19])*10);
					currPi.startTime      += SysMonMain.sysmonProcessor.bootTime;
                    currPi.vSizeKb         = (int)(Long.parseLong(temp[20])/1024);
					// rss pages times 4096 bytes, divided by 1024: 500 pages gives 2000 KB.
					currPi.rssSizeKb       = (int)(Long.parseLong(temp[21])*PAGE_SIZE/1024);
				}
			} catch (Exception ex) {
			} finally {
				try {br.close();} catch (Exception ex) {}
			}	
			// Only processes whose stat read produced a state are looked up in status and
			// recorded.
			if ( currPi.state != -1 )
			{
				try {
					if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
					{            	
						alCommonRawData.add("--->>>  File Name [ " + procDirName + File.separator + currPi.pid + File.separator+ "status]" );
					}
					br = new BufferedReader(new FileReader(procDirName + File.separator + currPi.pid + File.separator+ "status"));
					while ((tempStr = br.readLine()) != null ) 
					{
						if ( SysMonMain.commonMonitorThread.isFirst() && i==0 )
						{            	
							alCommonRawData.add(tempStr);
						}
						// The Uid and Gid lines are tab-separated: "Uid:\t1000\t1000\t1000\t1000"
						// gives [1] = "1000", the real id. The id is resolved to a name through
						// the table built by readLoadUserAndGroup, when that table exists.
						if ( tempStr.startsWith("Uid:") ){
							currPi.uid = Integer.parseInt(tempStr.split("\t+")[1]);
							if ( userGoupInfo != null ) {
								currPi.userName = userGoupInfo.getUserNamebyUid(currPi.uid);
							}
						} if ( tempStr.startsWith("Gid:") ) {
							currPi.gid = Integer.parseInt(tempStr.split("\t+")[1]);
							if ( userGoupInfo != null ) {
								currPi.groupName = userGoupInfo.getGroupNamebyGid(currPi.gid);
							}
						}						
					}
				} catch (Exception ex) {
				} finally {
					try {br.close();} catch (Exception ex) {}
				}
				// Records the fully filled process for this scan.
				addProcessInfo(currPi, true);				
			}
		}
		// Sorting runs before the parent-process check, and the live-process check is closed last,
		// once the whole scan is done.
		sortingProcessInfo();
		Config.processEvents.checkParentProcessInfo(alCurrProcessInfo);
		Config.processEvents.endLiveProcessCheck();
	}
	
	/**
	 * Selects the per-process entries of /proc.
	 */
	class ProcessDirFilter implements FilenameFilter 
	{ 
		@Override
		public boolean accept(File dir, String name) 
		{ 
			// dir is the directory being listed, here /proc, so in practice the name test decides.
			// "1234" is accepted, while "self" and "cpuinfo" are not.
			return (dir.isDirectory() && Util.isNumber(name)); 
		} 
	}
	
	/**
	 * Turns two successive /proc/stat tick samples into percentages per CPU row. Row 0 is the
	 * aggregate line. Columns are system 0, user 1, nice 2, iowait 3 and idle 4.
	 */
	protected void calcCpuTime()
	{
		// The first sample only becomes the baseline, and no usage is computed until the next
		// call.
		if ( prevCpuTime == null )
		{
			prevCpuTime = currCpuTime;
			return;
		}
		double cpuTimeSum = 0;
		double cpuTimeHalfSum = 0;
		// New arrays are created each time, so the published currCpuUsage is never changed in
		// place.
		diffCpuTime = new double[cpuCnt+1][5];
		currCpuUsage = new float[cpuCnt+1][5];
		for ( int i=0; i<(cpuCnt+1); i++ ) {
			cpuTimeSum = 0;
			// The total counts only the user, nice, system and idle ticks, so iowait is not part
			// of the total. A total of 0 is replaced by 1 to avoid dividing by zero when no ticks
			// elapsed.
			for ( int j=0; j<4; j++ ) {				
				diffCpuTime[i][j] = currCpuTime[i][j] - prevCpuTime[i][j];
				cpuTimeSum += diffCpuTime[i][j];
				if ( cpuTimeSum == 0 ) {
					cpuTimeSum = 1;
				}
			}
			// The iowait delta is computed only when initialize found the column, and column 3 of
			// the usage row is then filled.
			if ( cpuIncludeIoWaitTime ) {
				diffCpuTime[i][OS_CPU_WAIT_POS] = currCpuTime[i][OS_CPU_WAIT_POS] - prevCpuTime[i][OS_CPU_WAIT_POS];
			}
			// Each share is (delta * 1000 + total / 2) / total / 10. With 25 system ticks out of
			// 400, this gives (25000 + 200) / 400 = 63, and 63 / 10 = 6.3 percent.
			cpuTimeHalfSum = cpuTimeSum / 2.0;
			currCpuUsage[i][0]  =  (float)((( diffCpuTime[i][OS_CPU_SYS_POS] * 1000 ) + cpuTimeHalfSum ) / cpuTimeSum)/10;
			currCpuUsage[i][1]  =  (float)((( diffCpuTime[i][OS_CPU_USER_POS] * 1000 ) + cpuTimeHalfSum ) / cpuTimeSum)/10;
			currCpuUsage[i][2]  =  (float)((( diffCpuTime[i][OS_CPU_NICE_POS] * 1000 ) + cpuTimeHalfSum ) / cpuTimeSum)/10;
			if ( cpuIncludeIoWaitTime )
			{
				currCpuUsage[i][3]  =  (float)((( diffCpuTime[i][OS_CPU_WAIT_POS]   * 1000 ) + cpuTimeHalfSum ) / cpuTimeSum)/10;
			}
			currCpuUsage[i][4]  =  (float)((( diffCpuTime[i][OS_CPU_IDLE_POS]   * 1000 ) + cpuTimeHalfSum ) / cpuTimeSum)/10;
		}		
		// The current sample becomes the baseline for the next call.
		prevCpuTime = currCpuTime;
	}
	
	private static ArrayList <String> alNetstat = new ArrayList (); 
 
	static 
	{
	    alNetstat.add("tcp        0      0 0.0.0.0:9611                0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 0.0.0.0:111                 0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 0.0.0.0:21                  0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 0.0.0.0:22                  0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 127.0.0.1:631               0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 127.0.0.1:25                0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 0.0.0.0:18649               0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 0.0.0.0:9601                0.0.0.0:*                   LISTEN          ");
	    alNetstat.add("tcp        0      0 192.168.0.100:23             192.168.15.153:54506        ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 192.168.0.100:9601           192.168.7.144:2967          TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 192.168.0.100:43051          192.168.7.65:1526           ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 192.168.0.100:11342          192.168.0.100:1521           ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 192.168.0.100:43017          192.168.7.65:1526           TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 192.168.0.100:23             192.168.15.153:34318        ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 192.168.0.100:43048          192.168.7.65:1526           TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 :::55051                    :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::111                      :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::1521                     :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::13782                    :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::22                       :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::13783                    :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::23                       :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 ::1:631                     :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 ::1:25                      :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::13722                    :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::13724                    :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 :::7712                     :::*                        LISTEN          ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60786   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53591   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57600   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56937   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53647   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52933   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49226   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:53444  TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53571   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52948   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53720   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60614   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.146:35568  TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53708   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61531   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53722   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52950   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:64007 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53714   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63310   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53906   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53704   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57562   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53369   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58296   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53587   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60598   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52817   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52961   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52815   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52960   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57597   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57586   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:50440   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.0.100:11342   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57832   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49476   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53735   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53723   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53066   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58257   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53766   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53721   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61529   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53768   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49898   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53224   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57328   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:51463   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57576   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58315   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57831   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53726   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53365   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53580   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52951   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54011   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:50791   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58295   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:55797   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53710   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49195   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52936   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53725   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:53447  ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49958   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52932   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49900   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53907   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49197   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60949   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::1:34298                   ::1:62409                   TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57599   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50394   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56940   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52958   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54002   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53685   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60929   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56938   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:64012 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57770   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53648   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65010   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53541   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49437   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49775   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53578   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58258   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57425   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53577   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53705   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52186   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61527   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53106   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53583   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54021   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53909   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58255   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63313   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:51794   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53712   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52814   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60931   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60932   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52959   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53737   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:55868   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52733   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53728   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53443   TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52489   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62664   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60933   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54022   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53715   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57766   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60632   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53717   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57359   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:65506   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53572   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57843   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53992   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53706   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49769   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53991   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50066   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56941   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60782   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:59963   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53367   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52185   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53056   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60629   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50087   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61519   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57844   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53738   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:64474   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:63999 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50079   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53573   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53148   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58259   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53734   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52935   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.144:3040   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50683   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61509   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52957   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60936   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53765   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49202   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53646   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53908   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.165:61062 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53183   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60616   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53181   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:64000 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53592   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53709   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50083   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:56939   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:51271   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60784   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.146:35555  TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 ::1:10477                   ::1:33260                   TIME_WAIT       ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:60333 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53368   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53107   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.187:42870  ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53970   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53590   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52818   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65011   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53702   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61335   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:57566   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50984   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54031   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49755   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60950   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60136   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60135   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53719   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52816   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53096   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:55795   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49771   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60947   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:54195   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57596   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53764   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65009   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52654   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61515   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49204   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53707   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63311   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53185   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53576   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60631   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53542   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61510   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53182   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:51062 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53585   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49206   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:55864   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53184   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53588   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53716   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60930   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:53428  ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53579   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53787   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53479   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53644   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53703   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:58256   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.165:61063 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49199   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57327   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53973   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49773   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50845   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:65008   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53736   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60032   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53729   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:63575   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53582   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49482   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49899   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53718   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53701   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:57427   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52934   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61511   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53727   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53905   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:60424   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53574   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52819   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53724   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.5.162:52490  ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:50792   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52133   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53584   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62638   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53767   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.34:49767   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61512   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53700   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53645   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53713   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49970   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61517   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49772   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53581   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53366   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53589   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52952   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.144:3097   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53575   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:50534   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:63314   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52949   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:59588   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49198   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:59606   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:53711   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:49897   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.22.171:63998 ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:61337   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.8.51:52131   ESTABLISHED     ");
	    alNetstat.add("tcp        0      0 ::ffff:192.168.0.100:1521    ::ffff:192.168.7.65:62690   ESTABLISHED     ");	        
	}
}
