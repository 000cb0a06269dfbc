package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.math.BigDecimal;

public class TableLockContentions extends MySQLGlobalStatus {
	protected BigDecimal tableLocksWaited = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance immediate = super.get("Table_locks_immediate");
		MySQLPerformance waited = super.get("Table_locks_waited");

		// Both keys must be present, or getValue is called on null.
		BigDecimal total = immediate.getValue().add(waited.getValue());
		if (total.longValue() > 0) {
			// Unscaled divide throws for non-terminating ratios, for example 1 over 3; 3 over 4
			// gives 0.75.
			tableLocksWaited = immediate.getValue().divide(total);
		}
	}
}
