/*
 * Keeps a process-wide registry of Observer instances keyed by name. The registry is backed by a
 * ConcurrentHashMap so that register, remove and getObserver can be called from different threads.
 * getObserver hands out a snapshot copy, so callers can iterate it without seeing later changes.
 */
package com.quavilix.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MySQLObserver {
    private static ConcurrentHashMap<String, Observer> engineState = new ConcurrentHashMap<String, Observer>();
    
    public static void register(String key, Observer ob) {
        if  (engineState.contains(key)) {
            engineState.replace(key, ob);
        } else {
            engineState.put(key, ob);
        }
    }
    
    public static void remove(String key) {
        engineState.remove(key);
    }
    
    public static Map<String, Observer> getObserver() {
        return new HashMap<String, Observer>(engineState);
    }
}
