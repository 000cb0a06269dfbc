/*
 * Holds one file system's size and node counts, its configured free-MB event threshold, and output
 * as text, grid row or packet. Used and free figures come from totalMb and usedMb. The class
 * doubles as a config entry built from a "name,freeMb" line. The measurement constructor reads the
 * threshold from Config.fileSystemEvent, so that config list must already be loaded.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.config.Config;

import java.io.IOException;

public class FileSystemInfo extends APacket {


    public String deviceName = null;
    public String fileSystemName = null;
    public String type = null;
    int clusterNodes;
    /**
     * -1 marks a size that was never measured, as in entries built from an event config line.
     */
    public int totalMb = -1;
    public int usedMb = -1;
    int freeMb;
    int fNodes = 0;
    int fFreeNodes = 0;
    public int eventFreeMb = 0;

    public FileSystemInfo(String deviceName, String type, String fileSystemName, int clusterNodes, int totalMb, int usedMb, int fNodes, int fFreeNodes) {
	this.deviceName = deviceName;
	this.fileSystemName = fileSystemName;
	this.type = type;
	this.clusterNodes = clusterNodes;
	this.totalMb = totalMb;
	this.usedMb = usedMb;
	this.fNodes = fNodes;
	this.fFreeNodes = fFreeNodes;
	// Looks up the threshold right away, so each new measured entry already carries its configured
	// eventFreeMb.
	setEventValue();
    }

    /**
     * Only fileSystemName and eventFreeMb are set; the size fields keep their -1 defaults.
     */
    public FileSystemInfo(String eventConfig) {
	parseEventConfig(eventConfig);
    }

    public void setEventValue() {
        //설정정보에 기록된 해당 파일시스템의 Free Mb 이벤트 값을 가져온다.
	FileSystemInfos fsif = Config.fileSystemEvent;
	// If the config list is empty, or the name is not found (getEventValue returns 0), eventFreeMb
	// stays 0.
	if (fsif.getSize() > 0) {
	    eventFreeMb = fsif.getEventValue(fileSystemName);
	}
    }

    private void parseEventConfig(String eventConfig) {
	String[] strArr = eventConfig.split(",");
	fileSystemName = strArr[0];
	// For example, "/opt,500" gives fileSystemName "/opt" and eventFreeMb 500. A non-integer
	// threshold throws NumberFormatException.
	eventFreeMb = Integer.parseInt(strArr[1]);
    }

    /**
     * Rounds the percentage up. 300 of 1000 MB gives 30.0 and so 30, while 301 gives 30.1 and so
     * 31. If totalMb is 0, the float result is NaN or Infinity, which casts to 0 or
     * Integer.MAX_VALUE.
     */
    public int getUtil() {
	return (int) Math.ceil((float) usedMb / (float) totalMb * 100);
    }

    public int getFreeMb() {
	// Derived rather than stored. For example, total 1000 and used 300 give 700.
	return totalMb - usedMb;
    }

    public void printInfo() {
	System.out.println(" deviceName=" + deviceName + " fileSystemName=" + fileSystemName + " totalMb=" + totalMb + " usedMb=" + usedMb + "  FreeMb=" + getFreeMb() + "  Util=" + getUtil());
    }

    /**
     * Ten "^^"-separated fields ending in fFreeNodes; toPacket writes the same order.
     */
    public StringBuffer toUdpStringBuffer() {
	StringBuffer sb = new StringBuffer();

	sb.append(fileSystemName).append("^^");
	sb.append(deviceName).append("^^");
	sb.append(type).append("^^");
	sb.append(clusterNodes).append("^^");
	sb.append(totalMb).append("^^");
	sb.append(usedMb).append("^^");
	sb.append(getFreeMb()).append("^^");
	sb.append(eventFreeMb).append("^^");
	sb.append(fNodes).append("^^");
	sb.append(fFreeNodes);

	return sb;
    }

    public GridRowXML toManageGridXML(int rowId) {
	GridRowXML result = new GridRowXML();
	result.setId(rowId);

	result.addCell(fileSystemName);
	result.addCell(deviceName);
	result.addCell(type);
	result.addCell(clusterNodes);
	result.addCell(totalMb);
	result.addCell(usedMb);
	result.addCell(getFreeMb());
	// Only the grid row carries the utilization, placed between free MB and the threshold.
	result.addCell(getUtil());
	result.addCell(eventFreeMb);
	result.addCell(fNodes);
	result.addCell(fFreeNodes);
	return result;
    }

    @Override public byte[] toPacket()
	throws IOException {
	return new CommonByteArrayOutput()
	    .writeText(fileSystemName)
	    .writeText(deviceName)
	    .writeText(type)
	    .writeDecimal(clusterNodes)
	    .writeDecimal(totalMb)
	    .writeDecimal(usedMb)
	    .writeDecimal(getFreeMb())
	    .writeDecimal(eventFreeMb)
	    .writeDecimal(fNodes)
	    .writeDecimal(fFreeNodes)
	    .toByteArray();
    }

}
