/*
 * Holds one received command frame and the read cursor into it. A frame starts with a 50-byte
 * protocol name, trimmed on read, then an agentLen-sized region whose first bytes hold the body
 * size; the body follows. paser checks a complete frame already in memory, while decode keeps
 * reading from a stream until the declared body has arrived. Handlers read the body by advancing
 * offSet.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

public class Packet {

	private static Logger logger = Logger.getLogger(Packet.class);

	public String protocolName = null;
	public String ip = null;
	public int port = -1;
	public String protocolType = null;
	public String agentName = null;
	public byte[] packet;
	public int offSet = 0;
	private int bodySize = -1;
	private int agentLen = -1;

	public Packet(int agentLen) {
		this.agentLen = agentLen;
	}

	public void incressOffSet(int inc) {
		offSet += inc;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("protocolType=" + protocolType)
		.append(", ip=" + ip)
		.append(", port=" + port)
		.append(", packet length=" + (packet != null ? packet.length : 0))
		.append(", bodySize length=" + bodySize);
		if ( packet != null ) {
			sb.append(", check result=" + (bodySize == packet.length - offSet ? "T" : "F"));
		}
		sb.append(", offSet=" + offSet);
		return sb.toString();
	}

	public boolean paser(byte[] read) {
		packet = read;
		offSet = ReceiverProcessor.PROTOCOL_NAME_SIZE;
		protocolType = new String(read,0, offSet).trim();
		bodySize = ConvUtil.bytesToInt(read, offSet);
		offSet += agentLen;
		// Valid only when the declared size matches the bytes left; for example, agentLen 10 and
		// 100 bytes read give offSet 60, so bodySize must be 40.
		return bodySize == packet.length - offSet;
	}

	/**
	 * OK받기
	 */
	public boolean decode(ByteArrayOutputStream baos, InputStream input) throws IOException {

		byte[] dst = baos.toByteArray();

		offSet = ReceiverProcessor.PROTOCOL_NAME_SIZE; // Protocol Name Length
		protocolType = new String(dst, 0, offSet).trim();

		bodySize = ConvUtil.bytesToInt(dst, offSet);
		offSet += agentLen;// Agent Name Length

		// 데이터가 더 들어와야 한다.
		if ( bodySize > dst.length - offSet ) {

			int readTotal = 0;
			// Bytes still missing: with 80 bytes buffered, offSet 60 and bodySize 50, 30 more are
			// needed; each read asks only for the remainder, so nothing past the body is consumed.
			int total = bodySize - (dst.length - offSet);

			try {
				do {
					byte[] read = new byte[total - readTotal];
					int result = input.read(read);
					if(result == -1){
						break;
					}
					readTotal += result;
					baos.write(read, 0, result);
				} while (readTotal < total);
			} catch (Exception e) {
				logger.error("decode wait error",e);
			}
		}
		return protocolType.equals("CommandReceiverOK");
	}

	public void setAgentLen(int agentLen) {
		this.agentLen = agentLen;
	}
	public boolean isHeartBeatArrive() {
		return protocolType.startsWith(AgentHeartBeat.PROTOCOL_NAME);
	}
}
