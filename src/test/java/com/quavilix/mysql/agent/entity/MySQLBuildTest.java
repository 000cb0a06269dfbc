/*
 * Tests how MySQLBuild turns monitor snapshots into grouped values and a packet. One test runs a
 * pass against a live MariaDB instance, one checks how MySQLInstanceMonitorVO.deltaData treats
 * counters and gauges, and one checks the ratios makeToCategory works out from fixed counters and
 * global variables. Snapshots are diffed first, the deltas are grouped, and the groups are put
 * into the packet.
 */
package com.quavilix.mysql.agent.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.mysql.agent.MariaDB;
import com.quavilix.mysql.agent.dao.MySQLInstanceDAO;
import com.quavilix.mysql.agent.dao.MySQLInstanceMonitorDAO;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;
import com.quavilix.mysql.agent.util.MySQLDBUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MySQLBuildTest {

	@Test
	public void monitorPassSendsLiveValuesDeltasAndRatios() throws Exception {
		MySQLInstance inst = new MySQLInstance(MariaDB.instance("TMON", MariaDB.PASSWD));
		MySQLDBCPUtil.registDBCPToJNDI(inst);
		// Instance info and global variables are loaded before pid_file and the version are read
		// from the instance below.
		MySQLInstanceDAO.getInstanceInfo(inst);
		MySQLInstanceDAO.setGlobalVariables(inst);
		String pidFile = inst.getSystemVar("pid_file");
		// The pid check runs only when this process can read the pid file.
		if (Files.isReadable(Paths.get(pidFile))) {
			assertEquals(new String(Files.readAllBytes(Paths.get(pidFile))).trim(), inst.getPid());
		}
		try (Connection conn = MySQLDBUtil.getPhysicalConnection(inst)) {
			MySQLInstanceMonitorVO prev = MySQLInstanceMonitorDAO.getInstanceMonitor(conn, inst);
			// Three SELECTs between the two snapshots make the select delta at least 3.
			MariaDB.execute("SELECT 1", "SELECT 2", "SELECT 3");
			MySQLInstanceMonitorVO next = MySQLInstanceMonitorDAO.getInstanceMonitor(conn, inst);
			MySQLBuild builder = new MySQLBuild();
			byte[] packet = builder.toPacket(builder.makeToCategory(next.deltaData(prev), inst), inst);

			// The packet starts with a 20-byte padded category name, then the 4-char instance id,
			// then the JSON body from offset 24.
			assertEquals("MYSQL_COMMON", new String(packet, 0, 20).trim());
			assertEquals("TMON", new String(packet, 20, 4));
			JsonObject body = JsonParser.parseString(new String(packet, 24, packet.length - 24)).getAsJsonObject();
			assertEquals(inst.getVersion(), body.getAsJsonObject("Base").get("version").getAsString());
			assertTrue(body.getAsJsonObject("Statements").get("select").getAsInt() >= 3);
			// The test's own open connection keeps the share of used connections above zero.
			assertTrue(body.getAsJsonObject("ConnnectionsUsed").get("conntionUsed").getAsDouble() > 0);
		}
	}

	@Test
	public void countersAreSentAsDeltasAndGaugesAsTheyStand() {
		MySQLInstanceMonitorVO prev = new MySQLInstanceMonitorVO();
		prev.put("Com_select", new BigDecimal(10));
		prev.put("Threads_connected", new BigDecimal(3));
		MySQLInstanceMonitorVO next = new MySQLInstanceMonitorVO();
		next.put("Com_select", new BigDecimal(15));
		next.put("Threads_connected", new BigDecimal(4));

		// prev has not been marked successful, so deltaData returns an empty map.
		assertTrue("a failed previous pass gives no deltas", next.deltaData(prev).isEmpty());
		prev.setSuccess(true);
		Map<String, MySQLPerformance> delta = next.deltaData(prev);
		// Com_select is a counter, so 15 - 10 gives 5; Threads_connected is a gauge and keeps its
		// latest value, 4.
		assertEquals(new BigDecimal(5), delta.get("Com_select").getValue());
		assertEquals(new BigDecimal(4), delta.get("Threads_connected").getValue());
	}

	@Test
	public void groupsWorkOutTheirRatiosFromKnownCounters() {
		Map<String, MySQLPerformance> in = new HashMap<String, MySQLPerformance>();
		String[][] counters = { { "Key_reads", "3" }, { "Key_read_requests", "1000" }, { "Threads_created", "50" },
				{ "Connections", "1000" }, { "Threads_connected", "1" }, { "Created_tmp_tables", "5" },
				{ "Created_tmp_disk_tables", "2" }, { "Table_locks_immediate", "3" }, { "Table_locks_waited", "1" },
				{ "Innodb_buffer_pool_pages_data", "301" }, { "Innodb_buffer_pool_pages_misc", "0" },
				{ "Innodb_buffer_pool_pages_total", "8112" }, { "Key_blocks_unused", "1" }, { "Key_blocks_not_flushed", "1" } };
		for (String[] c : counters) in.put(c[0], new MySQLPerformance(c[0], new BigDecimal(c[1])));
		MySQLInstance inst = new MySQLInstance("TCAL", "x@127.0.0.1:3306:db", "u", "p");
		inst.setGlobalVariables("max_connections", new BigDecimal(3));
		// a key buffer of three blocks: one unused, one modified
		inst.setGlobalVariables("key_cache_block_size", new BigDecimal(4096));
		inst.setGlobalVariables("key_buffer_size", new BigDecimal(3 * 4096));

		JsonObject groups = new Gson().toJsonTree(new MySQLBuild().makeToCategory(in, inst)).getAsJsonObject();
		assertEquals("99.00", groups.getAsJsonObject("CacheHit").get("MyISM").getAsString());
		// 50 threads created for 1000 connections is 5%, giving a hit rate of 95.00.
		assertEquals("95.00", groups.getAsJsonObject("CacheHit").get("Thread").getAsString());
		// 1 connected thread out of max_connections 3 is 33.33%.
		assertEquals("33.3300", groups.getAsJsonObject("ConnnectionsUsed").get("conntionUsed").getAsString());
		// 5 temporary tables created minus 2 made on disk leaves 3 in memory.
		assertEquals("3", groups.getAsJsonObject("TemporaryTablesCreated").get("inMemory").getAsString());
		// 1 waited lock out of 3 immediate plus 1 waited is 0.25.
		assertEquals("0.2500", groups.getAsJsonObject("TableLockContentions").get("tableLocksWaited").getAsString());
		// 301 data pages plus 0 misc pages out of 8112 total is 3.71%.
		assertEquals("3.7100", groups.getAsJsonObject("InnoDBPoolBufferPageActivity").get("bufferUsed").getAsString());
		// 1 unflushed block out of 12288 / 4096 = 3 blocks is 33.33%, so only that prefix is
		// checked.
		assertTrue(groups.getAsJsonObject("MyISAMKeyBlockActivities").get("bufferModified").getAsString().startsWith("33.33"));

		// after a failed collection no counter is there: every group keeps its zeros
		groups = new Gson().toJsonTree(new MySQLBuild().makeToCategory(new HashMap<String, MySQLPerformance>(), inst)).getAsJsonObject();
		// The zero comes back as a plain "0", without the two decimal places the computed 95.00
		// carries.
		assertEquals("0", groups.getAsJsonObject("CacheHit").get("Thread").getAsString());
	}
}
