/*
 * Collects UdMonitorFile entries keyed by log file-name pattern and renders all their patterns
 * into one DHTMLX grid XML document.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;

import java.util.Enumeration;
import java.util.Hashtable;

public class UdMonitorFiles 
{
    private Hashtable<String, UdMonitorFile> htUdMonitorFile = new Hashtable<String, UdMonitorFile>();
    /**
     * Shared row counter that UdMonitorFile advances once per pattern row. Nothing here resets it,
     * so each toManageGridXML call continues numbering from the last.
     */
    public int rowId = 0;
    
    public UdMonitorFiles() {
    }
    
    public Hashtable<String, UdMonitorFile> getUdMonitorFiles() {
        return htUdMonitorFile;
    }

    /**
     * Files a pattern under its logFileNamePattern; the first pattern creates the UdMonitorFile,
     * and later ones join it.
     */
    public void addUdMonitorFile( UdMonitorPattern umf ) {
        UdMonitorFile lef = htUdMonitorFile.get(umf.logFileNamePattern);
    	if ( lef == null ) {
            lef = new UdMonitorFile(umf.logFileNamePattern);
            lef.addUdMonitorPattern(umf);
            htUdMonitorFile.put(umf.logFileNamePattern, lef);
        } else {
            lef.addUdMonitorPattern(umf);
        }
    }
    
    public String toManageGridXML() {
    	DhtmlxGridXML result = new DhtmlxGridXML();
    	Enumeration<String> e = htUdMonitorFile.keys();
    	
        while ( e.hasMoreElements() ) {
        	UdMonitorFile udMonitorFile = htUdMonitorFile.get(e.nextElement());
        	udMonitorFile.toManageGridXMLV2(this, result);
        }        
        return result.toString();
    }
}
