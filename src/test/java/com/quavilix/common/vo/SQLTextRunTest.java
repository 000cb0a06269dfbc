/*
 * Runs a SELECT with one bind value through the chain of request, SQLFactory and SQLTextRun
 * against the test MariaDB. The whole result JSON is compared, so column names, types and the row
 * layout are all fixed by this test.
 */
package com.quavilix.common.vo;

import static org.junit.Assert.assertEquals;

import com.quavilix.common.factory.SQLFactory;
import com.quavilix.common.handler.SQLHandler;
import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.mysql.agent.MariaDB;

import java.util.Map;

import org.junit.Test;

import standin.StandInPassword;

public class SQLTextRunTest {

	/** The chain SysMonAgentSQLDataShuffle builds for DB_SQL_EXCUTE, on a request as the server sends it. */
	@Test
	@SuppressWarnings("unchecked")
	public void sqlRequestWithBindValueReturnsItsRows() throws Exception {
		// REPLACE resets the three rows on every run, so the expected result holds on reruns.
		MariaDB.execute("CREATE TABLE IF NOT EXISTS sql_probe (id INT PRIMARY KEY, v VARCHAR(10))",
				"REPLACE INTO sql_probe VALUES (1, 'a'), (2, 'b'), (3, 'c')");
		// The password is sent in the encrypted form StandInPassword produces for
		// QuavilixSQLRequest, and bindList carries the value "2" as a string.
		String request = "{\"productCode\":\"" + SQLFactory.MYSQL + "\",\"name\":\"TSQL\",\"url\":\"jdbc:mysql://" + MariaDB.HOST + ":"
				+ MariaDB.PORT + "/" + MariaDB.SCHEMA + "\",\"user\":\"" + MariaDB.USER + "\",\"passwd\":\""
				+ StandInPassword.encrypt(QuavilixSQLRequest.class.getName(), MariaDB.PASSWD)
				+ "\",\"sqlText\":\"SELECT id, v FROM sql_probe WHERE id >= ? ORDER BY id\",\"bindList\":[\"2\"]}";
		QuavilixSQLResultSet result = new SQLHandler()
				.addLast(new QuavilixSQLRequest((Map<String, Object>) JsonPaserUtil.build(request)))
				.addLast(new SQLFactory())
				.addLast(new SQLTextRun())
				.excuteQuery();

		// With id >= 2, rows 2 and 3 come back; each row is keyed by its column number from "1",
		// and every value is a string.
		assertEquals("{\"name\":\"TSQL\",\"columnCount\":2,\"columnList\":[\"id\",\"v\"],\"columnTypeList\":[\"INT\",\"VARCHAR\"],"
				+ "\"rows\":[{\"1\":\"2\",\"2\":\"b\"},{\"1\":\"3\",\"2\":\"c\"}],\"isSuccess\":true}", result.toJson());
	}
}
