/*
 * Groups the monitor patterns that share one file-name pattern, keyed by each pattern's hash key,
 * and hands work out to them. Grid rendering and line processing both walk every pattern in the
 * table, and grid row ids come from a counter on the shared UdMonitorFiles.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.util.Util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class UdMonitorFile 
{
    public String udFileNamePattern = null;
    public String udFileNamePatternKey = null;
    
    public String prevUdFileName = null;
    public String currUdFileName = null;
    
    private Hashtable<String, UdMonitorPattern> htUdMonitorPattern = new Hashtable<String, UdMonitorPattern>();
    
    public UdMonitorFile( String logFileNamePattern ) {
        udFileNamePattern = logFileNamePattern;
        // The key is the pattern string's hashCode in decimal, so different patterns can map to
        // the same key.
        udFileNamePatternKey = Integer.toString(udFileNamePattern.hashCode());
    }
    
    /**
     * Returns the live table, not a copy; setUdMonitorPattern replaces it entirely.
     */
    public Hashtable<String, UdMonitorPattern> getUdMonitorPattern() {
         return htUdMonitorPattern;
    }
    
    
    public void setUdMonitorPattern( Hashtable<String, UdMonitorPattern> htUdMonitorPattern ) {
         this.htUdMonitorPattern = htUdMonitorPattern;
    }
    
    /**
     * A pattern whose hash key is already present replaces the earlier one.
     */
    public void addUdMonitorPattern( UdMonitorPattern newLep ) {
        htUdMonitorPattern.put( newLep.getHashKey(), newLep );
    }
    
    public StringBuffer toManageGridXML(UdMonitorFiles umf) {
        StringBuffer sb = new StringBuffer();
        String key;
        UdMonitorPattern pattern;
        Enumeration<String> e = htUdMonitorPattern.keys();
        while ( e.hasMoreElements() ) {
            key = e.nextElement();
            pattern = htUdMonitorPattern.get(key);
            // Post-increments the shared counter, so row ids stay unique across every file
            // rendered with the same UdMonitorFiles. Hashtable enumeration order is unspecified,
            // so row order is not stable.
            sb.append(pattern.toManageGridXML(umf.rowId++));
        }
        return sb;
    }
    
    public void toManageGridXMLV2( UdMonitorFiles umf, DhtmlxGridXML out ) {
        Enumeration<String> e = htUdMonitorPattern.keys();
        while ( e.hasMoreElements() ) {
        	UdMonitorPattern pattern = htUdMonitorPattern.get(e.nextElement());
            out.addRow(pattern.toManageGridXMLV2(umf.rowId++));
        }
    }
    
    public String getRealFileName() {
        return Util.getRealFileName(udFileNamePattern);
    }
    /**
     * Hands the same list of lines to every pattern in turn.
     */
    public void calcUdData( ArrayList<String> alLine) {
    	Enumeration e = htUdMonitorPattern.keys();
    	
    	while(e.hasMoreElements())	{
    		UdMonitorPattern pattern = htUdMonitorPattern.get(e.nextElement());
    		pattern.calcUdData(alLine);
    	}
    }
}
