/*
 * Collects liveness and performance figures from one SQL Server instance over a JDBC Connection
 * that the caller supplies and keeps open. Every method first rejects a null or closed connection,
 * then opens its own Statement, runs SQL and turns any failure into a log entry plus a return
 * value, so nothing is thrown to the caller. getResponseTime reports only whether a trivial query
 * succeeds, and setExecSPMonitor runs sp_monitor, which refreshes the spt_monitor row that the
 * built-in monitoring query reads into its SP_ columns. Both getInstanceMonitor overloads copy
 * every column of the result set into a SQLServerInstanceMonitorVO under the column's name. One
 * overload builds version-specific SQL; the other runs SQL given by the caller. The only shared
 * state is the static logger.
 */
package com.quavilix.sqlserver.agent.dao;

import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerInstanceMonitorVO;
import com.quavilix.sysmon.agent.util.Util;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Holds only static methods and no per-instance fields, so calls on different connections do not
 * share state through this class. The Connection passed in is never closed here and stays owned by
 * the caller. Each Statement, CallableStatement and ResultSet is created inside a single call and
 * is not kept after it.
 */
public class SQLServerInstanceMonitorDAO {

	/**
	 * Shared by all methods of the class. Every caught exception is written here at warn level
	 * instead of being rethrown, so the log is the only place the cause of a failure can be seen.
	 * Callers see just false, a fresh VO, a VO whose success flag is false, or, for
	 * setExecSPMonitor, nothing at all.
	 */
	static Logger logger = Logger.getLogger(SQLServerInstanceMonitorDAO.class);

	/**
	 * Checks that the instance answers on this connection by running select 1. It returns true
	 * only when the connection is non-null, reports itself open and the query executes without
	 * throwing. It returns false when the connection is null or closed, when isClosed itself
	 * throws, or when creating or running the statement fails. No duration is measured or
	 * returned, only the boolean outcome.
	 */
	public static boolean getResponseTime(Connection conn) {

		// Starts as true because, after the guard, the only path that turns it false is the catch
		// block below; a query that executes without error leaves it true.
		boolean result = true;

		try {
			// The null test comes first so that isClosed is never called on a null reference. Both
			// a missing and a closed connection give false without any round trip to the server.
			if (conn == null || conn.isClosed()) {
				return false;
			}
		} catch (SQLException e) {
			// isClosed can itself throw SQLException; that case is treated the same as a closed
			// connection and reported as false.
			logger.warn("SQLServer Connection Unvalid ", e);
			return false;
		}

		try {

			// A fresh Statement is made on every call and nothing is cached between probes, so
			// each call exercises statement creation as well as execution.
			Statement stmt = conn.createStatement();
			// select 1 reads no table, so success depends only on the connection and the server
			// answering. The single returned row is never read, because executeQuery returning
			// without an exception is the whole test.
			ResultSet rs = stmt.executeQuery("select 1");

			// The ResultSet is closed before the Statement that produced it, releasing the inner
			// resource first.
			rs.close();
			stmt.close();

		} catch (Exception e) {
			// Catching Exception rather than only SQLException means a runtime failure from the
			// driver also ends as false instead of reaching the caller.
			result = false;
			logger.warn(e, e);
		}

		// Single exit point for the query path: true after a clean round trip, false after any
		// exception in the try block above.
		return result;
	}

