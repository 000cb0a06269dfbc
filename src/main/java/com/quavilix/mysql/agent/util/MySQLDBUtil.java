/*
 * Opens direct, unpooled MySQL JDBC connections for a MySQLInstance. The stored password is turned
 * into bytes and Blowfish-decrypted. makeFullConnUrl then rewrites the instance's connect string
 * into a jdbc:mysql URL that carries user and password as query parameters, and DriverManager
 * opens it. getPhysicalConnectionCheck opens and closes one connection, so a bad address or login
 * shows up as an exception.
 */
package com.quavilix.mysql.agent.util;

import com.quavilix.common.util.SecurityUtil;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.sysmon.agent.util.Util;

import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class MySQLDBUtil {
	
	static Logger logger = Logger.getLogger(MySQLDBUtil.class);
	
	/**
	 * Loading the driver class first lets it register itself with DriverManager before the connect
	 * call.
	 */
	private static Connection getPhysicalConnection(String connectUrl) throws Exception {

		Connection conn = null;
		Class.forName("com.mysql.jdbc.Driver").newInstance();

		conn = DriverManager.getConnection(connectUrl);

		return conn;
	}
	
	/**
	 * The caller owns the returned connection and must close it; any failure to decode or connect
	 * propagates as an exception.
	 */
	public static Connection getPhysicalConnection(MySQLInstance instInfo) throws Exception {
		    
		String enPassword = instInfo.getPassword();
        
		byte[] rawCode = SecurityUtil.toByteArray(enPassword);
		
		String password = SecurityUtil.decryptBlowfish(rawCode,"CHANGE_ME_BLOWFISH_KEY"); 
		
		Connection conn = getPhysicalConnection(makeFullConnUrl(instInfo.getConnectUrl(), instInfo.getUserId(), password));
		
		return conn;
		
	}

	

	/**
	 * Any failure to connect is thrown to the caller; a successful connection is closed at once.
	 */
	public static void getPhysicalConnectionCheck(MySQLInstance instInfo	) throws Exception {
		
		
			Connection conn = getPhysicalConnection(instInfo);
			conn.close();
		
	}
	
	
	public static String makeFullConnUrl(String conUrl,String user,String password) {

		String oldConUrl = conUrl;
		String newConUrl = "jdbc:mysql://__IP__:__PORT__/__SCHEMA__?user=__ID__&password=__PASSWORD__&useUnicode=false&characterEncoding=utf8&useOldUTF8Behavior=false"; 
		
		int idx = oldConUrl.indexOf('@');
		if(idx > -1) {
			oldConUrl = oldConUrl.substring(idx+1);
		} 
		try {
			StringTokenizer st = new StringTokenizer(oldConUrl, ":");
			String ip = st.nextToken();
			String	port = st.nextToken();
			String	schemaName = st.nextToken();
			newConUrl = Util.replace(newConUrl, "__IP__",ip);
			newConUrl = Util.replace(newConUrl, "__PORT__", port);
			newConUrl = Util.replace(newConUrl, "__SCHEMA__", schemaName);
			// Encoding keeps characters such as '&' or '=' from splitting the query string; "p&w"
			// becomes "p%26w".
			newConUrl = Util.replace(newConUrl, "__ID__", URLEncoder.encode(user, "UTF-8"));
			newConUrl = Util.replace(newConUrl, "__PASSWORD__",URLEncoder.encode(password, "UTF-8"));
		}catch (Exception e) {
			logger.error("Url Pasering Error",e);
			// Fewer than three tokens makes nextToken throw, and the input string comes back
			// unchanged, not in jdbc:mysql form.
			return conUrl;
		}
		
		return newConUrl;
	}
	
}
