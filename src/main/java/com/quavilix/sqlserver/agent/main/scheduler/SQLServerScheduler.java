/*
 * Schedules three repeating Quartz jobs for each SQL Server instance: table space every 60
 * seconds, active sessions every 5 seconds and batch job status every 30 seconds. All three share
 * one JobProperties that is also registered in jobSubscribers. Jobs are named by the instance name
 * plus a suffix in the group "SQLServer", which is how remove finds them again. modfiy does not
 * reschedule anything; it only pushes the new instance through jobSubscribers into that shared
 * JobProperties.
 */
package com.quavilix.sqlserver.agent.main.scheduler;

import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.job.ActiveSessionJob;
import com.quavilix.sqlserver.agent.job.JobProperties;
import com.quavilix.sqlserver.agent.job.JobStatusJob;
import com.quavilix.sqlserver.agent.job.TableSpaceJob;
import com.quavilix.sqlserver.agent.job.jobSubscribers;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SimpleTrigger;
import org.quartz.impl.StdSchedulerFactory;

public class SQLServerScheduler {
	static Logger logger = Logger.getLogger(SQLServerScheduler.class);
	private static Scheduler scheduler = null;
	/**
	 * Intervals are in milliseconds, as SimpleTrigger expects, so 60 * 1000 is one minute.
	 */
	private static final int TABLE_SPACE_INTERAL = 60 * 1000;
	private static final int ACTIVE_SESSION_INTERAL = 5 * 1000;
	private static final int JOB_STATUS_INTERAL = 30 * 1000;
	
	static {
		try {
			// If creating the scheduler fails, it stays null and later calls throw
			// NullPointerException. The factory reads this system property, so quartz never checks
			// for updates over the network.
			System.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
			scheduler = new StdSchedulerFactory().getScheduler();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/** 
	* Class Name  : SQLServerScheduler.java
	* Method Name : add
	* Description : 스케줄러 작업을 추가한다.
	*/
	public static void add(SQLServerInstance instance) { 
		String scName = instance.getName();
		// One JobProperties object is put in all three data maps and registered as the observer,
		// so an update through jobSubscribers reaches every job of this instance.
		JobProperties properties = new JobProperties(instance);
		jobSubscribers.register(properties);
		
		// 테이블스페이스 정보 전송
		JobDetail jobDataLog = new JobDetail();
		jobDataLog.setName(scName + ":TableSpace");
		jobDataLog.setGroup("SQLServer");
		jobDataLog.setJobClass(TableSpaceJob.class);
		jobDataLog.getJobDataMap().put("Data", properties);

		SimpleTrigger triggerData = new SimpleTrigger();
		triggerData.setName(scName + ":TableSpace");
		triggerData.setStartTime(new Date(System.currentTimeMillis()));
		// A repeat count of -1 is Quartz's repeat-indefinitely value, so the trigger fires from
		// now until its job is deleted.
		triggerData.setRepeatCount(-1);
		triggerData.setRepeatInterval(TABLE_SPACE_INTERAL);

		// 액티브 세션 전송
		JobDetail jobActive = new JobDetail();
		jobActive.setName(scName + ":ActiveSession");
		jobActive.setGroup("SQLServer");
		jobActive.setJobClass(ActiveSessionJob.class);
		jobActive.getJobDataMap().put("Data", properties);

		SimpleTrigger triggerActive = new SimpleTrigger();
		triggerActive.setName(scName + ":ActiveSession");
		triggerActive.setStartTime(new Date(System.currentTimeMillis()));
		triggerActive.setRepeatCount(-1);
		triggerActive.setRepeatInterval(ACTIVE_SESSION_INTERAL);

		// 배치 작업 상태 전송
		JobDetail jobStatus = new JobDetail();
		jobStatus.setName(scName + ":JobStatus");
		jobStatus.setGroup("SQLServer");
		jobStatus.setJobClass(JobStatusJob.class);
		jobStatus.getJobDataMap().put("Data", properties);

		SimpleTrigger triggerJobStatus = new SimpleTrigger();
		triggerJobStatus.setName(scName + ":JobStatus");
		triggerJobStatus.setStartTime(new Date(System.currentTimeMillis()));
		triggerJobStatus.setRepeatCount(-1);
		triggerJobStatus.setRepeatInterval(JOB_STATUS_INTERAL);

		try {
			// The scheduler is started lazily by the first add. If a job with the same name
			// already exists, scheduleJob throws, the exception is logged, and the jobs after it
			// in this block are not scheduled.
			if(scheduler.isStarted()) {
				scheduler.scheduleJob(jobDataLog, triggerData);
				scheduler.scheduleJob(jobActive, triggerActive);
				scheduler.scheduleJob(jobStatus, triggerJobStatus);
			}else {
				scheduler.start();
				scheduler.scheduleJob(jobDataLog, triggerData);
				scheduler.scheduleJob(jobActive, triggerActive);
				scheduler.scheduleJob(jobStatus, triggerJobStatus);
			}
		}catch(Exception e) {
			logger.error(e, e);
		}
	}
	
	/** 
	* Class Name  : SQLServerScheduler.java
	* Method Name : modfiy
	* Description : 등록된 스케줄러 작업을 수정한다.
	*/
	public static void modfiy(SQLServerInstance  instance) {
		jobSubscribers.setUpdate(instance);
	}
	
	/** 
	* Class Name  : SQLServerScheduler.java
	* Method Name : remove
	* Description : 등록된 스케줄러 작업을 삭제한다.
	*/
	public static void remove(SQLServerInstance instance) {
		try {
			jobSubscribers.remove(instance);
			// Only the table space deletion result is logged. deleteJob also removes the job's
			// triggers, and the registry entry is removed first, so later updates for this name
			// are dropped.
			boolean isDelete = scheduler.deleteJob(instance.getName() + ":TableSpace", "SQLServer");
			scheduler.deleteJob(instance.getName() + ":ActiveSession", "SQLServer");
			scheduler.deleteJob(instance.getName() + ":JobStatus", "SQLServer");
			logger.info("delete:" + instance.getName() + ":Data  = " + isDelete);
		 }catch(Exception e) {
			logger.warn(e, e);
		}
	}
	
	/** 
	* Class Name  : SQLServerScheduler.java
	* Method Name : shutdown
	* Description : 데몬 종료시 스케줄러 작업도 같이 종료한다.
	*/
	public static void shutdown() {
		try { 
			// With the registry cleared first, modfiy calls arriving during shutdown find no
			// observer.
			jobSubscribers.removeAll();
			scheduler.shutdown();
		 }catch(Exception e) {
			logger.warn(e, e);
		}
	}
}
