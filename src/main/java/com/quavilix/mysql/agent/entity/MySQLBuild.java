/*
 * Turns one sample of MySQL status counters, keyed by counter name, plus a few server variables
 * into a map of named category objects, then into a byte packet. makeToCategory adds the base info
 * and each category group, taking counters from inMap and variables from the instance. It then
 * asks every MySQLGlobalStatus entry to calc() its derived figures. toPacket serializes that map
 * with Gson and puts a fixed-width header with the protocol type and instance name in front of it.
 * The two are meant to run in that order, with the same instance.
 */
package com.quavilix.mysql.agent.entity;

import com.quavilix.common.util.ConvUtil;
import com.quavilix.mysql.agent.entity.perf.CacheHit;
import com.quavilix.mysql.agent.entity.perf.ConnnectionsUsed;
import com.quavilix.mysql.agent.entity.perf.InnoDBPoolBufferPageActivity;
import com.quavilix.mysql.agent.entity.perf.MyISAMKeyBlockActivities;
import com.quavilix.mysql.agent.entity.perf.MySQLGlobalStatus;
import com.quavilix.mysql.agent.entity.perf.QueryCacheMemory;
import com.quavilix.mysql.agent.entity.perf.RowRead;
import com.quavilix.mysql.agent.entity.perf.Statements;
import com.quavilix.mysql.agent.entity.perf.TableLockContentions;
import com.quavilix.mysql.agent.entity.perf.TemporaryTablesCreated;
import com.quavilix.mysql.agent.entity.perf.Transactions;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class MySQLBuild {
		/**
		 * A single Gson is reused by toJson for every call, since Gson keeps no per-call state.
		 */
		private Gson json = null;
		static Logger logger = Logger.getLogger(MySQLBuild.class);
		
		
		public MySQLBuild(){
			this.json = new Gson();
			
		}
		
		/**
		 * inMap is expected to hold MySQLPerformance entries keyed by the exact status counter
		 * names used below. A name that isn't there makes get return null, and that null is passed
		 * on to add unchanged.
		 */
		public Map<String, Object> makeToCategory(Map<String,MySQLPerformance> inMap, MySQLInstance instance){
			// This is a HashMap, so the order of categories in the JSON follows hashing, not the
			// order they are put here. Each key becomes a JSON member name, so renaming a key
			// changes the output.
			Map<String , Object> result = new HashMap<String, Object>();
			
			result.put("Base", instance.getBaseInfo());
			
			MySQLGlobalStatus mysqlConn = new MySQLGlobalStatus();
			// Some counters feed several groups. For example, Key_reads goes to CacheMisses,
			// CacheHit and MyISAmKeyBufferActivities, and each group is handed the same
			// MySQLPerformance object from inMap.
			mysqlConn.add(inMap.get("Connections"));
			mysqlConn.add(inMap.get("Aborted_connects"));
			mysqlConn.add(inMap.get("Aborted_clients"));
			mysqlConn.add(inMap.get("Threads_cached"));
			result.put("Connections", mysqlConn);
			

			ConnnectionsUsed connUsed = new ConnnectionsUsed();
			connUsed.add(inMap.get("Threads_connected"));
			connUsed.add(inMap.get("Threads_running"));
			// max_connections comes from the instance's global variables rather than from the
			// status map, so it is passed with its name given explicitly.
			connUsed.add(instance.getGlobalVariables("max_connections"), "max_connections");
			result.put("ConnnectionsUsed", connUsed);
			
			Statements statements = new Statements();
			statements.add(inMap.get("Com_select"), "Com_select");
			statements.add(inMap.get("Qcache_hits"));
			statements.add(inMap.get("Com_insert"), "Com_insert");
			statements.add(inMap.get("Com_replace"), "Com_replace");
			statements.add(inMap.get("Com_delete"), "Com_delete");
			statements.add(inMap.get("Com_update"), "Com_update");
			result.put("Statements", statements);
			
			MySQLGlobalStatus cacheMisses = new MySQLGlobalStatus();
			cacheMisses.add(inMap.get("Key_reads"));
			cacheMisses.add(inMap.get("Innodb_buffer_pool_reads"));
			cacheMisses.add(inMap.get("Qcache_inserts"));
			cacheMisses.add(inMap.get("Threads_created"));
			result.put("CacheMisses", cacheMisses);
			
			
			// CacheHit is given paired counters: Key_reads with Key_read_requests, pool reads with
			// pool read requests, Qcache_hits with Qcache_inserts, and Threads_created with
			// Connections.
			CacheHit cacheHit = new CacheHit();
			cacheHit.add(inMap.get("Key_reads"));
			cacheHit.add(inMap.get("Key_read_requests"));
			cacheHit.add(inMap.get("Innodb_buffer_pool_reads"), "Innodb_buffer_pool_reads");
			cacheHit.add(inMap.get("Innodb_buffer_pool_read_requests"), "Innodb_buffer_pool_read_requests");
			cacheHit.add(inMap.get("Qcache_hits"), "Qcache_hits");
			cacheHit.add(inMap.get("Qcache_inserts"), "Qcache_inserts");
			cacheHit.add(inMap.get("Threads_created"), "Threads_created");
			cacheHit.add(inMap.get("Connections"), "Connections");
			result.put("CacheHit", cacheHit);
			
			
			MySQLGlobalStatus queryCachEff = new MySQLGlobalStatus();
			queryCachEff.add(inMap.get("Qcache_hits"));
			queryCachEff.add(inMap.get("Qcache_inserts"));
			queryCachEff.add(inMap.get("Qcache_lowmem_prunes"));
			queryCachEff.add(inMap.get("Qcache_not_cached"));
			result.put("QueryCacheEfficiency", queryCachEff);
			
			
			QueryCacheMemory queryCacheMemory = new QueryCacheMemory();
			// Like max_connections, query_cache_size (and later key_cache_block_size and
			// key_buffer_size) is read from the instance's variables on each call, not from inMap.
			queryCacheMemory.add(instance.getGlobalVariables("query_cache_size"), "query_cache_size");
			queryCacheMemory.add(inMap.get("Qcache_free_memory"));
			result.put("QueryCacheMemory", queryCacheMemory);
			
			
			MySQLGlobalStatus queriesInCache = new MySQLGlobalStatus();
			queriesInCache.add(inMap.get("Qcache_queries_in_cache"));
			result.put("QueriesInCache", queriesInCache);
			
			
			Transactions transactions = new Transactions();
			transactions.add(inMap.get("Com_begin"), "Com_begin");
			transactions.add(inMap.get("Com_xa_start"), "Com_xa_start");
			transactions.add(inMap.get("Com_commit"), "Com_commit");
			transactions.add(inMap.get("Com_xa_commit"), "Com_xa_commit");
			transactions.add(inMap.get("Com_rollback"), "Com_rollback");
			transactions.add(inMap.get("Com_xa_rollback"), "Com_xa_rollback");
			transactions.add(inMap.get("Com_savepoint"), "Com_savepoint");
			result.put("Transactions", transactions);
			
			
			// From here several groups use capitalized local names. They are ordinary locals, and
			// only the string key decides the category name.
			MySQLGlobalStatus InnoDBRowDetails = new MySQLGlobalStatus();
			InnoDBRowDetails.add(inMap.get("Innodb_rows_read"), "Innodb_rows_read");
			InnoDBRowDetails.add(inMap.get("Innodb_rows_inserted"), "Innodb_rows_inserted");
			InnoDBRowDetails.add(inMap.get("Innodb_rows_updated"), "Innodb_rows_updated");
			InnoDBRowDetails.add(inMap.get("Innodb_rows_deleted"), "Innodb_rows_deleted");
			result.put("InnoDBRowDetails", InnoDBRowDetails);
			
			InnoDBPoolBufferPageActivity innoDBPoolBufferPageActivity = new InnoDBPoolBufferPageActivity();
			innoDBPoolBufferPageActivity.add(inMap.get("Innodb_buffer_pool_pages_data"), "Innodb_buffer_pool_pages_data");
			innoDBPoolBufferPageActivity.add(inMap.get("Innodb_buffer_pool_pages_misc"), "Innodb_buffer_pool_pages_misc");
			innoDBPoolBufferPageActivity.add(inMap.get("Innodb_buffer_pool_pages_total"), "Innodb_buffer_pool_pages_total");
			result.put("InnoDBPoolBufferPageActivity", innoDBPoolBufferPageActivity);
			
			
			MySQLGlobalStatus InnoDBDataActivities = new MySQLGlobalStatus();
			InnoDBDataActivities.add(inMap.get("Innodb_data_read"), "Innodb_data_read");
			InnoDBDataActivities.add(inMap.get("Innodb_data_written"), "Innodb_data_written");
			result.put("InnoDBDataActivities", InnoDBDataActivities);
			
			MySQLGlobalStatus InnoDBRowLockAcquringTime = new MySQLGlobalStatus();
			InnoDBRowLockAcquringTime.add(inMap.get("Innodb_row_lock_time"), "Innodb_row_lock_time");
			result.put("InnoDBRowLockAcquringTime", InnoDBRowLockAcquringTime);
			
			MySQLGlobalStatus MyISAmKeyBufferActivities = new MySQLGlobalStatus();
			MyISAmKeyBufferActivities.add(inMap.get("Key_read_requests"));
			MyISAmKeyBufferActivities.add(inMap.get("Key_reads"));
			MyISAmKeyBufferActivities.add(inMap.get("Key_write_requests"));
			MyISAmKeyBufferActivities.add(inMap.get("Key_writes"));
			result.put("MyISAmKeyBufferActivities", MyISAmKeyBufferActivities);
			
			
			MyISAMKeyBlockActivities myISAMKeyBlockActivities = new MyISAMKeyBlockActivities();
			myISAMKeyBlockActivities.add(inMap.get("Key_blocks_unused"));
			myISAMKeyBlockActivities.add(inMap.get("Key_blocks_not_flushed"));
			myISAMKeyBlockActivities.add(instance.getGlobalVariables("key_cache_block_size"), "key_cache_block_size");
			myISAMKeyBlockActivities.add(instance.getGlobalVariables("key_buffer_size"), "key_buffer_size");
			result.put("MyISAMKeyBlockActivities", myISAMKeyBlockActivities);
			
			
			MySQLGlobalStatus RowAccessStatistics = new MySQLGlobalStatus();
			RowAccessStatistics.add(inMap.get("Queries"), "Queries");
			result.put("RowAccessStatistics", RowAccessStatistics);
			
			RowRead rowRead = new RowRead();
			rowRead.add(inMap.get("Handler_read_key"));
			rowRead.add(inMap.get("Handler_read_rnd_next"));
			rowRead.add(inMap.get("Handler_read_rnd"));
			result.put("RowRead", rowRead);
			
			MySQLGlobalStatus RowModifications = new MySQLGlobalStatus();
			RowModifications.add(inMap.get("Handler_write"));
			RowModifications.add(inMap.get("Handler_update"));
			RowModifications.add(inMap.get("Handler_delete"));
			result.put("RowModifications", RowModifications);
			
			MySQLGlobalStatus SortActivities = new MySQLGlobalStatus();
			SortActivities.add(inMap.get("Sort_merge_passes"));
			SortActivities.add(inMap.get("Sort_range"));
			SortActivities.add(inMap.get("Sort_scan"));
			result.put("SortActivities", SortActivities);
			
			MySQLGlobalStatus TableLocks = new MySQLGlobalStatus();
			TableLocks.add(inMap.get("Table_locks_immediate"));
			TableLocks.add(inMap.get("Table_locks_waited"));
			result.put("TableLocks", TableLocks);
			
			// Built from the same two counters as TableLocks but as its own object, so the figures
			// it derives travel under their own key.
			TableLockContentions tableLockContentions = new TableLockContentions();
			tableLockContentions.add(inMap.get("Table_locks_immediate"));
			tableLockContentions.add(inMap.get("Table_locks_waited"));
			result.put("TableLockContentions", tableLockContentions);
			
			TemporaryTablesCreated temporaryTablesCreated = new TemporaryTablesCreated();
			temporaryTablesCreated.add(inMap.get("Created_tmp_disk_tables"));
			temporaryTablesCreated.add(inMap.get("Created_tmp_tables"));
			result.put("TemporaryTablesCreated", temporaryTablesCreated);
			
			
			MySQLGlobalStatus TablesOpened = new MySQLGlobalStatus();
			TablesOpened.add(inMap.get("Opened_tables"));
			TablesOpened.add(inMap.get("Opened_table_definitions"), "Opened_table_definitions");
			result.put("TablesOpened", TablesOpened);
			
			
			MySQLGlobalStatus BinlogCacheEfficiency = new MySQLGlobalStatus();
			BinlogCacheEfficiency.add(inMap.get("Binlog_cache_use"));
			BinlogCacheEfficiency.add(inMap.get("Binlog_cache_disk_use"));
			result.put("BinlogCacheEfficiency", BinlogCacheEfficiency);		
			
			MySQLGlobalStatus Throughputs = new MySQLGlobalStatus();
			Throughputs.add(inMap.get("Bytes_sent"));
			Throughputs.add(inMap.get("Bytes_received"));
			result.put("Throughputs", Throughputs);
			
			
			MySQLGlobalStatus DDLStatements = new MySQLGlobalStatus();
			DDLStatements.add(inMap.get("Com_create_table"), "Com_create_table");
			DDLStatements.add(inMap.get("Com_drop_table"), "Com_drop_table");
			DDLStatements.add(inMap.get("Com_alter_table"), "Com_alter_table");
			result.put("DDLStatements", DDLStatements);
			
			// Each group works out its derived figures from what was just added; a group whose
			// counters are missing (a failed collection) keeps its zeros.
			for (Object group : result.values()) {
				// Only entries that are MySQLGlobalStatus instances are calculated. Any other
				// value, such as the Base entry if its type isn't one, is left as it was added.
				if (group instanceof MySQLGlobalStatus) {
					try {
						((MySQLGlobalStatus) group).calc();
					} catch (RuntimeException e) {
						// A RuntimeException from one group is logged with that group's class name
						// and the loop moves on, so it doesn't stop the other groups or the return
						// of the map.
						logger.warn("calc Error " + group.getClass().getSimpleName() + " : " + e);
					}
				}
			}
			return result;
		}
		
		
		
		
		
		/**
		 * Plain Gson serialization; a null argument yields the text "null".
		 */
		public String toJson(Object inObject){
			return this.json.toJson(inObject);
		}

		/**
		 * The packet is laid out as the protocol type in a field of HEADER_PROTOCOL_TYPE_LENGTH
		 * (20) bytes, then the instance name in HEADER_AGENT_NAME_LENGTH (4) bytes, then the JSON
		 * body with no length prefix or terminator. Both header fields go through
		 * ConvUtil.writeWithNull with those widths.
		 */
		public byte[] toPacket(Map<String, Object> sendPacket, MySQLInstance instance) {
			
			// The JSON is built before the try block, so a Gson failure here is not caught below
			// and propagates to the caller.
			String sendBody = toJson(sendPacket);
			
			ByteArrayOutputStream baos  = new ByteArrayOutputStream();

			try{
				ConvUtil.writeWithNull(baos, MySQLConstants.HEADER_PROTOCOL_TYPE_MYSQL_COMMON_BYTES, MySQLConstants.HEADER_PROTOCOL_TYPE_LENGTH);		
				// If getName() returns null, the NullPointerException is caught below and the
				// packet holds only the type header.
				ConvUtil.writeWithNull(baos,instance.getName().getBytes(), MySQLConstants.HEADER_AGENT_NAME_LENGTH);
				// getBytes() with no charset uses the platform default encoding, so how non-ASCII
				// text in the JSON is encoded depends on the JVM's settings.
				baos.write(sendBody.getBytes());

			} catch (Exception e) {
				// Any failure is only logged. Whatever bytes were written before it are still
				// returned, so callers get a truncated packet rather than an exception.
				logger.warn("toPacket Builder  Error", e);
			} finally {
				try {
					if (baos != null) baos.close();
				} catch (IOException e) {
					logger.warn("toPacket Builder Close Error", e);
				}
			}
			// Closing a ByteArrayOutputStream has no effect, so toByteArray after the finally
			// block still returns everything written.
			return baos.toByteArray();
		}

		

}
