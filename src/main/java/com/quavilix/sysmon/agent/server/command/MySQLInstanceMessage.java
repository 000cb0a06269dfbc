/*
 * Plain holder of public fields for one MySQL instance: host, port, CPU cores, socket file,
 * running and startup times, build OS and version, agent and database identity, success flag with
 * error text, slave status.
 */
package com.quavilix.sysmon.agent.server.command;

public class MySQLInstanceMessage {
    public String hostName;
    public int listenPort;
    public int cpuCoreCnt;
    public String socketFile;
    public long runningSince;
    public long startupTime;
    //OS
    public String complieOS;
    public String complie;
    public String version;
    public float versionNum;
    public String name;
    public String agentIp;
    public boolean isSuccess;
    public String errorMsg;
    public String dbIP;
    public String dbName;
    public String parentName;
    public String slaveStatus;
    public String agentVersion;
}
