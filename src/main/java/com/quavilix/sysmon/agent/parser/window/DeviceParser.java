/*
 * Keeps one DeviceIOState per "Name" value across calls. Each parse reads five counters and feeds
 * them to that disk's state. Both branches call setDiskIoState, so the first reading's deltas
 * equal the raw counters.
 */
package com.quavilix.sysmon.agent.parser.window;

import java.util.HashMap;
import java.util.Map;

/**
 * wmic  磁盘IO状态
 */
public class DeviceParser {
	
	Map<String, DeviceIOState> deviceMap;

    public DeviceParser() {
        this.deviceMap = new HashMap<String, DeviceIOState>();
    }

	public DeviceIOState parse(Map<String,String> values) {
		String Name = values.get("Name");
		String AvgDiskQueueLength = values.get("AvgDiskQueueLength");      // 平均个数
		// These keys are spelled with "Persec", unlike the local variable names.
		String DiskBytesPerSec = values.get("DiskBytesPersec");
		String DiskReadBytesPerSec = values.get("DiskReadBytesPersec");   
		String DiskWriteBytesPerSec = values.get("DiskWriteBytesPersec");
		String DiskTransfersPerSec = values.get("DiskTransfersPersec");        // 每秒读写数
		
		// A missing or non-numeric counter throws NumberFormatException before the map is touched.
		long avgDiskQueue = Long.parseLong(AvgDiskQueueLength);
		long byteioSec = Long.parseLong(DiskBytesPerSec);
		long byteReadSec = Long.parseLong(DiskReadBytesPerSec);
		long byteWriteSec = Long.parseLong(DiskWriteBytesPerSec);
		long byteRWSec = Long.parseLong(DiskTransfersPerSec);
		
		
		// HashMap accepts a null key, so rows without a Name share one state.
		DeviceIOState diskPerf = deviceMap.get(Name);
		if(diskPerf == null) {
			diskPerf = new DeviceIOState();
			diskPerf.name = Name;
			diskPerf.setDiskIoState(avgDiskQueue, byteioSec, byteReadSec, byteWriteSec, byteRWSec);
			deviceMap.put(Name, diskPerf);
		} else {
			diskPerf.setDiskIoState(avgDiskQueue, byteioSec, byteReadSec, byteWriteSec, byteRWSec);
		}
		
		return diskPerf;
	}
    
}
