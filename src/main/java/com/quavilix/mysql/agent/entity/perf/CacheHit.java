package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;

/**
 * 缓存命中
 * 
 */
public class CacheHit extends MySQLGlobalStatus {

	protected BigDecimal MyISM = BigDecimal.ZERO;
	protected BigDecimal InnoDB = BigDecimal.ZERO;
	protected BigDecimal Query = BigDecimal.ZERO;
	protected BigDecimal Thread = BigDecimal.ZERO;

	/**
	 * Each ratio keeps its previous value when its divisor is not usable, so a fresh object
	 * reports zero rather than failing.
	 */
	public void calc() {
		MySQLPerformance keyRead = super.get("Key_reads");
		MySQLPerformance keyReq = super.get("Key_read_requests");
		MySQLPerformance innoDBRead = super.get("Innodb_buffer_pool_reads");
		MySQLPerformance innoDBReq = super.get("Innodb_buffer_pool_read_requests");
		MySQLPerformance hits = super.get("Qcache_hits");
		MySQLPerformance insert = super.get("Qcache_inserts");
		MySQLPerformance create = super.get("Threads_created");
		MySQLPerformance conn = super.get("Connections");

		if (keyReq.isDividVaild()) {
			// Reads from disk are the misses, and the hit rate is what is left of 100. Rounding
			// happens before scaling: 3 reads over 1000 requests gives 0.003, rounded up to 0.01,
			// then 1.00, so the hit rate is 99.00.
			MyISM = new BigDecimal("100").subtract(keyRead.getValue().divide(keyReq.getValue(), 2, BigDecimal.ROUND_UP).multiply(new BigDecimal("100")));
		}

		if (innoDBReq.isDividVaild()) {
			InnoDB = new BigDecimal("100").subtract(innoDBRead.getValue().divide(innoDBReq.getValue(), 2, BigDecimal.ROUND_UP).multiply(new BigDecimal("100")));
		}

		// The query ratio is hits over hits plus inserts; the check on the sum stands in for a
		// divisor test because there is no single counter to test.
		BigDecimal totalHits = hits.getValue().add(insert.getValue());
		if (totalHits.longValue() > 0) {
			Query = hits.getValue().divide(totalHits, 2, BigDecimal.ROUND_UP).multiply(new BigDecimal("100"));
		}

		if (conn.isDividVaild()) {
			// The rate keeps two decimals and is multiplied by 100 before the subtraction: 50
			// created over 1000 connections gives 0.05, that is 5.00, so the result is 95.00.
			BigDecimal threadRate = create.getValue().divide(conn.getValue(), 2, BigDecimal.ROUND_UP).multiply(new BigDecimal("100"));
			Thread = new BigDecimal("100").subtract(threadRate);
		}
	}

	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		// The raw counters come first, then one "name:value" line per derived figure.
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		buffer.print("MyISM:");
		buffer.println(MyISM.toPlainString());

		buffer.print("InnoDB:");
		buffer.println(InnoDB.toPlainString());

		buffer.print("Query:");
		buffer.println(Query.toPlainString());

		buffer.print("Thread:");
		buffer.println(Thread.toPlainString());

		return writer.toString();
	}
}
