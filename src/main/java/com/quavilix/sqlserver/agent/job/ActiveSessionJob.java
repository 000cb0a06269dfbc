/*
 * Runs on a Quartz trigger to read the active sessions of one SQL Server instance and queue them
 * for the server. The instance comes from the JobProperties stored under "Data" in the job's data
 * map, and jobs for unlicensed instances return without querying.
 */
package com.quavilix.sqlserver.agent.job;

import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.dao.SQLServerSessionDAO;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLResultSetBuild;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 작업명 : ActiveSessionJob 작업반환값 : 없음 작업설명 : 실행중인 세션을 주기적으로 전달한다.
 */
public class ActiveSessionJob implements Job {
	static Logger logger = Logger.getLogger(ActiveSessionJob.class);

	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		String jobName = jobExecutionContext.getJobDetail().getName();
		Object obj = jobExecutionContext.getJobDetail().getJobDataMap().get("Data");

		if (obj != null) {
			JobProperties jobProperties = (JobProperties) obj;
			SQLServerInstance instnace = jobProperties.getInstance();
			
			if(!instnace.isLicenseValid()) {
				return;
			}
			
			QuavilixSQLResultSet result = SQLServerSessionDAO.getActiveSession(instnace);

			if (result != null) {
				// The row count is logged whenever a result comes back, even a failed one. Only a
				// successful result is built into a packet with SQLResultSetBuild(1) and queued on
				// the main server's sender.
				logger.debug("Sending Active Session >+" + result.getRowCount());
				if (result.isSuccess()) {
					SQLServerMainServer.getInstance().sendCommon(new SQLResultSetBuild(1).toPacket(result));
				}
			}
		}
	}
}
