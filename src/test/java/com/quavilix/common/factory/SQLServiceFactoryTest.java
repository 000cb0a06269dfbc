/*
 * Checks that a named SQL Server instance, once registered with the monitor manager, answers a
 * DB_TABLE_LIST command. The command goes through a chain of the request and SQLServiceFactory,
 * and the rows come from a local test server.
 */
package com.quavilix.common.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.handler.SQLHandler;
import com.quavilix.common.vo.QuavilixSQLRequest;
import com.quavilix.sqlserver.agent.StandInSQLServer;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.main.thread.SQLServerInstanceMonitorManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SQLServiceFactoryTest {

	/** A named SQL Server look-up, chained as SysMonAgentSQLDataShuffle chains DB_SQL_SERVICE. */
	@Test
	public void aLookUpOfAnAddedInstanceReturnsItsRows() throws Exception {
		StandInSQLServer.start();
		SQLServerInstance instance = new SQLServerInstance(StandInSQLServer.instance("look1", StandInSQLServer.PORT));
		// Registration is what lets the look-up by the name "look1" find this instance.
		SQLServerInstanceMonitorManager.addInstance(instance);
		try {
			Map<String, Object> request = new HashMap<String, Object>();
			// The product code is a string, in the same form the command parser yields numbers.
			request.put("productCode", "5");
			request.put("name", "look1");
			request.put("cmd", "DB_TABLE_LIST");
			request.put("literalMap", Map.of("DBName", "sales"));
			// The result's JSON text is parsed back with Gson so that single fields can be
			// checked.
			JsonObject result = JsonParser.parseString(new SQLHandler().addLast(new QuavilixSQLRequest(request))
					.addLast(new SQLServiceFactory()).excuteQuery().toJson()).getAsJsonObject();
			assertTrue(result.get("isSuccess").getAsBoolean());
			assertEquals("QualifiedName", result.getAsJsonArray("columnList").get(0).getAsString());
			assertTrue(result.getAsJsonArray("rows").size() > 0);
		} finally {
			// The instance is removed even on failure, so it does not stay registered for other
			// tests.
			SQLServerInstanceMonitorManager.deleteInstance(instance);
		}
	}
}
