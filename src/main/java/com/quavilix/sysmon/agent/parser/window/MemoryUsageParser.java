/*
 * Builds a MemoryState from four counters, deriving the used amounts as total minus free. Example:
 * total 8000 and free 3000 give realActive 5000. The total visible size fills both real and
 * realAlloc, and clock is -1.
 */
package com.quavilix.sysmon.agent.parser.window;

import java.util.Map;

public class MemoryUsageParser {

	public MemoryState parse(Map<String,String> memoryMap) {
		String TotalVisibleMemorySize = memoryMap.get("TotalVisibleMemorySize");
		String FreePhysicalMemory = memoryMap.get("FreePhysicalMemory");
		
		String TotalVirtualMemorySize = memoryMap.get("TotalVirtualMemorySize");
		String FreeVirtualMemory = memoryMap.get("FreeVirtualMemory");
		
		long realAlloc = Long.parseLong(TotalVisibleMemorySize);
		long realFree = Long.parseLong(FreePhysicalMemory);
		long realActive = realAlloc - realFree;
		
		long virtualAlloc = Long.parseLong(TotalVirtualMemorySize);
		long virtualFree = Long.parseLong(FreeVirtualMemory);
		long virtualActive = virtualAlloc - virtualFree;
		
		return new MemoryState(realAlloc, realAlloc, realActive,virtualAlloc, virtualActive, realFree, -1);
	}
}
