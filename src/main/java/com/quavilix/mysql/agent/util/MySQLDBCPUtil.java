package com.quavilix.mysql.agent.util;

import com.quavilix.common.util.SecurityUtil;
import com.quavilix.mysql.agent.entity.MySQLInstance;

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

/*
 * org.apache.commons.pool.impl.GenericObjectPool.java
 * 
 * 관련파라아마터
 * maxActive : 최대 가용할 수 있는 연결 수, 	default=8
 * maxIdle   : 비사용 연결의 최대 수		, default=8
 * minIdle   : 비사용 연결을 검사하는 수 	, default=0
 * maxWait   : 비사용 연결이 없을 때 연결 요청이 대기하는 최대 시간. 디폴트는 -1(무제한 대기. 연결이 반환되기까지 언제까지라도 대기) 
 * lifo      : if true - 최신 연결을 반환, if false - 가장 오래된 연결을 반환
 * */

public class MySQLDBCPUtil {

	
	static Logger logger = Logger.getLogger(MySQLDBCPUtil.class);


	private static final String DBCP_CONNECT_NAME_PREFIX = "jdbc:apache:commons:dbcp:"; // DBCP 사용시 

	private static final String DRIVER_CLASS_NAME = "com.mysql.jdbc.Driver";

	private static final String REMOVE_ABANDONED = "removeAbandoned";//  = true 설정하면 사용안하는 CLOSE 해주지 않는 커넥션 close

	private static final String REMOVE_ABANDONED_TIMEOUT = "removeAbandonedTimeout"; // => 커넥션의 abandoned check 시작 time out

	private static final String LOG_ABANDONED = "logAbandoned"; // getConnection 할때마다 log에 stack trace 출력
	
	
	
	public static void destroy(String jndiName){
		try {
			//JDBC 드라이버 인스턴스 얻기
			logger.info("DBCPUtil Destroy :: DBCP NAME ["+jndiName+"]");
			// The DBCP PoolingDriver answers to this prefix, so DriverManager hands back the
			// driver that holds every registered pool.
			PoolingDriver poolingDriver =  (PoolingDriver)DriverManager.getDriver(DBCP_CONNECT_NAME_PREFIX);
			
			//해당 이름으로 등록된 pool 객체 얻기
			GenericObjectPool connPool =  (GenericObjectPool)poolingDriver.getConnectionPool(jndiName);
			
			// Any failure here, such as an unknown pool name, is swallowed, so destroy never
			// reports whether a pool was closed.
			connPool.close();
			
			
		} catch (Exception e) {
		}
	}
	
	/**
	 * Pools are registered under the instance name, so this closes the pool made by
	 * registDBCPToJNDI(instance).
	 */
	public static void destroy(MySQLInstance instance){
			destroy(instance.getName());	
	}
	

	////////////////////////////////////////////////////////////////////////
	// MaxIdle : 유휴 connection 으로 보유하고 있을 수 있는 최대 connection 수
	// MaxActive : 이 connection pool에서 보유 할 수있는 활성 최대 connection 수, 해당 db server 총 connection limit 고려해 적절 설정
	// MaxWait: 가용 connection 을 얻기 위해 대기 할 수있는 최대 시간, ms 단위
	///
	
