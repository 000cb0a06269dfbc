/*
 * Collects Windows host metrics for the monitoring agent by calling SysMonWmiGateWay, which
 * returns JSON text. Each reply is turned into nested maps with JSONBuilder, and the results go
 * into fields inherited from SysMonProcessor. The constructor runs initialize once to read OS,
 * CPU, boot time and account data; readDynamicInfo and readNetworkInfo take the seconds elapsed
 * since the previous reading. While SysMonMain.commonMonitorThread reports isFirst, the CPU,
 * device, memory page and process parsers are fed every row but their results are dropped, so
 * those figures are published only from the next cycle on. Each read method catches and logs its
 * own exceptions, and most keep the previously published value when a reply is missing or fails to
 * parse.
 */
package com.quavilix.sysmon.agent.processor;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.common.util.StringUtil;
import com.quavilix.sys.util.json.builder.action.JSONBuilder;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.DeviceInfo;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.NicInfo;
import com.quavilix.sysmon.agent.entity.UserDomainInfo;
import com.quavilix.sysmon.agent.jni.SysMonWmiGateWay;
import com.quavilix.sysmon.agent.parser.window.CpuState;
import com.quavilix.sysmon.agent.parser.window.CpuUsageParser;
import com.quavilix.sysmon.agent.parser.window.DeviceIOState;
import com.quavilix.sysmon.agent.parser.window.DeviceParser;
import com.quavilix.sysmon.agent.parser.window.LoadAvgState;
import com.quavilix.sysmon.agent.parser.window.MemoryPageParser;
import com.quavilix.sysmon.agent.parser.window.MemoryPageState;
import com.quavilix.sysmon.agent.parser.window.MemoryState;
import com.quavilix.sysmon.agent.parser.window.MemoryUsageParser;
import com.quavilix.sysmon.agent.parser.window.ProcessParser;
import com.quavilix.sysmon.agent.parser.window.ProcessState;
import com.quavilix.sysmon.agent.util.NumberUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The Class WindowsProcessor.
 */
public class WindowsProcessor extends SysMonProcessor {
	
	/** The logger. */
	static Logger logger = Logger.getLogger(WindowsProcessor.class);
	
	/** The user and domain info. */
	private UserDomainInfo userDomainInfo		= null;
	
	/** The os system directory. */
	private String osSystemDirectory			= "c:/Windows/System32";
	
	/** The proc table. */
	private Map<Integer, ProcessState> procTable = new HashMap<Integer, ProcessState>();
	
	/** The proc parser. */
	private ProcessParser procParser			= new ProcessParser(procTable);
	
	/** The memory parser. */
	private MemoryUsageParser memoryParser		= new MemoryUsageParser();
	
	/** The cpu parser. */
	private CpuUsageParser cpuParser			= new CpuUsageParser();
	
	/** The device parser. */
	private DeviceParser deviceParser			= new DeviceParser();
	
	/** The memory page parser. */
	private MemoryPageParser memoryPageParser	= new MemoryPageParser();
	
	/** The timer. */
	private long timer							= 0;
	
	/** The load avg map. */
	private Map<String, LoadAvgState> loadAvgMap = new HashMap<String, LoadAvgState>();
	
	/** The os version. */
	private String osVersion					= null;
	
	/** The cpu logic core. */
	private int cpuLogicCore					= 0;
	
	/** The cpu phycial core. */
	private int cpuPhycialCore					= 0;
	
