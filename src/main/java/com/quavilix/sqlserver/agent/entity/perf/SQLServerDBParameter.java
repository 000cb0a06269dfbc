/*
 * Holds one server configuration option as strings: its name, allowed range, configured and
 * running value, plus a status and description the caller may set.
 */
package com.quavilix.sqlserver.agent.entity.perf;

public class SQLServerDBParameter
{
	private String name;
	private String minimum;
	private String maximum;
	private String config_value;
	private String run_value;
	private String status;
	private String description;
	
	public SQLServerDBParameter(String name, String minimum, String maximum, String config_value,String run_value)
	{
		this.name = name;
		this.minimum = minimum;
		this.maximum = maximum;
		this.config_value = config_value;
		this.run_value = run_value;
		
		// The two named options are matched ignoring case and start with status "Never"; every
		// other option starts empty. A null name throws here.
		if ( name.equalsIgnoreCase("default sortorder id")  || name.equalsIgnoreCase("language in cache"))
		{
			status = "Never";
		}
		else
		{
			status = "";
		}
		
	}
	public void setStatus(String status) 
	{
		this.status = status;
	}
	public String getStatus()
	{
		return status;
	}
	public String getName()
	{
		return name;
	}
	public String getMinimum()
	{
		return minimum;
	}
	public String getMaximum()
	{
		return maximum;
	}
	public String getConfig_value()
	{
		return config_value;
	}
	public String getRun_value()
	{
		return run_value;
	}
	/**
	 * Null until setDescription is called.
	 */
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String description) 
	{
		this.description = description;
	}
}
