/*
 * Each firing reads table space information for the instance in the job's "Data" JobProperties and
 * queues it as a packet to the server. Unlicensed instances are skipped before any query is made.
 */
package com.quavilix.sqlserver.agent.job;

import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.dao.SQLServerTableSpaceDAO;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLResultSetBuild;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 작업명 : TableSpaceJob
 * 작업반환값 : 없음
 * 작업설명 : 테이블스페이스에 대한 정보를 주기적으로 전달한다.
 */
public class TableSpaceJob implements Job {
	static Logger logger = Logger.getLogger(TableSpaceJob.class);

	public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
		String jobName = jobExecutionContext.getJobDetail().getName();
		Object obj = jobExecutionContext.getJobDetail().getJobDataMap().get("Data");

		if (obj != null) {
			JobProperties jobProperties = (JobProperties) obj;
			SQLServerInstance instnace = jobProperties.getInstance();
			
			if(!instnace.isLicenseValid()) {
				return;
			}
			
			QuavilixSQLResultSet result = SQLServerTableSpaceDAO.getTableSapce(instnace);
			
			// Any successful result is sent, including one with zero rows. A null or failed result
			// is dropped without logging, and the next firing, one minute later as scheduled,
			// tries again.
			if(result != null && result.isSuccess()) {
				SQLServerMainServer.getInstance().sendCommon(new SQLResultSetBuild(0).toPacket(result));
			}
		}
	}
}
