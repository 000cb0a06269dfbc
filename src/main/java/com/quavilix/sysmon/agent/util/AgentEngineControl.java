/*
 * Dispatches a control protocol name to start, report on or stop the MySQL agent engine and
 * returns the answer as JSON. Each branch wraps its result in a ControlPacket that toPacket
 * serializes with Gson; the config-state branch also copies selected keys from
 * Config.configProperty and uses MySQLMainServer.state() as the packet state.
 */
package com.quavilix.sysmon.agent.util;

import com.quavilix.mysql.agent.main.MySQLMainServer;
import com.quavilix.sysmon.agent.config.Config;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class AgentEngineControl {
	private static final Logger logger = Logger.getLogger(AgentEngineControl.class);
	public String process(String protocol, Map<String, Object> instanceMap) {
		try {
			if("MySQLAgentCmdStart".equals(protocol)){
				// 구동
				return new ControlPacket(protocol, MySQLMainServer.start()).toPacket();
			}else if("MySQLAgentConfigState".equals(protocol)){
				// 설정 정보 확인
				Properties configProperty = Config.configProperty;
				Properties retProperty = new Properties();
				// Only these two '^'-separated keys are copied; a key absent from the
				// configuration is skipped, so the returned property string may hold fewer than
				// two entries.
				StringTokenizer st = new StringTokenizer("server_info.sysmon.tcp.port^agent.engine.sysmon.enable", "^");
				String key = null;
				String value = null;
				while (st.hasMoreElements()) {
					key = (String) st.nextElement();
					if(key != null){
						value = (String) configProperty.get(key);
						if (value != null) {
							retProperty.put(key, value);
						}
					}
				}
				return new ControlPacket(protocol
						, Util.propertiesToString(retProperty, "^")
						, MySQLMainServer.state()).toPacket();
			}else if("MySQLAgentCmdStop".equals(protocol)){
				// 종료
				return new ControlPacket(protocol, MySQLMainServer.getInstance().stop()).toPacket() ;
			}
		} catch (Exception e) {
			logger.error("AgentEngineControl Process Error", e);
		}
		// Reached for an unrecognized protocol or after a logged exception, so callers get null in
		// both cases.
		return null;
	}

	class ControlPacket {
		protected String protocolName;
		protected String value;
		protected String state;

		public ControlPacket(String protocolName, String value) {
			this.protocolName = protocolName;
			this.value = value;
			this.state = "NONE";
		}

		public ControlPacket(String protocolName, String value, String state) {
			this.protocolName = protocolName;
			this.value = value;
			this.state = state;
		}

		public String toPacket() {
			return new Gson().toJson(this);
		}
	}
}
