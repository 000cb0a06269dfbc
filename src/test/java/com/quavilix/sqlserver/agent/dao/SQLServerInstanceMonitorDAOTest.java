/*
 * Runs two monitoring passes one second apart over one physical connection to the engine that
 * StandInSQLServer starts. It takes the delta of the second pass against the first, checks
 * counters in it, and checks the 20-byte type name at the head of the packet built from it.
 */
package com.quavilix.sqlserver.agent.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.sqlserver.agent.StandInSQLServer;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerBuild;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerCallRes;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerInstanceMonitorVO;
import com.quavilix.sqlserver.agent.util.SQLServerDBUtil;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;

import org.junit.Test;

public class SQLServerInstanceMonitorDAOTest {

	/**
	 * A pass calls setExecSPMonitor and then reads the monitor values, in that order, on the same
	 * connection.
	 */
	static SQLServerInstanceMonitorVO pass(Connection conn, SQLServerInstance instance) {
		SQLServerInstanceMonitorDAO.setExecSPMonitor(conn, instance);
		return SQLServerInstanceMonitorDAO.getInstanceMonitor(conn, instance);
	}

	/** Two of the monitor thread's passes (behind its licence check), their delta and the SQLSERVER_COMMON packet. */
	@Test
	public void twoPassesGiveADelta() throws Exception {
		StandInSQLServer.start();
		SQLServerInstance instance = new SQLServerInstance(StandInSQLServer.instance("mon1", StandInSQLServer.PORT));
		SQLServerInstanceDAO.getPhysicalInstanceInfo(instance, new SQLServerCallRes());
		try (Connection conn = SQLServerDBUtil.getPhysicalConnection(instance)) {
			SQLServerInstanceMonitorVO first = pass(conn, instance);
			Thread.sleep(1000);
			// The second argument is 6000L; SP_LastRun is expected to reach at least 1000 after
			// the one-second sleep.
			SQLServerInstanceMonitorVO delta = pass(conn, instance).delta(first, 6000L);
			assertTrue(delta.isSucess());
			// A positive signum means the batch counter rose between the two passes.
			assertTrue(delta.get("SS_SQLBatches").signum() > 0);
			assertTrue(delta.get("SP_LastRun").longValue() >= 1000);
			byte[] packet = new SQLServerBuild().toPacket(delta, instance);
			// The type name fills the first 20 bytes as ISO-8859-1 and is trimmed of its padding.
			assertEquals("SQLSERVER_COMMON", new String(packet, 0, 20, StandardCharsets.ISO_8859_1).trim());
		}
	}
}
