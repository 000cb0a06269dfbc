/*
 * Runs a SQL request taken from a JSON packet and sends back the result as JSON. As with the agent
 * control, a 4-byte command value is skipped and the rest is read as a string whose "protocolName"
 * picks a handler chain. DB_SQL_EXCUTE chains the request, an SQLFactory and an SQLTextRun, while
 * DB_SQL_SERVICE chains the request and an SQLServiceFactory. Both read the request map from the
 * "reqeust" key. The handler's result is serialised with toJson, and on failure the error message
 * is sent instead.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.factory.SQLFactory;
import com.quavilix.common.factory.SQLServiceFactory;
import com.quavilix.common.handler.SQLHandler;
import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.common.vo.QuavilixSQLRequest;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.common.vo.SQLTextRun;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.IOException;
import java.util.Map;

import org.apache.log4j.Logger;

public class SysMonAgentSQLDataShuffle extends PacketProcessor {

	private static Logger logger = Logger.getLogger(SysMonAgentSQLDataShuffle.class);
	
	public static final String PROTOCOL_NAME = "SysMonAgentSQLDataShuffle";
	public final static int DB_SQL_EXCUTE = 11;	
	public final static int CALL_METHOD = 0;
	public final static int SIGNAL_METHOD = 1;
	
	public final static String PROTOCOL_DB_SQL_EXCUTE = "DB_SQL_EXCUTE";
	public final static String PROTOCOL_DB_SQL_SERVICE = "DB_SQL_SERVICE";
	
	public SysMonAgentSQLDataShuffle() {
		super(PROTOCOL_NAME);
	}

	@Override
	public void process() throws IOException {
		byte[] bsContents = null;
		byte[] bsProtocol = null;
		try {
			ConvUtil.bytesToInt(packet.packet, packet.offSet); // 프로토콜의 앞부분에 Command값이 있다.
			
			// The command value is not used, and the string begins four bytes after it.
			packet.incressOffSet(4);
			String serverCmd = ConvUtil.bytesToString(packet.packet, packet.offSet);
			
			Map<String, Object> inputMap = JsonPaserUtil.build(serverCmd);
			String protocol = (String) inputMap.get("protocolName");
			
			logger.info("SysMonAgentSQLDataShuffle Run ...> " + protocol);
			
			QuavilixSQLResultSet result = null;
			SQLHandler sqlHandler = new SQLHandler();
			// The match ignores case, so "db_sql_excute" takes this branch too.
			if("DB_SQL_EXCUTE".equalsIgnoreCase(protocol)) {				
				sqlHandler
					.addLast(new QuavilixSQLRequest( (Map) inputMap.get("reqeust") ) )
					.addLast( new SQLFactory() )
					.addLast( new SQLTextRun() );
			}else if("DB_SQL_SERVICE".equalsIgnoreCase(protocol)) {
				sqlHandler
					.addLast(new QuavilixSQLRequest( (Map) inputMap.get("reqeust") ) )
					.addLast(new SQLServiceFactory());
			}
			
			// Any other protocol leaves the handler with nothing added before excuteQuery is
			// called on it.
			result = sqlHandler.excuteQuery();
			bsContents = result.toJson().getBytes();
			
			if ( logger.isDebugEnabled() ) {
				logger.debug(serverCmd);
			}
			
		} catch ( Exception e ) {
			logger.error("SysMon Agent Control", e);
			// String.valueOf turns a null message into the text "null", so an Exception always
			// produces a reply.
			bsContents = String.valueOf(e.getMessage()).getBytes();
		} catch ( Throwable th ) {
			th.printStackTrace();
			// Non-Exception throwables send their raw message instead.
			bsContents = th.getMessage().getBytes();
		}
		
		if ( bsContents != null ) {
			
			bsProtocol = new byte[bsContents.length];
			System.arraycopy(bsContents, 0, bsProtocol, 0, bsContents.length);
				
			super.sendResponse(bsProtocol);
		}
	}

}
