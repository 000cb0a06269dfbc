/*
 * Holds one log match built from a LogEventPattern and encodes it as a "SYSMON_LOG_EVENT" packet
 * for this agent. Each encode counts as a send, and isSendEnd reports when that count reaches
 * Config.directEventSendCount.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.sysmon.agent.config.Config;

import java.io.IOException;

import org.apache.log4j.Logger;

public class LogEvent extends APacket {
    static Logger logger = Logger.getLogger(LogEvent.class);



    public long time = System.currentTimeMillis();
    public String hashKey = null;
    public String uniqueHashKey = null;
    public String logType = null;
    public String logId = null; //로그Id Pattern 이름
    public String logLevel = null;
    public String logMsg = null;
    public int sendCnt = 0;

    public LogEvent(LogEventPattern lep) {
	logType = lep.logType;
	logId = lep.logId;
	logLevel = lep.logLevel;
	logMsg = lep.logMsg;
	hashKey = lep.getEventHashKey();
	// Built from the hashCode of hashKey joined with the creation millis. Two events for one
	// pattern created in the same millisecond get the same value.
	uniqueHashKey = Integer.toString((hashKey + time).hashCode());
    }

    public boolean isSendEnd() {
       //메시지 보낸 횟수가 Event횟수를 넘을경우.
	if (sendCnt >= Config.directEventSendCount)
	    return true;
	else
	    return false;
    }

    public byte[] toSysmonLogEventProtocolBytes() {
	int size = 0;
	// The count goes up before encoding, so a failed encode still uses up one send. In that case
	// null is returned.
	this.sendCnt++;
	try {
	    return genBody(Config.agentId, "SYSMON_LOG_EVENT", toPacket());
	}
	catch (Exception e) {
	    logger.error(e);
	}
	return null;
    }

    /**
     * Field order is time, uniqueHashKey, hashKey, logType, logId, logLevel, logMsg.
     */
    @Override public byte[] toPacket()
	throws IOException {
	return new CommonByteArrayOutput()
	    .writeDecimal(time)
	    .writeText(uniqueHashKey)
	    .writeText(hashKey)
	    .writeText(logType)
	    .writeText(logId)
	    .writeText(logLevel)
	    .writeText(logMsg)
	    .toByteArray();
    }

}
