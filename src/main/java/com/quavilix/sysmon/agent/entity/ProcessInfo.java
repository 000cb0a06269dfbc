/*
 * Holds one sampled process's counters and turns them into reporting forms. A caller fills the raw
 * fields, then calcData compares them with the previous sample of the same pid to derive
 * per-interval deltas, an I/O rate and a CPU share. The result is then rendered as a management
 * grid row, a caret-delimited record, a binary packet, debug text or console output. Memory share
 * and CPU scaling read shared totals from SysMonProcessor and SysMonMain.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.event.ProcessGroup;
import com.quavilix.sysmon.agent.processor.SysMonProcessor;
import com.quavilix.sysmon.agent.util.Util;

import java.io.IOException;

public class ProcessInfo extends APacket {

	/**
	 * Stays -1 unless a caller assigns it, and is emitted first in both the delimited record and
	 * the packet.
	 */
	public int procNum = -1;
	
	public int pid;
	public int ppid;
	public int uid;
	public int gid;
	public String userName = "Unknown";
	public String groupName = null;
	/**
	 * -1 marks an unknown state; any other value is used as an index into
	 * Constants.PROCESS_STATUS_NAMES.
	 */
	public int state = -1;
	public String comm = null;
	public String cmdLine = null;
	public int residentSizeKb = 0;
	public int sharedSizeKb = 0;

	public long userTimeTotal = 0;
	public long sysTimeTotal = 0;

	public long userTimeDelta = 0;
	public long sysTimeDelta = 0;

	public float cpuUtil = (float) 0.0;

	public int priority = 0;
	public int nice = 0;
	public int threads = 0;

	public long charIOs = 0;
	public long charIOsKbPerSecond = 0;

	public long startTime = 0;

	public int runTimeSec = 0;
	public int openFiles = 0;

	public int vSizeKb = 0;
	public int rssSizeKb = 0;
	
	/**
	 * Null when the process matched no group; toManageGridXML then fills the four group cells with
	 * defaults.
	 */
	public ProcessGroup processGroup = null;
	
	public ProcessInfo() {
	}
	
	public ProcessInfo( int pid ) {
		this.pid = pid;
	}
	
	/**
	 * Keys the process by pid alone, so two samples of the same pid share a key.
	 */
	public String getHashKey() {
		return Integer.toString(pid);
	}
	
	/**
	 * Derives interval values from this sample and the previous one for the same process. With no
	 * previous sample, the deltas equal the totals, the I/O rate is zero and cpuUtil keeps its
	 * value. diffTimeMs is truncated to whole seconds before dividing, so 2500 ms counts as 2 s.
	 */
	public void calcData( ProcessInfo prevProcessInfo, long diffTimeMs, boolean calcCPU ) {
		float userCpuUtil = 0.0f;
		float sysCpuUtil = 0.0f;

		if (prevProcessInfo != null) 
		{
			userTimeDelta = userTimeTotal - prevProcessInfo.userTimeTotal;
			sysTimeDelta = sysTimeTotal - prevProcessInfo.sysTimeTotal;

			// Takes the growth of the char counter per whole second and converts it to KB: 6291456
			// more over 3000 ms gives 6291456/3/1024 = 2048.
			charIOsKbPerSecond =
					((charIOs - prevProcessInfo.charIOs) / (diffTimeMs / 1000)) / 1024;

			if (calcCPU) {
				// Takes the time delta per second, spreads it over the CPU count, and caps the sum
				// at 100 below. A user delta of 150 over 3000 ms on 2 CPUs gives 150/3/2 = 25.
				userCpuUtil = ((float) userTimeDelta / (diffTimeMs / 1000))
						/ SysMonMain.sysmonProcessor.cpuCnt;
				sysCpuUtil = ((float) sysTimeDelta / (diffTimeMs / 1000))
						/ SysMonMain.sysmonProcessor.cpuCnt;
				cpuUtil = userCpuUtil + sysCpuUtil;
				if (cpuUtil > 100) {
					cpuUtil = 100;
				}
			}
		} else {
			userTimeDelta = userTimeTotal;
			sysTimeDelta = sysTimeTotal;
			charIOsKbPerSecond = 0;
		}
	}
	
	/**
	 * Gives resident size as a percent of total memory, turning the MB total into KB: 524288 KB of
	 * 2048 MB gives 52428800/2097152 = 25.0.
	 */
	public float getMemUsage() {
		return (residentSizeKb * 100.0f) / (SysMonProcessor.memTotalMb * 1024);
	}	

	public float getCpuTimeTotal() {
		return userTimeTotal+sysTimeTotal;
	}
	
	/**
	 * Prints only processes with nonzero cpuUtil; the MEM% figure repeats getMemUsage's formula.
	 */
	public void printInfo() {
		if ( cpuUtil == 0.0 )
			return;

		System.out.println(
				  "pid="			+ pid
				+ " tCnt="		+ threads
				+ "  residentSizeKb="	+ residentSizeKb
				+ "  sharedSizeKb="	+ sharedSizeKb
				+ "  vSizeKb="	+ vSizeKb
				+ "  rssSizeKb="	+ rssSizeKb
				+ ", MEM%=" + (residentSizeKb * 100.0f)
						/ (SysMonProcessor.memTotalMb * 1024));
	}

	/**
	 * Builds one grid row: pid, ppid, user and group, then four process-group cells, then comm,
	 * then the command line. The group cells are green when a group is set and otherwise F, empty,
	 * 1, empty; comm stands in when the command line is null.
	 */
	public GridRowXML toManageGridXML( int rowId ) {
		GridRowXML result = new GridRowXML();
		result.setId(rowId);
		result.addCell(pid);
		result.addCell(ppid);
		result.addCell(userName);
		result.addCell(groupName);
		
		if ( processGroup == null ) {
			result.addCell("F");
			result.addCell("");
			result.addCell("1");
			result.addCell("");
		} else {
			result.addCellStyle(processGroup.groupType, "color:green;");
			result.addCellStyle(processGroup.groupId, "color:green;");
			result.addCellStyle(processGroup.isRegExpCheck, "color:green;");
			result.addCellStyle(processGroup.eventPattern, "color:green;");
		}
		result.addCell(comm);
		if ( cmdLine == null )
			result.addCell(comm);			
		else
			result.addCell(cmdLine);
		return result;
	}
	
	/**
	 * Joins the fields with ^^ in a fixed order, with no trailing separator. CPU times are divided
	 * by HZ and floats use numFloatFormat1. The command line falls back to comm, or is cut to
	 * Config.processCmdLineSendMaxLen characters.
	 */
	public StringBuffer toUdpStringBuffer() {
		StringBuffer sb = new StringBuffer();
		sb.append(procNum).append("^^");
		sb.append(pid).append("^^");
		sb.append(ppid).append("^^");
		sb.append(uid).append("^^");
		sb.append(gid).append("^^");
		sb.append(priority).append("^^");
		sb.append(nice).append("^^");
		sb.append(threads).append("^^");
		sb.append(startTime).append("^^");
		sb.append(userName).append("^^");
		sb.append(groupName).append("^^");
		if ( state == -1 )
			sb.append("Unknown").append("^^");
		else	
			sb.append(Constants.PROCESS_STATUS_NAMES[state]).append("^^");
		sb.append(userTimeTotal / SysMonMain.HZ).append("^^");
		sb.append(sysTimeTotal / SysMonMain.HZ).append("^^");
		sb.append(Constants.numFloatFormat1.format(cpuUtil)).append("^^");
		sb.append(residentSizeKb).append("^^");
		sb.append(sharedSizeKb).append("^^");
		sb.append(Constants.numFloatFormat1.format(getMemUsage())).append("^^");
		sb.append(charIOsKbPerSecond).append("^^");
		sb.append(openFiles).append("^^");
		sb.append(comm).append("^^");
		if ( cmdLine == null )
			sb.append(comm);			
		else if ( cmdLine.length() > Config.processCmdLineSendMaxLen )
			sb.append(cmdLine.substring(0, Config.processCmdLineSendMaxLen));
		else
			sb.append(cmdLine);
		return sb;
	}
	
	/**
	 * Prints one fixed-width row in the style of top, skipping processes with zero cpuUtil; total
	 * CPU time is divided by HZ before it is turned into a time string.
	 */
	public void printInfoTopStyle( ) {
		if ( cpuUtil == 0.0 )
			return;
		
		System.out.print(Util.getPad(Integer.toString(pid),6,true)+" ");
		System.out.print(Util.getPad(userName,10,true)+" ");
		System.out.print(Util.getPad(groupName,10,true)+" ");
		System.out.print(Util.getPad(Integer.toString(priority),4,true)+" ");
		System.out.print(Util.getPad(Integer.toString(nice),3,true)+" ");
		System.out.print(Util.getPad(Util.getIntVauleString(vSizeKb),6,true)+" ");
		System.out.print(Util.getPad(Util.getIntVauleString(residentSizeKb),6,true)+" ");
		System.out.print(Util.getPad(Util.getIntVauleString(sharedSizeKb),6,true)+" ");
		System.out.print(Util.getPad(Constants.PROCESS_STATUS_NAMES[state],2,true)+" ");
		System.out.print(Util.getPad(Util.getFloatString(cpuUtil),6,true)+" ");
		System.out.print(Util.getPad(Util.getFloatString(getMemUsage()),6,true)+" ");
		System.out.print(Util.getPad(Util.getSecondsToTimeString((int)getCpuTimeTotal()/SysMonMain.HZ),9,true)+" ");
		System.out.println(Util.getPad(comm,30));
	}
	
	/**
	 * Unlike the other forms, a null cmdLine appends comm here with no cmdLine= label.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("procNum=").append(procNum).append(",");
		
		sb.append("pid=").append(pid).append(",");
		sb.append("ppid=").append(ppid).append(",");
		sb.append("startTime=").append(startTime).append(",");
		
		sb.append("userName=").append(userName).append(",");
		sb.append("groupName=").append(groupName).append(",");
		if ( state == -1 )
			sb.append("state=UNKNOWN").append(",");
		else
			sb.append("STATE=").append(Constants.PROCESS_STATUS_NAMES[state]).append(",");
		sb.append("userTimeTotal=").append(userTimeTotal / SysMonMain.HZ).append(",");		
		sb.append("sysTimeTotal=").append(sysTimeTotal / SysMonMain.HZ).append(",");
		sb.append("cpuUtil=").append(Constants.numFloatFormat1.format(cpuUtil)).append(",");
		sb.append("memory=").append(Constants.numFloatFormat1.format(getMemUsage())).append(",");
		sb.append("comm=").append(comm).append(",");
		if ( cmdLine == null )
			sb.append(comm).append("\n");			
		else if ( cmdLine.length() > Config.processCmdLineSendMaxLen )
			sb.append("cmdLine=").append(cmdLine.substring(0, Config.processCmdLineSendMaxLen)).append("\n");
		else
			sb.append("cmdLine=").append(cmdLine).append("\n");
		return sb.toString();
	}

	/**
	 * Writes the same fields in the same order as toUdpStringBuffer, with three differences. CPU
	 * times are cast to int after dividing by HZ, the unknown state is spelled UNKNOWN, and
	 * cmdLine is written whole, with no truncation and no fallback to comm.
	 */
	@Override
	public byte[] toPacket() throws IOException {
		CommonByteArrayOutput out = new CommonByteArrayOutput();
		out.writeDecimal(procNum);
		out.writeDecimal(pid);
		out.writeDecimal(ppid);
		out.writeDecimal(uid);
		out.writeDecimal(gid);
		out.writeDecimal(priority);
		out.writeDecimal(nice);
		out.writeDecimal(threads);
		out.writeDecimal(startTime);
		out.writeText(userName);
		out.writeText(groupName);
		
		if ( state == -1 )
			out.writeText("UNKNOWN");
		else	
			out.writeText(Constants.PROCESS_STATUS_NAMES[state]);
		out.writeDecimal((int) (userTimeTotal / SysMonMain.HZ));
		out.writeDecimal((int) (sysTimeTotal / SysMonMain.HZ));
		out.writeFloat(cpuUtil);
		out.writeDecimal(residentSizeKb);
		out.writeDecimal(sharedSizeKb);
		out.writeFloat(getMemUsage());
		out.writeDecimal(charIOsKbPerSecond);
		out.writeDecimal(openFiles);
		out.writeText(comm);
		out.writeText(cmdLine);
		return out.toByteArray();
	}
}
