package com.quavilix.mysql.agent.main.thread;

import com.quavilix.common.util.MySQLObserver;
import com.quavilix.mysql.agent.entity.MySQLInstance;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * MySQL Agent Instance Monitor Thread 관리 Manager
 *
 */
public class MySQLInstanceMonitorManager {
	static Logger logger = Logger.getLogger(MySQLInstanceMonitorManager.class);
	private static ConcurrentHashMap<String, MySQLInstanceMonitorThread> instanceMonitorThreadMap = new ConcurrentHashMap<String, MySQLInstanceMonitorThread>();
	
	/**
	 * Sysmon 으로 부터 신규/ 변경/ 라이센스 갱신 Command 가 왔을 경우 ConcurrentHashMap 에서 Instance Name 을 가지고 있는지 체크하여 Null 일 경우 신규 생성 있을 경우 변경 하여 Instance Info 적용
	 * @param instance
	 */
	public static void addInstance(MySQLInstance instance){
		MySQLInstanceMonitorThread instanceMonitorThread = null;
		instanceMonitorThread = instanceMonitorThreadMap.get(instance.getName());
		if(instanceMonitorThread==null){
			instanceMonitorThread = new MySQLInstanceMonitorThread(instance);
			// The thread starts before it is put in the map, so getInstanceMonitor can return null
			// for a short time.
			instanceMonitorThread.start();
			instanceMonitorThreadMap.put(instance.getName(), instanceMonitorThread);
			// The key is prefixed with "MySQL(" so instance names cannot collide with the main
			// thread keys.
			MySQLObserver.register("MySQL("+instance.getName()+")", instanceMonitorThread);
		}else{
			instanceMonitorThread.setInstance(instance);
		}
	}
	
	/**
	 * Sysmon 으로 부터 삭제 Command 가 왔을 경우 ConcurrentHashMap 에서 삭제 후 Thread 가 존재하면 Shutdown 요청
	 * @param mysqlInstance
	 */
	public static void deleteInstance(MySQLInstance mysqlInstance){
		MySQLInstanceMonitorThread instanceMonitorThread =  instanceMonitorThreadMap.remove(mysqlInstance.getName());
		if(instanceMonitorThread!=null){
			instanceMonitorThread.shutdown();
		}
	}
	
	/**
	 * ConcurrentHashMap 에 존재하는 MySQLInstanceMonitorThread 를 모두 가져와 Shutdown 요청 
	 */
	public static void shutdown(){
		// Removing entries while iterating is allowed because ConcurrentHashMap iterators are
		// weakly consistent.
		for (Map.Entry<String, MySQLInstanceMonitorThread> entry : instanceMonitorThreadMap.entrySet()){
		    String key = entry.getKey();  
		    entry.getValue().shutdown();
		    instanceMonitorThreadMap.remove(key);
		}
	}
	
	/**
	 * Instance Name 으로 MySQLInstanceMonitorThread 조회
	 * @param name - Instance Name
	 * @return 없으면 null
	 */
	public static MySQLInstanceMonitorThread getInstanceMonitor(String name){
		return instanceMonitorThreadMap.get(name);	
	}
	
	
}
