/*
 * Holds one disk device's I/O readings together with its configured busy-ratio event threshold. It
 * turns them into three outputs: a "^^"-joined text line, a management grid row, and a binary
 * packet. The same class also serves as an event-config entry, filled by parseEventConfig from a
 * "name,threshold" line.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;

import java.io.IOException;

public class DeviceInfo extends APacket {

    public long time = System.currentTimeMillis();
    public String hardwarePath = null;    //key 하드웨어 장치이름
    public String driverName = null;
    public String deviceName = null;        //Event Config 읽어온 디바이스 Name임
    public float busyRatio = 0;
    public float avWaitMs = 0;
    public float avServ = 0;
    public float readWritePerSec = 0;
    public int ioKbPerSec = 0;
    public float busyRatioEvent = 0;

    /**
     * Fields are joined by "^^" with busyRatioEvent placed right after busyRatio, and a null
     * string field is written as "null". For example, sda, sd and disk1 at 12.5% busy with an 80
     * threshold give "sda^^sd^^disk1^^12.5^^80.0^^...".
     */
    public StringBuffer toUdpStringBuffer() {
	StringBuffer sb = new StringBuffer();

	sb.append(hardwarePath).append("^^");
	sb.append(driverName).append("^^");
	sb.append(deviceName).append("^^");
	sb.append(busyRatio).append("^^");
	sb.append(busyRatioEvent).append("^^");
	sb.append(avWaitMs).append("^^");
	sb.append(avServ).append("^^");
	sb.append(readWritePerSec).append("^^");
	sb.append(ioKbPerSec);

	return sb;
    }

    public void printInfo() {
	System.out.println("hardwarePath=" + hardwarePath + " driverName=" + driverName + " deviceName=" + deviceName + "  busyRatio=" + busyRatio + "  avWait=" + avWaitMs + "  avServ=" + avServ + "  rws=" + readWritePerSec + "  blocks=" + ioKbPerSec);
    }

    /**
     * The grid row begins with deviceName, not hardwarePath, and leaves out avWaitMs.
     */
    public GridRowXML toManageGridXML(int rowId) {
	GridRowXML result = new GridRowXML();
	result.setId(rowId);
	result.addCell(deviceName);
	result.addCell(driverName);
	result.addCell(hardwarePath);
	result.addCell(busyRatio);
	result.addCell(busyRatioEvent);
	result.addCell(avServ);
	result.addCell(readWritePerSec);
	result.addCell(ioKbPerSec);
	return result;
    }

    /**
     * Expects at least "name,threshold". For example, "disk1,80" sets deviceName "disk1" and
     * busyRatioEvent 80.0. A line with no comma throws ArrayIndexOutOfBoundsException, and a
     * non-numeric threshold throws NumberFormatException.
     */
    public void parseEventConfig(String eventConfig) {
	String[] strArr = eventConfig.split(",");
	deviceName = strArr[0];
	busyRatioEvent = Float.parseFloat(strArr[1]);
    }

    /**
     * The key is deviceName, which is how config entries are looked up. Measured entries in
     * DeviceInfos are stored under hardwarePath instead.
     */
    public String getHashKey() {
	return deviceName;
    }

    /**
     * Packet field order matches toUdpStringBuffer, with ioKbPerSec written last as a decimal.
     */
    @Override public byte[] toPacket()
	throws IOException {
	return new CommonByteArrayOutput()
	    .writeText(hardwarePath)
	    .writeText(driverName)
	    .writeText(deviceName)
	    .writeFloat(busyRatio)
	    .writeFloat(busyRatioEvent)
	    .writeFloat(avWaitMs)
	    .writeFloat(avServ)
	    .writeFloat(readWritePerSec)
	    .writeDecimal(ioKbPerSec)
	    .toByteArray();
    }

}
