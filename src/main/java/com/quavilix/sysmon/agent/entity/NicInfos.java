/*
 * Keeps one NicInfo per network interface in a Hashtable and turns repeated samples into
 * per-interface deltas. addNicInfo drops names starting with "lo" and computes deltas against the
 * entry already stored. On Linux it also fills speed and MTU once, by running mii-tool and
 * netstat, and carries them over on later samples. The same class holds event settings parsed from
 * config strings, and setEventValueFromConfig copies busyRatioEvent from the shared
 * Config.nicInfos set onto matching entries. The table is written out either as newline-separated
 * UDP text or as DHTMLX grid XML.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.OsChecker;
import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.FileUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

public class NicInfos {
	
	Hashtable<String, NicInfo> hmNicInfos = new Hashtable<String, NicInfo>();
	
	static Logger logger = Logger.getLogger(NicInfos.class);
	
	public int getSize() {
		return hmNicInfos.size();
	}

	public List<NicInfo> findAll() {
		return new ArrayList<NicInfo>(hmNicInfos.values());
	}
	
	public NicInfo getNicInfo(String name) {
		return hmNicInfos.get(name);
	}
	
	/**
	 * Stores the entry only when nothing is yet found under its hash key, so an entry that is
	 * already present is never replaced by this method.
	 */
	public void putNicInfo(NicInfo newNicInfo) {
		NicInfo prevNicInfo = hmNicInfos.get(newNicInfo.getHashKey());
		if (prevNicInfo == null) {
			hmNicInfos.put(newNicInfo.name, newNicInfo);
		}
	}
	
	/**
	 * The new sample replaces the stored one after calcDelta, so each stored entry holds the
	 * change since the previous call for that interface.
	 */
	public void addNicInfo(NicInfo newNicInfo) {
		// skip loopback interfaces
		if(newNicInfo.name.startsWith("lo")) {
			return;
		}
		NicInfo prevNicInfo = hmNicInfos.get(newNicInfo.getHashKey());
		if(prevNicInfo != null) {
			newNicInfo.calcDelta(prevNicInfo);
			if(OsChecker.isLinux) {
				// MTU and speed are looked up only once, keep the previous values
				newNicInfo.mtu   = prevNicInfo.mtu;
				newNicInfo.speed = prevNicInfo.speed;
			}
		} else {
			// On the first sample of an interface there is nothing to diff against, so only the
			// one-time Linux speed/MTU probe runs.
			if(OsChecker.isLinux) {
				setLinuxSpeedMtuInfo(newNicInfo);
			}
		}
		hmNicInfos.put(newNicInfo.name, newNicInfo);
	}	
	
	public StringBuffer toUdpStringBuffer() {
		StringBuffer sb = new StringBuffer();
		int cnt = 0;
		// Hashtable enumeration order is unspecified, so line order can differ between calls; a
		// newline goes before every entry but the first, and an empty table gives an empty buffer.
		for(Enumeration e=hmNicInfos.keys(); e.hasMoreElements();) {
			if(cnt > 0) sb.append("\n");
			
			NicInfo nicInfo = hmNicInfos.get(e.nextElement());
			sb.append(nicInfo.toUdpStringBuffer());
			cnt++;
		}
		return sb;
	}
	
	public String toManageGridXML() {
		int i = 0;
		DhtmlxGridXML result = new DhtmlxGridXML();
		// Row ids count up from 0 in enumeration order.
		for(Enumeration<String> e=hmNicInfos.keys(); e.hasMoreElements();) {
			NicInfo nicInfo = hmNicInfos.get(e.nextElement());
			result.addRow(nicInfo.toManageGridXML(i++));
		}
		return result.toString();
	}
	
	public void addNetworkEventConfig(String eventConfig) {
		NicInfo nicInfo = new NicInfo();
		nicInfo.parseEventConfig(eventConfig);
		hmNicInfos.put(nicInfo.getHashKey(), nicInfo);
	}
	
	public void setEventValueFromConfig() {
		// Reads the table of the Config.nicInfos instance directly; only busyRatioEvent is copied,
		// and interfaces with no config entry keep their current value.
		Hashtable<String, NicInfo> hmConfigNetworkInfo = Config.nicInfos.hmNicInfos;
		NicInfo nicInfo=null, configNicInfo=null;
		for(Enumeration e=hmNicInfos.keys(); e.hasMoreElements();) {
			String x = (String)e.nextElement();
			nicInfo = hmNicInfos.get(x);
			configNicInfo = hmConfigNetworkInfo.get(nicInfo.getHashKey());
			if(configNicInfo != null) {
				nicInfo.busyRatioEvent = configNicInfo.busyRatioEvent;
			}
		}
	}
	
	private void setLinuxSpeedMtuInfo(NicInfo nicInfo) {
		try {
			// The first mii-tool line must start with the interface name; "1000baseT" after its
			// start gives 1000, anything else 100, and a non-matching line leaves speed unchanged.
			// Errors are logged and the MTU step still runs.
			if(FileUtil.isFileExsit("/sbin/mii-tool")) {
				ArrayList<String> alList = Util.runCmd("mii-tool -v "+nicInfo.name);
				if(alList.size() > 0) {
					String tmpStr = alList.get(0);
					if(tmpStr.startsWith(nicInfo.name)) {
						if(tmpStr.indexOf("1000baseT") > 0) {
							nicInfo.speed = 1000;
						} else {
							nicInfo.speed = 100;
						}
					}
				}
			} else {
				// mii-tool is not available, speed is unknown
				nicInfo.speed  = 0; 
			}
		} catch(Exception e) {
			logger.error("Linux SpeedMtu", e);
		}
		
		try {
			// MTU is the second whitespace-separated field of the first netstat -in line starting
			// with the interface name, e.g. "eth0 1500 0 ..." gives 1500; parse failures are
			// logged and leave mtu unchanged.
			ArrayList<String> alList = Util.runCmd("netstat -in ");
			if(alList.size() > 0) {
				String tmpStr, strArr[];
				for(int i=0; i<alList.size(); i++) {
					tmpStr = alList.get(i);
					if(tmpStr.startsWith(nicInfo.name)) {
						strArr = tmpStr.split(" +");
						nicInfo.mtu = Integer.parseInt(strArr[1]);
						break;
					}
				}
			}
		} catch(Exception e) {
			logger.error("NicInfos.setSpeedMtuInfo() : "+e.getMessage(), e);
		}
	}

}
