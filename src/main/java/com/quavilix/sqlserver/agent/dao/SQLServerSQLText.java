/*
 * Holds, as Java string constants with no methods or state, the SQL Server statements a monitoring
 * agent sends: latch and memory-clerk statistics, process and blocking counts, server properties
 * and CPU info, configuration options, one-row performance snapshots, drive free space,
 * per-database file usage, table sizes, session lists and Agent job history. Many statements come
 * in pairs that differ mainly in catalog, master.dbo.sys* tables versus sys.* views and DMVs, so
 * each runs only on servers that expose the objects it names. Tokens such as __TABLE__,
 * __INSTANCE_NAME__, __DBNAME__ and __ShowActiveSessionsOnly__ are plain text to Java and must be
 * replaced before execution, while FROM_SQL2005_DB_SESSION_SQLSTATEMENT takes a JDBC ? parameter
 * instead.
 */
package com.quavilix.sqlserver.agent.dao;

/**
 * SQL text constants used by the SQL Server agent DAO layer.
 */

public class SQLServerSQLText 
{
	
	// Create SQLServer pslatch stat   
	public static final String LATCH_STAT =         
	"SELECT * FROM sys.dm_os_latch_stats ORDER BY waiting_requests_count DESC" ;
	
	
	// Creat SQLServer Process information
	public static final String SQL_PROCESS = 
	"SELECT Count(loginame)              AS SystemLogins,  \n" +
	"       (SELECT Count(loginame)                        \n" +
	"        FROM   __TABLE__                              \n" +
	"        WHERE  hostname != '')      AS UserLogins,    \n" +
	"       (SELECT Count(*)                               \n" +
	"        FROM   __TABLE__)    AS Total,                \n" +
	"       (SELECT Count(*)                               \n" +
	"        FROM   __TABLE__                              \n" +
	"        WHERE  status = 'running')  AS Active,        \n" +
	"       (SELECT Count(*)                               \n" +
	"        FROM   __TABLE__                              \n" +
	"        WHERE  blocked != 0)        AS Blocked,       \n" +
	"       (SELECT Count(DISTINCT hostname)               \n" +
	"        FROM   __TABLE__                              \n" +
	"        WHERE  hostname != '')      AS Hosts          \n" +
	"FROM   __TABLE__                                      \n" +
	"WHERE  loginame = 'sa' AND hostname = ''              \n" ;
	
	
	// Creat SQL blocking information
	public static final String SQL_BLOCKING = 
			
			" SELECT spid, blocked" + 
			" from __TABLE__ where" +
			" blocked > 0" ;
	
    // Create SQL Mssql SQL v2000 Memory information
	public static final String SQL_MEMORY_V2000 = 
			
			"DBCC MEMORYSTATUS" ;
	
	// Create SQL Mssql SQL v2005  Memory information
	public static final String SQL_MEMORY_V2005 = 
			
			" SELECT type,                         \n" +
		    "       NAME,                         \n" +
		    "       memory_node_id,               \n" +
		    "       single_pages_kb,              \n" +
		    "       multi_pages_kb,               \n" +
		    "       virtual_memory_reserved_kb,   \n" +
		    "       virtual_memory_committed_kb,  \n" +
		    "       awe_allocated_kb,             \n" +
		    "       shared_memory_reserved_kb,    \n" +
		    "       shared_memory_committed_kb,   \n" +
		    "       page_size_bytes               \n" +
		    "FROM   sys.dm_os_memory_clerks       \n" ;
	
	
	/**
	 * Same memory-clerk listing as SQL_MEMORY_V2005, for servers whose sys.dm_os_memory_clerks has
	 * one pages_kb column in place of single_pages_kb and multi_pages_kb and calls the page size
	 * column page_size_in_bytes instead of page_size_bytes. The result therefore has 10 columns
	 * instead of 11, so code reading it by position or by name must match the variant it ran. Each
	 * row is one clerk on one memory node, with no aggregation and no ORDER BY, so totals are left
	 * to the reader: two nodes of the same clerk type at 4096 and 2048 pages_kb make 6144 KB.
	 */
	public static final String SQL_MEMORY_V2014 = 
			
			" SELECT type,                         \n" +
		    "       NAME,                         \n" +
		    "       memory_node_id,               \n" +
		    "       pages_kb,                     \n" +
		    "       virtual_memory_reserved_kb,   \n" +
		    "       virtual_memory_committed_kb,  \n" +
		    "       awe_allocated_kb,             \n" +
		    "       shared_memory_reserved_kb,    \n" +
		    "       shared_memory_committed_kb,   \n" +
		    "       page_size_in_bytes            \n" +
		    "FROM   sys.dm_os_memory_clerks       \n" ;
	
	

	// Create Database stats information
	public static final String DB_INFO_COMMON =   
     " SELECT CONVERT(NVARCHAR, Serverproperty('productversion')) AS VERSION,     \n" +
     "       CONVERT(NVARCHAR, Serverproperty('productlevel'))   AS SERVICEPACK,  \n" +
 	 "       CONVERT(NVARCHAR, Serverproperty('edition'))        AS EDITION,      \n" +
 	 "       CONVERT(NVARCHAR, Serverproperty('MachineName'))    AS HOSTNAME,     \n" +
 	 "       CONVERT(NVARCHAR, Serverproperty('ServerName'))     AS SERVERNAME,   \n" +
	 "       CONVERT(NVARCHAR, Serverproperty('instanceName'))   AS INSTANCE_NAME, \n" +
	 "       CONVERT(NVARCHAR, Serverproperty('processid'))      AS PID, \n" +
 	 "       CONVERT(NVARCHAR, Serverproperty('IsClustered'))    AS CLUSTER       \n";
		
	/**
	 * Returns exactly one row from sys.dm_os_sys_info: the logical CPU count, the millisecond tick
	 * counter and the hyperthread ratio. The same SELECT is embedded as derived table A in
	 * DB_INFO_V2005, which cross joins it with the SERVERPROPERTY row B, so a column added or
	 * renamed here has to be mirrored there to keep both results alike. DB_INFO_COMMON holds the
	 * SERVERPROPERTY half on its own and also returns PID, which DB_INFO_V2005 does not carry.
	 */
	public static final String DB_CPU_INFO = 
		" SELECT CPU_COUNT                                                           \n" +
		"     , MS_TICKS                                                             \n" +
		"     , HYPERTHREAD_RATIO                                                    \n" +
		"  FROM SYS.DM_OS_SYS_INFO WITH (NOLOCK )                                    \n" ;
	
	
	// v2005 Create Database stats information
	public static final String DB_INFO_V2005 =  
	    " SELECT * FROM                                                               \n" +  
		" (                                                                           \n" +
		" SELECT CPU_COUNT                                                           \n" +
		"     , MS_TICKS                                                             \n" +
		"     , HYPERTHREAD_RATIO                                                    \n" +
		"  FROM SYS.DM_OS_SYS_INFO WITH (NOLOCK )                                    \n" +
		" ) A,                                                                       \n" +
		" (                                                                          \n" +
	    " SELECT CONVERT(NVARCHAR, Serverproperty('productversion')) AS VERSION,     \n" +
	    "       CONVERT(NVARCHAR, Serverproperty('productlevel'))   AS SERVICEPACK,  \n" +
	    "       CONVERT(NVARCHAR, Serverproperty('edition'))        AS EDITION,      \n" +
	    "       CONVERT(NVARCHAR, Serverproperty('MachineName'))    AS HOSTNAME,     \n" +
	    "       CONVERT(NVARCHAR, Serverproperty('ServerName'))     AS SERVERNAME,   \n" +
		"       CONVERT(NVARCHAR, Serverproperty('instanceName'))   AS INSTANCE_NAME, \n" +
	    "       CONVERT(NVARCHAR, Serverproperty('IsClustered'))    AS CLUSTER       \n" +
	    ")B                                                                          \n";
	
	
	// SQL Server Parameter SQL Query (sys.configurations)
	public static final String DB_PARAMER =         
		"SELECT name,                                                                     \n" +
		"\t   CONVERT(NVARCHAR,c.minimum) AS MIN,                                          \n" +
		"\t   CONVERT(NVARCHAR,c.maximum) AS MAX,                                          \n" +
		"\t   CONVERT(NVARCHAR,c.VALUE) AS CONF_VALUE,                                     \n" +
		"\t   CONVERT(NVARCHAR,c.value_in_use) AS SET_VALUE,                               \n" +
		"    CASE WHEN c.is_dynamic = 1 THEN 'Immediate' ELSE 'Restart' END Modifiable  , \n" + 
		"    DESCRIPTION \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n" +
		"FROM sys.configurations c  WITH (NOLOCK )                                        \n";
		
