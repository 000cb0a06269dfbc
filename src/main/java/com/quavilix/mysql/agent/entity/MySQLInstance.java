/*
 * Holds one monitored MySQL instance: its connection settings, the options read from
 * configuration, license state, and facts gathered from the server such as version, host, port,
 * and global status and variable values. Instances are built either from explicit connection
 * values or from a configuration map, and those two constructors split the URL into dbIP, dbPort
 * and dbName. Later configuration is checked with isChanged and merged with setOptions or copy.
 * Gathered values go into serverVar (numeric) and systemVar (text). genPid reads the pid_file
 * entry from systemVar, and getInstanceBase copies the gathered facts into an outgoing message
 * stamped with Config.agentId.
 */
package com.quavilix.mysql.agent.entity;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.server.command.MySQLInstanceMessage;
import com.quavilix.sysmon.agent.util.FileUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;

/**
 * Database Instance Monitoring Data
 */
public class MySQLInstance extends MySQLBaseVO {
    static Logger logger = Logger.getLogger(MySQLInstance.class);

    /**
     * Connection password; toString prints only whether it is set, never the value.
     */
    protected String passwd = null;

    /**
     * Numeric server values keyed by name, each wrapped in a MySQLPerformance that
     * setGlobalVariables updates in place.
     */
    protected ConcurrentMap<String, MySQLPerformance> serverVar = null;
    /**
     * Text server values keyed by variable name; genPid looks up "pid_file" here.
     */
    protected ConcurrentMap<String, String> systemVar = null;

    //Server Status
    protected boolean down = false;
    /**
     * Monitoring switch taken from configuration and returned by isActive.
     */
    protected boolean active = false;
    protected boolean logFilter = false;

    /**
     * Stays 0 unless the configuration map or setOptions supplies a value.
     */
    protected int healthCheckTime;

    //MySQL Pid
    protected String pid = "-1";


    /**
     * dbid, dbDesc and color are set only from a non-empty configuration map entry.
     */
    protected String dbid = null;
    protected String dbDesc = null;
    protected String color = null;

    /**
     * Constructor MySQLInstance.
     *
     * @param instance MySQLInstance
     */
    public MySQLInstance(MySQLInstance instance) {
        // Takes name, url, user and passwd, plus whatever setOptions merges; setOptions copies a
        // license key only when this object already holds a non-empty key other than "NONE", and
        // this constructor neither creates the variable maps nor parses the URL.
        copy(instance);
    }

    /**
     * Contructur MySQLInstance
     *
     * @param name   String Instanceof Identifier
     * @param url    String JDBC URL
     * @param user   String User ID
     * @param passwd String Password
     */
    public MySQLInstance(String name, String url, String user, String passwd) {
        this.name = name;
        this.url = url;
        this.user = user;
        this.passwd = passwd;
        serverVar = new ConcurrentHashMap<String, MySQLPerformance>();
        systemVar = new ConcurrentHashMap<String, String>();

        // Fills dbIP, dbPort and dbName from the URL just stored.
        initUrlParse();
    }