	/**
	 * Runs the system procedure sp_monitor for its side effect. sp_monitor stores the instance's
	 * current CPU, I/O, packet, connection and error totals, together with its run time, in
	 * master.dbo.spt_monitor. Subquery B of getInstanceMonitor reads that table into the SP_
	 * columns, so calling this first makes those columns describe the current moment rather than
	 * an earlier sp_monitor run. Nothing is returned and failures are only logged, so the caller
	 * cannot tell whether the refresh happened.
	 */
	public static void setExecSPMonitor(Connection conn, SQLServerInstance instInfo) {

		try {
			// Same guard as getResponseTime. With no return value, a null or closed connection is
			// skipped silently; a log entry appears only when isClosed throws.
			if (conn == null || conn.isClosed()) {
				return;
			}
		} catch (SQLException e) {
			logger.warn("SQLServer Connection Unvalid ", e);
			return;
		}

		try {

			// The procedure is called through prepareCall with plain EXEC text and no parameters,
			// so no input or output parameters need binding or registering.
			CallableStatement cstmt = conn.prepareCall("EXEC sp_monitor");
			// execute is used rather than executeQuery because only the procedure's effect on
			// spt_monitor matters here; the results it reports are never read.
			cstmt.execute();

			// Closing the statement discards the unread results of the procedure.
			cstmt.close();

		} catch (Exception e) {
			// The failure is logged and swallowed, so a following getInstanceMonitor call reads
			// whatever spt_monitor last held.
			logger.warn(e, e);
		}
	}

