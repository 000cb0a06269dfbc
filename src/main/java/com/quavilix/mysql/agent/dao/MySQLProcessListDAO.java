/*
 * Lists a MySQL instance's non-idle sessions and kills a session by thread id. Each method uses a
 * connection that MySQLDBCPUtil supplies by instance name and closes it in finally. getProcessList
 * turns each SHOW FULL PROCESSLIST row into a list of eight strings keyed by thread id.
 * setSessionKill takes the id to kill from a request map.
 */
package com.quavilix.mysql.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.perf.MySQLProcessList;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MySQLProcessListDAO {
	static Logger logger = Logger.getLogger(MySQLProcessListDAO.class);
	
	/**
	 * Returns null both when no connection is available and when any exception occurred, so a
	 * non-null result means the whole process list was read.
	 */
	public static MySQLProcessList getProcessList(MySQLInstance instInfo){
		Connection conn = null;
		PreparedStatement pstat = null;
		ResultSet rs = null;
		MySQLProcessList result = new MySQLProcessList(instInfo.getBaseInfo());
		result.setVaild(true);
		
		try {
			conn = MySQLDBCPUtil.getConnection( instInfo.getName() );
			if( conn == null ) {
				logger.warn("Connection Error " + instInfo.getConnectUrl());
				return null;
			}
			
			pstat = conn.prepareStatement("SHOW FULL PROCESSLIST");
			rs = pstat.executeQuery();
			
			while(rs.next()) {
				// Columns are read by position in the order id, user, host, db, command, time,
				// state, info.
				int pos = 0;
				List<String> valueList = new ArrayList<String>();
				String id = rs.getString(++pos);
				String user  = rs.getString(++pos);
				String host  = rs.getString(++pos);
				String db  = rs.getString(++pos);
				String command  = rs.getString(++pos);
				String time  = rs.getString(++pos);
				String state  = rs.getString(++pos);
				String info  = rs.getString(++pos);
				
				// Sessions whose command is Sleep are left out of the result entirely.
				if( command.equals("Sleep") ) {
					continue;
				}
				
				// Values that StringUtil.isEmpty accepts are replaced by NONE, so each list holds
				// eight entries in column order. For example, a session with no default database
				// gets NONE in the fourth slot.
				valueList.add( StringUtil.isEmpty(id) ? "NONE" : id );
				valueList.add( StringUtil.isEmpty(user) ? "NONE" : user );
				valueList.add( StringUtil.isEmpty(host) ? "NONE" : host );
				valueList.add( StringUtil.isEmpty(db) ? "NONE" : db );
				valueList.add( StringUtil.isEmpty(command) ? "NONE" : command );
				valueList.add( StringUtil.isEmpty(time) ? "NONE" : time );
				valueList.add( StringUtil.isEmpty(state) ? "NONE" : state );
				valueList.add( StringUtil.isEmpty(info) ? "NONE" : info );
				
				// The map key is the raw id, not the NONE-substituted one.
				result.put(id, valueList);
			}
			
			result.setVaild(true);
			
		} catch (SQLException e) {
			logger.error("MySQL getProcessList Error", e);
			result.setVaild(false);
		} catch (Exception e) {
			logger.error("MySQL getProcessList  Exception Error", e);
			result.setVaild(false);
		} finally {
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if( pstat != null ) {
				try {
					pstat.close();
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
		
		if( !result.isValid() ) {
			return null;
		}
		
		return result;
	}
	
	/**
	 * Reads the thread id from the request's id entry. A missing or non-numeric id makes
	 * Long.parseLong throw, which is logged, and no statement runs. Nothing is returned, so
	 * success shows only in the log.
	 */
	public static void setSessionKill( MySQLInstance instInfo, Map<String,Object> reqeust) {
		Connection conn = null;
		PreparedStatement pstat = null;
		
		String threadId = (String)reqeust.get("id");
		try {
			conn = MySQLDBCPUtil.getConnection( instInfo.getName() );
			if( conn == null ) {
				logger.warn("Connection Error " + instInfo.getConnectUrl());
				return ;
			}
			
			// only a numeric thread id may reach the statement text
			pstat = conn.prepareStatement("kill " + Long.parseLong(threadId) );
			
			pstat.execute();
			
			logger.info("Process kill completed / "+ threadId );
			
		} catch (SQLException e) {
			logger.error("MySQL setSessionKill Error", e);
		} catch (Exception e) {
			logger.error("MySQL setSessionKill  Exception Error", e);
		} finally {
			if( pstat != null ) {
				try {
					pstat.close();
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
}
