/*
 * Tablespace detail result that also carries parent name, name and agent address, each "NONE"
 * until set.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLBaseVO;

public class MySQLTableSpaceDetail extends MySQLPersonal {

	public String parentName = "NONE";
	public String name = "NONE";
	public String agentIp = "NONE";

	public MySQLTableSpaceDetail(MySQLBaseVO base) {
		super(base);

	}

}
