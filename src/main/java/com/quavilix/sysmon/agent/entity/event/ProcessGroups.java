/*
 * Holds the configured process groups and drives a scan cycle over them. Each current process goes
 * through checkProcessInfo, then checkParentProcessInfo adds child processes, and then
 * endLiveProcessCheck publishes the totals. A config key built from every added group lets a newly
 * loaded set be compared with this one.
 */
package com.quavilix.sysmon.agent.entity.event;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.entity.ProcessInfo;

import java.util.ArrayList;

public class ProcessGroups {
	public ArrayList<ProcessGroup> alProcessEvent = new ArrayList<ProcessGroup>();
	
	/**
	 * Grows with each added group in insertion order, so the same groups in a different order give
	 * a different key.
	 */
	StringBuffer sbEvnetConfigKey  = new StringBuffer();
	
	public boolean isProcessEventChanged(ProcessGroups newProcessEvents){	
		if(sbEvnetConfigKey.toString().equals(newProcessEvents.sbEvnetConfigKey.toString())){
			return false;
		}else{
			return true;
		}
	}
	
	public void addProcessEventConfig(String eventConfig){
		ProcessGroup pe = new ProcessGroup(eventConfig);	
		alProcessEvent.add(pe);				
		sbEvnetConfigKey.append(pe.getConfigKey());
	}
	
	public void checkProcessInfo(ProcessInfo pi){
		for(int i=0; i<alProcessEvent.size(); i++){
			alProcessEvent.get(i).checkProcessEvent(pi);			
		}
	}
	
	public void checkParentProcessInfo(ArrayList<ProcessInfo> alCurrProcessInfo){		
		ProcessGroup pg = null;
		ProcessInfo pi = null;
		for(int i=0; i<alProcessEvent.size(); i++){
			pg = alProcessEvent.get(i);
			// Only child-checking groups that have matched a command take part; a child is any
			// process whose parent pid equals that group's last matched pid.
			if(!pg.isChildProcessCheck || pg.pid==-1){
				continue;
			}
			
			for(int j=0; j<alCurrProcessInfo.size(); j++){
				pi = alCurrProcessInfo.get(j);
				if(pg.pid == pi.ppid){
					pg.addProcessInfo(pi);
				}
			}
		}
	}
	
	public void endLiveProcessCheck(){
		for(int i=0; i<alProcessEvent.size(); i++){
			alProcessEvent.get(i).endLiveProcess();
		}
	}
	
	public void clearProcessEvent(){
		alProcessEvent = new ArrayList<ProcessGroup>();
	}
	
	public int getProcessEventConfigSize(){
		return alProcessEvent.size();
	}
	
	public StringBuffer toUdpStringBuffer(){
		StringBuffer sb = new StringBuffer();
		ProcessGroup pg = null;
		for(int i=0; i<alProcessEvent.size(); i++){
			pg = alProcessEvent.get(i);
			// Groups are separated by newlines, with none after the last one.
			if(i>0){
				sb.append("\n");
			}
			sb.append(pg.toUdpString());
		}
		return sb;
	}
	
	public String toManageGridXML(){
		DhtmlxGridXML result = new DhtmlxGridXML();
		for(int i=0; i<alProcessEvent.size(); i++){
			result.addRow(alProcessEvent.get(i).toManageGridXML(i));
		}
		return result.toString();
	}
}
