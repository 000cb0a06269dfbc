package com.quavilix.sqlserver.agent;

import com.quavilix.sqlserver.agent.util.SQLServerDBUtil;

import java.util.HashMap;
import java.util.Map;

import standin.SqlServerStandIn;
import standin.StandInPassword;

/**
 * The stand-in SQL Server engine the SQL Server tests run against (stubs/java/standin/SqlServerStandIn),
 * started once per JVM; nothing listens on FREE_PORT.
 */
public class StandInSQLServer {
	public static final int PORT = 17756;
	/**
	 * Used where a test needs an address with no server.
	 */
	public static final int FREE_PORT = 17757;
	public static final String USER = "sa";
	public static final String PASSWD = "Secret1";
	/**
	 * With synchronized start, the engine starts once per JVM however many test classes call
	 * start.
	 */
	private static boolean started = false;

	public static synchronized void start() throws Exception {
		if (!started) {
			SqlServerStandIn.start(PORT, USER, PASSWD);
			started = true;
		}
	}

	/**
	 * An instance as the management server sends it: url host:port:database, password encrypted; no licence status,
	 * so the agent's licence check keeps its monitor and jobs from sending.
	 */
	public static Map<String, Object> instance(String name, int port) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("protocol", "addInstance");
		map.put("name", name);
		map.put("url", "127.0.0.1:" + port + ":master");
		map.put("user", USER);
		map.put("passwd", StandInPassword.encrypt(SQLServerDBUtil.class.getName(), PASSWD));
		map.put("isUrlPortType", Boolean.TRUE);
		map.put("active", Boolean.TRUE);
		return map;
	}
}
