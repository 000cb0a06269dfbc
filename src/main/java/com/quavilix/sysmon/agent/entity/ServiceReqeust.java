package com.quavilix.sysmon.agent.entity;

/**
 * A job queued for SysMonServiceProcessorThread, which runs it by name.
 */
public abstract class ServiceReqeust {

    private String jobName;

    public ServiceReqeust(String jobName) {
	this.jobName = jobName;
    }

    public String getJobName() {
	return jobName;
    }

    /**
     * The job's work. jobName only names it.
     */
    public abstract void run();
}
