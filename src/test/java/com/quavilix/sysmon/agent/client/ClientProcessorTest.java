/*
 * Drives ClientProcessor over a real loopback connection with one AgentConfigControl request and
 * checks its reply. The request is a zero-padded name, a body size, then a body with cmd 11 and
 * the caret-separated keys. The reply has the same 24-byte head and a key=value body that names
 * only the key Config holds, so the unknown key is dropped.
 */
package com.quavilix.sysmon.agent.client;

import static org.junit.Assert.assertEquals;

import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.junit.Test;

public class ClientProcessorTest {

	@Test
	public void configControlAnswersOnTheClientPort() throws Exception {
		Config.configProperty = new Properties();
		Config.configProperty.put("process.cpu.top.n", "10");
		try (ServerSocket port = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), port.getLocalPort())) {
			// The read timeout makes a missing reply fail after ten seconds instead of hanging the
			// test.
			client.setSoTimeout(10000);
			new ClientProcessor(port.accept(), 1).start();

			// 20-byte name, little-endian size, then the body: cmd, length, the keys asked for
			byte[] keys = "process.cpu.top.n^no.such.key".getBytes();
			// 32 is the 20-byte name, the 4-byte size, the 4-byte cmd and the 4-byte length; the
			// 29 key bytes make the request 61 bytes.
			byte[] request = new byte[32 + keys.length];
			System.arraycopy("AgentConfigControl".getBytes(), 0, request, 0, 18);
			// The size counts only what follows the 24-byte head: 8 bytes of cmd and length plus
			// the keys, 8 + 29 = 37 here.
			System.arraycopy(ConvUtil.intToBytes(8 + keys.length), 0, request, 20, 4);
			System.arraycopy(ConvUtil.intToBytes(11), 0, request, 24, 4);
			System.arraycopy(keys, 0, request, 32, keys.length);
			OutputStream out = client.getOutputStream();
			out.write(request);
			out.flush();

			DataInputStream in = new DataInputStream(client.getInputStream());
			byte[] head = new byte[24];
			in.readFully(head);
			assertEquals("AgentConfigControl", new String(head, 0, 20).trim());
			byte[] reply = new byte[ConvUtil.bytesToInt(head, 20)];
			in.readFully(reply);
			assertEquals("process.cpu.top.n=10", new String(reply));
		}
	}
}
