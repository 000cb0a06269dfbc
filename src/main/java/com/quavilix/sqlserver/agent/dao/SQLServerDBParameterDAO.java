/*
 * Reads a SQL Server instance's configuration options into a QuavilixSQLResultSet, choosing one of
 * two paths from isSQLServer2000(). The 2000 path runs sp_configure, merges in each option's
 * modifiability and comment from sysconfigures by option name, and fills rows and column names by
 * hand. The other path runs one query over sys.configurations and builds straight from JDBC. Both
 * paths start as successful, record the stack trace and mark failure on any exception, and close
 * the connection in finally.
 */
package com.quavilix.sqlserver.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerDBParameter;
import com.quavilix.sqlserver.agent.util.SQLServerDBCPUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class SQLServerDBParameterDAO {

	private static final Logger logger = Logger
			.getLogger(SQLServerDBParameterDAO.class);

	/**
	 * Both branches return the same seven columns in the same order, so callers need not know the
	 * server version.
	 */
	public static QuavilixSQLResultSet getConfiguration(SQLServerInstance instance) {

		return instance.isSQLServer2000() ? getConfigurationSQL2000(instance)
				: getConfigurationSQL2005(instance);
	}

	private static QuavilixSQLResultSet getConfigurationSQL2000(SQLServerInstance instance) {
		    
		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		resultSet.setSuccess(true);
		try {
			conn = SQLServerDBCPUtil.getConnection(instance.getName());
			CallableStatement cstmt = conn.prepareCall("exec master.dbo.sp_configure");
			boolean result = cstmt.execute();
			// 프로시저를 실행하고 그결과가 ResultSet타입인지 판정을함
			Map<String,SQLServerDBParameter> paramter = new TreeMap<String,SQLServerDBParameter>();
			// execute returns true only when the first result is a ResultSet; otherwise the map
			// stays empty, and the output has column names but no rows.
			if (result) {
				ResultSet  rs = cstmt.getResultSet();
				while (rs.next()) {
					// sp_configure's columns are read by position: name, minimum, maximum, config
					// value, run value.
					int pos = 0;
					String name = rs.getString(++pos);
					String minimum  = rs.getString(++pos);
					String maximum  = rs.getString(++pos);
					String config_value   = rs.getString(++pos);
					String run_value   = rs.getString(++pos);
					
					paramter.put(name, new SQLServerDBParameter(name, minimum, maximum, config_value, run_value));
				}
				rs.close();
				rs = null;
			}
			cstmt.close();
			cstmt = null;

			Statement stmt = conn.createStatement();
	        // STATUS & 1 tests the lowest bit: set means the change takes effect immediately,
	        // clear means a restart is needed. spt_values rows of type 'C' supply the option names
	        // used to match the map.
	        ResultSet rs = stmt.executeQuery(
	        		 "SELECT SV.NAME                                                                         \n"
					+"     , CASE WHEN SC.STATUS & 1 = 1 THEN N'Immediate' ELSE N'Restart' END AS MODIFIABLE \n"
					+"     , SC.comment \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \n"
					+"  FROM MASTER.DBO.SYSCONFIGURES SC                                                     \n"
					+"       LEFT OUTER JOIN MASTER.DBO.SPT_VALUES SV                                        \n"
					+"                   ON SC.CONFIG = SV.NUMBER                                            \n"
					+"                   AND SV.TYPE = N'C'                                                  \n");
	        
			while (rs.next()) {
				int pos = 0;
				String name = rs.getString(++pos);
				String status = rs.getString(++pos);
				String comment = rs.getString(++pos);
				// Names not returned by sp_configure are skipped; unmatched options keep whatever
				// status and description their constructor gave them.
				SQLServerDBParameter chk = paramter.get(name);
				if(chk != null) {
					chk.setStatus(status);
					chk.setDescription(comment);
				}
			}
			
			rs.close();
			rs = null;
			
			stmt.close();
			
			List<Map<Integer,String>> rows = new ArrayList<Map<Integer,String>>();
			
			
			for(Map.Entry<String, SQLServerDBParameter> entry : paramter.entrySet() ) {
				SQLServerDBParameter value = entry.getValue(); 
				// Keys 1 to 7 are column positions matching the order of customColName below; for
				// example key 6 holds "Immediate" or "Restart".
				Map<Integer,String> record = new TreeMap<Integer,String> ();
				record.put(1, value.getName());
				record.put(2, value.getMinimum());
				record.put(3, value.getMaximum());
				record.put(4, value.getConfig_value());
				record.put(5, value.getRun_value());
				record.put(6, value.getStatus());
				record.put(7, value.getDescription());
				rows.add(record);				
			}
			
			resultSet.setRows(rows);
			
			// Column names must be set by hand because these rows were not built from a ResultSet;
			// the count of 7 must match the record keys.
			List<String> customColName = new ArrayList<String>();
			customColName.add("Name");
			customColName.add("MinValue");
			customColName.add("MaxValue");
			customColName.add("ConfigValue");
			customColName.add("RunValue");
			customColName.add("Modifiable");
			customColName.add("Description");			
			resultSet.setColumnList(customColName);
			
			resultSet.setColumnCount(customColName.size());
			
		} catch (Exception e) {
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					SQLServerInstanceDAO.logger.error(e, e);
				}
			}
		}

		return resultSet;
	}

	private static QuavilixSQLResultSet getConfigurationSQL2005(SQLServerInstance instance) {

		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(
				instance.getName());
		resultSet.setSuccess(true);
		try {
			conn = SQLServerDBCPUtil.getConnection(instance.getName());
			Statement stmt = conn.createStatement();
	        // The values are converted to BIGINT so every column reads as a plain number. The
	        // derived table S is expected to yield one row, keeping one row per option; if it
	        // matched no row the result would be empty. READPAST skips rows locked by other
	        // sessions. The column aliases match the names the 2000 path sets by hand.
	        ResultSet rs = stmt.executeQuery(
	        		 " SELECT C.NAME Name                                                                 \n"
					+"     , CONVERT (BIGINT, C.MINIMUM ) MinValue                                       \n"
					+"     , CONVERT (BIGINT, C.MAXIMUM ) MaxValue                                       \n"
					+"     , CONVERT (BIGINT, C.VALUE ) ConfigValue                                      \n"
					+"     , CONVERT (BIGINT, C.VALUE_IN_USE ) RunValue                                  \n"
					+"     , CASE WHEN C.IS_DYNAMIC = 1 THEN N'Immediate' ELSE N'Restart' END Modifiable \n"
					+"     , C.DESCRIPTION Description                                                   \n"
					+"  FROM SYS.CONFIGURATIONS C WITH (READPAST )                                       \n"
					+"     , (                                                                           \n"
					+"       SELECT VALUE_IN_USE AS SHOW                                                 \n"
					+"         FROM SYS.CONFIGURATIONS WITH (READPAST )                                  \n"
					+"        WHERE NAME = N'show advanced options'                                      \n"
					+"     ) S                                                                           \n");
	        
			// build takes column names from the query's aliases, so no manual column list is
			// needed here.
			resultSet.build(rs);
			rs.close();
			rs = null;
			stmt.close();

		} catch (Exception e) {
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					// A failed close is only logged, so the returned success flag reflects the
					// query alone.
					SQLServerInstanceDAO.logger.error(e, e);
				}
			}
		}

		return resultSet;
	}
}
