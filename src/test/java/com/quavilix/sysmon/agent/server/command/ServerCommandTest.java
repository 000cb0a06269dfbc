package com.quavilix.sysmon.agent.server.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.TcpCommandReceiver;
import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.main.thread.SysMonServiceProcessorThread;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each command as the server sends it to the agent's command connection (TcpCommandReceiver), with
 * its reply read back from the same connection.
 */
public class ServerCommandTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	private static ServerSocket server;
	private static DataInputStream in;
	private static OutputStream out;

	@BeforeClass
	public static void connect() throws Exception {
		SysMonMain.homeDir = home.getRoot().getPath();
		Config.checkDir();
		new File(Config.getConfigDir()).mkdirs();
		Files.write(Paths.get(Config.getConfigFileName()), "server_info.sysmon.tcp.port=7711\nprocess.cpu.top.n=10\n".getBytes());
		Config.reloadConfig();
		SysMonMain.serviceProcessorThread = new SysMonServiceProcessorThread();
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		SysMonMain.tcpCommandReceiver = new TcpCommandReceiver("127.0.0.1", server.getLocalPort(), "CommandReceiver", 20, "SYSMON00_3.1");
		SysMonMain.tcpCommandReceiver.start();
		Socket socket = server.accept();
		socket.setSoTimeout(20000);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
		assertEquals("CommandReceiver", new CommonByteArrayInput(readFrame(), 0).readText());
	}

	@AfterClass
	public static void close() throws IOException {
		SysMonMain.tcpCommandReceiver.shutdown();
		server.close();
	}

	/** A command frame as the server writes it: 50-byte name, little-endian size at 50, body from 63. */
	private static byte[] command(String name, byte[] body) throws IOException {
		byte[] frame = new byte[63 + body.length];
		System.arraycopy(name.getBytes(), 0, frame, 0, name.length());
		System.arraycopy(ConvUtil.intToBytes(body.length), 0, frame, 50, 4);
		System.arraycopy(body, 0, frame, 63, body.length);
		out.write(frame);
		out.flush();
		byte[] reply;
		while (new String(reply = readFrame()).startsWith("\u000fCommandReceiver")); // the periodic registration
		return reply;
	}

	/** One agent frame: 28-byte header, deflated body, 6-byte delimiter; returns the body inflated. */
	private static byte[] readFrame() throws IOException {
		byte[] head = new byte[28];
		in.readFully(head);
		byte[] body = new byte[ConvUtil.bytesToInt(head, 24)];
		in.readFully(body);
		in.readFully(new byte[6]);
		return new InflaterInputStream(new ByteArrayInputStream(body)).readAllBytes();
	}

	/** The result text of a CommandResponse envelope, after checking its key and protocol. */
	private static String response(byte[] reply, String cmdKey, String protocol) {
		CommonByteArrayInput cbi = new CommonByteArrayInput(reply, 0);
		assertEquals("CommandResponse", cbi.readText());
		assertEquals(Config.agentId, cbi.readText());
		cbi.readDecimal();
		assertEquals(cmdKey, cbi.readText());
		assertEquals(2, cbi.readDecimal());
		assertEquals(protocol, cbi.readText());
		cbi.readDecimal();
		return cbi.readText();
	}

	private static byte[] json(String json) throws IOException {
		return new CommonByteArrayOutput().write(ConvUtil.intToBytes(0)).write(json.getBytes()).toByteArray();
	}

	@Test
	public void heartBeatAnswersWithTheServerMessage() throws IOException {
		byte[] body = new CommonByteArrayOutput().write(ConvUtil.intToBytes(0)).write("hello".getBytes()).toByteArray();
		assertEquals("A:OK->S:hello", new String(command("AgentHeartBeat", body)));
	}

	@Test
	public void configControlEditsTheFileAndReloadsIt() throws IOException {
		byte[] body = new CommonByteArrayOutput().writeText("k12").writeDecimal(12).writeText("process.cpu.top.n=7").toByteArray();
		assertEquals("process.cpu.top.n=7", response(command("AgentConfigControl", body), "k12", "AgentConfigControl"));
		assertTrue(Files.readAllLines(Paths.get(Config.getConfigFileName())).contains("process.cpu.top.n=7"));
		assertEquals(7, Config.processCpuTopN);

		body = new CommonByteArrayOutput().writeText("bad").writeDecimal(12).writeText("=").toByteArray();
		assertTrue(response(command("AgentConfigControl", body), "bad", "AgentConfigControl").contains("NoSuchElementException"));
	}

	@Test
	public void patchFileLandsInUpload() throws IOException {
		byte[] body = new CommonByteArrayOutput().writeText("p1").writeText("notes.txt").writeDecimal(5).writeText("N")
				.writeBlob("hello".getBytes()).toByteArray();
		assertEquals("notes.txt(0kb)", response(command("PatchFileTransfer", body), "p1", "PatchFileTransfer"));
		assertEquals("hello", new String(Files.readAllBytes(Paths.get(Config.getPatchSetUploadDir(), "notes.txt"))));

		body = new CommonByteArrayOutput().writeText("p2").writeText("../out.txt").writeDecimal(5).writeText("N")
				.writeBlob("hello".getBytes()).toByteArray();
		assertEquals("Invalid patch file name : ../out.txt", response(command("PatchFileTransfer", body), "p2", "PatchFileTransfer"));
		assertTrue(!new File(Config.getPatchSetDir(), "out.txt").exists());
	}

	@Test
	public void agentControlReportsTheMySQLEngineState() throws IOException {
		Map<String, Object> reply = JsonPaserUtil.build(new String(command("SysMonAgentControl", json("{\"protocolName\":\"MySQLAgentConfigState\"}"))));
		assertEquals("MySQLAgentConfigState", reply.get("protocolName"));
		assertEquals("server_info.sysmon.tcp.port=7711", reply.get("value"));
		assertEquals("Stop", reply.get("state"));

		assertEquals("Fail", new String(command("SysMonAgentControl", json("{\"protocolName\":\"NoSuchControl\"}"))));
	}

	@Test
	public void sqlRequestThatCannotRunIsAnsweredWithItsError() throws IOException {
		assertTrue(new String(command("SysMonAgentSQLDataShuffle", json("[]"))).startsWith("Expected BEGIN_OBJECT"));
	}

	@Test
	public void unknownCommandIsDroppedAndTheNextIsAnswered() throws Exception {
		byte[] frame = new byte[63];
		System.arraycopy("NoSuchCommand".getBytes(), 0, frame, 0, 13);
		out.write(frame);
		out.flush();
		Thread.sleep(500); // read apart from the next frame
		byte[] body = new CommonByteArrayOutput().write(ConvUtil.intToBytes(0)).write("next".getBytes()).toByteArray();
		assertEquals("A:OK->S:next", new String(command("AgentHeartBeat", body)));
	}
}