	/**
	 * 특정 <code>url</code>로 DBCP pool을 생성하여 <code>jndiName</code> 이름으로 등록하는 static method.
	 * @param jndiName String
	 * @param url String
	 * @param user String
	 * @param password String
	 * @param maxActive int
	 * @param maxIdle int
	 * @param maxWait int
	 * @return boolean
	 */
	public static boolean registDBCPToJNDI(String jndiName, String url,
			String user, String password, int maxActive, int maxIdle,
			int maxWait) {

		Properties props = new Properties();

		try {
			props.put("user", user);
			props.put("password", password);
			// Only the exact user name "sys" gets the extra internal_logon property; other users
			// get just user and password.
			if (user.equals("sys")) { // sys 권한일때 PROPERTIES 에 internal_logon 설정
				props.put("internal_logon", "sysdba");
			}

			// The pool factory runs this query to validate connections before they are handed out.
			String validationQuery = "SELECT 1 FROM DUAL";

			// 1. JDBC 드라이버를 로드한다.
			Class.forName(DRIVER_CLASS_NAME);

			// 2. Connection 을 풀링할 GenericObjectPool 을 설정한다.
			GenericObjectPool connPool = new GenericObjectPool();
			connPool.setMaxActive(maxActive);
			connPool.setMaxIdle(maxIdle);
			connPool.setMaxWait(maxWait); // ms 단위

			// 3. JDBC 드라이버의 getConnection() 메서드를 이용해 Connection 을 생성하는
			// ConnectionFactory를 생성. 데이터베이스 접속 url 은 jdbc:mysql://~ 형태.
			ConnectionFactory connFactory = new DriverManagerConnectionFactory(
					url, props);

			// 4. Connection을 생성할 때 사용할 ConnectionFactory와 Connection을 풀링할
			// GenericObjectPool을 사용해 DBCP의 PoolableConnectionFactory 생성. 이 PoolableConnectionFactory는 DBCP가 
								// 내부적으로 Connection을 생성할 때 사용됨.
			PoolableConnectionFactory poolConnFactory = new PoolableConnectionFactory(
					connFactory, connPool, null, validationQuery,
							false, true); // 5. DBCP는 여러 개의 pool 을 등록하고 driver 형태로 제공
								// (connection pool 에 클라이언트가 사용할 수 있는 별도의 이름을 부여). 
								// 이러한 별도의 이름을 등록하는데 사용는 드라이버는 jdbc:apache:commons:dbcp:
								// org.apache.commons.dbcp.PoolingDriver
			Class.forName("org.apache.commons.dbcp.PoolingDriver");
			// 6. 클라이언트가 DBCP에 접속하기 위해 사용하는 java.sql.Driver를 얻어 pool 을 등록.
			
			DriverManager.setLoginTimeout(10);
				// Registering a second pool under the same jndiName goes through the same driver
				// and name lookup that getConnection uses.
				PoolingDriver poolingDriver = (PoolingDriver) DriverManager
					.getDriver(DBCP_CONNECT_NAME_PREFIX);
			poolingDriver.registerPool(jndiName, connPool);

			logger.info(jndiName + " created DBCP Pool ");
		} catch (ClassNotFoundException e) {
			logger.error("ClassNotFoundException ", e);
					return false;
		} catch (Exception e) {
			// Non class-loading failures are only logged, so the method still returns true even
			// when no pool was registered.
			logger.error (e.getMessage()+",jndiName="+jndiName,e);
		}
				return true;
	}
	
	/**
	 * 지정된 <code>instance</code>을 지정하여 DBCP pool을 등록하는 static method.
	 * <pre>
	 * <code>
	 * 		MySQLDBCPUtil.registDBCPToJNDI(instance);
	 * 		Connection conn = MySQLDBCPUtil.getConnection(instance.getName());
	 * </code>
	 * </pre>
	 * @param instance MySQLInstance
	 * @return boolean
	 */
	public static boolean registDBCPToJNDI(MySQLInstance instance) {
		
		String jndiName = instance.getName();
		String user  = instance.getUserId();
		String enPassword = instance.getPassword();
        
		// The stored password is kept encrypted and must be decrypted before it goes into the URL
		// and properties.
		byte[] rawCode = SecurityUtil.toByteArray(enPassword);
		String password = SecurityUtil.decryptBlowfish(rawCode,"CHANGE_ME_BLOWFISH_KEY"); 
		
		// The plain password ends up inside the URL as well as in the user and password
		// properties.
		String url = MySQLDBUtil.makeFullConnUrl(instance.getConnectUrl(),instance.getUserId(), password);
		
		logger.debug ("jndiName="+jndiName+",user="+user);
		
		// Fixed limits: at most 15 active and 2 idle connections, and a 15000 ms (15 s) wait for a
		// free one.
		return registDBCPToJNDI(jndiName, url, user, password, 15, 2, 15000);
	}

	/**
	 * 등록된 connection pool에서 DB connection을 가져온다.
	 * @param poolName String
	 * @return Connection, 실패 시 null
	 */

	public static Connection getConnection(String poolName) throws SQLException{

		try {
			Connection conn = DriverManager
					.getConnection(DBCP_CONNECT_NAME_PREFIX + poolName);
			return conn;
		} catch (Exception e) {
			
			// Messages that start with "IO" or contain "Listener refused" skip the short log line,
			// but the full stack trace is still logged below.
			if ( !(e.getMessage().startsWith("IO")
					||e.getMessage().indexOf("Listener refused") !=-1) )
					logger.error("["+poolName+"] "+e.getMessage());			
			logger.error("getConnection[ " + poolName + "]",e);

			// Callers get null instead of the SQLException, so they must check for null before
			// use.
			return null;
		}
	}
		
}