	/**
	 * Instantiates a new windows processor.
	 */
	public WindowsProcessor() {
		// initialize runs before the load-average entries exist and does not use loadAvgMap. Field
		// initializers have already created the parsers and procTable by this point.
		this.initialize();
		// readDynamicInfo fetches these exact keys and uses the results without a null check, so
		// the keys here and there must match.
		loadAvgMap.put("1m", new LoadAvgState());
		loadAvgMap.put("5m", new LoadAvgState());
		loadAvgMap.put("15m", new LoadAvgState());
	}
	

	
	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#getUptimeDays()
	 */
	@Override
	public int getUptimeDays() {
		// bootTime is set from LastBootUpTime in initialize; the difference is the elapsed time in
		// milliseconds.
		long uptime = System.currentTimeMillis() - bootTime;
		// Integer division by 86,400,000 ms per day truncates, so an uptime of 300,000,000 ms
		// gives 3 days rather than 3.47.
		int upDays = (int) (uptime / (24L * 60L * 60L * 1000L));
		return upDays;
	}
	
	
	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readDynamicInfo(int)
	 */
	@Override
	public void readDynamicInfo(int diffTimeSec) {
		// Read once, so the CPU section and the load timer below see the same first-cycle flag.
		boolean isFirst = SysMonMain.commonMonitorThread.isFirst();
		if( isFirst ) {
			alCommonRawData.add("--->>>  readDynamicInfo");
		}
		
		// A null reply returns at once and leaves every CPU, load, memory and user field at its
		// last value.
		String dynamicJson = SysMonWmiGateWay.getDynamicInfo();
		
		if( dynamicJson == null ) {
			return ;
		}
		
		if( logger.isDebugEnabled() ) {
			logger.debug("\n# readDynamicInfo ");
			logger.debug(JsonPaserUtil.formatter(dynamicJson));
			logger.debug("######################################");
		}
		
		try {
			
			// Each section of the reply becomes a list of string maps, laid out as in the sample
			// below.
			Map<String, Object> dynamicMap =
					JSONBuilder.jsonToMap( new ByteArrayInputStream(dynamicJson.getBytes()) );
			/*
			 * {
			 *    "hasError":0,
			 *    "processor":[{
			 *    	"CpuId":"_Total",
			 *    	"PercentUserTime":"3",
			 *    	"PercentPrivilegedTime":"1",
			 *    	"PercentDpcTime":"0",
			 *    	"PercentInterruptTime":"2",
			 *    	"PercentIdleTime":"94"
			 *    }],
			 *    "hasError":0,
			 *    "memory":[{
			 *    	"Realalloc":"134119424",
			 *    	"Realavail":"1811894272",
			 *    	"Real%used":"6",
			 *    	"Virtualalloc":"2147352576",
			 *    	"Virtualavail":"1806942208",
			 *    	"Virtual%used":"15"
			 *    }],
			 *     "login":[{
			 *   		"ProcessNum":"7336",
			 *    		"LogonType":"2"
			 *    	}]
			 * }
			 */

			CpuState cpuState = null;
			MemoryState memoryStat = null;
			
			// All three load states receive the same CPU sample each cycle; they differ only in
			// how often calAvg runs below.
			LoadAvgState load1m = loadAvgMap.get("1m");
			LoadAvgState load5m = loadAvgMap.get("5m");
			LoadAvgState load15m = loadAvgMap.get("15m");
			
			
			// A missing processor list makes the loop throw outside its per-row try, so the outer
			// catch also skips the memory and user sections.
			List<Map<String, String>> processorList = (List<Map<String, String>>) dynamicMap.get("processor");
			
			// A new array is made on each call. Row 0 is the total and rows 1 to cpuCnt are cores,
			// so a core that is not reported keeps zeros, and column 2 is never written.
			currCpuUsage = new float[cpuCnt+1][5]; 
			for (Map<String, String> coreProc : processorList) {
				try {
					if( isFirst ) {
						// On the first cycle the parser sees the row, but the state it returns is
						// dropped and no usage is recorded.
						cpuParser.parse(coreProc);
						continue;
					}

					cpuState = cpuParser.parse(coreProc);
					if( cpuState.isAverageState() ) {
						// The load states get the busy percentage, 100 minus idle, so an idle of
						// 94 stores 6 in each.
						load1m.setCpuUsage(100F - cpuState.getIdle());
						load5m.setCpuUsage(100F - cpuState.getIdle());
						load15m.setCpuUsage(100F - cpuState.getIdle());
						
						//--- 0: total, 1:core #1...
						//--- 0: sys, 1:user, 2:nice, 3:iowait, 4:idle	
						currCpuUsage[0][4] = cpuState.getIdle();
						currCpuUsage[0][0] = cpuState.getSys();
						currCpuUsage[0][1] = cpuState.getUser();
						currCpuUsage[0][3] = cpuState.getWait();
					}
					else {
						// Per-core rows need a numeric CpuId: id 2 lands in row 3. A non-numeric
						// id, or one at or above cpuCnt, throws; the catch below logs it and skips
						// only that row.
						int cpuId = Integer.parseInt( cpuState.getCpuId() );
						//--- 0: total, 1:core #1...
						//--- 0: sys, 1:user, 2:nice, 3:iowait, 4:idle	
						currCpuUsage[cpuId+1][4] = cpuState.getIdle();
						currCpuUsage[cpuId+1][0] = cpuState.getSys();
						currCpuUsage[cpuId+1][1] = cpuState.getUser();
						currCpuUsage[cpuId+1][3] = cpuState.getWait();
					}
				}
				catch(Exception e) {
					logger.error("readDynamicInfo - cpu processor", e);
				}
			}
			
			// The load timer advances only after the first cycle.
			if( !isFirst ) {
				timer += (long)diffTimeSec;

				// An average fires only when the summed seconds reach an exact multiple of its
				// period. With 5-second cycles the 1-minute average is taken every 12 calls. With
				// 7-second cycles the timer first reaches a multiple of 60 at 420.
				boolean isLoadAvg1m = ( timer %  60 == 0) ? true : false;
				boolean isLoadAvg5m = ( timer % 300 == 0) ? true : false;
				boolean isLoadAvg15m = ( timer % 900 == 0) ? true : false;

				if( isLoadAvg1m ) {
					load1m.calAvg();
					// The published loadAvg fields change only when their period fires; otherwise
					// they keep the last average.
					loadAvg1Min = load1m.getLoadAvg();
				}
				
				if( isLoadAvg5m ) {
					load5m.calAvg();
					loadAvg5Min = load5m.getLoadAvg();
				}
				
				if( isLoadAvg15m ) {
					load15m.calAvg();
					loadAvg15Min = load15m.getLoadAvg();
				}
			}
			
			
			try {
				List<Map<String, String>> memoryList = (List<Map<String, String>>) dynamicMap.get("memory");
				// The totals are zeroed before summing. If the memory list is missing, the loop
				// throws and all four stay 0 until the next call.
				memUsedMb = 0;
				swapUsedMb = 0;
				memTotalMb = 0;
				swapTotalMb = 0;
				
				for (Map<String, String> values : memoryList) {
					memoryStat = memoryParser.parse(values);
					// Each value is divided by 1024 with truncation and added up across all memory
					// entries.
					memUsedMb += (int)(memoryStat.getRealActive() /1024L);
					swapUsedMb+= (int)(memoryStat.getVirtualActive() / 1024L);
					memTotalMb += (int)(memoryStat.getRealAlloc() / 1024L);
					swapTotalMb+= (int)(memoryStat.getVirtualAlloc() / 1024L);
				}
			}
			catch(Exception e) {
				logger.error("readDynamicInfo - Memory", e);
			}

			int loginType;
			try {
				List<Map<String, String>> userSessionMap = (List<Map<String, String>>) dynamicMap.get("login");
				
				// The count is kept locally and published only after the whole list is read, so a
				// bad entry leaves users at its previous value.
				int userCnt = 0;
				for (Map<String, String> values : userSessionMap) {
					//LoginType:  2 - Interactive, 3 - Network, 4 - Batch, 5 - Service
					String LoginType = values.get("LogonType");
					// An empty LogonType becomes -1, while a non-numeric one throws and ends the
					// count.
					loginType = StringUtil.isEmpty(LoginType)==true ? -1 : Integer.parseInt( LoginType );
					// Types 0, 3, 4 and 5 are excluded; every other value is counted, including 2
					// and the -1 used for an empty field.
					boolean isValid = loginType ==0 || loginType ==5 || loginType == 4 || loginType == 3 ? false:true;
					if(isValid) {
						userCnt++;
					}
				}
				users = userCnt;
			}
			catch(Exception e) {
				logger.error("readDynamicInfo-user", e);
			}
		}
		catch(Exception e) {
			logger.error("readDynamicInfo:()", e);
		}
	}



	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#initialize()
	 */
	@Override
	public void initialize() {
		logger.info("Windows initialize");
		// Without an OS reply the method returns before cpuCnt, maxProcess and init are set.
		String osJson = SysMonWmiGateWay.getOSInfo();
		if( osJson == null ) {
			return ;
		}

		if( logger.isDebugEnabled() ) {
			logger.debug("# initialize");
			logger.debug(osJson);
			logger.debug("##################################\n");
		}
		
		
		try {
			
			// Parsed the same way as the dynamic reply; the os, processor and account sections are
			// read below.
			Map<String, Object> osJsonMap =
					JSONBuilder.jsonToMap( new ByteArrayInputStream(osJson.getBytes()) );
			/*
			{
			    "hasError":0,
			    "os":[{
			    	"Version":"6.1.7601",
			    	"Caption":"Microsoft Windows Server 2008 R2 Standard ",
			    	"OSArchitecture":"64-bit",
			    	"LastBootUpTime":"20180212172557.647967+540",
			    	"TotalVisibleMemorySize":"8387516",
			    	"TotalVirtualMemorySize":"10485308",
			    	"SystemDirectory":"C:\Windows\system32",
			    }],
			    "hasError":0,
			    "processor":[{
			    	"Name":"Intel(R) Xeon(R) Gold 5115 CPU @ 2.40GHz ",
			    	"NumberOfLogicalProcessors":"4",
			    	"NumberOfCores":"4",
			    	"CurrentClockSpeed":"2394",
			    	"Description":"Intel64 Family 6 Model 85 Stepping 4 ",
			    	"Manufacturer":"GenuineIntel"
			    }],
			    "hasError":0,
			    "account":[{
				   "Name":"Guest",
				   "Domain":"HOST01",
				   "Caption":"HOST01\Guest"
			    }]
			}
			*/
			List<Map<String, String>> osList = (List<Map<String, String>>) osJsonMap.get("os");
			List<Map<String, String>> processorList = (List<Map<String, String>>) osJsonMap.get("processor");
			List<Map<String, String>> accountList = (List<Map<String, String>>) osJsonMap.get("account");
			
			String LastBootUpTime = null;
			// Each os entry overwrites the same fields, so when there are several entries the last
			// one wins.
			for (Map<String, String> values : osList) {
				String Version = values.get("Version");
				// Falls back to the version SysMonMain already holds when the reply gives none.
				osVersion = StringUtil.isEmpty(Version) ? SysMonMain.osVersion : Version;

				String TotalVisibleMemorySize = values.get("TotalVisibleMemorySize");
				// An empty size is stored as -1, and the memory log line below prints it as is.
				// readDynamicInfo later overwrites both totals with its own sums.
				memTotalMb = StringUtil.isEmpty(TotalVisibleMemorySize) ? -1 : (int)NumberUtil.kbtyeTombL( TotalVisibleMemorySize );
				
				String TotalVirtualMemorySize = values.get("TotalVirtualMemorySize");
				swapTotalMb = StringUtil.isEmpty(TotalVirtualMemorySize) ? -1 : (int)NumberUtil.kbtyeTombL( TotalVirtualMemorySize );

				LastBootUpTime = values.get("LastBootUpTime");
				if( StringUtil.isEmpty(LastBootUpTime) == false ) {
					// Only the text before the first dot is converted, which drops the fraction
					// and the offset after it. With no dot, or a dot at index 0, bootTime and
					// bootTimeString keep their previous values.
					int bootDatePos = LastBootUpTime.indexOf(".");
					if( bootDatePos > 0 ) {
						String fulldate = LastBootUpTime.substring( 0, bootDatePos );						
						bootTime = TimeUtil.convertDateStringToTime(fulldate, true);
						// This formatted form is what the boot log line at the end of the method
						// prints.
						bootTimeString = Constants.dateFormat1.format(new Date(bootTime));
					}
				}
				
				String osName = values.get("Caption");
				if( StringUtil.isEmpty(osName) == false ) {
					SysMonMain.osName = osName;
				}
				String osArch = values.get("OSArchitecture");
				if( StringUtil.isEmpty(osArch) == false ) {
					SysMonMain.osArch = osArch;
				}

				// The local variable shadows the field, hence this.osSystemDirectory below. An
				// empty value restores the default path that readNetworkServiceInfo builds on.
				String osSystemDirectory = values.get("SystemDirectory");
				if( StringUtil.isEmpty(osSystemDirectory) == false ) {
					this.osSystemDirectory = osSystemDirectory;
					logger.info("Win system Dir=" + this.osSystemDirectory );
				}
				else {
					this.osSystemDirectory = "c:/Windows/System32"; 
				}
				
			}
			
			//Intel(R) Xeon(R) CPU E5-2620 0 @ 2.00GHz
			
			for (Map<String, String> values : processorList) {
				String processorName = values.get("Name");
				// The model name and description fall back to UNKNOWN. As with the os entries, the
				// last processor entry sets them.
				cpuModelName = StringUtil.isEmpty(processorName) ? "UNKNOWN" : processorName;

				String processorDescription = values.get("Description");
				cpuVenderId = StringUtil.isEmpty(processorDescription) ? "UNKNOWN" : processorDescription;

				String NumberOfCores = values.get("NumberOfCores");
				// Core counts are summed across processor entries, adding -1 for any value
				// StringUtil.isNumber rejects. For example, two entries of 4 give 8, and one of 4
				// plus one blank give 3. The fields are not reset here, so they hold the reply's
				// totals only after a single run.
				cpuPhycialCore += StringUtil.isNumber(NumberOfCores) ? Integer.parseInt( NumberOfCores)  : -1;


				String NumberOfLogicalProcessors = values.get("NumberOfLogicalProcessors");
				cpuLogicCore += StringUtil.isNumber(NumberOfLogicalProcessors) ? Integer.parseInt( NumberOfLogicalProcessors)  : -1;
				
				String CurrentClockSpeed = values.get("CurrentClockSpeed");
				cpuClock = StringUtil.isEmpty(CurrentClockSpeed) ? "UNKNOWN" : CurrentClockSpeed;
			}
			
			// Runs last in the try, so a failure in the account list keeps the OS and CPU values
			// set above.
			this.readLoadUserAndDomain(accountList);
			
		}
		catch(Exception e) {
			logger.error(e.getMessage(), e);
		}

		// The logical CPU count comes from the JVM, not from WMI. readDynamicInfo sizes its usage
		// array from it, and readProcessInfo passes it to the process parser.
		cpuCnt = Runtime.getRuntime().availableProcessors(); 
		maxProcess = -1;
		
		logger.info("OS Booting Info : " + this.bootTimeString + ", " + this.getUptimeDays() + " days");

		// The core counts are logged only when both sums are positive.
		if( this.cpuPhycialCore > 0 && this.cpuLogicCore > 0) {
			logger.info("CPU Phycical Cnt =" + this.cpuPhycialCore + ",cpuLogicCore=" + this.cpuLogicCore);
		}
		
		logger.info("CPU Info : Vender ID[" + cpuVenderId + "] Clock(Mhz)[" + this.cpuClock + "],Logical Count[" + cpuCnt + "] Model[" + cpuModelName +"] ");
		
		logger.info("MEM Info : Physical Total[" + Constants.numFloatFormat1.format(memTotalMb) + "MB] " +
				"Swap Total[" + Constants.numFloatFormat1.format(swapTotalMb) + "MB]" );

		// Set even when parsing threw, as long as the OS reply itself was not null.
		init = true;
	}

