/*
 * Starts the whole agent and keeps it running until it is asked to stop. main reads the home
 * directory, sets up logging, loads Config, and starts the config and license threads. It then
 * loads the native library where needed, picks a processor for the current OS, starts the TCP
 * sender, the command receiver and the monitor threads, and starts any DBMS agents that Config
 * enables. The main thread then polls temp/running once a second, and when that file disappears it
 * stops every component. The public static fields hold the running components, so other classes
 * can reach them, and tcpReconnect and restartClientListener act on them later.
 */
package com.quavilix.sysmon.agent;

import com.quavilix.common.net.TcpCommandReceiver;
import com.quavilix.common.net.TcpOperationSender;
import com.quavilix.common.util.ManifestRead;
import com.quavilix.common.util.OsChecker;
import com.quavilix.common.util.process.PidUtil;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.cubrid.agent.CubridMain;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.util.ThreadUtil;
import com.quavilix.mysql.agent.main.MySQLMainServer;
import com.quavilix.rmi.common.SysMonRmiServer;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;
import com.quavilix.sysmon.agent.client.ClientListener;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.main.thread.SysMonServiceProcessorThread;
import com.quavilix.sysmon.agent.processor.AixProcessor;
import com.quavilix.sysmon.agent.processor.HpUxProcessor;
import com.quavilix.sysmon.agent.processor.LinuxProcessor;
import com.quavilix.sysmon.agent.processor.SunOsProcessor;
import com.quavilix.sysmon.agent.processor.SysMonProcessor;
import com.quavilix.sysmon.agent.processor.WindowsProcessor;
import com.quavilix.sysmon.agent.thread.CommonMonitorThread;
import com.quavilix.sysmon.agent.thread.ConfigThread;
import com.quavilix.sysmon.agent.thread.FileSystemMonitorThread;
import com.quavilix.sysmon.agent.thread.LicenseCheckThread;
import com.quavilix.sysmon.agent.thread.LogTailThreadManagerThread;
import com.quavilix.sysmon.agent.thread.NetStatMonitorThread;
import com.quavilix.sysmon.agent.thread.PingThreadManagerThread;
import com.quavilix.sysmon.agent.thread.UdTailThreadManagerThread;
import com.quavilix.sysmon.agent.util.FileUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.io.File;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * <pre>
 * 모니터링 전체를 관장하는 메인 클래스 
 * </pre>
 */
public class SysMonMain {
	/**
	 * This logger is created when the class loads, before Log4J is set up; init fetches it again
	 * afterwards.
	 */
	static Logger logger = Logger.getLogger(SysMonMain.class);

	// 기본 정보
	public static String homeDir     	= null;
	/**
	 * Set to true only after startSysmonServer returns.
	 */
	public static boolean isStarted     = false;
	/**
	 * Set only when the first argument is "-d"; init then sets the logger level to DEBUG instead
	 * of INFO.
	 */
	public static boolean isDebugMode   = false;
		
	// TCP 서버 관련 정보
	public static TcpOperationSender sendTcpThread    = null;
	
	// 시스템 정보
	public static int osGubun                  = 0;
	public static boolean topBatchMode         = false;
	public static boolean manualTopMode 	   = false;
	public static String topCmd           	   = null;
	public static String pollingDelemeter      = null;
	public static String logDir                = ".";
	public static boolean useTcpPort		   = false;
	public static int HZ 					   = 100;
	
	// OS 정보
	public static boolean jniInit = false;
	/**
	 * Read once when the class loads, with Constants.UNKNOWN passed as the fallback value. The
	 * user name and OS version are final; the OS name and architecture can be reassigned.
	 */
	public static final String userName         = Util.getSystemProperties("user.name", Constants.UNKNOWN); 
	public static String osName                 = Util.getSystemProperties("os.name", Constants.UNKNOWN);
	public static final String osVersion        = Util.getSystemProperties("os.version", Constants.UNKNOWN);  
	public static String osArch                 = Util.getSystemProperties("os.arch", Constants.UNKNOWN);
	
	// TCP Input Protocol Listen
	public static ClientListener clientProcessor = null;	

	// SysMon 메인 쓰레드
	public static SysMonProcessor sysmonProcessor = null;
	
	// 각종 Config 쓰레드 등
	private static ConfigThread configThread = null;
	public static CommonMonitorThread commonMonitorThread = null;
	private static FileSystemMonitorThread fileSystemMonitorThread = null;
	private static NetStatMonitorThread netStatMonitorThread = null;
	/**
	 * These three managers are created when the class loads, unlike the other thread fields, which
	 * stay null until startSysmonServer assigns them.
	 */
	public static LogTailThreadManagerThread logTailThreadManager = new LogTailThreadManagerThread();
	public static PingThreadManagerThread pingThreadManagerThread = new PingThreadManagerThread();
	public static UdTailThreadManagerThread udTailThreadManager = new UdTailThreadManagerThread();
	public static SysMonServiceProcessorThread serviceProcessorThread = null;
    
