/*
 * Reads session and statement information from one monitored SQL Server instance through static
 * methods that each borrow a connection by instance name, run plain or callable statements, and
 * hand the rows to a QuavilixSQLResultSet. Each method marks the result successful before any
 * work, sets it unsuccessful with the stack trace text when anything in its try block throws, and
 * closes the connection in a finally block. Callers therefore read failures from the result rather
 * than catching them. SQL Server 2000 instances take separate paths built on sysprocesses,
 * fn_get_sql, DBCC INPUTBUFFER or a SQL text constant from SQLServerSQLText, while later versions
 * query the sys.dm_exec views directly. The private build helper turns a single statement string
 * into a one-row, one-column result for getSQLStatement.
 */
package com.quavilix.sqlserver.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.util.SQLServerDBCPUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Static queries against one monitored SQL Server instance. Each method borrows a pooled
 * connection, runs its statements and returns an QuavilixSQLResultSet. Errors are stored in the
 * result instead of being thrown.
 */
public class SQLServerSessionDAO {

	/**
	 * Shared by all methods for error logging; query failures are logged here only by
	 * getActiveSession, while connection close failures in every method go to
	 * SQLServerInstanceDAO's logger instead.
	 */
	static Logger logger = Logger.getLogger(SQLServerSessionDAO.class);
	
