/*
 * On each Quartz firing, loads the batch job status of the instance held in the job's "Data"
 * JobProperties and queues it for the server, skipping instances whose license is not valid.
 */
package com.quavilix.sqlserver.agent.job;

import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.dao.SQLServerBatchJobDAO;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLResultSetBuild;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 작업명 : JobStatusJob
 * 작업반환값 : 없음
 * 작업설명 : 배치작업의 작업상태와 작업실행현황을 서버에 전달한다.
 */
public class JobStatusJob implements Job {
	static Logger logger = Logger.getLogger(JobStatusJob.class);

	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		String jobName = jobExecutionContext.getJobDetail().getName();
		Object obj = jobExecutionContext.getJobDetail().getJobDataMap().get("Data");

		if (obj != null) {
			JobProperties jobProperties = (JobProperties) obj;
			SQLServerInstance instnace = jobProperties.getInstance();
			
			if(!instnace.isLicenseValid()) {
				return;
			}
			
			QuavilixSQLResultSet result = SQLServerBatchJobDAO.geJobStatus(instnace);

			// Unlike the table space job, an empty result is not sent. A packet is built with
			// SQLResultSetBuild(2) only when the query succeeded and returned at least one row, so
			// null, failed or zero-row results send nothing.
			if (result != null && result.isSuccess() && result.getRowCount() > 0) {
				SQLServerMainServer.getInstance().sendCommon(new SQLResultSetBuild(2).toPacket(result));
			}
		}
	}
}
