/*
 * Plain holder of public fields for one SQL Server instance: host, port, CPU cores, startup time,
 * version, agent and database identity, success flag with error text, cluster flag, service pack,
 * edition, process id.
 */
package com.quavilix.sysmon.agent.server.command;

/**
 * SQL Server 인스턴스 로드 메세지 
 *
 */
public class SQLServerInstanceMessage {
	public String hostName;
	
	public int listenPort;
	public int cpuCoreCnt;
	
	public long startupTime;
	
	public String version;
	public float versionNum;

	
	public String name;
	public String agentIp;
	public boolean isSuccess;
	public String errorMsg;
	public String dbIP;
	public String dbName;
	public String parentName;


	public String agentVersion;
	public String isCluster;
	public String servicePack;
	public String edition;
	public String serverName;
	public String pid;
	public int hyperThreadRatio;
	
	public String instanceName;
}
