/*
 * Holds the agent's settings in static fields and fills them from a properties file found under
 * the sysmon_home system property and from CUBRID's own conf files. loadConfig runs at startup: it
 * requires sysmon_home, reads sysmon.conf, records the local host name and IP, creates the logs
 * directory, then calls loadAgentInfo and loadServerInfo, exiting the process on any exception
 * that reaches it. reloadConfig repeats only the file read and those two loaders, and logs errors
 * instead of exiting. All state is shared and static, so getCubridBase and the path getters read
 * whatever values the last load left.
 */
package com.quavilix.cubrid.agent.config;

import com.quavilix.common.util.OsChecker;
import com.quavilix.common.util.SystemPropertiesUtil;
import com.quavilix.cubrid.agent.CubridMain;
import com.quavilix.cubrid.agent.CubridVersion;
import com.quavilix.cubrid.agent.entity.CubridBaseVO;
import com.quavilix.cubrid.agent.log.Console;
import com.quavilix.cubrid.agent.log.CubridLogger;
import com.quavilix.cubrid.agent.log.Level;
import com.quavilix.cubrid.agent.util.TimeUtil;
import com.quavilix.cubrid.agent.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Properties;

public class CubridConfig {
    /**
     * Cached by getConfigFileName on its first call, so a later change to homeDir does not move
     * the config path.
     */
    private static String configFileName = null;
    public static File configFileProperty = null;
    /**
     * Replaced with a fresh Properties on each load; loadAgentInfo and loadServerInfo read
     * whichever object is current.
     */
    public static Properties configProperty;
    
    // Agent의 설정 파일에 의해
    public static String serverIP = "";  // 시스몬 서버IP
    public static String agentIp = null; // 현재 설치된 서버의 IP
    /**
     * Byte form of agentIp in the platform default charset; stays null if the local address lookup
     * fails.
     */
    public static byte[] AGENT_IP = null;
    /**
     * Kept in step with agentName, because loadAgentInfo re-derives it after every read of the
     * name key.
     */
    public static byte[] AGENT_NAME = "CU01".getBytes();
    public static String prevAgentName = "";
    public static String agentName = "CU01";
    
    public static int agentPort = -1;
    public static String fileEncoding = null;
    public static int commonIntervalSec = 10; // 기본 주기.... 10초
    /**
     * Captured once when the class is initialised, not when loadConfig runs.
     */
    public static long bootTime = System.currentTimeMillis();
    public static Level LogLevel = Level.OFF;
    
    public static int cubridStatDumpIntervalSec = 10;
    public static int cubridManagerPort = -1;
    /**
     * Database names split on commas from cubrid.engine.statdump.dbnames; getCubridBase returns
     * null while this is null.
     */
    public static ArrayList<String> alDbName = null;
    public static String agentHostName;
    public static byte[] agentHostNameBytes;
    public static String homeDir;
    public static boolean isStarted = false;
    public static int serverUdpCubridPort = 7713; // 기본 port
    /**
     * Read from CUBRID's conf/cubrid.conf; compared case-insensitively with YES by
     * isPerformaceHistory and with NO for the startup warning.
     */
    public static String communication_histogram = "NO";

    public static final String userName = Util.getSystemProperties("user.name",
            "UNKNOWN");
    public static final String osName = Util.getSystemProperties("os.name", "UNKNOWN");
    public static final String osVersion = Util.getSystemProperties("os.version", "UNKNOWN");
    public static final String osArch = Util.getSystemProperties("os.arch", "UNKNOWN");
    /**
     * Windows-style default that loadConfig overwrites with the CUBRID environment variable, which
     * may be null.
     */
    public static String cubridHome = "C:/CUBRID";

    public static ArrayList<String> statDumpPidList = new ArrayList<String>();

