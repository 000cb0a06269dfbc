/*
 * Fills a SQLServerInstance with server properties and CPU details read from the SQL Server it
 * describes. Both static methods follow the same steps: read SERVERPROPERTY values, call
 * makeVersion, then either query sys.dm_os_sys_info or fall back to the agent JVM's processor
 * count, depending on isSupportCPUInfo. They differ only in how the connection is obtained and in
 * error reporting: one takes a physical connection and records failure in a SQLServerCallRes, the
 * other gets a connection by instance name from SQLServerDBCPUtil and only logs.
 */
package com.quavilix.sqlserver.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerCallRes;
import com.quavilix.sqlserver.agent.util.SQLServerDBCPUtil;
import com.quavilix.sqlserver.agent.util.SQLServerDBUtil;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class SQLServerInstanceDAO {

	static Logger logger = Logger.getLogger(SQLServerInstanceDAO.class);

	/**
	 * Writes results into instInfo in place. On any exception it logs, sets callRes.isSuccess to
	 * false and stores the URL-encoded stack trace in errorMsg; success never sets isSuccess, so
	 * the caller's initial value stands.
	 */
	public static void getPhysicalInstanceInfo(SQLServerInstance instInfo, SQLServerCallRes callRes) {

		Connection conn 	= null;
		Statement  stat 	= null;
		ResultSet  rs		= null;

		try {

			conn 		= SQLServerDBUtil.getPhysicalConnection(instInfo);

			stat 		= conn.createStatement();
			// SERVERPROPERTY returns sql_variant, so each value is converted to NVARCHAR to be
			// read with getString. With no FROM clause the query yields exactly one row.
			rs 			= stat.executeQuery(" SELECT CONVERT(NVARCHAR, Serverproperty('productversion')) AS VERSION,     \n" +
											"       CONVERT(NVARCHAR, Serverproperty('productlevel'))   AS SERVICEPACK,  \n" +
											"       CONVERT(NVARCHAR, Serverproperty('edition'))        AS EDITION,      \n" +
											"       CONVERT(NVARCHAR, Serverproperty('MachineName'))    AS HOSTNAME,     \n" +
											"       CONVERT(NVARCHAR, Serverproperty('ServerName'))     AS SERVERNAME,   \n" +
											"       CONVERT(NVARCHAR, Serverproperty('instanceName'))   AS INSTANCE_NAME, \n" +
											"       CONVERT(NVARCHAR, Serverproperty('processid'))      AS PID, \n" +
											"       CONVERT(NVARCHAR, Serverproperty('IsClustered'))    AS CLUSTER       \n");

			while(rs.next()) {
				instInfo.setVersion(rs.getString("VERSION"));
				instInfo.setServicePack(rs.getString("SERVICEPACK"));
				instInfo.setEdition(rs.getString("EDITION"));
				instInfo.setHostName(rs.getString("HOSTNAME"));
				instInfo.setServerName(rs.getString("SERVERNAME"));
				instInfo.setInstanceName(rs.getString("INSTANCE_NAME"));
				instInfo.setIsCluster(rs.getString("CLUSTER"));
				instInfo.setPid(rs.getString("PID"));
		      }

			// Runs only after the first result set is read and before isSupportCPUInfo decides
			// whether the DMV query below is issued; keep this order.
			instInfo.makeVersion();

			if (instInfo.isSupportCPUInfo()) {

				// Re-executing on the same Statement closes the previous ResultSet under JDBC
				// rules, so only the last rs needs closing in finally.
				rs 			= stat.executeQuery(" SELECT CPU_COUNT                                                           \n" +
												"     , MS_TICKS                                                             \n" +
												"     , HYPERTHREAD_RATIO                                                    \n" +
												"  FROM SYS.DM_OS_SYS_INFO WITH (NOLOCK )                                    \n");
	
				while(rs.next()) {
					// ms_ticks is milliseconds since the server machine started. It is read as
					// BigDecimal and truncated by longValue; a null here throws and ends in the
					// catch block.
					BigDecimal  upTime		= rs.getBigDecimal("MS_TICKS");
					int         cpuCnt		= rs.getInt("CPU_COUNT");
					int         threadRatio = rs.getInt("HYPERTHREAD_RATIO");

					instInfo.upTime = upTime.longValue();
					instInfo.setCpuCoreCnt(cpuCnt);
					instInfo.setHyperThreadRatio(threadRatio);
				}

			} else {

				// The fallback counts processors of the host running this agent, which may differ
				// from the database server; the hyperthread ratio is left unset.
				instInfo.setCpuCoreCnt(Runtime.getRuntime().availableProcessors());
			}

		} catch (Exception e) {

			logger.error(e, e);
			callRes.isSuccess = false;
			// Encoding turns the multi-line trace into one string without spaces or line breaks.
			callRes.errorMsg = URLEncoder.encode(StringUtil.excpetionToStacktraceString(e));

		} finally {

			// Closed in reverse order of opening, each in its own try, so one failed close does
			// not skip the rest.
			if (rs != null) {
				try { rs.close(); } catch (SQLException e) { logger.error(e, e); }
			}

			if (stat != null) {
				try { stat.close(); } catch (SQLException e) { logger.error(e, e); }
			}

			if (conn != null) {
				try { conn.close(); } catch (Exception e) { logger.error(e, e); }
			}
		}

	}

	/**
	 * Same flow as getPhysicalInstanceInfo, but the connection comes from SQLServerDBCPUtil by
	 * instInfo's name, and errors are only logged. A failure therefore shows to the caller only as
	 * fields left unset.
	 */
	public static void getInstanceInfo(SQLServerInstance instInfo) {

		Connection conn 	= null;
		Statement  stat 	= null;
		ResultSet  rs		= null;

		try {

			conn 		= SQLServerDBCPUtil.getConnection(instInfo.getName());

			stat 		= conn.createStatement();
			rs 			= stat.executeQuery(" SELECT CONVERT(NVARCHAR, Serverproperty('productversion')) AS VERSION,     \n" +
											"       CONVERT(NVARCHAR, Serverproperty('productlevel'))   AS SERVICEPACK,  \n" +
											"       CONVERT(NVARCHAR, Serverproperty('edition'))        AS EDITION,      \n" +
											"       CONVERT(NVARCHAR, Serverproperty('MachineName'))    AS HOSTNAME,     \n" +
											"       CONVERT(NVARCHAR, Serverproperty('ServerName'))     AS SERVERNAME,   \n" +
											"       CONVERT(NVARCHAR, Serverproperty('instanceName'))   AS INSTANCE_NAME, \n" +
											"       CONVERT(NVARCHAR, Serverproperty('processid'))      AS PID, \n" +
											"       CONVERT(NVARCHAR, Serverproperty('IsClustered'))    AS CLUSTER       \n");

			while(rs.next()) {
				instInfo.setVersion(rs.getString("VERSION"));
				instInfo.setServicePack(rs.getString("SERVICEPACK"));
				instInfo.setEdition(rs.getString("EDITION"));
				instInfo.setHostName(rs.getString("HOSTNAME"));
				instInfo.setServerName(rs.getString("SERVERNAME"));
				instInfo.setInstanceName(rs.getString("INSTANCE_NAME"));
				instInfo.setIsCluster(rs.getString("CLUSTER"));
				instInfo.setPid(rs.getString("PID"));
		      }

			instInfo.makeVersion();

			if (instInfo.isSupportCPUInfo()) {

				rs 			= stat.executeQuery(" SELECT CPU_COUNT                                                           \n" +
												"     , MS_TICKS                                                             \n" +
												"     , HYPERTHREAD_RATIO                                                    \n" +
												"  FROM SYS.DM_OS_SYS_INFO WITH (NOLOCK )                                    \n");
	
				while(rs.next()) {
					BigDecimal  upTime		= rs.getBigDecimal("MS_TICKS");
					int         cpuCnt		= rs.getInt("CPU_COUNT");
					int         threadRatio = rs.getInt("HYPERTHREAD_RATIO");

					// Each row overwrites the previous values; sys.dm_os_sys_info normally returns
					// a single row.
					instInfo.upTime = upTime.longValue();
					instInfo.setCpuCoreCnt(cpuCnt);
					instInfo.setHyperThreadRatio(threadRatio);
				}

			} else {

				// Same fallback as above: local processor count, no hyperthread ratio.
				instInfo.setCpuCoreCnt(Runtime.getRuntime().availableProcessors());
			}

		} catch (Exception e) {

			logger.error(e, e);

		} finally {

			if (rs != null) {
				try { rs.close(); } catch (SQLException e) { logger.error(e, e); }
			}

			if (stat != null) {
				try { stat.close(); } catch (SQLException e) { logger.error(e, e); }
			}

			if (conn != null) {
				// Catches Exception rather than SQLException, so any failure while closing the
				// connection is logged instead of escaping the method.
				try { conn.close(); } catch (Exception e) { logger.error(e, e); }
			}
		}

	}
}
