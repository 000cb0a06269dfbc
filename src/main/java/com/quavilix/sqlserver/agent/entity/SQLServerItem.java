/*
 * Loads SQLServerConstants.CURRENT_KEY_LIST once at class load into a concurrent map used as a key
 * set; isExclude reports keys outside it.
 */
package com.quavilix.sqlserver.agent.entity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SQLServerItem {
	private static ConcurrentMap<String, String> item; 
	static {
		 item = new ConcurrentHashMap<String, String>();
		for (String value : SQLServerConstants.CURRENT_KEY_LIST) {
			item.put(value, value);
		}
	}
	
	/**
	 * A null key throws NullPointerException, because ConcurrentHashMap rejects null keys.
	 */
	public static boolean isExclude(String key) {
		return !item.containsKey(key);
	}
}
