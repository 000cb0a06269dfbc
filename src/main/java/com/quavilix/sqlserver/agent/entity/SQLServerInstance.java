/*
 * Represents one configured SQL Server instance, built from explicit arguments or from a parsed
 * configuration map and then filled with details gathered from the server. makeVersion turns the
 * version string into versionNum, which isSupportCPUInfo and isSQLServer2000 compare against 9.
 * When configuration is reread, isChanged checks whether the connection settings differ, copy
 * overwrites them, and setOptions merges license and monitoring options. getInstanceBase snapshots
 * the current fields into a new SQLServerInstanceMessage for sending.
 */
package com.quavilix.sqlserver.agent.entity;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.server.command.SQLServerInstanceMessage;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * SQLServerディスプレイ情報VO
 */
public class SQLServerInstance extends SQLServerBaseVO{
	/**
	 * Defaults to false when the map has no "isUrlPortType" entry; isUrlPortBase returns it
	 * unchanged.
	 */
	boolean isUrlPortType;
	/**
	 * Empty or null stands for the default instance in both getInstanceName and getInstanceBase,
	 * which substitute different names for it.
	 */
	String instanceName ;
	
	private static Logger logger = Logger.getLogger(SQLServerInstance.class);
	
	/**
	 * Does not call initUrlParse, so dbIP, dbPort and dbName keep their "NONE" defaults.
	 */
	public SQLServerInstance(String name, String jdbcUrl, String user, String passwd, boolean isUrlPortType) {
		this.name = name;
		this.user = user;
		this.url = jdbcUrl;
		this.isUrlPortType = isUrlPortType;
		
		this.passwd = passwd;
	}
	
	/**
	 * Any entry that reads as empty keeps the inherited default, except licenseKey and
	 * liteLicenseKey, which are assigned whatever readConfigString yields.
	 */
	public SQLServerInstance(Map<String, Object> instanceMap) {
		String name = JsonPaserUtil.readConfigString(instanceMap.get("name"));
		if(!StringUtil.isEmpty(name))
			this.name = name;
		
		String user = JsonPaserUtil.readConfigString(instanceMap.get("user"));
		if(!StringUtil.isEmpty(user))
			this.user = user;

		String url = JsonPaserUtil.readConfigString(instanceMap.get("url"));
		if(!StringUtil.isEmpty(url)){
			this.url = url;
			// initUrlParse reads this.url, so it has to run after the assignment above.
			initUrlParse();
		}
		
		String passwd = JsonPaserUtil.readConfigString(instanceMap.get("passwd"));
		if(!StringUtil.isEmpty(passwd))
			this.passwd = passwd;
		
		Boolean isUrlPortType = JsonPaserUtil.readConfigBoolean(instanceMap.get("isUrlPortType"));
		if(isUrlPortType != null)
			this.isUrlPortType = isUrlPortType;
		
		Boolean active = JsonPaserUtil.readConfigBoolean(instanceMap.get("active"));
		if(active != null)
			this.active = active;
		
		Boolean logFilter = JsonPaserUtil.readConfigBoolean(instanceMap.get("logFilter"));
		if(logFilter != null)
			this.logFilter = logFilter;
	
		String healthCheckTime = JsonPaserUtil.readConfigString(instanceMap.get("healthCheckTime"));
		if(!StringUtil.isEmpty(healthCheckTime))
			this.healthCheckTime = Integer.parseInt(healthCheckTime);
		
		this.licenseKey = JsonPaserUtil.readConfigString(instanceMap.get("licenseKey"));
		this.liteLicenseKey = JsonPaserUtil.readConfigString(instanceMap.get("liteLicenseKey"));
		
		String licenseKeyStatusCode = JsonPaserUtil.readConfigString(instanceMap.get("licenseKeyStatusCode"));
		String litelicenseKeyStatusCode = JsonPaserUtil.readConfigString(instanceMap.get("litelicenseKeyStatusCode"));
		if(!StringUtil.isEmpty(licenseKeyStatusCode))
			this.licenseKeyStatus = Integer.parseInt(licenseKeyStatusCode);
		if(!StringUtil.isEmpty(litelicenseKeyStatusCode))
			this.litelicenseKeyStatus = Integer.parseInt(litelicenseKeyStatusCode);
		
		String dbid = JsonPaserUtil.readConfigString(instanceMap.get("dbid"));
		String dbDesc = JsonPaserUtil.readConfigString(instanceMap.get("dbDesc"));
		String color = JsonPaserUtil.readConfigString(instanceMap.get("color"));
		if(!StringUtil.isEmpty(dbid))
			this.dbid = dbid;
		if(!StringUtil.isEmpty(dbDesc))
			this.dbDesc = dbDesc;
		if(!StringUtil.isEmpty(color))
			this.color = color;
	}
	