	/**
	 * Reads master.dbo.spt_monitor, whose single row holds the cumulative CPU, I/O, idle, packet,
	 * connection and disk counters recorded at LASTRUN, under their raw column names. The values
	 * are running totals, so a rate needs two samples: CPU_BUSY readings of 1200 and then 1500
	 * mean 300 units of busy time between the two snapshots. DB_PERF_V2000 and DB_PERF_V2005 read
	 * the same table as their derived table B but give every column an SP_ prefix, so readers of
	 * those results look for SP_CPU_Busy rather than CPU_BUSY.
	 */
	public static final String DB_PERF = 
		" SELECT LASTRUN                \n" +
		"     , CPU_BUSY               \n" +
		"     , IO_BUSY                \n" +
		"     , IDLE                   \n" +
		"     , PACK_RECEIVED          \n" +
		"     , PACK_SENT              \n" +
		"     , CONNECTIONS            \n" +
		"     , PACK_ERRORS            \n" +
		"     , TOTAL_READ             \n" +
		"     , TOTAL_WRITE            \n" +
		"     , TOTAL_ERRORS           \n" +
		"  FROM MASTER.DBO.SPT_MONITOR \n" ;
		
	/**
	 * Lists processes from sys.sysprocesses with the process each is waiting on and the text of
	 * its current batch, taken from sys.dm_exec_sql_text through CROSS APPLY. CROSS APPLY drops
	 * every process for which the function returns no row, so a process whose handle yields no
	 * text is left out, whereas the OUTER APPLY in FROM_SQL2005_ACTIVE_SESSION keeps such rows. No
	 * WHERE clause limits the rows to blocked processes: BLOCKINGSPID is 0 for a process that
	 * waits on nobody, so spid 60 with BLOCKINGSPID 55 means 60 waits on 55, and spid 55 with 0
	 * heads that chain.
	 */
	public static final String LOCKED_PROCESSES = 
		" SELECT S.SPID                                                                         \n" +
		"     , BLOCKINGSPID = S.BLOCKED                                                       \n" +
	    "     , DEFINITION = CAST (TEXT AS VARCHAR (MAX ) )                                    \n" +
		"FROM SYS.SYSPROCESSES S WITH (NOLOCK ) CROSS APPLY SYS.DM_EXEC_SQL_TEXT (SQL_HANDLE ) \n" ;

	//   Mssql SQL  Disk Size 정보
	public static final String DB_USED_DISK_V2005  = 
			"EXEC master.sys.xp_fixeddrives" ;
	 
	/**
	 * Older-catalog form of DB_USED_DISK_V2005: both run the extended procedure xp_fixeddrives,
	 * which returns one row per fixed drive with its letter and free space in MB, but this one
	 * names it through the master.dbo schema and the other through master.sys. Only free space
	 * comes back, so a drive showing 51200 in the free column has 50 GB free, and a used or total
	 * figure for that drive has to come from another source.
	 */
	public static final String DB_USED_DISK_V2000  = 
			"EXEC master.dbo.xp_fixeddrives" ;
	
	// SQLServer V2005 Database Perfomance 성능
	public static final String DB_PERF_V2005  = 
			
			/** DB Perfomance Data Query **/
			
			"SELECT * FROM (                                                                                                                                                                                                                        \n" +
			"\tSELECT  SUM( CASE  WHEN LOWER(counter_name) = N'total pages'    THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheKB                                                                                                        \n" + //Buffer Manager :  Total pages 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'logins/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS GS_Login_Count                                                                                                             \n" + //General Statistics : Logins/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'free pages'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheFreeKB\t\t                                                                                                     \n" + //Buffer Manager : Free pages
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'database pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheDatabaseKB                                                                                                   \n" + //Buffer Manager : Database pages		
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'reserved pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReservedKB                                                                                                   \n" + //Buffer Manager : Reserved pages		
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'stolen pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheStolenKB                                                                                                     \n" + //Buffer Manager : Stolen pages
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheTargetKB                                                                                                     \n" + //Buffer Manager : Target pages
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  \tAS BM_BufferCacheRatio                                                                                                     \n" + //Buffer Manager : Buffer cache hit ratio
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheRatioBase                                                                                                     \n" + //Buffer Manager : Buffer cache hit ratio base
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page life expectancy'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_PageLifeExpectancy                                                                                        \n" + //Buffer Manager : Page life expectancy
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheBase                                                                                        \n" + //Buffer Manager : Buffer cache hit ratio base
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'       THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReads                                                                                          \n" + //Buffer Manager : Buffer cache hit ratio
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'checkpoint pages/sec'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_CheckpointPages                                                                                           \n" + //Buffer Manager : Checkpoint pages/sec 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lazy writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\t AS BM_LazyWrites                                                                                                          \n" + //Buffer Manager :  Lazy writes/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'readahead pages/sec'          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_ReadAheadPages                                                                                            \n" + //Buffer Manager : Readahead pages/sec 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page reads/sec'\t\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageReads                                                                                                           \n" + //Buffer Manager : Page reads/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageWrites\t\t                                                                                                        \n" + //Buffer Manager : Page writes/sec 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page lookups/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageLookups\t\t                                                                                                        \n" + //Buffer Manager : Page lookups/sec 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total server memory (kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TotalServerMemoryKB                                                                                          \n" + //Memory Manager : Total server memory (KB)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target server memory (kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TargetServerMemoryKB                                                                                        \n" + //Memory Manager : Target server memory (KB)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'connection memory (kb)'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryConnectionsKB                                                                                           \n" + //Memory Manager : Connection memory (KB)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock memory (kb)'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryLocksKB                                                                                                      \n" + //Memory Manager : Lock memory (KB)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'optimizer memory (kb)'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryOptimizerKB                                                                                           \n" + //Memory Manager : Optimizer memory (KB)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'granted workspace memory (kb)'THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemorySortHashKB                                                                                           \n" + //Memory Manager : Granted workspace memory (KB)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'memory grants pending'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryPending                                                                                           \n" + //Memory Manager :  Memory grants pending 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'table lock escalations/sec'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableLockEscalation                                                                                        \n" + //Access methods : Table lock escalations/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page splits/sec'\t          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageSplits                                                                                                    \n" + //Access methods : Page splits/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'pages allocated/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageAllocations                                                                                               \n" + //Access methods : Pages allocated/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page deallocations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageDeallocations                                                                                             \n" + //Access methods : Page deallocations/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'freeSpace scans/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_FreeSpaceScans                                                                                                \n" + //Access methods : Freespace Scans/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'forwarded records/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_ForwardedRecords                                                                                            \n" + //Access methods : Forwarded Records/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'skipped ghosted records/sec'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_SkippedGhostedRecords                                                                                      \n" + //Access methods : Skipped ghosted records/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'batch requests/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLBatches                                                                                                       \n" + //SQL Statistics : Batch requests/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql compilations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLCompiles                                                                                                     \n" + //SQL Statistics : SQL compilations/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql re-compilations/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLReCompiles                                                                                                     \n" + //SQL Statistics : SQL re-compilations/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average latch wait time (ms)' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchAvgWaitTime                                                                                                     \n" + //Latches : Average Latch Wait Time(MS)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'latch waits/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchWaits                                                                                                          \n" + //Latches : Latch Waits/sec
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total latch Wait Time (ms)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchTotWaits                                                                                     \n" + //Latches : Total Latch Wait Time(MS)
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDead                                                                                          \n" + //Locks : No. of Deadlocks/sec
		    "          ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio base'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatioBase                                               \t\t\t\t\t\t\t\t\t\t\n" + 
		    "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatio                                                        \t\t\t\t\t\t\t\t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache object counts'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheObjectCnt                                                       \t\t\t\t\t\t\t\t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache pages'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_Cachekb                                                                    \t\t\t\t\t\t\t\n" +
		    "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache objects in use'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheUseCount                                                       \t\t\t\t\t\t\t\t\t\n" + 
			"          ,SUM( CASE  WHEN LOWER(counter_name) = N'lock requests/sec'\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockRequest                                                       \t\t\t\t\t\t\t\t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock timeouts/sec'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTimeout                                                        \t\t\t\t\t\t\t\t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaitTime                                                       \t\t\t\t\t\t\t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock waits/sec'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaits                                                             \t\t\t\t\t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDeadlockCnt                                                     \t \t\t\t\t\t\t\t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockAvgWaitTime                                                                                                     \n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'full scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableFullScan                                                               \t\t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'range scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableRangeScan                                                               \t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'user connections'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_UserConnections                                                               \t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions'      \t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_Transactions                                                               \t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'processes blocked'      \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_TProcessesBlocked                                                               \n" +
			
