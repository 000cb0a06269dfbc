/*
 * Shared constants for the SQL Server agent: JDBC URL templates, protocol header names and byte
 * tags, fixed header field lengths, and the metric key list that SQLServerItem loads as its set of
 * accepted keys.
 */
package com.quavilix.sqlserver.agent.entity;

public class SQLServerConstants {
	/**
	 * The first template addresses the server by host and port, the second by host and named
	 * instance; the double-underscore tokens are placeholders to substitute before use.
	 */
	public static final String JDBC_CONNECT_BASE_PORT = "jdbc:sqlserver://__IP__:__PORT__;user=__ID__;password=__PASSWORD__;";
	public static final String JDBC_CONNECT_BASE_INSTANCE_NAME = "jdbc:sqlserver://__IP__;instanceName=__SCHEMA__;user=__ID__;password=__PASSWORD__;";
	public static final String MODULE_VERSION = "1.0";
	
	public static final String HEADER_PROTOCOL_NAME = "SQLSVR00_3.1";
	
	/**
	 * getBytes() encodes with the platform default charset; these tags are plain ASCII, so the
	 * bytes match under any ASCII-compatible charset.
	 */
	public static final byte[] HEADER_PROTOCOL_TYPE_SQLSERVER_COMMON_BYTES = "SQLSERVER_COMMON".getBytes();
	public static final byte[] HEADER_PROTOCOL_TYPE_SQLSERVER_TABLE_BYTES = "SQLSERVER_TABLESAPCE".getBytes();
	public static final byte[] HEADER_PROTOCOL_TYPE_SQLSERVERL_ACTIVE_SESSION_BYTES = "SQLSERVER_ACTIVE".getBytes();
	public static final byte[] HEADER_PROTOCOL_TYPE_SQLSERVERL_JOBSTATUS_BYTES = "SQLSERVER_JOBSTATUS".getBytes();
	
	public static final String HEADER_PROTOCOL_TYPE_AGENT_COMMAND = "CommandReceiver";
	public static final int HEADER_PROTOCOL_TYPE_AGENT_COMMAND_LENGTH = 20;
	
	/**
	 * The longest type tag above is 19 characters, so every tag fits this 20-character field.
	 */
	public static final int HEADER_PROTOCOL_TYPE_LENGTH = 20;
	public static final int HEADER_AGENT_NAME_LENGTH = 4;
	
	/**
	 * Metric names grouped by prefix (PS process, BM buffer, MM memory, DB, CM cache, GS general);
	 * SQLServerItem loads every entry, so a metric that is not listed here is excluded.
	 */
	public static final String[] CURRENT_KEY_LIST = {
		//Process
		"PS_SystemLogin","PS_UserLogin","PS_Total" ,"PS_Active" ,"PS_Block","PS_Blocking","PS_Hosts",
		//BUFFER
		"BM_BufferCacheKB","BM_BufferCacheFreeKB","BM_BufferCacheDatabaseKB","BM_BufferCacheReservedKB",
		"BM_BufferCacheStolenKB","BM_BufferCacheTargetKB","BM_PageLifeExpectancy",
		//MEMORY
		"MM_TotalServerMemoryKB","MM_TargetServerMemoryKB","MM_MemoryConnectionsKB","MM_MemoryLocksKB",
		"MM_MemoryOptimizerKB","MM_MemorySortHashKB",
		
		//DB
		"DB_TotalSizeKB","DB_UseSize","DB_LogTotalSizeKB","DB_LogUseSizeKB","DB_ActiveTransactions"
		,"DB_BulkCopyRows","DB_BulkCopyThroughput"
		//TableSpace
		,"DB_TotalCount","DB_UseSizeMB"
		
		//Cache
		,"CM_CachehitRatioBase","CM_CachehitRatio","CM_CacheObjectCnt","CM_Cachekb","CM_CacheUseCount"
		,   // Buffer Cache Hit Ratio
		"BM_BufferCacheRatio"  // Buffer Cache Hit Ratio_Base
		,   "BM_BufferCacheRatioBase"
		,   // User Connections
		"GS_UserConnections"
	};


}
