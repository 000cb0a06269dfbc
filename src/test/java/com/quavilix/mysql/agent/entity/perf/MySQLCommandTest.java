/*
 * Runs MySQLCommand against the test server and parses its JSON replies. With the right password,
 * addInstance succeeds and reports the server's port, and the lookups return variable and
 * tablespace data. With a wrong password, the reply has isSuccess false and carries the server's
 * access error.
 */
package com.quavilix.mysql.agent.entity.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavilix.mysql.agent.MariaDB;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import org.junit.Test;

public class MySQLCommandTest {

	@Test
	public void addInstanceAndLookupsAnswerFromTheServer() throws Exception {
		Map<String, Object> instance = MariaDB.instance("TCMD", MariaDB.PASSWD);
		JsonObject added = JsonParser.parseString(MySQLCommand.run("addInstance", instance)).getAsJsonObject();
		assertTrue(added.get("isSuccess").getAsBoolean());
		// listenPort must equal the configured port, for example 3306 with the defaults.
		assertEquals(Integer.parseInt(MariaDB.PORT), added.get("listenPort").getAsInt());

		assertTrue(MySQLCommand.run("globalVariablesLookup", instance).contains("\"name\":\"max_connections\""));
		// The tablespace reply carries a per-schema total keyed _SUM_ plus the schema name, here
		// _SUM_sysmon_test.
		assertTrue(MySQLCommand.run("tablespaceLookup", instance).contains("\"_SUM_" + MariaDB.SCHEMA + "\""));
	}

	@Test
	public void wrongPasswordRepliesFailure() throws Exception {
		// Only the password differs from the working instance, so the failure must come from
		// authentication.
		JsonObject added = JsonParser.parseString(MySQLCommand.run("addInstance", MariaDB.instance("TBAD", "wrong"))).getAsJsonObject();
		assertFalse(added.get("isSuccess").getAsBoolean());
		assertTrue(added.get("errorMsg").getAsString().contains("Access denied"));
	}
}
