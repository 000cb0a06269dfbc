/*
 * Holds the identity and status fields that a monitored MySQL instance's reports share. -1, null,
 * "NONE" and "OFF" mark values not yet filled in. The constructor sets only the agent-side fields
 * and leaves the rest for subclasses or code in this package to set.
 */
package com.quavilix.mysql.agent.entity;

import com.quavilix.sysmon.agent.config.Config;

public class MySQLBaseVO {
    protected String url = null;
    protected String user = null;
    protected String name = null;
    protected String hostName = null;
    protected String socketFile = null;
    protected int listenPort = -1;
    protected long runningSince = 0;
    protected long startupTime = 0;
    protected String complieOS = null;
    protected String complie = null;
    protected String version = null;
    protected float versionNum = -1;
    protected String parentName = null;
    protected String agentIp = null;
    protected String agentVersion = null;
    protected int licenseKeyStatus = -1;
    protected int litelicenseKeyStatus = -1;
    protected String licenseKey = "NONE";
    protected String liteLicenseKey = "NONE";
    protected String licenseKeyMsg = "NONE";
    protected String liteLicenseKeyMsg = "NONE";
    protected String dbIP = "NONE";
	protected String dbPort = "NONE";
    protected String dbName = "NONE";
    protected String slaveStatus = "OFF";
    protected int cpuCoreCnt = -1;

    /**
     * Config.agentId and Config.agentIp are read once here, so they must be set before any
     * instance is built. cpuCoreCnt counts the processors available to the agent's JVM.
     */
    public MySQLBaseVO() {
        this.parentName = Config.agentId;
        this.agentVersion = MySQLConstants.MODULE_VERSION;
        this.agentIp = Config.agentIp;
        this.cpuCoreCnt = Runtime.getRuntime().availableProcessors();
    }

}
