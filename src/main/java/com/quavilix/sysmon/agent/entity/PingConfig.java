/*
 * Describes one ping check parsed from a comma-separated config line and tracks its results. hit
 * records each outcome, counting total checks and consecutive failures. Once consecutive failures
 * reach failEventCount, every further failure reports this config to
 * SysMonMain.pingThreadManagerThread. toManageGridXML renders settings and status as one grid row.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;

import java.util.Date;

public class PingConfig {
	public String pingId = null;
	public String eventLevel = null;
	public String pingType = null;
	public boolean isActive = false;
	public String targetIp = null;
	public int timeOut = -1;
	public int interval = -1;
	public int failEventCount = -1;
	public int failCount = 0;   // Consecutive Check Fail Count
	public int checkCount = 0;  // Total Check Count
	private String hashKey = null;
	
	public long firstCheckTime = -1;
	public long lastCheckTime = -1;
	public int sendCnt = 0;
	
	public PingConfig(String eventConfig) {
		parseConfig(eventConfig);
	}
	
	/**
	 * Expects at least eight fields: id, level, type, active flag ("1" means active), target IP,
	 * timeout, interval, fail threshold. Fewer fields throw ArrayIndexOutOfBoundsException, and
	 * non-numeric numbers throw NumberFormatException. The key is the String hashCode of
	 * id+level+type+target, so changing timeout, interval or threshold keeps the same key.
	 */
	private void parseConfig(String eventConfig) {
		String[] strArr = eventConfig.split(",");
		pingId         = strArr[0];
		eventLevel     = strArr[1];
		pingType       = strArr[2];
		isActive       = strArr[3].equals("1");
		targetIp       = strArr[4];
		timeOut        = Integer.parseInt(strArr[5]);
		interval       = Integer.parseInt(strArr[6]);
		failEventCount = Integer.parseInt(strArr[7]);
		hashKey = Integer.toString((pingId + eventLevel + pingType + targetIp).hashCode());
	}
	
	/**
	 * firstCheckTime is set only on the first call, and a success resets failCount, so only
	 * consecutive failures count toward the threshold.
	 */
	public void hit(boolean isSuccess) {
		long checkTime = System.currentTimeMillis();
		if(firstCheckTime == -1) {
			firstCheckTime = checkTime; 
		}
		lastCheckTime = checkTime;
		
		checkCount++;
		if(isSuccess == false) {
			failCount++;
			calcPingEvent();
		} else {
			failCount = 0;
		}
	}
	
	public String getEventMsg() {
		return "Ping Check Fail ["+interval+" / "+failEventCount+"]";
	}
	
	/**
	 * Fires on every failure at or past the threshold, e.g. with failEventCount 3 the third,
	 * fourth and later consecutive failures each report.
	 */
	public void calcPingEvent() {
		if(failCount >= failEventCount) {
			// occuredPingEvent
			SysMonMain.pingThreadManagerThread.occuredPingEvent(this);
		}
	}
	
	public String getHashKey() {
		return hashKey;
	}
	
	public String getEventHashKey() {
		return hashKey;
	}
	
	public GridRowXML toManageGridXML(int rowId) {
		GridRowXML result = new GridRowXML();
		result.setId(rowId);
		result.addCell(pingType);          // 0
		result.addCell(pingId);            // 1
		result.addCell(eventLevel);        // 2
		
		result.addCell(isActive);          // 3
		result.addCell(targetIp);          // 4
		
		result.addCell(timeOut);           // 5
		result.addCell(interval);          // 6
		result.addCell(failEventCount);    // 7
		// The status cell is styled red when the most recent check failed.
		if(failCount == 0) {
			result.addCell("Good");        // 8
		} else {
			result.addCellStyle("Ping Fail", "background-color:#873030;");
		}
		
		result.addCell(checkCount);   // 9
		result.addCell(failCount);    // 10
		// Before the first hit both time cells show a red "Unknown".
		if(firstCheckTime == -1) {
			result.addCellStyle("Unknown",  "background-color:#873030;");
		} else { 
			result.addCell(Constants.dateFormat1.format(new Date(firstCheckTime)));  // 11
		}
		if(firstCheckTime == -1) {
			result.addCellStyle("Unknown",  "background-color:#873030;");
		} else { 
			result.addCell(Constants.dateFormat1.format(new Date(lastCheckTime)));    // 12
		}
		return result;
	}
}
