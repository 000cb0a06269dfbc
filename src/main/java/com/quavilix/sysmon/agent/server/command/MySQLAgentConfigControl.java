/*
 * Handles a MySQL configuration command from the server. After a 4-byte field past the header, the
 * rest of the packet is read as JSON text, and its "protocol" entry picks the action. Lookup, add
 * and update commands run at once through MySQLCommand, and their result text is the reply;
 * lifecycle commands are queued to the MySQL packet thread, so add and update do both. Other
 * protocols do nothing and send no reply.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.mysql.agent.entity.perf.MySQLCommand;
import com.quavilix.mysql.agent.main.MySQLMainServer;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.IOException;
import java.util.Map;

import org.apache.log4j.Logger;

public class MySQLAgentConfigControl extends PacketProcessor {
    private static Logger logger = Logger.getLogger(MySQLAgentConfigControl.class);
    public static final String PROTOCOL_NAME = "MySQLAgentConfigControl";

    public static final int CALL_METHOD = 0;
    public static final int SIGNAL_METHOD = 1;

    public static final String PROTOCOL_STARTUP = "startAll";
    public static final String PROTOCOL_ADD = "addInstance";
    public static final String PROTOCOL_DEL = "delIntance";
    public static final String PROTOCOL_UPDATE = "updateInstance";
    public static final String PROTOCOL_KILL = "killThreadSession";
    public static final String PROTOCOL_LICENSE = "licenseUpdate";
    public static final String PROTOCOL_TABLESAPCE = "tablespaceLookup";
    public static final String PROTOCOL_GLBOAL_VARIABLES = "globalVariablesLookup";

    public MySQLAgentConfigControl() {
        super(PROTOCOL_NAME);
    }

    @Override
    public void process() throws IOException {
        byte[] bsContents = null;
        byte[] bsProtocol = null;
        try {
            // The leading integer is read and discarded; the offset advance below is what
            // positions the JSON text.
            ConvUtil.bytesToInt(packet.packet, packet.offSet);
            packet.incressOffSet(ReceiverProcessor.REQUEST_DATA_SIZE);
            String serverCmd = ConvUtil.bytesToString(packet.packet, packet.offSet);

            // 서버에서 받은 명령을 처리한다.
            Map<String, Object> instanceMap = JsonPaserUtil.build(serverCmd);
            String protocol = (String) instanceMap.get("protocol");
            logger.info("MySQLAgentConfigControl Run ...> " + protocol);

            // These run synchronously; for example "addInstance" returns a result string to send
            // back before the same map is also queued below.
            boolean isCallMehtod = protocol.equals(PROTOCOL_ADD) || protocol.equals(PROTOCOL_UPDATE)
                    || protocol.equals(PROTOCOL_GLBOAL_VARIABLES) || protocol.equals(PROTOCOL_TABLESAPCE);
            if (isCallMehtod) {
                String result = MySQLCommand.run(protocol, instanceMap);
                bsContents = result.getBytes();
            }

            boolean isRequestProcessMethod = protocol.equals(PROTOCOL_STARTUP) || protocol.equals(PROTOCOL_ADD)
                    || protocol.equals(PROTOCOL_DEL) || protocol.equals(PROTOCOL_UPDATE)
                    || protocol.equals(PROTOCOL_KILL) || protocol.equals(PROTOCOL_LICENSE);
            // Commands only in this set, such as "killThreadSession", are queued with the whole
            // map and get no reply from this method.
            if (isRequestProcessMethod) MySQLMainServer.mysqlPacketThread.processRequest(instanceMap);

            if (logger.isDebugEnabled()) {
                logger.debug(serverCmd);
            }
        } catch (Exception e) {
            // Ordinary exceptions, including a map with no "protocol" entry, are only logged and
            // send no reply; only throwables that are not Exceptions reply with their message.
            logger.error("MySQL Agent Config Control", e);
        } catch (Throwable th) {
            th.printStackTrace();
            bsContents = th.getMessage().getBytes();
        }

        // 응답할 정보를 추가한다.
        if (bsContents != null) {
            bsProtocol = new byte[bsContents.length];
            System.arraycopy(bsContents, 0, bsProtocol, 0, bsContents.length);
            super.sendResponse(bsProtocol);
        }
    }
}
