/*
 * Handles the manager request that registers statdump PIDs for a later forced kill. The request
 * body is a 4-byte command, a 4-byte JSON length and then a JSON array of strings. For command 60,
 * each all-digit PID not already listed is appended to CubridConfig.statDumpPidList, which
 * CubridStatDumpKillExec kills during stopServer. For that command the reply is "OK", "FAIL" when
 * parsing fails, or the message of an error thrown while reading.
 */
package com.quavilix.cubrid.agent.client.processor;

import com.quavilix.cubrid.agent.CubridConstants;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.log.Console;
import com.quavilix.cubrid.agent.log.CubridLogger;
import com.quavilix.sysmon.agent.client.processor.PacketProcessor;
import com.quavilix.sysmon.agent.util.ConvUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class CubridStatDumpList extends PacketProcessor {
	public static final String PROTOCOL_NAME = "CubridStatDumpList";

	public CubridStatDumpList() {
		super(PROTOCOL_NAME);
	}

	/**
	 * 전달받은 statdump PID 목록(JSON)을 종료 대상 목록에 등록한다.
	 */
	@Override
	public void process(BufferedInputStream bis, BufferedOutputStream bos, int requestDataSize) throws IOException {
		byte[]	bsContents = null;
		byte[]	bsProtocol = null;
		int cmd = -1;
		int length = -1;
		String statDumpPidList = null;

		try {
			// The offsets below index inBytes, the request buffer held by the base class.
			super.readRequest(bis, bos, requestDataSize);

			int pos = 0;

			// 명령어
			cmd = ConvUtil.bytesToInt(inBytes); 
			pos += CubridConstants.HEADER_AGENT_NAME_LENGTH;

			// JSON Object 길이
			length = ConvUtil.bytesToInt(inBytes, pos);
			pos += CubridConstants.HEADER_AGENT_NAME_LENGTH;


			// JSON Object
			statDumpPidList = ConvUtil.bytesToString(inBytes, pos);

			if ( Console.isDebug() ) {
				CubridLogger.debug("Agent CubridStatDumpList cmd=" + cmd + ", JSONMsg=" + statDumpPidList);
			}

			switch(cmd) {
			case CubridConstants.CUBRID_STAT_DUMP_PID_LIST :				
				Gson gson = new GsonBuilder().create();
				// Gson returns an ArrayList for the Collection type. A null JSON value yields
				// null, which fails the loop and leads to "FAIL".
				Type collectionType = new TypeToken<Collection<String>>(){}.getType();;
				try {
					ArrayList<String> recvPidList = gson.fromJson(statDumpPidList, collectionType);
					for ( String pid : recvPidList ) {
						// PID 는 숫자만 허용 (kill 명령어에 그대로 사용됨)
						if ( pid != null && pid.matches("\\d+") && !CubridConfig.statDumpPidList.contains(pid)) {
							CubridConfig.statDumpPidList.add(pid);
						}
					}
					bsContents = "OK".getBytes();
				
				}catch(Exception e) { 
					e.printStackTrace();
					bsContents = "FAIL".getBytes();
				}
				break;
			}

		} catch(Throwable th) {
			th.printStackTrace();
			bsContents	= th.getMessage().getBytes();
		}

		// The response is a same-length copy of the status bytes, handed to the base class to
		// send.
		bsProtocol	= new byte[bsContents.length];
		System.arraycopy(bsContents, 0, bsProtocol, 0, bsContents.length);
		super.sendResponse(bos, bsProtocol);
	}
}
