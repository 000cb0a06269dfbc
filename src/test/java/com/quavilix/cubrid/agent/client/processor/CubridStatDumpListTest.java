package com.quavilix.cubrid.agent.client.processor;

import static org.junit.Assert.assertEquals;

import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.sysmon.agent.client.ClientListener;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;

public class CubridStatDumpListTest {

	/** Job 21: the client port registers the numeric statdump pids of a JSON list and answers OK, a body that is no list FAIL. */
	@Test
	public void registersStatdumpPids() throws Exception {
		ClientListener listener = new ClientListener();
		// Fixed port 17748, which request() connects to.
		listener.createServerSocket(17748);
		listener.start();
		try {
			CubridConfig.statDumpPidList.clear();
			// The duplicate "4242" and the non-numeric "42;rm" are not registered, yet the reply
			// is still OK.
			assertEquals("OK", request("[\"4242\",\"42;rm\",\"4242\"]"));
			assertEquals(Arrays.asList("4242"), CubridConfig.statDumpPidList);
			// A JSON object is no list: FAIL, and the registered pids stay as they were.
			assertEquals("FAIL", request("{\"pid\":4243}"));
			assertEquals(Arrays.asList("4242"), CubridConfig.statDumpPidList);
		} finally {
			listener.keepGoing = false;
			listener.closeSocket();
			CubridConfig.statDumpPidList.clear();
		}
	}

	/** ClientProcessor framing: 20-byte name, size, body (command 60, JSON length, JSON); the reply comes back the same way. */
	private String request(String json) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(ConvUtil.intToBytes(60));
		// length() counts chars, which equals the byte count only for ASCII bodies like these.
		body.write(ConvUtil.intToBytes(json.length()));
		body.write(json.getBytes());
		// The name is padded with zero bytes to 20, then the body size goes into bytes 20 to 23.
		byte[] head = Arrays.copyOf(CubridStatDumpList.PROTOCOL_NAME.getBytes(), 24);
		System.arraycopy(ConvUtil.intToBytes(body.size()), 0, head, 20, 4);
		try (Socket s = new Socket("127.0.0.1", 17748)) {
			s.getOutputStream().write(head);
			s.getOutputStream().write(body.toByteArray());
			DataInputStream in = new DataInputStream(s.getInputStream());
			// The reply header reuses head; its size field at 20 gives the reply length.
			in.readFully(head);
			byte[] reply = new byte[ConvUtil.bytesToInt(head, 20)];
			in.readFully(reply);
			return new String(reply);
		}
	}
}
