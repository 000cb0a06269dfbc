/*
 * One variable row with name, value, task name and item, each "NONE" until set. toString joins
 * them on a single line.
 */
package com.quavilix.mysql.agent.entity.perf;

public class MySQLVariable {
	public String name = "NONE";
	public String value = "NONE";
	public String taskName = "NONE";
	public String item = "NONE";

	public String toString() {
		return "tabkeName=" + taskName + "|item=" + item + "|name=" + name + ",value=" + value;
	}
}
