/*
 * Runs a chain of SQLContext steps in the order they were added, all sharing one SQLExcuete that
 * carries inputs, connection and results between them. The first step that throws ends the run;
 * its stack trace and a false success flag are stored on that object, and the result set is
 * returned either way.
 */
package com.quavilix.common.handler;

import com.quavilix.common.context.SQLContext;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.common.vo.SQLExcuete;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SQLHandler {
	
	private static final Logger logger = Logger.getLogger(SQLHandler.class);
	
	private List<SQLContext> cmdList = new ArrayList<SQLContext>();
	private Function cmd;
	private SQLExcuete  runSQL;
	
	public SQLHandler() {
		cmd = new Function();
		runSQL = new SQLExcuete();
	}	

	public SQLHandler(Function cmd, SQLExcuete excutor) {
		this.cmd = cmd;
		this.runSQL = excutor;
	}
	
	public SQLHandler addLast(SQLContext insert){
		cmdList.add(insert);
		return this;
	} 
	
	public QuavilixSQLResultSet excuteQuery(){
		
		try{
			for(SQLContext context : cmdList){
				cmd.call(context, runSQL);
			}		
		}catch (Exception e) {
			runSQL.setExcetpionMsg(StringUtil.excpetionToStacktraceString(e));
			runSQL.setSuccess(false);
		}
		return runSQL.getResultSet();
	}
	
	public String getException(){
		return runSQL.getExcetpionMsg();
	}
	
	public boolean isSuccess(){
		return runSQL.isSuccess();
	}
}
