/*
 * Call result that stores string lists by key together with a validity flag. toString prints the
 * map and then the flag.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLBaseVO;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySQLPersonal extends MySQLCallRes {
	/**
	 * Starts false and changes only through setVaild, and isValid reports it.
	 */
	protected boolean chekcSum = false;

	protected Map<String, List<String>> data = null;

	protected MySQLBaseVO base = null;

	public MySQLPersonal(MySQLBaseVO base) {
		data = new HashMap<String, List<String>>();
		this.base = base;
	}

	public boolean isValid() {
		return chekcSum;
	}

	public void setVaild(boolean isState) {
		this.chekcSum = isState;
	}

	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		buffer.print("data :");
		buffer.println(data);
		buffer.print("chekcSum :");
		buffer.println(chekcSum);
		return writer.toString();
	}

	/**
	 * Replaces any list already stored under that name.
	 */
	public void put(String name, List<String> valueList) {
		data.put(name, valueList);
	}

	public List<String> get(String key) {
		return data.get(key);
	}

	/**
	 * Returns the live map, so a caller's changes show up here.
	 */
	public Map<String, List<String>> getData() {
		return data;
	}

	/**
	 * Entries in the given map overwrite existing entries with the same key.
	 */
	public void putAll(Map<String, List<String>> data) {
		this.data.putAll(data);
	}

}
