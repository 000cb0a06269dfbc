/*
 * Keeps one monitor thread per instance name and keeps the scheduler in step with it. addInstance
 * either starts a new thread and registers the instance with SQLServerScheduler, or hands the new
 * settings to the running thread and modifies its scheduled job. deleteInstance removes both the
 * thread and the job, and stops the thread. The static map is the only shared state, and shutdown
 * stops every thread it holds.
 */
package com.quavilix.sqlserver.agent.main.thread;

import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.main.scheduler.SQLServerScheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class SQLServerInstanceMonitorManager {

	static Logger logger = Logger.getLogger(SQLServerInstanceMonitorManager.class);
	
	 /** SQLServer Monitor Thread Map */
	private static ConcurrentHashMap<String, SQLServerInstanceMonitorThread> instanceMonitorThreadMap = new ConcurrentHashMap<String, SQLServerInstanceMonitorThread>();
	
	public static void addInstance(SQLServerInstance instance) {
		SQLServerInstanceMonitorThread instanceMonitorThread = null;

		instanceMonitorThread = instanceMonitorThreadMap.get(instance.getName());

		/** make Thread base instance Name */
		if (instanceMonitorThread == null) {
			instanceMonitorThread = new SQLServerInstanceMonitorThread(instance);
			instanceMonitorThread.start();
			/** add instance Monitor Thread */
			instanceMonitorThreadMap.put(instance.getName(), instanceMonitorThread);
			
			/** Schedular Job Add */
			SQLServerScheduler.add(instance);
		} else {
			// An existing name keeps its thread, and only its settings and scheduled job change,
			// so a second add of the same name never starts a second thread.
			instanceMonitorThread.setInstance(instance);
			SQLServerScheduler.modfiy(instance);
		}
	}
	
	public static void deleteInstance(SQLServerInstance instance) {
		// The map entry is removed first, so for a name not in the map nothing happens: the
		// scheduler is left alone and no thread is stopped.
		SQLServerInstanceMonitorThread instanceMonitorThread = instanceMonitorThreadMap.remove(instance.getName());
		if(instanceMonitorThread!=null) {
			SQLServerScheduler.remove(instance);
			instanceMonitorThread.shutdown();
		}
	}
	
	public static void shutdown() {
		// ConcurrentHashMap iteration allows removal during the loop, so each entry is stopped and
		// dropped in this single pass.
		for(Map.Entry<String, SQLServerInstanceMonitorThread> entry : instanceMonitorThreadMap.entrySet()){
            String key = entry.getKey();
            SQLServerInstanceMonitorThread monitoThread = entry.getValue();
            monitoThread.shutdown();
            instanceMonitorThreadMap.remove(key);//삭제 메소드
            
		}
	}
	
	public static SQLServerInstanceMonitorThread getInstanceMonitor(String name) {
		return instanceMonitorThreadMap.get(name);
	}
}
