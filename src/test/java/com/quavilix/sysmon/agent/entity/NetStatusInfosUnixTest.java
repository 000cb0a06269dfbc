package com.quavilix.sysmon.agent.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.util.OsChecker;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.Util;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The netstat -an layouts of AIX / HP-UX (address.port rows) and Solaris (the TCP: IPv4 section),
 * as the Unix processors hand them to NetStatusInfos.
 */
public class NetStatusInfosUnixTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * These are captured when the test instance is built, before any test changes them, so
	 * asThisMachine can put this machine's values back.
	 */
	private final boolean linux = OsChecker.isLinux;
	private final String agentIp = Config.agentIp;

	@After
	public void asThisMachine() {
		OsChecker.isLinux = linux;
		// The test sets both the AIX and the Solaris flags, so both are cleared, not only the last
		// one set.
		OsChecker.isAix = OsChecker.isSun = false;
		Config.agentIp = agentIp;
	}

	@Test
	public void bothLayoutsCountInboundUnderTheListenerAndOutboundUnderTheRemote() throws Exception {
		Config.agentIp = "10.0.0.5";
		OsChecker.isLinux = false;
		OsChecker.isAix = true;
		NetStatusInfos dotted = new NetStatusInfos();
		// The LISTEN row makes 7711 a listener, the rows to 7711 from .9 and .8 are inbound to it,
		// and the row from local port 40000 to 3306 is outbound. The tcp6 row counts under the
		// plain address, so the ::ffff: prefix is read through.
		dotted.setNetStatInfo(new ArrayList<String>(Arrays.asList(
				"tcp4       0      0  *.7711                 *.*                    LISTEN",
				"tcp4       0      0  10.0.0.5.7711          10.0.0.9.51000         ESTABLISHED",
				"tcp4       0      0  10.0.0.5.40000         10.0.0.7.3306          ESTABLISHED",
				"tcp6       0      0  ::ffff:10.0.0.5.7711   ::ffff:10.0.0.8.52000  TIME_WAIT")));
		assertCounts(dotted);

		// Solaris: only the rows of the TCP: IPv4 section, without the unbound *.* ones
		OsChecker.isAix = false;
		OsChecker.isSun = true;
		File out = tmp.newFile();
		Files.write(out.toPath(), String.join("\n",
				"", "UDP: IPv4",
				"   Local Address        Remote Address      State",
				"-------------------- -------------------- ----------",
				"      *.68                                  Idle",
				"", "TCP: IPv4",
				"   Local Address        Remote Address    Swind Send-Q Rwind Recv-Q    State",
				"-------------------- -------------------- ----- ------ ----- ------ -----------",
				"      *.*                  *.*                0      0 128000      0 IDLE",
				"      *.7711               *.*                0      0 128000      0 LISTEN",
				"10.0.0.5.7711        10.0.0.9.51000       64128      0 128872      0 ESTABLISHED",
				"10.0.0.5.40000       10.0.0.7.3306        64128      0 128872      0 ESTABLISHED",
				"10.0.0.5.7711        10.0.0.8.52000       64128      0 128872      0 TIME_WAIT",
				"", "TCP: IPv6",
				"   Local Address                     Remote Address                 Swind Send-Q Rwind Recv-Q   State      If",
				"--------------------------------- --------------------------------- ----- ------ ----- ------ ----------- -----",
				"10.0.0.5.7711        10.0.0.6.53000       64128      0 128872      0 ESTABLISHED").getBytes());
		NetStatusInfos sun = new NetStatusInfos();
		sun.setNetStatInfo(Util.runCmd("cat " + out, 2, true));
		assertCounts(sun);
	}

	private static void assertCounts(NetStatusInfos nsi) {
		// The two entries to send are the listener and the one remote endpoint.
		assertEquals(2, nsi.getSendSize());
		// Keys are L or R followed by ip:port: L is a local listening port and R is a remote
		// endpoint reached from an ephemeral port.
		NetStatusInfo listener = nsi.hmNetStatusInfo.get("L10.0.0.5:7711");
		assertTrue(listener.isInbound);
		assertEquals(2, listener.count);
		// In tcpStatus, index 2 is ESTABLISHED and index 6 takes the TIME_WAIT row, so the
		// listener saw one of each.
		assertEquals(1, listener.tcpStatus[2]);
		assertEquals(1, listener.tcpStatus[6]);
		NetStatusInfo remote = nsi.hmNetStatusInfo.get("R10.0.0.7:3306");
		assertEquals(1, remote.count);
		assertEquals(1, remote.tcpStatus[2]);
	}
}
