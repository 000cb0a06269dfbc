/*
 * Force-kills the statdump PIDs collected in CubridConfig.statDumpPidList. On Linux it issues a
 * single kill -9 carrying every PID. On Windows it issues one taskkill per PID. Each command's
 * output is logged and the method waits for it to exit. On any other system nothing runs. The
 * shared list is copied and never changed, and the executor is cleared in every case, including
 * the early return.
 */
package com.quavilix.cubrid.agent.action;

import com.quavilix.common.util.OsChecker;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.util.process.ProcessExecutor;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.log.Console;
import com.quavilix.cubrid.agent.log.CubridLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 *  종료되지 않고 남아 있는 statdump PID 목록을 강제 kill 하는 기능
 */
public class CubridStatDumpKillExec{
	private ProcessExecutor executor = ProcessExecutor.getInstance();
	
	public void excute() {
		BufferedReader reader = null;
		try {

			// An empty list returns at once, and the finally block still clears the executor.
			if ( CubridConfig.statDumpPidList.size() < 1 ) {
				return;
			}
			
			ArrayList<String> killPidList = new ArrayList<>();
			// This works on a copy of the list as it stands now, so PIDs added later are not
			// included.
			killPidList.addAll(CubridConfig.statDumpPidList);
			StringBuffer sb = new StringBuffer();
			
			if ( OsChecker.isLinux ) {
				for (String pId : killPidList) {
					sb.append(pId).append(" ");
				}
				CubridLogger.info(" Force Shutdown Pid List : " + sb);

				// For PIDs 101 and 202 this builds "kill -9 101 202 ".
				String cmd = buildKillCmd(sb.toString());
				
				if ( cmd == null ) {
					return;
				}
				
				reader =  executor.exec(cmd);
				String line = null;
	
				while ((line = reader.readLine()) != null) {
					CubridLogger.info(line);
				}
				
				// Waiting here lets kill finish before the executor is cleared.
				executor.waitFor();
			} else if ( OsChecker.isWindows ) {
				
				for (String pId : killPidList) {
					// Each PID gets its own command, such as "taskkill /F /PID 101". PIDs that
					// yield null are skipped.
					String cmd = buildKillCmd(pId);
					if ( cmd == null ) {
						continue;
					}
					Console.printf("[INFO] Force Shutdown " + cmd);
					reader = executor.exec(cmd);
					String line = null;
					while ((line = reader.readLine()) != null) {
						Console.printf(line);
					}
					executor.waitFor();
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			executor.clear();
		}
	}
	
	/**
	 * Returns null for empty input, or on a system that is neither Windows nor Linux.
	 */
	private String buildKillCmd(String pId) {

		if ( StringUtil.isEmpty(pId) ) {
			return null;
		}

		if ( OsChecker.isWindows ) {
			return "taskkill /F /PID " + pId;
		} else if ( OsChecker.isLinux ) {
			return "kill -9 " + pId;
		} else {
			return null;
		}
	}
	

}
