/*
 * Polls the configuration file every 10 seconds and, when its modification time differs from the
 * last one seen, reloads Config, and also CubridConfig if Config.engineCubridStart is set.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.sysmon.agent.config.Config;

public class ConfigThread extends Thread {
  boolean  keepGoing = true;
  private long stampConfFile = System.currentTimeMillis();

  public ConfigThread(String desc) {
    super(desc);
    setDaemon(true);
  }

  public void run() {
    try {
      if (Config.configFileProperty.canRead()) {
         // Seeds the stamp from the file so an unchanged file does not trigger a reload on the
         // first check; an unreadable file leaves the construction time.
         stampConfFile = Config.configFileProperty.lastModified();
      }
    } catch (Exception e) {
    }
    while (keepGoing) {
      try{sleep(10000);}catch (InterruptedException e) {}

      try {
        fileCheck();
      } catch (Exception e) {
      }

    }
  }
  private void fileCheck() {
    if (Config.configFileProperty == null) {
    } else if (Config.configFileProperty.canRead()) {
      long lastModified= Config.configFileProperty.lastModified();
      if (stampConfFile != lastModified) {
        stampConfFile = lastModified;
        Config.reloadConfig();
        if (Config.engineCubridStart) {
          CubridConfig.reloadConfig();
        }
      }
    }
  }

  public void stopAll() {
    keepGoing = false;
    interrupt();
  }
}