	/**
	 * Returns the currently running sessions; not supported on SQL Server 2000 (returns null).
	 */
	public static QuavilixSQLResultSet getActiveSession(SQLServerInstance instance){
		
		// A null return here means unsupported, not failed, so callers have to tell it apart from
		// a result whose success flag is false; no connection is borrowed and no result object
		// exists on this path.
		if (instance.isSQLServer2000()){
			return null;
		}
		
		Connection conn = null;
		// The result is created before the try so the catch block and the final return work on the
		// same object, even when borrowing the connection fails.
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		// Success is assumed up front and only the catch block sets it back to false, so a query
		// that returns zero rows still counts as a success.
		resultSet.setSuccess(true);
		
		try {
			
			// Borrows a connection registered under the instance name; if this throws, conn stays
			// null and the finally block skips the close.
			conn = SQLServerDBCPUtil.getConnection(instance.getName());
			
			// One row per session whose status is running, leaving out the monitoring connection
			// itself through @@SPID. The LEFT JOINs keep sessions that have no connection or no
			// current request, with those columns null, and OUTER APPLY yields a null SQLTEXT when
			// there is no sql_handle. SESSIONKEY joins session id and request id with a dot, a
			// missing request counting as 0, so session 57 without a request gives 57.0. The login
			// and batch times use styles 112 and 114 with colons stripped, giving a 14-character
			// yyyyMMddHHmmss string; LAST_CAPTURE_TIME does the same with style 108.
			PreparedStatement pstmt = conn.prepareStatement(	
					
			   " SELECT CONVERT (NVARCHAR, S.SESSION_ID ) + '.' + CONVERT (NVARCHAR, COALESCE (R.REQUEST_ID, 0 ) ) AS SESSIONKEY                                       \n" +
			   "     , R.estimated_completion_time AS R_completion_MS                                                                                                  \n" +
			   "     , R.total_elapsed_time AS R_elapsed_MS                                                                                                            \n" +
			   "     , S.SESSION_ID AS SPID                                                                                                                            \n" +
			   "     , R.REQUEST_ID AS REQUESTID                                                                                                                       \n" +
			   "     , S.LOGIN_NAME AS SQLUSER                                                                                                                         \n" +
			   "     , COALESCE (S.NT_USER_NAME, '' ) AS NTUSER                                                                                                        \n" +
			   "     , COALESCE (S.NT_DOMAIN, '' ) AS NTDOMAIN                                                                                                         \n" +
			   "     , S.STATUS AS STATUS                                                                                                                              \n" +
			   "     , ISNULL (R.BLOCKING_SESSION_ID, 0 ) AS BLOCKEDBYSPID                                                                                             \n" +
			   "     , ISNULL (R.COMMAND, '' ) AS CURRENTCOMMAND                                                                                                       \n" +
			   "     , CASE WHEN COALESCE (R.DATABASE_ID, 0 ) = 0 THEN '' ELSE DB_NAME (R.DATABASE_ID ) END AS DBNAME                                                  \n" + 
			   "     , S.PROGRAM_NAME AS PROGRAMNAME                                                                                                                   \n" +
			   "     , CONVERT (NVARCHAR (20 ), R.WAIT_TYPE ) AS CURRENTWAITTYPE                                                                                       \n" +
			   "     , COALESCE (R.WAIT_TIME, 0 ) AS CURRENTWAITTIME                                                                                                   \n" +
			   "     , R.LAST_WAIT_TYPE AS LASTWAITTYPE                                                                                                                \n" +
			   "     , CONVERT (NVARCHAR (512 ), R.WAIT_RESOURCE ) AS LASTWAITRESOURCE                                                                                 \n" +
			   "     , R.OPEN_TRANSACTION_COUNT AS OPENTRANSACTIONCNT                                                                                                  \n" +
			   "     , S.CPU_TIME AS CPUTIME                                                                                                                           \n" +
			   "     , R.CPU_TIME AS REQUESTCPUTIME                                                                                                                    \n" +
			   "     , S.READS AS READS                                                                                                                                \n" +
			   "     , R.READS AS REQUESTREADS                                                                                                                         \n" + 
			   "     , S.WRITES AS WRITES                                                                                                                              \n" + 
			   "     , R.WRITES AS REQUESTWRITES                                                                                                                       \n" + 
			   "     , S.LOGICAL_READS AS LOGICALREADS                                                                                                                 \n" + 
			   "     , R.LOGICAL_READS AS REQUESTLOGICALREADS                                                                                                          \n" +
			   "     , S.MEMORY_USAGE AS MEMORYUSAGE                                                                                                                   \n" +
			   "     , S.HOST_PROCESS_ID AS HOSTPROCESS                                                                                                                \n" +
			   "     , S.HOST_NAME AS HOSTNAME                                                                                                                         \n" +
			   "     , Convert(varchar(10),S.LOGIN_TIME,112) + Replace(Convert(varchar(8),S.LOGIN_TIME,114),':','') AS LOGINTIME                                       \n" +
			   "     , Convert(varchar(10),S.LAST_REQUEST_START_TIME,112) + Replace(Convert(varchar(8),S.LAST_REQUEST_START_TIME,114),':','') AS LAST_BATCH_START_TIME \n" +
			   "     , Convert(varchar(10),S.LAST_REQUEST_END_TIME,112) + Replace(Convert(varchar(8),S.LAST_REQUEST_END_TIME,114),':','') AS LAST_BATCH_END_TIME       \n" +
			   "\t , DATEDIFF( ms,S.LAST_REQUEST_START_TIME,S.LAST_REQUEST_END_TIME) AS LAST_BATCH_DURATION_MS                                                          \n" +
			   "     , C.CLIENT_NET_ADDRESS AS NETADDRESS                                                                                                              \n" +
			   "     , C.NET_TRANSPORT AS NETLIBRARY                                                                                                                   \n" +
			   "     , 0 AS KPID                                                                                                                                       \n" +
			   "     , CASE WHEN R.REQUEST_ID IS NOT NULL THEN N'Y' ELSE N'N' END AS ACTIVE                                                                            \n" +
			   "     , CASE WHEN IS_USER_PROCESS = 0 THEN N'Y' ELSE N'N' END AS SYSTEMPROCESS                                                                          \n" +
			   "     , Convert(varchar(10),GETDATE(),112) + Replace(Convert(varchar(8),GETDATE(),108),':','')  AS LAST_CAPTURE_TIME                                    \n" +
			   "     , R.PLAN_HANDLE AS PLANHANDLE                                                                                                                     \n" +
			   "     , SQL.TEXT AS SQLTEXT                                                                                                                             \n" +
			   "  FROM SYS.DM_EXEC_SESSIONS S WITH (READPAST ) LEFT JOIN SYS.DM_EXEC_CONNECTIONS C                                                                     \n" +
			   "       ON C.MOST_RECENT_SESSION_ID = S.SESSION_ID LEFT JOIN SYS.DM_EXEC_REQUESTS R                                                                     \n" + 
			   "\t   ON S.SESSION_ID = R.SESSION_ID OUTER APPLY SYS.DM_EXEC_SQL_TEXT (R.SQL_HANDLE ) SQL                                                                \n" +
			   " WHERE S.STATUS = 'running'                                                                                                                            \n" +
			   "       AND S.SESSION_ID != @@SPID                                                                                                                      \n" 
					);

			
			// The statement has no parameters, so it runs as written; the READPAST hint on the
			// sessions view asks the read to skip locked rows rather than wait for them.
			ResultSet rs = pstmt.executeQuery();

			// Hands the open JDBC rows to the result object; this has to happen before the close
			// calls below, since a closed ResultSet can no longer be read.
			resultSet.build(rs);
			
			rs.close();
			pstmt.close();
			
		}catch (Exception e) {
		
			// The stack trace is stored as text on the result instead of being rethrown, so the
			// caller learns of the failure only through the result.
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
			
			// getActiveSession also logs the failure; the other two methods record it only on the
			// result.
			logger.error(e,e);
			
		}finally{
			
			// conn is null when getConnection itself threw, so there is nothing to release.
			if (conn != null){
				
				try{
					
					// Releases the borrowed connection on both the success and the failure path,
					// so a failed query does not keep hold of it.
					conn.close();	
					
				}catch(Exception e){
					// A failure to close is logged through SQLServerInstanceDAO's logger and does
					// not change the success flag or the returned result.
					SQLServerInstanceDAO.logger.error(e,e);
				}
			}
		}
		
		// Returned whether or not the query worked; the success flag and exception message tell
		// which.
		return resultSet;
	}
	
