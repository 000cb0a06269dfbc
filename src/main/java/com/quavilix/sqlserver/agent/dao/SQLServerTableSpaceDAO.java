/*
 * Collects storage statistics from a SQL Server instance over a pooled connection. getTableSapce
 * runs a per-database query through sp_MSForEachDB that lists each database file with its size and
 * used space in MB. It groups those files by database name in a sorted map, adds a user table
 * count per database, and then flattens everything into rows under eleven named columns.
 * getTableList runs one query inside a single named database and returns its fifty largest user
 * tables by used space. Both methods choose their SQL text by the instance's SQL Server 2000 flag
 * and report errors on the returned result set.
 */
package com.quavilix.sqlserver.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerLogicalFile;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerTableSpace;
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

/**
 * Reads file space and table statistics for a SQL Server instance and returns them as
 * QuavilixSQLResultSet rows. Each method opens its own pooled connection named after the instance
 * and always closes it in finally. Failures are reported through setSuccess(false) and the stack
 * trace text, never thrown to the caller.
 */
public class SQLServerTableSpaceDAO {
	private static final Logger logger = Logger.getLogger(SQLServerTableSpaceDAO.class);

	// Doubles closing brackets so the name stays inside a [ ] delimited identifier
	private static String escapeBracket(String name) {
		return name == null ? null : name.replace("]", "]]");
	}

