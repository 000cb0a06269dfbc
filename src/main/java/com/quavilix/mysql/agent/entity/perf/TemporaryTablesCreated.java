/*
 * Splits created temporary tables into those kept in memory and those written to disk. calc has no
 * null guard, so both entries must be added first.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.math.BigDecimal;

public class TemporaryTablesCreated extends MySQLGlobalStatus {
	protected BigDecimal inMemory = BigDecimal.ZERO;
	protected BigDecimal onDisk = BigDecimal.ZERO;

	public void calc() {
		MySQLPerformance disk = super.get("Created_tmp_disk_tables");
		MySQLPerformance allTmpTables = super.get("Created_tmp_tables");

		// All temporary tables minus those written to disk.
		this.inMemory = allTmpTables.getValue().subtract(disk.getValue());
		this.onDisk = disk.getValue();
	}
}
