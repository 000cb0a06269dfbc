/*
 * Base for command handlers: the receiver sets the parsed Packet before calling process, and
 * handlers reply through sendResponse, which skips null or empty data and queues the rest on the
 * shared TCP command receiver.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.net.APacket;
import com.quavilix.sysmon.agent.SysMonMain;

import java.io.IOException;

import org.apache.log4j.Logger;

public abstract class PacketProcessor extends APacket{

	private static Logger logger = Logger.getLogger(PacketProcessor.class);	
	public static final int AGENT_SYSMON = 2;
	protected byte[] inBytes;
	protected String protocolName;
	protected Packet packet = null;
	/**
	 * Message type that AgentPatchFileTransfer passes to genBody for its replies.
	 */
	protected final String COMMAND_RESPONSE = "CommandResponse" ;
	public PacketProcessor(String protocolName) {
		this.protocolName = protocolName;
	}

	/** 각 개별 Processor의 행동을 정의한다. */
	public abstract void process() throws IOException;

	protected void sendResponse(byte[] protocolStream) throws IOException{
	    if (protocolStream== null || protocolStream.length == 0) return;
		SysMonMain.tcpCommandReceiver.put(protocolStream);
	}

	public void setPacket(Packet packet) {
		this.packet = packet;
	}

	
	@Override
	public byte[] toPacket() {
		return null;
	}
}
