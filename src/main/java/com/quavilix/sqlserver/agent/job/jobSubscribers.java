/*
 * Static registry mapping an instance name to the observer that receives updates for it. The
 * scheduler registers one JobProperties per added instance and forwards modifications through
 * setUpdate.
 */
package com.quavilix.sqlserver.agent.job;

import com.quavilix.common.pattern.Observer;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;

import java.util.HashMap;
import java.util.Map;

/**
 * 작업명 :  jobSubscribers
 * 작업반환값 : 없음
 * 작업설명 : SQLServer 인스턴스에 대한 모니터링 정보를 등록하고 관리한다.
 */
public class jobSubscribers {
	private static Map<String, Observer<? super SQLServerInstance>> 
		subscribersMap = new HashMap<String, Observer<? super SQLServerInstance>>();
	
	public static void register(Observer<? super SQLServerInstance> action) {
		// A second registration under the same name replaces the earlier observer rather than
		// adding another.
		subscribersMap.put(action.getName(), action);
	}
	
	public static void setUpdate(SQLServerInstance inParam) {
		// Updates for a name with no registered observer are dropped silently.
		if(subscribersMap.containsKey(inParam.getName())) {
			subscribersMap.get(inParam.getName()).update(inParam);
		}
	}
	
	public static void remove(SQLServerInstance instance) {
		if(subscribersMap.containsKey(instance.getName())) {
			subscribersMap.remove(instance.getName());
		}
	}

	public static void removeAll() {
		if(subscribersMap.size() > 0) {
			subscribersMap.clear();
		}
	}
}
