/*
 * Collects network status through SysMonMain.sysmonProcessor at the interval from
 * Config.getNetstatMonitorInterval. Network service information is read once, on the first pass
 * where the processor exists and the agent is enabled.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.cubrid.agent.util.ThreadUtil;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

public class NetStatMonitorThread extends Thread {
  public boolean     keepGoing = true;
  public static long collectTime     = -1;
  public boolean first = true;

  public NetStatMonitorThread(String desc) {
    super(desc);
    setDaemon(true);
  }

  public void run() {
    while (keepGoing) {
      // -1 disables collection; the setting is rechecked every 60,000 ms.
      if (Config.commonNetStatInfoMin == -1) {
       ThreadUtil.sleep(60000);
       continue;
      }
      
      // No exception is caught in this loop, so one thrown by the processor ends the thread.
      if (SysMonMain.sysmonProcessor != null && Config.isSysMonAgentEnable) {
        if (first)
            SysMonMain.sysmonProcessor.readNetworkServiceInfo();
        if (Config.isReadNetStatInfo) {
          SysMonMain.sysmonProcessor.readNetworkStatusInfo();
        }
        collectTime = System.currentTimeMillis();
        first = false;
      }
      
      ThreadUtil.sleep(Config.getNetstatMonitorInterval());
    }
  }

  public void stopAll() {
    keepGoing = false;
    interrupt();
  }
}
