/*
 * Collects system metrics on a daemon thread every Config.commonIntervalSec seconds through
 * SysMonMain.sysmonProcessor and queues the protocol bytes on SysMonMain.sendTcpThread. While the
 * agent is enabled and the OS is recognised, each cycle runs the reads switched on in Config and
 * serialises the common record. When the agent is disabled, it queues stop bytes instead. Nothing
 * is queued on the first cycle.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.common.util.OsChecker;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

import org.apache.log4j.Logger;

public class CommonMonitorThread extends Thread {
  static Logger logger = Logger.getLogger(CommonMonitorThread.class); // for log4j
  public boolean    keepGoing = true;
  public long       loopCnt   = 0;
  public long       prevTime  = System.currentTimeMillis();
  public long       currTime;

  public CommonMonitorThread(String desc) {
    super(desc);
    setDaemon(true);
  }

  public void run() {
    byte[] bCommon = null;
    int diffTimeSec = 0;
    while (keepGoing) {
      currTime = System.currentTimeMillis();
      // Elapsed whole seconds since the previous cycle start, passed to the rate-based reads. For
      // example, 12,700 ms elapsed gives 12, and anything under 1,000 ms truncates to 0, which is
      // replaced by 10.
      diffTimeSec  = (int)((currTime- prevTime) / 1000);
      if (diffTimeSec == 0) diffTimeSec = 10;
      prevTime= currTime;

      try {
        try {
          if (SysMonMain.sysmonProcessor != null && Config.isSysMonAgentEnable) {
            // When the processor exists and the agent is enabled but the OS is not one of these,
            // nothing is queued at all.
            if (isVaildSysmon()) {
              if (Config.isReadDynmicInfo) {
                SysMonMain.sysmonProcessor.readDynamicInfo(diffTimeSec);
              }
              if (Config.isReadUserInfo) {
                SysMonMain.sysmonProcessor.readUsersInfo();
              }
              if (Config.isReadProcessSnapInfo) {
                SysMonMain.sysmonProcessor.processSnapStart();
              }
              if (Config.isReadNetworkInfo) {
                SysMonMain.sysmonProcessor.readNetworkInfo(diffTimeSec);
              }
              if (Config.isReadProcessInfo) {
                SysMonMain.sysmonProcessor.readProcessInfo();
              }
              if (Config.isReadDeviceInfo) {
                SysMonMain.sysmonProcessor.readDeviceInfo();
              }
              bCommon = SysMonMain.sysmonProcessor.toSysmonCommonProtocolBytes();
              // loopCnt is still 0 on the first pass, so that cycle's bytes are built but dropped.
              if (loopCnt > 0) {
                SysMonMain.sendTcpThread.put(bCommon);
              }
            }
          } else {
            if (SysMonMain.sysmonProcessor != null) {
              bCommon = SysMonMain.sysmonProcessor.toStopProtocolBytes();
              if (loopCnt > 0) {
                SysMonMain.sendTcpThread.put(bCommon);
              }
            }
          }
        } catch (Exception e) {
          logger.error(e.getMessage(), e);
        }

        try{sleep(Config.commonIntervalSec * 1000);}catch (Exception e2) {}
        prevTime= currTime;

        if (isFirst() && SysMonMain.isDebugMode) {
          SysMonMain.sysmonProcessor.dumpRawDataToLog(); // 디버깅을 위해 첫번째 데이터는 dump를 뜬다.
        }

       loopCnt ++;
     } catch (Exception e) {
       logger.error(e.getMessage(), e);
     }
    }
  }

  private boolean isVaildSysmon() {
    return OsChecker.isHpUx || OsChecker.isLinux || OsChecker.isAix || OsChecker.isSun ||
    OsChecker.isWindows;
  }

  public boolean isFirst() {
    return loopCnt== 0;
  }

  /**
   * The interrupt cuts the current sleep short; its exception is ignored and the loop then sees
   * keepGoing false.
   */
  public void stopAll() {
    keepGoing = false;
    interrupt();
  }
}
