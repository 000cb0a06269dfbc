/*
 * Tablespace result with no members beyond its parent's keyed string lists.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLBaseVO;

public class MySQLTableSpace extends MySQLPersonal {
	public MySQLTableSpace(MySQLBaseVO base) {
		super(base);
	}
}
