/*
 * Models one monitored process group, whose comma-separated config line sets its match rule and
 * thresholds. Each scan cycle passes processes to checkProcessEvent, which adds every match into
 * the calc* sums. endLiveProcess then copies those sums into the published fields and zeroes them,
 * so reports show the last finished cycle while the next one is counted. The group can be rendered
 * as a grid row, a "^^"-separated line or a binary packet.
 */
package com.quavilix.sysmon.agent.entity.event;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.entity.ProcessInfo;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProcessGroup extends APacket{
	public String groupId;	
	public String groupType = "F";
	/**
	 * Pid of the last process matched by command; it stays -1 until such a match, and is the
	 * parent pid used for child matching.
	 */
	public int pid = -1;
	public boolean isChildProcessCheck = false;
	public boolean isFullCmdCheck = false;
	public boolean isRegExpCheck = false;
	public String eventPattern;
	/**
	 * Compiled only when the regex flag is set; otherwise it stays null.
	 */
	private Pattern pattern = null;
	public int eventProcessCnt = 0;
	public float eventCpuUtil = 0;
	public float eventMemoryUtil = 0;	
	public int eventThreadCnt = 0;
	public int eventOpenFiles = 0;
	public int liveProcessCnt = 0;
	/**
	 * The calc* fields accumulate during a scan cycle; the matching plain fields hold the totals
	 * of the last completed cycle.
	 */
	public int calcLiveProcessCnt = 0;
	public float cpuUtil = 0;
	public float memUtil = 0;
	public int threadCnt = 0;
	public int openFileCnt = 0;	
	public float calcCpuUtil = 0;
	public float calcMemUtil = 0;
	public int calcThreadCnt = 0;
	public int calcOpenFilesCnt = 0;
	public boolean isConfigChecked = false;
	
	public ProcessGroup(String eventConfig){
		parseEventConfig(eventConfig);
	}
	
	public String getConfigKey(){
		// Concatenates the match rule and the process-count threshold, e.g. "web", false, true,
		// "httpd", 2 gives "webfalsetruehttpd2"; the CPU, memory, thread and file thresholds are
		// not part of the key.
		return groupId+isFullCmdCheck+isRegExpCheck+eventPattern+eventProcessCnt;
	}
	
	public void endLiveProcess(){
		// Publish this cycle's sums before zeroing them for the next cycle.
		liveProcessCnt = calcLiveProcessCnt;					
		cpuUtil = calcCpuUtil;					
		memUtil = calcMemUtil;	
		threadCnt = calcThreadCnt;	
		openFileCnt = calcOpenFilesCnt;
		
		calcLiveProcessCnt = 0;					
		calcCpuUtil=0;					
		calcMemUtil=0;	
		calcThreadCnt =0;	
		calcOpenFilesCnt=0;
	}
	
	private void parseEventConfig(String eventConfig){
		// Expects nine fields, e.g. "web,PF,1,httpd,2,80.0,70.0,500,1000", ending with the count,
		// CPU, memory, thread and open-file thresholds. Too few fields throw
		// ArrayIndexOutOfBoundsException, and a pattern cannot contain a comma.
		String[] strArr = eventConfig.split(",");
		groupId = strArr[0];		
		groupType = strArr[1];
		
		// "PF" sets both flags, "F" sets only full-command matching and "PC" sets only child
		// matching.
		if(groupType.equals("F") || groupType.equals("PF")){
			isFullCmdCheck = true;
		}
		
		if(groupType.equals("PC") || groupType.equals("PF")){
			isChildProcessCheck = true;
		}
		
		isRegExpCheck = strArr[2].equals("1");
		eventPattern = strArr[3];
		eventProcessCnt = Integer.parseInt(strArr[4]);
		eventCpuUtil = Float.parseFloat(strArr[5]);
		eventMemoryUtil = Float.parseFloat(strArr[6]);
		eventThreadCnt = Integer.parseInt(strArr[7]);
		eventOpenFiles = Integer.parseInt(strArr[8]);
		
		if(isRegExpCheck){
			pattern = Pattern.compile(eventPattern);
		}		
	}
	
	public void checkProcessEvent(ProcessInfo pi){
		boolean isMatched = false;
		// "U" and "G" compare the user or group name exactly; with an empty pattern nothing
		// matches.
		if(groupType.equals("U")){
			if(!StringUtil.isEmpty(eventPattern)){
				if(StringUtil.isEmpty(pi.userName)){
					return;
				}
				
				if(pi.userName.equals(eventPattern)){
					isMatched = true;
				}
			}
		}				
		else if(groupType.equals("G")){
			if(!StringUtil.isEmpty(eventPattern)){
				if(StringUtil.isEmpty(pi.groupName)){
					return;
				}
				
				if(pi.groupName.equals(eventPattern)){
					isMatched = true;
				}
			}
		}
		else{
			// Other types match the short command name, or the full command line when full-command
			// checking is on and that line is known.
			String checkCmd = pi.comm;
			if(isFullCmdCheck && pi.cmdLine!=null){
				checkCmd = pi.cmdLine;
			}
			
			if(checkCmd == null){
				return;
			}
			
			if(isRegExpCheck){						
				Matcher m = pattern.matcher(checkCmd);
				// find() accepts a partial match, so "java" matches "/usr/bin/java -jar app.jar".
				if(m.find()){
					pid = pi.pid;
					isMatched = true;
				}
			}
			else{
				if(eventPattern.equals(checkCmd)){
					pid = pi.pid;
					isMatched = true;
				}
			}				
		}
		
		if(isMatched){
			addProcessInfo(pi);
		}		
	}
	
	public void addProcessInfo(ProcessInfo pi){
		calcLiveProcessCnt++;					
		calcCpuUtil+=pi.cpuUtil;					
		calcMemUtil+=pi.getMemUsage();	
		calcThreadCnt+=pi.threads;	
		calcOpenFilesCnt+=pi.openFiles;
		// Tags the process with this group; if several groups match, the last one to add it wins.
		pi.processGroup = this;
	}
	
	public GridRowXML toManageGridXML(int rowId){
		GridRowXML result = new GridRowXML();
		
		result.setId(rowId);				
		// The cell order here matches toUdpString and toPacket, so change all three together.
		result.addCell(groupType);
		result.addCell(groupId);
		result.addCell(isRegExpCheck?"1":"0");
		result.addCell(eventPattern);
		result.addCell(liveProcessCnt);
		result.addCell(eventProcessCnt);
		result.addCell(Constants.numFloatFormat2.format(cpuUtil));
		result.addCell(eventCpuUtil);
		result.addCell(Constants.numFloatFormat2.format(memUtil));
		result.addCell(eventMemoryUtil);
		result.addCell(threadCnt);
		result.addCell(eventThreadCnt);
		result.addCell(openFileCnt);
		result.addCell(eventOpenFiles);
		
		return result;
	}
	
	public StringBuffer toUdpString(){
		StringBuffer sb = new StringBuffer();
		sb.append(groupType).append("^^");
		sb.append(groupId).append("^^");
		sb.append(isRegExpCheck?"1":"0").append("^^");
		sb.append(eventPattern).append("^^");
		sb.append(liveProcessCnt).append("^^");
		sb.append(eventProcessCnt).append("^^");
		sb.append(Constants.numFloatFormat2.format(cpuUtil)).append("^^");
		sb.append(eventCpuUtil).append("^^");
		sb.append(Constants.numFloatFormat2.format(memUtil)).append("^^");
		sb.append(eventMemoryUtil).append("^^");
		sb.append(threadCnt).append("^^");
		sb.append(eventThreadCnt).append("^^");
		sb.append(openFileCnt).append("^^");
		sb.append(eventOpenFiles);
		return sb;
	}
	
	@Override
	public byte[] toPacket() throws IOException{
		return new CommonByteArrayOutput()
						.writeText(groupType)
						.writeText(groupId)
						.writeBoolean(isRegExpCheck)
						.writeText(eventPattern)
						.writeDecimal(liveProcessCnt)
						.writeDecimal(eventProcessCnt)
						.writeFloat(cpuUtil)
						.writeFloat(eventCpuUtil)
						.writeFloat(memUtil)
						.writeFloat(eventMemoryUtil)
						.writeDecimal(threadCnt)
						.writeDecimal(eventThreadCnt)
						.writeDecimal(openFileCnt)
						.writeDecimal(eventOpenFiles)
						.toByteArray();
	}
}
