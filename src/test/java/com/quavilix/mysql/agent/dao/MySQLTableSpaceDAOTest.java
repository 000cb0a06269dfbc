/*
 * Creates a probe table and a table named db in the test schema and registers the instance's pool.
 * It then checks that the schema totals include the test schema, and that detail rows, keyed by
 * schema and table joined with a dot, hold the owning schema first. CREATE IF NOT EXISTS and
 * REPLACE let reruns pass without errors or extra rows.
 */
package com.quavilix.mysql.agent.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.mysql.agent.MariaDB;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.perf.MySQLTableSpaceDetail;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;

import org.junit.Test;

public class MySQLTableSpaceDAOTest {

	@Test
	public void tableSizesShowTheTestsTable() throws Exception {
		// "db" is also the name of a table in the mysql schema
		MariaDB.execute("CREATE TABLE IF NOT EXISTS ts_probe (id INT PRIMARY KEY, txt VARCHAR(100))",
				"REPLACE INTO ts_probe VALUES (1, 'one'), (2, 'two')", "CREATE TABLE IF NOT EXISTS db (id INT PRIMARY KEY)");
		MySQLInstance inst = new MySQLInstance(MariaDB.instance("TTBS", MariaDB.PASSWD));
		MySQLDBCPUtil.registDBCPToJNDI(inst);

		assertTrue(MySQLTableSpaceDAO.getTableSpace(inst).getData().containsKey(MariaDB.SCHEMA));
		MySQLTableSpaceDetail detail = MySQLTableSpaceDAO.getTableSpaceDetail(inst);
		assertEquals(MariaDB.SCHEMA, detail.get(MariaDB.SCHEMA + ".ts_probe").get(0));
		assertEquals(MariaDB.SCHEMA, detail.get(MariaDB.SCHEMA + ".db").get(0));
		assertEquals("mysql", detail.get("mysql.db").get(0));
	}
}
