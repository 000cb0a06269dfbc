/*
 * Holds ping configs keyed by pingId, so adding a config with an existing id replaces the earlier
 * one, and renders them all as DHTMLX grid XML.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;

import java.util.Enumeration;
import java.util.Hashtable;

public class PingConfigs {
	private Hashtable<String, PingConfig> htPingConfig = new Hashtable<String, PingConfig>();
	
	public int rowId = 0;
	
	public PingConfigs() {
		
	}
	
	/**
	 * Returns the live table rather than a copy, so callers' changes affect this set.
	 */
	public Hashtable<String, PingConfig> getPingConfigs() {
		return htPingConfig;
	}
	
	public void addPingConfig(PingConfig pc) {
		htPingConfig.put(pc.pingId, pc);
	}
	
	public String toManageGridXML() {
		DhtmlxGridXML result = new DhtmlxGridXML();
		// rowId is a public field reset on each render, so ids run 0..n-1 in Hashtable enumeration
		// order.
		rowId = 0;
		for(Enumeration<String> e=htPingConfig.keys(); e.hasMoreElements();) {
			PingConfig pc = htPingConfig.get(e.nextElement());
			result.addRow(pc.toManageGridXML(rowId++));
		}
		return result.toString();
	}
}
