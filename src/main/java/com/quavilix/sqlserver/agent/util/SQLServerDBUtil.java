/*
 * Opens direct SQL Server JDBC connections outside any pool and builds their URLs.
 * getPhysicalConnection recovers the password from the instance and passes a URL from
 * makeFullConnUrl to DriverManager. getPhysicalConnectionCheck opens and closes one connection to
 * test reachability, throwing on failure.
 */
package com.quavilix.sqlserver.agent.util;

import com.quavilix.common.util.SecurityUtil;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sysmon.agent.util.Util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class SQLServerDBUtil {

	static Logger logger    = Logger.getLogger(SQLServerDBUtil.class);
	
	private static Connection getConnection(String conUrl) throws Exception {
		// Loading the driver class registers it with DriverManager before the URL is resolved.
		Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver").newInstance();

		Connection conn = DriverManager.getConnection(conUrl);

		return conn;
	}

	public static Connection getPhysicalConnection(SQLServerInstance instInfo) throws Exception {
		String enPassword = instInfo.getPasswd();
		byte[] rawCode = SecurityUtil.toByteArray(enPassword);
		String password = SecurityUtil.decryptBlowfish(rawCode, "SAVTYZDGKFXGUODL");
		
		Connection conn = getConnection(makeFullConnUrl(instInfo.getUrl(), instInfo.getUser(), password, instInfo.isUrlPortBase()));

		return conn;
	}

	/**
	 * Connection 연결 가능 여부를 확인한다.
	 */
	public static void getPhysicalConnectionCheck(SQLServerInstance instInfo) throws Exception {
		// Any connect failure propagates to the caller; on success the connection is closed right
		// away.
		Connection conn = getPhysicalConnection(instInfo);
		conn.close();
	}
	
	public static String makeFullConnUrl(String conUrl, String user, String password,boolean isTypePort) {
		String oldConUrl = conUrl;
		String newConUrl = isTypePort ? "jdbc:sqlserver://__IP__:__PORT__;user=__ID__;password=__PASSWORD__;":"jdbc:sqlserver://__IP__;instanceName=__SCHEMA__;user=__ID__;password=__PASSWORD__;"	;

		int idx = oldConUrl.indexOf('@');

		if (idx > -1) {
			oldConUrl = oldConUrl.substring(idx + 1);
		}

		try {
			StringTokenizer st = new StringTokenizer(oldConUrl, ":");

			String ip = st.nextToken();
			String port = st.nextToken();
			String schemaName = st.nextToken();

			newConUrl = Util.replace(newConUrl,  "__IP__", ip);
			newConUrl = Util.replace(newConUrl,  "__PORT__", port);
			newConUrl = Util.replace(newConUrl,  "__SCHEMA__", schemaName);
			newConUrl = Util.replace(newConUrl,  "__ID__", user);

			// The password placeholder is filled in only after this debug line, so the logged URL
			// shows the placeholder rather than the password.
			if (logger.isDebugEnabled())	logger.debug("SQL Server URL>" + newConUrl);

			newConUrl = Util.replace(newConUrl,  "__PASSWORD__", password);
		} catch (Exception e) {
			logger.error("Url Pasering Error", e);
			return conUrl;
		}

		return newConUrl;
	}

	

}
