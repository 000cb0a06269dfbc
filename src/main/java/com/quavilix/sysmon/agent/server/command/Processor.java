/*
 * Maps the protocol name from a frame header to a new handler instance, one per command.
 */
package com.quavilix.sysmon.agent.server.command;

/**
 * 서버에서 명령이 들어오면 그에 맞는 Processor를 돌려준다.
 */
public class Processor {
	public static PacketProcessor getProcessor(String protocolName) {
        // 요청된 명령을 처리하는 Processor를 찾는다.
		protocolName = protocolName.trim();
		// Names are matched by prefix in this order, and the first match wins, so "AgentHeartBeat"
		// followed by other text still gets a heartbeat handler; an unmatched name returns null
		// and the caller drops the command.
		if(protocolName.startsWith("AgentConfigControl")){
			return new SysMonAgentConfigControl();
		}else if(protocolName.startsWith("SysMonAgentControl")){
			return new SysMonAgentControl();
		}else if(protocolName.startsWith(MySQLAgentConfigControl.PROTOCOL_NAME)){
			return new MySQLAgentConfigControl();
		}else if(protocolName.startsWith(SQLServerAgentConfigControl.PROTOCOL_NAME)){
			return new SQLServerAgentConfigControl();
		}else if(protocolName.startsWith("SysMonAgentSQLDataShuffle")){
			return new SysMonAgentSQLDataShuffle();
		}else if(protocolName.startsWith(AgentPatchFileTransfer.PROTOCOL_NAME)){
			return new AgentPatchFileTransfer();
		}else if(protocolName.startsWith(AgentHeartBeat.PROTOCOL_NAME)){
			return new AgentHeartBeat();
		}
		return null;
	}
}
