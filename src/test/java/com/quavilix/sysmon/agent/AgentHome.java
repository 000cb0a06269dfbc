package com.quavilix.sysmon.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quavilix.common.entity.CommonConstants;
import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.net.TcpOperationSender;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.common.util.queue.Queue;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.InflaterInputStream;

/**
 * A temporary agent home for the tests: its sysmon.conf, loaded as SysMonMain loads it, and what
 * the agent sends, kept in a queue or read off a server socket.
 */
public class AgentHome {

	public static File write(File home, String... conf) throws IOException {
		new File(home, "config").mkdirs();
		List<String> lines = new ArrayList<String>(Arrays.asList("server_info.ip=127.0.0.1"));
		lines.addAll(Arrays.asList(conf));
		Files.write(new File(home, "config/sysmon.conf").toPath(), lines);
		SysMonMain.homeDir = home.getPath();
		return home;
	}

	/** Loads the config; the agent's sender queues what it is given instead of sending it. */
	public static LimitedDataQueue load(File home, String... conf) throws IOException {
		write(home, conf);
		Config.loadConfig();
		LimitedDataQueue sent = new LimitedDataQueue("sent", 1000);
		// Replaces the static sender, which stays in place for later tests.
		SysMonMain.sendTcpThread = new TcpOperationSender("127.0.0.1", 0, "test", Constants.HEADER_PROTOCOL_NAME_V1, sent);
		return sent;
	}

	/** The data of the next body the agent sent (APacket.genBody), which must be of that type. */
	public static CommonByteArrayInput next(Queue sent, String type) throws InterruptedException {
		// Waits at most 300 × 50 ms = 15 s for a body.
		for (int i = 0; i < 300 && sent.empty(); i++) {
			Thread.sleep(50);
		}
		assertFalse("nothing sent, waiting for " + type, sent.empty());
		CommonByteArrayInput in = new CommonByteArrayInput((byte[]) sent.pop(), 0);
		assertEquals(type, in.readText());
		assertEquals(Config.agentId, in.readText());
		// The decimal after the agent id is skipped unchecked, so the returned input starts at the
		// body's data.
		in.readDecimal();
		return in;
	}

	/** The body type of every frame the agent sends to this server socket, in order. */
	public static BlockingQueue<String> frameTypes(ServerSocket server) {
		BlockingQueue<String> types = new LinkedBlockingQueue<String>();
		// Accepting runs on its own daemon thread and each connection is read on another, so a
		// reconnecting agent is still followed. The threads end only when an accept or read
		// throws.
		daemon(() -> {
			while (true) {
				DataInputStream in = new DataInputStream(server.accept().getInputStream());
				daemon(() -> {
					while (true) {
						types.add(readFrameType(in));
					}
				});
			}
		});
		return types;
	}

	/** One frame: 28-byte header (body length at 24), deflated body, delimiter. */
	static String readFrameType(DataInputStream in) throws IOException {
		byte[] head = new byte[28];
		in.readFully(head);
		byte[] body = new byte[ConvUtil.bytesToInt(head, 24)];
		in.readFully(body);
		// The delimiter is read and dropped so the next read starts at the next header.
		in.readFully(new byte[CommonConstants.PACKET_DELIMETER.length]);
		byte[] data = new InflaterInputStream(new ByteArrayInputStream(body)).readAllBytes();
		return new CommonByteArrayInput(data, 0).readText();
	}

	interface Body {
		void run() throws Exception;
	}

	/**
	 * Any exception ends the thread silently, which is how the read loops stop at end of stream.
	 * The thread is a daemon so it never keeps the JVM alive.
	 */
	static void daemon(Body body) {
		Thread t = new Thread(() -> {
			try {
				body.run();
			} catch (Exception e) {
			}
		});
		t.setDaemon(true);
		t.start();
	}
}
