/*
 * Classifies MySQL server variable names and global status counter names using two lookup tables
 * that a static initializer fills once. itemVar maps each variable name to a VariableItem built
 * from one of the task constants below plus an item label. getTaskName and getItemName read that
 * entry back, falling back to "General" and "ETC" for names that are not in the table. itemGlobal
 * only records which status counter names are known. isGobalStatus and isVarStatus test membership
 * in the two tables. The methods here only read the maps, so every call is a lookup on an exact,
 * case-sensitive key.
 */
package com.quavilix.mysql.agent.entity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Every member is static and there is no per-instance state, so callers use the lookups as
 * ItemMapping.isVarStatus(name) and similar, without creating an object.
 */
public class ItemMapping {
	/**
	 * Task-group labels. Each itemVar entry takes one of these as its first constructor argument.
	 * GENERAL is also the value getTaskName returns for a name with no entry, so by task name
	 * alone an unknown variable looks the same as one filed under General. Only isVarStatus tells
	 * the two apart.
	 */
	private static final String GENERAL = "General";
	private static final String MEMORY = "Memory";
	private static final String INNODB = "InnoDB";
	/**
	 * The stored text is "MyISM". The MyISAM-engine entries below use it as their task while their
	 * item label is spelled "MyISAM". Anything comparing the task name returned by getTaskName
	 * must match "MyISM" exactly, because the string is passed through unchanged.
	 */
	private static final String MYISM = "MyISM";
	private static final String MONITORING = "Monitoring";
	private static final String NETWORKING = "Networking";
	private static final String SECURITY = "Security";
	private static final String REPLICATION = "Replication";
	private static final String LOGS = "Logs";
	private static final String OPTIMIZER = "Optimizer";
	private static final String LOCALIZATION = "Localization";
	// server variable name -> task and item it is grouped under; a later put of the same name wins
	private static ConcurrentMap<String, VariableItem> itemVar = null;
	// names of known global status counters
	private static ConcurrentMap<String, String> itemGlobal = null;

