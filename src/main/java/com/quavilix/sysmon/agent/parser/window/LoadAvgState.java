/*
 * setCpuUsage accumulates samples, calAvg turns them into loadAvg and resets the sum, and
 * getLoadAvg returns the last average.
 */
package com.quavilix.sysmon.agent.parser.window;

import org.apache.log4j.Logger;

/**
 * 获取Window平均负荷：累计每次的cpu利用率，计算时对其平均
 */
public class LoadAvgState {

	float cpuUsage=0;
	int counter = 0;
	float loadAvg = 0;
	
	static Logger logger= Logger.getLogger(LoadAvgState.class);
	
	public void setCpuUsage(float cpuUsage) {
	
		++counter;
		this.cpuUsage +=cpuUsage;
		
	}
	public void calAvg(){
		// With no samples this is 0/0, a NaN that the next check turns into 0.
		loadAvg = cpuUsage/counter;
		if(logger.isDebugEnabled())logger.debug("loadAvg ="+ loadAvg+",counter="+counter);
		if(Float.isNaN(loadAvg) || Float.isInfinite(loadAvg)){
			loadAvg = 0;
		}
		counter = 0;
		cpuUsage=0;
	}
	public float getLoadAvg() {
		return loadAvg;
	}
	
}
