/*
 * Holds one CPU's user, sys, idle and wait shares as percentages of the change between two
 * successive cumulative readings. The constructor zeroes the previous readings and then runs
 * setCpuState once, so the first percentages come from the raw values themselves. Each later
 * setCpuState call compares against the stored readings and then replaces them.
 */
package com.quavilix.sysmon.agent.parser.window;

public class CpuState {
	//cpu百分比重要指标
	private String cpuId;
	private float user;
	private float sys;
	private float idle;
	private float wait;

	private long oldUser;
	private long oldSys;
	private long oldIdle;
	private long oldWait;
	private long clock;
	
	/**
	 * The leading space keeps this id distinct from ordinary processor names; CpuUsageParser maps
	 * "_Total" to it.
	 */
	public static final String AVG_CPU_ID = " A";
	
	public CpuState(String cpuId, long user, long sys, long idle, long wait, long clock) {
		this.cpuId = cpuId;
		this.user = 0f;
		this.sys = 0f;
		this.idle = 0f;
	    this.wait = 0f;
	    
		this.oldUser = 0;
		this.oldSys = 0;
		this.oldIdle = 0;
		this.oldWait = 0;
		setCpuState(user, sys, idle, wait, clock);
	}
	public long getClock(){
		return clock;
	}
	public String getCpuId(){
		return cpuId;
	}
	public float getUser(){
		return user;
	}
	public float getSys(){
		return sys;
	}
	public float getIdle(){
		return idle;
	}
	public float getWait(){
		return wait;
	}
	/**
	* <p>cpu本身是否是平均数据</p>
	* @return true - cpu平均信息
	*/
	public boolean isAverageState() {
		return AVG_CPU_ID.equals(getCpuId());
	}
	
	public void setCpuState(long newUser, long newSys, long newIdle, long newWait, long clock) {
		long tmpUser = Math.abs(newUser - oldUser);
		long tmpSys = Math.abs(newSys - oldSys);
		long tmpIdle = Math.abs(newIdle - oldIdle);
		long tmpWait = Math.abs(newWait - oldWait);
	    long total = tmpUser + tmpSys + tmpIdle + tmpWait;
	
	    // Percentages change only when some counter moved. Otherwise the previous shares stay.
	    // Example: deltas of user 30, sys 10, idle 60 and wait 0 make a total of 100, giving 30,
	    // 10, 60 and 0.
	    if (tmpUser >= 0 && tmpSys >= 0 && tmpIdle >= 0 && tmpWait >= 0 && total > 0) {
			user = Calculator.calcUsage(tmpUser, total);
	    	sys = Calculator.calcUsage(tmpSys, total);
	    	idle = Calculator.calcUsage(tmpIdle, total);
	    	wait = Calculator.calcUsage(tmpWait, total);
	    }
	    // The readings are stored even when the percentages were not updated.
	    oldUser = newUser;
	    oldSys = newSys;
	    oldIdle = newIdle;
	    oldWait = newWait;
	    this.clock = clock;
	}

	public String toString() {
		StringBuilder buf = new StringBuilder();
	    buf.append("user:").append(user);
	    buf.append(", sys:").append(sys);
	    buf.append(", idle:").append(idle);
	    buf.append(", wait:").append(wait);
	    buf.append(", cpuID:").append(cpuId);
	    return buf.toString();
	}

}
