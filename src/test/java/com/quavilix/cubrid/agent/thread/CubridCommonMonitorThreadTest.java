/*
 * Starts two databases in a CUBRID home under a temporary folder and stops one of them. It then
 * runs the UDP send thread and the common monitor thread against a local datagram socket and
 * decodes heartbeats, checking that DBInfo maps each running database to its pid file's pid.
 * Global CubridConfig and Config fields are set before either thread starts. tearDown stops the
 * monitor, then the sender, then the databases.
 */
package com.quavilix.cubrid.agent.thread;

import static org.junit.Assert.assertEquals;

import com.quavilix.cubrid.agent.CubridMain;
import com.quavilix.cubrid.agent.StandInCubridHome;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.util.ConvUtil;
import com.quavilix.sysmon.agent.config.Config;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CubridCommonMonitorThreadTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private StandInCubridHome cubrid;
	private CubridCommonMonitorThread monitor;

	@After
	public void tearDown() throws Exception {
		monitor.stopAll();
		CubridMain.sendThread.stopAll();
		cubrid.stopAll();
	}

	/** Job 29: the CUBRID heartbeat's DBInfo holds the live databases of `cubrid server status`. */
	@Test
	public void heartbeatDBInfoFollowsLiveDatabases() throws Exception {
		cubrid = new StandInCubridHome(tmp.getRoot());
		cubrid.cubrid("start", "demodb");
		cubrid.cubrid("start", "testdb");
		// testdb is started and then stopped, so the heartbeat must leave out a database that
		// existed but no longer runs.
		cubrid.cubrid("stop", "testdb");
		// Bound before the threads start; the 10-second timeout makes receive throw instead of
		// hanging when no heartbeat arrives.
		DatagramSocket server = new DatagramSocket(17745, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		Config.engineCubridStart = true;
		CubridConfig.serverIP = "127.0.0.1";
		CubridConfig.agentName = "CU09";
		CubridConfig.AGENT_NAME = "CU09".getBytes();
		// A one-second interval keeps each wait short, since the loop below may read up to four
		// more heartbeats.
		CubridConfig.commonIntervalSec = 1;
		CubridMain.sendThread = new CubridUdpSendThread(17745, "test udp");
		CubridMain.sendThread.start();
		monitor = new CubridCommonMonitorThread("test monitor");
		monitor.start();
		try {
			JsonObject json = heartbeat(server);
			// With a pid file holding 12345, for example, the expected DBInfo is
			// {"demodb":"12345"}.
			assertEquals("{\"demodb\":\"" + cubrid.pid("demodb") + "\"}", json.get("DBInfo").toString());
			cubrid.cubrid("stop", "demodb");
			// heartbeats already on the way still name it; one of the next few must not
			String dbInfo = null;
			// Stops at the first heartbeat whose DBInfo is {}; if four reads pass without one, the
			// assertion below fails.
			for (int i = 0; i < 4 && !"{}".equals(dbInfo); i++) {
				dbInfo = heartbeat(server).get("DBInfo").toString();
			}
			assertEquals("{}", dbInfo);
		} finally {
			server.close();
		}
	}

	/** Reads the 28-byte header and the deflated body, then the CUBRID packet: type, agent name, JSON length, JSON. */
	private JsonObject heartbeat(DatagramSocket server) throws Exception {
		// Each heartbeat arrives as two datagrams, the 28-byte header and then the body, so they
		// are received in that order on one socket.
		DatagramPacket head = new DatagramPacket(new byte[28], 28);
		server.receive(head);
		DatagramPacket p = new DatagramPacket(new byte[65536], 65536);
		server.receive(p);
		assertEquals("Elevizer_1.0C", ConvUtil.bytesToString(Arrays.copyOf(head.getData(), 20)));
		// Header bytes 24 to 27 carry the body's byte count, which must equal the second
		// datagram's length.
		assertEquals(p.getLength(), ConvUtil.bytesToInt(head.getData(), 24));
		byte[] body = new InflaterInputStream(new ByteArrayInputStream(p.getData(), 0, p.getLength())).readAllBytes();
		assertEquals("CUBRID", ConvUtil.bytesToString(Arrays.copyOf(body, 20)));
		assertEquals("CU09", new String(body, 20, 4));
		// The inflated body has a 20-byte type name at 0, the 4-byte agent name at 20, the JSON
		// length at 24 and the JSON from 28.
		return new Gson().fromJson(new String(body, 28, ConvUtil.bytesToInt(body, 24)), JsonObject.class);
	}
}