    public static void loadConfig() {
        FileInputStream in = null;
        try {
            // homeDir must be set before getConfigFileName or getLogDir run, since both build
            // paths from it; without it the process exits with status 1.
            homeDir = System.getProperty("sysmon_home");
            cubridHome = System.getenv("CUBRID");

            if (homeDir == null) {
                System.err
                        .println("[Quavilix CUBRID Agent] CUBRID agent home is not set(sysmon_home)");
                System.exit(1);
            }
            
            // A missing $CUBRID only prints a notice; cubrid.engine.home in the config file can
            // still supply the home later in loadAgentInfo.
            if (cubridHome == null) {
                Console.simelePrintf("[Quavilix CUBRID Agent] Checking the environment variable $CUBRID");
            }

            configFileProperty = new File(CubridConfig.getConfigFileName());
            in = new FileInputStream(configFileProperty);
            configProperty = new Properties();
            configProperty.load(in);

            // Lookup failures here and in the next block are swallowed, leaving the host name, IP
            // and their byte forms unset instead of stopping startup.
            try {
                agentHostName = InetAddress.getLocalHost()
                        .getHostName();
                agentHostNameBytes = agentHostName.getBytes();
            } catch (UnknownHostException e) {
            }

            try {
                agentIp = InetAddress.getLocalHost().getHostAddress();
                AGENT_IP = agentIp.getBytes();
            } catch (Exception e) {
            }

            // The logs directory is created first, and loadAgentInfo runs before the banner so the
            // logged cubridHome reflects cubrid.engine.home; loadServerInfo comes last and may
            // call CubridMain.reconnect.
            checkDir();
            loadAgentInfo();
            loadServerInfo();

            CubridLogger.info("-----------------------------------------------------------------------------------------",true);
            CubridLogger.info("CUBRID Starting " + CubridVersion.getVersionStr(), true);
            CubridLogger.info("CUBRID Home dir="+cubridHome, true);
            
        } catch (Exception e) {
            // Any exception that escapes the steps above, including a missing or unreadable
            // sysmon.conf, is reported to the log and stderr and ends the process with status 1.
            CubridLogger.error("[Quavilix CUBRID Agent] configuration file( " + getConfigFileName() + " ) can't be read");
            System.err.println("[Quavilix CUBRID Agent] configuration file( " +getConfigFileName() + " ) can't be read");
            System.exit(1);
        } finally {
        	if (in != null) {
        		try {
        			in.close();
        		} catch (Exception e) {
        		}
        	}
        }
    }
    