	/**
	 * Read load user and domain.
	 *
	 * @param account the account
	 */
	public void readLoadUserAndDomain(List<Map<String, String>> account) {
		// A non-empty list replaces any earlier UserDomainInfo. An empty list keeps the previous
		// object, which is still null before any accounts arrive, and the loop then does nothing.
		if( account.size() > 0 ) {
			userDomainInfo = new UserDomainInfo();
		}
		
		for (Map<String, String> value : account) {
			String userName = value.get("Name");
			String domainName = value.get("Domain");
			// Each account adds its Name and Domain values, which are null when a key is absent.
			userDomainInfo.addUser(userName);
			userDomainInfo.addDomain(domainName);
		}
	}


	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readNetworkInfo(int)
	 */
	@Override
	public void readNetworkInfo(int diffTimeSec) {
		
		// A null reply returns without touching nicInfos.
		String networkInterfaceJson = SysMonWmiGateWay.getNetworkIOInfo();
		if( networkInterfaceJson == null ) {
			return ;
		}

		/*
		{
		    "hasError":0,
		    "interface":[{
		    	"Name":"Intel [82599 EB ] Local Area Connection",
		    	"MaxSpeed":"10000000000",
		    	"Speed":"10000000000"
		    },{
		    	"Name":"Intel [82599 EB #2] Local Area Connection 2",
		    	"MaxSpeed":"10000000000",
		    	"Speed":"10000000000"
		    },{
		    	"Name":"Software Loopback Interface 1",
		    	"MaxSpeed":"1073741824",
		    	"Speed":"1073741824"
		    },{
		    	"Name":"Teredo Tunneling Pseudo-Interface",
		    	"MaxSpeed":"0",
		    	"Speed":"0"
		    },{
		    	"Name":"Microsoft ISATAP Adapter",
		    	"MaxSpeed":"1000000000",
		    	"Speed":"1000000000"
		    }],
		    
		    "hasError":0,
		    "network":[{
		    	"Name":"Intel[_82599_EB ]LocalAreaConnection",
		    	"CurrentBandwidth":"10000000000",
		    	"BytesReceivedPersec":"2614",
		    	"PacketsReceivedPersec":"8",
		    	"PacketsReceivedErrors":"0",
		    	"PacketsReceivedDiscarded":"0",
		    	"BytesSentPersec":"5308",
		    	"PacketsSentPersec":"8",
		    	"PacketsOutboundErrors":"0",
		    	"PacketsOutboundDiscarded":"0"
		    },{
		    	"Name":"Intel[82599EB#2]LocalAreaConnection2",
		    	"CurrentBandwidth":"10000000000",
		    	"BytesReceivedPersec":"0",
		    	"PacketsReceivedPersec":"0",
		    	"PacketsReceivedErrors":"0",
		    	"PacketsReceivedDiscarded":"0",
		    	"BytesSentPersec":"0",
		    	"PacketsSentPersec":"0",
		    	"PacketsOutboundErrors":"0",
		    	"PacketsOutboundDiscarded":"0"
		    },{
		    	"Name":"Microsoft ISATAP Adapter",
		    	"CurrentBandwidth":"1000000000",
		    	"BytesReceivedPersec":"0",
		    	"PacketsReceivedPersec":"0",
		    	"PacketsReceivedErrors":"0",
		    	"PacketsReceivedDiscarded":"0",
		    	"BytesSentPersec":"0",
		    	"PacketsSentPersec":"0",
		    	"PacketsOutboundErrors":"0",
		    	"PacketsOutboundDiscarded":"0"
		    }]
		}
		*/
		
		try {

			Map<String, Object> interfaceMap = JSONBuilder.jsonToMap( new ByteArrayInputStream(networkInterfaceJson.getBytes()) );

			List<Map<String, String>> networkList 		= (List<Map<String, String>>) interfaceMap.get("network");
			List<Map<String, String>> interfaceList 	= (List<Map<String, String>>) interfaceMap.get("interface");
	
			// Each network entry becomes one NicInfo; the interface list only supplies its link
			// speed.
			for (Map<String, String> values : networkList) {
				String Name = values.get("Name");
	
				NicInfo nsi = new NicInfo();
				nsi.name = Name;
				
				String BytesSentPerSec = values.get("BytesSentPersec");
				String PacketsSentPerSec = values.get("PacketsSentPersec");
				String PacketsOutboundDiscarded = values.get("PacketsOutboundDiscarded");
				String PacketsOutboundErrors = values.get("PacketsOutboundErrors");
	
				String BytesReceivedPerSec = values.get("BytesReceivedPersec");
				String PacketsReceivedPerSec = values.get("PacketsReceivedPersec");
				
				String PacketsReceivedErrors = values.get("PacketsReceivedErrors");
				String PacketsReceivedDiscarded = values.get("PacketsReceivedDiscarded");
	
				String CurrentBandwidth = values.get("CurrentBandwidth");
				// Long division by one million happens before rounding, so 10000000000 gives 10000
				// and 999999 gives 0.
				nsi.speed = StringUtil.isEmpty(CurrentBandwidth) ? 0 : Math.round(Long.parseLong(CurrentBandwidth)/1000/1000);
				
				// The per-second counters are stored raw. An empty one becomes 0, while a
				// non-numeric one throws and ends the whole loop.
				nsi.rxBytes0 = StringUtil.isEmpty(BytesReceivedPerSec) ? 0 : Long.parseLong(BytesReceivedPerSec);
				nsi.rxPackets0 = StringUtil.isEmpty(PacketsReceivedPerSec) ? 0 : Long.parseLong(PacketsReceivedPerSec);
				nsi.rxErrors0  = StringUtil.isEmpty(PacketsReceivedErrors) ? 0 : Long.parseLong(PacketsReceivedErrors);
				nsi.rxDrops0 = StringUtil.isEmpty(PacketsReceivedDiscarded) ? 0 : Long.parseLong(PacketsReceivedDiscarded);

				nsi.txBytes0 = StringUtil.isEmpty(BytesSentPerSec) ? 0 : Long.parseLong(BytesSentPerSec);
				nsi.txPackets0 = StringUtil.isEmpty(PacketsSentPerSec) ? 0 : Long.parseLong(PacketsSentPerSec);
				nsi.txErrors0  = StringUtil.isEmpty(PacketsOutboundErrors) ? 0 : Long.parseLong(PacketsOutboundErrors);
				nsi.txDrops0 = StringUtil.isEmpty(PacketsOutboundDiscarded) ? 0 : Long.parseLong(PacketsOutboundDiscarded);
	
				
				for (Map<String, String> ethernet : interfaceList) {
					String ethernetName = ethernet.get("Name");
					// Round brackets in the interface name become square ones before the exact
					// comparison with the counter name. Any other difference, such as spaces,
					// leaves the NIC unmatched and its mtu at NicInfo's default.
					ethernetName = Util.replace(ethernetName, "(","[");
					ethernetName = Util.replace(ethernetName, ")","]");
					
					if( ethernetName.equals(nsi.name) ) {
						String MaxSpeed = ethernet.get("MaxSpeed");
						String Speed = ethernet.get("Speed");
						
						// Float division and then rounding: 1073741824 gives 1074. mtu takes
						// MaxSpeed when present, else Speed, else -1.
						int mtu = StringUtil.isEmpty(MaxSpeed) ? -1 : Math.round(Long.parseLong(MaxSpeed) /1000F /1000F);
						int speed = StringUtil.isEmpty(Speed) ? -1 : Math.round(Long.parseLong(Speed) /1000F /1000F);
						nsi.mtu = mtu>-1 ? mtu : speed > -1? speed : -1;
					}
				}
				
				// Added to the inherited nicInfos, which this method never recreates.
				nicInfos.addNicInfo(nsi);
			}
			
			// Runs only when every entry parsed, because an exception in the loop jumps past it.
			nicInfos.setEventValueFromConfig();
	
		}
		catch(Exception e) {
			logger.error("readNetworkInfo-error", e);
		}
		
	}


	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readDeviceInfo()
	 */
	@Override
	public void readDeviceInfo() {

		// A null reply returns and keeps the previous device list and page info.
		String diskIOJson = SysMonWmiGateWay.getDiskIOInfo();
		if( diskIOJson == null ) {
			return ;
		}

		/*
		{
		    "hasError":0,
		    "diskIO":[{
		    	"Name":"C:",
		    	"PercentIdleTime":"98",
		    	"DiskReadsPersec":"0",
		    	"DiskWritesPersec":"6",
		    	"PercentDiskReadTime":"0",
		    	"PercentDiskTime":"0"
		    }],
		    
		    "hasError":0,
		    "memoryIO":[{
		    	"PageFaultsPersec":"21",
		    	"PagesPersec":"0"
		    }]
		    
		}
		*/
		
		try {
			
			Map<String, Object> diskIOMap = JSONBuilder.jsonToMap( new ByteArrayInputStream(diskIOJson.getBytes()) );

			List<Map<String, String>> diskIO 	= (List<Map<String, String>>) diskIOMap.get("diskIO");
			// memoryIO is a list like the other sections; its first entry holds the page counters.
			Map<String, String> memoryIO 		= ((List<Map<String, String>>) diskIOMap.get("memoryIO")).get(0);
	
	
			// deviceInfos is replaced only after both sections are fetched. A missing or empty
			// memoryIO list throws above and keeps the old device list.
			deviceInfos = new DeviceInfos();
			boolean isFirst = SysMonMain.commonMonitorThread.isFirst();
			
			DeviceIOState deviceState = null;
			for (Map<String, String> values : diskIO) {
				// On the first cycle the new deviceInfos stays empty, since the rows only pass
				// through the parser.
				if( isFirst ) {
					deviceParser.parse(values);
					continue;
				}
	
				deviceState = deviceParser.parse(values);
				DeviceInfo di = deviceState.getDeviceInfo();
				deviceInfos.addDeviceInfo(di);
			}
	
			MemoryPageState memPageState = null;
			if( isFirst ) {
				memoryPageParser.parse( memoryIO );
			}
			else {
				memPageState = memoryPageParser.parse(memoryIO);
				// currPageInfo is published only from the second cycle on.
				currPageInfo = memPageState.getPageInfo();
			}

		}
		catch(Exception e) {
			logger.error("readDeviceInfo-error", e);
		}
	}



	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readNetworkServiceInfo()
	 */
	@Override
	public void readNetworkServiceInfo() {
		//--- Service Port
		Hashtable<String, String> hmNewServicePort = new Hashtable<String, String>();
		BufferedReader br = null;
		String tempStr = null;
		String serviceName = null;
		String port = null;

		// The services file sits under the system directory read in initialize, or under the
		// default path when none was reported.
		String procServiceFileName = osSystemDirectory + "/drivers/etc/services";
		try {
			br = new BufferedReader(new FileReader(procServiceFileName));

			//--- Example
			//--- #Service Port
			//--- tcpmux 1/tcp
			//--- echo 7/tcp
			//--- echo 7/udp
			//--- discard 9/tcp              sink null
			while ((tempStr = br.readLine()) != null) {
				
				// On the first cycle every raw line is recorded, comments and blank lines
				// included.
				if( SysMonMain.commonMonitorThread.isFirst() ) {
					alCommonRawData.add(tempStr);
				}

				if (tempStr.equals("") || tempStr.startsWith("#")) {
					continue;
				}

				// Splits on runs of spaces or runs of tabs, so "discard 9/tcp sink null" yields
				// discard and 9/tcp, and any trailing aliases are ignored.
				String[] strArr = tempStr.split(" +|\t+");
				if (strArr == null || strArr.length < 2) {
					continue;
				}

				serviceName = strArr[0];
				port = strArr[1];
				
				// Only TCP entries are kept: 7/udp is skipped, and 7/tcp becomes key 7.
				if( port.endsWith("udp") ) {
					continue;
				}
				
				port = port.split("/")[0];
				// Keyed by port number, so a later line for the same port overwrites the earlier
				// service name.
				hmNewServicePort.put(port, serviceName);
			}
			
			// The map is swapped in only after the whole file is read, so a missing or unreadable
			// file keeps the previous mapping.
			this.hmServicePort = hmNewServicePort;
			
		}
		catch (Exception e) {
			logger.error("Windows.readNetworkServiceInfo() : ", e);
		}
		finally {
			try {
				// Close failures are ignored, so they cannot hide an earlier error or a successful
				// read.
				if (br != null) br.close();
			} catch (Exception e) {}
		}		
	}



	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readNetworkStatusInfo()
	 */
	@Override
	public void readNetworkStatusInfo() {
		/*
		{
		    "hasError":0,
		    "netstat":[{
		    	"LocalPort":"49200",
		    	"LocalAddress":"10.1.1.1",
		    	"RemoteAddress":"10.1.1.11",
		    	"RemotePort":"2056",
		    	"State":"Established"
		    },{
		    	"LocalPort":"49201",
		    	"LocalAddress":"10.1.1.1",
		    	"RemoteAddress":"10.1.1.11",
		    	"RemotePort":"2056",
		    	"State":"Established"
		    },{
		    	"LocalPort":"139",
		    	"LocalAddress":"0.0.0.0",
		    	"RemoteAddress":"0.0.0.0",
		    	"RemotePort":"0",
		    	"State":"Listening"
		    },{
		    	"LocalPort":"135",
		    	"LocalAddress":"0.0.0.0",
		    	"RemoteAddress":"0.0.0.0",
		    	"RemotePort":"0",
		    	"State":"Listening"
		    }]
		}
		*/

		String netStateJson = SysMonWmiGateWay.getNetworkStatInfo();
		// Logged as an error; the previous netStatusInfos stays in place.
		if( netStateJson == null ) {
			logger.error( "Not Netstat Collected " );
			return ;
		}

		// Any response containing the text "Error" outside the "hasError" key is treated as
		// unsupported, so the check relies on the gateway's output format.
		if( netStateJson.replace("hasError", "").indexOf("Error") > -1 ) {
			logger.error( "Not Network State Supported : " + netStateJson);
			return ;
		}
		
		try {
			Map<String, Object> netstatMap = JSONBuilder.jsonToMap( new ByteArrayInputStream(netStateJson.getBytes()) );
			List<Map<String, Object>> netstatList 		= (List<Map<String, Object>>) netstatMap.get("netstat");
	
			// Built, filled and sorted as a new object and only then assigned, so a parse failure
			// keeps the previous one.
			NetStatusInfos nsi = new NetStatusInfos();
			nsi.setNetStatInfo(netstatList);
			nsi.sortNetstatEstbilishList();
	
			this.netStatusInfos = nsi;
		}
		catch(Exception e) {
			logger.error("WindowsProcessor.readNetworkStatusInfo()", e); 
		}
		
		
	}


	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readFileSystemInfo()
	 */
	@Override
	public void readFileSystemInfo() {
		
		// A null reply returns and keeps the previous fileSystemInfos.
		String fileSystemJson = SysMonWmiGateWay.getFileSystemInfo();
		if( fileSystemJson == null ) {
			return ;
		}
		
		/*
		{
		    "hasError":0,
		    "disk":[{
		    	"Name":"C:",
		    	"FileSystem":"NTFS",
		    	"VolumeName":"System",
		    	"Size":"53653266432",
		    	"FreeSpace":"17476251648"
		    },{
		    	"Name":"D:",
		    	"FileSystem":"NTFS",
		    	"VolumeName":"DATA",
		    	"Size":"107304337408",
		    	"FreeSpace":"102713888768"
		    },{
		    	"Name":"A:",
		    	"FileSystem":"",
		    	"VolumeName":"",
		    	"Size":"",
		    	"FreeSpace":""
		    }],
		}
		*/

		if( logger.isDebugEnabled() ) {
			logger.debug("\n# readFileSystemInfo");
			logger.debug(fileSystemJson);
			logger.debug("#################################################");
		}

		try {
			
			Map<String, Object> fileSystemMap = JSONBuilder.jsonToMap( new ByteArrayInputStream(fileSystemJson.getBytes()) );
	
			List<Map<String, String>> fileSystemList 		= (List<Map<String, String>>) fileSystemMap.get("disk");
	
			FileSystemInfos fsis = new FileSystemInfos();
			
			for (Map<String, String> values : fileSystemList) {
				// A drive with no media (empty Size) has no usage to report.
				if( StringUtil.isEmpty(values.get("Size")) ) {
					continue;
				}
				String fileSystemName = values.get("Name");
				String type = values.get("FileSystem");
				String VolumeName = values.get("VolumeName");
				// The volume name is reported as UNKNOWN when it is empty or when
				// StringUtil.isHangle returns true for it.
				String deviceName = StringUtil.isEmpty(VolumeName) ? "UNKNOWN" : StringUtil.isHangle(VolumeName) ? "UNKNOWN" : VolumeName;
				int clusterNodes = 0;
				// Both sizes go through NumberUtil.btyeTombL and are cast to int. Used space is
				// size minus free space, and the cluster and node counts are reported as 0.
				int totalMb = (int)NumberUtil.btyeTombL(values.get("Size"));
				int freeMb = (int)NumberUtil.btyeTombL(values.get("FreeSpace"));
				int usedMb = totalMb - freeMb;
				int fNodes = 0;
				int fFreeNodes = 0;
				fsis.addFileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
			}
			
			// Assigned first and then configured, so the event values are set on the new object.
			// An exception in the loop keeps the old one unconfigured by this call.
			this.fileSystemInfos = fsis;
			fileSystemInfos.setEventValueFromConfig();
		}
		catch(Exception e) {
			logger.error("readFileSystemInfo-error", e);
		}
		
		

	}



	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readUsersInfo()
	 */
	@Override
	public void readUsersInfo() {
		
	}