    public MySQLInstance(Map<String, Object> instanceMap) {
        // Each setting replaces its field only when the map entry is non-empty (non-null for
        // booleans), so absent keys keep the field defaults.
        String name = JsonPaserUtil.readConfigString(instanceMap.get("name"));
        if (!StringUtil.isEmpty(name)) {
            this.name = name;
        }
        String user = JsonPaserUtil.readConfigString(instanceMap.get("user"));
        if (!StringUtil.isEmpty(user)) {
            this.user = user;
        }

        String url = JsonPaserUtil.readConfigString(instanceMap.get("url"));
        if (!StringUtil.isEmpty(url)) {
            this.url = url;
            initUrlParse();
        }

        String passwd = JsonPaserUtil.readConfigString(instanceMap.get("passwd"));
        if (!StringUtil.isEmpty(passwd)) {
            this.passwd = passwd;
        }

        Boolean active = JsonPaserUtil.readConfigBoolean(instanceMap.get("active"));
        if (active != null) {
            this.active = active;
        }

        Boolean logFilter = JsonPaserUtil.readConfigBoolean(instanceMap.get("logFilter"));
        if (logFilter != null) {
            this.logFilter = logFilter;
        }

        String healthCheckTime = JsonPaserUtil.readConfigString(instanceMap.get("healthCheckTime"));
        if (!StringUtil.isEmpty(healthCheckTime)) {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException out of the
            // constructor; the status codes below behave the same way.
            this.healthCheckTime = Integer.parseInt(healthCheckTime);
        }

        // Unlike the other settings, both license keys are assigned as read, even when the entry
        // is missing.
        this.licenseKey = JsonPaserUtil.readConfigString(instanceMap.get("licenseKey"));
        this.liteLicenseKey = JsonPaserUtil.readConfigString(instanceMap.get("liteLicenseKey"));
        String licenseKeyStatusCode = JsonPaserUtil.readConfigString(instanceMap.get("licenseKeyStatusCode"));
        String litelicenseKeyStatusCode = JsonPaserUtil.readConfigString(instanceMap.get("litelicenseKeyStatusCode"));

        if (!StringUtil.isEmpty(licenseKeyStatusCode)) {
            // Parsed status codes are what isLicenseValid checks.
            this.licenseKeyStatus = Integer.parseInt(licenseKeyStatusCode);
        }
        if (!StringUtil.isEmpty(litelicenseKeyStatusCode)) {
            this.litelicenseKeyStatus = Integer.parseInt(litelicenseKeyStatusCode);
        }
        serverVar = new ConcurrentHashMap<String, MySQLPerformance>();
        systemVar = new ConcurrentHashMap<String, String>();


        String dbid = JsonPaserUtil.readConfigString(instanceMap.get("dbid"));
        String dbDesc = JsonPaserUtil.readConfigString(instanceMap.get("dbDesc"));
        String color = JsonPaserUtil.readConfigString(instanceMap.get("color"));
        if (!StringUtil.isEmpty(dbid)) {
            this.dbid = dbid;
        }
        if (!StringUtil.isEmpty(dbDesc)) {
            this.dbDesc = dbDesc;
        }
        if (!StringUtil.isEmpty(color)) {
            this.color = color;
        }


    }


    /**
     * dbIP, dbPort, dbName 추출
     */
    private void initUrlParse() {
        // Example: "dbhost:3306:mydb" yields dbIP "dbhost", dbPort "3306" and dbName "mydb"; any
        // prefix up to and including '@', such as "user@", is dropped first.
        String oldConUrl = url;
        int idx = oldConUrl.indexOf('@');
        if (idx > -1) {
            oldConUrl = oldConUrl.substring(idx + 1);
        }
        try {
            // Too few colon-separated parts make nextToken throw NoSuchElementException, which is
            // caught below; fields assigned before the failure keep their new values.
            StringTokenizer st = new StringTokenizer(oldConUrl, ":");
            dbIP = st.nextToken();
            dbPort = st.nextToken();
            dbName = st.nextToken();
        } catch (Exception e) {
            logger.error("connectUrl Pasering Error", e);
        }

    }

    /**
     * Method getConnectUrl.
     *
     * @return String
     */
    public String getConnectUrl() {
        return url;
    }

    /**
     * Method getUserId.
     *
     * @return String
     */
    public String getUserId() {
        return user;
    }

    /**
     * Method getPassword.
     *
     * @return String
     */
    public String getPassword() {
        return passwd;
    }

    /**
     * Method getName.
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Method setUrl.
     *
     * @param url String
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Method setLicenseKey.
     *
     * @param licenseKey String
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * Method setLiteLicenseKey.
     *
     * @param litelicenseKey String
     */
    public void setLiteLicenseKey(String litelicenseKey) {
        this.liteLicenseKey = litelicenseKey;
    }

