/*
 * Describes one CUBRID database to monitor and builds command lines for checking server status and
 * running statdump from its engine home, name and interval.
 */
package com.quavilix.cubrid.agent.entity;

import com.quavilix.common.util.OsChecker;

import java.io.File;

public class CubridBaseVO {
	public String engineHome = "";
	public String dbName = "";
	public int interval = 10;
	public String pid =  "";
	
	/**
	 * Copies all four fields from invo; a null argument throws NullPointerException.
	 */
	public void copy(CubridBaseVO invo) {
		this.engineHome = invo.engineHome;
		this.dbName = invo.dbName;
		this.interval = invo.interval;
		this.pid = invo.pid;
	}

	public String getCubridServiceCmd() {
		return this.engineHome+File.separator+"bin"+File.separator;
	}
	
	public String getServerStatusCmd() {
		String cmdName = "cubrid";
	
		if (OsChecker.isWindows) {
			cmdName = "cubrid.exe";
		}
		
		return this.getCubridServiceCmd()+cmdName+" server status";
	}

	public String getStatDumpCmd() {
		String cmdName = "cub_admin";
		
		if (OsChecker.isWindows) {
			cmdName = "cub_admin.exe";
		}
		
		// Example: engineHome /opt/cubrid, interval 10 and dbName demodb give
		// /opt/cubrid/bin/cub_admin statdump -i 10 demodb; on Windows the executable is
		// cub_admin.exe.
		return this.getCubridServiceCmd()+cmdName+" statdump -i "+this.interval +" "+dbName;
	}
}
