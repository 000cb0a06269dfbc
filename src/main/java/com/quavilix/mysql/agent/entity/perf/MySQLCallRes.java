/*
 * Outcome of a call, which starts as success with the error text "NONE".
 */
package com.quavilix.mysql.agent.entity.perf;

public class MySQLCallRes {
	public boolean isSuccess = true;
	public String errorMsg = "NONE";
}