	/**
	 * Gathers one snapshot of instance-wide counters. It chooses one of two SQL texts by server
	 * version, puts the instance name into the counter object names, runs the query and stores
	 * every column of the returned row in the VO under its column name. A null or closed
	 * connection yields a new VO on which neither createDataMap nor setSuccess has been called. A
	 * failure after that point yields a VO with success false that still holds whatever was put
	 * before the exception. Success is set true only after the whole result set has been copied.
	 */
	public static SQLServerInstanceMonitorVO getInstanceMonitor(Connection conn, SQLServerInstance instInfo) {

		try {
			// The guard returns before instInfo is read, so a null instInfo only matters once the
			// connection is open. In that case it fails inside the try below and ends with success
			// false.
			if (conn == null || conn.isClosed()) {
				return new SQLServerInstanceMonitorVO();
			}
		} catch (SQLException e) {
			// An exception from isClosed is treated like a closed connection and returns a fresh
			// VO.
			logger.warn("SQLServer Connection Unvalid ", e);
			return new SQLServerInstanceMonitorVO();
		}

		// Created only once the connection passes the guard. From here on, this same VO is
		// returned whether the query succeeds or fails, and its success flag tells the two
		// outcomes apart.
		SQLServerInstanceMonitorVO result = new SQLServerInstanceMonitorVO();

		// One try covers building, running and copying. A missing view, a rejected statement, a
		// conversion error or a null instInfo therefore all end in the catch below, with success
		// false.
		try {

			// SQL Server 2000 reads sysperfinfo, later versions read the DMVs
			String sql = "";
			// Both SQL texts expose the same column aliases, so the copying loop and whatever
			// reads the VO need no version check. Each text cross-joins four derived tables: A for
			// counters, B for spt_monitor, C for processes and D for database sizes. A, C and D
			// are aggregates without GROUP BY and so return exactly one row each, which makes the
			// whole result one row per spt_monitor row. Every table is read WITH (NOLOCK), so the
			// snapshot neither waits on nor holds shared locks against the monitored workload.
			if (instInfo.isSQLServer2000()) {
				// Subquery A pivots counter rows into columns. Each SUM(CASE ...) adds a row's
				// value only when its lower-cased counter name matches, and adds 0 otherwise, so
				// the many matching rows collapse into one row with one column per alias. Rows
				// whose instance_name is _Total are excluded because that row already carries the
				// sum of the others. For example, suppose the Databases object reports log file(s)
				// size (kb) as 2048 for one database, 1024 for another and 3072 for _Total.
				// DB_LogTotalSizeKB is then 3072; keeping the _Total row would give 6144.
				sql = "SELECT * FROM (                                                                                                                                                                                                                        \n"
						+ "\tSELECT  SUM( CASE  WHEN LOWER(counter_name) = N'total pages'    THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheKB                                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'logins/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS GS_Login_Count                                                                                                             \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'free pages'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheFreeKB\t\t                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'database pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheDatabaseKB                                                                                                   \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'reserved pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReservedKB                                                                                                   \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'stolen pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheStolenKB                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheTargetKB                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  \tAS BM_BufferCacheRatio                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheRatioBase                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page life expectancy'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_PageLifeExpectancy                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheBase                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'       THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReads                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'checkpoint pages/sec'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_CheckpointPages                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lazy writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\t AS BM_LazyWrites                                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'readahead pages/sec'          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_ReadAheadPages                                                                                            \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page reads/sec'\t\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageReads                                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageWrites\t\t                                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page lookups/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageLookups\t\t                                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total server memory (kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TotalServerMemoryKB                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target server memory(kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TargetServerMemoryKB                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'connection memory (kb)'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryConnectionsKB                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock memory (kb)'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryLocksKB                                                                                                      \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'optimizer memory (kb)'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryOptimizerKB                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'granted workspace memory (kb)'THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemorySortHashKB                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'memory grants pending'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryPending                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'table lock escalations/sec'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableLockEscalation                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page splits/sec'\t          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageSplits                                                                                                    \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'pages allocated/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageAllocations                                                                                               \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page deallocations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageDeallocations                                                                                             \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'freeSpace scans/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_FreeSpaceScans                                                                                                \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'forwarded records/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_ForwardedRecords                                                                                            \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'skipped ghosted records/sec'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_SkippedGhostedRecords                                                                                      \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'batch requests/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLBatches                                                                                                       \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql compilations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLCompiles                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql re-compilations/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLReCompiles                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average latch wait time (ms)' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchAvgWaitTime                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'latch waits/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchWaits                                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total latch Wait Time (ms)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchTotWaits                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDead                                                                                          \n"
						+ "          ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio base'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatioBase                                               \t\t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatio                                                        \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache object counts'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheObjectCnt                                                       \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache pages'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_Cachekb                                                                    \t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache objects in use'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheUseCount                                                       \t\t\t\t\t\t\t\t\t\n"
						+ "          ,SUM( CASE  WHEN LOWER(counter_name) = N'lock requests/sec'\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockRequest                                                       \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock timeouts/sec'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTimeout                                                        \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaitTime                                                       \t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock waits/sec'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaits                                                             \t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDeadlockCnt                                                     \t \t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockAvgWaitTime                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'full scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableFullScan                                                               \t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'range scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableRangeScan                                                               \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'user connections'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_UserConnections                                                               \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions'      \t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_Transactions                                                               \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'processes blocked'      \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_TProcessesBlocked                                                               \n"
						+ "\t \t   ,SUM( CASE  WHEN LOWER(counter_name) = N'data file(s) size (kb)' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_TotalSizeKB                  \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) size (kb)'  \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogTotalSizeKB               \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) used size (kb)'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogUseSizeKB       \t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'active transactions'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_ActiveTransactions      \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_Transactions    \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log cache reads/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogCacheRead            \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy rows/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyRows   \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy throughput/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyThroughput \t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flushes/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlush          \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush waits/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWait            \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush wait time'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWaitTime           \n"
						+ "\tFROM  master.dbo.sysperfinfo  WITH (NOLOCK )                                                                                                                                                                                               \n"
						+ "\tWHERE object_name                                                                                                                                                                                                                     \n"
						+ "\t\tIN (N'__INSTANCE_NAME__:Access Methods',                                                                                                                                                                                                 \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Buffer Manager',                                                                                                                                                                                                    \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Cache Manager',                                                                                                                                                                                                        \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Memory Manager',                                                                                                                                                                                                    \n"
						+ "\t\t\tN'__INSTANCE_NAME__:General Statistics',                                                                                                                                                                                                \n"
						+ "\t\t\tN'__INSTANCE_NAME__:SQL Statistics',                                                                                                                                                                                                    \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Locks',                                                                                                                                                                                                             \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Databases',                                                                                                                                                                                                             \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Latches')                                                                                                                                                                                                           \n"
						+ "        AND instance_name <> '_Total'                                                                                                                                                                                                  \n"
						+ "   ) A , (                                                                                                                                                                                                                             \n"
						+ "    SELECT LASTRUN AS \tSP_LastRun                                                                                                                                                                                                   \n"
						+ "\t\t , CPU_BUSY AS \tSP_CPU_Busy                                                                                                                                                                                                         \n"
						+ "\t\t , IO_BUSY AS \tSP_IO_Busy                                                                                                                                                                                                           \n"
						+ "\t\t , IDLE AS \t\tSP_Idle                                                                                                                                                                                                                 \n"
						+ "\t\t , PACK_RECEIVED AS SP_Pack_Received                                                                                                                                                                                               \n"
						+ "\t\t , PACK_SENT AS \tSP_Pack_Sent                                                                                                                                                                                                       \n"
						+ "\t\t , CONNECTIONS AS \tSP_Connections                                                                                                                                                                                                   \n"
						+ "\t\t , PACK_ERRORS AS\tSP_Pack_Errors                                                                                                                                                                                                   \n"
						+ "\t\t , TOTAL_READ AS \tSP_Total_Read                                                                                                                                                                                                     \n"
						+ "\t\t , TOTAL_WRITE AS \tSP_Total_Write                                                                                                                                                                                                   \n"
						+ "\t\t , TOTAL_ERRORS AS \tSP_Total_Errors                                                                                                                                                                                                 \n"
						+ "\tFROM MASTER.DBO.SPT_MONITOR  WITH (NOLOCK )                                                                                                                                                                                                        \n"
						+ "    )B,(                                                                                                                                                                                                                              \n"
						+ " SELECT count(distinct(spid))                                                  AS PS_Total  --전체프로세스          \n"
						+ "       , count(distinct(spid)) - count(distinct case when net_address <> ''                                   \n"
						+ "               and program_name not like N'SQLAgent - %'                                                      \n"
						+ "                   then spid else null end)                                    AS PS_SystemLogin  -- 시스템프로세스  \n"
						+ "       ,count(distinct case when net_address <> ''                                                            \n"
						+ "               and program_name not like N'SQLAgent - %'                                                      \n"
						+ "                   then spid else null end)                                    AS PS_UserLogin  -- 사용자 프로세스   \n"
						+ "       ,count(distinct case when                                                                              \n"
						+ "        (upper(status) =N'RUNNABLE' or blocked > 0 or upper(cmd) like N'WAITFOR%')                            \n"
						+ "          then spid else null end)                                             AS PS_Active  --실행중인프로세스       \n"
						+ "       , (select  count(distinct(p1.spid))                                                                    \n"
						+ "                from master.dbo.sysprocesses p1                                                               \n"
						+ "                where blocked = 0                                                                             \n"
						+ "                and exists (select 1                                                                          \n"
						+ "                                from master.dbo.sysprocesses p2                                               \n"
						+ "                        where p2.blocked = p1.spid                                                            \n"
						+ "                        ))                                                     AS PS_Blocking --블락킹하고 있는 프로세스 \n"
						+ "       , count(distinct case when blocked <> 0 then spid else null end)        AS PS_Block \t --기다리는 프로세스        \n"
						+ "       , count(distinct case when hostname <> '' --  Non system processes                                     \n"
						+ "                        and program_name not like N'SQLAgent - %'                                             \n"
						+ "                        then hostname else ' ' end) - 1                        AS PS_Hosts   -- 사용자 머신        \n"
						+ " FROM MASTER.DBO.SYSPROCESSES WITH (NOLOCK )                                                                  \n"
						+ ")C,(  SELECT SUM( CONVERT(bigint,(FILEPROPERTY(DB_FILE.name, 'SpaceUsed') / 128.0 ) ) ) AS DB_UseSizeMB \t\t\t \n"
						+ " , ( select count(name) AS DB_Count from master.dbo.sysdatabases ) AS DB_TotalCount \t     \n"
						+ " FROM master.dbo.sysdatabases DB WITH (NOLOCK ) , master.dbo.sysfiles DB_FILE  WITH (NOLOCK )\t \n" + " WHERE                                                       \n"
						+ "\tDB.name = DB_FILE.name                                   \n" + ") D                                                                       \n";

			} else {

				// This text differs from the 2000 one in its sources. The CM_ cache counters come
				// from the Plan Cache object instead of Cache Manager, processes come from
				// sys.sysprocesses, and databases come from sys.databases and sys.sysdatabases. In
				// D, FILEPROPERTY with SpaceUsed returns 8 KB pages, so dividing by 128.0 converts
				// to megabytes before the bigint conversion and the sum. A file using 12800 pages
				// contributes 100 MB.
				sql = "SELECT * FROM (                                                                                                                                                                                                                        \n"
						+ "\tSELECT  SUM( CASE  WHEN LOWER(counter_name) = N'total pages'    THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheKB                                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'logins/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS GS_Login_Count                                                                                                             \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'free pages'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheFreeKB\t\t                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'database pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheDatabaseKB                                                                                                   \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'reserved pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReservedKB                                                                                                   \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'stolen pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheStolenKB                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheTargetKB                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  \tAS BM_BufferCacheRatio                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheRatioBase                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page life expectancy'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_PageLifeExpectancy                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheBase                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'       THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReads                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'checkpoint pages/sec'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_CheckpointPages                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lazy writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\t AS BM_LazyWrites                                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'readahead pages/sec'          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_ReadAheadPages                                                                                            \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page reads/sec'\t\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageReads                                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageWrites\t\t                                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page lookups/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageLookups\t\t                                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total server memory (kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TotalServerMemoryKB                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target server memory (kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TargetServerMemoryKB                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'connection memory (kb)'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryConnectionsKB                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock memory (kb)'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryLocksKB                                                                                                      \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'optimizer memory (kb)'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryOptimizerKB                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'granted workspace memory (kb)'THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemorySortHashKB                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'memory grants pending'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryPending                                                                                           \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'table lock escalations/sec'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableLockEscalation                                                                                        \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page splits/sec'\t          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageSplits                                                                                                    \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'pages allocated/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageAllocations                                                                                               \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page deallocations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageDeallocations                                                                                             \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'freeSpace scans/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_FreeSpaceScans                                                                                                \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'forwarded records/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_ForwardedRecords                                                                                            \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'skipped ghosted records/sec'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_SkippedGhostedRecords                                                                                      \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'batch requests/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLBatches                                                                                                       \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql compilations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLCompiles                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql re-compilations/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLReCompiles                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average latch wait time (ms)' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchAvgWaitTime                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'latch waits/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchWaits                                                                                                          \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total latch Wait Time (ms)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchTotWaits                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDead                                                                                          \n"
						+ "          ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio base'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatioBase                                               \t\t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatio                                                        \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache object counts'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheObjectCnt                                                       \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache pages'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_Cachekb                                                                    \t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache objects in use'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheUseCount                                                       \t\t\t\t\t\t\t\t\t\n"
						+ "          ,SUM( CASE  WHEN LOWER(counter_name) = N'lock requests/sec'\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockRequest                                                       \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock timeouts/sec'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTimeout                                                        \t\t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaitTime                                                       \t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock waits/sec'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaits                                                             \t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDeadlockCnt                                                     \t \t\t\t\t\t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockAvgWaitTime                                                                                                     \n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'full scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableFullScan                                                               \t\t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'range scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableRangeScan                                                               \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'user connections'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_UserConnections                                                               \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions'      \t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_Transactions                                                               \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'processes blocked'      \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_TProcessesBlocked                                                               \n"
						+ "\t \t   ,SUM( CASE  WHEN LOWER(counter_name) = N'data file(s) size (kb)' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_TotalSizeKB                  \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) size (kb)'  \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogTotalSizeKB               \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) used size (kb)'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogUseSizeKB       \t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'active transactions'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_ActiveTransactions      \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_Transactions    \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log cache reads/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogCacheRead            \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy rows/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyRows   \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy throughput/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyThroughput \t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flushes/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlush          \t\t\t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush waits/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWait            \t\n"
						+ "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush wait time'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWaitTime           \n"
						+ "\tFROM  sys.dm_os_performance_counters  WITH (NOLOCK )                                                                                                                                                                                                \n"
						+ "\tWHERE object_name                                                                                                                                                                                                                     \n"
						+ "\t\tIN (N'__INSTANCE_NAME__:Access Methods',                                                                                                                                                                                                 \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Buffer Manager',                                                                                                                                                                                                    \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Plan Cache',                                                                                                                                                                                                        \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Memory Manager',                                                                                                                                                                                                    \n"
						+ "\t\t\tN'__INSTANCE_NAME__:General Statistics',                                                                                                                                                                                                \n"
						+ "\t\t\tN'__INSTANCE_NAME__:SQL Statistics',                                                                                                                                                                                                    \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Locks',                                                                                                                                                                                                             \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Databases',                                                                                                                                                                                                             \n"
						+ "\t\t\tN'__INSTANCE_NAME__:Latches')                                                                                                                                                                                                           \n"
						+ "        AND instance_name <> '_Total'                                                                                                                                                                                                  \n"
						+ "   ) A , (                                                                                                                                                                                                                             \n"
						+ "    SELECT LASTRUN AS \tSP_LastRun                                                                                                                                                                                                   \n"
						+ "\t\t , CPU_BUSY AS \tSP_CPU_Busy                                                                                                                                                                                                         \n"
						+ "\t\t , IO_BUSY AS \tSP_IO_Busy                                                                                                                                                                                                           \n"
						+ "\t\t , IDLE AS \t\tSP_Idle                                                                                                                                                                                                                 \n"
						+ "\t\t , PACK_RECEIVED AS SP_Pack_Received                                                                                                                                                                                               \n"
						+ "\t\t , PACK_SENT AS \tSP_Pack_Sent                                                                                                                                                                                                       \n"
						+ "\t\t , CONNECTIONS AS \tSP_Connections                                                                                                                                                                                                   \n"
						+ "\t\t , PACK_ERRORS AS\tSP_Pack_Errors                                                                                                                                                                                                   \n"
						+ "\t\t , TOTAL_READ AS \tSP_Total_Read                                                                                                                                                                                                     \n"
						+ "\t\t , TOTAL_WRITE AS \tSP_Total_Write                                                                                                                                                                                                   \n"
						+ "\t\t , TOTAL_ERRORS AS \tSP_Total_Errors                                                                                                                                                                                               \n"
						+ "\tFROM MASTER.DBO.SPT_MONITOR  WITH (NOLOCK )                                                                                                                                                                                                        \n"
						+ "    )B,(                                                                                                                                                                                                                              \n"
						+ " SELECT count(distinct(spid))                                                  AS PS_Total  --전체프로세스          \n"
						+ "       , count(distinct(spid)) - count(distinct case when net_address <> ''                                   \n"
						+ "               and program_name not like N'SQLAgent - %'                                                      \n"
						+ "                   then spid else null end)                                    AS PS_SystemLogin  -- 시스템프로세스  \n"
						+ "       ,count(distinct case when net_address <> ''                                                            \n"
						+ "               and program_name not like N'SQLAgent - %'                                                      \n"
						+ "                   then spid else null end)                                    AS PS_UserLogin  -- 사용자 프로세스   \n"
						+ "       ,count(distinct case when                                                                              \n"
						+ "        (upper(status) =N'RUNNABLE' or blocked > 0 or upper(cmd) like N'WAITFOR%')                            \n"
						+ "          then spid else null end)                                             AS PS_Active --실행중인프로세스        \n"
						+ "       , (select  count(distinct(p1.spid))                                                                    \n"
						+ "                from master.dbo.sysprocesses p1                                                               \n"
						+ "                where blocked = 0                                                                             \n"
						+ "                and exists (select 1                                                                          \n"
						+ "                                from master.dbo.sysprocesses p2                                               \n"
						+ "                        where p2.blocked = p1.spid                                                            \n"
						+ "                        ))                                                     AS PS_Blocking --블락킹하고 있는 프로세스 \n"
						+ "       , count(distinct case when blocked <> 0 then spid else null end)        AS PS_Block --기다리는 프로세스        \n"
						+ "       , count(distinct case when hostname <> '' --  Non system processes                                     \n"
						+ "                        and program_name not like N'SQLAgent - %'                                             \n"
						+ "                        then hostname else ' ' end) - 1                        AS PS_Hosts   -- 사용자 머신        \n"
						+ " FROM  sys.sysprocesses WITH (NOLOCK )                                                                        \n"
						+ ")C," + "( SELECT                                                                          \n"
						+ "SUM( CONVERT(bigint,(FILEPROPERTY(DB_FILE.name, 'SpaceUsed') / 128.0 ) ) ) AS DB_UseSizeMB  \n"
						+ ", ( select count(name) AS DB_Count from sys.sysdatabases )  AS DB_TotalCount    \n"
						+ "FROM sys.databases DB WITH (NOLOCK ) , dbo.sysfiles DB_FILE  WITH (NOLOCK )     \n"
						+ " WHERE                                                       \n"
						+ "\tDB.name = DB_FILE.name                                   \n"
						+ ") D  ";
			}
			// Every counter object name in the IN list carries the __INSTANCE_NAME__ placeholder,
			// so A only finds rows once that placeholder becomes the prefix returned by
			// getInstanceName. If the prefix matches no object, SUM over no rows gives NULL. Every
			// A column then comes back as a null BigDecimal, while B, C and D are still filled.
			sql = Util.replace(sql, "__INSTANCE_NAME__", instInfo.getInstanceName());

			// A plain Statement is enough because the instance name is already part of the SQL
			// text and no parameters are bound.
			Statement stmt = conn.createStatement();
			// In C, PS_UserLogin counts sessions that have a network address and whose program is
			// not SQL Agent, and PS_SystemLogin is the rest of PS_Total. PS_Blocking counts
			// sessions that block others while not blocked themselves, and PS_Block counts blocked
			// sessions. If 51 blocks 52 and 52 blocks 53, PS_Blocking is 1 (only 51) and PS_Block
			// is 2 (52 and 53). PS_Hosts maps non-user rows to a single space and subtracts 1 for
			// it, so hosts A and B plus system rows give 3 minus 1, which is 2.
			ResultSet rs = stmt.executeQuery(sql);

			// Metadata is taken once before the loop; its column names become the keys under which
			// values are stored in the VO.
			ResultSetMetaData rsmd = rs.getMetaData();

			// Called only after executeQuery has returned. The early returns above therefore hand
			// back a VO on which this was never called, while a failure during copying leaves a
			// partly filled map.
			result.createDataMap();

			// Normally exactly one row arrives because of the cross join above. If spt_monitor
			// held more rows, every column would be put once per row, with later rows put after
			// earlier ones under the same names.
			while (rs.next()) {
				// JDBC columns are 1-based, hence the loop runs from 1 to getColumnCount
				// inclusive.
				for (int iter = 1; iter <= rsmd.getColumnCount(); iter++) {
					String value = rsmd.getColumnName(iter);
					// SP_LastRun comes from the LASTRUN datetime of spt_monitor, so columns whose
					// name begins with SP_LastRun are read as a timestamp rather than as a number.
					if (value.startsWith("SP_LastRun")) {
						// The timestamp becomes milliseconds since the epoch wrapped in a
						// BigDecimal, so every value in the map has the same type; a time one
						// second past the epoch is stored as 1000. A NULL LASTRUN gives a null
						// Timestamp. Its getTime then throws, which sends the method to the catch
						// with success false.
						result.put(rsmd.getColumnName(iter), new BigDecimal(rs.getTimestamp(iter).getTime()));
					} else {
						// All other columns are stored as raw counter values. Fraction counters
						// need their base column to give a percentage: BM_BufferCacheRatio 950
						// with BM_BufferCacheRatioBase 1000 means 95 percent. The per-second
						// counters read from these views are running totals, so a rate needs two
						// snapshots. For example, SS_SQLBatches going from 10000 to 10600 over 60
						// seconds is 10 per second. A SQL NULL, such as the result of an empty
						// SUM, is stored as null.
						result.put(value, rs.getBigDecimal(iter));
					}
				}
			}

			// Reached only after every row and column has been copied, so true means the whole
			// snapshot was stored.
			result.setSuccess(true);

			// The result set is closed before its statement; the connection itself stays open for
			// the caller.
			rs.close();
			stmt.close();

		} catch (Exception e) {
			// Any failure, from a missing view to a conversion error, is logged with its stack
			// trace, since the exception is passed both as the message and as the throwable.
			logger.warn(e, e);
			// success false marks the snapshot as unusable. Values put before the failure may
			// still be in the map.
			result.setSuccess(false);
		}

		return result;
	}

