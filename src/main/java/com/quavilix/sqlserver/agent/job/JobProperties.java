/*
 * Holds the SQL Server instance that the scheduled jobs read, and applies later changes to it as
 * the observer registered in jobSubscribers under the instance name.
 */
package com.quavilix.sqlserver.agent.job;

import com.quavilix.common.pattern.Observer;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;

import org.apache.log4j.Logger;

/**
 * 작업명 : JobProperties
 * 작업반환값 : 없음
 * 작업설명 : SQLserver 데몬 정보와 스케줄러 작업정보를 가진다.
 */
public class JobProperties implements Observer<SQLServerInstance> {
	static Logger logger = Logger.getLogger(JobProperties.class);
	String name = null;
	SQLServerInstance instnace = null;
	
	public JobProperties(SQLServerInstance instnace) {
		this.instnace = instnace;
		// The name is captured once here and stays the registry key, even if a later copy changes
		// the instance's own name.
		this.name = instnace.getName();
	}
	
	public SQLServerInstance getInstance() {
		return this.instnace;
	}
	
	@Override
	public void update(SQLServerInstance param) {
		// A null update is ignored. Otherwise copy runs on the held object only when isChanged
		// reports a difference, so the field keeps the same object the jobs already read.
		if(param != null) {
			if(instnace.isChanged(param)) {
				instnace.copy(param);
			}
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "JobProperties{" +
				"name='" + name + '\'' +
				", instnace=" + instnace +
				'}';
	}
}
