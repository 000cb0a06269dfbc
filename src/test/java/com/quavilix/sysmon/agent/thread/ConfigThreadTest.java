/*
 * Two loopback server sockets stand for an old and a new management server. AgentHome.frameTypes
 * yields a queue of the frame types each one receives. The command receiver is built from the
 * loaded Config, so it registers at the first socket. A ConfigThread started afterwards must
 * notice the rewritten file, move the agent to the second port and update the other settings too.
 */
package com.quavilix.sysmon.agent.thread;

import static org.junit.Assert.assertEquals;

import com.quavilix.common.net.TcpCommandReceiver;
import com.quavilix.sysmon.agent.AgentHome;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** An edited sysmon.conf is reloaded by the config thread, and a new server address reconnects the agent. */
public class ConfigThreadTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test(timeout = 90000)
	public void anEditedConfigIsReloadedAndTheAgentRegistersAtTheNewServer() throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		// Port 0 lets each socket take a free port, so the two addresses differ only by port.
		ServerSocket first = new ServerSocket(0, 50, local), second = new ServerSocket(0, 50, local);
		BlockingQueue<String> atFirst = AgentHome.frameTypes(first), atSecond = AgentHome.frameTypes(second);
		AgentHome.load(home.getRoot(), "server_info.sysmon.tcp.port=" + first.getLocalPort());
		// Built from Config.serverIP and Config.serverTcpSysmonPort, which were just loaded, so
		// the first connection goes to the first socket.
		SysMonMain.tcpCommandReceiver = new TcpCommandReceiver(Config.serverIP, Config.serverTcpSysmonPort,
				Constants.HEADER_PROTOCOL_TYPE_AGENT_COMMAND, Constants.HEADER_PROTOCOL_TYPE_AGENT_COMMAND_LENGTH,
				Constants.HEADER_PROTOCOL_NAME_V1);
		SysMonMain.tcpCommandReceiver.start();
		assertEquals("CommandReceiver", atFirst.poll(20, TimeUnit.SECONDS));

		new ConfigThread("test").start();
		// The edit comes only after the config thread has had time to start.
		Thread.sleep(1500);
		AgentHome.write(home.getRoot(), "server_info.sysmon.tcp.port=" + second.getLocalPort(), "monitor.interval.common.sec=3");
		assertEquals("CommandReceiver", atSecond.poll(30, TimeUnit.SECONDS));
		// Checks that a setting unrelated to the connection was reloaded from the same edit.
		assertEquals(3, Config.commonIntervalSec);
		SysMonMain.tcpCommandReceiver.shutdown();
	}
}
