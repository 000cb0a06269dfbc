/*
 * Builds monitor samples by hand and checks delta. The counter key gives the difference from the
 * earlier sample, while PS_Total gives the current value. A sample that was never marked
 * successful, on either side, makes the delta fail.
 */
package com.quavilix.sqlserver.agent.entity.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.math.BigDecimal;

import org.junit.Test;

public class SQLServerInstanceMonitorVOTest {

	static SQLServerInstanceMonitorVO sample(long batches, long sessions) {
		SQLServerInstanceMonitorVO vo = new SQLServerInstanceMonitorVO();
		vo.createDataMap();
		vo.put("SS_SQLBatches", BigDecimal.valueOf(batches));
		vo.put("PS_Total", BigDecimal.valueOf(sessions));
		vo.setSuccess(true);
		return vo;
	}

	@Test
	public void countersGiveDifferencesAndTheCurrentKeyListGivesValues() {
		// Batches give 150 minus 100 = 50, while PS_Total gives the current 12 and not 12 minus 9
		// = 3.
		SQLServerInstanceMonitorVO delta = sample(150, 12).delta(sample(100, 9), 6000L);
		assertEquals(50, delta.get("SS_SQLBatches").intValue());
		assertEquals(12, delta.get("PS_Total").intValue());
	}

	@Test
	public void aFailedSampleOnEitherSideGivesAFailedDelta() {
		// A bare VO, with no data map and no success flag, fails the delta whether it is the
		// current sample or the earlier one.
		assertFalse(sample(150, 12).delta(new SQLServerInstanceMonitorVO(), 6000L).isSucess());
		assertFalse(new SQLServerInstanceMonitorVO().delta(sample(100, 9), 6000L).isSucess());
	}
}
