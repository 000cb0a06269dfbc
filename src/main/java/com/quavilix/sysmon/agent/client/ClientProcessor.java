package com.quavilix.sysmon.agent.client;

import com.quavilix.sysmon.agent.client.processor.PacketProcessor;
import com.quavilix.sysmon.agent.client.processor.Processor;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * <pre>
 * 접속한 클라이언트의 요청을 처리하는 스레드.
 * - 프로토콜 분석 : 에이전트가 수신한 패킷중 처음 20Byte 는 프로토콜 명이며,
 * 다음 4Byte 는 프로토콜이 담고 있는 데이터의 크기를 나타내는 Integer 형이다.
 * - 프로토콜 처리 : 프로토콜 명에 해당하는 PacketProcessor 를 Processor 의 팩토리 메소드로 얻어서
 * 나머지 데이터의 처리를 맡긴다.
 * </pre>
 */
public class ClientProcessor extends Thread {

    static Logger logger = Logger.getLogger(ClientProcessor.class);
    // Protocol name 의 길이
    public static final int PROTOCOL_NAME_SIZE = 20;
    // Request Data 의 길이
    public static final int REQUEST_DATA_SIZE = 4;
    // Socket Status Flag
    public static final int SOCKET_ERROR = 0;
    public static final int SOCKET_SUCCESS = 1;
    public static final int SOCKET_CLOSE = -1;
    // 클라이언트의 정보를 가지고 있는 소켓 객체
    private Socket client;
    private BufferedInputStream bis;
    private BufferedOutputStream bos;

    /**
     * Named with clientId so each connection thread is identifiable; daemon so open connections do
     * not keep the JVM alive.
     */
    public ClientProcessor(Socket client, long clientId) {
        super("Quavilix client processor : " + clientId);
        setDaemon(true);

        try {
            // 클라이언트와 연결된 소켓을 보관한다.
            this.client = client;
            // 소켓의 입출력 스트림을 버퍼 스트림으로 감싼다.
            this.bis = new BufferedInputStream(client.getInputStream());
            this.bos = new BufferedOutputStream(client.getOutputStream());
        } catch (IOException ioe) {
            // On failure bis/bos stay null; run() still calls closeSocket(), whose catch blocks
            // also swallow the resulting NullPointerException.
            logger.warn(ioe.getMessage());
        }
    }

    /**
     * Each close has its own try so one failure does not skip the rest. The output is closed first
     * so buffered response bytes are flushed. Closing either stream closes the socket too, so
     * later closes may throw; that is ignored.
     */
    public void closeSocket() {
        try {
            bos.close();
        } catch (Exception e) {
        }
        try {
            bis.close();
        } catch (Exception e) {
        }
        try {
            client.close();
        } catch (Exception e) {
        }
    }

    /**
     * 요청을 처리한다.
     * @param protocolName 요청된 protocol name
     * @param requestSize 요청된 protocol content byte size
     * @throws IOException
     */
    protected void process(String protocolName, int requestSize) throws IOException {
        // 1. 패킷이 가지고 있는 코드에서 처리할 객체를 결정
        PacketProcessor packetProcessor = Processor.getProcessor(protocolName);
        // An unknown protocol gets no response; run() just closes the connection.
        if (packetProcessor != null) {
            // 2. 요청을 처리한다.
            packetProcessor.process(bis, bos, requestSize);
            // The socket is attached only after process() returns, so getClientIp() returns null
            // while process() runs.
            packetProcessor.setClient(client);
        }
    }

    /**
     * Returns the count from a single read, which can be less than bytes.length. A blocking read
     * into a non-empty array returns at least 1 or -1, so 0 is free to mean SOCKET_ERROR.
     */
    protected int read(byte[] bytes) {
        int cntRead = 0;
        try {
            if ((cntRead = bis.read(bytes)) != -1) {
                return cntRead;
            } else {
                return SOCKET_CLOSE;   // End of the stream
            }
        } catch (IOException e) {
            return SOCKET_ERROR;
        }
    }

    /**
     * Same mapping as read(byte[]): -1 becomes SOCKET_CLOSE and IOException becomes SOCKET_ERROR;
     * a short read is returned as is.
     */
    protected int read(byte[] bytes, int offset, int size) {
        int cntRead = 0;
        try {
            if ((cntRead = bis.read(bytes, offset, size)) != -1) {
                return cntRead;
            } else {
                return SOCKET_CLOSE;   // End of the stream
            }
        } catch (IOException e) {
            return SOCKET_ERROR;
        }
    }

    /**
     * Handles exactly one request per connection: a 20-byte name, a 4-byte size, then the
     * processor's payload; the socket is then closed.
     */
    @Override
    public void run() {
        // 클라이언트가 전달하는 프로토콜 명을 저장한다.
        byte[] protocolName = new byte[PROTOCOL_NAME_SIZE];
        // 요청 프로토콜의 데이터 길이를 저장한다.
        byte[] requestSize = new byte[REQUEST_DATA_SIZE];
        int remainSize = 0;
        String strProtocol = null;
        remainSize = 0;
        // 1. 클라이언트에서 온 프로토콜 명을 읽습니다.
        int result = read(protocolName);
        if ((result == SOCKET_CLOSE) || (result == SOCKET_ERROR)) {
            closeSocket();
            return;
        }
        // 2. 요청 프로토콜의 데이터 길이를 읽습니다.
        result = read(requestSize);
        if ((result == SOCKET_CLOSE) || (result == SOCKET_ERROR)) {
            closeSocket();
            return;
        }
        // Payload size taken from the 4-byte header and passed to the processor unchecked.
        remainSize = ConvUtil.bytesToInt(requestSize);
        try {
            // Uses the platform default charset; trailing zero padding stays in the string and is
            // removed by trim() in Processor.getProcessor.
            strProtocol = new String(protocolName);
            process(strProtocol, remainSize);
        } catch (IOException ioe) {
            result = SOCKET_ERROR;
            logger.warn(ioe.getMessage());
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
        // 처리가 끝나면 소켓을 닫는다.
        closeSocket();
    }
}