	// Command 관련 
	public static TcpCommandReceiver tcpCommandReceiver 	= null; 
	/**
	 * Created and started by startCommonThread, before the OS-specific startup runs.
	 */
	public static LicenseCheckThread licenseCheckerThread 	= null; 
	
	/**
	 * Super Manager agent main 메소드
	 * @param args
	 */
	public static void main(String args[]) {
		// Debug 모드 설정
		if(args != null && args.length>0) {
			// Only the first argument is checked, and only "-d" exactly; any other argument is
			// ignored.
			if(args[0].equals("-d")) {
				isDebugMode = true;
			}
		}
		
		// sysmon_home 시스템 프로퍼티 처리 
		homeDir = System.getProperty("sysmon_home");
		// The process exits with status 1 before logging starts, so this message goes only to
		// stderr.
		if (homeDir == null) {
			System.err.println("[Quavilix SYSMON Agent] sysmon_home is not set");
			System.exit(1);
		}
		
		// Log4J 초기화 
		init();

		// 환경설정 Load 
		Config.loadConfig();
		
		// 운영 정보 설정 
		startCommonThread();
		
		// OS별 모니터링 시작 
		startSysmon();
		
		// DBMS Agent Start
		if(Config.isMySQLStart) {
			// The DBMS agents start only after OS monitoring is running, each one gated by its own
			// Config flag.
			MySQLMainServer.getInstance().startServer();
		}
		if(Config.isSQLServerStart) {
			SQLServerMainServer.getInstance().startServer();
		}
		if(Config.engineCubridStart) {
			// The Cubrid config must be loaded before its server starts.
			CubridConfig.loadConfig();
			CubridMain.startServer();
		}
		if(Config.isOralceAgentRmiEnable) {
			// A registry is created only when Config enables it; stopServer shuts it down whenever
			// SysMonRmiServer reports a registry, whether or not the flag is set.
			SysMonRmiServer.createRegistry(Config.oracleAgentRmiPort);
		}
		
		// Running 파일 삭제 감시
		runningWatching();
	}
	
	/**
	 * Log4J 초기화 및 버전정보 출력
	 */
	private static void init() {
		// Log4J 초기화 
		Util.initLog4J();
		// Fetched again after Util.initLog4J, so the logger uses the new Log4J setup.
		logger = Logger.getLogger(SysMonMain.class);
		
		// With homeDir "/home/sm" on Unix this gives "/home/sm/lib/quavilix_super_agent.jar",
		// whose manifest supplies the build details.
		String sysmonAgentLib = homeDir + File.separator + "lib" + File.separator + "quavilix_super_agent.jar";
		Map<String, String> maniFestMap = ManifestRead.readManifest(sysmonAgentLib);

		String buildTime = maniFestMap.get("buildTime");
		String releaseType = maniFestMap.get("releaseType");
		String revision = maniFestMap.get("revision");

		StringBuffer releaseInfo = new StringBuffer();
		// A missing manifest key adds nothing, so with no keys present the start line ends with
		// just "Start Super Agent ".
		releaseInfo.append(releaseType == null ? "" : ", Release State (" + releaseType + ")");
		// The build time is reformatted from "yyyyMMdd_HHmm" to "yyyy-MM-dd HH:mm", so
		// "20240101_0930" becomes "2024-01-01 09:30".
		releaseInfo.append(buildTime == null ? "" : ", Build Time (" + TimeUtil.convertDate(buildTime.toString(), "yyyyMMdd_HHmm", "yyyy-MM-dd HH:mm") + ")");
		releaseInfo.append(revision == null ? "" : ", Revision (" + revision + ")");
			
		if(isDebugMode) {
			logger.setLevel(Level.DEBUG);
		} else {
			logger.setLevel(Level.INFO);
		}
		
		logger.info("---------------------------------------------------------------------");
		logger.info("Start Super Agent " + releaseInfo.toString());
		logger.info("---------------------------------------------------------------------");
		logger.info("---------------------------------------------------------------------");
		// This line is logged before the beta suffix is added below, so it never shows "_BETA";
		// later calls to getVersionStr do.
		logger.info("Starting " + Version.getVersionStr());	
		logger.info("---------------------------------------------------------------------");
		logger.info("Sysmon Home dir=" + homeDir);

		// beta 버전은 맨 뒤에 _BETA 붙임 
		if(releaseType != null) {
			// The match ignores case, so "BETA" and "Beta" both add the suffix.
			String release  = releaseType.toLowerCase();
			if(release.equals("beta")) {
				Version.version = Version.version + "_BETA";
			} 
		}
	}
	