	private void initUrlParse(){
		String oldConUrl = this.url;
		int idx = oldConUrl.indexOf('@');
		if(idx > -1)
			oldConUrl = oldConUrl.substring(idx+1);
		
		try{
			StringTokenizer st = new StringTokenizer(oldConUrl, ":");
			this.dbIP = st.nextToken();
			this.dbPort = st.nextToken();
			this.dbName = st.nextToken();
		}catch (Exception e) {
			logger.error("connectUrl Pasering Error", e);
		}
	}
	
	/**
	 * SQLServerへ伝達するVOにヘッダー情報をセッティングし返します。
	 */
	public SQLServerBaseVO getBaseInfo(){
		// Returns this object itself, not a copy, so callers see and share later changes to it.
		this.parentName = Config.agentId;
		return this;
	}
	public boolean isUrlPortBase() {
		return isUrlPortType;
	}
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
	public String getInstanceName() {
		// e.g. null gives "SQLServer" and "SALES" gives "MSSQL$SALES".
		return StringUtil.isEmpty(instanceName)? "SQLServer" : "MSSQL$" + instanceName;
	}
	
	/**
	 * Agent IPなどヘッダー情報をセッティングしたBase VO ObjectをSQLServerへ返します。
	 */
	public SQLServerInstanceMessage getInstanceBase(boolean isSuccess, String errorMsg){
		// Builds a fresh message on each call, copying the current field values; parentName comes
		// from Config at call time rather than from the field.
		SQLServerInstanceMessage sendInstanceBase = new SQLServerInstanceMessage();
		sendInstanceBase.parentName = Config.agentId;
		sendInstanceBase.name = name;
		sendInstanceBase.agentIp = agentIp;
		sendInstanceBase.agentVersion = agentVersion;
		sendInstanceBase.hostName = hostName;
		sendInstanceBase.listenPort = listenPort;
		sendInstanceBase.cpuCoreCnt = cpuCoreCnt;
		sendInstanceBase.version = version;
		sendInstanceBase.versionNum = versionNum;
		sendInstanceBase.dbIP = this.dbIP;
		sendInstanceBase.dbName = this.dbName;
		sendInstanceBase.isCluster = this.isCluster;
		sendInstanceBase.startupTime = this.upTime;
		sendInstanceBase.servicePack = servicePack; 
		sendInstanceBase.edition = edition;
		sendInstanceBase.serverName = serverName;
		sendInstanceBase.pid = pid;
		sendInstanceBase.hyperThreadRatio = hyperThreadRatio;
		// An empty instanceName becomes "MSSQLServer" here, while getInstanceName returns
		// "SQLServer" for the same case.
		sendInstanceBase.instanceName = StringUtil.isEmpty(instanceName)? "MSSQLServer" : instanceName ;
		sendInstanceBase.isSuccess = isSuccess;
		sendInstanceBase.errorMsg = errorMsg;
		
		return sendInstanceBase;
	}
	
	public String toString(){
		StringWriter writer = new StringWriter();
        PrintWriter buffer = new PrintWriter(writer);
        buffer.print("name :");
        buffer.println(name);
        buffer.print("url :");
        buffer.println(url);
        buffer.print("user :"); 
        buffer.println(user);
        buffer.print("passwd :"); 
        // Prints "******" whenever a password is set, so the secret does not appear in logs.
        buffer.println(passwd == null ? "null" : "******");
        buffer.print("licenseKey :"); 
        buffer.println(licenseKey);
        buffer.print("liteLicenseKey :"); 
        buffer.println(liteLicenseKey);
        
        buffer.println("#InstanceDAO Gettering Info"); 
        buffer.print("hostName :"); 
        buffer.println(hostName);
        buffer.print("listenPort :"); 
        buffer.println(listenPort);
        buffer.print("upTime :"); 
        buffer.println(upTime);
        buffer.print("version :"); 
        buffer.println(version);
        buffer.print("versionNum :"); 
        buffer.println(versionNum);
        buffer.print("cpuCoreCnt:"); 
        buffer.println(cpuCoreCnt);
        buffer.print("hyperThreadRatio :"); 
        buffer.println(hyperThreadRatio);
        buffer.print("servicePack :"); 
        buffer.println(servicePack);
        buffer.print("edition :"); 
        buffer.println(edition);
        buffer.print("serverName :"); 
        buffer.println(serverName);
        buffer.print("instanceName :"); 
        buffer.println(instanceName);
        buffer.print("Pid :"); 
        buffer.println(pid);
        buffer.print("isCluster :"); 
        buffer.println(isCluster);
        
        buffer.println("#Gettering Info"); 
        buffer.print("licenseKey :"); 
        buffer.println(licenseKey);
        buffer.print("licenseKeyStatus :"); 
        buffer.println(licenseKeyStatus);
        buffer.print("liteLicenseKey :"); 
        buffer.println(liteLicenseKey);
        buffer.print("litelicenseKeyStatus :"); 
        buffer.println(litelicenseKeyStatus);
		
        return writer.toString();
	}
	
