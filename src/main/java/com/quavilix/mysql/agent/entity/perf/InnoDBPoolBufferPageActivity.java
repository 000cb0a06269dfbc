/*
 * Works out how much of the InnoDB buffer pool is taken by data and misc pages, as a percentage of
 * all pages. calc reads three added entries, and the result stays zero unless the total passes
 * isDividVaild. toString prints it after the raw entries.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;

public class InnoDBPoolBufferPageActivity extends MySQLGlobalStatus {

	protected BigDecimal bufferUsed = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance data = super.get("Innodb_buffer_pool_pages_data");
		MySQLPerformance misc = super.get("Innodb_buffer_pool_pages_misc");
		MySQLPerformance total = super.get("Innodb_buffer_pool_pages_total");

		if (total.isDividVaild()) {
			BigDecimal readTotal = data.getValue().add(misc.getValue());
			// Data plus misc pages over total pages, as a percentage with four decimals before
			// scaling: 600 + 200 over 1000 gives 80.0000.
			bufferUsed = readTotal.divide(total.getValue(), 4, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100"));
		}

	}

	/**
	 * Raw entries come first, then a single bufferUsed line.
	 */
	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		buffer.print("bufferUsed:");
		buffer.println(bufferUsed.toPlainString());
		return writer.toString();
	}
}