    /**
     * On Linux only, copies CUBRID's environment script into the log and asks the user to source
     * it. The script is looked for as .cubrid.sh in the parent directory of cubridHome: for
     * cubridHome /home/cubrid/CUBRID it reads /home/cubrid/.cubrid.sh. Nothing is logged when that
     * file is absent, and read errors are printed as a stack trace.
     */
    public static void loadCubridShellOpen() {
		if (OsChecker.isLinux) {
			BufferedReader reader = null;
			try {
				File cubridShellrun = new File(CubridConfig.cubridHome);
				String cubridHome = cubridShellrun.getParent();
				String curbridCmd = cubridHome + File.separator + ".cubrid.sh";
				File cubridEnv = new File(curbridCmd);
				if (cubridEnv.exists()) {
					reader = new BufferedReader(new FileReader(cubridEnv));
					String text = null;
					CubridLogger.info(">> CUBRID The environment variable Open", true);
					while ((text = reader.readLine()) != null) {
						CubridLogger.info(text, true);
					}
					CubridLogger.info(">> Please run CUBRID the environment variable ( . " + curbridCmd + " )", true);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			} finally {
				try { 
					if (reader != null) 
						reader.close(); 
				} 
				catch (IOException e) {}
			}
		}
    }
    
    /**
     * config파일을 reload한다.
     */
    public static void reloadConfig() {
        CubridLogger.logTitle("Reloading config", 1);
        FileInputStream in = null;
        // Unlike loadConfig, this does not re-read sysmon_home, $CUBRID or the host address, and a
        // failure is logged while the agent keeps running with the fields as they then stand.
        try {
            configFileProperty = new File(CubridConfig.getConfigFileName());
            in = new FileInputStream(configFileProperty);
            configProperty = new Properties();
            configProperty.load(in);
            loadAgentInfo();
            loadServerInfo();
        } catch (Exception ex) {
            CubridLogger.error("reloadConfig : "+ex.getMessage());
            ex.printStackTrace();
        } finally {
        	if (in != null) {
        		try {
        			in.close();
        		} catch (Exception e) {
        		}
        	}
        }
    }

    private static void loadServerInfo() {
        // The current values serve as fallbacks, and reconnect is called only when the IP or UDP
        // port changed; on the first load any configured IP other than the empty initial serverIP
        // counts as a change.
        String newServerIP = SystemPropertiesUtil.getConfigString(configProperty, "server_info.ip", serverIP);
        int newServerUdpCubridPort = SystemPropertiesUtil.getConfigValue(configProperty, "server_info.cubrid.udp.port", serverUdpCubridPort);
        
        if (!newServerIP.equals(serverIP) || serverUdpCubridPort != newServerUdpCubridPort) {
            serverIP = newServerIP;
            serverUdpCubridPort = newServerUdpCubridPort;
            CubridMain.reconnect();
        }
    }

    /**
     * Re-reads agent settings from configProperty, passing each field's current value as its
     * fallback, then resolves cubridHome and reads cm_port and communication_histogram from
     * CUBRID's conf files. An exception is logged and skips the remaining assignments, so later
     * fields keep their previous values.
     */
    private static void loadAgentInfo() {
        int newAgentPort = 0;
        try {
            // A missing name key keeps the current agent name.
            agentName = configProperty.getProperty("cubrid.agent_info.name", agentName);
            AGENT_NAME = agentName.getBytes();
            
            newAgentPort = SystemPropertiesUtil.getConfigValue(configProperty, "agent_info.port",
                    agentPort);
            if (newAgentPort != agentPort) {
                agentPort = newAgentPort;
            }
            fileEncoding = SystemPropertiesUtil.getConfigString(configProperty,
                    "agent_info.file.encoding", fileEncoding);
            
            LogLevel = SystemPropertiesUtil.getConfigLogLevel(configProperty,
                    "log.level", LogLevel);
            commonIntervalSec = SystemPropertiesUtil.getConfigValue(configProperty,
                    "monitor.interval.common.sec", commonIntervalSec);
            
            cubridStatDumpIntervalSec = SystemPropertiesUtil.getConfigValue(configProperty,
                    "cubrid.engine.statdump.interval", cubridStatDumpIntervalSec);
            
            // This key has no fallback argument, so the list is replaced on every load.
            alDbName= SystemPropertiesUtil.getConfigToArrayList(configProperty,
                    "cubrid.engine.statdump.dbnames", ",");
            
            String newcubridHome = SystemPropertiesUtil.getConfigString(configProperty,
                    "cubrid.engine.home", cubridHome);
            
            // The configured home is taken only if that path exists; otherwise the previous value,
            // usually from $CUBRID, stays.
            if (new File(newcubridHome).exists()) {
            		cubridHome = newcubridHome;
            }
            
            // Example: with cubridHome /opt/cubrid, cm_port comes from /opt/cubrid/conf/cm.conf
            // and communication_histogram from /opt/cubrid/conf/cubrid.conf; a missing file leaves
            // its field unchanged.
            if (new File(cubridHome).exists()) {
            		String cmConf = cubridHome + File.separator + "conf" + File.separator + "cm.conf";
            		String cubridConf = cubridHome + File.separator + "conf" + File.separator + "cubrid.conf";
            		
            		if (new File(cmConf).exists()) {
            			cubridManagerPort = SystemPropertiesUtil.getConfingValue(cmConf, "cm_port", cubridManagerPort);
            			
            		}
            		if (new File(cubridConf).exists()) {
            			communication_histogram = SystemPropertiesUtil.getConfingString(cubridConf, "communication_histogram", communication_histogram);
            		}            		
            }
            
            // Only NO in any letter case warns; a value such as off neither warns nor makes
            // isPerformaceHistory true.
            if (communication_histogram.toUpperCase().equals("NO")) {
            		CubridLogger.warn("$CUBDIR_HOME/conf/cubrid.conf : [ communication_histogram=yes ] Please Settings ... ", true);
            }      
        } catch (Exception e) {
            CubridLogger.error("loadAgentInfo : "+e.getMessage());
        }
    }

    public static String getLogDir() {
        return homeDir + File.separator + "logs";
    }

    public static String getConfigDir() {
        return homeDir + File.separator + "config";
    }

    /**
     * Example: homeDir /opt/sysmon and agentName CU01 give
     * /opt/sysmon/logs/CUBRID_CU01_<yyyyMMdd_HHmmss>.log, so calls in different seconds yield
     * different names.
     */
    public static String getLogFileName() {
        return getLogDir() + File.separator + "CUBRID_" + agentName + "_" + TimeUtil.getDateTime("yyyyMMdd_HHmmss") + ".log";
    }

    public static String getConfigFileName() {
        // Example: sysmon_home /opt/sysmon gives /opt/sysmon/config/sysmon.conf.
        if (configFileName == null) {
            configFileName = getConfigDir() + File.separator + "sysmon.conf";
        }
        return configFileName;
    }

    private static void checkDir() {
        File file = null;
        String fileName = null;
        
        try {
            fileName = CubridConfig.getLogDir();
            file = new File(fileName);
            if (!file.exists()) {
                // mkdir creates only the last level, so the logs directory appears only when
                // homeDir itself exists.
                file.mkdir();
            }
        } catch (Exception e) {
            CubridLogger.error("Creation directory error ["+fileName+"] " + e.getMessage());
        }
    }

    /**
     * Builds one CubridBaseVO per configured database name, each copying the stat-dump interval
     * and cubridHome as they are at call time, so a later reload does not change VOs already
     * returned. Returns null, not an empty list, when no name list was loaded.
     */
    public static ArrayList<CubridBaseVO> getCubridBase() {
        if (alDbName == null) {
            return null;
        } else {
            ArrayList<CubridBaseVO> result = new ArrayList<CubridBaseVO>();

            for (String name : alDbName) {
                CubridBaseVO cubridBaseVo = new CubridBaseVO();
                cubridBaseVo.dbName = name;
                cubridBaseVo.interval = CubridConfig.cubridStatDumpIntervalSec;
                cubridBaseVo.engineHome = CubridConfig.cubridHome;

                result.add(cubridBaseVo);
            }

            return result;
        }
    }
    
    /**
     * True for YES in any case, such as yes or Yes; anything else, including the default NO, gives
     * false.
     */
    public static boolean isPerformaceHistory() {
    	    if (communication_histogram.toUpperCase().equals("YES")) {
    	    	return true;
    	    }
    	    return false;
    }    
}
