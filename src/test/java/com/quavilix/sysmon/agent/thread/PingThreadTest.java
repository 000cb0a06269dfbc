/*
 * The first test starts the ping manager with two ICMP entries: loopback, which answers, and a
 * broadcast address that does not, with a fail count of 3. It then reads the SYSMON_PING_EVENT for
 * entry 2 and the counters left on the entries' PingConfig objects. The second test calls
 * PingConfig.hit directly. It swaps SysMonMain's manager for a subclass that records failCount at
 * each event, then restores the original.
 */
package com.quavilix.sysmon.agent.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sysmon.agent.AgentHome;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.PingConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** ping.event.N: a ping thread per entry, and the manager that sends SYSMON_PING_EVENT. */
public class PingThreadTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test(timeout = 60000)
	public void onlyTheClosedAddressRaisesPingEventAfterItsFailCount() throws Exception {
		LimitedDataQueue sent = AgentHome.load(home.getRoot(), "monitor.interval.logfile.event.send.sec=1",
				"ping.event.1=1,E,ICMP,1,127.0.0.1,1,1,1",
				// the loopback broadcast address: nothing answers it, and nothing leaves this machine
				"ping.event.2=2,W,ICMP,1,127.255.255.255,1,1,3");
		SysMonMain.pingThreadManagerThread.start();

		CommonByteArrayInput in = AgentHome.next(sent, "SYSMON_PING_EVENT");
		in.readDecimal(); // time, unique and event hash keys
		in.readText();
		in.readText();
		assertEquals("ICMP", in.readText());
		assertEquals("2", in.readText());
		assertEquals("W", in.readText());
		assertEquals("Ping Check Fail [1 / 3]", in.readText());
		// The entries are looked up by their ids from Config.pingEvents, after the event has
		// arrived.
		PingConfig closed = Config.pingEvents.getPingConfigs().get("2"), local = Config.pingEvents.getPingConfigs().get("1");
		// The threads go on pinging after the event, so the counts are checked with >= rather than
		// exact values.
		assertTrue(closed.failCount >= 3);
		assertTrue(local.checkCount >= 3);
		assertEquals(0, local.failCount);
	}

	@Test
	public void onlyConsecutiveFailuresReachingTheCountRaiseTheEvent() {
		PingThreadManagerThread manager = SysMonMain.pingThreadManagerThread;
		List<Integer> raisedAt = new ArrayList<Integer>();
		// hit() raises events through whatever manager SysMonMain holds, so this subclass records
		// the failCount at each call instead of sending a packet.
		SysMonMain.pingThreadManagerThread = new PingThreadManagerThread() {
			@Override
			public void occuredPingEvent(PingConfig pc) {
				raisedAt.add(pc.failCount);
			}
		};
		try {
			PingConfig pc = new PingConfig("9,E,ICMP,1,127.0.0.1,1,60,3");
			// Trace: false, false gives fail counts 1, 2; true resets to 0; the next four falses
			// give 1, 2, 3, 4. Events are raised at 3 and at 4, and checkCount counts all 7 calls.
			for (boolean ok : new boolean[] { false, false, true, false, false, false, false }) {
				pc.hit(ok);
			}
			assertEquals(Arrays.asList(3, 4), raisedAt);
			assertEquals(7, pc.checkCount);
		} finally {
			// Restores the original manager so the static does not keep the recording subclass
			// after this test.
			SysMonMain.pingThreadManagerThread = manager;
		}
	}
}
