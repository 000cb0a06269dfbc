package com.quavilix.sqlserver.agent.entity.perf;

import com.quavilix.sqlserver.agent.dao.SQLServerInstanceDAO;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.google.gson.Gson;

import java.util.Map;

import org.apache.log4j.Logger;

public class SQLServerCommand
{
	private static final Logger logger = Logger.getLogger(SQLServerCommand.class);
	private static Gson json= new Gson();
	/**
	 * Static and synchronized, so calls from all threads run one at a time. Only addInstance and
	 * updateInstance produce output; any other protocol, or an exception inside the try (a null
	 * protocol included), returns the empty string.
	 */
	public static synchronized String run(String protocol, Map<String, Object> instanceMap)
	{

	    String result = "";
	    SQLServerInstance instance = new SQLServerInstance(instanceMap);
	    try
	    {
	        if (protocol.equals("addInstance") || protocol.equals("updateInstance"))
	        {
	            if (instance.isActive())
	            {
	            	SQLServerCallRes callRes = new SQLServerCallRes();
	                // The DAO reports its outcome through callRes, whose defaults stand when it
	                // sets nothing.
	                SQLServerInstanceDAO.getPhysicalInstanceInfo(instance, callRes);
	                result = json.toJson(instance.getInstanceBase(callRes.isSuccess, callRes.errorMsg));
	            }
	            else
	            {
	                // An inactive instance is not queried and is reported as successful.
	                result = json.toJson(instance.getInstanceBase(true, "NONE"));
	            }
	        }
	    }
	    catch (Exception e)
	    {
	        logger.error(e, e);
	    }
	    return result;
	}
}