	/**
	 * Running 파일에 자신의 PID를 기록한 뒤 파일을 끊임없이 감시
	 * Running 파일이 삭제되면 전체 종료
	 */
	private static void runningWatching() {
		String runningFileName = "running";
		String absName = homeDir + File.separator + "temp" + File.separator + runningFileName;
		
		try {
			// The file holds this process's PID as a decimal string. If the write fails, the error
			// is logged and watching still begins, so a file that was never created triggers
			// shutdown after the first one-second sleep.
			FileUtil.saveFile(homeDir + File.separator + "temp" + File.separator + runningFileName, Long.toString(PidUtil.getSelfPid()), false);
		}catch(Exception e){logger.error(e, e);}
			
		logger.info("Create Running File : " + absName);
		File file = new File(absName);
		
		// The file is checked once a second, so shutdown starts up to about one second after the
		// file is deleted. Any exception from the check is ignored and the loop goes on.
		while(true) {
			ThreadUtil.sleep(1000L);
			
			try {
				if(!file.exists()) {
					logger.info("Shutdown Detected!!");
					break;
				}
			}catch(Exception e) {}
	    }
	    
		try {
			// Any exception during shutdown is ignored, and main then returns.
			stopServer();
		} catch (Exception e) {}
	}
	 
	/**
     * 원서버 시작 
     */
    private static void startSysmon() {
		// On Linux no native library is loaded and jniInit stays false; on every other OS the
		// library must load, or the process exits with -1.
		try {
			String nativeLibraryName = OsChecker.getSysMonNativeLibraryFileName();
			logger.info("JNI shared library name = " + nativeLibraryName);
			// On Windows this message is also printed to stdout.
			if (OsChecker.isWindows) System.out.println("JNI shared library name = " + nativeLibraryName);
			
			if (!OsChecker.isLinux) {
				System.loadLibrary(nativeLibraryName);
				logger.info("JNI shared library loaded successfully");
				jniInit = true;
			}
		} catch (UnsatisfiedLinkError e) {
			logger.error("Can't load JNI shared library : " + e.getMessage());
			if (OsChecker.isWindows) {
				System.out.println("Can't load JNI shared library ");
				e.printStackTrace();
			}
			
			System.exit(-1);
		}
		
		// SysmonProcessor Instance Create
		if(OsChecker.isLinux) {
			sysmonProcessor = new LinuxProcessor();
		}else if(OsChecker.isHpUx) {
			sysmonProcessor = new HpUxProcessor();
		}else if(OsChecker.isAix) {
			sysmonProcessor = new AixProcessor();
		}else if(OsChecker.isSun) {
			sysmonProcessor = new SunOsProcessor();
		}else if(OsChecker.isWindows) {
			sysmonProcessor = new WindowsProcessor();
			System.out.println("Start " + Version.getVersionStr());
		}

		// 서버 기동 
		startSysmonServer();
		// Set only after all collector threads have been started.
		isStarted = true;
	}
    
	/**
	 * 환경 체크 쓰레드 시작
	 */
	private static void startCommonThread() {
		// ------------------------------------------------------------------------
		// 설정 및 공통 부분 수집 쓰레드
		// ------------------------------------------------------------------------
		configThread = new ConfigThread("Config Check Thread");
		// These two threads start before the native library is loaded, so they run even if
		// startSysmon later exits the process.
		configThread.start();  
		
		// ------------------------------------------------------------------------
		// 라이센스 만료, 이슈 쓰레드 
		// ------------------------------------------------------------------------
		licenseCheckerThread = new LicenseCheckThread("License Expire Montior");
		licenseCheckerThread.start();
	}

	/**
	 * 서버 통신 시작
	 */
	private static void startSysmonServer() {
		// TCP 센더 생성
		sendTcpThread = new TcpOperationSender(Config.serverIP, Config.serverTcpSysmonPort, "Quavilix-Common Tcp Send Thread", Constants.HEADER_PROTOCOL_NAME_V1, new LimitedDataQueue ("TcpQueue:", 50));
		sendTcpThread.start();	
		
		// ------------------------------------------------------------------------
		// Cmd 수집 쓰레드 
		// ------------------------------------------------------------------------	
		tcpCommandReceiver = new TcpCommandReceiver(Config.serverIP, Config.serverTcpSysmonPort, Constants.HEADER_PROTOCOL_TYPE_AGENT_COMMAND, Constants.HEADER_PROTOCOL_TYPE_AGENT_COMMAND_LENGTH, Constants.HEADER_PROTOCOL_NAME_V1); 
		tcpCommandReceiver.setName("Quavilix-CommandReceiver Tcp Thread");
		tcpCommandReceiver.start(); 
			
		// ------------------------------------------------------------------------
		// 공통 기본 정보 수집 쓰레드  
		// ------------------------------------------------------------------------
		commonMonitorThread = new CommonMonitorThread("Common Monitor Thread");
		commonMonitorThread.start();

		fileSystemMonitorThread = new FileSystemMonitorThread("FileSystem Collector  Thread");
		fileSystemMonitorThread.start();		
			
		netStatMonitorThread = new NetStatMonitorThread("Netstat Info Collector Thread");
		netStatMonitorThread.start();
		
		serviceProcessorThread = new SysMonServiceProcessorThread();
		serviceProcessorThread.start();
		
		// The three managers created at class load are started last.
		logTailThreadManager.start();
		pingThreadManagerThread.start();
		udTailThreadManager.start();
	}
	