		 	"\t \t   ,SUM( CASE  WHEN LOWER(counter_name) = N'data file(s) size (kb)' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_TotalSizeKB                  \t\n" +	
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) size (kb)'  \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogTotalSizeKB               \t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) used size (kb)'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogUseSizeKB       \t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'active transactions'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_ActiveTransactions      \t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_Transactions    \t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log cache reads/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogCacheRead            \t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy rows/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyRows   \t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy throughput/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyThroughput \t\t\n" + 
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flushes/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlush          \t\t\t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush waits/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWait            \t\n" +
			"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush wait time'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWaitTime           \n" + 

			"\tFROM  sys.dm_os_performance_counters  WITH (NOLOCK )                                                                                                                                                                                                \n" +
			"\tWHERE object_name                                                                                                                                                                                                                     \n" + 
			"\t\tIN (N'__INSTANCE_NAME__:Access Methods',                                                                                                                                                                                                 \n" +
			"\t\t\tN'__INSTANCE_NAME__:Buffer Manager',                                                                                                                                                                                                    \n" +
			"\t\t\tN'__INSTANCE_NAME__:Plan Cache',                                                                                                                                                                                                        \n" +
			"\t\t\tN'__INSTANCE_NAME__:Memory Manager',                                                                                                                                                                                                    \n" +
			"\t\t\tN'__INSTANCE_NAME__:General Statistics',                                                                                                                                                                                                \n" +
			"\t\t\tN'__INSTANCE_NAME__:SQL Statistics',                                                                                                                                                                                                    \n" +
			"\t\t\tN'__INSTANCE_NAME__:Locks',                                                                                                                                                                                                             \n" +
			"\t\t\tN'__INSTANCE_NAME__:Databases',                                                                                                                                                                                                             \n" +
			"\t\t\tN'__INSTANCE_NAME__:Latches')                                                                                                                                                                                                           \n" +
			"        AND instance_name <> '_Total'                                                                                                                                                                                                  \n" + 
			"   ) A , (                                                                                                                                                                                                                             \n" +
		"    SELECT LASTRUN AS \tSP_LastRun                                                                                                                                                                                                   \n" +
		"\t\t , CPU_BUSY AS \tSP_CPU_Busy                                                                                                                                                                                                         \n" +
		"\t\t , IO_BUSY AS \tSP_IO_Busy                                                                                                                                                                                                           \n" +
		"\t\t , IDLE AS \t\tSP_Idle                                                                                                                                                                                                                 \n" +
		"\t\t , PACK_RECEIVED AS SP_Pack_Received                                                                                                                                                                                               \n" +
		"\t\t , PACK_SENT AS \tSP_Pack_Sent                                                                                                                                                                                                       \n" +
		"\t\t , CONNECTIONS AS \tSP_Connections                                                                                                                                                                                                   \n" +
		"\t\t , PACK_ERRORS AS\tSP_Pack_Errors                                                                                                                                                                                                   \n" +
		"\t\t , TOTAL_READ AS \tSP_Total_Read                                                                                                                                                                                                     \n" + 
		"\t\t , TOTAL_WRITE AS \tSP_Total_Write                                                                                                                                                                                                   \n" +
		"\t\t , TOTAL_ERRORS AS \tSP_Total_Errors                                                                                                                                                                                               \n" +
		"\tFROM MASTER.DBO.SPT_MONITOR  WITH (NOLOCK )                                                                                                                                                                                                        \n" +
		"    )B,(                                                                                                                                                                                                                              \n" +	
		
		" SELECT count(distinct(spid))                                                  AS PS_Total  --전체프로세스          \n" +
		"       , count(distinct(spid)) - count(distinct case when net_address <> ''                                   \n" +
		"               and program_name not like N'SQLAgent - %'                                                      \n" +
		"                   then spid else null end)                                    AS PS_SystemLogin  -- 시스템프로세스  \n" +
		"       ,count(distinct case when net_address <> ''                                                            \n" +
		"               and program_name not like N'SQLAgent - %'                                                      \n" +
		"                   then spid else null end)                                    AS PS_UserLogin  -- 사용자 프로세스   \n" +
		"       ,count(distinct case when                                                                              \n" +
		"        (upper(status) =N'RUNNABLE' or blocked > 0 or upper(cmd) like N'WAITFOR%')                            \n" +
		"          then spid else null end)                                             AS PS_Active --실행중인프로세스        \n" +
		"       , (select  count(distinct(p1.spid))                                                                    \n" +
		"                from master.dbo.sysprocesses p1                                                               \n" +
		"                where blocked = 0                                                                             \n" +
		"                and exists (select 1                                                                          \n" +
		"                                from master.dbo.sysprocesses p2                                               \n" +
		"                        where p2.blocked = p1.spid                                                            \n" +
		"                        ))                                                     AS PS_Blocking --블락킹하고 있는 프로세스 \n" +
	 	"       , count(distinct case when blocked <> 0 then spid else null end)        AS PS_Block --기다리는 프로세스        \n" +
    	"       , count(distinct case when hostname <> '' --  Non system processes                                     \n" +
		"                        and program_name not like N'SQLAgent - %'                                             \n" +
		"                        then hostname else ' ' end) - 1                        AS PS_Hosts   -- 사용자 머신        \n" + 
		" FROM  sys.sysprocesses WITH (NOLOCK )                                                                        \n" +
		")C,( SELECT                                                                          \n" +
		"SUM( CONVERT(bigint,(FILEPROPERTY(DB_FILE.name, 'SpaceUsed') / 128.0 ) ) ) AS DB_UseSizeMB  \n" +
			", ( select count(name) AS DB_Count from sys.sysdatabases )  AS DB_TotalCount    \n" +
	 "FROM sys.databases DB WITH (NOLOCK ) , dbo.sysfiles DB_FILE  WITH (NOLOCK )     \n" +
	 " WHERE                                                       \n" + 
	 "\tDB.name = DB_FILE.name                                   \n" +
	 ") D  " ;
	
	
	/**
	 * One-row performance snapshot for the older catalog, built like DB_PERF_V2005 but reading
	 * master.dbo.sysperfinfo, the Cache Manager object and master.dbo tables. Derived tables A to
	 * D each yield one row and are cross joined, so the result is one row, or none if spt_monitor
	 * is empty. A pivots counters with SUM(CASE...) over object names prefixed by the
	 * __INSTANCE_NAME__ token; left unreplaced it matches nothing and every A column is 0.
	 * Skipping '_Total' avoids double counting: data files of 1024 and 2048 KB plus a 3072 _Total
	 * row sum to 3072, not 6144. Each \n ends the -- comments inside the text.
	 */
	public static final String DB_PERF_V2000  = 
		
		/** DB Perfomance Data Query **/
		
		"SELECT * FROM (                                                                                                                                                                                                                        \n" +
		"\tSELECT  SUM( CASE  WHEN LOWER(counter_name) = N'total pages'    THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheKB                                                                                                        \n" + //Buffer Manager :  Total pages 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'logins/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS GS_Login_Count                                                                                                             \n" + //General Statistics : Logins/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'free pages'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheFreeKB\t\t                                                                                                     \n" + //Buffer Manager : Free pages
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'database pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheDatabaseKB                                                                                                   \n" + //Buffer Manager : Database pages		
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'reserved pages' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReservedKB                                                                                                   \n" + //Buffer Manager : Reserved pages		
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'stolen pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheStolenKB                                                                                                     \n" + //Buffer Manager : Stolen pages
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target pages'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheTargetKB                                                                                                     \n" + //Buffer Manager : Target pages
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  \tAS BM_BufferCacheRatio                                                                                                     \n" + //Buffer Manager : Buffer cache hit ratio
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheRatioBase                                                                                                     \n" + //Buffer Manager : Buffer cache hit ratio base
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page life expectancy'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_PageLifeExpectancy                                                                                        \n" + //Buffer Manager : Page life expectancy
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio base'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheBase                                                                                        \n" + //Buffer Manager : Buffer cache hit ratio base
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'buffer cache hit ratio'       THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_BufferCacheReads                                                                                          \n" + //Buffer Manager : Buffer cache hit ratio
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'checkpoint pages/sec'         THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_CheckpointPages                                                                                           \n" + //Buffer Manager : Checkpoint pages/sec 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lazy writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\t AS BM_LazyWrites                                                                                                          \n" + //Buffer Manager :  Lazy writes/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'readahead pages/sec'          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )  AS BM_ReadAheadPages                                                                                            \n" + //Buffer Manager : Readahead pages/sec 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page reads/sec'\t\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageReads                                                                                                           \n" + //Buffer Manager : Page reads/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page writes/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageWrites\t\t                                                                                                        \n" + //Buffer Manager : Page writes/sec 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page lookups/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS BM_PageLookups\t\t                                                                                                        \n" + //Buffer Manager : Page lookups/sec 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total server memory (kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TotalServerMemoryKB                                                                                          \n" + //Memory Manager : Total server memory (KB)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'target server memory(kb)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_TargetServerMemoryKB                                                                                        \n" + //Memory Manager : Target server memory (KB)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'connection memory (kb)'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryConnectionsKB                                                                                           \n" + //Memory Manager : Connection memory (KB)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock memory (kb)'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryLocksKB                                                                                                      \n" + //Memory Manager : Lock memory (KB)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'optimizer memory (kb)'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryOptimizerKB                                                                                           \n" + //Memory Manager : Optimizer memory (KB)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'granted workspace memory (kb)'THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemorySortHashKB                                                                                           \n" + //Memory Manager : Granted workspace memory (KB)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'memory grants pending'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS MM_MemoryPending                                                                                           \n" + //Memory Manager :  Memory grants pending 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'table lock escalations/sec'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableLockEscalation                                                                                        \n" + //Access methods : Table lock escalations/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page splits/sec'\t          THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageSplits                                                                                                    \n" + //Access methods : Page splits/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'pages allocated/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageAllocations                                                                                               \n" + //Access methods : Pages allocated/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'page deallocations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_PageDeallocations                                                                                             \n" + //Access methods : Page deallocations/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'freeSpace scans/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_FreeSpaceScans                                                                                                \n" + //Access methods : Freespace Scans/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'forwarded records/sec'\t      THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_ForwardedRecords                                                                                            \n" + //Access methods : Forwarded Records/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'skipped ghosted records/sec'  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_SkippedGhostedRecords                                                                                      \n" + //Access methods : Skipped ghosted records/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'batch requests/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLBatches                                                                                                       \n" + //SQL Statistics : Batch requests/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql compilations/sec'\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLCompiles                                                                                                     \n" + //SQL Statistics : SQL compilations/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'sql re-compilations/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS SS_SQLReCompiles                                                                                                     \n" + //SQL Statistics : SQL re-compilations/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average latch wait time (ms)' THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchAvgWaitTime                                                                                                     \n" + //Latches : Average Latch Wait Time(MS)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'latch waits/sec'\t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchWaits                                                                                                          \n" + //Latches : Latch Waits/sec
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'total latch Wait Time (ms)'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LT_LatchTotWaits                                                                                     \n" + //Latches : Total Latch Wait Time(MS)
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec'\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDead                                                                                          \n" + //Locks : No. of Deadlocks/sec
	    "          ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio base'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatioBase                                               \t\t\t\t\t\t\t\t\t\t\n" + 
	    "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache hit ratio'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CachehitRatio                                                        \t\t\t\t\t\t\t\t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache object counts'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheObjectCnt                                                       \t\t\t\t\t\t\t\t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache pages'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_Cachekb                                                                    \t\t\t\t\t\t\t\n" +
	    "\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'cache objects in use'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS CM_CacheUseCount                                                       \t\t\t\t\t\t\t\t\t\n" + 
		"          ,SUM( CASE  WHEN LOWER(counter_name) = N'lock requests/sec'\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockRequest                                                       \t\t\t\t\t\t\t\t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock timeouts/sec'\t     \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTimeout                                                        \t\t\t\t\t\t\t\t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaitTime                                                       \t\t\t\t\t\t\t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'lock waits/sec'\t\t\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockTotalWaits                                                             \t\t\t\t\t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'number of deadlocks/sec' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockDeadlockCnt                                                     \t \t\t\t\t\t\t\t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'average wait time (ms)'\t \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS LC_LockAvgWaitTime                                                                                                     \n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'full scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableFullScan                                                               \t\t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'range scans/sec'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS AM_TableRangeScan                                                               \t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'user connections'      \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_UserConnections                                                               \t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions'      \t\t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_Transactions                                                               \t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'processes blocked'      \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS GS_TProcessesBlocked                                                               \n" +
		
	 	"\t \t   ,SUM( CASE  WHEN LOWER(counter_name) = N'data file(s) size (kb)' \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_TotalSizeKB                  \t\n" +	
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) size (kb)'  \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogTotalSizeKB               \t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log file(s) used size (kb)'   THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogUseSizeKB       \t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'active transactions'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_ActiveTransactions      \t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'transactions/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_Transactions    \t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log cache reads/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogCacheRead            \t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy rows/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyRows   \t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'bulk copy throughput/sec'     THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_BulkCopyThroughput \t\t\n" + 
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flushes/sec'    \t\t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlush          \t\t\t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush waits/sec'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWait            \t\n" +
		"\t\t   ,SUM( CASE  WHEN LOWER(counter_name) = N'log flush wait time'    \t  THEN CONVERT(numeric,CNTR_VALUE) ELSE 0 END )\tAS DB_LogFlushWaitTime           \n" + 

		"\tFROM  master.dbo.sysperfinfo  WITH (NOLOCK )                                                                                                                                                                                               \n" +
		"\tWHERE object_name                                                                                                                                                                                                                     \n" + 
		"\t\tIN (N'__INSTANCE_NAME__:Access Methods',                                                                                                                                                                                                 \n" +
		"\t\t\tN'__INSTANCE_NAME__:Buffer Manager',                                                                                                                                                                                                    \n" +
		"\t\t\tN'__INSTANCE_NAME__:Cache Manager',                                                                                                                                                                                                        \n" +
		"\t\t\tN'__INSTANCE_NAME__:Memory Manager',                                                                                                                                                                                                    \n" +
		"\t\t\tN'__INSTANCE_NAME__:General Statistics',                                                                                                                                                                                                \n" +
		"\t\t\tN'__INSTANCE_NAME__:SQL Statistics',                                                                                                                                                                                                    \n" +
		"\t\t\tN'__INSTANCE_NAME__:Locks',                                                                                                                                                                                                             \n" +
		"\t\t\tN'__INSTANCE_NAME__:Databases',                                                                                                                                                                                                             \n" +
		"\t\t\tN'__INSTANCE_NAME__:Latches')                                                                                                                                                                                                           \n" +
		"        AND instance_name <> '_Total'                                                                                                                                                                                                  \n" + 
		"   ) A , (                                                                                                                                                                                                                             \n" +
	"    SELECT LASTRUN AS \tSP_LastRun                                                                                                                                                                                                   \n" +
	"\t\t , CPU_BUSY AS \tSP_CPU_Busy                                                                                                                                                                                                         \n" +
	"\t\t , IO_BUSY AS \tSP_IO_Busy                                                                                                                                                                                                           \n" +
	"\t\t , IDLE AS \t\tSP_Idle                                                                                                                                                                                                                 \n" +
	"\t\t , PACK_RECEIVED AS SP_Pack_Received                                                                                                                                                                                               \n" +
	"\t\t , PACK_SENT AS \tSP_Pack_Sent                                                                                                                                                                                                       \n" +
	"\t\t , CONNECTIONS AS \tSP_Connections                                                                                                                                                                                                   \n" +
	"\t\t , PACK_ERRORS AS\tSP_Pack_Errors                                                                                                                                                                                                   \n" +
	"\t\t , TOTAL_READ AS \tSP_Total_Read                                                                                                                                                                                                     \n" + 
	"\t\t , TOTAL_WRITE AS \tSP_Total_Write                                                                                                                                                                                                   \n" +
	"\t\t , TOTAL_ERRORS AS \tSP_Total_Errors                                                                                                                                                                                                 \n" +
	"\tFROM MASTER.DBO.SPT_MONITOR  WITH (NOLOCK )                                                                                                                                                                                                        \n" +
	"    )B,(                                                                                                                                                                                                                              \n" +	
	
	" SELECT count(distinct(spid))                                                  AS PS_Total  --전체프로세스          \n" +
	"       , count(distinct(spid)) - count(distinct case when net_address <> ''                                   \n" +
	"               and program_name not like N'SQLAgent - %'                                                      \n" +
	"                   then spid else null end)                                    AS PS_SystemLogin  -- 시스템프로세스  \n" +
	"       ,count(distinct case when net_address <> ''                                                            \n" +
	"               and program_name not like N'SQLAgent - %'                                                      \n" +
	"                   then spid else null end)                                    AS PS_UserLogin  -- 사용자 프로세스   \n" +
	"       ,count(distinct case when                                                                              \n" +
	"        (upper(status) =N'RUNNABLE' or blocked > 0 or upper(cmd) like N'WAITFOR%')                            \n" +
	"          then spid else null end)                                             AS PS_Active  --실행중인프로세스       \n" +
	"       , (select  count(distinct(p1.spid))                                                                    \n" +
	"                from master.dbo.sysprocesses p1                                                               \n" +
	"                where blocked = 0                                                                             \n" +
	"                and exists (select 1                                                                          \n" +
	"                                from master.dbo.sysprocesses p2                                               \n" +
	"                        where p2.blocked = p1.spid                                                            \n" +
	"                        ))                                                     AS PS_Blocking --블락킹하고 있는 프로세스 \n" +
	"       , count(distinct case when blocked <> 0 then spid else null end)        AS PS_Block \t --기다리는 프로세스        \n" +
 	"       , count(distinct case when hostname <> '' --  Non system processes                                     \n" +
	"                        and program_name not like N'SQLAgent - %'                                             \n" +
	"                        then hostname else ' ' end) - 1                        AS PS_Hosts   -- 사용자 머신        \n" + 
	" FROM MASTER.DBO.SYSPROCESSES WITH (NOLOCK )                                                                  \n" +
	")C,(  SELECT SUM( CONVERT(bigint,(FILEPROPERTY(DB_FILE.name, 'SpaceUsed') / 128.0 ) ) ) AS DB_UseSizeMB \t\t\t \n" +	
	" , ( select count(name) AS DB_Count from master.dbo.sysdatabases ) AS DB_TotalCount \t     \n" +
	" FROM master.dbo.sysdatabases DB WITH (NOLOCK ) , master.dbo.sysfiles DB_FILE  WITH (NOLOCK )\t \n" +
	" WHERE                                                       \n" + 
	"\tDB.name = DB_FILE.name                                   \n" +
	") D                                                                       \n" ;				
		
	/**
	 * Configuration list for the older catalog: each row of master.dbo.sysconfigures takes its
	 * name from the master.dbo.spt_values row of TYPE 'C' whose NUMBER equals the option's CONFIG
	 * id. The LEFT OUTER JOIN keeps an option that has no matching name, giving NULL in NAME. Bit
	 * 1 of STATUS decides MODIFIABLE: STATUS 3 gives 3 & 1 = 1, so 'Immediate', while STATUS 2
	 * gives 0, so 'Restart'. Unlike DB_PARAMETER it returns no minimum, maximum, configured or
	 * running values, only the name, the modifiable flag and the comment text.
	 */
	public static final String SQL2000_DB_PARAMETER  =	
		"SELECT SV.NAME                                                                         \n" +
		"     , CASE WHEN SC.STATUS & 1 = 1 THEN N'Immediate' ELSE N'Restart' END AS MODIFIABLE \n" + 
		"     , SC.comment \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  \n" +
		"  FROM MASTER.DBO.SYSCONFIGURES SC                                                     \n" + 
		"       LEFT OUTER JOIN MASTER.DBO.SPT_VALUES SV                                        \n" +
		"                   ON SC.CONFIG = SV.NUMBER                                            \n" +
		"                   AND SV.TYPE = N'C'                                                  \n" ;
	
	/**
	 * Configuration list from sys.configurations with MinValue, MaxValue, ConfigValue and RunValue
	 * converted from sql_variant to BIGINT, so every value reads as a whole number; ConfigValue
	 * differs from RunValue for an option that has been set but not yet applied. IS_DYNAMIC 1 maps
	 * to 'Immediate' and anything else to 'Restart'. The comma join with S multiplies each
	 * configuration row by the rows S returns, the single 'show advanced options' entry, so the
	 * row count equals the number of options and would drop to zero if that entry were absent.
	 * READPAST skips rows locked by others instead of waiting.
	 */
	public static final String DB_PARAMETER  =	
		" SELECT C.NAME Name                                                                 \n" +
		"     , CONVERT (BIGINT, C.MINIMUM ) MinValue                                       \n" +
		"     , CONVERT (BIGINT, C.MAXIMUM ) MaxValue                                       \n" +
		"     , CONVERT (BIGINT, C.VALUE ) ConfigValue                                      \n" +
		"     , CONVERT (BIGINT, C.VALUE_IN_USE ) RunValue                                  \n" +
		"     , CASE WHEN C.IS_DYNAMIC = 1 THEN N'Immediate' ELSE N'Restart' END Modifiable \n" + 
		"     , C.DESCRIPTION Description                                                   \n" + 
		"  FROM SYS.CONFIGURATIONS C WITH (READPAST )                                       \n" +
		"     , (                                                                           \n" +
		"       SELECT VALUE_IN_USE AS SHOW                                                 \n" +
		"         FROM SYS.CONFIGURATIONS WITH (READPAST )                                  \n" +
		"        WHERE NAME = N'show advanced options'                                      \n" +
		"     ) S                                                                           \n" ;

	
	/** 2005 & 2000 나누어 Query 작성 */

	public static final String SQL2000_DATABSE_USAGE =  
		"DECLARE @command VARCHAR(5000)                                                     \n"+
		"SELECT @command = N'Use [' + '?' + '] SELECT                                       \n" +
		"@@servername as ServerName,                                                        \n"   +
		"' + '''' + '?' + '''' + ' AS DatabaseName,                                         \n" +
		"sysfiles.name AS LogicalFileName, sysfiles.filename AS PhysicalFileName,           \n" +
		"CONVERT(sysname,DatabasePropertyEx(''?'',''Status'')) AS Status,                   \n" +
		"CONVERT(sysname,DatabasePropertyEx(''?'',''Updateability'')) AS Updateability,     \n" +
		"CONVERT(sysname,DatabasePropertyEx(''?'',''Recovery'')) AS RecoveryMode,           \n" +
		"ROUND( CAST(sysfiles.size/128.0 AS Float) ,2) AS DataMB,                                      \n" +
		"ROUND( CAST( FILEPROPERTY(sysfiles.name, ''SpaceUsed'' ) / 128.0 AS Float) , 2) AS DataUsedMB,  \n" +
		"GETDATE() as PollDate FROM sysfiles'                                    \t\t\t  \n" +
		"EXEC sp_MSForEachDB @command                                                       \n" ;

	public static final String SQL2005_DATABSE_USAGE = 
		"DECLARE @command VARCHAR(5000)                                                     \n"+
		"SELECT @command = N'Use [' + '?' + '] SELECT                                       \n" +
		"@@servername as ServerName,                                                        \n"   +
		"' + '''' + '?' + '''' + ' AS DatabaseName,                                         \n" +
		"sysfiles.name AS LogicalFileName, sysfiles.filename AS PhysicalFileName,           \n" +
		"CONVERT(sysname,DatabasePropertyEx(''?'',''Status'')) AS Status,                   \n" +
		"CONVERT(sysname,DatabasePropertyEx(''?'',''Updateability'')) AS Updateability,     \n" +
		"CONVERT(sysname,DatabasePropertyEx(''?'',''Recovery'')) AS RecoveryMode,           \n" +
		"ROUND( CAST(sysfiles.size/128.0 AS Float) , 2) AS DataMB,                                      \n" +
		"ROUND( CAST( FILEPROPERTY(sysfiles.name, ''SpaceUsed'' ) / 128.0 AS Float) , 2 )  AS DataUsedMB, \n" +
		"GETDATE() as PollDate FROM sys.sysfiles'                                           \n"+
		"EXEC sp_MSForEachDB @command                                                       \n" ;

	/**
	 * Lists every database name on an older-catalog server, system databases included, one row
	 * each; with no ORDER BY the order is whatever the server returns. SQL2005_DATABSE_NAME gives
	 * the same list through the sys.sysdatabases view.
	 */
	public static final String SQL2000_DATABSE_NAME = 
		"SELECT name FROM master.dbo.sysdatabases" ;

	/**
	 * Same database name list read through the sys.sysdatabases compatibility view, for servers
	 * that have the sys schema; one row per database, system databases included, in no fixed
	 * order.
	 */
	public static final String SQL2005_DATABSE_NAME = 
		"SELECT name FROM sys.sysdatabases";
	
	/**
	 * Counts user tables, xtype 'U', in the database the connection is currently using, since
	 * dbo.sysobjects resolves there, so the target database has to be current before it runs. The
	 * aggregate always returns one row, 0 for a database with no user tables. READPAST skips rows
	 * locked by other sessions, so a table whose catalog row is locked at that moment is left out
	 * of the count.
	 */
	public static final String SQL2000_DATABSE_TABLE_COUNT =
			"SELECT count(id) AS TableCount FROM dbo.sysobjects i with (readpast) where i.xtype = 'U'";
	/**
	 * Same user-table count through sys.sysobjects for servers that have the sys schema; one row
	 * in the current database's context, 0 when there are no user tables, with READPAST skipping
	 * locked rows.
	 */
	public static final String SQL2005_DATABSE_TABLE_COUNT =
			"SELECT count(id) AS TableCount FROM sys.sysobjects i with (readpast) where i.xtype = 'U'";
	
	
	/*
	 * Agent job history: job outcome rows (step 0) of msdb.dbo.sysjobhistory
	 * joined with the job names, newest run first.
	 */
		public static final String FROM_SQL2000_JOB_STATUS =
			"SELECT X.[INSTANCEID] ,                                                                                    \n"+
			"       X.[SQLMESSAGEID],                                                                                   \n"+
			"       X.[MESSAGE] ,                                                                                       \n"+
			"       X.[STEPID] ,                                                                                        \n"+
			"\t   X.[STEPNAME] ,                                                                                         \n"+
			"       X.[SQLSEVERITY] ,                                                                                   \n"+
			"       X.[JOBID] ,                                                                                         \n"+
			"       X.JOB_NAME ,                                                                                        \n"+
			"       X.RUN_STATUS ,                                                                                      \n"+
			"       X.[RUNDATE] ,                                                                                       \n"+ 
			"       X.[DURATION],                                                                                       \n"+
			"       X.[SERVER] ,                                                                                        \n"+
			"       X.[CURRENTDATE]                                                                                     \n"+
			" FROM                                                                                                      \n"+
			"(  SELECT --TOP 20                                                                                         \n"+
			"   TSHJ.INSTANCE_ID AS [INSTANCEID],                                                                       \n"+
			"   TSHJ.SQL_MESSAGE_ID AS [SQLMESSAGEID],                                                                  \n"+
			"   TSHJ.MESSAGE AS [MESSAGE],                                                                              \n"+ 
			"   TSHJ.STEP_ID AS [STEPID],                                                                               \n"+
			"   TSHJ.STEP_NAME AS [STEPNAME],                                                                           \n"+
			"   TSHJ.SQL_SEVERITY AS [SQLSEVERITY],                                                                     \n"+
			"   TSHJ.JOB_ID AS [JOBID],                                                                                 \n"+
			"   JOB_NAME = SJ.NAME,                                                                                     \n"+
			"   RUN_STATUS = CASE TSHJ.RUN_STATUS                                                                       \n"+
			"       WHEN 0 THEN 'FAILURE'                                                                               \n"+
			"       WHEN 1 THEN 'SUCCESS'                                                                               \n"+
			"       WHEN 2 THEN 'RETRY'                                                                                 \n"+
			"       WHEN 3 THEN 'CANCELLED'                                                                             \n"+
			"       WHEN 4 THEN 'RUNNING'                                                                               \n"+
			"       ELSE 'OTHER: ' +                                                                                    \n"+
			"       CONVERT(VARCHAR,TSHJ.RUN_STATUS)                                                                    \n"+
			"       END,\t                                                                                               \n"+
			"   CASE TSHJ.RUN_DATE WHEN 0 THEN NULL ELSE                                                                \n"+
			"   Convert(NVARCHAR,TSHJ.RUN_DATE) + Right(N'000000' + Convert(NVARCHAR,TSHJ.RUN_TIME), 6)                 \n"+
			"    END AS [RUNDATE],                                                                                      \n"+
			"   RUN_DURATION AS DURATION,                                                                               \n"+
			"   TSHJ.SERVER AS [SERVER],                                                                                \n"+
			"   Convert(varchar(10),Getdate(),112) + Replace(Convert(varchar(8),Getdate(),108),':','') AS [CURRENTDATE] \n"+
			"FROM MSDB.DBO.SYSJOBHISTORY AS TSHJ                                                                        \n"+
			"     LEFT OUTER JOIN MSDB.DBO.SYSOPERATORS SO1  ON (TSHJ.OPERATOR_ID_EMAILED = SO1.ID)                     \n"+
			"     LEFT OUTER JOIN MSDB.DBO.SYSOPERATORS SO2  ON (TSHJ.OPERATOR_ID_NETSENT = SO2.ID)                     \n"+
			"     LEFT OUTER JOIN MSDB.DBO.SYSOPERATORS SO3  ON (TSHJ.OPERATOR_ID_PAGED = SO3.ID),                      \n"+
			"     MSDB.DBO.SYSJOBS_VIEW  AS SJ                                                                          \n"+
			"WHERE( SJ.JOB_ID = TSHJ.JOB_ID) AND TSHJ.STEP_ID = 0) X                                                    \n"+
			"ORDER BY RUNDATE DESC                                                                                      \n";


	// SQL Server 2000 session list (master.dbo.sysprocesses) run through sp_executesql
	public static String SQL2000_SESSION = 
		"exec sp_executesql N'                                                                                                                                                                                                  \n"+
		"    use tempdb                                                                                                                                                                                                         \n"+ 
		"\tif isnull(@FilterDBName,'''') = '''' set @FilterDBName = N''%''                                                                                                                                                       \n"+
		"\tdeclare\t@now\tdatetime,                                                                                                                                                                                                \n"+
		"\t\t\t@returnRows int                                                                                                                                                                                                     \n"+
		"\tset\t\t@now\t= getdate()                                                                                                                                                                                                 \n"+
		"\tif @ShowActiveSessionsOnly = N''N''                                                                                                                                                                                   \n"+
		"\tbegin                                                                                                                                                                                                                 \n"+
		"\t\tselect @returnRows = count(1)                                                                                                                                                                                        \n"+
		"\t\tfrom\tmaster.dbo.sysprocesses\t\t\tp\t                                                                                                                                                                                    \n"+
		"\t\twhere\t1=1                                                                                                                                                                                                            \n"+
		"\t\t\tand\t\t(\t@ShowSystemObjects = N''Y''                                                                                                                                                                                  \n"+
		"\t\t\t\tor\t(p.spid > 51)                                                                                                                                                                                                   \n"+
		"\t\t\t\t)                                                                                                                                                                                                                  \n"+
		"\t\t\tand\t\t(@FilterDBName\t\t= N''%'' or case when p.dbid=0 then '''' else db_name(p.dbid) end like @FilterDBName)\t                                                                                                         \n"+
		"\t\tif  @returnRows > 2000                                                                                                                                                                                               \n"+
		"\t\t\tset @ShowActiveSessionsOnly = N''Y''                                                                                                                                                                                \n"+
		"\tend                                                                                                                                                                                                                   \n"+
		"\tselect\t                                                                                                                                                                                                               \n"+
		"\t\t\tconvert(nvarchar,p.spid) + ''.'' + convert(nvarchar, coalesce(p.kpid, 0)) as SessionKey                                                                                                                             \n"+
		"\t\t,\tp.spid\t\t\t\t\t\tas\tspid                                                                                                                                                                                                \n"+
		"\t\t,\t0\t\t\t\t\t\t\tas  RequestId                                                                                                                                                                                              \n"+
		"\t\t,\trtrim(p.loginame)\t\t\tas\tSQLUser                                                                                                                                                                                     \n"+
		"\t\t,\trtrim(p.nt_username)\t\tas\tNTUser                                                                                                                                                                                    \n"+
		"\t\t,\trtrim(p.nt_domain)\t\t\tas\tNTDomain                                                                                                                                                                                   \n"+
		"\t\t,\trtrim(p.status)\t\t\t\tas status                                                                                                                                                                                       \n"+
		"\t\t,\tp.blocked\t\t\t\t\tas\tBlockedBySpid                                                                                                                                                                                     \n"+
		"\t\t,\trtrim(p.cmd)\t\t\t\tas\tCurrentCommand                                                                                                                                                                                  \n"+
		"\t\t,\tcase when p.dbid = 0 then '''' else rtrim(db_name(p.dbid)) end\tas\tDBName                                                                                                                                           \n"+
		"\t\t,\tisnull(rtrim(p.program_name),'''')\t\tas\tProgramName                                                                                                                                                                 \n"+
		"\t\t,\tcast( cast(p.waittype as int) as nvarchar(10))  as CurrentWaitType                                                                                                                                                 \n"+
		"\t\t, \tp.waittime \t\t\t\t\tas\tCurrentWaitTime                                                                                                                                                                                \n"+
		"\t\t,\tp.lastwaittype\t\t\t\tas\tLastWaitType                                                                                                                                                                                  \n"+
		"\t\t,\trtrim(p.waitresource)\t\tas\tLastWaitResource                                                                                                                                                                         \n"+
		"\t\t,\tp.open_tran\t\t\t\t\tas\tOpenTransactionCnt                                                                                                                                                                              \n"+
		"\t\t,\tp.cpu\t\t\t\t\t\tas\tCPUTime                                                                                                                                                                                              \n"+
		"\t\t,\t''''                           as\tRequestCPUTime                                                                                                                                                                          \n"+
		"\t\t,\t''''                           as\tReads                                                                                                                                                                          \n"+
		"\t\t,\t''''                           as\tRequestReads                                                                                                                                                                          \n"+
		"\t\t,\t''''                           as\tWrites                                                                                                                                                                          \n"+
		"\t\t,\t''''                           as\tRequestWrites                                                                                                                                                                          \n"+
		"\t\t,\t''''                           as\tLogicalReads                                                                                                                                                                          \n"+
		"\t\t,\t''''                           as\tRequestLogicalReads                                                                                                                                                                          \n"+
		"\t\t,\tconvert(int, p.physical_io) as\tPhysicalIO                                                                                                                                                                          \n"+
		"\t\t,\tp.memusage\t\t\t\t\tas\tMemoryUsage                                                                                                                                                                                      \n"+
		"\t\t,\tp.hostprocess\t\t\t\tas\tHostProcess                                                                                                                                                                                    \n"+
		"\t\t,\trtrim(p.hostname)\t\t\tas\tHostName                                                                                                                                                                                    \n"+
		"\t\t,\tp.login_time\t\t\t\tas\tLoginTime                                                                                                                                                                                       \n"+
		"\t\t,\tp.last_batch\t\t\t\tas\tLastBatchTime                                                                                                                                                                                   \n"+
		"\t\t,\tp.net_address\t\t\t\tas\tNetAddress                                                                                                                                                                                     \n"+
		"\t\t,\tltrim(rtrim(p.net_library))\tas\tNetLibrary                                                                                                                                                                          \n"+
		"\t\t,\tp.kpid\t\t\t\t\t\tas\tkpid                                                                                                                                                                                                \n"+
		"\t\t,\tcase                                                                                                                                                                                                               \n"+
		"\t\t\twhen\tlower(p.status) not in (N''sleeping'', N''background'', N''dormant'')                                                                                                                                          \n"+
		"\t\t\tor\t\tp.open_tran\t> 0                                                                                                                                                                                                 \n"+
		"\t\t\tor\t\tp.blocked\t> 0                                                                                                                                                                                                   \n"+
		"\t\t\tor\t\tupper(ltrim(rtrim(p.cmd))) like N''WAITFOR%''                                                                                                                                                                   \n"+
		"\t\t\tthen\tN''Y''                                                                                                                                                                                                         \n"+
		"\t\t\telse\tN''N''                                                                                                                                                                                                         \n"+
		"\t\t\tend\t\t\t\t\t\t\tas\tActive                                                                                                                                                                                                 \n"+
		"\t\t,\tcase                                                                                                                                                                                                               \n"+
		"\t\t\twhen p.spid > 51                                                                                                                                                                                                    \n"+
		"\t\t\tthen N''N''                                                                                                                                                                                                         \n"+
		"\t\t\telse N''Y''                                                                                                                                                                                                         \n"+
		"\t\t\tend\t\t\t\t\t\t\tas\tSystemProcess                                                                                                                                                                                          \n"+
		"\t\t,\tgetdate()\t\t\t\t\tas  CurrentServerTime                                                                                                                                                                                \n"+
		"\t\t,\t''''\t\t\t\t\t\tas\tPlanHandle                                                                                                                                                                                                \n"
		+ "\tfrom\tmaster.dbo.sysprocesses\t\t\tp\t                                                                                                                                                                                     \n"
		+ "\twhere\t1=1                                                                                                                                                                                                             \n"
		+ "\tand\t\t(\t                                                                                                                                                                                                               \n"
		+ "            @ShowActiveSessionsOnly = N''N''                                                                                                                                                                           \n"
		+ "\t\t\tor lower(p.status) not in (N''sleeping'', N''background'', N''dormant'', N''suspended'')                                                                                                                            \n"
		+ "\t\t\tor\tp.open_tran\t\t> 0                                                                                                                                                                                                 \n"
		+ "\t\t\tor\tp.blocked\t\t> 0                                                                                                                                                                                                   \n"
		+ "\t\t\t)                                                                                                                                                                                                                   \n"
		+ "\tand\t\t(\t                                                                                                                                                                                                               \n"
		+ "\t\t\t\t@ShowSystemObjects = N''Y''                                                                                                                                                                                        \n"
		+ "\t\t\t    or (p.spid > 51)                                                                                                                                                                                                \n"
		+ "\t\t\t)                                                                                                                                                                                                                   \n"
		+ "\tand\t\t(@FilterDBName\t\t= N''%'' or case when p.dbid=0 then '''' else db_name(p.dbid) end like @FilterDBName)                                                                                                            \n"
		+ "', N'@ShowActiveSessionsOnly nvarchar(1),@SQLLength int,@FilterDBName nvarchar(1),@ShowSystemObjects nvarchar(1) ', __ShowActiveSessionsOnly__ , @SQLLength = 1024, @FilterDBName = N'%', @ShowSystemObjects = N'N' \n"   ;         
                                  
	/**
	 * Session list for servers with the sys DMVs: one row per session from sys.dm_exec_sessions,
	 * LEFT JOINed to its connection and its request so idle sessions stay, with NULL request
	 * columns. SessionKey pairs the session with its request id, 0 when none, so idle session 57
	 * gives '57.0'; a session matching several connection or request rows appears once per match.
	 * Active is 'Y' only when a request row exists, PhysicalIO is reads plus writes as int, and
	 * kpid is always 0. The column aliases mirror SQL2000_SESSION. The trailing
	 * __ShowActiveSessionsOnly__ token sits where a WHERE clause would go and must be replaced
	 * before execution.
	 */
	public static final String FROM_SQL2005_SESSION =
		    " select                                                                                                        \n" +
			"            convert(nvarchar,s.session_id) + '.' + convert(nvarchar, coalesce(r.request_id, 0)) as SessionKey \n" +
			"        ,    s.session_id                        as spid                                                      \n" +
			"        ,    r.request_id                        as RequestId                                                 \n" +
			"        ,    s.login_name                        as SQLUser                                                   \n" +
			"        ,    coalesce(s.nt_user_name,'')         as NTUser                                                 \n" +
			"        ,   coalesce(s.nt_domain ,'')            as NTDomain                                                  \n" +
			"        ,    s.status                            as status                                                    \n" +
			"        ,    isnull(r.blocking_session_id,0)     as BlockedBySPID                                          \n" +
			"        ,    isnull(r.command,'')                as CurrentCommand                                            \n" +
			"        ,    case when coalesce(r.database_id,0) = 0 then '' else db_name(r.database_id) end as DBName        \n" +
			"        ,    s.program_name                       as ProgramName                                             \n" +
			"        ,    convert(nvarchar(20),r.wait_type)    as CurrentWaitType                                          \n" +
			"        ,    coalesce(r.wait_time,0)              as CurrentWaitTime                                        \n" +
			"        ,    r.last_wait_type                     as LastWaitType                                             \n" +
			"        ,    convert(nvarchar(512),r.wait_resource) as LastWaitResource                                       \n" +
			"        ,    r.open_transaction_count               as OpenTransactionCnt                                       \n" +
			"        ,    s.cpu_time                            as CPUTime                                                 \n" +
			"        ,    r.cpu_time                          as RequestCPUTime                                          \n" +
			"        ,    s.reads                             as Reads                                                  \n" +
			"        ,    r.reads                             as RequestReads                                           \n" +
			"        ,    s.writes                            as Writes                                                     \n" +
			"        ,   \tr.writes                             as RequestWrites                                              \n" +
			"        ,    s.logical_reads                     as LogicalReads                                           \n" +
			"        ,    r.logical_reads                     as RequestLogicalReads                                    \n" +
			"        ,    convert(int, s.reads+s.writes)      as PhysicalIO                                    \n" +
			"        ,    s.memory_usage                      as MemoryUsage                                             \n" +
			"        ,    s.host_process_id                   as HostProcess                                              \n" +
			"        ,    s.host_name                         as HostName                                               \n" +
			"        ,    s.login_time                        as LoginTime                                                 \n" +
			"        ,    s.last_request_start_time           as LastBatchTime                                            \n" +
			"        ,    c.client_net_address                as NetAddress                                                \n" +
			"        ,    c.net_transport                     as NetLibrary                                             \n" +
			"        ,    0                                   as kpid                                                      \n" +
			"        ,    case when r.request_id is not null                                                               \n" +
			"                then N'Y'                                                                                     \n" +
			"                else N'N'                                                                                     \n" +
			"            end                                  as    Active                                               \n" +
			"        ,    case when is_user_process = 0                                                                    \n" +
			"                then N'Y'                                                                                     \n" +
			"                else N'N'                                                                                     \n" +
			"            end                                  as SystemProcess                                           \n" +
			"        ,   getdate()                            as CurrentServerTime                                         \n" +
			"        ,   r.plan_handle                        as PlanHandle                                                \n" +
			"    from                                                                                                      \n" +
			"        sys.dm_exec_sessions s with (readpast)                                                                \n" +
			"        left join sys.dm_exec_connections c on c.most_recent_session_id = s.session_id                        \n" +
			"        left join sys.dm_exec_requests r on s.session_id = r.session_id                                       \n" +
			"        __ShowActiveSessionsOnly__                                                    \t\t\t\t\t\t \n" ;
	
	
	/**
	 * Top 50 user tables of the current database by used space, read from the dbo system tables of
	 * the older catalog; the __DBNAME__ token ahead of the SELECT must be replaced before
	 * execution, and DB_NAME() reports whichever database is current when it runs. Only index rows
	 * with INDID 0 or 1, the heap or clustered index, are summed, and statistics and hypothetical
	 * entries are dropped. Page counts times 8 give KB, so DPAGES 1000 is 8000 KB. PERCENTOFDB is
	 * reserved pages over the total size of files with GROUPID above 0: 500 of 10000 pages gives
	 * 5.00.
	 */
	public static final String SQL2000_DB_TABLE_LIST =  
		"__DBNAME__                                                                                                                                  \n" +
		"SELECT TOP 50 DB_NAME ( ) + '.' + ISNULL (SU.NAME, '<unknown-user>' ) + '.' + SO.NAME QualifiedName                                         \n" +
		"     , DB_NAME ( ) DBName                                                                                                                   \n" +
		"     , ISNULL (SU.NAME, '<unknown-user>' ) OwnerName                                                                                        \n" +
		"     , SO.NAME TableNAME                                                                                                                    \n" +
		"     , SFG.GROUPNAME DBSpace                                                                                                                 \n" +
		"     , SUM(SI.DPAGES) *8 TableKB                                                                                                            \n" +
		"     , SUM(SI.RESERVED) *8 ReservedKB                                                                                                       \n" +
		"     , SUM(SI.USED) *8 usedKB                                                                                                               \n" +
		"     , SUM(SI.RESERVED-SI.USED) *8 freeKB                                                                                                   \n" +
		"     , CONVERT (DECIMAL (26, 2 ), 100.0 * SUM(SI.RESERVED) / (                                                                              \n" +
		"       SELECT CONVERT (FLOAT, SUM(SF.SIZE) )                                                                                                \n" +
		"         FROM DBO.SYSFILES SF                                                                                                               \n" +
		"        WHERE SF.GROUPID > 0                                                                                                                \n" +
		"     ) ) PERCENTOFDB, MIN(SI.ROWS) Rows                                                                                                     \n" +
		"  FROM DBO.SYSOBJECTS SO WITH (READPAST ) INNER JOIN DBO.SYSUSERS SU WITH (READPAST )                                                       \n" +         
		"                                                  ON SU.UID = SO.UID                                                                        \n" +
		"                                          INNER JOIN DBO.SYSINDEXES SI WITH (READPAST ) ON SO.ID = SI.ID                                    \n" +
		"                                          INNER JOIN DBO.SYSFILEGROUPS SFG WITH (READPAST ) ON (SFG.GROUPID = SI.GROUPID OR (SI.GROUPID = 0 \n" +      
		"   AND SFG.GROUPID = 1 ) )                                                                                                                  \n" +
		" WHERE SO.TYPE = 'U'                                                                                                                        \n" +                          
		"   AND SI.INDID IN (0, 1 )                                                                                                                  \n" +      
		"   AND SO.NAME LIKE '%'                                                                                                                     \n" +              
		"   AND SFG.GROUPNAME LIKE '%'AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsStatistics' ), 0 ) = 0                                           \n" +                     
		"   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsAutoStatistics' ), 0 ) = 0                                                                 \n" +                    
		"   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsHypothetical' ), 0 ) = 0                                                                   \n" +            
		" GROUP BY SU.NAME                                                                                                                           \n" +
		"     , SO.NAME                                                                                                                              \n" +
		"     , SFG.GROUPNAME                                                                                                                        \n" +
		" ORDER BY USEDKB DESC                                                                                                                       \n" ;

	/**
	 * Same top-50 table size report as SQL2000_DB_TABLE_LIST, reading the sys.* compatibility
	 * views instead of dbo tables, with the same __DBNAME__ token ahead of the SELECT. Rows group
	 * by owner, table and filegroup, and an index row with GROUPID 0 is matched to filegroup 1.
	 * freeKB is reserved minus used pages times 8, so RESERVED 120 and USED 100 give 160 KB. Rows
	 * takes MIN(SI.ROWS) over the grouped index rows, and the LIKE '%' filters keep every non-null
	 * table and filegroup name. Ties in usedKB at the 50-row cut-off are kept or dropped in no
	 * fixed order.
	 */
	public static final String DB_TABLE_LIST =  
		"__DBNAME__                                                                                                                                  \n" +
		"SELECT TOP 50 DB_NAME ( ) + '.' + ISNULL (SU.NAME, '<unknown-user>' ) + '.' + SO.NAME QualifiedName                                         \n" +
		"     , DB_NAME ( ) DBName                                                                                                                   \n" +
		"     , ISNULL (SU.NAME, '<unknown-user>' ) OwnerName                                                                                        \n" +
		"     , SO.NAME TableNAME                                                                                                                    \n" +
		"     , SFG.GROUPNAME DBSpace                                                                                                                 \n" +
		"     , SUM(SI.DPAGES) *8 TableKB                                                                                                            \n" +
		"     , SUM(SI.RESERVED) *8 ReservedKB                                                                                                       \n" +
		"     , SUM(SI.USED) *8 usedKB                                                                                                               \n" +
		"     , SUM(SI.RESERVED-SI.USED) *8 freeKB                                                                                                   \n" +
		"     , CONVERT (DECIMAL (26, 2 ), 100.0 * SUM(SI.RESERVED) / (                                                                              \n" +
		"       SELECT CONVERT (FLOAT, SUM(SF.SIZE) )                                                                                                \n" +
		"         FROM SYS.SYSFILES SF                                                                                                               \n" +
		"        WHERE SF.GROUPID > 0                                                                                                                \n" +
		"     ) ) PERCENTOFDB, MIN(SI.ROWS) Rows                                                                                                     \n" +
		"  FROM sys.SYSOBJECTS SO WITH (READPAST ) INNER JOIN sys.SYSUSERS SU WITH (READPAST )                                                       \n" +         
		"                                                  ON SU.UID = SO.UID                                                                        \n" +
		"                                          INNER JOIN sys.SYSINDEXES SI WITH (READPAST ) ON SO.ID = SI.ID                                    \n" +
		"                                          INNER JOIN sys.SYSFILEGROUPS SFG WITH (READPAST ) ON (SFG.GROUPID = SI.GROUPID OR (SI.GROUPID = 0 \n" +      
		"   AND SFG.GROUPID = 1 ) )                                                                                                                  \n" +
		" WHERE SO.TYPE = 'U'                                                                                                                        \n" +                          
		"   AND SI.INDID IN (0, 1 )                                                                                                                  \n" +      
		"   AND SO.NAME LIKE '%'                                                                                                                     \n" +              
		"   AND SFG.GROUPNAME LIKE '%'AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsStatistics' ), 0 ) = 0                                           \n" +                     
		"   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsAutoStatistics' ), 0 ) = 0                                                                 \n" +                    
		"   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsHypothetical' ), 0 ) = 0                                                                   \n" +            
		" GROUP BY SU.NAME                                                                                                                           \n" +
		"     , SO.NAME                                                                                                                              \n" +
		"     , SFG.GROUPNAME                                                                                                                        \n" +
		" ORDER BY USEDKB DESC                                                                                                                       \n" ;

	/**
	 * Returns the text of the most recent batch for one session, whose id is bound through the
	 * single JDBC ? parameter. The scalar subquery yields NULL when sys.dm_exec_sql_text gives no
	 * row for the handle, while a session with no entry in sys.dm_exec_connections yields no row
	 * at all, and one with several connection rows yields one row per connection. READPAST skips
	 * connection rows locked by other sessions instead of waiting.
	 */
	public static final String FROM_SQL2005_DB_SESSION_SQLSTATEMENT =
		"SELECT  (SELECT text FROM sys.dm_exec_sql_text(most_recent_sql_handle)) AS SQL FROM   " +
		"sys.dm_exec_connections WITH (readpast) WHERE  session_id = ?";
	
	public static final String FROM_SQL2005_ACTIVE_SESSION =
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
		 "       AND S.SESSION_ID != @@SPID                                                                                                                      \n" ;

}
