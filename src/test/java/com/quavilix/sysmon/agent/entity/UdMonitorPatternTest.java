/*
 * Checks how UdMonitorPattern aggregates values taken from lines of a user-defined log. The sent
 * helper passes a batch of lines to calcUdData and finds this pattern's packet among
 * udTailThreadManager.findAll by its udDataPos. It then reads the float value and clears the
 * manager, so each call sees only the values of its own send. The spec string gives a name, a
 * number matched against udDataPos, the aggregation, a separator and an optional row regex.
 */
package com.quavilix.sysmon.agent.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.sysmon.agent.SysMonMain;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * user.defined.monitoring.N: a batch of new lines aggregated as UdTailThread hands it over, and the
 * value SYSMON_OS_METRIC sends (which then clears the sent values).
 */
public class UdMonitorPatternTest {

	private static float sent(UdMonitorPattern pattern, String... lines) throws Exception {
		pattern.calcUdData(new ArrayList<String>(Arrays.asList(lines)));
		for (UdMonitorPattern um : SysMonMain.udTailThreadManager.findAll()) {
			CommonByteArrayInput in = new CommonByteArrayInput(um.toPacket(), 0);
			in.readText();
			if (in.readDecimal() == pattern.udDataPos) {
				SysMonMain.udTailThreadManager.clear();
				return in.readFloat();
			}
		}
		throw new AssertionError("not sent: " + pattern.udId);
	}

	@Test
	public void sumAndDeltaAddUpOverSends() throws Exception {
		UdMonitorPattern sum = new UdMonitorPattern("UD,sum,1,1,/tmp/ud.log,1,SUM,SPACE,^value");
		assertEquals(4f, sent(sum, "value 1.5", "other 9", "value 2.5"), 0f);
		// SUM keeps a running total: 1.5 + 2.5 = 4, then 4 - 3 = 1, and a batch with no matching
		// line sends 0.
		assertEquals(1f, sent(sum, "value -3"), 0f);
		assertEquals(0f, sent(sum, "other 1"), 0f);

		UdMonitorPattern delta = new UdMonitorPattern("UD,delta,2,1,/tmp/ud.log,1,DELTA,SPACE,^value");
		// DELTA measures the first value against 0, giving 15, then 20 - 15 = 5, and a drop to 12
		// sends 0, not -8.
		assertEquals(15f, sent(delta, "value 15"), 0f);
		assertEquals(5f, sent(delta, "value 20"), 0f);
		assertEquals(0f, sent(delta, "value 12"), 0f);
	}

	@Test
	public void eachAggregationOfOneBatch() throws Exception {
		String[] lines = { "v,2", "v,8.5", "x,100", "v,-0.5", "v,oops" };
		String[][] cases = { { "AVG", "10", "COMMA" }, { "MIN", "-0.5", "COMMA" }, { "MAX", "8.5", "COMMA" },
				{ "CNT", "4", "COMMA" }, { "SUM", "4", "STRING" } };
		int pos = 10;
		for (String[] c : cases) {
			// ++pos gives the cases positions 11 to 15, so sent can tell their packets apart.
			UdMonitorPattern pattern = new UdMonitorPattern("UD," + c[0] + "," + ++pos + ",1,/tmp/ud.log,1," + c[0] + "," + c[2] + ",^v");
			// x,100 fails the ^v row pattern, and v,oops gives no number, so AVG is (2 + 8.5 -
			// 0.5) / 3 = 3.333. CNT still counts all four matching rows.
			assertEquals(c[0], Float.parseFloat(c[1]) / (c[0].equals("AVG") ? 3 : 1), sent(pattern, lines), 0.0001f);
		}
	}

	@Test
	public void withoutARowPatternEveryLineCountsAndValuesStayForTheSendInterval() throws Exception {
		UdMonitorPattern all = new UdMonitorPattern("UD,all,30,1,/tmp/ud.log,1,SUM,SPACE");
		// With no row pattern, both lines count: 2 + 3 = 5.
		assertEquals(5f, sent(all, "a 2", "b 3"), 0f);
		// Backdating updateTime by 6 seconds shows the pattern stays valid at least that long
		// after its last update.
		all.updateTime = System.currentTimeMillis() - 6000;
		assertTrue(all.isValid());
	}
}
