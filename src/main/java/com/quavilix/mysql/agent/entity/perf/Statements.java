/*
 * Sums MySQL command counters into four statement kinds. Selects include query cache hits, inserts
 * include replaces, and updates and deletes are taken as they are. calc must run after the entries
 * are added, and toString prints the raw entries and then the four totals.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;

public class Statements extends MySQLGlobalStatus {
	// 数据库操作语句类型 select+Qcache_hits,
	// insert+replace,update,delete
	protected BigDecimal update = BigDecimal.ZERO;
	protected BigDecimal delete = BigDecimal.ZERO;
	protected BigDecimal select = BigDecimal.ZERO;
	protected BigDecimal insert = BigDecimal.ZERO;

	/**
	 * Totals print in the order select, insert, update, delete, which is not the order the fields
	 * are declared in.
	 */
	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		buffer.print("select:");
		buffer.println(select.toPlainString());

		buffer.print("insert:");
		buffer.println(insert.toPlainString());

		buffer.print("update:");
		buffer.println(update.toPlainString());

		buffer.print("delete:");
		buffer.println(delete.toPlainString());

		return writer.toString();
	}

	public void calc() {
		MySQLPerformance select = super.get("Com_select");
		MySQLPerformance selectHit = super.get("Qcache_hits");
		MySQLPerformance insert = super.get("Com_insert");
		MySQLPerformance replace = super.get("Com_replace");
		MySQLPerformance update = super.get("Com_update");
		MySQLPerformance delete = super.get("Com_delete");

		// Both parts are required; when either is missing, select keeps its current value, which
		// is zero on the first run. For example, 900 Com_select plus 100 Qcache_hits gives 1000.
		if (select != null && selectHit != null) {
			this.select = select.getValue().add(selectHit.getValue());
		}
		// The same rule holds for insert: 40 inserts plus 10 replaces gives 50, and a missing part
		// leaves insert as it was.
		if (insert != null && replace != null) {
			this.insert = insert.getValue().add(replace.getValue());
		}
		if (update != null) {
			this.update = update.getValue();
		}
		if (delete != null) {
			this.delete = delete.getValue();
		}

	}
}