    /**
     * Method setOptions.
     *
     * @param newInstance MySQLInstance
     */
    public void setOptions(MySQLInstance newInstance) {
        // A license key is replaced only when both the current key and the incoming key are
        // non-empty and not "NONE", so this method never sets a key on an object that lacks one
        // and never clears an existing key.
        boolean isLiceseKeyVaild = !StringUtil.isEmpty(newInstance.licenseKey) && !newInstance.licenseKey.equals("NONE");
        isLiceseKeyVaild = isLiceseKeyVaild && (!StringUtil.isEmpty(licenseKey)) && (!licenseKey.equals("NONE"));
        if (isLiceseKeyVaild) {
            if (!licenseKey.equals(newInstance.licenseKey)) {
                licenseKey = newInstance.licenseKey;
            }
        }
        boolean isLiteLiceseKeyVaild = !StringUtil.isEmpty(newInstance.liteLicenseKey) && !newInstance.liteLicenseKey.equals("NONE");
        isLiteLiceseKeyVaild = isLiteLiceseKeyVaild && (!StringUtil.isEmpty(liteLicenseKey)) && (!liteLicenseKey.equals("NONE"));
        if (isLiteLiceseKeyVaild) {
            if (!liteLicenseKey.equals(newInstance.liteLicenseKey)) {
                liteLicenseKey = newInstance.liteLicenseKey;
            }
        }

        // Status codes, active, logFilter and healthCheckTime always end up equal to the incoming
        // values; the inequality checks do not change the outcome.
        if (licenseKeyStatus != newInstance.licenseKeyStatus) {
            this.licenseKeyStatus = newInstance.licenseKeyStatus;
        }
        if (litelicenseKeyStatus != newInstance.litelicenseKeyStatus) {
            this.litelicenseKeyStatus = newInstance.litelicenseKeyStatus;
        }


        if (active != newInstance.active) {
            active = newInstance.active;
        }
        if (logFilter != newInstance.logFilter) {
            logFilter = newInstance.logFilter;
        }
        if (healthCheckTime != newInstance.healthCheckTime) {
            healthCheckTime = newInstance.healthCheckTime;
        }
    }

