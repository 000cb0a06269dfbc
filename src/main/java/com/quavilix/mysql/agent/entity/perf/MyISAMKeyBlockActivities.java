/*
 * Derives MyISAM key cache usage from block counters. Unused and not-flushed block counts are
 * turned into bytes with the block size, then set against key_buffer_size as percentages. Both
 * results stay zero unless the buffer size entry passes isDividVaild.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Iterator;

public class MyISAMKeyBlockActivities extends MySQLGlobalStatus {

	protected BigDecimal bufferUsed = BigDecimal.ZERO;
	protected BigDecimal bufferModified = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance unused = super.get("Key_blocks_unused");
		MySQLPerformance notFlushed = super.get("Key_blocks_not_flushed");
		MySQLPerformance cacheBlockSize = super.get("key_cache_block_size");
		MySQLPerformance bufferSize = super.get("key_buffer_size");

		if (bufferSize.isDividVaild()) {
			// Unused bytes are unused blocks times the block size.
			BigDecimal unUsedTotal = unused.getValue().multiply(cacheBlockSize.getValue());
			// DECIMAL128 keeps 34 significant digits instead of a fixed scale. For example, 100
			// unused blocks of 1024 bytes in a 1048576-byte buffer gives 1 - 0.09765625, and times
			// 100 that is 90.234375.
			bufferUsed = new BigDecimal("1").subtract(unUsedTotal.divide(bufferSize.getValue(), MathContext.DECIMAL128)).multiply(new BigDecimal("100"));

			BigDecimal notFlushedtotal = notFlushed.getValue().multiply(cacheBlockSize.getValue());
			// Not-flushed blocks times block size gives modified bytes, and their share of the
			// buffer is the modified share.
			bufferModified = notFlushedtotal.divide(bufferSize.getValue(), MathContext.DECIMAL128).multiply(new BigDecimal("100"));
		}
	}

	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		buffer.print("bufferUsed:");
		buffer.println(bufferUsed.toPlainString());

		buffer.print("bufferModified:");
		buffer.println(bufferModified.toPlainString());

		return writer.toString();
	}
}
