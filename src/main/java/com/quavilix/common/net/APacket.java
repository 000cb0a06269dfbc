/*
 * Builds the byte layout the agent sends to its server. genBody serializes a body as the protocol
 * type, the agent id, the data length and then the data itself. firePacket compresses a body and
 * frames it with a fixed 28-byte header and a trailing delimiter, and subclasses supply toPacket
 * to produce their own frame.
 */
package com.quavilix.common.net;

import com.quavilix.common.entity.CommonConstants;
import com.quavilix.common.io.ByteUtil;
import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.util.CompressUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.log4j.Logger;

public abstract class APacket {

	static Logger logger = Logger.getLogger(APacket.class);

	public abstract byte[] toPacket() throws IOException;


	
	
	/**
	 * data must be non-null, since its length is written ahead of it. An IOException is logged and
	 * yields null.
	 */
	public byte[] genBody(String agent_id , String protocolType , byte[] data){

		try {
			return new CommonByteArrayOutput()
			
			.writeText(protocolType)
			.writeText(agent_id)
			.writeDecimal(data.length)
			.write(data)
			.toByteArray();			
		} catch (IOException e) {
			logger.info(e);
			return null;
		}
		
	}

	public byte[] firePacket(String headerType, byte[] bodyData){
		
		ByteArrayOutputStream mainBao = new ByteArrayOutputStream();		
		try{
			byte[] body = CompressUtil.compressSpeed(bodyData);
			// Header layout: the header type bytes start at offset 0, the total length sits at 20
			// and the compressed body length at 24, with four bytes for each length. A 100-byte
			// compressed body gives a total of 128.
			int headerSize = 28;
			byte[] headerPacket = new byte[headerSize];
			
			int total = headerSize+body.length;
			
			// Copies headerType.length() bytes, so the type must be single-byte text of at most 20
			// characters to stay clear of the length fields. "SYSMON00_3.1" fills offsets 0 to 11
			// and leaves the rest zero.
			System.arraycopy(headerType.getBytes() , 0, headerPacket, 0, headerType.length());
			System.arraycopy(ByteUtil.intToBytes(total), 0, headerPacket, 20,4);
			System.arraycopy(ByteUtil.intToBytes(body.length), 0, headerPacket, 24,4);
		
			mainBao.write(headerPacket);
			mainBao.write(body);
			
			mainBao.write(CommonConstants.PACKET_DELIMETER);
		}catch(IOException e){
			logger.info(e);
		}

		return mainBao.toByteArray();
	}

}