    /**
     * Method isChanged.
     *
     * @param newInstance MySQLInstance
     * @return boolean
     */
    public boolean isChanged(MySQLInstance newInstance) {
        // Only fields that the new instance supplies non-empty are compared, so an empty name,
        // url, user or passwd counts as unchanged; options and license values are not compared at
        // all.
        boolean result = false;

        if (!StringUtil.isEmpty(newInstance.name)) {
            if (!name.equals(newInstance.name)) {
                result = true;
            }
        }
        if (!StringUtil.isEmpty(newInstance.url)) {
            if (!url.equals(newInstance.url)) {
                result = true;
            }
        }
        if (!StringUtil.isEmpty(newInstance.user)) {
            if (!user.equals(newInstance.user)) {
                result = true;
            }
        }
        if (!StringUtil.isEmpty(newInstance.passwd)) {
            if (!passwd.equals(newInstance.passwd)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Method copy.
     *
     * @param newInstance MySQLInstance
     */
    public void copy(MySQLInstance newInstance) {
        // Connection fields are replaced unconditionally, even with null, and options are then
        // merged; url is not parsed again, so dbIP, dbPort and dbName keep their earlier values.
        this.name = newInstance.name;
        this.url = newInstance.url;
        this.user = newInstance.user;
        this.passwd = newInstance.passwd;
        setOptions(newInstance);
    }


    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setListenPort(int port) {
        this.listenPort = port;
    }

    public void setSocketFile(String socket) {
        this.socketFile = socket;
    }

    public void setRunningSince(long time) {
        // time is an elapsed duration in milliseconds, and the field stores the resulting start
        // timestamp; for example, 60000 records one minute before now. setStartUpTime works the
        // same way.
        this.runningSince = System.currentTimeMillis() - time;
    }

    public void setStartUpTime(long time) {
        this.startupTime = System.currentTimeMillis() - time;
    }

    public void setComplieOS(String compileOS) {
        this.complieOS = compileOS;
    }

    public void setComplie(String compile) {
        this.complie = compile;
    }

    public void setVersion(String version) {
        this.version = version;
        // versionNum is recomputed on every version change, and the version checks below depend on
        // it.
        makeAgentVersion();
    }


    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        PrintWriter buffer = new PrintWriter(writer);
        buffer.print("name :");
        buffer.println(name);
        buffer.print("url :");
        buffer.println(url);
        buffer.print("user :");
        buffer.println(user);
        buffer.print("passwd :");
        buffer.println(passwd == null ? "null" : "******");
        buffer.print("licenseKey :");
        buffer.println(this.licenseKey);
        buffer.print("liteLicenseKey :");
        buffer.println(this.liteLicenseKey);
        buffer.println("#InstanceDAO Gettering Info");
        buffer.print("hostName :");
        buffer.println(hostName);
        buffer.print("listenPort :");
        buffer.println(listenPort);
        buffer.print("socketFile :");
        buffer.println(socketFile);
        buffer.print("runningSince :");
        buffer.println(TimeUtil.convertDateTimeToString(runningSince, "yyyy-MM-dd hh:mm:dd.ss"));
        buffer.print("startupTime :");
        buffer.println(TimeUtil.convertDateTimeToString(startupTime, "yyyy-MM-dd hh:mm:dd.ss"));
        buffer.print("complieOS :");
        buffer.println(complieOS);
        buffer.print("complie :");
        buffer.println(complie);
        buffer.print("version :");
        buffer.println(version);
        buffer.print("serverVar :");
        buffer.println(serverVar);
        buffer.print("systemVar :");
        buffer.println(systemVar);
        buffer.print("licenseKey :");
        buffer.println(this.licenseKey);
        buffer.print("licenseKeyStatus :");
        buffer.println(this.licenseKeyStatus);
        buffer.print("liteLicenseKey :");
        buffer.println(this.liteLicenseKey);
        buffer.print("litelicenseKeyStatus :");
        buffer.println(this.litelicenseKeyStatus);

        return writer.toString();
    }



    public void setDown(boolean isDown) {
        this.down = isDown;
    }

    /**
     * Method makeAgentVersion.
     */
    private void makeAgentVersion() {
        // Builds a float from the text up to and including the first dot, followed by everything
        // after that dot run through StringUtil.getNumber; for "5.7.24" the parts are "5." and
        // getNumber("7.24"). A version with no dot leaves versionNum unchanged, and text that
        // Float.parseFloat cannot read throws NumberFormatException out of setVersion.
        int pointPositionOne = version.indexOf(".");
        if (pointPositionOne == -1) {
            return;
        }
        String majorVersion = version.substring(0, pointPositionOne + 1);
        String minorVersionString = version.substring(pointPositionOne);

        // minorVersionString starts at the first dot, so this index is 0 and minorVersion is
        // everything after that dot.
        int pointPositionTwo = minorVersionString.indexOf(".");
        if (pointPositionTwo > -1) {
            String minorVersion = minorVersionString.substring(pointPositionTwo + 1);
            minorVersion = StringUtil.getNumber(minorVersion);
            majorVersion += minorVersion;
        }
        this.versionNum = Float.parseFloat(majorVersion);
    }

    public boolean isQueriesSupport() {
        // Compares versionNum as built by makeAgentVersion, not the raw version text.
        return versionNum >= 5.072f;
    }

    public boolean isVersionMore5124() {

        return versionNum >= 5.124f;
    }

    public String getVersion() {
        return version;
    }

    public float getVersionNum() {
        return versionNum;
    }


    public MySQLPerformance getGlobalVariables(String key) {
        return serverVar.get(key);
    }

    public String getSystemVar(String key) {

        return systemVar.get(key);
    }


    public void setGlobalVariables(String key, BigDecimal value) {
        // Existing entries are updated in place, so anyone holding that MySQLPerformance reference
        // sees the new value.
        MySQLPerformance mysqlVar = serverVar.get(key);
        if (mysqlVar != null) {
            mysqlVar.setValue(key, value);
        } else {
            serverVar.put(key, new MySQLPerformance(key, value));
        }
    }

    public void setGlobalVariables(String key, String value) {
        // Both branches leave key mapped to value; a null key or value makes ConcurrentHashMap
        // throw NullPointerException.
        String exsitValue = systemVar.get(key);
        if (exsitValue != null) {
            systemVar.replace(key, value);
        } else {
            systemVar.put(key, value);
        }
    }


    public MySQLBaseVO getBaseInfo() {
        // Side effect: stamps parentName with the agent id, then returns this object itself rather
        // than a copy.
        parentName = Config.agentId;
        return this;
    }


    public MySQLInstanceMessage getInstanceBase(boolean isSuccess, String errorMsg) {
        // Builds a separate message from the current field values; isSuccess and errorMsg are
        // passed through from the caller unchanged.
        MySQLInstanceMessage sendInstanceBase = new MySQLInstanceMessage();
        sendInstanceBase.parentName = Config.agentId;
        sendInstanceBase.name = this.name;
        sendInstanceBase.agentIp = this.agentIp;
        sendInstanceBase.agentVersion = this.agentVersion;
        sendInstanceBase.hostName = this.hostName;
        sendInstanceBase.listenPort = this.listenPort;
        sendInstanceBase.cpuCoreCnt = this.cpuCoreCnt;
        sendInstanceBase.socketFile = this.socketFile;
        sendInstanceBase.runningSince = this.runningSince;
        sendInstanceBase.startupTime = this.startupTime;
        sendInstanceBase.complieOS = this.complieOS;
        sendInstanceBase.complie = this.complie;
        sendInstanceBase.version = this.version;
        sendInstanceBase.versionNum = this.versionNum;
        sendInstanceBase.dbIP = this.dbIP;
        sendInstanceBase.dbName = this.dbName;
        sendInstanceBase.slaveStatus = this.slaveStatus;
        sendInstanceBase.isSuccess = isSuccess;
        sendInstanceBase.errorMsg = errorMsg;
        return sendInstanceBase;
    }


    public boolean isActive() {

        return active;
    }


    public boolean isLicenseValid() {
        // Valid when the main status is 1, 2 or 6, or when the lite status is 4; every other
        // combination is invalid.
        return this.licenseKeyStatus == 1 || this.licenseKeyStatus == 2 || this.licenseKeyStatus == 6 || this.litelicenseKeyStatus == 4;
    }

    public String getLicInvalidMsg() {
        return this.getName() + " / License Invalid";
    }

    public String getInactiveMsg() {
        return this.getName() + " / Monitoring Pause";
    }


    public String getPid() {
        return pid;
    }

    public void genPid() {
        // The pid file path comes from the "pid_file" variable; until systemVar holds that entry
        // nothing happens, and pid stays "-1" if it has never been read.
        String fileName = systemVar.get("pid_file");

        if (fileName == null) {
            return;
        }

        if (FileUtil.isRead(fileName)) {
            try {
                FileInputStream fileIn = new FileInputStream(new File(fileName));
                String pid = FileUtil.getFileContent(fileIn);
                // Trimming and removing newlines leaves the file content with no surrounding
                // whitespace or line breaks.
                this.pid = pid.trim().replaceAll("\n", "");

            } catch (Exception e) {
                // Read errors are logged and the previous pid is kept.
                logger.warn("PID Parseing Error", e);
            }
        }
    }

    public String getParentName() {
        return parentName;
    }

    public String getAgentIp() {
        return agentIp;
    }
}
