/*
 * Runs Config.licenseExpireChk repeatedly on a daemon thread, sleeping through ThreadUtil.sleep
 * before each check.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.common.util.ThreadUtil;
import com.quavilix.sysmon.agent.config.Config;

import org.apache.log4j.Logger;

public class LicenseCheckThread extends Thread {
    private static Logger logger = Logger.getLogger(LicenseCheckThread.class);
    private boolean running = true;
    
	public LicenseCheckThread(String name) {
	    super.setName(name);
	    super.setDaemon(true);
	}
	public void run() {
		long hour = 1000 * 60;
		while (running) {
			ThreadUtil.sleep(hour);
	      Config.licenseExpireChk();
		}
	}
	/**
	 * Only clears the flag without interrupting, so one more check runs after the current sleep.
	 */
	public void shutdown() {
		running = false;
	}
}
