/*
 * Manages commons-dbcp connection pools registered with the PoolingDriver, one per instance name.
 * registDBCPToJNDI builds a GenericObjectPool and registers it under the name, and destroy looks
 * the pool up by that name and closes it. getConnection borrows from the pool through the driver
 * URL prefix plus the name. Registering and destroying must use the same name, which the instance
 * overloads take from getName.
 */
package com.quavilix.sqlserver.agent.util;

import com.quavilix.common.util.SecurityUtil;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

/**
 * SQLServer의 ConnectionPool반환하는 객체.
 * Database Connection Pool - SQLServer.
 *
 */
public class SQLServerDBCPUtil {
	
	static Logger logger    = Logger.getLogger(SQLServerDBCPUtil.class);

	private static final String DBCP_CONNECT_NAME_PREFIX = "jdbc:apache:commons:dbcp:";
	private static final String DRIVER_CLASS_NAME        = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	
	private static final String REMOVE_ABANDONED 		 = "removeAbandoned";
	private static final String REMOVE_ABANDONED_TIMEOUT = "removeAbandonedTimeout";
	private static final String LOG_ABANDONED 			 = "logAbandoned";
	
	/**
	 * Destroy Database Connection Pool
	 * 
	 * ConnectionPool을 Close한다.
	 */
	public static void destroy(String jndiName) 
	{
		try {
			logger.info("DBCPUtil Destroy :: DBCP NAME [" + jndiName + "]");
			// The PoolingDriver is found through DriverManager by its URL prefix; any failure
			// along the way is logged and not rethrown, so callers carry on even if no pool was
			// closed.
			PoolingDriver poolingDriver  = (PoolingDriver) DriverManager.getDriver( DBCP_CONNECT_NAME_PREFIX );
		    GenericObjectPool connPool   = (GenericObjectPool) poolingDriver.getConnectionPool(jndiName);
		    connPool.close();
		} catch (Exception e) {
			logger.error(e, e);
		}
	}
	
	public static void destroy(SQLServerInstance instance) {
		destroy(instance.getName());
	}
	
	
	/**
	 * Database ConnectionPool을 생성하여 PoolingDriver 에 등록한다.
	 */
	public static boolean registDBCPToJNDI(String jndiName, String url, String user, String password, int maxActive, int maxIdle, int maxWait) {
		Properties props      = new Properties();
		
		try {
			props.put("user", user);
			props.put("password", password);
			
			if (user.equals("sys")) {
				props.put("internal_logon", "sysdba");
			}
			
			String validationQuery = "SELECT 1 FROM DUAL";
			
			Class.forName(DRIVER_CLASS_NAME);			
			GenericObjectPool connPool = new GenericObjectPool();
			
			connPool.setMaxActive(maxActive);
			connPool.setMaxIdle(maxIdle);
			connPool.setMaxWait(maxWait);					
			
			ConnectionFactory connFactory = new DriverManagerConnectionFactory(url, props);
			
			// The PoolableConnectionFactory constructor installs itself as the pool's object
			// factory, so no reference to it is kept. It validates with validationQuery, and its
			// connections default to read-write and auto-commit.
			new PoolableConnectionFactory(connFactory, connPool, null, validationQuery, false, true);
			
			// Loading the PoolingDriver class registers it with DriverManager, which the getDriver
			// lookup below relies on.
			Class.forName("org.apache.commons.dbcp.PoolingDriver");
			
			// This sets the process-wide login timeout to 10 seconds for every DriverManager
			// connection, not just this pool.
			DriverManager.setLoginTimeout(10);
			
			PoolingDriver poolingDriver  = (PoolingDriver) DriverManager.getDriver( DBCP_CONNECT_NAME_PREFIX );
			poolingDriver.registerPool(jndiName, connPool);
			
			logger.info(jndiName + " created DBCP Pool ");
		} catch (ClassNotFoundException e) {
			logger.error("ClassNotFoundException ", e);
			return false;
		}catch (Exception e) {
			logger.error(e.getMessage() + ",jndiName=" + jndiName, e);
		}
		return true;
	}
	
	public static boolean registDBCPToJNDI(SQLServerInstance instance) {
		String jndiName = instance.getName();
		String user = instance.getUser();
		String enPassword = instance.getPasswd();
		byte[] rawCode = SecurityUtil.toByteArray(enPassword);
		// The stored password goes through SecurityUtil with a fixed key, and the result is placed
		// both in the URL and in the user/password properties.
		String password = SecurityUtil.decryptBlowfish(rawCode, "SAVTYZDGKFXGUODL");
		
		String url = SQLServerDBUtil.makeFullConnUrl(instance.getUrl(),instance.getUser(), password,instance.isUrlPortBase());
		logger.debug("url="+instance.getUrl()+",user="+user);
		// Pool limits: at most 15 active and 2 idle connections, and a borrower waits up to 15000
		// ms.
		return registDBCPToJNDI(jndiName, url, user, password, 15, 2, 15000);
	}
	

	
	/**
	 * 등록된 Database Connection Pool 에서 Connection을 반환한다.
	 */
	public static Connection getConnection(String poolName) throws SQLException 
	{  
		try
		{
			 // The PoolingDriver hands out a pooled connection for the prefix plus pool name; on
			 // any failure callers get null instead of an exception.
			 Connection conn = DriverManager.getConnection(DBCP_CONNECT_NAME_PREFIX + poolName );
			 return conn;
		}catch(Exception e)
		{
			// Errors whose message starts with IO or contains Listener refused are logged once
			// below; other errors are logged twice.
			if (!e.getMessage().startsWith("IO") && e.getMessage().indexOf("Listener refused") == -1) {
				logger.error("[" + poolName + "] " + e.getMessage(), e);
			}
			
			logger.error("getConnection[ " + poolName + "]", e);
			return null;
		}
	}

}
