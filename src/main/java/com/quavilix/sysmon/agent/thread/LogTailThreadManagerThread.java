/*
 * Keeps one LogTailThread per configured log file pattern key, plus a table of pending log events
 * that it resends to the server until each reports it is done. The run loop pushes every pending
 * event onto SysMonMain.sendTcpThread each Config.directEventSendIntervalSec seconds, dropping
 * those whose isSendEnd is true. setLogEventConfig reconciles the running tail threads with a new
 * configuration, and stopAll stops them all.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.LogEvent;
import com.quavilix.sysmon.agent.entity.LogEventFile;
import com.quavilix.sysmon.agent.entity.LogEventFiles;
import com.quavilix.sysmon.agent.entity.LogEventPattern;

import java.util.Enumeration;
import java.util.Hashtable;

public class LogTailThreadManagerThread extends  Thread {
  public boolean     keepGoing = true;
  private Hashtable<String, LogTailThread>  htLogTailThread = new Hashtable<String, LogTailThread>();
  private Hashtable<String, LogEvent>       htLogEvent = new Hashtable<String, LogEvent>();

  /**
   * There is no setDaemon call, so the thread inherits daemon status from the thread that creates
   * it.
   */
  public LogTailThreadManagerThread() {
    super("LogTailThreadManagerThread");
  }

  public void run() {
    while (keepGoing) {
      sendLogEvent();
      try{sleep(Config.directEventSendIntervalSec * 1000);}catch (InterruptedException e) {}
    }
  }

  private void sendLogEvent() {
    LogEvent le = null;
    Enumeration e = htLogEvent.keys();
    while (e.hasMoreElements()) {
      le = (LogEvent)htLogEvent.get(e.nextElement());
      if (le.isSendEnd()) {
        htLogEvent.remove(le.hashKey);
      } else {
        SysMonMain.sendTcpThread.put(le.toSysmonLogEventProtocolBytes());
      }
    }
  }

  public void  occuredLogEvent(LogEventPattern lep) {  // 이벤트가 발생되었으므로 이벤트를 서버로 전송하기 위해 큐에 보낸다.
    LogEvent le = (LogEvent)htLogEvent.get(lep.getEventHashKey());
    // An event already pending under the same key is kept as is, so repeated matches do not queue
    // duplicates.
    if (le == null) {
      le = new LogEvent(lep);
      htLogEvent.put(lep.getEventHashKey(), le);
    }
  }

  public void setLogEventConfig(LogEventFiles lef) {
    Hashtable<String, LogTailThread> htNewLogTailThread = new Hashtable<String, LogTailThread>();
    Hashtable<String, LogEventFile> htLogEventFile = lef.getLogEventFiles();
    LogTailThread ltt = null;

    Enumeration e = htLogEventFile.keys();
    while (e.hasMoreElements()) {
      LogEventFile logEventFile = (LogEventFile)htLogEventFile.get(e.nextElement());
      ltt = (LogTailThread)htLogTailThread.get(logEventFile.logFileNamePatternKey);
      if (ltt == null) {
        ltt   = new LogTailThread(logEventFile);
        ltt.start();
      } else {
        ltt.setLogEventPattern(logEventFile.getLogEventPattern());
        htLogTailThread.remove(logEventFile.logFileNamePatternKey);
      }
      htNewLogTailThread.put(logEventFile.logFileNamePatternKey, ltt);
    }

    // Whatever is left in the old table was not in the new configuration. For example, old {A,B}
    // and new {B,C} reuse B, start C, and stop A here before the table is swapped.
    stopLogTailThreads();
    htLogTailThread  = htNewLogTailThread;
  }

  private void stopLogTailThreads() {
    LogTailThread ltt = null;
    if (htLogTailThread.size() > 0) {
      Enumeration e = htLogTailThread.keys();
      while (e.hasMoreElements()) {
        ltt = (LogTailThread)htLogTailThread.get(e.nextElement());
        ltt.stopAll();
      }
    }
  }

  public void stopAll() {
    keepGoing = false;
    stopLogTailThreads();
    interrupt();
  }
}
