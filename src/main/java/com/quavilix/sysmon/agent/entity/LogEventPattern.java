/*
 * Turns one comma-separated config line into log-event fields and compiled regexes, then scans
 * batches of log lines and reports each match to SysMonMain.logTailThreadManager.occuredLogEvent.
 * Before each report the matched line is stored in logMsg, so getEventHashKey reflects the most
 * recent match. getHashKey identifies the config itself. getEventHashKey also includes the matched
 * line with the filter regex stripped, so lines differing only in stripped text share a key. Both
 * grid methods resolve the file pattern with Util.getRealFileName and report whether that file
 * exists and is readable.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogEventPattern {

	public String logFileNamePattern = null;
	public String logType = null;
	public String logId = null;
	public String logLevel = null;
	public boolean isActive = false;
	public String eventPattern = null;
	public String eventFilterPattern = "";
	
	private String hashKey = null;
	private Pattern pattern = null;
	private Pattern filterPattern = null;
	
	public String logMsg = null;
	
	public LogEventPattern(String eventConfig){
		
		parseConfig(eventConfig);
		
	}
	
	private void parseConfig(String eventConfig){
		
		// 1,I,Info,1,/var/log/message.log,CRIT,ACPI Error
		
		// 0: LOG_ID
		// 1: TYPE (I:Info,W:Warning,E:Error)
		// 2: LOG_LEVEL
		// 3: ACTIVE (0/1)
		// 4: FILE_PATTERN (/var/log/h%yyyy%MM%DD.log%2Csomethind.log%2Cothers....)
		// 5: EVENT_PATTERN (CRIT, ERROR, .... ) = 단순 문자열 아님
		// 6: FILTER_PATTERN (log가 같은 종류라도 linux, solaris 들 마다 날짜 등 기타 변동성 문구들을 지워서 hash code 생성하기 위해..........)
		
		String[] parts = eventConfig.split(",");
		// Fields are positional and the split has no limit, so fewer than six fields throws
		// ArrayIndexOutOfBoundsException. For example, "1,I,Info,1,/var/log/message.log,CRIT,ACPI
		// Error" gives logId "1", logType "I", level "Info", active true and event pattern "CRIT".
		this.logId = parts[0];
		this.logType = parts[1]; 
		this.logLevel = parts[2];
		this.isActive = parts[3].equals("1");
		this.logFileNamePattern = parts[4];
		this.eventPattern = parts[5];
		
		// The seventh field is optional; without it the default "" stays. split drops trailing
		// empty strings, so a line ending in a bare comma has no parts[6] either.
		try{
			this.eventFilterPattern = parts[6];
		}catch(Exception e){}
		
		pattern = Pattern.compile(eventPattern);
		// Only a single space disables filtering. The default "" compiles to an empty pattern,
		// which leaves a message unchanged under replaceAll("").
		if(this.eventFilterPattern != null && !this.eventFilterPattern.equals(" ")){
			this.filterPattern = Pattern.compile(eventFilterPattern);
		}
		
		// The key leaves out isActive and the filter pattern, so toggling either keeps the same
		// key.
		this.hashKey = Integer.toString((this.logType + this.logId + logLevel + this.logFileNamePattern + this.eventPattern).hashCode());
		
	}
	
	public void calcLogEvent(ArrayList<String> alLine){
		
		
		if(!this.isActive) return;
		
		String lineStr= null;
		
		for(int i=0; i < alLine.size(); i++){
			
			lineStr = alLine.get(i);
			
			// find() matches anywhere in the line, not the whole line.
			Matcher m = pattern.matcher(lineStr);
			
			if( m.find() ){
				
				// Each matching line triggers its own callback, so a batch with three matching
				// lines reports three events, each seeing its own logMsg.
				this.logMsg = lineStr; 
				
				SysMonMain.logTailThreadManager.occuredLogEvent(this);
				
			}
			
		}
		
	}
	
	public String getHashKey(){
		return this.hashKey;
	}
	
	public String getEventHashKey(){
		
		String tmpLogMsg = this.logMsg;
		
		// Stripping variable text such as timestamps makes repeats of the same message hash alike.
		// If the filter step throws, the unfiltered message is hashed.
		if(filterPattern != null){
			try{
				tmpLogMsg = filterPattern.matcher(tmpLogMsg).replaceAll("");
			}catch(Exception e){
				
			}
		}
		
		return Integer.toString((this.hashKey + tmpLogMsg).hashCode());
		
	}
	
	/**
	 * The columns are type, id, level, file pattern, file status, active flag, filter pattern and
	 * event pattern.
	 */
	public StringBuffer toManageGridXML(int rowId){
		
		StringBuffer sb = new StringBuffer();
		
		String fileStatus = null;
		String realFileName = Util.getRealFileName(this.logFileNamePattern);
		
		File file = new File(realFileName);
		
		if(file.exists()){
			if(file.canRead()){
				fileStatus = "Good";
			}else{
				fileStatus = "Can't Read";
			}
		}else{
			fileStatus = "Not Found[" + realFileName + "]";
		}
		
		sb.append("<row id=\"" + rowId + "\">\n");
		
		sb.append("<cell>" + this.logType + "</cell>\n");
		sb.append("<cell>" + this.logId  +  "</cell>\n");
		sb.append("<cell>" + this.logLevel  +  "</cell>\n");
		sb.append("<cell>" + this.logFileNamePattern + "</cell>\n");
		sb.append("<cell>" + fileStatus + "</cell>\n");
		sb.append("<cell>" + (this.isActive ? "1" : "0")  +  "</cell>\n");
		sb.append("<cell>" + this.eventFilterPattern  +  "</cell>\n");
		sb.append("<cell>" + this.eventPattern  +  "</cell>\n");
		
		sb.append("</row>\n");
		
		return sb;
		
	}
	
	public GridRowXML toManageGridXMLV2(int rowId){
		
		String fileStatus = null;
		String realFileName = Util.getRealFileName(this.logFileNamePattern);
		
		File file = new File(realFileName);
		
		boolean isExists = file.exists();
		
		if(file.exists()){
			if(file.canRead()){
				fileStatus = "Good";
			}else{
				fileStatus = "Can't Read";
			}
		}else{
			fileStatus = "Not Found[" + realFileName + "]";
		}
		
		GridRowXML result = new GridRowXML();
		
		result.setId(rowId);
		
		result.addCell(this.logType);
		result.addCell(this.logId); 
		result.addCell(this.logLevel); 
		result.addCell(this.logFileNamePattern); 
		// "EQUAL" is shown when resolving the pattern left the file name unchanged; otherwise the
		// resolved name is shown.
		result.addCell(realFileName.equals(this.logFileNamePattern) ? "EQUAL" : realFileName);
		
		if(isExists){
			result.addCell(fileStatus); 
		}else{
			// Only a missing file gets the highlighted cell; an unreadable file is shown unstyled.
			result.addCellStyle(fileStatus, "background-color:#873030;"); 
		}
		
		result.addCell(this.isActive); 
		result.addCell(this.eventFilterPattern); 
		result.addCell(this.eventPattern); 
		
		return result;
		
	}
	
}