	static {
		// The JVM completes a class's static initializer before any of its static methods run, so
		// a caller can never see a partly loaded table. ConcurrentHashMap rejects null keys and
		// null values, so each put here must carry a real name and a VariableItem, or class
		// initialization fails.
		itemVar = new ConcurrentHashMap<String, VariableItem>();
		// Audit-log settings, all filed under General with item AuditLog. The first key uses a
		// hyphen while the rest use underscores. Lookups compare whole strings exactly, so a
		// caller asking for "audit_log" with an underscore does not reach the hyphenated entry.
		itemVar.put("audit-log", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_buffer_size", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_connection_policy", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_exclude_accounts", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_file", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_flush", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_format", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_include_accounts", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_policy", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_rotate_on_size", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_statement_policy", new VariableItem(GENERAL, "AuditLog"));
		itemVar.put("audit_log_strategy", new VariableItem(GENERAL, "AuditLog"));
		// Binary-log settings, filed under Logs with item BinaryLogs. The group includes
		// expire_logs_days, sql_log_bin and sync_binlog, whose names do not start with binlog.
		// Membership comes from listed names, not prefixes. A variable such as binlog_anything
		// that is not put here gets false from isVarStatus, "General" from getTaskName and "ETC"
		// from getItemName.
		itemVar.put("binlog_cache_size", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_checksum", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_direct_non_transactional_updates", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_format", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_max_flush_queue_time", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_order_commits", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_row_image", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_rows_query_log_events", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("binlog_stmt_cache_size", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("expire_logs_days", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("log_bin", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("log_bin_basename", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("log_bin_index", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("log_bin_trust_function_creators", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("log_bin_trust_routine_creators", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("log_bin_use_v1_row_events", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("max_binlog_cache_size", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("max_binlog_size", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("max_binlog_stmt_cache_size", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("sql_log_bin", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("sql_log_update", new VariableItem(LOGS, "BinaryLogs"));
		itemVar.put("sync_binlog", new VariableItem(LOGS, "BinaryLogs"));
		// Server feature flags, filed under Optimizer with item Capabilities. have_query_cache is
		// put here and again in the QueryCache group further down. The later put replaces this
		// entry, so getTaskName("have_query_cache") reads the MEMORY entry and returns "Memory",
		// not "Optimizer".
		itemVar.put("event_scheduler", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_compress", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_crypt", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_csv", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_dynamic_loading", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_geometry", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_innodb", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_ndbcluster", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_openssl", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_partitioning", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_profiling", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_query_cache", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_rtree_keys", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_ssl", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_symlink", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_archive", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_bdb", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_blackhole_engine", new VariableItem(OPTIMIZER, "Capabilities"));
		// Second put of have_symlink with the same two arguments as the earlier one. The map keeps
		// a single key and the replacing entry is built from the same strings, so every lookup on
		// have_symlink answers the same either way.
		itemVar.put("have_symlink", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_example", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_federated_engine", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_isam", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_merge_engine", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_raid", new VariableItem(OPTIMIZER, "Capabilities"));
		itemVar.put("have_example_engine", new VariableItem(OPTIMIZER, "Capabilities"));
		// InnoDB settings use the INNODB task but the same item label, "Capabilities", as the
		// feature flags above. Grouping by item alone would merge the two sets, while grouping by
		// task keeps them apart. table_lock_wait, table_lock_wait_timeout and timed_mutexes lack
		// the innodb_ prefix but are still filed here, so their task is "InnoDB".
		itemVar.put("innodb_additional_mem_pool_size", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_autoextend_increment", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_autoextend_incremen", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_buffer_pool_awe_mem_mb", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_buffer_pool_size", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_checksums", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_commit_concurrency", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_concurrency_tickets", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_data_file_path", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_data_home_dir", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_doublewrite", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_fast_shutdown", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_file_io_threads", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_file_per_table", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_flush_log_at_trx_commit", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_flush_method", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_force_recovery", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_lock_wait_timeout", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_locks_unsafe_for_binlog", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_arch_dir", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_archive", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_buffer_size", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_file_size", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_files_in_group", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_group_home", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_log_group_home_dir", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_max_dirty_pages_pct", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_max_purge_lag", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_mirrored_log_groups", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_open_files", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_rollback_on_timeout", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_support_xa", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_sync_spin_loops", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_table_locks", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_thread_concurrency", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("innodb_thread_sleep_delay", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("table_lock_wait", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("table_lock_wait_timeout", new VariableItem(INNODB, "Capabilities"));
		itemVar.put("timed_mutexes", new VariableItem(INNODB, "Capabilities"));
		// Character-set variables, filed under Localization with item CharacterSet. The collation
		// variables after them share the task but use item Collation, so a caller splitting by
		// item gets two groups where splitting by task gives one.
		itemVar.put("character_set_client", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_set_connection", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_set_database", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_set_filesystem", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_set_results", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_set_server", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_set_system", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("character_sets_dir", new VariableItem(LOCALIZATION, "CharacterSet"));
		itemVar.put("collation_connection", new VariableItem(LOCALIZATION, "Collation"));
		itemVar.put("collation_database", new VariableItem(LOCALIZATION, "Collation"));
		itemVar.put("collation_server", new VariableItem(LOCALIZATION, "Collation"));
		// Connection handling under Networking. Two names here are replaced further down.
		// net_buffer_length is put again two lines into the next group, so getTaskName returns
		// "General" and getItemName returns "ConnectionBuffers". skip_name_resolve is put again in
		// the Network group, keeping task Networking but ending with item Network instead of
		// Connection.
		itemVar.put("back_log", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("connect_timeout", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("init_connect", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("interactive_timeout", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("max_connect_errors", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("max_connections", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("max_user_connections", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("net_read_timeout", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("net_retry_count", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("net_write_timeout", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("skip_name_resolve", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("wait_timeout", new VariableItem(NETWORKING, "Connection"));
		itemVar.put("net_buffer_length", new VariableItem(NETWORKING, "Connection"));
		// Per-connection buffer sizes, filed under General with item ConnectionBuffers.
		// thread_stack is listed here but put again in the Threads group near the end. Because
		// that later put runs after this one, getItemName("thread_stack") returns "Threads", not
		// "ConnectionBuffers". The task is "General" in both cases.
		itemVar.put("bulk_insert_buffer_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("join_buffer_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("max_allowed_packet", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("net_buffer_length", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("preload_buffer_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("query_alloc_block_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("query_prealloc_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("read_buffer_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("read_rnd_buffer_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("sort_buffer_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("stored_program_cache", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("thread_stack", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("transaction_alloc_block_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		itemVar.put("transaction_prealloc_size", new VariableItem(GENERAL, "ConnectionBuffers"));
		// Server environment settings under General/Environment. Four names here are put again
		// later and take the later entry. keep_files_on_create and skip_external_locking move to
		// the MyISAM group, with task "MyISM". lower_case_file_system and open_files_limit move to
		// the Table item. For example, getItemName("open_files_limit") returns "Table", not
		// "Environment".
		itemVar.put("basedir", new VariableItem(GENERAL, "Environment"));
		itemVar.put("core_file", new VariableItem(GENERAL, "Environment"));
		itemVar.put("datadir", new VariableItem(GENERAL, "Environment"));
		itemVar.put("hostname", new VariableItem(GENERAL, "Environment"));
		itemVar.put("ignore_db_dirs", new VariableItem(GENERAL, "Environment"));
		itemVar.put("init_file", new VariableItem(GENERAL, "Environment"));
		itemVar.put("large_files_support", new VariableItem(GENERAL, "Environment"));
		itemVar.put("large_pages", new VariableItem(GENERAL, "Environment"));
		itemVar.put("large_page_size", new VariableItem(GENERAL, "Environment"));
		itemVar.put("locked_in_memory", new VariableItem(GENERAL, "Environment"));
		itemVar.put("lower_case_file_system", new VariableItem(GENERAL, "Environment"));
		// Single-word keys such as new and old only match callers passing exactly that string. A
		// longer name that merely contains them, such as old_passwords, has its own separate
		// entry.
		itemVar.put("new", new VariableItem(GENERAL, "Environment"));
		itemVar.put("old", new VariableItem(GENERAL, "Environment"));
		itemVar.put("open_files_limit", new VariableItem(GENERAL, "Environment"));
		itemVar.put("pid_file", new VariableItem(GENERAL, "Environment"));
		itemVar.put("plugin_dir", new VariableItem(GENERAL, "Environment"));
		itemVar.put("tmpdir", new VariableItem(GENERAL, "Environment"));
		itemVar.put("keep_files_on_create", new VariableItem(GENERAL, "Environment"));
		itemVar.put("skip_external_locking", new VariableItem(GENERAL, "Environment"));
		itemVar.put("sql_mode", new VariableItem(GENERAL, "Environment"));
		// Firewall, host-cache and delayed-insert settings. Each gets its own item label under the
		// General task, so they stay distinct by item even though getTaskName gives "General" for
		// all of them.
		itemVar.put("mysql_firewall_max_query_size", new VariableItem(GENERAL, "Firewall"));
		itemVar.put("mysql_firewall_mode", new VariableItem(GENERAL, "Firewall"));
		itemVar.put("mysql_firewall_trace", new VariableItem(GENERAL, "Firewall"));
		itemVar.put("host_cache_size", new VariableItem(GENERAL, "HostCache"));
		itemVar.put("delayed_insert_limit", new VariableItem(GENERAL, "InsertDelayed"));
		itemVar.put("delayed_insert_timeout", new VariableItem(GENERAL, "InsertDelayed"));
		itemVar.put("delayed_queue_size", new VariableItem(GENERAL, "InsertDelayed"));
		itemVar.put("max_delayed_threads", new VariableItem(GENERAL, "InsertDelayed"));
		itemVar.put("max_insert_delayed_threads", new VariableItem(GENERAL, "InsertDelayed"));
		// Date, time, language and time-zone settings under Localization with item Local. They
		// share the task with the character-set and collation entries above.
		itemVar.put("date_format", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("datetime_format", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("default_week_format", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("language", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("lc_messages", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("lc_messages_dir", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("lc_time_names", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("time_zone", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("system_time_zone", new VariableItem(LOCALIZATION, "Local"));
		itemVar.put("time_format", new VariableItem(LOCALIZATION, "Local"));
		// General and error logging under Logs with item Logging. These share the Logs task with
		// the binary-log and slow-query groups but carry their own item label. The one-word key
		// log matches only the exact string "log".
		itemVar.put("general_log", new VariableItem(LOGS, "Logging"));
		itemVar.put("log", new VariableItem(LOGS, "Logging"));
		itemVar.put("general_log_file", new VariableItem(LOGS, "Logging"));
		itemVar.put("log_output", new VariableItem(LOGS, "Logging"));
		itemVar.put("log_warnings", new VariableItem(LOGS, "Logging"));
		itemVar.put("log_error", new VariableItem(LOGS, "Logging"));
		itemVar.put("sql_log_off", new VariableItem(LOGS, "Logging"));
		// Version and licence details, filed under General with item Metadata. These are read-only
		// server facts grouped as one item.
		itemVar.put("license", new VariableItem(GENERAL, "Metadata"));
		itemVar.put("protocol_version", new VariableItem(GENERAL, "Metadata"));
		itemVar.put("version", new VariableItem(GENERAL, "Metadata"));
		itemVar.put("version_comment", new VariableItem(GENERAL, "Metadata"));
		itemVar.put("version_compile_machine", new VariableItem(GENERAL, "Metadata"));
		itemVar.put("version_compile_os", new VariableItem(GENERAL, "Metadata"));
		// MyISAM engine settings, with task "MyISM" and item "MyISAM". keep_files_on_create and
		// skip_external_locking were already put in the Environment group. These later puts
		// replace those entries, so getTaskName for either name returns "MyISM".
		itemVar.put("concurrent_insert", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("delay_key_write", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("keep_files_on_create", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("key_buffer_size", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("key_cache_age_threshold", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("key_cache_block_size", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("key_cache_division_limit", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_data_pointer_size", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_max_sort_file_size", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_mmap_size", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_recover_options", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_repair_threads", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_sort_buffer_size", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_stats_method", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("myisam_use_mmap", new VariableItem(MYISM, "MyISAM"));
		itemVar.put("skip_external_locking", new VariableItem(MYISM, "MyISAM"));
		// Full-text search settings. They share the "MyISM" task with the group above but use the
		// separate item MyISAMFullText.
		itemVar.put("ft_boolean_syntax", new VariableItem(MYISM, "MyISAMFullText"));
		itemVar.put("ft_max_word_len", new VariableItem(MYISM, "MyISAMFullText"));
		itemVar.put("ft_min_word_len", new VariableItem(MYISM, "MyISAMFullText"));
		itemVar.put("ft_query_expansion_limit", new VariableItem(MYISM, "MyISAMFullText"));
		itemVar.put("ft_stopword_file", new VariableItem(MYISM, "MyISAMFullText"));
		// Two NDB-related settings, filed under General with item Ndb. engine_condition_pushdown
		// does not start with ndb_ but is grouped here by listing.
		itemVar.put("engine_condition_pushdown", new VariableItem(GENERAL, "Ndb"));
		itemVar.put("ndb_autoincrement_prefetch_sz", new VariableItem(GENERAL, "Ndb"));
		// Listener settings under Networking with item Network. skip_name_resolve was first put in
		// the Connection group. This later put replaces it, so the name ends up with item Network.
		itemVar.put("bind_address", new VariableItem(NETWORKING, "Network"));
		itemVar.put("port", new VariableItem(NETWORKING, "Network"));
		itemVar.put("socket", new VariableItem(NETWORKING, "Network"));
		itemVar.put("skip_name_resolve", new VariableItem(NETWORKING, "Network"));
		itemVar.put("skip_networking", new VariableItem(NETWORKING, "Network"));
		itemVar.put("named_pipe", new VariableItem(NETWORKING, "Network"));
		itemVar.put("shared_memory", new VariableItem(NETWORKING, "Networking"));
		itemVar.put("shared_memory_base_name", new VariableItem(NETWORKING, "Networking"));
		itemVar.put("end_markers_in_json", new VariableItem(OPTIMIZER, "Optimiz"));
		// Optimizer tuning settings under the Optimizer task. They share that task with the
		// feature flags near the top, which carry item Capabilities instead.
		itemVar.put("eq_range_index_dive_limit", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("max_length_for_sort_data", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("max_seeks_for_key", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("max_sort_length", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_prune_level", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_search_depth", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_switch", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_trace", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_trace_features", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_trace_limit", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_trace_max_mem_size", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("optimizer_trace_offset", new VariableItem(OPTIMIZER, "Optimize"));
		itemVar.put("range_alloc_block_size", new VariableItem(OPTIMIZER, "Optimize"));
		// Password-validation plugin settings under General with item PasswordValidation.
		// Profiling settings follow under the same task with item Profiling.
		itemVar.put("validate_password_dictionary_file", new VariableItem(GENERAL, "PasswordValidation"));
		itemVar.put("validate_password_length", new VariableItem(GENERAL, "PasswordValidation"));
		itemVar.put("validate_password_mixed_case_count", new VariableItem(GENERAL, "PasswordValidation"));
		itemVar.put("validate_password_number_count", new VariableItem(GENERAL, "PasswordValidation"));
		itemVar.put("validate_password_policy", new VariableItem(GENERAL, "PasswordValidation"));
		itemVar.put("validate_password_special_char_count", new VariableItem(GENERAL, "PasswordValidation"));
		itemVar.put("profiling", new VariableItem(GENERAL, "Profiling"));
		itemVar.put("profiling_history_size", new VariableItem(GENERAL, "Profiling"));
		// Query-cache settings under Memory with item QueryCache. The have_query_cache put here
		// runs after the one in the feature-flag group and so is the entry callers see. Memory is
		// the only task that the query-cache group uses.
		itemVar.put("have_query_cache", new VariableItem(MEMORY, "QueryCache"));
		itemVar.put("query_cache_limit", new VariableItem(MEMORY, "QueryCache"));
		itemVar.put("query_cache_min_res_unit", new VariableItem(MEMORY, "QueryCache"));
		itemVar.put("query_cache_size", new VariableItem(MEMORY, "QueryCache"));
		itemVar.put("query_cache_type", new VariableItem(MEMORY, "QueryCache"));
		itemVar.put("query_cache_wlock_invalidate", new VariableItem(MEMORY, "QueryCache"));
		// Replication source-side settings under Replication with item ReplicationMaster.
		// gtid_mode is put twice in this group with the same arguments, which leaves one
		// equivalent entry. Names without a replication prefix, such as server_id and the
		// auto_increment pair, are grouped here by listing alone.
		itemVar.put("server_id", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("server_uuid", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("auto_increment_increment", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("auto_increment_offset", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("enforce_gtid_consistency", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("rpl_recovery_rank", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("master_verify_checksum", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("master_info_repository", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("rpl_semi_sync_master_enabled", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("rpl_semi_sync_master_timeout", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("rpl_semi_sync_master_trace_level", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("rpl_semi_sync_master_wait_no_slave", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("gtid_mode", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("gtid_next", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("init_slave", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("gtid_mode", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("log_slave_updates", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("max_relay_log_size", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("relay_log", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("relay_log_basename", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("relay_log_index", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("relay_log_info_file", new VariableItem(GENERAL, "ReplicationMaster"));
		itemVar.put("relay_log_info_repository", new VariableItem(GENERAL, "ReplicationMaster"));
		itemVar.put("relay_log_purge", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("relay_log_recovery", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("relay_log_space_limit", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("report_host", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("report_password", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("report_port", new VariableItem(REPLICATION, "ReplicationMaster"));
		itemVar.put("report_user", new VariableItem(REPLICATION, "ReplicationMaster"));
		// Replica-side settings under Replication with item ReplicationSlave. read_only sits in
		// this group, so getItemName("read_only") returns "ReplicationSlave".
		itemVar.put("rpl_semi_sync_slave_enabled", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("rpl_semi_sync_slave_trace_level", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_compressed_protocol", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_exec_mode", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_load_tmpdir", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_net_timeout", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("read_only", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_skip_errors", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_allow_batching", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_checkpoint_group", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_checkpoint_period", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_max_allowed_packet", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_parallel_workers", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_pending_jobs_size_max", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_rows_search_algorithms", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_sql_verify_checksum", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("sync_master_info", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("sync_relay_log", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("sync_relay_log_info", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_transaction_retries", new VariableItem(REPLICATION, "ReplicationSlave"));
		itemVar.put("slave_type_conversions", new VariableItem(REPLICATION, "ReplicationSlave"));
		// SSL and authentication settings under Security with item SecureConnections. ssl_cipher
		// is also a key in itemGlobal. For that name both isVarStatus and isGobalStatus return
		// true, and getTaskName returns "Security". The two tables are independent, so a name in
		// one may or may not appear in the other.
		itemVar.put("ssl_ca", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("ssl_capath", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("ssl_cert", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("ssl_cipher", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("ssl_crl", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("ssl_crlpath", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("ssl_key", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("automatic_sp_privileges", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("disconnect_on_expired_password", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("local_infile", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("old_passwords", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("secure_file_priv", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("secure_auth", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("sha256_password_private_key_path", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("sha256_password_public_key_path", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("skip_show_database", new VariableItem(SECURITY, "SecureConnections"));
		itemVar.put("validate_user_plugins", new VariableItem(SECURITY, "SecureConnections"));
		// Slow-query logging settings under Logs with item SlowQueryLogging. These sit beside the
		// BinaryLogs and Logging items under the same task.
		itemVar.put("log_queries_not_using_indexes", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("log_throttle_queries_not_using_indexes", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("log_slow_admin_statements", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("log_slow_slave_statements", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("log_slow_queries", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("slow_query_log", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("long_query_time", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("min_examined_row_limit", new VariableItem(LOGS, "SlowQueryLogging"));
		itemVar.put("slow_query_log_file", new VariableItem(LOGS, "SlowQueryLogging"));
		// Statement-level limits and sql_ session switches, filed under General with item
		// StatementProcessing.
		itemVar.put("div_precision_increment", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("group_concat_max_len", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("max_error_count", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("max_join_size", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("max_prepared_stmt_count", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("max_sp_recursion_depth", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("max_write_lock_count", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_auto_is_null", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_big_selects", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_buffer_result", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_notes", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_quote_show_create", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_safe_updates", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_select_limit", new VariableItem(GENERAL, "StatementProcessing"));
		itemVar.put("sql_warnings", new VariableItem(GENERAL, "StatementProcessing"));
		// Table and temporary-table settings under General with item Table. lower_case_file_system
		// and open_files_limit were also put in the Environment group. These later puts win, so
		// getItemName for either returns "Table".
		itemVar.put("big_tables", new VariableItem(GENERAL, "Table"));
		itemVar.put("table_type", new VariableItem(GENERAL, "Table"));
		itemVar.put("storage_engine", new VariableItem(GENERAL, "Table"));
		itemVar.put("default_storage_engine", new VariableItem(GENERAL, "Table"));
		itemVar.put("default_tmp_storage_engine", new VariableItem(GENERAL, "Table"));
		itemVar.put("explicit_defaults_for_timestamp", new VariableItem(GENERAL, "Table"));
		itemVar.put("flush", new VariableItem(GENERAL, "Table"));
		itemVar.put("flush_time", new VariableItem(GENERAL, "Table"));
		itemVar.put("lock_wait_timeout", new VariableItem(GENERAL, "Table"));
		itemVar.put("low_priority_updates", new VariableItem(GENERAL, "Table"));
		itemVar.put("lower_case_file_system", new VariableItem(GENERAL, "Table"));
		itemVar.put("lower_case_table_names", new VariableItem(GENERAL, "Table"));
		itemVar.put("max_heap_table_size", new VariableItem(GENERAL, "Table"));
		itemVar.put("metadata_locks_cache_size", new VariableItem(GENERAL, "Table"));
		itemVar.put("metadata_locks_hash_instances", new VariableItem(GENERAL, "Table"));
		itemVar.put("max_tmp_tables", new VariableItem(GENERAL, "Table"));
		itemVar.put("old_alter_table", new VariableItem(GENERAL, "Table"));
		itemVar.put("open_files_limit", new VariableItem(GENERAL, "Table"));
		itemVar.put("sync_frm", new VariableItem(GENERAL, "Table"));
		itemVar.put("table_cache", new VariableItem(GENERAL, "Table"));
		itemVar.put("table_open_cache", new VariableItem(GENERAL, "Table"));
		itemVar.put("table_open_cache_instances", new VariableItem(GENERAL, "Table"));
		itemVar.put("table_definition_cache", new VariableItem(GENERAL, "Table"));
		itemVar.put("tmp_table_size", new VariableItem(GENERAL, "Table"));
		itemVar.put("updatable_views_with_limit", new VariableItem(GENERAL, "Table"));
		itemVar.put("multi_range_count", new VariableItem(GENERAL, "Table"));
		// Thread-pool plugin settings under General with item ThreadPool. They are kept apart from
		// the plain thread settings that follow.
		itemVar.put("thread_pool_algorithm", new VariableItem(GENERAL, "ThreadPool"));
		itemVar.put("thread_pool_high_priority_connection", new VariableItem(GENERAL, "ThreadPool"));
		itemVar.put("thread_pool_max_unused_threads", new VariableItem(GENERAL, "ThreadPool"));
		itemVar.put("thread_pool_prio_kickup_timer", new VariableItem(GENERAL, "ThreadPool"));
		itemVar.put("thread_pool_size", new VariableItem(GENERAL, "ThreadPool"));
		itemVar.put("thread_pool_stall_limit", new VariableItem(GENERAL, "ThreadPool"));
		// Thread settings under General with item Threads. This thread_stack put is the last one
		// for that name, so it replaces the ConnectionBuffers entry from earlier in the block.
		itemVar.put("slow_launch_time", new VariableItem(GENERAL, "Threads"));
		itemVar.put("thread_cache_size", new VariableItem(GENERAL, "Threads"));
		itemVar.put("thread_concurrency", new VariableItem(GENERAL, "Threads"));
		itemVar.put("thread_handling", new VariableItem(GENERAL, "Threads"));
		itemVar.put("thread_stack", new VariableItem(GENERAL, "Threads"));
		// Transaction defaults, the last itemVar group, filed under General with item
		// Transactions. After this line itemVar holds one entry per distinct name, each being the
		// last put made for that name.
		itemVar.put("autocommit", new VariableItem(GENERAL, "Transactions"));
		itemVar.put("completion_type", new VariableItem(GENERAL, "Transactions"));
		itemVar.put("tx_isolation", new VariableItem(GENERAL, "Transactions"));
		itemVar.put("tx_read_only", new VariableItem(GENERAL, "Transactions"));

		// Every value put here is the four-character string "NULL", not a Java null, which
		// ConcurrentHashMap would refuse. isGobalStatus looks only at whether a key is present, so
		// the stored text has no effect on its answer.
		itemGlobal = new ConcurrentHashMap<String, String>();
		// Audit-log status counters. Their names overlap in prefix with the audit_log_ variables
		// in itemVar, but only these exact names are recognised as status counters.
		itemGlobal.put("audit_log_current_size", "NULL");
		itemGlobal.put("audit_log_event_max_drop_size", "NULL");
		itemGlobal.put("audit_log_events", "NULL");
		itemGlobal.put("audit_log_events_buffered", "NULL");
		itemGlobal.put("audit_log_events_filtered", "NULL");
		itemGlobal.put("audit_log_events_lost", "NULL");
		itemGlobal.put("audit_log_events_written", "NULL");
		itemGlobal.put("audit_log_total_size", "NULL");
		itemGlobal.put("audit_log_write_waits", "NULL");
		// Client, connection and byte-traffic counters, plus file and stream counts. The keys are
		// lowercase, so a caller passing "Threads_connected" or "Aborted_clients" in their usual
		// mixed case gets false. A caller must lower the name first to get a match.
		itemGlobal.put("aborted_clients", "NULL");
		itemGlobal.put("aborted_connects", "NULL");
		itemGlobal.put("bytes_received", "NULL");
		itemGlobal.put("bytes_sent", "NULL");
		itemGlobal.put("connections", "NULL");
		itemGlobal.put("max_used_connections", "NULL");
		itemGlobal.put("open_files", "NULL");
		itemGlobal.put("opened_files", "NULL");
		itemGlobal.put("open_streams", "NULL");
		itemGlobal.put("firewall_access_denied", "NULL");
		itemGlobal.put("firewall_access_granted", "NULL");
		itemGlobal.put("firewall_cached_entries", "NULL");
		// Storage-handler counters. Most keys are lowercase. Handler_read is stored with a capital
		// H, so only that exact spelling matches it.
		itemGlobal.put("handler_commit", "NULL");
		itemGlobal.put("handler_delete", "NULL");
		itemGlobal.put("handler_discover", "NULL");
		itemGlobal.put("handler_external_lock", "NULL");
		itemGlobal.put("handler_mrr_init", "NULL");
		itemGlobal.put("handler_prepare", "NULL");
		itemGlobal.put("handler_read_first", "NULL");
		itemGlobal.put("Handler_read", "NULL");
		itemGlobal.put("handler_read_key", "NULL");
		itemGlobal.put("handler_read_last", "NULL");
		itemGlobal.put("handler_read_next", "NULL");
		itemGlobal.put("handler_read_prev", "NULL");
		itemGlobal.put("handler_read_rnd", "NULL");
		itemGlobal.put("handler_read_rnd_next", "NULL");
		itemGlobal.put("handler_rollback", "NULL");
		itemGlobal.put("handler_savepoint", "NULL");
		itemGlobal.put("handler_savepoint_rollback", "NULL");
		itemGlobal.put("handler_update", "NULL");
		itemGlobal.put("handler_write", "NULL");
		// These delayed-insert keys start with a capital letter, unlike most others here. Matching
		// is case-sensitive, so "Delayed_writes" returns true while "delayed_writes" returns
		// false. The case a caller passes decides the answer.
		itemGlobal.put("Delayed_errors", "NULL");
		itemGlobal.put("Delayed_insert_threads", "NULL");
		itemGlobal.put("Delayed_writes", "NULL");
		itemGlobal.put("Not_flushed_delayed_rows", "NULL");
		// Flush, prepared-statement and query counters, followed by key-cache counters. queries
		// and questions are separate keys and must each be listed to be recognised.
		itemGlobal.put("flush_commands", "NULL");
		itemGlobal.put("prepared_stmt_count", "NULL");
		itemGlobal.put("queries", "NULL");
		itemGlobal.put("questions", "NULL");
		itemGlobal.put("key_blocks_not_flushed", "NULL");
		itemGlobal.put("key_blocks_unused", "NULL");
		itemGlobal.put("key_blocks_used", "NULL");
		itemGlobal.put("key_read_requests", "NULL");
		itemGlobal.put("key_reads", "NULL");
		itemGlobal.put("key_write_requests", "NULL");
		itemGlobal.put("key_writes", "NULL");
		// NDB cluster counters, then query-cache counters. Only the names listed here are known,
		// so other ndb_ or qcache_ counters are reported as unknown by isGobalStatus.
		itemGlobal.put("ndb_conflict_fn_max", "NULL");
		itemGlobal.put("ndb_conflict_fn_old", "NULL");
		itemGlobal.put("ndb_number_of_data_nodes", "NULL");
		itemGlobal.put("ndb_number_of_ready_data_nodes", "NULL");
		itemGlobal.put("qcache_free_blocks", "NULL");
		itemGlobal.put("qcache_free_memory", "NULL");
		itemGlobal.put("qcache_hits", "NULL");
		itemGlobal.put("qcache_inserts", "NULL");
		itemGlobal.put("qcache_lowmem_prunes", "NULL");
		itemGlobal.put("qcache_not_cached", "NULL");
		itemGlobal.put("qcache_queries_in_cache", "NULL");
		itemGlobal.put("qcache_total_blocks", "NULL");
		// Command counters. Only the listed com_ names are known, since there is no prefix rule.
		// com_show_master_status returns true, but any com_ counter not put here returns false.
		itemGlobal.put("com_show_master_status", "NULL");
		itemGlobal.put("com_show_new_master", "NULL");
		itemGlobal.put("com_show_slave_hosts", "NULL");
		itemGlobal.put("com_stmt_close", "NULL");
		itemGlobal.put("com_stmt_execute", "NULL");
		itemGlobal.put("com_stmt_fetch", "NULL");
		itemGlobal.put("com_stmt_prepare", "NULL");
		itemGlobal.put("com_stmt_reset", "NULL");
		itemGlobal.put("com_select", "NULL");
		itemGlobal.put("com_insert", "NULL");
		itemGlobal.put("com_delete", "NULL");
		itemGlobal.put("com_replace", "NULL");
		itemGlobal.put("com_update", "NULL");
		itemGlobal.put("com_call_procedure", "NULL");
		itemGlobal.put("com_begin", "NULL");
		itemGlobal.put("com_commit", "NULL");
		itemGlobal.put("com_rollback", "NULL");
		itemGlobal.put("com_savepoint", "NULL");
		itemGlobal.put("com_xa_start", "NULL");
		itemGlobal.put("com_xa_commit", "NULL");
		itemGlobal.put("com_xa_rollback", "NULL");
		itemGlobal.put("com_create_table", "NULL");
		itemGlobal.put("com_drop_table", "NULL");
		itemGlobal.put("com_alter_table", "NULL");
		// Semi-synchronous replication counters for the source side. The matching
		// rpl_semi_sync_master_ configuration names are kept separately in itemVar.
		itemGlobal.put("rpl_semi_sync_master_clients", "NULL");
		itemGlobal.put("rpl_semi_sync_master_net_avg_wait_time", "NULL");
		itemGlobal.put("rpl_semi_sync_master_net_wait_time", "NULL");
		itemGlobal.put("rpl_semi_sync_master_net_waits", "NULL");
		itemGlobal.put("rpl_semi_sync_master_no_times", "NULL");
		itemGlobal.put("rpl_semi_sync_master_no_tx", "NULL");
		itemGlobal.put("rpl_semi_sync_master_status", "NULL");
		itemGlobal.put("rpl_semi_sync_master_timefunc_failures", "NULL");
		itemGlobal.put("rpl_semi_sync_master_tx_avg_wait_time", "NULL");
		itemGlobal.put("rpl_semi_sync_master_tx_wait_time", "NULL");
		itemGlobal.put("rpl_semi_sync_master_tx_waits", "NULL");
		itemGlobal.put("rpl_semi_sync_master_wait_pos_backtraverse", "NULL");
		itemGlobal.put("rpl_semi_sync_master_wait_sessions", "NULL");
		itemGlobal.put("rpl_semi_sync_master_yes_tx", "NULL");
		// Binary-log cache usage counters and replica-side counters and commands.
		// slave_heartbeat_period is a key in this table only, not in itemVar.
		itemGlobal.put("binlog_cache_disk_use", "NULL");
		itemGlobal.put("binlog_cache_use", "NULL");
		itemGlobal.put("com_change_master", "NULL");
		itemGlobal.put("com_slave_start", "NULL");
		itemGlobal.put("com_slave_stop", "NULL");
		itemGlobal.put("com_show_slave_status", "NULL");
		itemGlobal.put("rpl_semi_sync_slave_status", "NULL");
		itemGlobal.put("slave_heartbeat_period", "NULL");
		itemGlobal.put("slave_open_temp_tables", "NULL");
		itemGlobal.put("slave_received_heartbeats", "NULL");
		itemGlobal.put("slave_retried_transactions", "NULL");
		// TLS session and handshake counters. ssl_cipher here duplicates a key in itemVar, which
		// is why a name can be both a known status counter and a known variable.
		itemGlobal.put("ssl_accept_renegotiates", "NULL");
		itemGlobal.put("ssl_accepts", "NULL");
		itemGlobal.put("ssl_callback_cache_hits", "NULL");
		itemGlobal.put("ssl_cipher", "NULL");
		itemGlobal.put("ssl_cipher_list", "NULL");
		itemGlobal.put("ssl_client_connects", "NULL");
		itemGlobal.put("ssl_connect_renegotiates", "NULL");
		itemGlobal.put("ssl_ctx_verify_depth", "NULL");
		itemGlobal.put("ssl_ctx_verify_mode", "NULL");
		itemGlobal.put("ssl_default_timeout", "NULL");
		itemGlobal.put("ssl_finished_accepts", "NULL");
		itemGlobal.put("ssl_finished_connects", "NULL");
		itemGlobal.put("ssl_session_cache_hits", "NULL");
		itemGlobal.put("ssl_session_cache_misses", "NULL");
		itemGlobal.put("ssl_session_cache_mode", "NULL");
		itemGlobal.put("ssl_session_cache_overflows", "NULL");
		itemGlobal.put("ssl_session_cache_size", "NULL");
		itemGlobal.put("ssl_session_cache_timeouts", "NULL");
		itemGlobal.put("ssl_sessions_reused", "NULL");
		itemGlobal.put("ssl_used_session_cache_entries", "NULL");
		itemGlobal.put("ssl_verify_depth", "NULL");
		itemGlobal.put("ssl_verify_mode", "NULL");
		itemGlobal.put("ssl_version", "NULL");
		// Slow-query, temporary-table, open-table, table-lock and sort counters, all lowercase
		// like most keys in this table.
		itemGlobal.put("slow_queries", "NULL");
		itemGlobal.put("created_tmp_disk_tables", "NULL");
		itemGlobal.put("created_tmp_tables", "NULL");
		itemGlobal.put("created_tmp_files", "NULL");
		itemGlobal.put("open_tables", "NULL");
		itemGlobal.put("opened_tables", "NULL");
		itemGlobal.put("open_table_definitions", "NULL");
		itemGlobal.put("opened_table_definitions", "NULL");
		itemGlobal.put("table_locks_immediate", "NULL");
		itemGlobal.put("table_locks_waited", "NULL");
		itemGlobal.put("sort_merge_passes", "NULL");
		itemGlobal.put("sort_range", "NULL");
		itemGlobal.put("sort_scan", "NULL");
		itemGlobal.put("sort_rows", "NULL");
		// Thread counters, followed by transaction-coordinator log counters.
		itemGlobal.put("slow_launch_threads", "NULL");
		itemGlobal.put("threads_cached", "NULL");
		itemGlobal.put("threads_connected", "NULL");
		itemGlobal.put("threads_created", "NULL");
		itemGlobal.put("threads_running", "NULL");
		itemGlobal.put("tc_log_max_pages_used", "NULL");
		itemGlobal.put("tc_log_page_size", "NULL");
		itemGlobal.put("tc_log_page_waits", "NULL");
		// InnoDB counters for buffer pool, data I/O, doublewrite, redo log, pages, row locks and
		// row operations. The innodb_ variables in itemVar are separate names, so a lookup here
		// says nothing about the variable table.
		itemGlobal.put("innodb_buffer_pool_pages_data", "NULL");
		itemGlobal.put("innodb_buffer_pool_pages_dirty", "NULL");
		itemGlobal.put("innodb_buffer_pool_pages_flushed", "NULL");
		itemGlobal.put("innodb_buffer_pool_pages_free", "NULL");
		itemGlobal.put("innodb_buffer_pool_pages_latched", "NULL");
		itemGlobal.put("innodb_buffer_pool_pages_misc", "NULL");
		itemGlobal.put("innodb_buffer_pool_pages_total", "NULL");
		itemGlobal.put("innodb_buffer_pool_read_ahead_rnd", "NULL");
		itemGlobal.put("innodb_buffer_pool_read_ahead_seq", "NULL");
		itemGlobal.put("innodb_buffer_pool_read_requests", "NULL");
		itemGlobal.put("innodb_buffer_pool_reads", "NULL");
		itemGlobal.put("innodb_buffer_pool_wait_free", "NULL");
		itemGlobal.put("innodb_buffer_pool_write_requests", "NULL");
		itemGlobal.put("innodb_data_fsyncs", "NULL");
		itemGlobal.put("innodb_data_pending_fsyncs", "NULL");
		itemGlobal.put("innodb_data_pending_reads", "NULL");
		itemGlobal.put("innodb_data_pending_writes", "NULL");
		itemGlobal.put("innodb_data_read", "NULL");
		itemGlobal.put("innodb_data_reads", "NULL");
		itemGlobal.put("innodb_data_writes", "NULL");
		itemGlobal.put("innodb_data_written", "NULL");
		itemGlobal.put("innodb_dblwr_pages_written", "NULL");
		itemGlobal.put("innodb_dblwr_writes", "NULL");
		itemGlobal.put("innodb_log_waits", "NULL");
		itemGlobal.put("innodb_log_write_requests", "NULL");
		itemGlobal.put("innodb_log_writes", "NULL");
		itemGlobal.put("innodb_os_log_fsyncs", "NULL");
		itemGlobal.put("innodb_os_log_pending_fsyncs", "NULL");
		itemGlobal.put("innodb_os_log_pending_writes", "NULL");
		itemGlobal.put("innodb_os_log_written", "NULL");
		itemGlobal.put("innodb_page_size", "NULL");
		itemGlobal.put("innodb_pages_created", "NULL");
		itemGlobal.put("innodb_pages_read", "NULL");
		itemGlobal.put("innodb_pages_written", "NULL");
		itemGlobal.put("innodb_row_lock_current_waits", "NULL");
		itemGlobal.put("innodb_row_lock_time", "NULL");
		itemGlobal.put("innodb_row_lock_time_avg", "NULL");
		itemGlobal.put("innodb_row_lock_time_max", "NULL");
		itemGlobal.put("innodb_row_lock_waits", "NULL");
		itemGlobal.put("innodb_rows_deleted", "NULL");
		itemGlobal.put("innodb_rows_inserted", "NULL");
		itemGlobal.put("innodb_rows_read", "NULL");
		itemGlobal.put("innodb_rows_updated", "NULL");
	}

	/**
	 * Returns exactly the result of itemGlobal.containsKey, so the answer depends only on key
	 * presence. For example, "threads_running" gives true and "Threads_running" gives false. A
	 * null key makes ConcurrentHashMap throw NullPointerException rather than return false.
	 */
	public static boolean isGobalStatus(String key) {
		return itemGlobal.containsKey(key) == true ? true : false;
	}

	/**
	 * Returns exactly the result of itemVar.containsKey. For example, "port" gives true and "PORT"
	 * gives false. A true result does not rule out the same name also being a status counter, as
	 * with ssl_cipher. A null key throws NullPointerException from the map.
	 */
	public static boolean isVarStatus(String key) {
		return itemVar.containsKey(key) == true ? true : false;
	}

	/**
	 * Uses a single get, so the entry tested for null is the same one whose task is returned,
	 * without a separate containsKey call. For example, "port" returns "Networking" and
	 * "net_buffer_length" returns "General" because its later put wins. Any unknown name returns
	 * "General", and a null key throws NullPointerException from the map.
	 */
	public static String getTaskName(String key) {
		VariableItem item = itemVar.get(key);
		return item == null ? GENERAL : item.taskName;
	}

	/**
	 * Works like getTaskName but falls back to "ETC", so it never returns null for a non-null key.
	 * For example, "sort_buffer_size" returns "ConnectionBuffers" and "thread_stack" returns
	 * "Threads", because the Threads put runs after the ConnectionBuffers one. Callers that must
	 * know whether a name was recognised should use isVarStatus.
	 */
	public static String getItemName(String key) {
		VariableItem item = itemVar.get(key);
		return item == null ? "ETC" : item.item;
	}
}
