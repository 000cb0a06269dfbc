/*
 * Reads SQL Server Agent job history for one instance over a connection from SQLServerDBCPUtil and
 * returns it as a QuavilixSQLResultSet. geJobStatus marks the result successful up front, runs one
 * fixed query over the msdb job history joined with the jobs view, and lets the result set build
 * itself from the JDBC rows. Any exception switches success to false and stores the stack trace
 * text in the result. The connection, once obtained, is closed in finally whether or not the query
 * worked.
 */
package com.quavilix.sqlserver.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.util.SQLServerDBCPUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

public class SQLServerBatchJobDAO {
	
	static Logger logger = Logger.getLogger(SQLServerBatchJobDAO.class);
	
	/**
	 * Callers check the result's success flag and exception text instead of catching, since any
	 * Exception in the try block is caught here. The result is named after the instance.
	 */
	public static QuavilixSQLResultSet geJobStatus(SQLServerInstance instance) {
		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		// Set before any work, so only the catch block can turn the result into a failure.
		resultSet.setSuccess(true);
		try {
			 
			// If this returns null, the prepareStatement call below throws NullPointerException,
			// which the catch turns into a failed result.
			conn = SQLServerDBCPUtil.getConnection(instance.getName());

			// Only rows with STEP_ID = 0, the whole-job outcome rows, are kept. RUN_STATUS codes 0
			// to 4 become words; any other code becomes "OTHER: " plus the number. RUNDATE joins
			// RUN_DATE with RUN_TIME padded to six digits, so 93000 becomes "093000", giving 14
			// digits that sort as text in time order. A RUN_DATE of 0 becomes NULL, and those rows
			// sort last under DESC. CURRENTDATE uses the same digit layout for the server's
			// current time. The "--TOP 20" comment ends at its embedded newline, so removing the
			// \n characters would comment out the rest of the query.
			PreparedStatement pstmt = conn.prepareStatement(
			"SELECT X.[INSTANCEID] ,                                                                                    \n"
			+"       X.[SQLMESSAGEID],                                                                                   \n"
			+"       X.[MESSAGE] ,                                                                                       \n"
			+"       X.[STEPID] ,                                                                                        \n"
			+"\t   X.[STEPNAME] ,                                                                                         \n"
			+"       X.[SQLSEVERITY] ,                                                                                   \n"
			+"       X.[JOBID] ,                                                                                         \n"
			+"       X.JOB_NAME ,                                                                                        \n"
			+"       X.RUN_STATUS ,                                                                                      \n"
			+"       X.[RUNDATE] ,                                                                                       \n"
			+"       X.[DURATION],                                                                                       \n"
			+"       X.[SERVER] ,                                                                                        \n"
			+"       X.[CURRENTDATE]                                                                                     \n"
			+" FROM                                                                                                      \n"
			+"(  SELECT --TOP 20                                                                                         \n"
			+"   TSHJ.INSTANCE_ID AS [INSTANCEID],                                                                       \n"
			+"   TSHJ.SQL_MESSAGE_ID AS [SQLMESSAGEID],                                                                  \n"
			+"   TSHJ.MESSAGE AS [MESSAGE],                                                                              \n"
			+"   TSHJ.STEP_ID AS [STEPID],                                                                               \n"
			+"   TSHJ.STEP_NAME AS [STEPNAME],                                                                           \n"
			+"   TSHJ.SQL_SEVERITY AS [SQLSEVERITY],                                                                     \n"
			+"   TSHJ.JOB_ID AS [JOBID],                                                                                 \n"
			+"   JOB_NAME = SJ.NAME,                                                                                     \n"
			+"   RUN_STATUS = CASE TSHJ.RUN_STATUS                                                                       \n"
			+"       WHEN 0 THEN 'FAILURE'                                                                               \n"
			+"       WHEN 1 THEN 'SUCCESS'                                                                               \n"
			+"       WHEN 2 THEN 'RETRY'                                                                                 \n"
			+"       WHEN 3 THEN 'CANCELLED'                                                                             \n"
			+"       WHEN 4 THEN 'RUNNING'                                                                               \n"
			+"       ELSE 'OTHER: ' +                                                                                    \n"
			+"       CONVERT(VARCHAR,TSHJ.RUN_STATUS)                                                                    \n"
			+"       END,\t                                                                                               \n"
			+"   CASE TSHJ.RUN_DATE WHEN 0 THEN NULL ELSE                                                                \n"
			+"   Convert(NVARCHAR,TSHJ.RUN_DATE) + RIGHT('000000' + Convert(NVARCHAR,TSHJ.RUN_TIME),6)                   \n"
			+"    END AS [RUNDATE],                                                                                      \n"
			+"   RUN_DURATION AS DURATION,                                                                               \n"
			+"   TSHJ.SERVER AS [SERVER],                                                                                \n"
			+"   Convert(varchar(10),Getdate(),112) + Replace(Convert(varchar(8),Getdate(),108),':','') AS [CURRENTDATE] \n"
			+"FROM MSDB.DBO.SYSJOBHISTORY AS TSHJ                                                                        \n"
			+"     LEFT OUTER JOIN MSDB.DBO.SYSOPERATORS SO1  ON (TSHJ.OPERATOR_ID_EMAILED = SO1.ID)                     \n"
			+"     LEFT OUTER JOIN MSDB.DBO.SYSOPERATORS SO2  ON (TSHJ.OPERATOR_ID_NETSENT = SO2.ID)                     \n"
			+"     LEFT OUTER JOIN MSDB.DBO.SYSOPERATORS SO3  ON (TSHJ.OPERATOR_ID_PAGED = SO3.ID),                      \n"
			+"     MSDB.DBO.SYSJOBS_VIEW  AS SJ                                                                          \n"
			+"WHERE( SJ.JOB_ID = TSHJ.JOB_ID) AND TSHJ.STEP_ID = 0) X                                                    \n"
			+"ORDER BY RUNDATE DESC                                                                                      \n"
			);
			
			// No parameters are bound; the statement runs exactly as prepared.
			ResultSet rs = pstmt.executeQuery();
			resultSet.build(rs);
	
			rs.close();
			pstmt.close();

		} catch (Exception e) {
			// The full stack trace is kept in the result, so the caller can show the cause without
			// seeing the log.
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
			logger.error(e, e);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					// A failed close is logged and swallowed, so it never changes the result
					// already built.
					SQLServerInstanceDAO.logger.error(e, e);
				}
			}
		}

		return resultSet;
	}
}
