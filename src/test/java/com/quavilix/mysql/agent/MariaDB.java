/*
 * Holds the connection settings for the MySQL tests, each of which a system property can override.
 * From them it builds both a plain JDBC connection and the instance map the agent code takes, so
 * the agent and the tests reach the same server and schema.
 */
package com.quavilix.mysql.agent;

import com.quavilix.mysql.agent.util.MySQLDBUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import standin.StandInPassword;

/**
 * The MariaDB the MySQL tests run against (stubs/mariadb/start.sh); -Dmysql.test.host, .port,
 * .user and .passwd point them elsewhere.
 */
public class MariaDB {
	public static final String HOST = System.getProperty("mysql.test.host", "127.0.0.1");
	public static final String PORT = System.getProperty("mysql.test.port", "3306");
	public static final String USER = System.getProperty("mysql.test.user", "sysmon");
	public static final String PASSWD = System.getProperty("mysql.test.passwd", "sysmon");
	public static final String SCHEMA = "sysmon_test";

	/** An instance as the management server sends it: url host:port:schema, password encrypted. */
	public static Map<String, Object> instance(String name, String plainPasswd) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("url", "mysql@" + HOST + ":" + PORT + ":" + SCHEMA);
		map.put("user", USER);
		// Takes plainPasswd rather than PASSWD so a test can hand the agent a wrong password;
		// MySQLDBUtil's class name is passed as the first argument of encrypt.
		map.put("passwd", StandInPassword.encrypt(MySQLDBUtil.class.getName(), plainPasswd));
		map.put("active", Boolean.TRUE);
		return map;
	}

	public static Connection connect() throws SQLException {
		// Opens a new connection on each call; the caller owns it and must close it.
		return DriverManager.getConnection("jdbc:mysql://" + HOST + ":" + PORT + "/" + SCHEMA, USER, PASSWD);
	}

	public static String connectionId(Connection conn) throws SQLException {
		// Returns the server's id for this session, the id under which it appears in the process
		// list.
		try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SELECT CONNECTION_ID()")) {
			rs.next();
			return rs.getString(1);
		}
	}

	/**
	 * Runs the statements in order on one fresh connection; the first one that throws stops the
	 * rest, and the connection is still closed.
	 */
	public static void execute(String... sql) throws SQLException {
		try (Connection conn = connect(); Statement st = conn.createStatement()) {
			for (String s : sql) st.execute(s);
		}
	}
}
