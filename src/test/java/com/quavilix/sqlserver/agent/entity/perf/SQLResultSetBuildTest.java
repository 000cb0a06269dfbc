/*
 * Registers a connection pool for an instance and reads tablespace, active session and job status
 * results through their DAOs. Each result is rendered by SQLResultSetBuild under its own header,
 * and the test checks the type name and the start of the JSON body. The pool is destroyed in
 * finally.
 */
package com.quavilix.sqlserver.agent.entity.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.StandInSQLServer;
import com.quavilix.sqlserver.agent.dao.SQLServerBatchJobDAO;
import com.quavilix.sqlserver.agent.dao.SQLServerInstanceDAO;
import com.quavilix.sqlserver.agent.dao.SQLServerSessionDAO;
import com.quavilix.sqlserver.agent.dao.SQLServerTableSpaceDAO;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.util.SQLServerDBCPUtil;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SQLResultSetBuildTest {

	/**
	 * Joins the header name (bytes 0 to 19, ISO-8859-1, trimmed) with the body from byte 24 as
	 * UTF-8, e.g. SQLSERVER_ACTIVE{...}, skipping bytes 20 to 23. Success is asserted first so a
	 * failed query fails here, not in the packet.
	 */
	static String packet(int header, QuavilixSQLResultSet result) {
		assertTrue(result.isSuccess());
		byte[] p = new SQLResultSetBuild(header).toPacket(result);
		return new String(p, 0, 20, StandardCharsets.ISO_8859_1).trim() + new String(p, 24, p.length - 24, StandardCharsets.UTF_8);
	}

	/** What the three quartz jobs send behind their licence check, from the instance's pool. */
	@Test
	public void eachJobsResultGivesItsPacket() throws Exception {
		StandInSQLServer.start();
		SQLServerInstance instance = new SQLServerInstance(StandInSQLServer.instance("jobs1", StandInSQLServer.PORT));
		SQLServerDBCPUtil.registDBCPToJNDI(instance);
		SQLServerInstanceDAO.getInstanceInfo(instance);
		try {
			assertTrue(packet(SQLResultSetBuild.HEADER_TABLESPACE, SQLServerTableSpaceDAO.getTableSapce(instance))
					.matches("SQLSERVER_TABLESAPCE\\{.*\"LogicalFileName\".*\"mastlog\".*"));
			assertTrue(packet(SQLResultSetBuild.HEADER_ACTIVE_SESSION, SQLServerSessionDAO.getActiveSession(instance))
					.startsWith("SQLSERVER_ACTIVE{"));
			QuavilixSQLResultSet jobs = SQLServerBatchJobDAO.geJobStatus(instance);
			// The job result must have JOB_NAME as the name that getColumnName(7) returns.
			assertEquals("JOB_NAME", jobs.getColumnName(7));
			assertTrue(packet(SQLResultSetBuild.HEADER_JOB_STATUS, jobs).startsWith("SQLSERVER_JOBSTATUS{"));
		} finally {
			// Destroyed in finally so the pool does not outlive a failed assertion.
			SQLServerDBCPUtil.destroy(instance);
		}
	}
}