	/**
	 * Requires version to be set, or indexOf throws NullPointerException; with no dot, versionNum
	 * is left unchanged. Because minorVersionString starts at the first dot, pointPositionTwo is
	 * always 0. Trace for "10.50.1600.1": majorVersion is "10.", minorVersionString is
	 * ".50.1600.1" and buildPos is 2. The second substring then takes ".50.1600.1" from 1 to 2,
	 * giving "5", which StringUtil.getNumber filters before it is appended to "10.".
	 * Float.parseFloat then throws NumberFormatException if the joined text is not a number.
	 */
	public void makeVersion() {
		int pointPositionOne = version.indexOf(".");
		if(pointPositionOne == -1) return ;
		String majorVersion = version.substring(0, pointPositionOne+1);
		String minorVersionString = version.substring(pointPositionOne);
		int pointPositionTwo = minorVersionString.indexOf(".");
		if (pointPositionTwo > -1) {
			String minorVersion = minorVersionString.substring(pointPositionTwo+1);
			int buildPos = minorVersion.indexOf(".");
			if (buildPos > -1) {
				minorVersion = minorVersionString.substring(pointPositionTwo+1, buildPos);
			}

			minorVersion = StringUtil.getNumber(minorVersion);
			majorVersion += minorVersion;
		}
		this.versionNum = Float.parseFloat(majorVersion);
	}
	
	/**
	 * These two checks are exact complements at 9, and the -1 default counts as SQL Server 2000.
	 */
	public boolean isSupportCPUInfo() {
		return this.versionNum >= 9f;
	}
	
	public boolean isSQLServer2000() {
		return this.versionNum < 9f;
	}
	
	/**
	 * A license key is replaced only when both the current and new keys are non-empty, neither is
	 * "NONE", and they differ. As a result, a real key is never overwritten by "NONE" or empty,
	 * and a current "NONE" is never upgraded. The status codes, active, logFilter and
	 * healthCheckTime always end up with the new values; the inequality checks only skip
	 * same-value writes.
	 */
	public void setOptions(SQLServerInstance newInstance) {
		boolean isLiceseKeyVaild = !StringUtil.isEmpty(newInstance.licenseKey) && !newInstance.licenseKey.equals("NONE") && 
		!StringUtil.isEmpty(this.licenseKey) && !this.licenseKey.equals("NONE") ;
		
		if(isLiceseKeyVaild && !this.licenseKey.equals(newInstance.licenseKey)){
			this.licenseKey = newInstance.licenseKey;
		}
		
		boolean isLiteLiceseKeyVaild =!StringUtil.isEmpty(newInstance.liteLicenseKey) && !newInstance.liteLicenseKey.equals("NONE") && 
		!StringUtil.isEmpty(this.liteLicenseKey) && !this.liteLicenseKey.equals("NONE") ;
		
		if(isLiteLiceseKeyVaild && !this.liteLicenseKey.equals(newInstance.liteLicenseKey)){
			this.liteLicenseKey = newInstance.liteLicenseKey;
		}
		
		if(this.licenseKeyStatus != newInstance.licenseKeyStatus) 
			this.licenseKeyStatus = newInstance.licenseKeyStatus;
		
		if(this.litelicenseKeyStatus != newInstance.litelicenseKeyStatus)
			this.litelicenseKeyStatus = newInstance.litelicenseKeyStatus;
		
		if(this.active!=newInstance.active) 
			this.active = newInstance.active;
		
		if(this.logFilter != newInstance.logFilter) 
			this.logFilter = newInstance.logFilter;
		
		if(this.healthCheckTime != newInstance.healthCheckTime)
			this.healthCheckTime = newInstance.healthCheckTime;
	}
	
	/**
	 * An empty or null new value counts as unchanged. A current field that is null while the new
	 * one is non-empty throws NullPointerException, e.g. when this instance was built from a map
	 * without "user".
	 */
	public boolean isChanged(SQLServerInstance newInstance) {
		boolean result = false;
		if(!StringUtil.isEmpty(newInstance.name) && !this.name.equals(newInstance.name))
			result = true;

		if(!StringUtil.isEmpty(newInstance.url) && !this.url.equals(newInstance.url))
			result = true;
		
		if(!StringUtil.isEmpty(newInstance.user) && !this.user.equals(newInstance.user))
			result = true;
		
		if(!StringUtil.isEmpty(newInstance.passwd) && !this.passwd.equals(newInstance.passwd))
			result = true;
		
		return result;
	}
	
	/**
	 * Overwrites the four connection fields even with null or empty values, and does not reparse
	 * dbIP, dbPort or dbName from the new url.
	 */
	public void copy(SQLServerInstance newInstance){
		this.name = newInstance.name;
		this.url = newInstance.url;
		this.user = newInstance.user;
		this.passwd = newInstance.passwd;
		setOptions(newInstance);
	}
}
