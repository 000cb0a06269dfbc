package com.quavilix.sysmon.agent.parser.window;

import com.quavilix.sysmon.agent.entity.PageInfo;

public class MemoryPageState {
	
	private int interval;
	private long oldChkTime;
	
	private long readPerSec;
	private long writePerSec;
	private long inputPerSec;
	private long outputPerSec;
	private long ioPerSec;
	
	private long oldReadPerSec;
	private long oldWritePerSec;
	private long oldInputPerSec;
	private long oldOutputPerSec;
	private long oldIoPerSec;
	
	public MemoryPageState() {
		interval=0;
		oldChkTime=0;
		readPerSec=0;
		writePerSec=0;
		inputPerSec=0;
		outputPerSec=0;
		ioPerSec=0;
		oldReadPerSec=0;
		oldWritePerSec=0;
		oldInputPerSec=0;
		oldOutputPerSec=0;
		oldIoPerSec=0;
	}
	
	public PageInfo getPageInfo() {
		
		// The long delta is divided by the int interval before the value becomes float, so it is
		// rounded down. For example, 95 pages over 10 s gives 9. Under one second counts as one.
		int interval = Math.max(this.interval, 1);
		float inputPerSec = this.inputPerSec / interval;
		float outputPerSec = this.outputPerSec / interval;
		
		PageInfo pi = new PageInfo();
		pi.pgPgIn = (int)inputPerSec;
		pi.pgPgOut = (int)outputPerSec;
		
		return pi;
		
	}
	
	public void setPageState( long newReadPerSec, long newWritePerSec, long newInputPerSec, long newOutputPerSec, long newIoPerSec) {
		long chkTime = System.currentTimeMillis();
		// On the first call oldChkTime is 0, so that interval measures from the epoch.
		interval = (int)((chkTime - this.oldChkTime)/1000);
		
		// The counter deltas come from the previous call, and the first call compares against
		// zero.
		this.readPerSec = newReadPerSec - this.oldReadPerSec;
		this.writePerSec = newWritePerSec - this.oldWritePerSec;
		this.inputPerSec = newInputPerSec - this.oldInputPerSec;
		this.outputPerSec = newOutputPerSec - this.oldOutputPerSec;
		this.ioPerSec = newIoPerSec - this.oldIoPerSec;
		
		
		oldReadPerSec = newReadPerSec;
		oldWritePerSec = newWritePerSec;
		oldInputPerSec = newInputPerSec;
		oldOutputPerSec = newOutputPerSec;
		oldIoPerSec = newIoPerSec;
		oldChkTime = chkTime;
	}
	
	

}
