/*
 * Splits row reads into index key reads and table scan reads. The table scan figure is
 * Handler_read_rnd_next plus Handler_read_rnd. Each figure stays zero when an entry it needs is
 * missing.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.math.BigDecimal;

public class RowRead extends MySQLGlobalStatus {
	protected BigDecimal indice = BigDecimal.ZERO;
	protected BigDecimal tablescan = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance indice = super.get("Handler_read_key");
		MySQLPerformance next = super.get("Handler_read_rnd_next");
		MySQLPerformance read = super.get("Handler_read_rnd");

		if (indice != null) {
			this.indice = indice.getValue();
		}

		if (next != null && read != null) {
			this.tablescan = next.getValue().add(read.getValue());
		}
	}
}
