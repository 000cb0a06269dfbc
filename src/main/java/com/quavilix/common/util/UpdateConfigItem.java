/*
 * Describes one entry to add to a config line list. addConfig inserts the optional desc, prefixed
 * with a newline so a blank line precedes it, and then each item line, either appended or starting
 * at appendPos.
 */
package com.quavilix.common.util;

import java.util.ArrayList;

public class UpdateConfigItem {
	public String desc = null;
	public String findKey = null;
	public String afterKey = null;
	public ArrayList alConfigItemLine = new ArrayList();

	public UpdateConfigItem(String findKey, String afterKey, String desc) {
	    this.findKey = findKey;
		this.afterKey = afterKey;
		this.desc = desc;
	}
	
	public void addConfigItemLine(String configItemLine) {
		alConfigItemLine.add(configItemLine);
	}
	
	public void addConfig(ArrayList alConfigLine, int appendPos) {
		String tmpItemLine = null;
		int pos = appendPos;
		
		if(desc != null) {
			if(appendPos == -1) {
				alConfigLine.add("\n"+desc);
			} else {
				// pos advances after each insert to keep order: appendPos 5 puts desc at 5 and two
				// item lines at 6 and 7.
				alConfigLine.add(pos++, "\n"+desc);
			}
		}
		
		for(int i=0; i<alConfigItemLine.size(); i++) {
			tmpItemLine = (String)alConfigItemLine.get(i);
			if(appendPos == -1) {
				alConfigLine.add(tmpItemLine);
			} else {
				alConfigLine.add(pos++, tmpItemLine);
			}
		}
	}
}
