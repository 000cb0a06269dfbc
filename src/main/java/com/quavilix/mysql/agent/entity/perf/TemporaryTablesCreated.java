package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.math.BigDecimal;

public class TemporaryTablesCreated extends MySQLGlobalStatus {
	protected BigDecimal inMemory = BigDecimal.ZERO;
	protected BigDecimal onDisk = BigDecimal.ZERO;

	/**
	 * Both keys must be present; there are no null checks here.
	 */
	public void calc() {
		MySQLPerformance disk = super.get("Created_tmp_disk_tables");
		MySQLPerformance meory = super.get("Created_tmp_tables");

		// Disk tables minus all temporary tables, which is negative or zero whenever the disk
		// count is the smaller.
		this.inMemory = disk.getValue().subtract(meory.getValue());
		this.onDisk = disk.getValue();
	}
}
