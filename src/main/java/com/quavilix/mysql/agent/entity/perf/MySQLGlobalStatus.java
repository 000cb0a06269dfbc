/*
 * Holds a group of named performance values and finds them by name. Subclasses override calc to
 * derive figures from the entries gathered through add. The list starts empty in the constructor
 * and grows only through add.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.common.util.StringUtil;
import com.quavilix.mysql.agent.entity.MySQLPerformance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MySQLGlobalStatus {

	protected List<MySQLPerformance> values = null;

	public MySQLGlobalStatus() {
		values = new ArrayList<MySQLPerformance>();
	}

	/**
	 * A null value is dropped with no placeholder.
	 */
	public void add(MySQLPerformance value) {
		if (value != null)
			values.add(value);
	}

	/**
	 * When the value is missing, a zero entry under defaultKey is added instead, so later lookups
	 * by that name still find it. Nothing is added if StringUtil reports the key empty.
	 */
	public void add(MySQLPerformance value, String defaultKey) {
		if (value != null) {
			values.add(value);
		} else {
			pushEmpty(defaultKey);
		}
	}

	private void pushEmpty(String defaultKey) {
		if (StringUtil.isEmpty(defaultKey))
			return;

		values.add(new MySQLPerformance(defaultKey, new BigDecimal(0)));
	}

	/**
	 * Works out the group's derived figures; a plain group has none.
	 */
	public void calc() {
	}

	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		Iterator<MySQLPerformance> it = values.iterator();
		while (it.hasNext()) {
			buffer.println(it.next());
		}
		return writer.toString();
	}

	/**
	 * Scans the whole list and keeps the last match, so with duplicate names the latest entry
	 * added wins. It returns null when no name matches.
	 */
	public MySQLPerformance get(String keyName) {
		if (StringUtil.isEmpty(keyName))
			return null;

		MySQLPerformance result = null;
		for (MySQLPerformance perf : this.values) {
			if (perf.getName().equals(keyName)) {
				result = perf;
			}
		}
		return result;

	}
}