	/* (non-Javadoc)
	 * @see com.quavilix.sysmon.agent.processor.SysMonProcessor#readProcessInfo()
	 */
	@Override
	public void readProcessInfo() {
		
		// Read once, so every process in this call is treated the same way.
		boolean isFirst = SysMonMain.commonMonitorThread.isFirst();
		String processJson	= "";
		// Each array element is a separate JSON document holding its own process object.
		String[] processLists = SysMonWmiGateWay.getProcessList();
		if( processLists == null ) {
			return ;
		}

		try {
		
			// The counters are zeroed even on the first cycle, when nothing increments them.
			runningProcessCnt = 0;
			blockedProcessCnt = 0;
			
			for (String values : processLists) {
				processJson = values; 
				try {
					Map<String, Object> processMap = JSONBuilder.jsonToMap( new ByteArrayInputStream(processJson.getBytes()) );
	
					Map<String, String> process = (Map<String, String>) processMap.get("process");
					if( isFirst ) {
						// On the first cycle the parser only receives the process; nothing is
						// counted or added.
						procParser.parse(process, this.cpuCnt);
						continue;
					}
					
					ProcessState processState = procParser.parse(process, this.cpuCnt);
					//--- execution state 4: blocked, 3: running
					if( processState.excuteState == 4 ) {
						blockedProcessCnt++;
					}
					else if( processState.excuteState == 3 ){
						runningProcessCnt++;
					}
					
					// Every non-system process is added, but a system process only when its CPU
					// usage is above 10.
					if( processState.isSystem() && processState.getCpuUsage() > 10 ) {
						addProcessInfo( processState.getSysmonProcess(), false);
					}
					else if(processState.isSystem()==false) {
						addProcessInfo( processState.getSysmonProcess(), false);
					}
				}
				catch(Exception e) {
					// The failing document is logged and the next one is tried. processJson keeps
					// the last document for the outer warning.
					logger.error("readProcessInfo - json error : " + processJson);
				}
				

			}
			// The total counts every returned entry, including ones whose JSON later fails to
			// parse. It is set after the loop, over the one addProcessInfo adds per listed process.
			processTotalCnt = processLists.length;

			// The counts cover only processes that parsed, so on the first cycle both are 0.
			if( logger.isDebugEnabled() ) {
				logger.debug("blockedProcessCnt=" + blockedProcessCnt +",runningProcessCnt=" + runningProcessCnt );
			}
			
			//----------------------------------
			// Sort
			//-----------------------------------
			sortingProcessInfo();
			// Runs after sortingProcessInfo on every cycle, including the first, when this method
			// added no processes.
			Config.processEvents.checkParentProcessInfo(alCurrProcessInfo );
			
			//------------------------
			//Processor event : find dead process
			//-------------------------
			Config.processEvents.endLiveProcessCheck();			
			
		}
		catch(Exception e) {
			// An exception here comes from sorting or the event checks, since per-document
			// failures are caught inside the loop.
			logger.error("readProcessInfo", e);
			logger.warn(processJson);
		}
	}
	
}
