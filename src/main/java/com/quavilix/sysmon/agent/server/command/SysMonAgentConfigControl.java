/*
 * Answers configuration commands for the agent. The packet carries a command key, a numeric code
 * and a '^'-delimited item list, read in that order, and the code picks a case. Code 11 reads
 * settings and codes 21 through 91 ending in 1 render one category as grid XML. Codes ending in 2
 * write settings through Config.saveConfigProperties. The reply header (command key, return type,
 * protocol name) is built before the switch, and the case's body is appended when the reply is
 * sent. Any Throwable is answered with the same header and the error text as the body.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class SysMonAgentConfigControl extends PacketProcessor {
	private static Logger logger = Logger.getLogger(SysMonAgentConfigControl.class);

	public static final String PROTOCOL_NAME = "AgentConfigControl";
	
	public SysMonAgentConfigControl() {
		super(PROTOCOL_NAME);
	}

	@Override
	public void process() throws IOException {
		int cmd = -1;
		int length = -1;
		String reqConfigItemList = null;
		Properties retProperty = new Properties();
		Properties editProperty = new Properties();
		StringTokenizer st = null;
		String key = null;
		String value = null;
		StringBuffer sb = null;
		String cmdKey = null;
		try {
			int pos = 0;
			// Reading starts at packet.offSet, and the three reads below must follow the order the
			// sender wrote them.
			CommonByteArrayInput cbi = new CommonByteArrayInput(packet.packet, packet.offSet);
			// Main holds the reply header and cbo holds the per-command body; the two are joined
			// only in the final sendResponse.
			CommonByteArrayOutput Main = new CommonByteArrayOutput();
			CommonByteArrayOutput cbo = new CommonByteArrayOutput();
			cmdKey = cbi.readText();
			cmd = cbi.readDecimalInt();
			reqConfigItemList = cbi.readText();
			Properties configProperty = Config.configProperty;
			Main.writeText(cmdKey);
			Main.writeDecimal(2L); // Return Type
			Main.writeText(protocolName);
						
			// A code with no case leaves cbo empty, so the reply is the header with an empty body.
			switch (cmd) {
				case 11: 
					// Each token is a key, and keys with no value in the live config are left out
					// of the reply. For example, "agent.id^nokey" where only agent.id is set
					// returns just agent.id.
					st = new StringTokenizer(reqConfigItemList, "^");
					
					key = null;
					value = null;
					while (st.hasMoreElements()) {
						key = (String) st.nextElement();
						if(key != null) {
							value = (String) configProperty.get(key);
							if(value != null) {
								retProperty.put(key, value);
							}
						}
					}
					cbo.writeText(Util.propertiesToString(retProperty, "^"));
					break;
				case 12:
					// License 변경 여부
					boolean licenseChanged = false;
					if(reqConfigItemList.startsWith("agent.license")) {
						licenseChanged = true;
					}
					st = new StringTokenizer(reqConfigItemList, "^");
					
					String item = null;
					key = null;
					value = null;
					String oldValue = null;
					while(st.hasMoreElements()) {
						item = (String) st.nextElement();
						// Each item is "key=value", and only the first two '=' tokens count:
						// "a=b=c" stores "b", while "a" or "a=" stores "". StringTokenizer skips
						// empty tokens, so "=x" gives key "x" with value "", and an item of only
						// "=" throws, which produces the error reply.
						StringTokenizer stItem = new StringTokenizer(item, "=");
						key = (String) stItem.nextElement();
						
						if(stItem.hasMoreElements()) {
							value = (String) stItem.nextElement();
						} else {
							value = "";
						}
						oldValue = (String) configProperty.get(key);
						// The in-memory config takes every sent value at once, before anything is
						// persisted.
						configProperty.put(key, value);

						// Only values that differ from the old one are queued for saving; a key
						// that was absent (oldValue null) counts as changed.
						if(!value.equals(oldValue)){
							editProperty.put(key, value);
						}
						
						// The reply echoes the value now held for each sent key, so the caller
						// sees what was applied.
						if(key != null) {
							value = (String) configProperty.get(key);
							if(value != null) {
								retProperty.put(key, value);
							}
						}
					}
					
					// Nothing is persisted when every sent value matched the existing one, and
					// only the changed entries are passed when something did change.
					if(editProperty.size() > 0) {
						Config.saveConfigProperties(cmd, editProperty, null);
					}
					cbo.writeText(Util.propertiesToString(retProperty, "^"));
					break;
				case 21:
					cbo.writeText(Config.processEvents.toManageGridXML());
					break;
				case 22:
					ArrayList<String> alProcessConfigList = new ArrayList<String>();
					// "None" sends an empty list, which is how the caller asks for no entries in
					// this category.
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alProcessConfigList);
					}else {
						// The regex splits on exactly two carets: "a^^b" gives ["a","b"], and
						// "a^^^b" gives ["a","^b"].
						String[] strAtt = reqConfigItemList.split("\\^{2}");
						
						for(int i = 0; i < strAtt.length; i++) {
							alProcessConfigList.add(strAtt[i]);			
						}
						Config.saveConfigProperties(cmd, null, alProcessConfigList);
					}
					cbo.writeText("Success");
					break;
				case 23:
					// Rows are built from the processor's current process list, and each row is
					// given its list index.
					ArrayList<ProcessInfo> alList = SysMonMain.sysmonProcessor.getCurrentProcessInfoList();
					
					ProcessInfo pi = null;
					DhtmlxGridXML result = new DhtmlxGridXML();
					for(int i = 0; i < alList.size(); i++) {
						pi = alList.get(i);
						result.addRow(pi.toManageGridXML(i));
					}
					cbo.writeText(result.toString());
					break;
				case 31:
					cbo.writeText(SysMonMain.sysmonProcessor.fileSystemInfos.toManageGridXML());
					break;
				case 32:
					ArrayList<String> alFileSystemConfigList = new ArrayList<String>();
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alFileSystemConfigList);
					}else {
						// For file systems, netstat, devices and NICs, the save is followed by
						// setEventValueFromConfig, so the running monitor takes up the new
						// settings. The process, log, ping and udMonitor cases do not make this
						// call here.
						ArrayList<String> alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");
						for(int i = 0; i < alItemList.size(); i++) {
							alFileSystemConfigList.add(alItemList.get(i));
						}
						Config.saveConfigProperties(cmd, null, alFileSystemConfigList);
						SysMonMain.sysmonProcessor.fileSystemInfos.setEventValueFromConfig();
					}
					cbo.writeText("Success");
					break;
				case 41:
					cbo.writeText(Config.logEventFiles.toManageGridXML());
					break;
				case 42:
					ArrayList<String> alLogEventConfigList = new ArrayList<String>();
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alLogEventConfigList);
					}else {
						String[] strAtt = reqConfigItemList.split("\\^{2}");
						for(int i = 0; i < strAtt.length; i++) {
							alLogEventConfigList.add(strAtt[i]);			
						}
						Config.saveConfigProperties(cmd, null, alLogEventConfigList);
					}
					cbo.writeText("Success");
					break;
				case 51:
					cbo.writeText(SysMonMain.sysmonProcessor.netStatusInfos.toManageGridXML());
					break;
				case 52:
					ArrayList<String> alNetstatConfigList = new ArrayList<String>();					
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alNetstatConfigList);
					}else {
						ArrayList<String> alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");
						for(int i = 0; i < alItemList.size(); i++) {
							alNetstatConfigList.add(alItemList.get(i));
						}
						Config.saveConfigProperties(cmd, null, alNetstatConfigList);
						SysMonMain.sysmonProcessor.netStatusInfos.setEventValueFromConfig();
					}
					cbo.writeText("Success");
					break;					
				case 61:
					cbo.writeText(Config.pingEvents.toManageGridXML());
					break;
				case 62:
					ArrayList<String> alPingEventConfigList = new ArrayList<String>();
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alPingEventConfigList);
					}else {
						String[] strAtt = reqConfigItemList.split("\\^{2}");
						for(int i = 0; i < strAtt.length; i++) {
							alPingEventConfigList.add(strAtt[i]);			
						}
						Config.saveConfigProperties(cmd, null, alPingEventConfigList);
					}
					cbo.writeText("Success");
					break;
				case 71:
					cbo.writeText(SysMonMain.sysmonProcessor.deviceInfos.toManageGridXML());
					break;
				case 72:
					ArrayList<String> alDeviceConfigList = new ArrayList<String>();
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alDeviceConfigList);
					}else {
						ArrayList<String>alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");						
						for(int i = 0; i < alItemList.size(); i++) {
							alDeviceConfigList.add(alItemList.get(i));			
						}
						Config.saveConfigProperties(cmd, null, alDeviceConfigList);
						SysMonMain.sysmonProcessor.deviceInfos.setEventValueFromConfig();
					}
					cbo.writeText("Success");
					break;
				case 81:
					cbo.writeText(SysMonMain.sysmonProcessor.nicInfos.toManageGridXML());
					break;
				case 82:
					ArrayList<String> alNetworkConfigList = new ArrayList<String>();
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alNetworkConfigList);
					}else {
						ArrayList<String>alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");						
						for(int i = 0; i < alItemList.size(); i++) {
							alNetworkConfigList.add(alItemList.get(i));			
						}
						Config.saveConfigProperties(cmd, null, alNetworkConfigList);
						SysMonMain.sysmonProcessor.nicInfos.setEventValueFromConfig();
					}
					cbo.writeText("Success");
					break;
				
				case 91:
					cbo.writeText(Config.udMonitorFiles.toManageGridXML());
					break;
				case 92:
					ArrayList<String> alUdMonConfigList = new ArrayList<String>();
					if(reqConfigItemList.equals("None")) {
						Config.saveConfigProperties(cmd, null, alUdMonConfigList);
					}else {
						String[] strAtt = reqConfigItemList.split("\\^{2}");
						for(int i = 0; i < strAtt.length; i++) {
							alUdMonConfigList.add(strAtt[i]);			
						}
						Config.saveConfigProperties(cmd, null, alUdMonConfigList);
					}
					cbo.writeText("Success");
					break;
			}
			
			// The reply goes out after the switch, so each case only has to fill cbo.
			super.sendResponse(
					genBody(
							Config.agentId,
							"CommandResponse", Main.write(cbo.toByteArray(), true).toByteArray()));
		} catch (Throwable th) {
			// cmdKey is still null here if reading it was what failed.
			th.printStackTrace();
			// A failed command answers too, with the error in place of the result.
			CommonByteArrayOutput Main = new CommonByteArrayOutput().writeText(cmdKey).writeDecimal(2L).writeText(protocolName);
			super.sendResponse(genBody(Config.agentId, "CommandResponse",
					Main.write(new CommonByteArrayOutput().writeText(th.toString()).toByteArray(), true).toByteArray()));
		}
	}
}
