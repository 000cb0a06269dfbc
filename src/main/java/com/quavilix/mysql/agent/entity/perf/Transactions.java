/*
 * Totals transaction commands. XA counterparts are folded into begin, commit and rollback, and
 * savepoint is taken on its own. calc uses all seven entries without null checks, so each must be
 * added first.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;

public class Transactions extends MySQLGlobalStatus {
	protected BigDecimal begin = BigDecimal.ZERO;
	protected BigDecimal commit = BigDecimal.ZERO;
	protected BigDecimal rollback = BigDecimal.ZERO;
	protected BigDecimal savepoint = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance begin = super.get("Com_begin");
		MySQLPerformance xa_start = super.get("Com_xa_start");

		MySQLPerformance commit = super.get("Com_commit");
		MySQLPerformance xa_commit = super.get("Com_xa_commit");

		MySQLPerformance rollback = super.get("Com_rollback");
		MySQLPerformance xa_rollback = super.get("Com_xa_rollback");

		MySQLPerformance savePoint = super.get("Com_savepoint");

		// For example, 30 Com_begin plus 2 Com_xa_start gives a begin total of 32.
		this.begin = begin.getValue().add(xa_start.getValue());
		this.commit = commit.getValue().add(xa_commit.getValue());
		this.rollback = rollback.getValue().add(xa_rollback.getValue());
		this.savepoint = savePoint.getValue();
	}

	/**
	 * The four totals follow the raw entries, one per line, in plain notation.
	 */
	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		buffer.print("begin:");
		buffer.println(begin.toPlainString());

		buffer.print("commit:");
		buffer.println(commit.toPlainString());

		buffer.print("rollback:");
		buffer.println(rollback.toPlainString());

		buffer.print("savepoint:");
		buffer.println(savepoint.toPlainString());

		return writer.toString();
	}
}
