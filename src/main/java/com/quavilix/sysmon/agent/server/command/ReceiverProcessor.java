/*
 * Runs one received command frame on its own daemon thread. The frame is parsed in the
 * constructor, so its validity is known before the thread starts; run then picks a handler by
 * protocol name, hands it the packet and calls process. Invalid frames are only logged, and
 * handler exceptions end the thread with a warning.
 */
package com.quavilix.sysmon.agent.server.command;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 서버에서 받은 명령 패킷을 해석하고 해당 Processor로 처리한다.
 */
public class ReceiverProcessor extends Thread{
    
    /**
     * Header layout: 50 bytes of protocol name; handlers skip a further 4-byte field before
     * reading their data.
     */
    public final static int PROTOCOL_NAME_SIZE = 50;
    public final static int REQUEST_DATA_SIZE = 4; 

    public final static int SOCKET_ERROR = 0;
    public final static int SOCKET_SUCCESS = 1;
    public final static int SOCKET_CLOSE = -1;
    
    private Packet packet;
    private static Logger logger = Logger.getLogger(ReceiverProcessor.class);
    private boolean valid = false;
    
    public ReceiverProcessor(byte[] read, String serverIp, int serverPort, int agentLen){
        super("Quavilix Server Command processor : ");
        
        // Daemon, so a pending command does not keep the JVM alive at shutdown.
        setDaemon(true);
        
		// 서버에서 날라온 명령을 해석한다.
		packet = new Packet(agentLen);
		packet.ip = serverIp;
		packet.port = serverPort;
		valid = packet.paser(read);
    }
    
    
    protected void process() throws IOException {
        if( valid){
            logger.debug("Commonad Receiver :" + packet);
            PacketProcessor packetProcessor = Processor.getProcessor(packet.protocolType);
            if ( packetProcessor != null ) {
                packetProcessor.setPacket(packet);
                packetProcessor.process();
            }
        }else{
            logger.warn("Commonad Receiver Packet is not vaild");
            logger.warn(packet);
        }
    }
    
    
    @Override
    public void run() {
        try{
            process();
        }catch (java.io.IOException ioe) {
          logger.warn("ClientProcessor RUN IOException:",ioe);
        }catch (Exception e) {
          logger.warn("ClientProcessor RUN IOException:",e);
  	    }
    }
}
