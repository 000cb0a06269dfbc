/*
 * Collects storage figures for a MySQL instance from information_schema.tables and turns each
 * result row into a list of strings keyed by name. getTableSpace reads one row per schema over a
 * pooled connection looked up by instance name. getTableSpaceDetail reads one row per table over a
 * physical connection, then merges in per-schema totals from getTableSpaceSchema, which opens a
 * second connection of its own. Each method marks its result valid only after the whole result set
 * is read, closes result set, statement and connection in finally, and returns null instead of an
 * invalid result. Null column values become the string NONE, or 0 for several numeric columns in
 * the detail and schema lists.
 */
package com.quavilix.mysql.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.perf.MySQLTableSpace;
import com.quavilix.mysql.agent.entity.perf.MySQLTableSpaceDetail;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;
import com.quavilix.mysql.agent.util.MySQLDBUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MySQLTableSpaceDAO {
	static Logger logger = Logger.getLogger(MySQLTableSpaceDAO.class);
	private static int TB_COL_TOTAL = 1;
	private static int TB_COL_DATA = 2;
	private static int TB_COL_INDEX = 3;

	/**
	 * Sizes are converted from bytes to megabytes with three decimals, so 5,242,880 bytes of data
	 * plus index shows as 5.000. Columns other than the sums are not grouped, so their values are
	 * the maximum over the tables in the schema.
	 */
	private static final String SQL_TABLE_SPACE = "SELECT table_schema  NAME                                               \n"
			+ "        , Round(Sum(data_length + index_length) / 1024 / 1024, 3) TOTAL \n"
			+ "        , Round(Sum(data_free) / 1024/ 1024, 3) FREE                    \n"
			+ "        , Max(engine) engine                                            \n"
			+ "        , Max(create_time) create_time                                  \n"
			+ "        , Max(update_time) update_time                                  \n"
			+ "        , Max(table_type) TYPE                                          \n"
			+ "        , Sum(avg_row_length) AVG_ROW_LEN                               \n"
			+ "        , Max(ROW_FORMAT) FORMAT                                        \n" + "        , Max(table_comment) COMMENT                                    \n"
			+ "FROM   information_schema.tables                                        \n" + "GROUP  BY table_schema                                                  \n";

	/**
	 * Per-schema totals in megabytes, with data and index split out, so 3,145,728 data bytes and
	 * 1,048,576 index bytes give T_DATA 3.000, T_INDEX 1.000 and T_TOTAL 4.000. T_ROW adds up the
	 * average row lengths of the tables in the schema, not their row counts.
	 */
	private static final String SQL_TABLE_SPACE_SCHEMA = " SELECT TABLE_SCHEMA AS NAME                                              \n"
			+ "     , ROUND(SUM(DATA_LENGTH + INDEX_LENGTH) / 1024 / 1024, 3) AS T_TOTAL \n"
			+ "     , ROUND(SUM(DATA_LENGTH ) / 1024 / 1024, 3) AS T_DATA                \n"
			+ "     , ROUND(SUM(INDEX_LENGTH ) / 1024 / 1024, 3) AS T_INDEX              \n"
			+ "     , SUM(AVG_ROW_LENGTH) AS T_ROW                                       \n"
			+ "  FROM INFORMATION_SCHEMA.TABLES                                          \n" + " GROUP BY TABLE_SCHEMA                                                    \n";

	/**
	 * Per-table sizes, largest first by total size in megabytes; each group is one table of one
	 * schema.
	 */
	private static final String SQL_TABLE_SAPCE_DETAIL = "SELECT MAX(table_schema) AS SCHMEA                                          \n" + " \t,TABLE_NAME AS NAME                                                  \n"
			+ "     , MAX(ENGINE) AS ENGINE                                              \n" + "     , SUM(AVG_ROW_LENGTH) AS AVG_ROW                                     \n"
			+ "     , SUM(TABLE_ROWS) AS T_ROWS                                          \n"
			+ "     , ROUND(SUM(DATA_LENGTH + INDEX_LENGTH) / 1024 / 1024, 3) AS T_TOTAL \n"
			+ "     , ROUND(SUM(DATA_LENGTH) / 1024/ 1024, 3) AS T_DATA                  \n"
			+ "     , ROUND(SUM(INDEX_LENGTH) / 1024/ 1024, 3) AS T_INDEX                \n"
			+ "     , MAX(CREATE_TIME) AS CR_TIME                                        \n"
			+ "     , MAX(UPDATE_TIME) AS UP_TIME                                        \n"
			+ "     , MAX(CHECK_TIME) AS CK_TIME                                         \n"
			+ "     , MAX(TABLE_TYPE) AS TYPE                                            \n"
			+ "     , MAX(ROW_FORMAT) AS FORMAT                                          \n"
			+ "     , MAX(CREATE_OPTIONS) AS CR_OPTION                                   \n"
			+ "     , MAX(TABLE_COMMENT) AS COMMENT                                      \n"
			+ "  FROM INFORMATION_SCHEMA.TABLES                                          \n"
			+ " GROUP BY TABLE_SCHEMA, TABLE_NAME                                        \n"
			+ " ORDER BY T_TOTAL DESC                                                    \n";

	/**
	 * Returns one ten-element list per schema, keyed by schema name and ordered like the columns
	 * of SQL_TABLE_SPACE. It returns null when no pooled connection exists for the instance name
	 * or when the query throws.
	 */
	public static MySQLTableSpace getTableSpace(MySQLInstance instInfo) {

		Connection conn = null;
		PreparedStatement pstat = null;
		ResultSet rs = null;
		// The result is created before the try so both catch blocks can mark it invalid and the
		// final check can turn that into a null return.
		MySQLTableSpace result = new MySQLTableSpace(instInfo.getBaseInfo());

		try {
			conn = MySQLDBCPUtil.getConnection(instInfo.getName());
			if (conn == null) {
				logger.warn("Connection Error " + instInfo.getConnectUrl());
				return null;
			}
			pstat = conn.prepareStatement(SQL_TABLE_SPACE);
			rs = pstat.executeQuery();

			while (rs.next()) {
				// JDBC columns are 1-based, so the pre-increment reads column 1 first; the reads
				// must stay in the same order as the SELECT list.
				int pos = 0;

				List<String> valueList = new ArrayList<String>();
				String name = rs.getString(++pos);
				String total = rs.getString(++pos);
				String free = rs.getString(++pos);
				String engine = rs.getString(++pos);
				String createTime = rs.getString(++pos);
				String updateTime = rs.getString(++pos);
				String type = rs.getString(++pos);
				String avgRowLen = rs.getString(++pos);
				String format = rs.getString(++pos);
				String comment = rs.getString(++pos);
				// List positions match the read order, and a SQL NULL in any column, including the
				// sizes, is stored as NONE.
				valueList.add(name != null ? name : "NONE");
				valueList.add(total != null ? total : "NONE");
				valueList.add(free != null ? free : "NONE");
				valueList.add(engine != null ? engine : "NONE");
				valueList.add(createTime != null ? createTime : "NONE");
				valueList.add(updateTime != null ? updateTime : "NONE");
				valueList.add(type != null ? type : "NONE");
				valueList.add(avgRowLen != null ? avgRowLen : "NONE");
				valueList.add(format != null ? format : "NONE");
				valueList.add(comment != null ? comment : "NONE");
				// GROUP BY table_schema yields one row per schema, so each key is written once.
				result.put(name, valueList);

			}
			// Set only after the loop finishes; if a read throws partway, rows already put stay in
			// the object but it is marked invalid and the method returns null.
			result.setVaild(true);
		} catch (SQLException e) {
			logger.error("MySQL getTableSpace Error", e);
			result.setVaild(false);

		} catch (Exception e) {
			logger.error("MySQL getTableSpace  Exception Error", e);
			result.setVaild(false);

		} finally {
			// Each close sits in its own try, so a failure closing the result set or statement
			// still lets the connection be closed; close errors are ignored.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if (pstat != null) {
				try {
					pstat.close();
				} catch (SQLException e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}

		}

		if (!result.isValid()) {
			return null;
		}
		return result;
	}

	/**
	 * Returns per-table lists keyed as schema.table, plus per-schema total lists under _SUM_ keys,
	 * in one map. It returns null if either query fails.
	 */
	public static MySQLTableSpaceDetail getTableSpaceDetail(MySQLInstance mysqlInstance) {

		Connection conn = null;
		PreparedStatement pstat = null;
		ResultSet rs = null;
		MySQLTableSpaceDetail result = new MySQLTableSpaceDetail(mysqlInstance.getBaseInfo());

		try {
			conn = MySQLDBUtil.getPhysicalConnection(mysqlInstance);
			pstat = conn.prepareStatement(SQL_TABLE_SAPCE_DETAIL);
			rs = pstat.executeQuery();

			while (rs.next()) {
				int pos = 0;
				String schema = rs.getString(++pos);
				// Rows with a null or empty schema are dropped before any other column is read, so
				// no entry is keyed by an empty schema.
				if (StringUtil.isEmpty(schema)) {
					continue;
				}
				String name = rs.getString(++pos);
				String engine = rs.getString(++pos);
				String avgRow = rs.getString(++pos);
				String rows = rs.getString(++pos);
				String total = rs.getString(++pos);
				String data = rs.getString(++pos);
				String index = rs.getString(++pos);
				String crTime = rs.getString(++pos);
				String upTime = rs.getString(++pos);
				String cktime = rs.getString(++pos);
				String type = rs.getString(++pos);
				String format = rs.getString(++pos);
				String option = rs.getString(++pos);
				String commet = rs.getString(++pos);

				List<String> valueList = new ArrayList<String>();
				valueList.add(!StringUtil.isEmpty(schema) ? schema : "NONE");
				valueList.add(name != null ? name : "NONE");
				valueList.add(engine != null ? engine : "NONE");
				valueList.add(avgRow != null ? avgRow : "NONE");
				// Row count and the three size columns fall back to 0 rather than NONE; the option
				// and comment columns also treat an empty string as missing.
				valueList.add(rows != null ? rows : "0");
				valueList.add(total != null ? total : "0");
				valueList.add(data != null ? data : "0");
				valueList.add(index != null ? index : "0");
				valueList.add(crTime != null ? crTime : "NONE");
				valueList.add(upTime != null ? upTime : "NONE");
				valueList.add(cktime != null ? cktime : "NONE");
				valueList.add(type != null ? type : "NONE");
				valueList.add(format != null ? format : "NONE");
				valueList.add(!StringUtil.isEmpty(option) ? option : "NONE");
				valueList.add(!StringUtil.isEmpty(commet) ? commet : "NONE");
				// Rows are keyed by schema and table name, so tables with the same name in
				// different schemas keep their own rows.
				result.put(schema + "." + name, valueList);

			}
			result.setVaild(true);
			// Schema totals are read only after the table rows succeed, on a separate connection,
			// while this method's connection is still open until finally.
			MySQLTableSpace schemaList = getTableSpaceSchema(mysqlInstance);

			// getTableSpaceSchema returns null when its query fails; calling getData on that null
			// throws, the Exception catch below marks the result invalid, and this method then
			// returns null as well.
			Map<String, List<String>> schemaMap = schemaList.getData();
			if (schemaMap != null && schemaMap.size() > 0) {
				// The two key families stay apart in the merged map: schema shop with table orders
				// gives shop.orders, while the shop total is stored under _SUM_shop.
				result.putAll(schemaMap);
			}

		} catch (SQLException e) {
			logger.error("MySQL getTableSpace Error", e);
			result.setVaild(false);
			result.isSuccess = false;
			result.errorMsg = StringUtil.excpetionToStacktraceString(e);
		} catch (Exception e) {
			logger.error("MySQL getTableSpace  Exception Error", e);
			result.setVaild(false);
			result.isSuccess = false;
			result.errorMsg = StringUtil.excpetionToStacktraceString(e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if (pstat != null) {
				try {
					pstat.close();
				} catch (SQLException e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}

		}

		if (!result.isValid()) {
			return null;
		}
		return result;
	}

	/**
	 * Reads SQL_TABLE_SPACE_SCHEMA into five-element lists of name, total, data, index and summed
	 * average row length. It opens its own physical connection and returns null on any failure.
	 */
	private static MySQLTableSpace getTableSpaceSchema(MySQLInstance instInfo) {

		Connection conn = null;
		PreparedStatement pstat = null;
		ResultSet rs = null;
		MySQLTableSpace result = new MySQLTableSpace(instInfo.getBaseInfo());

		try {
			conn = MySQLDBUtil.getPhysicalConnection(instInfo);

			pstat = conn.prepareStatement(SQL_TABLE_SPACE_SCHEMA);
			rs = pstat.executeQuery();

			while (rs.next()) {
				int pos = 0;

				List<String> valueList = new ArrayList<String>();
				String name = rs.getString(++pos);
				// Rows with a null or empty schema name are skipped, so the later name fallback to
				// NONE is never taken.
				if (StringUtil.isEmpty(name)) {
					continue;
				}
				String total = rs.getString(++pos);
				String data = rs.getString(++pos);
				String index = rs.getString(++pos);
				String rows = rs.getString(++pos);

				valueList.add(name != null ? name : "NONE");
				valueList.add(total != null ? total : "0");
				valueList.add(data != null ? data : "0");
				valueList.add(index != null ? index : "0");
				valueList.add(rows != null ? rows : "0");
				// schema totals get a prefixed key so they don't collide with table names
				String key = "_SUM_" + name;
				result.put(key, valueList);

			}
			// Valid only once every row has been read; getTableSpaceDetail relies on a null return
			// here to fail as a whole.
			result.setVaild(true);
		} catch (SQLException e) {
			logger.error("MySQL getTableSpace Error", e);
			result.setVaild(false);

		} catch (Exception e) {
			logger.error("MySQL getTableSpace  Exception Error", e);
			result.setVaild(false);

		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if (pstat != null) {
				try {
					pstat.close();
				} catch (SQLException e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}

		}

		if (!result.isValid()) {
			return null;
		}
		return result;
	}

}
