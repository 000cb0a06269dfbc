package com.quavilix.common.vo;

import com.quavilix.common.context.SQLContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Chain step that runs sqlText on the connection opened by SQLFactory, with the bindList values as
 * parameters, and stores the rows on runSQL. It is the last reader of the connection, so it
 * closes it.
 */
public class SQLTextRun implements SQLContext {

	@Override
	public void next(SQLExcuete runSQL) throws Exception {
		// This connection is closed in the finally block below, whatever happens.
		Connection conn = runSQL.getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(runSQL.sqlText);
			if (runSQL.isBindList()) {
				for (int i = 0; i < runSQL.bindList.size(); i++) {
					// Every value is bound as a string. JDBC parameters count from 1.
					pstmt.setString(i + 1, runSQL.bindList.get(i));
				}
			}
			// A statement without rows (update, delete) gives an empty result.
			if (pstmt.execute()) {
				rs = pstmt.getResultSet();
			}
			// The result copies the success flag when it is built, so success is set first;
			// createResultSet sets it back to false if reading the rows fails.
			runSQL.setSuccess(true);
			runSQL.createResultSet(rs);
		} finally {
			if (rs != null) rs.close();
			if (pstmt != null) pstmt.close();
			// Closed even when preparing or executing fails, so no later chain step can use the
			// connection.
			conn.close();
		}
	}
}
