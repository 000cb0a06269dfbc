/*
 * Holds one SQL Server instance's connection settings, license state and the server details
 * gathered about it, with -1, null or "NONE" meaning a value is not yet known. The constructor
 * stamps the agent identity from Config and this host's processor count. Because the fields are
 * protected, SQLServerInstance fills most of them directly rather than through setters.
 * isLicenseValid and the message helpers read this state to decide whether and how the instance is
 * reported.
 */
package com.quavilix.sqlserver.agent.entity;

import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.config.Config;

/**
 * SQLServer Minimum Unit Instance VO
 */
public class SQLServerBaseVO {
	
	protected String url = null;
	protected String user = null;
	protected String name = null;
	protected String passwd;

	protected String hostName = null;
	/**
	 * Starts at -1 and has no setter here, so only a subclass can fill it in.
	 */
	protected int listenPort = -1;
	protected String version = null;
	/**
	 * Stays -1.0f until SQLServerInstance.makeVersion parses version, and -1 counts as below 9 in
	 * the version checks.
	 */
	protected float versionNum = -1.0f;
	protected String parentName = null;
	protected String agentIp = null;
	protected String agentVersion = null;
	/**
	 * Raw status codes that only isLicenseValid interprets; the -1 default fails that check.
	 */
	protected int licenseKeyStatus = -1;
	protected int litelicenseKeyStatus = -1;
	/**
	 * "NONE" means no key, and SQLServerInstance.setOptions never replaces a key while either side
	 * holds "NONE".
	 */
	protected String licenseKey = "NONE";
	protected String liteLicenseKey = "NONE";
	protected String licenseKeyMsg = "NONE";
	protected String liteLicenseKeyMsg  = "NONE";
	protected String dbIP = "NONE";
	protected String dbPort = "NONE";
	protected String dbName = "NONE";
	protected int cpuCoreCnt = -1;
	
	protected boolean down = false;
	protected boolean active = false;
	protected boolean logFilter = false;
	protected int healthCheckTime;
	protected String dbid = null;
	protected String dbDesc = null;
	protected String color = null;
	
	protected String servicePack = null;
	protected String edition = null;
	protected String serverName  = null;
	/**
	 * Holds only "Y" or "N" when changed through setIsCluster.
	 */
	protected String isCluster  = "N";
	protected String pid  = null;
	protected int hyperThreadRatio = -1;
	/**
	 * Public and copied into the outgoing message as startupTime.
	 */
	public long upTime = 0;
	
	/**
	 * True when the main status is 1, 2 or 6, or the lite status is 4, independently; e.g. main -1
	 * with lite 4 passes, while both at the -1 default fail.
	 */
	public boolean isLicenseValid() {
		return (licenseKeyStatus == 1 || licenseKeyStatus == 2 || licenseKeyStatus == 6 || litelicenseKeyStatus == 4);
	}

	public String getLicInvalidMsg() {
		return getName() + " / " + "License Invalid";
	}

	public String getInactiveMsg() {
		return getName() + " / " + "Monitoring Pause";
	}

	/**
	 * parentName is read from Config once here, and SQLServerInstance.getBaseInfo reads it again
	 * so later changes to Config.agentId are picked up; cpuCoreCnt counts the processors visible
	 * to this JVM, not those of the database host.
	 */
	public SQLServerBaseVO() {
		this.parentName = Config.agentId;
		this.agentVersion = SQLServerConstants.MODULE_VERSION;
		this.agentIp = Config.agentIp;
		this.cpuCoreCnt = Runtime.getRuntime().availableProcessors();
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isLogFilter() {
		return logFilter;
	}
	public void setLogFilter(boolean logFilter) {
		this.logFilter = logFilter;
	}
	public int getHealthCheckTime() {
		return healthCheckTime;
	}
	public void setHealthCheckTime(int healthCheckTime) {
		this.healthCheckTime = healthCheckTime;
	}
	public String getServicePack() {
		return servicePack;
	}
	public void setServicePack(String servicePack) {
		this.servicePack = servicePack;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getEdition() {
		return edition;
	}
	public void setEdition(String edition) {
		this.edition = edition;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public String getIsCluster() {
		return isCluster;
	}
	public void setIsCluster(String isCluster) {
		// Null or empty input keeps the current value; "1" becomes "Y" and any other text, e.g.
		// "0", becomes "N".
		if(!StringUtil.isEmpty(isCluster)){
			this.isCluster = isCluster.equals("1")? "Y" : "N";
		}
	}
	public int getCpuCoreCnt() {
		return cpuCoreCnt;
	}
	public void setCpuCoreCnt(int cpuCoreCnt) {
		this.cpuCoreCnt = cpuCoreCnt;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public int getHyperThreadRatio() {
		return hyperThreadRatio;
	}
	public void setHyperThreadRatio(int hyperThreadRatio) {
		this.hyperThreadRatio = hyperThreadRatio;
	}
	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
	}
}
