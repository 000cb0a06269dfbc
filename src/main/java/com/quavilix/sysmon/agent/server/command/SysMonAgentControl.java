/*
 * Passes a JSON control command to AgentEngineControl and sends back its string result. The packet
 * starts with a 4-byte command value, which is skipped, followed by a string holding JSON whose
 * "protocolName" picks the action. The reply is the result's bytes, or "Fail" when there is no
 * result or an Exception is thrown.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.sysmon.agent.util.AgentEngineControl;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.IOException;
import java.util.Map;

import org.apache.log4j.Logger;

public class SysMonAgentControl extends PacketProcessor {

	private static Logger logger = Logger.getLogger(SysMonAgentControl.class);
	
	public static final String PROTOCOL_NAME = "SysMonAgentControl";	
	public final static int CALL_METHOD = 0;
	public final static int SIGNAL_METHOD = 1;
	
	public final static int MYSQL_AGEANT_STATE_LOOKUP = 11;
	public final static int MYSQL_AGEANT_CMD_START = 12;
	public final static int MYSQL_AGEANT_CMD_STOP = 13;
	
	public final static String PROTOCOL_MYSQL_STATE = "MySQLAgentConfigState";
	public final static String PROTOCOL_MYSQL_START = "MySQLAgentCmdStart";
	public final static String PROTOCOL_MYSQL_STOP = "MySQLAgentCmdStop";
	
	public SysMonAgentControl() {
		super(PROTOCOL_NAME);
	}

	@Override
	public void process() throws IOException {
		// Stays "Fail" when the control gives no result or throws, so the server gets an answer.
		byte[] bsContents = "Fail".getBytes();
		byte[] bsProtocol = null;
		try {
			
			ConvUtil.bytesToInt(packet.packet, packet.offSet); // 프로토콜의 앞부분에 Command값이 있다.
			
			// The command value read above is discarded, so the offset is moved past its four
			// bytes to reach the string.
			packet.incressOffSet(4);
			String serverCmd = ConvUtil.bytesToString(packet.packet, packet.offSet);
			logger.info(serverCmd);
			Map<String, Object> instanceMap = JsonPaserUtil.build(serverCmd);
			String protocol = (String) instanceMap.get("protocolName");
			
			logger.info("SysMonAgentControl Run ...> " + protocol);
			String result = new AgentEngineControl().process(protocol, instanceMap);
			logger.info(result);			
			
			if(result != null) {
				bsContents = result.getBytes();				
			}
			
			if ( logger.isDebugEnabled() ) {
				logger.debug(serverCmd);
			}
			
		} catch ( Exception e ) {
			// The reply stays "Fail" after an Exception; only non-Exception throwables replace it
			// with their message.
			logger.error("SysMon Agent Control", e);
		} catch ( Throwable th ) {
			th.printStackTrace();
			bsContents = th.getMessage().getBytes();
		}
		
		if ( bsContents != null ) {
			
			// The contents are copied into a fresh array, and that copy is what gets sent.
			bsProtocol = new byte[bsContents.length];
			System.arraycopy(bsContents, 0, bsProtocol, 0, bsContents.length);
				
			super.sendResponse(bsProtocol);
		}
	}

}
