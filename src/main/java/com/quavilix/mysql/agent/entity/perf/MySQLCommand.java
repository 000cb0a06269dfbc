/*
 * Maps a command name to one of three lookups against a MySQL instance built from the given map,
 * and returns the result as JSON text. Adding or updating an instance returns its base info, and
 * the physical instance is probed only when it is active. Tablespace and global variable results
 * get the instance's parent name, name and agent address before they are serialised. The class
 * lock lets only one call run at a time.
 */
package com.quavilix.mysql.agent.entity.perf;

import com.quavilix.mysql.agent.dao.MySQLInstanceDAO;
import com.quavilix.mysql.agent.dao.MySQLTableSpaceDAO;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.google.gson.Gson;

import java.util.Map;

import org.apache.log4j.Logger;

public class MySQLCommand {
	final private static Logger logger = Logger.getLogger(MySQLCommand.class);
	private static Gson json = new Gson();

	/**
	 * this action name support command: <br>
	 * 1. "addInstance" or "updateInstance" <br>
	 * 2. "tablespaceLookup" <br>
	 * 3. "globalVariablesLookup"
	 */
	public synchronized static String run(String protocol, Map<String, Object> instanceMap) {
		// This empty string is the answer for an unknown command and for any exception inside the
		// try, which is only logged.
		String result = "";
		MySQLInstance mysqlInstance = new MySQLInstance(instanceMap);
		try {
			if (protocol.equals("addInstance") || protocol.equals("updateInstance")) {
				if (mysqlInstance.isActive()) {
					MySQLCallRes callRes = new MySQLCallRes();
					// callRes starts as success, and its flag and message after the probe go into
					// the base info.
					MySQLInstanceDAO.getPhysicalInstanceInfo(mysqlInstance, callRes);
					result = json.toJson(mysqlInstance.getInstanceBase(callRes.isSuccess, callRes.errorMsg));
				} else {
					// An inactive instance is not probed and is always reported as successful with
					// "NONE".
					result = json.toJson(mysqlInstance.getInstanceBase(true, "NONE"));
				}

			}
			if (protocol.equals("tablespaceLookup")) {
				MySQLTableSpaceDetail tablespace = MySQLTableSpaceDAO.getTableSpaceDetail(mysqlInstance);
				tablespace.parentName = mysqlInstance.getParentName();
				tablespace.name = mysqlInstance.getName();
				tablespace.agentIp = mysqlInstance.getAgentIp();
				result = json.toJson(tablespace);
			}
			if (protocol.equals("globalVariablesLookup")) {
				MySQLGlobalVariables variables = MySQLInstanceDAO.getGlobalVariables(mysqlInstance);
				variables.parentName = mysqlInstance.getParentName();
				variables.name = mysqlInstance.getName();
				variables.agentIp = mysqlInstance.getAgentIp();
				result = json.toJson(variables);
			}
		} catch (Exception e) {
			logger.error("MySQLCommand Run Failed",e);
		}

		return result;

	}
}
