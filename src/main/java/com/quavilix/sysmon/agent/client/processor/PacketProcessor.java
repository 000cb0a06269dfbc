package com.quavilix.sysmon.agent.client.processor;

import com.quavilix.sysmon.agent.client.ClientProcessor;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Processor creates a new instance per request, so inBytes and client hold state for one request
 * only.
 */
public abstract class PacketProcessor {

    /**
     * 입력 바이트
     */
    protected byte[] inBytes;
    /**
     * 프로토콜 명
     */
    protected String protocolName;
    /**
     * 클라이언트의 접속 정보
     */
    private Socket client = null;

    public PacketProcessor(String protocolName) {
        this.protocolName = protocolName;
    }

    public abstract void process(BufferedInputStream in,
            BufferedOutputStream out, int requestDataSize)
            throws IOException;

    /**
     * readNBytes blocks until size bytes arrive or the stream ends. On early end the tail of
     * inBytes stays zero. For size 0, inBytes is left as it was, which is null on a fresh
     * instance.
     */
    protected void readRequest(BufferedInputStream in,
            BufferedOutputStream out, int size) throws IOException {
        if (size == 0) {
            return;
        }
        inBytes = new byte[size];
        in.readNBytes(inBytes, 0, size);
    }

    /**
     * Single read: the result may be less than size. Returns -1 for size 0, the same value as end
     * of stream.
     */
    protected int readReqeustSize(BufferedInputStream in,
            BufferedOutputStream out, int size) throws IOException {
        if (size == 0) {
            return -1;
        }
        inBytes = new byte[size];
        return in.read(inBytes);
    }

    //--------------------------------------------------------------------
    //  - 응답 빌드 : 20Byte 의 프로토콜 명과 4Byte 의 데이터 길이 다음에 데이터를 보낸다.
    //--------------------------------------------------------------------
    protected void sendResponse(BufferedOutputStream out, byte[] protocolStream) throws IOException {
        // 프로토콜 명이 20Byte 보다 적으면 나머지는 0 으로 채워진다.
        byte[] protocolNameByte = protocolName.getBytes();
        // 프로토콜을 담을 데이터 구조를 만든다.
        byte[] commonHeader = new byte[ClientProcessor.PROTOCOL_NAME_SIZE + ClientProcessor.REQUEST_DATA_SIZE];
        // The new header array is zero-filled, so a name shorter than 20 bytes is zero-padded. A
        // name longer than 20 bytes makes arraycopy throw.
        System.arraycopy(protocolNameByte, 0, commonHeader, 0, protocolNameByte.length);
        // 포함한 패킷의 길이를 설정한다.
        int len = 0;
        // Null and empty bodies both give a length of 0 and no body bytes.
        if ((protocolStream != null) && (protocolStream.length != 0)) {
            len = protocolStream.length;
        }
        // Takes the first 4 bytes of intToBytes(len) into bytes 20..23 of the header.
        System.arraycopy(ConvUtil.intToBytes(len), 0, commonHeader, ClientProcessor.PROTOCOL_NAME_SIZE, ClientProcessor.REQUEST_DATA_SIZE);
        // 클라이언트로 전송한다.
        out.write(commonHeader);
        if ((protocolStream != null) && (protocolStream.length > 0)) {
            out.write(protocolStream);
        }
        // Needed because BufferedOutputStream holds the bytes until flushed or closed.
        out.flush();
    }

    /**
     * Socket 객체를 설정한다.
     *
     * @param inClient client 접속 정보
     */
    public void setClient(Socket inClient) {
        client = inClient;
    }

    /**
     * 클라이언트의 IP 주소를 반환한다.
     *
     * @return 클라이언트 IP
     */
    public String getClientIp() {
        // Null until setClient has been called.
        if (client != null) {
            return client.getInetAddress().getHostAddress();
        }
        return null;
    }
}
