/*
 * Opens two sessions and leaves one idle while the other runs a three-second SLEEP query on a
 * background thread. It then reads the process list through the pool registered for the instance
 * and checks that only the working session is listed.
 */
package com.quavilix.mysql.agent.dao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavilix.mysql.agent.MariaDB;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.perf.MySQLProcessList;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

public class MySQLProcessListDAOTest {

	@Test
	public void processListShowsWorkingSessionsAndLeavesSleepingOnesOut() throws Exception {
		MySQLInstance inst = new MySQLInstance(MariaDB.instance("TPRC", MariaDB.PASSWD));
		// getProcessList reads through the instance's pool, so the pool is registered first.
		MySQLDBCPUtil.registDBCPToJNDI(inst);
		try (Connection idle = MariaDB.connect(); Connection busy = MariaDB.connect()) {
			String busyId = MariaDB.connectionId(busy);
			Thread query = new Thread(() -> {
				try (Statement st = busy.createStatement()) {
					st.execute("SELECT SLEEP(3)");
				} catch (Exception e) {
				}
			});
			query.start();
			// Half a second lets the query begin, so the list is read while about 2.5 seconds of
			// the sleep remain.
			Thread.sleep(500);
			MySQLProcessList list = MySQLProcessListDAO.getProcessList(inst);
			// Joined before the assertions so the busy connection is idle again when
			// try-with-resources closes it.
			query.join();

			assertTrue(list.get(busyId).contains("SELECT SLEEP(3)"));
			assertFalse(list.getData().containsKey(MariaDB.connectionId(idle)));
		}
	}
}
