/*
 * Gives the share of table locks that had to wait, as a fraction and not a percentage. When there
 * are no locks at all, the division is skipped and the result stays zero.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.math.BigDecimal;

public class TableLockContentions extends MySQLGlobalStatus {
	protected BigDecimal tableLocksWaited = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance immediate = super.get("Table_locks_immediate");
		MySQLPerformance waited = super.get("Table_locks_waited");

		BigDecimal total = immediate.getValue().add(waited.getValue());
		if (total.longValue() > 0) {
			// Waited locks over all locks, four decimals: 1 waited of 4 gives 0.2500.
			tableLocksWaited = waited.getValue().divide(total, 4, BigDecimal.ROUND_HALF_UP);
		}
	}
}
