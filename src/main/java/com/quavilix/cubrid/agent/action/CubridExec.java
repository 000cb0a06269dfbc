/*
 * Runs the configured server-status command through the ProcessExecutor instance and reads its
 * output. serverStatus parses lines into database name to PID pairs, kept in dbMap for
 * getDbNameAndPidMap, while serverStatusView only logs the raw output. Both methods print
 * exceptions instead of throwing them and call executor.clear() at the end. So after a failure the
 * map holds whatever was parsed up to that point.
 */
package com.quavilix.cubrid.agent.action;

import com.quavilix.common.util.process.ProcessExecutor;
import com.quavilix.cubrid.agent.entity.CubridBaseVO;
import com.quavilix.cubrid.agent.log.Console;
import com.quavilix.cubrid.agent.log.CubridLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class CubridExec {
	private Logger logger = Logger.getLogger(CubridExec.class);

	private ProcessExecutor executor;

	/**
	 * Entries build up across serverStatus calls because the map is never cleared, and a repeated
	 * name overwrites its PID.
	 */
	private Map<String, String> dbMap = new HashMap<String, String>();

	public CubridBaseVO cubridBase = new CubridBaseVO();

	public boolean keepGoing = true;

	public CubridExec(CubridBaseVO invo) {
		cubridBase.copy(invo);
		executor = ProcessExecutor.getInstance();
	}

	public void serverStatus() {
		BufferedReader reader = null;
		try {
			String cmd = cubridBase.getServerStatusCmd();
			Console.info(cmd);

			reader = executor.exec(cmd);
			String line = null;

			while ((line = reader.readLine()) != null) {
				// Lines starting with '@' are not parsed or echoed.
				if (line.startsWith("@")) {
					continue;
				}

				StringTokenizer st = new StringTokenizer(line);
				// Blank lines have no tokens and are skipped. A line with fewer than six tokens
				// makes nextToken throw, and the catch below then ends parsing.
				if (st.countTokens() > 0) {
					st.nextToken();
					String getDbName = st.nextToken();
					st.nextToken();
					st.nextToken();
					st.nextToken();
					String getDbPid = st.nextToken();
					// Drops the last character of the sixth token, so "4321," becomes "4321".
					getDbPid = getDbPid.substring(0, getDbPid.length() - 1);
					
					dbMap.put(getDbName, getDbPid);
				}

				Console.info(line);
			}
			// Standard error is read only after standard output has been fully read.
			reader = executor.getStderr();
			while ((line = reader.readLine()) != null) {
				Console.error(line + "\n");
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			executor.clear();
		}
	}

	public void serverStatusView() {
		BufferedReader reader = null;
		try {
			reader = executor.exec(cubridBase.getServerStatusCmd());
			String line = null;
			StringBuffer sb = new StringBuffer();
			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}
			// The full output goes to the log as one message instead of line by line.
			CubridLogger.info(sb.toString(), true);
		} catch (RuntimeException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (Exception e) {
				}
			executor.clear();
		}
	}
	
	public Map<String, String> getDbNameAndPidMap () {
		return dbMap;
	}

}