	/**
	 * Lists sessions filtered by the Active entry of literalMap. On SQL Server 2000 the filter is
	 * written into a callable SQL text, and on later versions it picks the WHERE clause spliced
	 * into the query; both paths end in a single statement whose rows go into the result.
	 */
	public static QuavilixSQLResultSet getSession(SQLServerInstance instance,Map<String,String> literalMap){
		
		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		resultSet.setSuccess(true);
		
		try {
			
			conn = SQLServerDBCPUtil.getConnection(instance.getName());
			
			// Filled by the branch matching the instance version and the Active value.
			String resultSql = null;
			
			// SQL Server 2000 has no sys.dm_exec views, so this branch uses the session SQL text
			// kept in SQLServerSQLText instead.
			if (instance.isSQLServer2000()){
				
				// The Active value is read once and used twice: to choose the parameter text and
				// to choose how the rows are built.
				String value = literalMap.get("Active");
				
				if (value.equalsIgnoreCase("Y")){
					// The placeholder in the SQL text is replaced by a parameter assignment; only
					// a case-insensitive Y selects N'Y', and any other value, including ALL, falls
					// to the N'N' text below.
					resultSql = StringUtil.replace(SQLServerSQLText.SQL2000_SESSION,"__ShowActiveSessionsOnly__","@ShowActiveSessionsOnly = N'Y'");
				}else{
					resultSql = StringUtil.replace(SQLServerSQLText.SQL2000_SESSION,"__ShowActiveSessionsOnly__","@ShowActiveSessionsOnly = N'N'");
				}
				
				// The filled-in text is run as a callable statement with no bound parameters,
				// since the Active choice is already part of the text.
				CallableStatement cstmt = conn.prepareCall(resultSql);
				
				ResultSet rs = cstmt.executeQuery();
				
				// Only N takes customBuild with a filter of Active set to Y; Y and any other value
				// take the plain build. For example, ALL runs the N'N' text from above but is
				// built with build, not customBuild.
				if (value.equalsIgnoreCase("N")){
					
					Map<String,String> filter = new HashMap<String,String>();
					filter.put("Active", "Y");
					
					resultSet.customBuild(rs, filter);
					
				}else{
					resultSet.build(rs);
				}
				
				// Both the result set and the callable statement are closed before the connection
				// is released in finally.
				rs.close();
				cstmt.close();
					
				
			}else{
				
				// On SQL Server 2005 and later, the accepted values Y, N and ALL, matched
				// case-insensitively, each build the same SELECT and differ only in the text that
				// replaces __ShowActiveSessionsOnly__.
				String value = literalMap.get("Active");
				
				// Y keeps sessions whose status is running. The column list differs from
				// getActiveSession: it adds PhysicalIO as reads plus writes, so 1200 reads and 300
				// writes give 1500, returns login time, last batch start and server time as raw
				// datetimes, and has no elapsed-time or SQL text columns. The Active column marks
				// sessions with a current request, which is a separate test from this status
				// filter.
				if (value.equalsIgnoreCase("Y")){
					
					resultSql = StringUtil.replace(" select                                                                                                        \n"+
		 		             "            convert(nvarchar,s.session_id) + '.' + convert(nvarchar, coalesce(r.request_id, 0)) as SessionKey \n"+
		 		             "        ,    s.session_id                        as spid                                                      \n"+
		 		             "        ,    r.request_id                        as RequestId                                                 \n"+
		 		             "        ,    s.login_name                        as SQLUser                                                   \n"+
		 		             "        ,    coalesce(s.nt_user_name,'')         as NTUser                                                 \n"+
		 		             "        ,   coalesce(s.nt_domain ,'')            as NTDomain                                                  \n"+
		 		             "        ,    s.status                            as status                                                    \n"+
		 		             "        ,    isnull(r.blocking_session_id,0)     as BlockedBySPID                                          \n"+
		 		             "        ,    isnull(r.command,'')                as CurrentCommand                                            \n"+
		 		             "        ,    case when coalesce(r.database_id,0) = 0 then '' else db_name(r.database_id) end as DBName        \n"+
		 		             "        ,    s.program_name                       as ProgramName                                             \n"+           
		 		             "        ,    convert(nvarchar(20),r.wait_type)    as CurrentWaitType                                          \n"+
		 		             "        ,    coalesce(r.wait_time,0)              as CurrentWaitTime                                        \n"+
		 		             "        ,    r.last_wait_type                     as LastWaitType                                             \n"+
		 		             "        ,    convert(nvarchar(512),r.wait_resource) as LastWaitResource                                       \n"+
		 		             "        ,    r.open_transaction_count               as OpenTransactionCnt                                       \n"+
		 		             "        ,    s.cpu_time                            as CPUTime                                                 \n"+
		 		             "        ,    r.cpu_time                          as RequestCPUTime                                          \n"+
		 		             "        ,    s.reads                             as Reads                                                  \n"+               
		 		             "        ,    r.reads                             as RequestReads                                           \n"+
		 		             "        ,    s.writes                            as Writes                                                     \n"+
		 		             "        ,   \tr.writes                             as RequestWrites                                              \n"+
		 		             "        ,    s.logical_reads                     as LogicalReads                                           \n"+
		 		             "        ,    r.logical_reads                     as RequestLogicalReads                                    \n"+
		 		             "        ,    convert(int, s.reads+s.writes)      as PhysicalIO                                    \n"+               
		 		             "        ,    s.memory_usage                      as MemoryUsage                                             \n"+
		 		             "        ,    s.host_process_id                   as HostProcess                                              \n"+
		 		             "        ,    s.host_name                         as HostName                                               \n"+
		 		             "        ,    s.login_time                        as LoginTime                                                 \n"+
		 		             "        ,    s.last_request_start_time           as LastBatchTime                                            \n"+
		 		             "        ,    c.client_net_address                as NetAddress                                                \n"+
		 		             "        ,    c.net_transport                     as NetLibrary                                             \n"+
		 		             "        ,    0                                   as kpid                                                      \n"+
		 		             "        ,    case when r.request_id is not null                                                               \n"+
		 		             "                then N'Y'                                                                                     \n"+
		 		             "                else N'N'                                                                                     \n"+
		 		             "            end                                  as    Active                                               \n"+
		 		             "        ,    case when is_user_process = 0                                                                    \n"+              
		 		             "                then N'Y'                                                                                     \n"+
		 		             "                else N'N'                                                                                     \n"+
		 		             "            end                                  as SystemProcess                                           \n"+
		 		             "        ,   getdate()                            as CurrentServerTime                                         \n"+  
		 		             "        ,   r.plan_handle                        as PlanHandle                                                \n"+
		 		             "    from                                                                                                      \n"+
		 		             "        sys.dm_exec_sessions s with (readpast)                                                                \n"+
		 		             "        left join sys.dm_exec_connections c on c.most_recent_session_id = s.session_id                        \n"+
		 		             "        left join sys.dm_exec_requests r on s.session_id = r.session_id                                       \n"+
		 		             "        __ShowActiveSessionsOnly__                                                    \t\t\t\t\t\t \n",
		 		            
		 		            "__ShowActiveSessionsOnly__",
		 		            "Where S.STATUS = 'running'");
					
					
				}else if (value.equalsIgnoreCase("N")){
					
					// N keeps every session whose status is anything other than running, such as
					// sleeping sessions; none of these three queries leaves out the calling
					// session through @@SPID.
					resultSql = StringUtil.replace(" select                                                                                                        \n"+
		 		             "            convert(nvarchar,s.session_id) + '.' + convert(nvarchar, coalesce(r.request_id, 0)) as SessionKey \n"+
		 		             "        ,    s.session_id                        as spid                                                      \n"+
		 		             "        ,    r.request_id                        as RequestId                                                 \n"+
		 		             "        ,    s.login_name                        as SQLUser                                                   \n"+
		 		             "        ,    coalesce(s.nt_user_name,'')         as NTUser                                                 \n"+
		 		             "        ,   coalesce(s.nt_domain ,'')            as NTDomain                                                  \n"+
		 		             "        ,    s.status                            as status                                                    \n"+
		 		             "        ,    isnull(r.blocking_session_id,0)     as BlockedBySPID                                          \n"+
		 		             "        ,    isnull(r.command,'')                as CurrentCommand                                            \n"+
		 		             "        ,    case when coalesce(r.database_id,0) = 0 then '' else db_name(r.database_id) end as DBName        \n"+
		 		             "        ,    s.program_name                       as ProgramName                                             \n"+           
		 		             "        ,    convert(nvarchar(20),r.wait_type)    as CurrentWaitType                                          \n"+
		 		             "        ,    coalesce(r.wait_time,0)              as CurrentWaitTime                                        \n"+
		 		             "        ,    r.last_wait_type                     as LastWaitType                                             \n"+
		 		             "        ,    convert(nvarchar(512),r.wait_resource) as LastWaitResource                                       \n"+
		 		             "        ,    r.open_transaction_count               as OpenTransactionCnt                                       \n"+
		 		             "        ,    s.cpu_time                            as CPUTime                                                 \n"+
		 		             "        ,    r.cpu_time                          as RequestCPUTime                                          \n"+
		 		             "        ,    s.reads                             as Reads                                                  \n"+               
		 		             "        ,    r.reads                             as RequestReads                                           \n"+
		 		             "        ,    s.writes                            as Writes                                                     \n"+
		 		             "        ,   \tr.writes                             as RequestWrites                                              \n"+
		 		             "        ,    s.logical_reads                     as LogicalReads                                           \n"+
		 		             "        ,    r.logical_reads                     as RequestLogicalReads                                    \n"+
		 		             "        ,    convert(int, s.reads+s.writes)      as PhysicalIO                                    \n"+               
		 		             "        ,    s.memory_usage                      as MemoryUsage                                             \n"+
		 		             "        ,    s.host_process_id                   as HostProcess                                              \n"+
		 		             "        ,    s.host_name                         as HostName                                               \n"+
		 		             "        ,    s.login_time                        as LoginTime                                                 \n"+
		 		             "        ,    s.last_request_start_time           as LastBatchTime                                            \n"+
		 		             "        ,    c.client_net_address                as NetAddress                                                \n"+
		 		             "        ,    c.net_transport                     as NetLibrary                                             \n"+
		 		             "        ,    0                                   as kpid                                                      \n"+
		 		             "        ,    case when r.request_id is not null                                                               \n"+
		 		             "                then N'Y'                                                                                     \n"+
		 		             "                else N'N'                                                                                     \n"+
		 		             "            end                                  as    Active                                               \n"+
		 		             "        ,    case when is_user_process = 0                                                                    \n"+              
		 		             "                then N'Y'                                                                                     \n"+
		 		             "                else N'N'                                                                                     \n"+
		 		             "            end                                  as SystemProcess                                           \n"+
		 		             "        ,   getdate()                            as CurrentServerTime                                         \n"+  
		 		             "        ,   r.plan_handle                        as PlanHandle                                                \n"+
		 		             "    from                                                                                                      \n"+
		 		             "        sys.dm_exec_sessions s with (readpast)                                                                \n"+
		 		             "        left join sys.dm_exec_connections c on c.most_recent_session_id = s.session_id                        \n"+
		 		             "        left join sys.dm_exec_requests r on s.session_id = r.session_id                                       \n"+
		 		             "        __ShowActiveSessionsOnly__                                                    \t\t\t\t\t\t \n",
		 		            
		 		            "__ShowActiveSessionsOnly__",
		 		            "Where S.STATUS != 'running'");
						
				}else if (value.equalsIgnoreCase("ALL")){
					
					// ALL replaces the placeholder with a blank, leaving no WHERE clause, so every
					// session row is returned, the monitoring session included.
					resultSql = StringUtil.replace(" select                                                                                                        \n"+
		 		             "            convert(nvarchar,s.session_id) + '.' + convert(nvarchar, coalesce(r.request_id, 0)) as SessionKey \n"+
		 		             "        ,    s.session_id                        as spid                                                      \n"+
		 		             "        ,    r.request_id                        as RequestId                                                 \n"+
		 		             "        ,    s.login_name                        as SQLUser                                                   \n"+
		 		             "        ,    coalesce(s.nt_user_name,'')         as NTUser                                                 \n"+
		 		             "        ,   coalesce(s.nt_domain ,'')            as NTDomain                                                  \n"+
		 		             "        ,    s.status                            as status                                                    \n"+
		 		             "        ,    isnull(r.blocking_session_id,0)     as BlockedBySPID                                          \n"+
		 		             "        ,    isnull(r.command,'')                as CurrentCommand                                            \n"+
		 		             "        ,    case when coalesce(r.database_id,0) = 0 then '' else db_name(r.database_id) end as DBName        \n"+
		 		             "        ,    s.program_name                       as ProgramName                                             \n"+           
		 		             "        ,    convert(nvarchar(20),r.wait_type)    as CurrentWaitType                                          \n"+
		 		             "        ,    coalesce(r.wait_time,0)              as CurrentWaitTime                                        \n"+
		 		             "        ,    r.last_wait_type                     as LastWaitType                                             \n"+
		 		             "        ,    convert(nvarchar(512),r.wait_resource) as LastWaitResource                                       \n"+
		 		             "        ,    r.open_transaction_count               as OpenTransactionCnt                                       \n"+
		 		             "        ,    s.cpu_time                            as CPUTime                                                 \n"+
		 		             "        ,    r.cpu_time                          as RequestCPUTime                                          \n"+
		 		             "        ,    s.reads                             as Reads                                                  \n"+               
		 		             "        ,    r.reads                             as RequestReads                                           \n"+
		 		             "        ,    s.writes                            as Writes                                                     \n"+
		 		             "        ,   \tr.writes                             as RequestWrites                                              \n"+
		 		             "        ,    s.logical_reads                     as LogicalReads                                           \n"+
		 		             "        ,    r.logical_reads                     as RequestLogicalReads                                    \n"+
		 		             "        ,    convert(int, s.reads+s.writes)      as PhysicalIO                                    \n"+               
		 		             "        ,    s.memory_usage                      as MemoryUsage                                             \n"+
		 		             "        ,    s.host_process_id                   as HostProcess                                              \n"+
		 		             "        ,    s.host_name                         as HostName                                               \n"+
		 		             "        ,    s.login_time                        as LoginTime                                                 \n"+
		 		             "        ,    s.last_request_start_time           as LastBatchTime                                            \n"+
		 		             "        ,    c.client_net_address                as NetAddress                                                \n"+
		 		             "        ,    c.net_transport                     as NetLibrary                                             \n"+
		 		             "        ,    0                                   as kpid                                                      \n"+
		 		             "        ,    case when r.request_id is not null                                                               \n"+
		 		             "                then N'Y'                                                                                     \n"+
		 		             "                else N'N'                                                                                     \n"+
		 		             "            end                                  as    Active                                               \n"+
		 		             "        ,    case when is_user_process = 0                                                                    \n"+              
		 		             "                then N'Y'                                                                                     \n"+
		 		             "                else N'N'                                                                                     \n"+
		 		             "            end                                  as SystemProcess                                           \n"+
		 		             "        ,   getdate()                            as CurrentServerTime                                         \n"+  
		 		             "        ,   r.plan_handle                        as PlanHandle                                                \n"+
		 		             "    from                                                                                                      \n"+
		 		             "        sys.dm_exec_sessions s with (readpast)                                                                \n"+
		 		             "        left join sys.dm_exec_connections c on c.most_recent_session_id = s.session_id                        \n"+
		 		             "        left join sys.dm_exec_requests r on s.session_id = r.session_id                                       \n"+
		 		             "        __ShowActiveSessionsOnly__                                                    \t\t\t\t\t\t \n",
		 		            
		 		            "__ShowActiveSessionsOnly__",
		 		            " ");	
					
				}
				
				// Each of the three texts is a complete SELECT with nothing left to bind, so it is
				// prepared and executed directly.
				PreparedStatement pstmt = conn.prepareStatement(resultSql);
				
				ResultSet rs = pstmt.executeQuery();

				// Unlike the 2000 path, no customBuild filter is applied here; filtering is done
				// entirely by the WHERE clause.
				resultSet.build(rs);
				
				rs.close();
				pstmt.close();
			}
			
		}catch (Exception e) {
		
			// Failures, including any thrown while choosing or running the SQL, are recorded on
			// the result only; nothing is logged here.
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
			
		}finally{
			
			// Same release pattern as getActiveSession: a null conn means borrowing the connection
			// failed.
			if (conn != null){
				
				try{
					
					conn.close();	
					
				}catch(Exception e){
					SQLServerInstanceDAO.logger.error(e,e);
				}
			}
		}
		
		return resultSet;
	}
	
	
	/**
	 * Fetches the most recent SQL text for the session id given as the SPID entry of literalMap
	 * and returns it as a one-row result through build. SQL Server 2000 needs up to three round
	 * trips: sysprocesses for the handle, fn_get_sql for the text, and DBCC INPUTBUFFER as a
	 * fallback; later versions read the text in one query.
	 */
	public static QuavilixSQLResultSet getSQLStatement(SQLServerInstance instance,Map<String,String> literalMap){
		
		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		resultSet.setSuccess(true);
		
		try {
			
			conn = SQLServerDBCPUtil.getConnection(instance.getName());

			if (instance.isSQLServer2000()){
				
				// SPID stays a string and is bound with setString, so the server converts it when
				// comparing with the spid column.
				String value = literalMap.get("SPID");
				
				PreparedStatement pstmt = conn.prepareStatement(	
						"SELECT sql_handle FROM master.dbo.sysprocesses WHERE spid = ?");
				
				pstmt.setString(1, value);
				
				ResultSet rs = pstmt.executeQuery();

				// Stays null when no row matches, which is how a missing session is detected
				// below.
				byte[] SQL_HANDLER = null;
				
				// sysprocesses can hold several rows for one spid when a session runs parallel
				// threads, so the loop keeps whichever row comes last.
				while(rs.next()){
					SQL_HANDLER = rs.getBytes("sql_handle");					
				}
				
				// A missing handle is raised as an exception so the catch block records it on the
				// result; for input 57 the stored stack trace text carries the message SPID:57 not
				// Found.
				if (SQL_HANDLER == null){
					throw new Exception("SPID:" + value + " not Found");
				}
				
				rs.close();
				pstmt.close();
				
				// fn_get_sql turns the binary handle from the first query into statement text, cut
				// to 4000 characters by the CONVERT to nvarchar(4000).
				pstmt = conn.prepareStatement(	
						"SELECT CONVERT(nvarchar(4000), text) AS sqlStatement FROM ::fn_get_sql(?)");
				
				// The handle is bound as raw bytes exactly as read, so no string conversion is
				// involved.
				pstmt.setBytes(1, SQL_HANDLER);
				rs = pstmt.executeQuery();
				
				String resultStatment = null;
				
				// Keeps the last row's text; it stays null when the function returns no rows,
				// which triggers the fallback below.
				while(rs.next()){
					resultStatment = rs.getString("sqlStatement");
				}
				
				rs.close();
				pstmt.close();
				
				// fall back to the input buffer when fn_get_sql returns nothing
				if (resultStatment == null){
					
					// The session id is written into the command text itself; trimming and
					// Integer.parseInt mean only a number reaches it, so input " 57 " gives dbcc
					// inputbuffer(57)WITH no_infomsgs, while 57a throws NumberFormatException,
					// which the catch records as a failure.
					CallableStatement cstmt = conn.prepareCall( 
							new StringBuffer().append("dbcc inputbuffer(").append(Integer.parseInt(value.trim())).append(")WITH no_infomsgs").toString());
					rs = cstmt.executeQuery();
					
					while(rs.next()){
						// EventInfo is the DBCC INPUTBUFFER output column that holds the last
						// statement sent by the session; the last row read is kept.
						resultStatment = rs.getString("EventInfo");
					}

					rs.close();
					cstmt.close();
				}
				
				// resultStatment may still be null here, in which case build writes a not-found
				// message instead of text.
				build(resultSet, resultStatment,value);
				
			}else{
				
				// On later versions a single query reads the text through the connection's
				// most_recent_sql_handle, so no fallback step is used.
				String value = literalMap.get("SPID");
				
				// The scalar subquery gives one SQL column per connection row; a session with no
				// connection returns no rows at all, and the column is null when the handle yields
				// no text.
				PreparedStatement pstmt = conn.prepareStatement(	
						"SELECT  (SELECT text FROM sys.dm_exec_sql_text(most_recent_sql_handle)) "+
						"AS SQL FROM   sys.dm_exec_connections WITH (readpast) WHERE  session_id = ?");
				
				pstmt.setString(1, value);
				
				ResultSet rs = pstmt.executeQuery();

				String resultStatment = null;
				
				// With several connection rows for the session, the last one's text is kept.
				while(rs.next()){
					resultStatment = rs.getString("SQL");
				}
				
				rs.close();
				pstmt.close();
				
				// Same hand-off as the 2000 path, with the raw SPID string used in any not-found
				// message.
				build(resultSet, resultStatment,value);
			}
			
		}catch (Exception e) {
		
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
			
		}finally{
			
			if (conn != null){
				
				try{
					
					conn.close();	
					
				}catch(Exception e){
					SQLServerInstanceDAO.logger.error(e,e);
				}
			}
		}
		
		return resultSet;
	}
	/**
	 * Wraps one statement string as a result with a single row and a single column named
	 * SQLStatement. The row is a map keyed by column number starting at 1, matching the one-entry
	 * column list set below.
	 */
	private static void build(
			QuavilixSQLResultSet resultSet,String resultStatment,String SPID){
		
		List<Map<Integer,String>> rows = new ArrayList<Map<Integer,String>>();
		
		// A TreeMap keeps column numbers in ascending order; with one entry only key 1 is used.
		Map<Integer,String> record = new TreeMap<Integer,String>();
		
		// Null or empty text, as judged by StringUtil.isEmpty, becomes a message naming the
		// session, so SPID 57 gives #SPID [ 57 ]: not found SQLText and the row always has a
		// value.
		record.put(1, StringUtil.isEmpty(resultStatment) ? 
				"#SPID [ "+ SPID + " ]: not found SQLText" : resultStatment);
		rows.add(record);
		
		resultSet.setRows(rows);
		
		List<String> customColName = new ArrayList<String>();
		
		customColName.add("SQLStatement");
		
		// The column count is taken from the list, so it is 1 and agrees with the single key in
		// the row map.
		resultSet.setColumnList(customColName);
		resultSet.setColumnCount(customColName.size());
	}
}
