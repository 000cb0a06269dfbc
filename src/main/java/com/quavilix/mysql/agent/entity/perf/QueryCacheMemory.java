/*
 * Reports query cache size and the bytes in use, which is size minus free memory, and sets the
 * unit to byte. A missing size leaves both at zero, and a missing free value leaves used at zero.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.math.BigDecimal;

public class QueryCacheMemory extends MySQLGlobalStatus {
	protected BigDecimal total = BigDecimal.ZERO;
	protected BigDecimal used = BigDecimal.ZERO;
	protected String unit = null;

	public void calc() {
		MySQLPerformance total = super.get("query_cache_size");
		MySQLPerformance free = super.get("Qcache_free_memory");

		if (total != null) {
			this.total = total.getValue();
		}

		if (total != null && free != null) {
			used = total.getValue().subtract(free.getValue());
		}
		this.unit = "byte";
	}
}
