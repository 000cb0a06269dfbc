/*
 * Mutable data holder describing one agent instance: its identity, ports, process and boot
 * details, host OS facts, per-database information and CUBRID settings, read and written through
 * getters and setters that do no validation. toString renders most fields as one labelled line
 * each.
 */
package com.quavilix.cubrid.agent.entity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class CubridAgentVO {
	private String name = "";
	private String hostName = "";
	private String agentIp = "";
	/**
	 * Numeric fields start at -1 and strings at empty until a setter runs.
	 */
	private int agentPort = -1;
	private String agentVersion = "";
	private String agentHomeDir = "";
	private long agentPid = -1;
	private int serverUdpPort = -1;
	
	private long agentBootTime =-1;
	public long getAgentBootTime() {
		return agentBootTime;
	}

	public void setAgentBootTime(long agentBootTime) {
		this.agentBootTime = agentBootTime;
	}

	private String osUserName = "";
	private int osCpuCore = -1;
	private String osName = "";
	private String osArch = "";
	/**
	 * Map of string pairs; the getter hands out this same map and the setter keeps the caller's
	 * map itself, so changes made on either side are shared.
	 */
	private Map<String, String> DBInfo = new HashMap<String, String>();

	/**
	 * Defaults to false; written by setCubridPerfHistory and read by IsCubridPerfHistory.
	 */
	private boolean cubridPerfHistory = false;
	private int cmPort = -1;
	private String sysMonName = "";

	
	public Map<String, String> getDBInfo() {
		return this.DBInfo;
	}
	
	public void setDBInfo(Map<String, String> inDBInfo) {
		this.DBInfo = inDBInfo;
	}
	
	public long getAgentPid() {
		return agentPid;
	}

	public void setAgentPid(long pid) {
		this.agentPid = pid;
	}

	public String getAgentHomeDir() {
		return agentHomeDir;
	}

	public void setAgentHomeDir(String agentHomeDir) {
		this.agentHomeDir = agentHomeDir;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHostName() {
		return this.hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getAgentIp() {
		return this.agentIp;
	}

	public void setAgentIp(String agentIp) {
		this.agentIp = agentIp;
	}

	public int getAgentPort() {
		return this.agentPort;
	}

	public void setAgentPort(int agentPort) {
		this.agentPort = agentPort;
	}

	public String getAgentVersion() {
		return this.agentVersion;
	}

	public void setAgentVersion(String agentVersion) {
		this.agentVersion = agentVersion;
	}

	public int getServerUdpPort() {
		return this.serverUdpPort;
	}

	/**
	 * Stores the argument as the UDP port; no other field changes.
	 */
	public void setServerUdpPort(int serverTcpPort) {
		this.serverUdpPort = serverTcpPort;
	}

	public String getOsUserName() {
		return this.osUserName;
	}

	public void setOsUserName(String osUserName) {
		this.osUserName = osUserName;
	}

	public int getOsCpuCore() {
		return this.osCpuCore;
	}

	public void setOsCpuCore(int osCpuCore) {
		this.osCpuCore = osCpuCore;
	}

	public String getOsName() {
		return this.osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public String getOsArch() {
		return this.osArch;
	}

	public void setOsArch(String osArch) {
		this.osArch = osArch;
	}

	@Override
	public String toString() {
		// Writes each field as a label and its value on its own line, through a PrintWriter over a
		// StringWriter so println uses the platform line separator. agentPort, agentBootTime and
		// sysMonName are not printed. The first two labels have no space before the colon, so name
		// CU01 appears as name:CU01 while a core count of 4 appears as osCpuCore :4; DBInfo prints
		// through the map's own toString.
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);
		
		buffer.print("name:");
		buffer.println(name);

		buffer.print("hostName:");
		buffer.println(hostName);

		buffer.print("agentIp :");
		buffer.println(agentIp);

		buffer.print("agentVersion :");
		buffer.println(agentVersion);

		buffer.print("agentHomeDir :");
		buffer.println(agentHomeDir);

		buffer.print("agentPid :");
		buffer.println(agentPid);

		buffer.print("serverUdpPort :");
		buffer.println(serverUdpPort);

		buffer.print("osUserName :");
		buffer.println(osUserName);

		buffer.print("osCpuCore :");
		buffer.println(osCpuCore);

		buffer.print("osName :");
		buffer.println(osName);

		buffer.print("osArch :");
		buffer.println(osArch);
		
		buffer.print("DBInfo :");
		buffer.println(DBInfo);
		
		buffer.print("cubridPerfHistory :");
		buffer.println(cubridPerfHistory);

		buffer.print("cmPort :");
		buffer.println(cmPort);

		return writer.toString();
	}

	public void setCubridPerfHistory (boolean isHistorygram) {
		this.cubridPerfHistory = isHistorygram;
	}
	
	public boolean IsCubridPerfHistory () {
		return this.cubridPerfHistory;
	}
	
	public void setCMPort (int cmPort) {
		this.cmPort = cmPort;
	}
	
	public int getCMPort () {
		return this.cmPort;
	}
	
	public void setSysMonName (String name) {
		this.sysMonName = name;
	}
	
	public String getSysMonName () {
		return this.sysMonName;
	}
}
