/*
 * Holds one database file's details as collected strings, fixed at construction and read through
 * getters.
 */
package com.quavilix.sqlserver.agent.entity.perf;

public class SQLServerLogicalFile  
{
	private String hostName;
	private String databaseName;
	private String logicalFileName;
	private String physicalFileName;
	private String status;
	private String updateability;
	private String recoveryMode;
	private String dataMB;  //data MB
	private String dataUsedMB;
	private String collectedDate;
	
	public SQLServerLogicalFile(String hostName, String databaseName, String logicalFileName,String physicalFileName, String status, 
							   String updateability, String recoveryMode, String dataMB, String dataUsedMB, String collectedDate)
	{
		this.hostName = hostName;
		this.databaseName = databaseName;
		// Both file names are trimmed, so a null value for either throws. The trimmed logical name
		// is the map key in SQLServerTableSpace, so names that differ only in surrounding spaces
		// share one key.
		this.logicalFileName = logicalFileName.trim();
		this.physicalFileName = physicalFileName.trim();
		this.status = status;
		this.updateability = updateability;
		this.recoveryMode = recoveryMode;
		// Sizes and the collection date are kept as given, without parsing.
		this.dataMB  = dataMB;
		this.dataUsedMB = dataUsedMB;
		this.collectedDate = collectedDate;
	}

	public String getHostName()
	{
		return hostName;
	}

	public String getDatabaseName() 
	{
		return databaseName;
	}

	public String getLogicalFileName() 
	{
		return logicalFileName;
	}

	public String getPhysicalFileName() 
	{
		return physicalFileName;
	}

    public String getStatus() 
	{
		return status;
	}

	public String getUpdateability() 
	{
		return updateability;
	}

	public String getRecoveryMode() 
	{
		return recoveryMode;
	}

	public String getDataMB() 
	{
		return dataMB;
	}

	public String getDataUsedMB()
	{
		return dataUsedMB;
	}
	

	public String getCollectedDate() 
	{
		return collectedDate;
	}
    
}
