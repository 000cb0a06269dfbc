package com.quavilix.sqlserver.agent.main.thread;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavilix.common.net.TcpOperationSender;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sqlserver.agent.StandInSQLServer;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** An instance added as the packet processor adds it: its monitor thread and quartz jobs send through the engine's sender. */
public class SQLServerInstanceMonitorManagerTest {
	static final List<byte[]> sent = new CopyOnWriteArrayList<byte[]>();
	static Field sender;
	static SQLServerInstance instance;

	@BeforeClass
	public static void addInstance() throws Exception {
		StandInSQLServer.start();
		sender = SQLServerMainServer.class.getDeclaredField("sendTcpThread");
		sender.setAccessible(true);
		sender.set(SQLServerMainServer.getInstance(), new TcpOperationSender("127.0.0.1", 0, "capture", "SQLSVR00_3.1", new LimitedDataQueue("capture", 50)) {
			@Override
			public void put(Object packet) {
				sent.add((byte[]) packet);
			}
		});
		instance = new SQLServerInstance(StandInSQLServer.instance("mgr1", StandInSQLServer.PORT));
		SQLServerInstanceMonitorManager.addInstance(instance);
	}

	@AfterClass
	public static void deleteInstance() throws Exception {
		SQLServerInstanceMonitorManager.deleteInstance(instance);
		sender.set(SQLServerMainServer.getInstance(), null);
	}

	/** The body of the first packet of that type (20-byte type, 4-byte name, JSON), waiting up to 15 s. */
	static JsonObject packet(String type) throws Exception {
		for (int i = 0; i < 150; i++, Thread.sleep(100)) {
			for (byte[] p : sent) {
				if (new String(p, 0, 20, StandardCharsets.ISO_8859_1).trim().equals(type)) {
					return JsonParser.parseString(new String(p, 24, p.length - 24, StandardCharsets.UTF_8)).getAsJsonObject();
				}
			}
		}
		fail("no " + type);
		return null;
	}

	@Test
	public void twoMonitorPassesSendADelta() throws Exception {
		JsonObject perf = packet("SQLSERVER_COMMON").getAsJsonObject("performance");
		assertTrue(perf.get("isSuccess").getAsBoolean());
		assertTrue(perf.get("buildTime").getAsLong() >= 4000);
		assertTrue(perf.getAsJsonObject("value").get("SS_SQLBatches").getAsLong() > 0);
		assertTrue(perf.getAsJsonObject("value").get("SP_LastRun").getAsLong() >= 4000);
	}

	@Test
	public void eachQuartzJobSendsItsPacket() throws Exception {
		assertTrue(packet("SQLSERVER_TABLESAPCE").get("columnList").toString().contains("LogicalFileName"));
		assertTrue(packet("SQLSERVER_ACTIVE").get("columnList").toString().contains("SESSIONKEY"));
		assertTrue(packet("SQLSERVER_JOBSTATUS").get("rows").getAsJsonArray().size() > 0);
	}
}
