/*
 * Collects MySQL variables for one instance as a call result. It keeps the creation time and the
 * instance's name, parent name and agent address for the JSON that MySQLCommand builds.
 */
package com.quavilix.mysql.agent.entity.perf;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class MySQLGlobalVariables extends MySQLCallRes {
	static Logger logger = Logger.getLogger(MySQLGlobalVariables.class);
	List<MySQLVariable> values = null;
	/**
	 * The constructor overwrites this with the creation time in milliseconds.
	 */
	public long detailHitTime = -1;
	public String name = null;
	public String agentIp = null;
	public String parentName = null;

	public MySQLGlobalVariables() {
		values = new ArrayList<MySQLVariable>();
		detailHitTime = System.currentTimeMillis();
	}

	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLVariable> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		return writer.toString();
	}

	/**
	 * Null and duplicate entries are kept as given.
	 */
	public void add(MySQLVariable resultValue) {
		values.add(resultValue);
	}

}
