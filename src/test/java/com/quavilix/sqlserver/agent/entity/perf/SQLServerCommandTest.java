/*
 * Runs SQLServerCommand addInstance against the engine, which is started once for the class, and
 * also against FREE_PORT, where nothing listens. It checks the fields of a successful reply and
 * that a failed reply carries an error naming the port.
 */
package com.quavilix.sqlserver.agent.entity.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavilix.sqlserver.agent.StandInSQLServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;

import org.junit.BeforeClass;
import org.junit.Test;

public class SQLServerCommandTest {

	/**
	 * start() only starts the engine on its first call in the JVM, so this class and the others
	 * share one engine.
	 */
	@BeforeClass
	public static void engine() throws Exception {
		StandInSQLServer.start();
	}

	@Test
	public void addReadsTheInstanceInfo() throws Exception {
		JsonObject reply = JsonParser.parseString(
				SQLServerCommand.run("addInstance", StandInSQLServer.instance("cmd1", StandInSQLServer.PORT))).getAsJsonObject();
		assertTrue(reply.get("isSuccess").getAsBoolean());
		// versionNum is compared with zero tolerance, so it must be exactly 15.0.
		assertEquals(15.0f, reply.get("versionNum").getAsFloat(), 0f);
		assertEquals("MSSQLServer", reply.get("instanceName").getAsString());
		assertTrue(reply.get("startupTime").getAsLong() > 0);
	}

	@Test
	public void anInstanceWhoseConnectionFailsRepliesTheError() throws Exception {
		JsonObject reply = JsonParser.parseString(
				SQLServerCommand.run("addInstance", StandInSQLServer.instance("cmd2", StandInSQLServer.FREE_PORT))).getAsJsonObject();
		assertFalse(reply.get("isSuccess").getAsBoolean());
		// errorMsg arrives URL-encoded and is decoded before searching it for "port 17757".
		assertTrue(URLDecoder.decode(reply.get("errorMsg").getAsString(), "UTF-8").contains("port " + StandInSQLServer.FREE_PORT));
	}
}
