/*
 * Checks one target's reachability on a daemon thread every pc.interval seconds, while the
 * configuration is active and the agent enabled, and records each result through pc.hit. The
 * configuration can be swapped at runtime, and the next cycle uses the new one.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.PingConfig;

import java.net.InetAddress;

import org.apache.log4j.Logger;

public class PingThread extends  Thread {
  static Logger logger = Logger.getLogger(PingThread.class); // for log4j
  public boolean     keepGoing = true;
  private PingConfig      pc = null;

  public PingThread(PingConfig pc) {
    super("Quavilix SYSMON Ping Thread");
    logger.info("Start SYSMON Ping Thread [" + pc.pingId + "]");
    this.pc = pc;
    setDaemon(true);
  }

  public void run() {
    boolean isFirst = true;
    boolean isOK = false;

    while (keepGoing) {
      try {
        if (pc.isActive &&  Config.isSysMonAgentEnable) {
          isOK = pingCheck();
          pc.hit(isOK);
        }
        // The pause follows the check, so the period is the check time plus the interval.
        try{sleep(pc.interval * 1000);}catch (Exception e) {}
      } catch (Exception e) {
        logger.warn("PingThread.run Fail : " + pc.pingId + " [" +  e.getMessage() + "]", e);
        break;
      }
    }
  }

  public boolean pingCheck() {
    try {
      InetAddress tagetIp = InetAddress.getByName(pc.targetIp);
      // The timeout is given in seconds, so 3 becomes 3,000 ms; a lookup or probe error counts as
      // unreachable.
      boolean reachable = tagetIp.isReachable(pc.timeOut * 1000);
      if (!reachable) {
        return false;
      } else {
        return true;
      }
    } catch (Exception e) {
      logger.warn(e.getMessage());
      return false;
    }
  }


  public void setPingConfig(PingConfig pc) {
    PingConfig prevPc = this.pc;
    this.pc = pc;
    // The same target keeps its accumulated counts and check times; a new target starts from the
    // new config's values.
    if (this.pc.targetIp.equals(prevPc.targetIp) == true) {  // IP가 바뀌지 않으면, 누적값을 복사해 준다.
      this.pc.failCount = prevPc.failCount;
      this.pc.checkCount = prevPc.checkCount;
      this.pc.firstCheckTime = prevPc.firstCheckTime;
      this.pc.lastCheckTime = prevPc.lastCheckTime ;
    }
  }


  public void stopAll() {
    logger.info("Stop SYSMON Ping Thread [" + pc.pingId + "]");
    keepGoing = false;
    interrupt();
  }


}
