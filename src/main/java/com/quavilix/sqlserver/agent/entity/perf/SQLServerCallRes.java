/*
 * Out-parameter for a DAO call: success defaults true, message NONE.
 */
package com.quavilix.sqlserver.agent.entity.perf;

public class SQLServerCallRes
{
	public boolean isSuccess = true;
	public String errorMsg   = "NONE"; 
}
