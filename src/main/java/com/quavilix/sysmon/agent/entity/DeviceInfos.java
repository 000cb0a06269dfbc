/*
 * Collects DeviceInfo entries in a Hashtable and renders them as newline-separated UDP text or as
 * one management grid. The same class holds measured devices, keyed by hardwarePath, and config
 * thresholds, keyed by deviceName. setEventValueFromConfig links the two by copying thresholds
 * from Config.deviceInfos into matching measured entries.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.config.Config;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class DeviceInfos {


    /**
     * The key depends on which add method filled it: hardwarePath for addDeviceInfo, deviceName
     * for addDeviceEventConfig.
     */
    public Hashtable<String,DeviceInfo> hmDeviceInfos = new Hashtable<String, DeviceInfo>();

    public int getSize() {
	return hmDeviceInfos.size();
    }

    public void addDeviceInfo(DeviceInfo newDeviceInfo) {
	hmDeviceInfos.put(newDeviceInfo.hardwarePath, newDeviceInfo);
    }

    public StringBuffer toUdpStringBuffer() {
	StringBuffer sb = new StringBuffer();

	int cnt = 0;
	// Hashtable key order is unspecified, so line order can differ between calls.
	Enumeration e = hmDeviceInfos.keys();
	while (e.hasMoreElements()) {
	    // The newline goes only between entries, so an empty table yields an empty buffer.
	    if (cnt > 0){
		sb.append("\n");
	    }
	    DeviceInfo deviceInfo = hmDeviceInfos.get(e.nextElement());
	    sb.append(deviceInfo.toUdpStringBuffer());
	    cnt++;
	}
	return sb;
    }

    public String toManageGridXML() {
	DhtmlxGridXML result = new DhtmlxGridXML();

	int i=0;
	DeviceInfo deviceInfo;
	Enumeration<String> e = hmDeviceInfos.keys();
	while (e.hasMoreElements()) {
	    deviceInfo = hmDeviceInfos.get(e.nextElement());
	    // Row ids count up from 0 in enumeration order.
	    result.addRow(deviceInfo.toManageGridXML(i++));
	}

	return result.toString();
    }

    public void setEventValueFromConfig() {
	Hashtable<String,DeviceInfo> hmConfigDeviceInfo = Config.deviceInfos.hmDeviceInfos;
	DeviceInfo deviceInfo = null;
	DeviceInfo configDeviceInfo = null;
	Enumeration e = hmDeviceInfos.keys();
	while (e.hasMoreElements()) {
	    String x = (String) e.nextElement();
	    deviceInfo = hmDeviceInfos.get(x);

	    // Matches by deviceName. A device with no config entry keeps whatever busyRatioEvent it
	    // already had.
	    configDeviceInfo = hmConfigDeviceInfo.get(deviceInfo.getHashKey());
	    if(configDeviceInfo!=null){
		deviceInfo.busyRatioEvent = configDeviceInfo.busyRatioEvent;
	    }
	}
    }

    public void addDeviceEventConfig(String eventConfig) {
	DeviceInfo devicenfo = new DeviceInfo();
	devicenfo.parseEventConfig(eventConfig);
	// A second config line with the same device name replaces the first.
	hmDeviceInfos.put(devicenfo.getHashKey(), devicenfo);
    }

    public List<DeviceInfo> findAll(){
	// Returns a new list, so changing it does not change the table.
	return new ArrayList<DeviceInfo>(hmDeviceInfos.values());
    }

}
