/*
 * Reads file system information through SysMonMain.sysmonProcessor every
 * Config.commonFileSystemMin minutes and records the time of each pass in the static collectTime.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

public class FileSystemMonitorThread extends Thread {
  public boolean     keepGoing = true;
  public static long collectTime     = -1;

  public FileSystemMonitorThread(String desc) {
    super(desc);
    setDaemon(true);
  }

  public void run() {
    while (keepGoing) {
      try {
         // -1 disables collection; the setting is rechecked once a minute.
         if (Config.commonFileSystemMin == -1) {
           sleep(60000);
           continue;
         }
        if (SysMonMain.sysmonProcessor != null && Config.isSysMonAgentEnable) {
          if (Config.isReadFileSystem) {
            SysMonMain.sysmonProcessor.readFileSystemInfo();
          }
          collectTime = System.currentTimeMillis();
        }
        // Minutes to milliseconds, so 5 gives 300,000 ms; after a RuntimeException the loop waits
        // one minute instead before retrying.
        sleep(Config.commonFileSystemMin * 60 * 1000);
      } catch (InterruptedException e) {
      } catch (RuntimeException e) {
        try {
          sleep(60000);
        } catch (InterruptedException ie) {
        }
      }
    }
  }

  public void stopAll() {
    keepGoing = false;
    interrupt();
  }
}
