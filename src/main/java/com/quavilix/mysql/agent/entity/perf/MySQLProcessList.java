/*
 * Process list result that adds nothing to its parent's keyed string lists.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.entity.MySQLBaseVO;

public class MySQLProcessList extends MySQLPersonal {

	public MySQLProcessList(MySQLBaseVO base) {
		super(base);
	}
}
