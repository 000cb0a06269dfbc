/*
 * Holds the agent's settings as static fields, shared across the process, and fills them from a
 * properties file in the agent home's config directory. loadConfig runs at start: it sets the JDK
 * and OS flags, reads the file and the engine switches, then calls loadAgentInfo and
 * loadServerInfo. reloadConfig repeats only the read and those two calls. loadAgentInfo rebuilds
 * each numbered event list, hands it to the running SysMonMain workers, and then checks the
 * license keys into a two-entry map. saveConfigProperties rewrites the file through a temporary
 * copy and ends with reloadConfig, so edits take effect at once.
 */
package com.quavilix.sysmon.agent.config;

import com.quavilix.common.util.L;
import com.quavilix.common.util.L26;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.util.UpdateConfig;
import com.quavilix.mysql.agent.main.MySQLMainServer;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.Version;
import com.quavilix.sysmon.agent.entity.DeviceInfos;
import com.quavilix.sysmon.agent.entity.FileSystemInfos;
import com.quavilix.sysmon.agent.entity.LicenseInfo;
import com.quavilix.sysmon.agent.entity.LogEventFiles;
import com.quavilix.sysmon.agent.entity.LogEventPattern;
import com.quavilix.sysmon.agent.entity.NetStatusInfos;
import com.quavilix.sysmon.agent.entity.NicInfos;
import com.quavilix.sysmon.agent.entity.PingConfig;
import com.quavilix.sysmon.agent.entity.PingConfigs;
import com.quavilix.sysmon.agent.entity.UdMonitorFiles;
import com.quavilix.sysmon.agent.entity.UdMonitorPattern;
import com.quavilix.sysmon.agent.entity.event.ProcessGroups;
import com.quavilix.sysmon.agent.util.FileUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class Config {

	static Logger logger = Logger.getLogger(Config.class);

	/**
	 * Set from the java.version system property in loadConfig and matched by prefix to choose the
	 * isJDK flags below.
	 */
	public static String jdkVer = "";
	public static boolean isWindow = false;
	public static boolean isUnix = false;

	/**
	 * At most one single-version flag is set. A version string without a "1." prefix, such as
	 * "11", leaves all of them false, and nothing here resets a flag once it is set.
	 */
	public static boolean isJDK3 = false;
	public static boolean isJDK4 = false;
	public static boolean isJDK5 = false;
	public static boolean isJDK6 = false;
	public static boolean isJDK7 = false;
	public static boolean isJDK8 = false;
	
	/**
	 * Group flags cover a range of versions: 1.5 sets isJDK56 and isJDK5678 but not isJDK678.
	 */
	public static boolean isJDK34 = false;
	public static boolean isJDK56 = false;
	public static boolean isJDK78 = false;
	public static boolean isJDK5678 = false;
	public static boolean isJDK678 = false;

	/**
	 * Chosen by setJdkType from the VM type string; exactly one of the two is true once it has
	 * run.
	 */
	public static boolean isHotSpot = false;
	public static boolean isIBM = false;
	
	public static String jdbcDriverVersion = null;

	/**
	 * Built and cached by getConfigFileName on first use.
	 */
	private static String configFileName = null;

	public static File configFileProperty = null;

	/**
	 * Replaced with a fresh Properties object on every load, so keys deleted from the file do not
	 * linger in it.
	 */
	public static Properties configProperty;

	public static String serverIP = "";  //처음 설정이 안된 경우 설정된다.
	/**
	 * Compared with the file's value in loadServerInfo; a different value triggers the TCP
	 * reconnects.
	 */
	public static int serverTcpSysmonPort = 7711;
	private static boolean agentTcpEnable = true;	
	
	public static int licCode = 3;
	public static String agentIp = null;
	public static String agentHostName = null;

	/**
	 * Overwritten in loadAgentInfo with the bytes of the hashed agentId, so the initial value
	 * lasts only until the first load.
	 */
	public static byte[] AGENT_NAME = "DEFT".getBytes();
	public static String prevAgentName = "";
	public static String agentId = "DEFT";
	/**
	 * Starts at -1; loadAgentInfo restarts the client listener whenever the read port differs from
	 * this value.
	 */
	public static int agentPort = -1;
	public static String licenseKey = null;
	/**
	 * Keys seen on the previous load, captured at the top of loadAgentInfo; licCheck26 validates a
	 * key again only when it differs from these.
	 */
	private static String privLicenseKey = null;
	private static String litelicenseKey = null;
	private static String privLiteLicenseKey = null;
	public static String fileEncoding = null;
	

	/**
	 * Assigned only in licCheck, so it stays true unless that method runs.
	 */
	private static boolean validLicense = true;
	public static boolean isSysMonAgentEnable = true;
	
	public static float processCpuTopOver = 0f;
	public static int processCpuTopN = 10;
	public static int processCmdLineSendMaxLen = 100;


	public static int commonIntervalSec = 10;
	public static int commonFileSystemMin = 5;
	public static int commonNetStatInfoMin = 1;
	/**
	 * Seconds; getNetstatMonitorInterval turns it into milliseconds.
	 */
	private static int commonNetStatInfoSec = 60;
	
	
	public static int logFileTaillingIntervalSec = 10;
	public static int udFileTaillingIntervalSec = 10;
	public static int udSendIntervalSec = 10;
	public static int directEventSendIntervalSec = 10;
	public static int directEventSendCount = 10;	
		
	
	public static int netstatForeignIpEstablishedCollectTopN = 50;
	
	public static String fileSystemFilterPattern = null;

	public static String log4jLogLevel = "info";
	public static int log4jMaxFileSize = 102400000;
	public static int log4jBackupIndex = 10;

	/**
	 * loadAgentInfo replaces these holders as whole objects, and only after the new one is fully
	 * built, so a reader sees either the old set or the new one and never a half-filled list.
	 */
	public static ProcessGroups processEvents = new ProcessGroups();
	public static FileSystemInfos fileSystemEvent = new FileSystemInfos();
	public static NetStatusInfos netStatusInfos = new NetStatusInfos();
	
	public static DeviceInfos deviceInfos = new DeviceInfos();
	public static NicInfos nicInfos = new NicInfos();
	//--- (Log Tail) log file 이벤트 설저
	public static LogEventFiles logEventFiles = new LogEventFiles();
	public static PingConfigs pingEvents = new PingConfigs();
	public static UdMonitorFiles udMonitorFiles = new UdMonitorFiles();
	
	public static boolean engineCubridStart = false;
	public static boolean isOralceAgentRmiEnable = false;
	public static int oracleAgentRmiPort = 1099;
	
	public static ArrayList<String>  udpSendOtherIpsList = null; 
	public static boolean isCompressFastSpeedEnable = true;
	public static boolean isUdpSendCompressEnable = true;

	/**
	 * Keys are "license" and "licenseLite". The first licCheck26 call creates both entries
	 * together, and nothing here removes them. Until that call, the getters below find no entries.
	 */
	private static ConcurrentHashMap<String, LicenseInfo> mapLicense = new ConcurrentHashMap<String, LicenseInfo>();
	
	public static boolean isReadDynmicInfo = true;
	public static boolean isReadUserInfo = true;
	public static boolean isReadProcessSnapInfo = true;
	public static boolean isReadNetworkInfo = true;
	public static boolean isReadProcessInfo = true;
	public static boolean isReadDeviceInfo = true;
	public static boolean isReadFileSystem = true;
	public static boolean isReadNetStatInfo = true;
	public static boolean isReadOsStatInfo = true;
	
	public static boolean _isSQLServerDev = false;
	public static boolean isFileSystemShell = false;
	
	public static boolean isMySQLStart	  = false;
	public static boolean isSQLServerStart = false;
	
	public static String macAddress;
	
	

	/**
	 * Startup load. Any failure while reading the file, including a missing file, is logged and
	 * ends the process with exit status 1. Failures in version detection and in the local address
	 * lookup are ignored. checkDir runs before the file is read, so the log, patch, temp and bin
	 * directories exist from the start.
	 */
	public static void loadConfig() {
		FileInputStream in = null;
		try{
			jdkVer = System.getProperty("java.version");
			checkDir();
			logger.info("Loading Config " + getConfigFileName());

			try {
				// Example: "1.8.0_292" sets isJDK8, isJDK78, isJDK678 and isJDK5678; "1.4.2" sets
				// isJDK4 and isJDK34.
				if (jdkVer.startsWith("1.3")) {
					isJDK3 = true;
					isJDK34 = true;
				} else if (jdkVer.startsWith("1.4")) {
					isJDK4 = true;
					isJDK34 = true;
				} else if (jdkVer.startsWith("1.5")) {
					isJDK5 = true;
					isJDK56 = true;
					isJDK5678 = true;
					
				} else if (jdkVer.startsWith("1.6")) {
					isJDK6 = true;
					isJDK678 = true;
					isJDK56 = true;
					isJDK5678 = true;
				} else if (jdkVer.startsWith("1.7")) {
					isJDK7 = true;
					isJDK78 = true;
					isJDK678 = true;
					isJDK5678 = true;
				} else if (jdkVer.startsWith("1.8")) {
					isJDK8 = true;
					isJDK78 = true;
					isJDK678 = true;
					isJDK5678 = true;
				}
				// Any os.name that does not start with Windows, including the UNKNOWN fallback,
				// marks the host as Unix.
				setOsName(Util.getSystemProperties("os.name", "UNKNOWN"));
				setJdkType(Util.getVMType());
			} catch (Exception e) {
			}

			configFileProperty = new File(getConfigFileName());
			in = new FileInputStream(configFileProperty);
			configProperty = new Properties();
			configProperty.load(in);
			
			try {
				// Only a first value; loadAgentInfo looks the address up again and may override
				// it. If this lookup fails, agentIp keeps its previous value.
				agentIp = InetAddress.getLocalHost().getHostAddress();
			} catch (Exception e) {
			}
			new UpdateConfig(getConfigFileName()).updateConfig();
			//엔진별 start 여부 
			isMySQLStart	  = Util.getConfigBoolean(configProperty, "engine.agent.mysql.enable", isMySQLStart);
			isSQLServerStart = Util.getConfigBoolean(configProperty, "engine.agent.sqlserver.enable", isSQLServerStart);
			isOralceAgentRmiEnable = Util.getConfigBoolean(configProperty, "engine.agent.oracle.rmi.enable", isOralceAgentRmiEnable);
			oracleAgentRmiPort = Util.getConfigValue(configProperty, "engine.agent.oracle.rmi.port", oracleAgentRmiPort);
			

			// Agent settings load before server settings: loadAgentInfo may restart the client
			// listener, and loadServerInfo then reconnects the TCP clients if the server address
			// changed.
			loadAgentInfo();
			loadServerInfo();
		} catch (Exception e) {
			logger.error("[Quavilix SYSMON Agent] configuration file( " + Config.getConfigFileName() + " ) can't be read");
			System.err.println("[Quavilix SYSMON Agent] configuration file( " + Config.getConfigFileName() + " ) can't be read");
			logger.error(e, e);
			
			System.exit(1);
		} finally{
			if (in != null) {
				try {
					in.close();
				} catch (Exception ignore) {}
			}
		}

	}

	/**
	 * Runtime reload, also used at the end of saveConfigProperties. It rereads the file and
	 * reapplies agent and server settings, but leaves the JDK, OS and engine flags as they are.
	 * Errors are only logged, so fields not yet reached keep their earlier values.
	 */
	public static void reloadConfig() {
		FileInputStream in = null;
		logger.info("Reloading config");
		try {
			configFileProperty = new File(Config.getConfigFileName());
			in = new FileInputStream(configFileProperty);
			configProperty = new Properties();
			configProperty.load(in);
			loadAgentInfo();
			loadServerInfo();
		} catch (Exception e) {
			logger.error("reloadConfig : " + e.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception ignore) {
				}
			}
		}
	}
	
	
	/**
	 * Reconnects only when the address or port differs from the current one, so a reload with
	 * unchanged values keeps the existing connections. serverIP starts as the empty string, so on
	 * the first load any configured address reconnects the SysMon, MySQL and SQL Server clients.
	 * The fields are assigned before the reconnect calls run.
	 */
	private static void loadServerInfo() {
		String newServerIP = Util.getConfigString(configProperty, "server_info.ip", serverIP);
		int newServerTcpSysmonPort = Util.getConfigValue(configProperty, "server_info.sysmon.tcp.port", serverTcpSysmonPort);
		
		boolean isTcp = !newServerIP.equals(serverIP) || serverTcpSysmonPort!=newServerTcpSysmonPort;
		if(isTcp) {
			serverIP = newServerIP;
			serverTcpSysmonPort = newServerTcpSysmonPort;
			SysMonMain.tcpReconnect();
			MySQLMainServer.tcpReconnect();
			SQLServerMainServer.getInstance().tcpReconnect();
		} 
	}


	/**
	 * Reads the agent settings and every numbered event list, gives each list to its running
	 * worker, and ends with the license check. Saving the previous license keys first lets
	 * licCheck26 skip keys that have not changed. An exception in the second try block stops
	 * processing at that step and is logged, so later settings keep their previous values.
	 */
	private static void loadAgentInfo() {
		ArrayList alValue = null;
		String tmpStr = null;
		privLicenseKey = licenseKey;
		privLiteLicenseKey = litelicenseKey;
		int newAgentPort = 0;
		try {
			// Host name, address and MAC are looked up again on every load. If a lookup throws,
			// macAddress keeps its previous value, which is null before the first success.
			agentHostName = InetAddress.getLocalHost().getHostName();
			agentIp = InetAddress.getLocalHost().getHostAddress();
			NetworkInterface net = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			String readMacAddress = "";
		    // getByInetAddress returns null when no interface owns the local host address, and
		    // loopback has no hardware address; macAddress then becomes an empty string and the
		    // id is derived from the host name alone.
		    if(net != null && net.getHardwareAddress() != null){
		        byte[] mac = net.getHardwareAddress();
		        for (byte data : mac) {
		        	// Each byte becomes two upper-case hex digits with no separator, so the bytes
		        	// 0x00, 0x1A and 0xFF give "001AFF".
		        	readMacAddress += String.format("%02X", data);
				}	
		    }
		    macAddress = readMacAddress;
		} catch (Throwable e) {
			System.out.println("Host Name Lookup Fail -> UnknownHostException ");
			e.printStackTrace();
		}
		try {
			
			// A configured agent_info.ip takes the place of the looked-up address.
			agentIp = Util.getConfigString(configProperty, "agent_info.ip", agentIp);
			
			// The id depends only on the host name and the MAC, so it stays the same across
			// restarts on one machine. A null part is joined as the text "null" by string
			// concatenation.
			agentId = StringUtil.getHashId(agentHostName+"-"+macAddress);
			AGENT_NAME= agentId.getBytes();
			newAgentPort = Util.getConfigValue(configProperty, "agent_info.port", agentPort);
			// Restarts the listener only when the port read from the file differs from the current
			// one. Because agentPort starts at -1, the first load restarts it for any other port
			// value.
			if (newAgentPort != agentPort) {
				agentPort = newAgentPort;
				
				SysMonMain.restartClientListener(agentPort);
			}
			licenseKey = Util.getConfigLicenseString(configProperty, "agent.license", licenseKey);
			litelicenseKey = Util.getConfigLicenseString(configProperty, "agent.lite.license", litelicenseKey);
			fileEncoding = Util.getConfigString(configProperty, "agent_info.file.encoding", fileEncoding);
			
			
			// Each read below passes the field's current value as its default argument.
			isSysMonAgentEnable = Util.getConfigBoolean(configProperty, "agent.enable", isSysMonAgentEnable);			
			processCpuTopOver = Util.getConfigFloatValue(configProperty, "process.cpu.top.over", processCpuTopOver);
			processCpuTopN = Util.getConfigValue(configProperty, "process.cpu.top.n", processCpuTopN);
			processCmdLineSendMaxLen = Util.getConfigValue(configProperty, "process.cmdline.send.max.len", processCmdLineSendMaxLen);
			
			commonIntervalSec = Util.getConfigValue(configProperty, "monitor.interval.common.sec", commonIntervalSec);
			commonFileSystemMin = Util.getConfigValue(configProperty, "monitor.interval.filesystem.min", commonFileSystemMin);
			commonNetStatInfoMin = Util.getConfigValue(configProperty, "monitor.interval.netstat.min", commonNetStatInfoMin);
			commonNetStatInfoSec = Util.getConfigValue(configProperty, "monitor.interval.netstat.sec", commonNetStatInfoSec);
			logFileTaillingIntervalSec = Util.getConfigValue(configProperty, "monitor.interval.logfile.taill.sec", logFileTaillingIntervalSec);
			
			directEventSendIntervalSec = Util.getConfigValue(configProperty, "monitor.interval.logfile.event.send.sec", logFileTaillingIntervalSec);
			directEventSendCount = Util.getConfigValue(configProperty, "monitor.interval.logfile.event.send.cnt", logFileTaillingIntervalSec);
					 		
			
			
			netstatForeignIpEstablishedCollectTopN = Util.getConfigValue(configProperty, "netstat.foreign.ip.established.collect.top.n", netstatForeignIpEstablishedCollectTopN);
			fileEncoding = Util.getConfigString(configProperty, "agent_info.file.encoding", fileEncoding);
			
			fileSystemFilterPattern = Util.getConfigString(configProperty, "monitor.filesystem.filter.pattern", null);

			engineCubridStart = Util.getConfigBoolean(configProperty, "cubrid.agent.enable", engineCubridStart);
			
			isReadOsStatInfo = Util.getConfigBoolean(configProperty, "read.osstat.enable", isReadOsStatInfo);			
			isReadDynmicInfo = Util.getConfigBoolean(configProperty, "read.dynmaic.enable", isReadDynmicInfo);
			isReadUserInfo = Util.getConfigBoolean(configProperty, "read.user.enable", isReadUserInfo);
			isReadProcessSnapInfo = Util.getConfigBoolean(configProperty, "read.process.snap.enable", isReadProcessSnapInfo);
			isReadProcessInfo = Util.getConfigBoolean(configProperty, "read.process.enable", isReadProcessInfo);
			isReadNetworkInfo = Util.getConfigBoolean(configProperty, "read.network.enable", isReadNetworkInfo);
			isReadDeviceInfo = Util.getConfigBoolean(configProperty, "read.device.enable", isReadDeviceInfo);
			isReadFileSystem = Util.getConfigBoolean(configProperty, "read.file.system.enable", isReadFileSystem);
			isFileSystemShell = Util.getConfigBoolean(configProperty, "read.shell.file.system.enable", isFileSystemShell);
			isReadNetStatInfo = Util.getConfigBoolean(configProperty, "read.netstat.enable", isReadNetStatInfo);

			// Log4j is reconfigured only when the level, the maximum size or the backup count has
			// changed, and only after all three fields hold their new values.
			String newLog4jLogLevel = Util.getConfigString(configProperty, "log4j.level", log4jLogLevel);
			int newLog4jMaxFileSize = Util.getConfigValue(configProperty, "log4j.max.file.size", log4jMaxFileSize);
			int newLog4jBackupIndex = Util.getConfigValue(configProperty, "log4j.max.backup.index", log4jBackupIndex);
			if (!log4jLogLevel.equals(newLog4jLogLevel) ||
					log4jMaxFileSize != newLog4jMaxFileSize ||
					log4jBackupIndex != newLog4jBackupIndex) {
				log4jLogLevel = newLog4jLogLevel;
				log4jMaxFileSize = newLog4jMaxFileSize;
				log4jBackupIndex = newLog4jBackupIndex;
				Util.setLog4JSetting();
			}
			
			
			//1. Process Group Pattern 설정
			ProcessGroups newProcessEvents = new ProcessGroups();
			// Entries are numbered from 1 and read until the first missing index, up to 200. With
			// keys .1, .2 and .4, only the first two are loaded. saveConfigProperties writes the
			// lists back numbered without gaps, which keeps them fully readable.
			for (int i = 0; i < 200; i++) {
				String eventConfig = configProperty.getProperty("process.group.pattern." + (i + 1));
				if (eventConfig == null) {
					break;
				}
				newProcessEvents.addProcessEventConfig(eventConfig);
			}
			// Unlike the other lists, the process groups are swapped only when
			// isProcessEventChanged reports a difference; otherwise the existing object stays.
			if(processEvents.isProcessEventChanged(newProcessEvents)) {
				processEvents = newProcessEvents;
			}
			
			//2. FILE SYSTEM 설정
			FileSystemInfos newFileSystemEvent = new FileSystemInfos();
			for (int i = 0; i < 200; i++) {
				String eventConfig = configProperty.getProperty("filesystem.event." + (i + 1));
				if (eventConfig == null) {
					break;
				}
				newFileSystemEvent.addFileSystemEventConfig(eventConfig);
			}
			fileSystemEvent = newFileSystemEvent;
			// The null check covers loads that run before sysmonProcessor is set. Otherwise the
			// processor is told to reapply event values from the config.
			if(SysMonMain.sysmonProcessor!=null) {
				SysMonMain.sysmonProcessor.fileSystemInfos.setEventValueFromConfig();
			}
			
			
			//3. NETSTAT 설정
			NetStatusInfos newNetStatusInfos = new NetStatusInfos();
			// The netstat, device and network lists allow at most 100 entries; the others allow
			// 200.
			for (int i = 0; i < 100; i++) {
				String eventConfig = configProperty.getProperty("netstat.event." + (i + 1));
				if (eventConfig == null) {
					break;
				}
				newNetStatusInfos.addNetStatusEventConfig(eventConfig);
			}
			netStatusInfos = newNetStatusInfos;
			if(SysMonMain.sysmonProcessor!=null) {
				SysMonMain.sysmonProcessor.netStatusInfos.setEventValueFromConfig();
			}
			

			//4. Device 설정
			DeviceInfos newDeviceInfos = new DeviceInfos();
			for (int i = 0; i < 100; i++) {
				String eventConfig = configProperty.getProperty("device.event." + (i + 1));
				if (eventConfig == null) {
					break;
				}
				newDeviceInfos.addDeviceEventConfig(eventConfig);
			}
			deviceInfos = newDeviceInfos;			
			if(SysMonMain.sysmonProcessor!=null) {
				SysMonMain.sysmonProcessor.deviceInfos.setEventValueFromConfig();
			}
			
			//5. Network 설정
			NicInfos newNicInfos = new NicInfos();
			for (int i = 0; i < 100; i++) {
				String eventConfig = configProperty.getProperty("network.event." + (i + 1));
				if (eventConfig == null) {
					break;
				}
				newNicInfos.addNetworkEventConfig(eventConfig);
			}
			nicInfos = newNicInfos;
			if(SysMonMain.sysmonProcessor!=null) {
				SysMonMain.sysmonProcessor.nicInfos.setEventValueFromConfig();
			}

			
			//6. Log Tail 설 Log File에 대한 Event 설정
			LogEventFiles newLogEventFiles = new LogEventFiles();
			for (int i = 0; i < 200; i++) {
				String logEventConfig = configProperty.getProperty("logfile.event." + (i + 1));
				if (logEventConfig == null) {
					break;
				}
				LogEventPattern lep = new LogEventPattern(logEventConfig);
				newLogEventFiles.addLogEventFile(lep);
			}
			logEventFiles = newLogEventFiles;
			// The log-tail manager gets the new list with no change test, so every load hands it
			// the rules again; the ping and user-defined managers below are treated the same way.
			SysMonMain.logTailThreadManager.setLogEventConfig(logEventFiles);
			
			//7. ping 설정
			PingConfigs newPingEvents = new PingConfigs();
			for (int i = 0; i < 200; i++) {
				String pingEventConfig = configProperty.getProperty("ping.event." + (i + 1));
				if (pingEventConfig == null) {
					break;
				}
				PingConfig pc = new PingConfig(pingEventConfig);
				newPingEvents.addPingConfig(pc);
			}
			pingEvents = newPingEvents;
			SysMonMain.pingThreadManagerThread.setPingEventConfig(pingEvents);
						
			//8. UserDefine
			UdMonitorFiles newUdMonitorFiles = new UdMonitorFiles();
			for (int i = 0; i < 200; i++) {
				String logEventConfig = configProperty.getProperty("user.defined.monitoring." + (i + 1));
				if (logEventConfig == null) {
					break;
				}
				UdMonitorPattern lmp = new UdMonitorPattern(logEventConfig);
				logger.info("User Define Contents \n"+lmp);
				newUdMonitorFiles.addUdMonitorFile(lmp);
			}
			udMonitorFiles = newUdMonitorFiles;
			SysMonMain.udTailThreadManager.setUdFileConfig(udMonitorFiles);
			
			//8. UDP COMPRESS 알고리즘 사용 설정
			udpSendOtherIpsList= Util.getConfigToArrayList(configProperty, "udp.send.compress.ips", ",");
			isUdpSendCompressEnable= Util.getConfigBoolean(configProperty, "udp.send.compress.enable", isUdpSendCompressEnable);
			isCompressFastSpeedEnable = Util.getConfigBoolean(configProperty, "udp.send.compress.fastspeed",isCompressFastSpeedEnable);
			// Runs last, after the previous keys were captured at the top of this method and the
			// new keys were read.
			licCheck26();
		}
		catch(Exception e){
			e.printStackTrace();
			logger.error("loadAgentInfo : " + e.getMessage());
		}
	}
	


	/**
	 * Checks licenseKey through L.loadLic into licCode and validLicense, but only when the key is
	 * new or has changed. A null key marks the license invalid. The codes -1 and 3 count as
	 * invalid, and any other code as valid.
	 */
	private static void licCheck() {
		String msg = null;
		if (licenseKey == null) {
			validLicense = false;
			msg = "Quavilix SYSMON Agent V" + Version.version + " : License Key is Null";
			logger.info(msg);
		} else if ((privLicenseKey == null) || !licenseKey.equals(privLicenseKey)) {
			licCode = L.loadLic(licenseKey);
			if (licCode != -1 && licCode != 3) {
				validLicense = true;
				msg = "Quavilix SYSMON Agent V" + Version.version + " : " +  L.getLicenseKeyMessage();
				logger.info(msg);
			} else {
				msg = "Quavilix SYSMON Agent V" + Version.version + " : " +  L.getLicenseKeyMessage();
				logger.info(msg);
				validLicense = false;
			}
		}
	}
	

	/**
	 * Fills the two map entries from the current keys. A key goes through L26.loadLic only when it
	 * differs from the previous load's key, and a null key resets its entry to status -1. The main
	 * key must not be a lite key, and the lite key must be one; a key that breaks its rule gets
	 * status -1. Messages go both to the log and to standard output.
	 */
	private static void licCheck26() {
		if (mapLicense.size() == 0) {
			LicenseInfo licenseLegall = new LicenseInfo();
			LicenseInfo licenseLite = new LicenseInfo();
			mapLicense.put("license", licenseLegall);
			mapLicense.put("licenseLite", licenseLite);
		}
		
		String msg = null;
		if (licenseKey == null) {
			msg = "Quavilix SYSMON Agent V" + Version.version + " : License Key is Null";
			logger.info(msg);
			LicenseInfo licenseLegall = mapLicense.get("license");
			if (licenseLegall != null) {
				licenseLegall.setLicenseKeyMsg(null);
				licenseLegall.setLicenseKey(null);
				licenseLegall.setLicenseStatusCode(-1);
			}
		} else if ((privLicenseKey == null) || !licenseKey.equals(privLicenseKey)) {
			
			int licenseCode = L26.loadLic(licenseKey, "SYSMON");
			LicenseInfo licenseLegall = mapLicense.get("license");
			
			if (licenseLegall != null) {
				licenseLegall.setLicenseKeyMsg(L26.getLicenseKeyMessage());
				licenseLegall.setLicenseKey(licenseKey);
				licenseLegall.setLicenseStatusCode(licenseCode);
				// A key that validates but reports itself as lite is not accepted as the main
				// license: its key is cleared, and both the entry status and the local code become
				// -1.
				if(licenseLegall.isLiteVersion()){//License 인증 성공 && Lite 버전으로 판별되었을 경우 
					licenseLegall.setLicenseKey(null);
					licenseLegall.setLicenseStatusCode(-1);
					licenseCode = -1; 
				}
			}

			if (licenseCode != -1 && licenseCode != 3) {
				msg = "Quavilix SYSMON Agent V" + Version.version + " : " +  L26.getLicenseKeyMessage();
				
			} else {
				msg = "Quavilix SYSMON Agent V" + Version.version + " : " +  L26.getLicenseKeyMessage();
				
			}
			logger.info(msg);
		}

		if (msg != null)
			System.out.println(msg);

		if (litelicenseKey == null) {
			msg = "Quavilix SYSMON Agent V" + Version.version + " : License Key is Null";
			logger.info("Lite License Info :"+msg);
			LicenseInfo licenseLite = mapLicense.get("licenseLite");
			if (licenseLite != null) {
				licenseLite.setLicenseKey(null);
				licenseLite.setLicenseKeyMsg(null);
				licenseLite.setLicenseStatusCode(-1);
			}
		} else if ((privLiteLicenseKey == null ) ||
				!litelicenseKey.equals(privLiteLicenseKey)) {
			int licenseCode = L26.loadLic(litelicenseKey,"SYSMON");
			LicenseInfo licenseLite = mapLicense.get("licenseLite");
			if (licenseLite != null) {
				licenseLite.setLicenseKey(litelicenseKey);
				licenseLite.setLicenseStatusCode(licenseCode);
				// The lite entry keeps the loaded status only when it reports itself as lite. A
				// full key given as the lite key is marked -1 with the invalid message.
				if (licenseLite.isLiteVersion() )
				{
					licenseLite.setLicenseKeyMsg("License key is Lite Edition");
				}
				else
				{
					licenseLite.setLicenseStatusCode(-1);
					licenseLite.setLicenseKeyMsg("License key is invalid");
				}
			}

			// The codes -1, 1, 2 and 3 give the invalid message, and 4 or 7 give the lite message.
			// Any other code leaves msg as the main-key block set it.
			if (licenseCode != -1 && licenseCode != 3 && 
					(licenseCode != 1	&& licenseCode != 2)) {
				if (licenseCode == 4 || licenseCode == 7) {
					msg = "Quavilix SYSMON Agent Lite License  V" + Version.version + " : License key is Lite Edition";
				}
			} else {
				msg = "Quavilix SYSMON Agent Lite License  V" + Version.version + " : License key is invalid";
			}
			logger.info(msg);
		}

		// When both keys are non-null and unchanged since the last load, msg stays null and
		// nothing is printed.
		if (msg != null)
			System.out.println(msg);
		
	}

	/**
	 * Rewrites the config file for one command code. Code 12 edits single keys from editProps.
	 * Codes 22, 32, 42, 52, 62, 72, 82 and 92 replace the whole numbered list, in that order, for
	 * process groups, file systems, log files, netstat, ping, devices, network and user-defined
	 * entries, using alConfigList. The file is first copied to a backup, the result is written to
	 * a temp file that replaces it, and reloadConfig applies it. Returns false on any exception.
	 */
	public static boolean saveConfigProperties(int cmd, Properties editProps, ArrayList<String> alConfigList) {
		// The backup name adds a timestamp from Constants.dateFormat3; the temp name adds the
		// current millisecond count.
		String backupConfigFileName = Config.getConfigFileName() + "_" + Constants.dateFormat3.format(new Date(System.currentTimeMillis()));
		String tmpFileName = Config.getConfigFileName() + "_tmp_" + System.currentTimeMillis();
		BufferedReader br = null;
		BufferedWriter bw = null;

		String lineStr = null;
		String lineKey = null;
		String currKey = null;
		int pos = 0;
		boolean isEmpty = false;

		try {
			Util.copyFile(Config.getConfigFileName(), backupConfigFileName);
			br = new BufferedReader(new FileReader(Config.getConfigFileName()));
			bw = new BufferedWriter(new FileWriter(tmpFileName));

			switch (cmd) {
			// Comment lines pass through unchanged. For other lines, the key is the trimmed text
			// before "=", or the whole line if there is no "=". A line whose key starts with an
			// edited key is rewritten as key=value. Every line is written back ending in a single
			// \n.
			case 12: { // global config edit
				Enumeration en = editProps.keys();
				ArrayList alKeys = new ArrayList();
				String key = null;
				while (en.hasMoreElements()) {
					key = (String) en.nextElement();
					alKeys.add(key);
				}
				while ((lineStr = br.readLine()) != null) {
					if (!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						for (int i = 0; i < alKeys.size(); i++) {
							currKey = (String) alKeys.get(i);
							if (lineKey.startsWith(currKey)) {
								lineStr = currKey + "=" + editProps.getProperty(currKey);
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Old process.group.pattern lines are dropped wherever they stand. An uncommented line
			// starting with ">> Process Group" sets findProcessGroup, and the new entries,
			// numbered from 1, are written just before the next non-comment line kept after it.
			// Example: two items, with the marker followed by x=1, give the marker, pattern.1,
			// pattern.2, then x=1. With an empty list the old entries are only removed; if no such
			// line follows the marker, no new entries are written.
			case 22: { // process group events
				isEmpty = (alConfigList.size() == 0);
				boolean findProcessGroup = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("process.group.pattern.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("process.group.pattern.")) {
								continue;
							} else if(findProcessGroup) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "process.group.pattern."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findProcessGroup = false;
								continue;
							}  else if(lineKey.startsWith(">> Process Group")) {
								findProcessGroup = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme as the process-group case, for filesystem.event entries placed after the
			// ">> FileSystem" marker.
			case 32: { // file system events
				isEmpty = (alConfigList.size() == 0);
				boolean findFileSystem = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("filesystem.event.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("filesystem.event.")) {
								continue;
							} else if(findFileSystem) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "filesystem.event."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findFileSystem = false;
								continue;
							}  else if(lineKey.startsWith(">> FileSystem")) {
								findFileSystem = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme, for logfile.event entries after the ">> Log" marker.
			case 42: { // log file events
				isEmpty = (alConfigList.size() == 0);
				boolean findLogEvent = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("logfile.event.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("logfile.event.")) {
								continue;
							} else if(findLogEvent) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "logfile.event."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findLogEvent = false;
								continue;
							}  else if(lineKey.startsWith(">> Log")) {
								findLogEvent = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme, for netstat.event entries after the ">> Netstat" marker.
			case 52: { // netstat events
				isEmpty = (alConfigList.size() == 0);
				boolean findNetstat = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("netstat.event.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("netstat.event.")) {
								continue;
							} else if(findNetstat) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "netstat.event."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findNetstat = false;
								continue;
							}  else if(lineKey.startsWith(">> Netstat")) {
								findNetstat = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme, for ping.event entries after the ">> Ping" marker.
			case 62: { // ping events
				isEmpty = (alConfigList.size() == 0);
				boolean findPingEvent = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("ping.event.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("ping.event.")) {
								continue;
							} else if(findPingEvent) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "ping.event."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findPingEvent = false;
								continue;
							}  else if(lineKey.startsWith(">> Ping")) {
								findPingEvent = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme, for device.event entries after the ">> Device" marker.
			case 72: { // device events
				isEmpty = (alConfigList.size() == 0);
				boolean findDevice = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("device.event.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("device.event.")) {
								continue;
							} else if(findDevice) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "device.event."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findDevice = false;
								continue;
							}  else if(lineKey.startsWith(">> Device")) {
								findDevice = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme, for network.event entries after the ">> Network" marker.
			case 82: { // network events
				isEmpty = (alConfigList.size() == 0);
				boolean findNetwork = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("network.event.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("network.event.")) {
								continue;
							} else if(findNetwork) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "network.event."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findNetwork = false;
								continue;
							}  else if(lineKey.startsWith(">> Network")) {
								findNetwork = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			// Same scheme, for user.defined.monitoring entries after the ">> User Defined" marker.
			case 92: { // user defined monitoring
				isEmpty = (alConfigList.size() == 0);
				boolean findUd = false;
				String savedLine = null;
				while ((lineStr = br.readLine()) != null) {
					if(!lineStr.startsWith("#")) {
						pos = lineStr.indexOf("=");
						if (pos >= 0) {
							lineKey = lineStr.substring(0, pos).trim();
						} else {
							lineKey = lineStr;
						}
						if(isEmpty) {
							if(lineKey.startsWith("user.defined.monitoring.")) {
								//반드시 지워져야 하는 목록이다. 
								continue;
							}
						} else {
							if(lineKey.startsWith("user.defined.monitoring.")) {
								continue;
							} else if(findUd) {
								savedLine = lineStr;
								for(int i=0; i<alConfigList.size(); i++) {
									lineStr = "user.defined.monitoring."+(i+1)+"="+alConfigList.get(i);
									bw.write(lineStr+"\n");
								}
								bw.write(savedLine+"\n");
								findUd = false;
								continue;
							}  else if(lineKey.startsWith(">> User Defined")) {
								findUd = true;
							}
						}
					}
					bw.write(lineStr + "\n");
				}
				break;
			}
			}
			// Both streams are closed before the swap so the temp file is fully written. Only then
			// is the original deleted and the temp file renamed to its name.
			br.close();
			bw.close();
			new File(Config.getConfigFileName()).delete();
			new File(tmpFileName).renameTo(new File(Config.getConfigFileName()));
			// Reloading passes the rewritten lists to the running workers through loadAgentInfo.
			reloadConfig();
			// reload tailing file rules
			return true;
		} catch(Exception e) {
			logger.error("saveConfigProperties error : " + e.getMessage());
			return false;
		}
	}
	

	/**
	 * Reflects only licCheck. The two-entry license map keeps its own status, which isLicenseValid
	 * reads.
	 */
	public static boolean isValidLicense() {
		return validLicense;
	}

	/**
	 * licCode is set only by licCheck and starts at 3, so this stays false until licCheck stores a
	 * code of 4.
	 */
	public static boolean isLiteVersion() {
		return licCode == 4;
	}

	
	public static String getLogDir() {
		return SysMonMain.homeDir + File.separator + "logs";
	}
	

	public static String getConfigDir() {
		return SysMonMain.homeDir + File.separator + "config";
	}


	/**
	 * The date part is formatted on each call, so the name follows the current day.
	 */
	public static String getLogFileName() {
		return getLogDir()+File.separator +"sysmon_"+  Constants.dateFormat2.format(new Date(System.currentTimeMillis()))+".log";
	}

	/**
	 * The path is built from SysMonMain.homeDir on the first call and then cached; a later change
	 * of homeDir does not move it.
	 */
	public static String getConfigFileName() {
		if (configFileName == null) {
			configFileName = getConfigDir() + File.separator + "sysmon.conf";
		}
		return configFileName;
	}



	/**
	 * Creates the logs, patchset (with its upload, backup and bin subdirectories), temp and bin
	 * directories under the home directory.
	 */
	public static void checkDir() {
		FileUtil.makeDir(getLogDir(), "create data directory:", true);
		FileUtil.makeDir(getPatchSetDir(), "create data directory:", true);
		FileUtil.makeDir(getPatchSetUploadDir(), "create data directory:", true);
		FileUtil.makeDir(getPatchBackUPDir(), "create data directory:", true);
		FileUtil.makeDir(getPatchSetBinDir(), "create data directory:", true);
		FileUtil.makeDir(getTempDir(), "create data directory:", true);
		FileUtil.makeDir(getBinDir(), "create data directory:", true);
	}

	/**
	 * Short text dump of the JDK version, the log directory and the two addresses, one label and
	 * value per line.
	 */
	public static String toValue() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		buffer.print("jdkVer :");
		buffer.println(jdkVer);
		buffer.print("logDir :");
		buffer.println(getLogDir());
		buffer.print("agentIp :");
		buffer.println(agentIp);
		buffer.print("serverIP :");
		buffer.println(serverIP);
		return writer.toString();
	}

	public static void setOsName(String inOsName) {
		if (inOsName.startsWith("Windows")) {
			isWindow = true;
			isUnix = false;
		} else {
			isWindow = false;
			isUnix = true;
		}
	}

	/**
	 * Any VM type that does not start with IBM is treated as HotSpot.
	 */
	public static void setJdkType(String inType) {
		String jdkType = inType;
		if (jdkType.startsWith("IBM")) {
			isHotSpot = false;
			isIBM = true;
		} else {
			isHotSpot = true;
			isIBM = false;
		}
	}
	
	/**
	 * Joins the main and lite entries with "^^". Before licCheck26 has created them, it returns a
	 * fixed placeholder string instead.
	 */
	public static String getLicenseToString() {
		LicenseInfo licenseObj = mapLicense.get("license");
		LicenseInfo licenseLiteObj = mapLicense.get("licenseLite");
		if (licenseObj != null && licenseLiteObj != null) 
			
			return licenseObj.toString() + "^^" + licenseLiteObj.toString();
		
		else {
			return  "Unknown^^-1^^Unknown^^Unknown^-1^Unknown";
			
		}
	}
	
	public static String getLicense() {
		LicenseInfo licenseObj = mapLicense.get("license");
		return licenseObj.toString();
	}
	
	public static LicenseInfo getLicenseObj() {
		return mapLicense.get("license");
	}
	public static LicenseInfo getLicenseLiteObj() {
		return mapLicense.get("licenseLite");
	}
	
	public static String getLicenseLite() {
		LicenseInfo licenseLiteObj = mapLicense.get("licenseLite");
		return licenseLiteObj.toString();
	}


	/**
	 * Seconds times 1000 in int arithmetic, then widened to long; the default of 60 gives 60000.
	 */
	public static long getNetstatMonitorInterval() {
		return commonNetStatInfoSec * 1000;
	}

	public static boolean isAgentTcpEnable() {
		return agentTcpEnable;
	}	
	
	/**
	 * True when either the main or the lite entry reports itself valid; false while neither entry
	 * exists.
	 */
	public static boolean isLicenseValid() {
		boolean resultLicense = false;
		boolean resultLiteLicense =false;
		
		LicenseInfo licenseObj = mapLicense.get("license");
		LicenseInfo licenseLiteObj = mapLicense.get("licenseLite");
		
		if (licenseObj != null)
			resultLicense = licenseObj.isLicenseValid();
		
		if (licenseLiteObj != null) 
			resultLiteLicense = licenseLiteObj.isLicenseValid();
		
		return resultLicense || resultLiteLicense;
	}
	

	/**
	 * Rechecks the main key's expiry. It returns at once for an empty key; otherwise it loads the
	 * key again through L26. For codes 2, 6 or 3 it compares L26's expiry time with the current
	 * time in milliseconds. A passed expiry sets the entry to status 3 with L26's expiry message;
	 * an unexpired key leaves the entry as licCheck26 set it.
	 */
	public static void licenseExpireChk(){
		/*License Chk*/
		if (StringUtil.isEmpty(licenseKey)) {
			return;
		}
		/*License Key 설정 -> 인증코드 체크*/
		int licenseCode = L26.loadLic(licenseKey, "SYSMON");
		LicenseInfo licenseLegall = mapLicense.get("license");
		if (licenseLegall != null)
		{
			if (licenseCode ==2 || licenseCode ==6 || licenseCode ==3)
			{
				long expireTime = L26.getExipreDay();
				long nowTime  =System.currentTimeMillis();
				boolean isExpire = false;
				isExpire = (expireTime < nowTime);
				if (isExpire)
				{
					logger.info("License Expire Checker result : license valid Day="+TimeUtil.convertDateTimeToString(expireTime, "yyyy-MM-dd HH:mm:ss")+",current day="+TimeUtil.convertDateTimeToString(nowTime, "yyyy-MM-dd HH:mm:ss"));
					licenseLegall.setLicenseKeyMsg(L26.getExpireMessage());
					licenseLegall.setLicenseKey(licenseKey);
					licenseLegall.setLicenseStatusCode(3);					
				}
			}
		}
	}
	

	public static String getPatchSetUploadDir() {
		return getPatchSetDir() + File.separator + "upload";
	}
	/**
	 * All patch directories sit under patchset in the home directory, and checkDir creates them.
	 */
	public static String getPatchSetDir() {
		return SysMonMain.homeDir + File.separator + "patchset";
	}
	public static String getPatchSetBinDir() {
		return getPatchSetDir() + File.separator + "bin";
	}
	public static String getPatchBackUPDir() {
		return getPatchSetDir() + File.separator + "backup";
	}
	
	public static String getTempDir() {
		return SysMonMain.homeDir + File.separator + "temp";
	}
	
	public static String getBinDir() {
		return SysMonMain.homeDir + File.separator + "bin";
	}
	
}
