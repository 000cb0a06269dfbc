/*
 * Keeps one CpuState per processor name across calls, so each parse of a counter map updates the
 * same object and yields usage since the previous call. The "_Total" row is stored under
 * AVG_CPU_ID, and clock is always passed as -1.
 */
package com.quavilix.sysmon.agent.parser.window;

import java.util.HashMap;
import java.util.Map;

public class CpuUsageParser {
	
	private Map<String, CpuState> cpuMap;

    public CpuUsageParser() {
        this.cpuMap = new HashMap<String, CpuState>();
    }

	public CpuState parse(Map<String,String> coreProc) {
	    // A missing key gives Long.parseLong a null, which throws NumberFormatException before the
	    // map is touched.
	    long user = Long.parseLong(coreProc.get("PercentUserTime"));
	    long sys = Long.parseLong(coreProc.get("PercentPrivilegedTime"));
	    long wait = Long.parseLong(coreProc.get("PercentInterruptTime"));
	    long idle = Long.parseLong(coreProc.get("PercentIdleTime"));
	    String name = "_Total".equals( coreProc.get("Name") )?CpuState.AVG_CPU_ID:coreProc.get("Name");
	    CpuState cpuState = cpuMap.get(name);
	    if(cpuState == null) {
	    	cpuState = new CpuState(name, user, sys, idle, wait, -1);
	    	cpuMap.put(name, cpuState);
	    } else {
	    	cpuState.setCpuState(user, sys, idle, wait, -1);
	    }
	    return cpuState; 
	}

}
