/*
 * Keeps one PingThread per pingId, plus a table of pending ping events that it resends to the
 * server until each reports it is done. Every Config.directEventSendIntervalSec seconds all
 * pending events are queued on SysMonMain.sendTcpThread, and those whose isSendEnd is true are
 * removed. setPingEventConfig reconciles running threads with a new configuration, and stopAll
 * stops them.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.PingConfig;
import com.quavilix.sysmon.agent.entity.PingConfigs;
import com.quavilix.sysmon.agent.entity.PingEvent;

import java.util.Enumeration;
import java.util.Hashtable;

public class PingThreadManagerThread extends  Thread {
  public boolean     keepGoing = true;
  private Hashtable<String, PingThread>  htPingThread = new Hashtable<String, PingThread>();
  private Hashtable<String, PingEvent>       htPingEvent = new Hashtable<String, PingEvent>();

  public PingThreadManagerThread() {
    super("PingThreadManagerThread");
  }

  public void run() {
    while (keepGoing) {
      sendPingEvent();
      try{sleep(Config.directEventSendIntervalSec * 1000);}catch (InterruptedException e) {}
    }
  }

  private void sendPingEvent() {
    PingEvent pe = null;
    Enumeration e = htPingEvent.keys();
    while (e.hasMoreElements()) {
      pe = (PingEvent)htPingEvent.get(e.nextElement());
      if (pe.isSendEnd()) {
        htPingEvent.remove(pe.hashKey);
      } else {
        SysMonMain.sendTcpThread.put(pe.toSysmonPingEventProtocolBytes());
      }
    }
  }

  public void  occuredPingEvent(PingConfig pc) {  // 이벤트가 발생되었으므로 이벤트를 서버로 전송하기 위해 큐에 보낸다.
    PingEvent pe = (PingEvent)htPingEvent.get(pc.getEventHashKey());
    // Only the first event per hash key is stored; later ones with the same key leave the pending
    // event unchanged.
    if (pe == null) {
      pe = new PingEvent(pc);
      htPingEvent.put(pc.getEventHashKey(), pe);
    }
  }

  public void setPingEventConfig(PingConfigs pcs) {
    Hashtable<String, PingThread> htNewPingThread = new Hashtable<String, PingThread>();
    Hashtable<String, PingConfig> htPingConfig = pcs.getPingConfigs();
    PingThread pt = null;

    Enumeration e = htPingConfig.keys();
    while (e.hasMoreElements()) {
      PingConfig pc = (PingConfig)htPingConfig.get(e.nextElement());
      pt = (PingThread)htPingThread.get(pc.pingId);
      if (pt == null) {
        pt   = new PingThread(pc);
        pt.start();
      } else {
        // A reused thread takes the new config, keeping its counters when the target IP is
        // unchanged. It is removed from the old table so it escapes the stop below.
        pt.setPingConfig(pc);
        htPingThread.remove(pc.pingId);
      }
      htNewPingThread.put(pc.pingId, pt);
    }

    // Stops only threads whose pingId is absent from the new configuration.
    stopPingThreads();
    htPingThread  = htNewPingThread;
  }

  private void stopPingThreads() {
    PingThread pt = null;
    if (htPingThread.size() > 0) {
      Enumeration e = htPingThread.keys();
      while (e.hasMoreElements()) {
        pt = (PingThread)htPingThread.get(e.nextElement());
        pt.stopAll();
      }
    }
  }

  public void stopAll() {
    keepGoing = false;
    stopPingThreads();
    interrupt();
  }
}