	/**
	 * Builds one result set that describes the files of each database on the instance, with that
	 * database's table count attached. Success starts as true and only the catch block clears it,
	 * so a run that finds no databases still reports success.
	 */
	public static QuavilixSQLResultSet getTableSapce(SQLServerInstance instance) {
		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		resultSet.setSuccess(true);
		// Keyed by database name so that all files of one database share a single
		// SQLServerTableSpace. A TreeMap iterates the names in natural String order, which fixes
		// the order in which setRows is called below.
		Map<String, SQLServerTableSpace> tableSpaceMap = new TreeMap<String, SQLServerTableSpace>();
		
		try {
			conn = SQLServerDBCPUtil.getConnection(instance.getName());
			
			// sp_MSForEachDB substitutes each database name for ? and runs the command inside that
			// database, so the call can yield one result set per database. Sizes are counted in 8
			// KB pages, so dividing by 128.0 gives MB: 2560 pages becomes 20.0. The two texts
			// differ in reading sysfiles versus sys.sysfiles.
			CallableStatement cstmt 
				= conn.prepareCall(
					instance.isSQLServer2000()
						? "DECLARE @command VARCHAR(5000)                                                     \nSELECT @command = N'Use [' + '?' + '] SELECT                                       \n@@servername as ServerName,                                                        \n' + '''' + '?' + '''' + ' AS DatabaseName,                                         \nsysfiles.name AS LogicalFileName, sysfiles.filename AS PhysicalFileName,           \nCONVERT(sysname,DatabasePropertyEx(''?'',''Status'')) AS Status,                   \nCONVERT(sysname,DatabasePropertyEx(''?'',''Updateability'')) AS Updateability,     \nCONVERT(sysname,DatabasePropertyEx(''?'',''Recovery'')) AS RecoveryMode,           \nROUND( CAST(sysfiles.size/128.0 AS Float) ,2) AS DataMB,                                      \nROUND( CAST( FILEPROPERTY(sysfiles.name, ''SpaceUsed'' ) / 128.0 AS Float) , 2) AS DataUsedMB,  \nGETDATE() as PollDate FROM sysfiles'                                    \t\t\t  \nEXEC sp_MSForEachDB @command                                                       \n"
						: "DECLARE @command VARCHAR(5000)                                                     \nSELECT @command = N'Use [' + '?' + '] SELECT                                       \n@@servername as ServerName,                                                        \n' + '''' + '?' + '''' + ' AS DatabaseName,                                         \nsysfiles.name AS LogicalFileName, sysfiles.filename AS PhysicalFileName,           \nCONVERT(sysname,DatabasePropertyEx(''?'',''Status'')) AS Status,                   \nCONVERT(sysname,DatabasePropertyEx(''?'',''Updateability'')) AS Updateability,     \nCONVERT(sysname,DatabasePropertyEx(''?'',''Recovery'')) AS RecoveryMode,           \nROUND( CAST(sysfiles.size/128.0 AS Float) , 2) AS DataMB,                                      \nROUND( CAST( FILEPROPERTY(sysfiles.name, ''SpaceUsed'' ) / 128.0 AS Float) , 2 )  AS DataUsedMB, \nGETDATE() as PollDate FROM sys.sysfiles'                                           \nEXEC sp_MSForEachDB @command                                                       \n");
		
			boolean result = cstmt.execute();
			// Walks the returned results in turn. getMoreResults returns false when the next
			// result is not a result set, which ends the loop.
			do {
				if (result) {
					ResultSet rs = cstmt.getResultSet();
					while (rs.next()) {
						// Columns are read by position, so this order must match the SELECT list:
						// server, database, logical name, physical name, status, updateability,
						// recovery model, size MB, used MB, poll time.
						int  pos = 0;
						String hostName = rs.getString(++pos);
	    				String databaseName = rs.getString(++pos);
	    				String logicalFileName = rs.getString(++pos);
	    				String physicalFileName = rs.getString(++pos);
	    				String status = rs.getString(++pos);
	    				String updateability = rs.getString(++pos);
	    				String recoveryMode = rs.getString(++pos);
	    				String dataMB = rs.getString(++pos);
	    				String dataUsedMB = rs.getString(++pos);
	    				// PollDate is stored as epoch milliseconds in text form.
	    				String collectedDate = Long.toString(rs.getTimestamp(++pos).getTime());
	    				
	    				SQLServerLogicalFile logicalFile = new SQLServerLogicalFile(hostName, databaseName, logicalFileName, physicalFileName, status, updateability, recoveryMode, dataMB, dataUsedMB, collectedDate);

	    				// The first file seen for a database creates its entry, and later files of
	    				// the same database are added to it. The put stores a new entry, or
	    				// rewrites the same object for an existing key.
	    				SQLServerTableSpace sqlTS = tableSpaceMap.get(databaseName);
	    				if (sqlTS == null) {
	    					sqlTS = new SQLServerTableSpace(logicalFile);
	    				} else {
	    					sqlTS.put(logicalFile);
	    				}
	    				tableSpaceMap.put(databaseName, sqlTS);
					}
					rs.close();
				}
				result = cstmt.getMoreResults();
			} while (result);
			
			// The file query's statement is closed before the second pass opens further statements
			// on the same connection.
			cstmt.close();
			
			// Second pass: lists the database names and counts the user tables in each, then
			// attaches each count to the entry built above.
			Statement stmt = conn.createStatement();
			ResultSet rsDBName = stmt.executeQuery(instance.isSQLServer2000() ? "SELECT name FROM master.dbo.sysdatabases" : "SELECT name FROM sys.sysdatabases");
    		while (rsDBName.next()) {
    			String DBName = rsDBName.getString(1);
    			// USE and SELECT run in one sp_executesql batch so that the count is taken in that
    			// database's context. The name is bracket-escaped because it is spliced into the
    			// text. xtype 'U' selects user tables, and readpast skips rows locked by other
    			// sessions.
    			CallableStatement cstmtTB = conn.prepareCall("exec sp_executesql ?");
				cstmtTB.setString(
					1, "USE [" + escapeBracket(DBName) + "] " + (instance.isSQLServer2000()
						? "SELECT count(id) AS TableCount FROM dbo.sysobjects i with (readpast) where i.xtype = 'U'"
						: "SELECT count(id) AS TableCount FROM sys.sysobjects i with (readpast) where i.xtype = 'U'"));
				boolean resultCall = cstmtTB.execute();
				// Drains each result of the batch in the same way as the first loop; only a result
				// set carries the count.
				do {
		
					if (resultCall) {
						ResultSet rs = cstmtTB.getResultSet();
						while (rs.next()) {
							String tableCount = rs.getString(1);
							
							// A database name with no entry from the first pass is skipped, so its
							// count is dropped.
							SQLServerTableSpace sqlTS = tableSpaceMap.get(DBName);
							if (sqlTS != null) {
								sqlTS.setTableCount(tableCount);
							}
						}
						rs.close();
					}
		
					resultCall = cstmtTB.getMoreResults();
				} while (resultCall);
				cstmtTB.close();
    		}
			rsDBName.close();
			stmt.close();
			
			// Every entry writes into this one shared list, visited in database-name order.
			List<Map<Integer, String>> rows = new ArrayList<Map<Integer, String>>();
			for (Map.Entry<String, SQLServerTableSpace> entry : tableSpaceMap.entrySet()) {
				SQLServerTableSpace value = entry.getValue();
				value.setRows(rows);
			}
			resultSet.setRows(rows);
			// Names the eleven values of each row. The column count is taken from the list size so
			// the two stay in step.
			List<String> customColName = new ArrayList<String>();
			customColName.add("HostName");
			customColName.add("DataBaseName");
			customColName.add("LogicalFileName");

			customColName.add("PhysicalFileName");
			customColName.add("Status");
			customColName.add("Updateability"); 
			customColName.add("RecoveryMode");
			customColName.add("DataMB");
			customColName.add("DataUsedMB");
			customColName.add("TableCount");
			customColName.add("CollectedTime");
			
			resultSet.setColumnList(customColName);
			resultSet.setColumnCount(customColName.size());
		} catch (Exception e) {
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
		} finally {
			// The close runs on both success and failure. A close error is only logged and does
			// not change the returned result.
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					logger.error(e, e);
				}
			}
		}
		return resultSet;
	}
	
	/**
	 * Returns up to 50 user tables with the most used space in the database named by the DBName
	 * key of literialMap, ordered by used KB descending.
	 */
	public static QuavilixSQLResultSet getTableList(SQLServerInstance instance, Map<String, String> literialMap) {

		Connection conn = null;
		QuavilixSQLResultSet resultSet = new QuavilixSQLResultSet(instance.getName());
		resultSet.setSuccess(true);

		try {

			conn = SQLServerDBCPUtil.getConnection(instance.getName());
			// A missing DBName key makes escapeBracket return null, which string concatenation
			// turns into USE [null].
			String DBName = literialMap.get("DBName");

			// Both texts begin with a __DBNAME__ token that is given a USE clause, so DB_NAME()
			// and the system tables refer to the chosen database. The 2000 form reads the dbo
			// tables and the other reads the sys views. Page counts times 8 give KB, so 1000 used
			// pages show as 8000 usedKB. PERCENTOFDB divides reserved pages by the pages of all
			// files with a positive group id: 500 of 10000 gives 5.00. INDID 0 or 1 keeps the heap
			// or clustered row of each table, and GROUPID 0 is matched to filegroup 1.
			String resultSQL = instance.isSQLServer2000() 
				? StringUtil.replace("__DBNAME__                                                                                                                                  \nSELECT TOP 50 DB_NAME ( ) + '.' + ISNULL (SU.NAME, '<unknown-user>' ) + '.' + SO.NAME QualifiedName                                         \n     , DB_NAME ( ) DBName                                                                                                                   \n     , ISNULL (SU.NAME, '<unknown-user>' ) OwnerName                                                                                        \n     , SO.NAME TableNAME                                                                                                                    \n     , SFG.GROUPNAME DBSpace                                                                                                                 \n     , SUM(SI.DPAGES) *8 TableKB                                                                                                            \n     , SUM(SI.RESERVED) *8 ReservedKB                                                                                                       \n     , SUM(SI.USED) *8 usedKB                                                                                                               \n     , SUM(SI.RESERVED-SI.USED) *8 freeKB                                                                                                   \n     , CONVERT (DECIMAL (26, 2 ), 100.0 * SUM(SI.RESERVED) / (                                                                              \n       SELECT CONVERT (FLOAT, SUM(SF.SIZE) )                                                                                                \n         FROM DBO.SYSFILES SF                                                                                                               \n        WHERE SF.GROUPID > 0                                                                                                                \n     ) ) PERCENTOFDB, MIN(SI.ROWS) Rows                                                                                                     \n  FROM DBO.SYSOBJECTS SO WITH (READPAST ) INNER JOIN DBO.SYSUSERS SU WITH (READPAST )                                                       \n                                                  ON SU.UID = SO.UID                                                                        \n                                          INNER JOIN DBO.SYSINDEXES SI WITH (READPAST ) ON SO.ID = SI.ID                                    \n                                          INNER JOIN DBO.SYSFILEGROUPS SFG WITH (READPAST ) ON (SFG.GROUPID = SI.GROUPID OR (SI.GROUPID = 0 \n   AND SFG.GROUPID = 1 ) )                                                                                                                  \n WHERE SO.TYPE = 'U'                                                                                                                        \n   AND SI.INDID IN (0, 1 )                                                                                                                  \n   AND SO.NAME LIKE '%'                                                                                                                     \n   AND SFG.GROUPNAME LIKE '%'AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsStatistics' ), 0 ) = 0                                           \n   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsAutoStatistics' ), 0 ) = 0                                                                 \n   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsHypothetical' ), 0 ) = 0                                                                   \n GROUP BY SU.NAME                                                                                                                           \n     , SO.NAME                                                                                                                              \n     , SFG.GROUPNAME                                                                                                                        \n ORDER BY USEDKB DESC                                                                                                                       \n",
					"__DBNAME__", "USE [" + escapeBracket(DBName) + "]")
				: StringUtil.replace("__DBNAME__                                                                                                                                  \nSELECT TOP 50 DB_NAME ( ) + '.' + ISNULL (SU.NAME, '<unknown-user>' ) + '.' + SO.NAME QualifiedName                                         \n     , DB_NAME ( ) DBName                                                                                                                   \n     , ISNULL (SU.NAME, '<unknown-user>' ) OwnerName                                                                                        \n     , SO.NAME TableNAME                                                                                                                    \n     , SFG.GROUPNAME DBSpace                                                                                                                 \n     , SUM(SI.DPAGES) *8 TableKB                                                                                                            \n     , SUM(SI.RESERVED) *8 ReservedKB                                                                                                       \n     , SUM(SI.USED) *8 usedKB                                                                                                               \n     , SUM(SI.RESERVED-SI.USED) *8 freeKB                                                                                                   \n     , CONVERT (DECIMAL (26, 2 ), 100.0 * SUM(SI.RESERVED) / (                                                                              \n       SELECT CONVERT (FLOAT, SUM(SF.SIZE) )                                                                                                \n         FROM SYS.SYSFILES SF                                                                                                               \n        WHERE SF.GROUPID > 0                                                                                                                \n     ) ) PERCENTOFDB, MIN(SI.ROWS) Rows                                                                                                     \n  FROM sys.SYSOBJECTS SO WITH (READPAST ) INNER JOIN sys.SYSUSERS SU WITH (READPAST )                                                       \n                                                  ON SU.UID = SO.UID                                                                        \n                                          INNER JOIN sys.SYSINDEXES SI WITH (READPAST ) ON SO.ID = SI.ID                                    \n                                          INNER JOIN sys.SYSFILEGROUPS SFG WITH (READPAST ) ON (SFG.GROUPID = SI.GROUPID OR (SI.GROUPID = 0 \n   AND SFG.GROUPID = 1 ) )                                                                                                                  \n WHERE SO.TYPE = 'U'                                                                                                                        \n   AND SI.INDID IN (0, 1 )                                                                                                                  \n   AND SO.NAME LIKE '%'                                                                                                                     \n   AND SFG.GROUPNAME LIKE '%'AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsStatistics' ), 0 ) = 0                                           \n   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsAutoStatistics' ), 0 ) = 0                                                                 \n   AND ISNULL (INDEXPROPERTY (SI.ID, SI.NAME, 'IsHypothetical' ), 0 ) = 0                                                                   \n GROUP BY SU.NAME                                                                                                                           \n     , SO.NAME                                                                                                                              \n     , SFG.GROUPNAME                                                                                                                        \n ORDER BY USEDKB DESC                                                                                                                       \n",
					"__DBNAME__", "USE [" + escapeBracket(DBName) + "]");
						
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(resultSQL);
			// build reads from the live result set, so it must run before rs is closed.
			resultSet.build(rs);
			rs.close();
			stmt.close();
		} catch (Exception e) {
			// As in getTableSapce, errors travel back in the result set rather than being thrown.
			resultSet.setExceptionMsg(StringUtil.excpetionToStacktraceString(e));
			resultSet.setSuccess(false);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					logger.error(e, e);
				}
			}
		}

		return resultSet;		
	}
}
