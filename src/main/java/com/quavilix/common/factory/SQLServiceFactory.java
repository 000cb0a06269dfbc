/*
 * Answers a monitoring command for a named SQL Server instance by passing that instance's
 * connection info to a matching DAO and storing the DAO's result in runSQL. It first requires a
 * command, acts only when the product code is SQLFactory.SQLSERVER, looks up the instance monitor
 * by name, and picks the DAO call by comparing the command text without case.
 */
package com.quavilix.common.factory;

import com.quavilix.common.context.SQLContext;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.vo.SQLExcuete;
import com.quavilix.sqlserver.agent.dao.SQLServerDBParameterDAO;
import com.quavilix.sqlserver.agent.dao.SQLServerSessionDAO;
import com.quavilix.sqlserver.agent.dao.SQLServerTableSpaceDAO;
import com.quavilix.sqlserver.agent.main.thread.SQLServerInstanceMonitorManager;
import com.quavilix.sqlserver.agent.main.thread.SQLServerInstanceMonitorThread;

import org.apache.log4j.Logger;

public class SQLServiceFactory implements SQLContext{
	
	private static final Logger logger = Logger.getLogger(SQLServiceFactory.class);
	
	@Override
	public void next(SQLExcuete runSQL)throws Exception {
		int pc = runSQL.getProductCode(); 		
		String CMD = runSQL.getCmd();
		// A missing command fails before the product code is checked, so this throws for any
		// product.
		if(StringUtil.isEmpty(CMD)){
			throw new Exception("Not SQL Run Command Setting"); 
		}
		// Any other product code returns without touching the result set.
		if(pc == SQLFactory.SQLSERVER){
			SQLServerInstanceMonitorThread im = SQLServerInstanceMonitorManager.getInstanceMonitor(runSQL.getName());
			if(im == null){
				throw new Exception("Not exsit Instance Name Setting(SQLServer) "+runSQL.getName());
			}
			// An unrecognised command also returns normally, leaving any earlier result set in
			// place.
			if(CMD.equalsIgnoreCase("DB_PARAMETER_LOOKUP")){
				runSQL.setResultSet(SQLServerDBParameterDAO.getConfiguration(im.instInfo));
			}else if(CMD.equalsIgnoreCase("DB_SESSION")){
				runSQL.setResultSet(
						SQLServerSessionDAO.getSession(im.instInfo, runSQL.getLiteralMap()));
			}else if(CMD.equalsIgnoreCase("DB_SESSION_SQLSTATEMENT")){
				runSQL.setResultSet(
					SQLServerSessionDAO.getSQLStatement(im.instInfo, runSQL.getLiteralMap()));
			}else if(
					CMD.equalsIgnoreCase("DB_TABLE_SPACE")||
					CMD.equalsIgnoreCase("DB_DATA_FILES")||
					CMD.equalsIgnoreCase("DB_LOG_FILES")){
				runSQL.setResultSet(
						SQLServerTableSpaceDAO.getTableSapce(im.instInfo));
			}else if(CMD.equalsIgnoreCase("DB_TABLE_LIST")){
				runSQL.setResultSet(
						SQLServerTableSpaceDAO.getTableList(im.instInfo, runSQL.getLiteralMap()));
			}		
		}
	}
}
