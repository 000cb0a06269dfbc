/*
 * Answers a heartbeat: skips the 4-byte field after the header, reads the text that follows, and
 * queues "A:OK->S:" plus that text as the reply.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.util.ConvUtil;

import java.io.IOException;

public class AgentHeartBeat  extends PacketProcessor{

	public static final String PROTOCOL_NAME = "AgentHeartBeat";

	public AgentHeartBeat() {
		super(PROTOCOL_NAME);
	}

	@Override
	public void process() throws IOException {

		// The integer is read and dropped; only the offset advance matters.
		ConvUtil.bytesToInt(packet.packet, packet.offSet);
		packet.incressOffSet(ReceiverProcessor.REQUEST_DATA_SIZE);
		String requestMsg = ConvUtil.bytesToString(packet.packet, packet.offSet);

		// 응답할 정보를 추가한다.
		byte[] bsProtocol = ("A:OK->S:"+requestMsg).getBytes();

		super.sendResponse(bsProtocol);
	}
}
