/*
 * Turns two thread counters into percentages of max_connections: connected threads and running
 * threads. calc only reads entries already added through the inherited add, so it has to come
 * after them. toString prints the raw entries and then both results.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;

public class ConnnectionsUsed extends MySQLGlobalStatus {
	protected BigDecimal conntionUsed = BigDecimal.ZERO;
	protected BigDecimal runningThreads = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance threadConn = super.get("Threads_connected");
		MySQLPerformance threadRun = super.get("Threads_running");
		MySQLPerformance maxConn = super.get("max_connections");

		// Either figure stays zero when its counter or the limit was never added.
		if (threadConn != null && maxConn != null) {
			// Four decimals before scaling: 150 over 1000 gives 0.1500 and then 15.0000.
			conntionUsed = threadConn.getValue().divide(maxConn.getValue(), 4, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
		}

		// Same scaling for running threads: 20 over 1000 gives 0.0200, then 2.0000.
		if (threadRun != null && maxConn != null) {
			runningThreads = threadRun.getValue().divide(maxConn.getValue(), 4, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
		}

	}

	/**
	 * Raw entries come first, one per line, then the two percentages in plain notation.
	 */
	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		buffer.print("conntionUsed:");
		buffer.println(conntionUsed.toPlainString());

		buffer.print("runningThreads:");
		buffer.println(runningThreads.toPlainString());

		return writer.toString();
	}
}