	/**
	 * Runs caller-supplied SQL and copies its result exactly as the version-specific overload
	 * does. Every column of every row is put under its column name as a BigDecimal, and columns
	 * whose names start with SP_LastRun are converted from a timestamp to epoch milliseconds. No
	 * placeholder is replaced, so any __INSTANCE_NAME__ in the text stays as written. Every column
	 * must be readable through getBigDecimal or getTimestamp, otherwise the VO comes back with
	 * success false.
	 */
	public static SQLServerInstanceMonitorVO getInstanceMonitor(Connection conn, SQLServerInstance instInfo,
			String sql) {

		try {
			// Same connection guard as the other overload: a null or closed connection, or a
			// throwing isClosed, returns a new VO on which neither createDataMap nor setSuccess
			// has been called.
			if (conn == null || conn.isClosed()) {
				return new SQLServerInstanceMonitorVO();
			}
		} catch (SQLException e) {
			logger.warn("SQLServer Connection Unvalid ", e);
			return new SQLServerInstanceMonitorVO();
		}

		SQLServerInstanceMonitorVO result = new SQLServerInstanceMonitorVO();

		try {

			// The SQL reaches executeQuery unchanged, so it must produce a result set. A statement
			// that returns only an update count makes executeQuery throw, and the call ends with
			// success false.
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(sql);

			// Column names from the metadata become the map keys, so the aliases in the caller's
			// SQL decide how values are named in the VO.
			ResultSetMetaData rsmd = rs.getMetaData();

			result.createDataMap();

			// A multi-row result is not kept row by row; each row puts its values under the same
			// column names again.
			while (rs.next()) {
				for (int iter = 1; iter <= rsmd.getColumnCount(); iter++) {
					String value = rsmd.getColumnName(iter);
					// A caller query that wants a datetime stored must alias it with a name
					// beginning with SP_LastRun; any other column goes through getBigDecimal.
					if (value.startsWith("SP_LastRun")) {
						result.put(rsmd.getColumnName(iter), new BigDecimal(rs.getTimestamp(iter).getTime()));
					} else {
						// A SQL NULL in the column is stored as a null BigDecimal.
						result.put(value, rs.getBigDecimal(iter));
					}
				}
			}

			// Set only after the whole result has been copied, matching the other overload.
			result.setSuccess(true);

			// The result set is closed before its statement, in reverse order of opening.
			rs.close();
			stmt.close();

		} catch (Exception e) {
			// Errors in the caller's SQL show up only in the log. The returned VO carries just the
			// false flag and any values put before the failure.
			logger.warn(e, e);
			result.setSuccess(false);
		}
		return result;
	}

}
