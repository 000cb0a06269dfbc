/*
 * Owns the agent's network side as a lazily created singleton. startServer launches a sender
 * thread for outgoing packets, a command receiver and a packet processor thread, and other code
 * reaches them through sendCommon, sendCommand and commandPacketReqeust. Those three methods do
 * nothing until the matching thread exists, so calls made before startServer are dropped. shutdown
 * stops the instance monitors and the scheduler before the network threads.
 */
package com.quavilix.sqlserver.agent.main;

import com.quavilix.common.net.TcpCommandReceiver;
import com.quavilix.common.net.TcpOperationSender;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sqlserver.agent.main.scheduler.SQLServerScheduler;
import com.quavilix.sqlserver.agent.main.thread.SQLServerInstanceMonitorManager;
import com.quavilix.sqlserver.agent.main.thread.SQLServerPacketProcessorThread;
import com.quavilix.sysmon.agent.config.Config;

import java.util.Map;

import org.apache.log4j.Logger;

public class SQLServerMainServer {
    static Logger logger = Logger.getLogger(SQLServerMainServer.class);
    protected TcpCommandReceiver commandReceiver = null;
    protected TcpOperationSender sendTcpThread = null;
    protected SQLServerPacketProcessorThread packetThread = null;

    private static SQLServerMainServer startServer = null;

    public static SQLServerMainServer getInstance() {
        // Created on first call. The private constructor does no work, so nothing connects until
        // startServer runs.
        if(startServer == null) {
            startServer = new SQLServerMainServer();
        }
        return startServer;
    }

    private SQLServerMainServer() {

    }

    /**
     * The sender and receiver use the same server address and port from Config. The sender buffers
     * outgoing packets in a LimitedDataQueue named "TcpQueue:" that is constructed with 50.
     */
    private void startTcpSendAndRecv() {
        // 서버에 보낼 데이터들을 처리하기 위한 스레드 실행
        sendTcpThread = new TcpOperationSender(Config.serverIP, Config.serverTcpSysmonPort,
                "Quavilix-SQLServer Common", "SQLSVR00_3.1", new LimitedDataQueue("TcpQueue:", 50));
        sendTcpThread.start();

        commandReceiver = new TcpCommandReceiver(Config.serverIP, Config.serverTcpSysmonPort,
                "CommandReceiver", 20, "SQLSVR00_3.1");
        commandReceiver.setName("Quavilix-SQLServer CommandReceiver");
        commandReceiver.start();

        // 등록된 인스턴스 정보를 서버로 부터 요청받아 처리하기 위한 스레드 실행
        packetThread = new SQLServerPacketProcessorThread();
        packetThread.start();
    }

    public void tcpReconnect() {
        // Both connections are pointed at the current Config address and port, so a changed server
        // address takes effect here. A thread that was never started is skipped.
        if (sendTcpThread != null) {
            sendTcpThread.reconnected(Config.serverIP, Config.serverTcpSysmonPort);
        }
        if (commandReceiver != null) {
            commandReceiver.reconnected(Config.serverIP, Config.serverTcpSysmonPort);
        }
    }

    public void startServer() {
        logger.info(" ---------------------------------------------------------------------");
        logger.info("Starting SQLServer Agent Engine Version : [1.0]");
        logger.info(" ---------------------------------------------------------------------");

        try {
            startTcpSendAndRecv();
        }catch(Exception e) {
            logger.error("Start SQLServer Main StartServer Error", e);
        }
    }

    public void shutdown() {
        SQLServerInstanceMonitorManager.shutdown();
        SQLServerScheduler.shutdown();
        if (sendTcpThread != null) {
            sendTcpThread.shutdown();
        }

        if (commandReceiver != null) {
            commandReceiver.shutdown();
        }

        if (packetThread != null) {
            packetThread.shutdown();
        }
    }

    public void sendCommand(byte[] byteArray) {
        if (commandReceiver != null) {
            commandReceiver.put(byteArray);
        }
    }

    public void sendCommon(byte[] packet) {
        if (sendTcpThread != null) {
            sendTcpThread.put(packet);
        }
    }


    public void commandPacketReqeust(Map<String, Object> commandMap) {
        if(packetThread != null) {
            packetThread.processRequest(commandMap);
        }
    }
}
