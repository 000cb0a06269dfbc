/*
 * Holds a patch job that, only when its restart flag was given as "Y", waits one second and then
 * hands the patch file name to a ServiceControlUtil built from the agent home and the configured
 * patch set, upload, bin, backup and temp directories. The control call also gets this process's
 * pid, the agent home directory and the Java home.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.ServiceControlUtil;
import com.quavilix.common.util.ThreadUtil;
import com.quavilix.common.util.process.PidUtil;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 지정된 Job은 Agent Patch에 의한 재기동 요청이다.
 */
public class AgentPatchRequest extends ServiceReqeust {

    private static final Logger logger = Logger.getLogger(AgentPatchRequest.class);

    private boolean isRestart;
    private String fileName;

    public AgentPatchRequest(String jobName, String fileName, String isRestart){
	super(jobName);
	// Any value other than "Y" (case ignored) disables the restart; a null flag throws
	// NullPointerException here, before the object is built.
	this.isRestart = (isRestart.equalsIgnoreCase("Y"))?true:false;
	this.fileName = fileName;
    }

    @Override public void run(){

	// Without the flag the job only logs and ends, and no ServiceControlUtil is created.
	if(!isRestart){
	    logger.info("this job is not run autopatch restart");
	    return;
	}

	logger.info("patch restart 1s after... ");
	ThreadUtil.sleep(1000L);
	ServiceControlUtil control = new ServiceControlUtil(SysMonMain.homeDir, Config.getPatchSetDir(), Config.getPatchSetUploadDir(), Config.getPatchSetBinDir(), Config.getPatchBackUPDir(), Config.getTempDir(), "patch");
	List<String> param = new ArrayList<String>();
	// The parameter order is pid, agent home directory, Java home, and control.run receives the
	// list in that order together with fileName.
	param.add(Long.toString(PidUtil.getSelfPid()));
	param.add(SysMonMain.homeDir);
	param.add(System.getProperty("java.home"));

	control.run(fileName,param);

    }

}
