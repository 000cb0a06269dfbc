/*
 * Reads server identity, paths, uptime and sizing settings from a MySQL instance with SHOW GLOBAL
 * VARIABLES and SHOW GLOBAL STATUS, and writes them into a MySQLInstance or into a returned
 * MySQLGlobalVariables. getPhysicalInstanceInfo and getGlobalVariables build their connection from
 * the instance through MySQLDBUtil. getInstanceInfo and setGlobalVariables instead ask
 * MySQLDBCPUtil for one by instance name, and return early when it gives null. Each method opens
 * its own connection, statement and result set, and closes them in finally while ignoring close
 * errors. Only getPhysicalInstanceInfo and getGlobalVariables report failure to their caller; the
 * other two only log it.
 */
package com.quavilix.mysql.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.mysql.agent.entity.ItemMapping;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.perf.MySQLCallRes;
import com.quavilix.mysql.agent.entity.perf.MySQLGlobalVariables;
import com.quavilix.mysql.agent.entity.perf.MySQLVariable;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;
import com.quavilix.mysql.agent.util.MySQLDBUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class MySQLInstanceDAO {
	private static Logger logger = Logger.getLogger(MySQLInstanceDAO.class);
	
	/**
	 * Every variable listed here holds a number, so setGlobalVariables can read each value as a
	 * BigDecimal.
	 */
	private static final String SHOW_SERVER_VARIABLES1 = "SHOW GLOBAL VARIABLES WHERE variable_name='max_connections' \n"
			+ "\tor variable_name='key_cache_block_size'                     \n"
			+ "\tor variable_name ='innodb_buffer_pool_size'                 \n"
			+ "\tor variable_name ='key_buffer_size'               \t\t    \n"
			+ "\tor variable_name ='sort_buffer_size'               \t\t    \n"
			+ "\tor variable_name ='read_buffer_size'               \t\t    \n"
			+ "\tor variable_name ='binlog_cache_size'               \t    \n"
			+ "\tor variable_name ='query_cache_size'                        \n";

	/**
	 * Returns name/value rows. The first six names have their own setters below, and every other
	 * row falls through to the generic global-variable map under its lowercased name.
	 */
	private static final String HOSTNAME = "SHOW GLOBAL VARIABLES WHERE variable_name ='hostname' or variable_name "
										 + "='socket' or variable_name ='port' or variable_name ='version' or "
										 + "variable_name ='version_compile_machine' or variable_name ='version_compile_os' or " 
										 + "variable_name ='Slave_running' or variable_name ='baseDir'      or "
										 + "variable_name ='dataDir'      or variable_name ='tmpDir'       or variable_name "
										 + "='general_log_file'      or variable_name ='slow_query_log_file'   or "
										 + "variable_name ='log_error'             or variable_name ='innodb_data_home_dir' or "
										 + "variable_name ='innodb_file_per_table' or variable_name ='innodb_autoextend_increment' or "
										 + "variable_name ='innodb_data_file_path' or variable_name ='pid_file'             ";
	/**
	 * Both status values are counted in seconds and are turned into milliseconds below.
	 */
	private static final String UPTIME = "SHOW GLOBAL STATUS WHERE variable_name ='Uptime' or variable_name ='Uptime_since_flush_status'";

	/**
	 * Fills instInfo over a connection built from the instance itself. On any exception the error
	 * is logged and callRes gets isSuccess false plus the stack trace, while fields set before the
	 * failure stay filled. callRes is not touched on success.
	 */
	public static void getPhysicalInstanceInfo(MySQLInstance instInfo, MySQLCallRes callRes) {
		Connection conn = null;
		Statement stat = null;
		ResultSet rs = null;
		try {
			conn = MySQLDBUtil.getPhysicalConnection(instInfo);
			stat = conn.createStatement();
			rs = stat.executeQuery(HOSTNAME);
			while(rs.next()){
				// The name is lowercased so the equals checks below, and the keys stored in the
				// variable map, do not depend on how the server cases it.
				String key = rs.getString("variable_name").toLowerCase();
				if(key.equals("hostname")) {
					instInfo.setHostName(rs.getString("Value"));
				}else if(key.equals("socket")) {
					instInfo.setSocketFile(rs.getString("Value"));
				}else if(key.equals("port")) {
					instInfo.setListenPort(rs.getInt("Value"));
				}else if(key.equals("version")) {
					instInfo.setVersion(rs.getString("Value"));
				}else if(key.equals("version_compile_machine")) {
					instInfo.setComplie(rs.getString("Value"));
				}else if(key.equals("version_compile_os")) {
					instInfo.setComplieOS(rs.getString("Value"));
				}else {
					// Any row without its own setter, such as datadir or pid_file, is kept as a
					// string under its lowercased name.
					instInfo.setGlobalVariables(key, rs.getString("Value"));
				}
			}
			// This runs after the loop, so every HOSTNAME row, including pid_file, has already
			// been stored.
			instInfo.genPid();
			
			// The same statement is reused; under JDBC, running a new query on a statement closes
			// its previous result set.
			rs = stat.executeQuery(UPTIME);
			while(rs.next()){
				String key = rs.getString("variable_name").toLowerCase();
				if(key.equals("uptime")) {
					// An Uptime of 3600 seconds becomes 3600 * 1000 = 3600000. The BigDecimal is
					// cut to a whole number before the multiply.
					instInfo.setStartUpTime(rs.getBigDecimal("Value").toBigInteger().longValue()*1000);
				}
				if(key.equals("uptime_since_flush_status")) {
					instInfo.setRunningSince(rs.getBigDecimal("Value").toBigInteger().longValue()*1000);
				}
			}
		}catch (Exception e) {
			logger.error("getPhysicalInstanceInfo Run Fail", e);
			callRes.isSuccess = false;
			callRes.errorMsg = StringUtil.excpetionToStacktraceString(e);
		}  finally {
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if( stat != null ) {
				try {
					stat.close();
				} catch (SQLException e) {
				}
			}
			if( conn != null ) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}

	
	/**
	 * Does the same reads as getPhysicalInstanceInfo, but takes its connection from MySQLDBCPUtil
	 * by instance name. A null connection logs the connect URL and leaves instInfo unchanged.
	 * Exceptions are only logged, so the caller cannot tell a failed or partial read from a full
	 * one.
	 */
	public static void getInstanceInfo(MySQLInstance instInfo) {
		Connection conn = null;
		Statement stat = null;
		ResultSet rs = null;
		try {
			conn = MySQLDBCPUtil.getConnection( instInfo.getName() );
			if( conn == null ) {
				logger.warn("Connection Error " + instInfo.getConnectUrl());
				return ;
			}
			stat = conn.createStatement();
			
			rs = stat.executeQuery(HOSTNAME);
			while(rs.next()){
				String key = rs.getString("variable_name").toLowerCase();
				if(key.equals("hostname")) {
					instInfo.setHostName(rs.getString("Value"));
				}else if(key.equals("socket")) {
					instInfo.setSocketFile(rs.getString("Value"));
				}else if(key.equals("port")) {
					instInfo.setListenPort(rs.getInt("Value"));
				}else if(key.equals("version")) {
					instInfo.setVersion(rs.getString("Value"));
				}else if(key.equals("version_compile_machine")) {
					instInfo.setComplie(rs.getString("Value"));
				}else if(key.equals("version_compile_os")) {
					instInfo.setComplieOS(rs.getString("Value"));
				}else {
					instInfo.setGlobalVariables(key, rs.getString("Value"));
				}
			}
			instInfo.genPid();
			
			rs = stat.executeQuery(UPTIME);
			while(rs.next()){
				String key = rs.getString("variable_name").toLowerCase();
				if(key.equals("uptime")) {
					instInfo.setStartUpTime(rs.getBigDecimal("Value").toBigInteger().longValue()*1000);
				}
				if(key.equals("uptime_since_flush_status")) {
					instInfo.setRunningSince(rs.getBigDecimal("Value").toBigInteger().longValue()*1000);
				}
			}
		}catch (SQLException e) {
			logger.error("MySQL SQLException query Error", e);
		}catch (Exception e) {
			logger.error("Exception Error", e);
		} finally {
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if( stat != null ) {
				try {
					stat.close();
				} catch (SQLException e) {
				}
			}
			if( conn != null ) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * Stores each sizing variable from SHOW_SERVER_VARIABLES1 in instInfo as a BigDecimal, under
	 * the name exactly as the server returns it rather than lowercased as in getInstanceInfo.
	 */
	public static void setGlobalVariables(MySQLInstance instInfo) {
		Connection conn = null;
		Statement stat = null;
		ResultSet rs = null;
		try {
			conn = MySQLDBCPUtil.getConnection( instInfo.getName() );
			if( conn == null ) {
				logger.warn("Connection Error " + instInfo.getConnectUrl());
				return ;
			}
			stat = conn.createStatement();
			
			rs = stat.executeQuery(SHOW_SERVER_VARIABLES1);
			while(rs.next()){
				rs.getString("variable_name");
				instInfo.setGlobalVariables(rs.getString("variable_name"), rs.getBigDecimal("Value"));
			}
		}catch (SQLException e) {
			logger.error("MySQL SQLException query Error", e);
		}catch (Exception e) {
			logger.error("Exception Error", e);
		} finally {
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if( stat != null ) {
				try {
					stat.close();
				} catch (SQLException e) {
				}
			}
			if( conn != null ) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}
	/**
	 * Returns every global variable as a MySQLVariable tagged with the task and item names that
	 * ItemMapping gives for its key. On an exception the result carries isSuccess false and the
	 * stack trace, and still holds the rows added before the failure.
	 */
	public static MySQLGlobalVariables getGlobalVariables(MySQLInstance mysqlInstance) {
		Connection conn = null;
		Statement stat = null;
		ResultSet rs = null;
		MySQLGlobalVariables result = new MySQLGlobalVariables();
		try {
			conn = MySQLDBUtil.getPhysicalConnection(mysqlInstance);
			stat = conn.createStatement();
			
			rs = stat.executeQuery("SHOW GLOBAL VARIABLES");
			while(rs.next()){
				// Columns are read by position: column 1 is the variable name and column 2 its
				// value, both as strings.
				int pos = 0;
				String key = rs.getString(++pos);
				String value = rs.getString(++pos);
				
				MySQLVariable variable = new MySQLVariable();
				variable.taskName = ItemMapping.getTaskName(key);
				variable.item = ItemMapping.getItemName(key);
				variable.name = key;
				variable.value = value;
				result.add(variable);
			}
		}catch (SQLException e) {
			logger.error("MySQL SQLException query Error", e);
			result.isSuccess = false;
			result.errorMsg = StringUtil.excpetionToStacktraceString(e);
		}catch (Exception e) {
			logger.error("Exception Error", e);
			result.isSuccess = false;
			result.errorMsg = StringUtil.excpetionToStacktraceString(e);
		} finally {
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if( stat != null ) {
				try {
					stat.close();
				} catch (SQLException e) {
				}
			}
			if( conn != null ) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		} 
		return result;
	}
}
