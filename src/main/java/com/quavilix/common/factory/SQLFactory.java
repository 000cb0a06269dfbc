/*
 * Opens a JDBC connection for the request and stores it in runSQL: the product code selects which
 * driver class to load, then DriverManager connects with the request's url, user and password.
 */
package com.quavilix.common.factory;

import com.quavilix.common.context.SQLContext;
import com.quavilix.common.vo.SQLExcuete;

import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.log4j.Logger;

public class SQLFactory implements SQLContext{
	private static final Logger logger = Logger.getLogger(SQLFactory.class);
	public static final int ACTION_SELECT = 1;
	public static final int ACTION_INSERT = 2;
	public static final int ACTION_DELETE = 3;
	public static final int ACTION_PROCEDURE = 4;
	
	public static final int ORACLE = 1;
	public static final int TIBERO = 2;
	public static final int CUBRID = 3;	
	public static final int MYSQL = 4;	
	public static final int SQLSERVER = 5;	
	
	
	@Override
	public void next(SQLExcuete runSQL)throws Exception {

		// A product code matching none of the five constants loads no driver; the connection
		// attempt still runs and relies on a driver already registered.
		int pc = runSQL.getProductCode();
		if(pc == ORACLE){
			Class.forName("oracle.jdbc.driver.OracleDriver");
		}
		if(pc == TIBERO){
			Class.forName("com.tmax.tibero.jdbc.TbDriver");
		}
		if(pc == MYSQL){
			Class.forName("com.mysql.jdbc.Driver");
		}
		if(pc == SQLSERVER){
			Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
		}
		if(pc == CUBRID){
			Class.forName("cubrid.jdbc.driver.CUBRIDDriver");
		}
		String url = runSQL.getUrl();
		String user = runSQL.getUser();
		String passwd = runSQL.getPasswd();
		// This method does not close the connection.
		Connection connection = DriverManager.getConnection(url, user, passwd);
		runSQL.setConnection(connection);
	}
}
