/*
 * Maps each log file name pattern to a LogEventFile and renders every file's patterns into one
 * management grid. The rowId field is the counter that LogEventFile advances while adding rows.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;

import java.util.Enumeration;
import java.util.Hashtable;

public class LogEventFiles {

    private Hashtable<String, LogEventFile> htLogEventFile = new Hashtable<String, LogEventFile>();
    /**
     * Not reset in toManageGridXML, so a second build continues numbering from where the previous
     * one stopped.
     */
    public int rowId = 0;

    public Hashtable<String, LogEventFile> getLogEventFiles() {
	return htLogEventFile;
    }

    public void addLogEventFile(LogEventPattern lep) {
	// Patterns sharing a file name pattern join the same LogEventFile; the first one creates it.
	LogEventFile lef = htLogEventFile.get(lep.logFileNamePattern);
	if (lef == null) {
	    lef = new LogEventFile(lep.logFileNamePattern);
	    lef.addLogFilePattern(lep);
	    htLogEventFile.put(lef.logFileNamePattern, lef);
	} else {
	    lef.addLogFilePattern(lep);
	}

    }

    public String toManageGridXML() {
	DhtmlxGridXML result = new DhtmlxGridXML();

	LogEventFile logEventFile;
	Enumeration e = htLogEventFile.keys();
	while (e.hasMoreElements()) {
	    logEventFile = htLogEventFile.get(e.nextElement());
	    logEventFile.toManageGridXMLV2(this, result);
	}
	return result.toString();
    }

}
