/*
 * Per-disk state built from cumulative counters. setDiskIoState stores the difference from the
 * previous reading and the whole seconds elapsed since then. getDeviceInfo divides those
 * differences by the interval to fill a DeviceInfo.
 */
package com.quavilix.sysmon.agent.parser.window;

import com.quavilix.sysmon.agent.entity.DeviceInfo;

public class DeviceIOState {

	//磁盘百分比重要指标
	public long avgDiskQueue;
	public long byteioSec;
	public long byteReadSec;
	public long byteWriteSec;
	public long byteRWSec;
	
	private long oldAvgDiskQueue;
	private long oldByteioSec;
	private long oldByteReadSec;
	private long oldByteWriteSec;
	private long oldByteRWSec;
	
	/**
	 * Wall-clock milliseconds of the last setDiskIoState, or 0 before the first.
	 */
	private long oldChkTime;
	
	public String name;
	
	private int interval;
	
	public DeviceIOState(){
		name = null;
		avgDiskQueue=0;
		byteioSec=0;
		byteReadSec=0;
		byteWriteSec=0;
		byteRWSec=0;
		
		oldAvgDiskQueue=0;
		oldByteioSec=0;
		oldByteReadSec=0;
		oldByteWriteSec=0;
		oldByteRWSec=0;
		
		interval=0;
		oldChkTime=0;
	}

	public DeviceInfo getDeviceInfo(){
		DeviceInfo di = new DeviceInfo();
		
		// The long values are divided by an int, which is integer division, and the result is then
		// widened to float. For example, 2500 over 2 s gives 1250.0. Under one second counts as one.
		int interval = Math.max(this.interval, 1);
		float avgDiskQueue  = this.avgDiskQueue/interval;
		float byteioSec  = this.byteioSec/interval;
		float byteReadSec  = this.byteReadSec/interval;
		float byteWriteSec  = this.byteWriteSec/interval;
		float byteRWSec  = this.byteRWSec/interval;
		
		di.deviceName  = name;
		di.hardwarePath  = name;
		di.driverName  = "UNKNOWN";
		di.ioKbPerSec  = (int)(byteioSec/1024f);
		//Avg. Disk queue length必须因时间间隔平均
		di.avWaitMs= avgDiskQueue*1000;
		// This uses the raw transfer delta rather than the per-second value, with negative deltas
		// clamped to 0.
		di.avServ  = (int)(this.byteRWSec<0?0:this.byteRWSec);
		di.readWritePerSec  = byteRWSec;
		// Marks the busy ratio as not available.
		di.busyRatio  = -1;
		
		return di;
	}

	public void setDiskIoState(long newAvgDiskQueue, long newByteioSec, long newByteReadSec, long newByteWriteSec, long newByteRWSec) {
		long chkTime = System.currentTimeMillis();
		
		// Truncated to whole seconds, so 1999 ms gives 1. On the first call oldChkTime is 0 and
		// the interval spans from the epoch.
		interval = (int)((chkTime - this.oldChkTime)/1000);
		
		// A counter that goes backwards yields a negative delta.
		this.avgDiskQueue= newAvgDiskQueue - this.oldAvgDiskQueue;
		this.byteioSec= newByteioSec - this.oldByteioSec;
		this.byteReadSec= newByteReadSec - this.oldByteReadSec;
		this.byteWriteSec= newByteWriteSec - this.oldByteWriteSec;
		this.byteRWSec= newByteRWSec - this.oldByteRWSec;
		
		this.oldAvgDiskQueue = newAvgDiskQueue;
		this.oldByteioSec = newByteioSec;
		this.oldByteReadSec = newByteReadSec;
		this.oldByteWriteSec = newByteWriteSec;
		this.oldByteRWSec = newByteRWSec;
		this.oldChkTime = chkTime;
	}
}
