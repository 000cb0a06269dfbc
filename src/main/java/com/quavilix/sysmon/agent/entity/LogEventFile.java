/*
 * Groups the LogEventPattern entries that watch one log file name pattern. It passes each batch of
 * read lines to every pattern and adds each pattern's grid row. Row ids come from the rowId
 * counter on the LogEventFiles passed in, so numbering runs on across files.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.util.Util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class LogEventFile {

    public String logFileNamePattern = null;
    public String logFileNamePatternKey = null;
    public String prevLogFileName = null;
    public String currLogFileName = null;
    /**
     * Keyed by LogEventPattern.getHashKey; adding a pattern with an existing key replaces the
     * earlier one.
     */
    private Hashtable<String, LogEventPattern> htLogEventPattern = new Hashtable<String, LogEventPattern>();

    public LogEventFile(String logFileNamePattern) {
	this.logFileNamePattern = logFileNamePattern;
	// The key is the decimal string of the pattern's String.hashCode.
	this.logFileNamePatternKey = Integer.toString(this.logFileNamePattern.hashCode());
    }

    public Hashtable<String, LogEventPattern> getLogEventPattern() {
	return htLogEventPattern;
    }

    /**
     * Replaces the whole table with the given one, keeping the caller's reference.
     */
    public void setLogEventPattern(Hashtable<String, LogEventPattern> htLogEventPattern) {
	this.htLogEventPattern = htLogEventPattern;
    }

    public void addLogFilePattern(LogEventPattern newLep) {
	htLogEventPattern.put(newLep.getHashKey(), newLep);
    }

    public StringBuffer toManageGridXML(LogEventFiles lef) {
	StringBuffer sb = new StringBuffer();

	LogEventPattern logEventPattern;
	Enumeration e = htLogEventPattern.keys();
	while (e.hasMoreElements()) {
	    logEventPattern = htLogEventPattern.get(e.nextElement());
	    // Post-increments the shared counter, so each row gets a unique id across all files in one
	    // build.
	    sb.append(logEventPattern.toManageGridXML(lef.rowId++));
	}
	return sb;
    }

    public void toManageGridXMLV2(LogEventFiles lef, DhtmlxGridXML out) {

	LogEventPattern logEventPattern;
	Enumeration<String> e = htLogEventPattern.keys();
	while (e.hasMoreElements()) {
	    logEventPattern = htLogEventPattern.get(e.nextElement());
	    out.addRow(logEventPattern.toManageGridXMLV2(lef.rowId++));
	}
    }

    /**
     * The actual name comes from Util.getRealFileName applied to the pattern.
     */
    public String getRealFileName() {
	return Util.getRealFileName(logFileNamePattern);
    }

    public void calcLogEvent(ArrayList<String> alLine) {
	LogEventPattern logEventPattern;
	Enumeration e = htLogEventPattern.keys();
	while (e.hasMoreElements()) {
	    logEventPattern = htLogEventPattern.get(e.nextElement());
	    // Every pattern receives the same line list; enumeration order is unspecified.
	    logEventPattern.calcLogEvent(alLine);
	}
    }
}
