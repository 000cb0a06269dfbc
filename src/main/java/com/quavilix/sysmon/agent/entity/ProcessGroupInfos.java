/*
 * Sorts each sampled process into four independent groupings: Oracle instances by SID, Tibero
 * instances by SID, processes named "java", and processes owned by root. addProcessGroupInfo
 * offers the same process to every grouping, so one process can be counted in several. Each
 * grouping is a raw Hashtable from group name to ProcessGroupInfo, with entries created on first
 * use. Each grouping can be written out separately as newline-separated UDP rows.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.sysmon.agent.util.Util;

import java.util.Enumeration;
import java.util.Hashtable;

public class ProcessGroupInfos {
	Hashtable htOracleGroupInfo = new Hashtable();
	Hashtable htTiberoGroupInfo = new Hashtable();
	Hashtable htJavaGroupInfo   = new Hashtable();
	Hashtable htRootGroupInfo   = new Hashtable();
	
	public ProcessGroupInfos() {
		
	}
	
	public void addProcessGroupInfo (ProcessInfo currPi) {
		addOracleInstanceInfo(currPi);
		addTiberoInstanceInfo(currPi);
		addJavaInfo(currPi);
		addRootInfo(currPi);
	}
	
	/**
	 * Only a userName of exactly "root" counts, and all such processes go into one group named
	 * "root".
	 */
	private void addRootInfo(ProcessInfo currPi) {
		String groupName    = "root";
		String userName   = currPi.userName;
		
		if(userName == null)               return;
		if(userName.equals("root") == false) return;
		addGroupInfo(htRootGroupInfo, groupName, currPi);
	}
	
	private void addJavaInfo(ProcessInfo currPi) {
		String groupName    = "java";
		String processName = currPi.comm;
		
		if(processName == null)               return;
		if(processName.equals("java") == false) return;
		addGroupInfo(htJavaGroupInfo, groupName, currPi);
	}
	
	/**
	 * Requires comm "tbsvr" and a command line that starts with "tbsvr" and contains "SVR_SID".
	 * The group name is the trimmed text from 8 characters past SVR_SID's start, so "tbsvr
	 * -SVR_SID tb1" yields "tb1"; any text after the SID is kept as well.
	 */
	private void addTiberoInstanceInfo(ProcessInfo currPi) {
		String groupName    = null;
		String processName = currPi.comm;
		String processFullName = currPi.cmdLine;
		
		if(processName == null)               return;
		if(processName.equals("tbsvr") == false) return;
		if(processFullName == null)            return;
		
		// tbsvr -SVR_SID [SID]
		if(processFullName.startsWith("tbsvr") && processFullName.indexOf("SVR_SID") > -1) {
			int idx = processFullName.indexOf("SVR_SID");
			groupName = processFullName.substring(idx+8).trim();
		}
		
		if(groupName==null) return ;
		addGroupInfo(htTiberoGroupInfo, groupName, currPi);
	}
	
	/**
	 * Only comm "oracle" qualifies. For lines like "ora_smon_ORCL" (an underscore at index 5 or
	 * later), the line is split on "_" and the third piece, "ORCL", is taken. Otherwise a line
	 * starting with "oracle" gives its first space-separated token passed through Util.replace
	 * with "oracle" and an empty string.
	 */
	private void addOracleInstanceInfo(ProcessInfo currPi) {
		String groupName    = null;
		String processName = currPi.comm;
		String processFullName = currPi.cmdLine;
		String[] strArr = null;
		
		if(processName == null)               return;
		if(processName.equals("oracle") == false) return;
		if(processFullName == null)             return;
		
		// ora_reco_[SID], ora_smon_[SID], ora_arc0_[SID]....
		if(processFullName.startsWith("ora_") && processFullName.indexOf("_", 5) > 1) {
			strArr = processFullName.split("_");
			groupName = strArr[2].trim();
		} else if(processFullName.startsWith("oracle")) {
			strArr = processFullName.split(" +");
			groupName = Util.replace(strArr[0], "oracle", "");
		}
		
		if(groupName==null) return ;
		addGroupInfo(htOracleGroupInfo, groupName, currPi);
	}
	
	/**
	 * Creates the group the first time its name appears, then adds the process. Groups are never
	 * cleared here, so totals grow across calls on the same instance.
	 */
	private void addGroupInfo(Hashtable htGroupInfo, String groupName, ProcessInfo pii) {
		ProcessGroupInfo groupInfo = (ProcessGroupInfo)htGroupInfo.get(groupName);
		if(groupInfo == null) {
			groupInfo = new ProcessGroupInfo(groupName);
			htGroupInfo.put(groupName, groupInfo);
		}
		groupInfo.addGroupInfo(pii);
	}
	
	public int getOracleGroupInfoSize() {
		return htOracleGroupInfo.size();
	}
	
	public int getTiberoGroupInfoSize() {
		return htTiberoGroupInfo.size();
	}
	
	public int getJavaGroupInfoSize() {
		return htJavaGroupInfo.size();
	}
	
	public int getRootGroupInfoSize() {
		return htRootGroupInfo.size();
	}
	
	public StringBuffer toRootUdpStringBuffer() {
		return toUdpStringBuffer(htRootGroupInfo);
	}
	
	public StringBuffer toOracleUdpStringBuffer () {
		return toUdpStringBuffer(htOracleGroupInfo);
	}
	
	public StringBuffer toTiberoUdpStringBuffer () {
		return toUdpStringBuffer(htTiberoGroupInfo);
	}
	
	public StringBuffer toJavaUdpStringBuffer () {
		return toUdpStringBuffer(htJavaGroupInfo);
	}
	
	/**
	 * Rows follow Hashtable enumeration order, which is unspecified, and are joined by newlines
	 * with none trailing; an empty table yields an empty buffer.
	 */
	private StringBuffer toUdpStringBuffer (Hashtable htGroupInfo) {
		StringBuffer sb = new StringBuffer();
		int cnt = 0;
		for(Enumeration e=htGroupInfo.keys(); e.hasMoreElements();) {
			if(cnt > 0) sb.append("\n");
			
			ProcessGroupInfo processGroupInfo = (ProcessGroupInfo)htGroupInfo.get(e.nextElement());
			sb.append(processGroupInfo.toUdpString());
			cnt++;
		}
		return sb;
	}
}
