/*
 * Packet sent when a ping check fails. It snapshots the failing PingConfig's identity and message
 * at construction. toSysmonPingEventProtocolBytes wraps the serialized fields in a
 * SYSMON_PING_EVENT body for this agent and counts each build, so isSendEnd can stop resending
 * after Config.directEventSendCount attempts.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.sysmon.agent.config.Config;

import java.io.IOException;

import org.apache.log4j.Logger;

public class PingEvent extends APacket {
	static Logger logger = Logger.getLogger(PingEvent.class);
	
	public long time       = System.currentTimeMillis();
	// hashKey    = event hash key of the ping config
	public String hashKey = null;
	// uniqueHashKey = hash of (hashKey + time)
	public String uniqueHashKey = null;
	
	public String pingType = null;
	public String pingId = null;
	public String eventLevel = null;
	public String pingMsg = null;
	
	public int sendCnt = 0;
	
	public PingEvent(PingConfig pc) {
		pingType        = pc.pingType;
		pingId          = pc.pingId;
		eventLevel      = pc.eventLevel;
		pingMsg         = pc.getEventMsg();
		hashKey         = pc.getEventHashKey();
		// time is set by its field initializer before this body runs, so two events from the same
		// config differ in uniqueHashKey only through time.
		uniqueHashKey   = Integer.toString((hashKey + time).hashCode());		
	}
	
	public boolean isSendEnd() {
		if(sendCnt >= Config.directEventSendCount) {
			return true;
		}
		return false;
	}
	
	public byte[] toSysmonPingEventProtocolBytes() {
		byte[] bodyPacket = null;
		// Counted before building, so a build that fails still uses up an attempt and returns
		// null.
		sendCnt++;
		
		try {
			bodyPacket = genBody(Config.agentId, "SYSMON_PING_EVENT", toPacket());
		} catch(Exception e) {
			logger.error(e);
		}
		return bodyPacket;
	}
	
	@Override
	public byte[] toPacket() throws IOException {
		return (new CommonByteArrayOutput())
		   .writeDecimal(time)
		   .writeText(uniqueHashKey)
           .writeText(hashKey)
           .writeText(pingType)
           .writeText(pingId)
           .writeText(eventLevel)
           .writeText(pingMsg)
           .toByteArray();	
	}

}