	/**
	 * SysMon, SQLServer, DBMS Engine 등 전체 Thread 정지
	 */
	private static void stopServer() {

		// Cubrid Engine Stop
		if(Config.engineCubridStart) {
			// Shutdown runs in order: the DBMS agents, then RMI, then the collector threads, then
			// the command receiver and TCP sender, and the license thread last. Each null check
			// skips a component that was never created.
			CubridMain.stopServer();
		}
		
		// SQLServer Agent  Stop
		if(Config.isSQLServerStart) {
			SQLServerMainServer.getInstance().shutdown();
		}
		
		// MySQL Agent  Stop
		if(Config.isMySQLStart) {
			MySQLMainServer.getInstance().shutdown();
		}
		
		// This is keyed on an existing registry rather than on the Config flag used at startup.
		if(SysMonRmiServer.getRegistry() != null) {
			SysMonRmiServer.shutdown();
		}
		
		// 각종 스레드 shutdown
		if(configThread != null) {
			configThread.stopAll();
		}
		
		if (commonMonitorThread != null) {
			commonMonitorThread.stopAll();
		}
		
		if (fileSystemMonitorThread != null) {
			fileSystemMonitorThread.stopAll();
		}
		
		if (logTailThreadManager != null) {
			logTailThreadManager.stopAll();
		}
		
		if (netStatMonitorThread != null) {
			netStatMonitorThread.stopAll();
		}
		
		if (pingThreadManagerThread != null) {
			pingThreadManagerThread.stopAll();
		}
		
		if (udTailThreadManager != null) {
			udTailThreadManager.stopAll();
		}
		
		if (serviceProcessorThread != null) {
			serviceProcessorThread.shutdown();
		}
		
		if (tcpCommandReceiver != null) {
			tcpCommandReceiver.shutdown();
		}			
		
		if (sendTcpThread != null) {
			sendTcpThread.shutdown();
		}

		if(licenseCheckerThread != null) {
			licenseCheckerThread.shutdown();
		}
	}
	
	public static void tcpReconnect() {
		if(sendTcpThread != null) {
			// Both connections receive the current Config.serverIP and port, so they pick up
			// whatever values Config holds at the time of the call.
			sendTcpThread.reconnected(Config.serverIP, Config.serverTcpSysmonPort);
		}
		
		if(tcpCommandReceiver != null) {
			tcpCommandReceiver.reconnected(Config.serverIP, Config.serverTcpSysmonPort);
		}
	}
	
	public static boolean restartClientListener(String agentPrefix, int basePort, int addPortNum) {
		
		// The port is an offset from a base port, so base 7000 with 3 added listens on 7003.
		int port = basePort + addPortNum;
		if (clientProcessor != null) {
			// The old listener is told to stop and its socket is closed before the new one is
			// created, so both never hold the port at once.
			clientProcessor.keepGoing = false;
			clientProcessor.closeSocket();
		}	
		
		clientProcessor = new ClientListener();

		if (clientProcessor.createServerSocket(port)) {
			logger.info("Created server socket, port=" + port);
		}else {
			// On failure, clientProcessor keeps the new listener, which was never started.
			return false;
		}
		clientProcessor.start();
		
		return true;
	}	
	
	public static boolean restartClientListener(int port) {
		// Unlike the overload above, this one turns any exception into a false result.
		try {
			// 기존 쓰레드가 살아있으면 죽임 
			if (clientProcessor != null) {
				clientProcessor.keepGoing = false;
				clientProcessor.closeSocket();
			}				

			// 포트가 -1 으로 넘어오면 클라이언트 쓰레드 생성할 필요 없음 
			if(port == -1) {
				// A port of -1 means only stop the listener; the method returns false here, just
				// as it does on failure.
				clientProcessor = null;
				return false;
			}
			
			// 포트가 유효한 경우
			clientProcessor = new ClientListener();

			if (clientProcessor.createServerSocket(port)) {
				logger.info("Created server socket, port=" + port);
			}else {
				return false;
			}
			clientProcessor.start();
			
			return true;
		}catch(Exception e) {
			return false;
		}
	}				
}
