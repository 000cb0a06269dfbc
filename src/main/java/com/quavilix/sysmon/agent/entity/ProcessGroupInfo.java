/*
 * Accumulates totals for a named group of processes. Each addGroupInfo call adds one process's
 * thread, memory, CPU, open-file and char I/O figures and increments processCnt. toUdpString emits
 * the totals as "^^"-separated fields, with CPU formatted by Constants.numFloatFormat1.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.sysmon.agent.Constants;

public class ProcessGroupInfo {
	public String name = null;
	
	public int processCnt=0;
	public int threadCnt=0;
	public int vSizeKb=0;
	public int rssSizeKb=0;
	public float cpuUtil=0;
	public long charIOs=0;
	public int openFiles=0;
	
	public ProcessGroupInfo(String name) {
		this.name = name;
	}
	
	public void addGroupInfo (ProcessInfo pi) {
		threadCnt  += pi.threads;
		vSizeKb    += pi.vSizeKb;
		rssSizeKb  += pi.rssSizeKb;
		cpuUtil    += pi.cpuUtil;
		openFiles  += pi.openFiles;
		charIOs    += pi.charIOs;

		processCnt ++;
	}
	
	@Override
	public String toString() {
		     return "Name="+name
		    		+", processCnt="+processCnt
		    		+", threadCnt="+threadCnt
		    		+", vSizeKb="+vSizeKb
		    		+", rssSizeKb="+rssSizeKb
		    		+", cpuUtil="+cpuUtil
		    		+", charIOs="+charIOs
		    		+", openFiles="+openFiles;
	}
	
	/**
	 * Field order differs from toString: name, processCnt, threadCnt, charIOs, openFiles,
	 * rssSizeKb, vSizeKb, cpuUtil.
	 */
	public StringBuffer toUdpString() {
		StringBuffer sb = new StringBuffer();
		sb.append(name).append("^^");
		sb.append(processCnt).append("^^");
		sb.append(threadCnt).append("^^");
		sb.append(charIOs).append("^^");
		sb.append(openFiles).append("^^");
		sb.append(rssSizeKb).append("^^");
		sb.append(vSizeKb).append("^^");
		sb.append(Constants.numFloatFormat1.format(cpuUtil));
		return sb;
	}
}
