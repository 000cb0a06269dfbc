/*
 * Runs one chain step by passing runSQL to the context's next method.
 */
package com.quavilix.common.handler;

import com.quavilix.common.context.SQLContext;
import com.quavilix.common.vo.SQLExcuete;

public class Function {
	
	public void call(SQLContext context, SQLExcuete runSQL)throws Exception {
		context.next(runSQL);
	}
}
