/*
 * Keeps a TCP command connection to the server open: it reads incoming command bytes and writes
 * outgoing messages through a TcpCommandSender that shares this socket's output stream. run
 * connects, then loops, polling the input for up to about ten seconds at a time. Received bytes go
 * to Packet for decoding, and to a new ReceiverProcessor thread when decode returns false. Every
 * 30 seconds a registration message is queued, and a heartbeat timer, refreshed when Packet
 * reports a heartbeat, forces a reconnect when it expires. Any IOException or other Throwable in
 * the loop leads to connect, which retries every five seconds until it is connected or shut down.
 */
package com.quavilix.common.net;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.common.util.TimerUtil;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sysmon.agent.Version;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.server.command.Packet;
import com.quavilix.sysmon.agent.server.command.ReceiverProcessor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TcpCommandReceiver extends Thread implements Observer{

	private static Logger logger = Logger.getLogger(TcpCommandReceiver.class);

	private String serverIp;
	private int serverPort;
	private Socket socket;

	private InputStream input = null;
	private OutputStream output = null;
	private boolean isRunnable = true;
	private Packet packetDecoder = null;
	private TcpCommandSender sendThread = null;
	/**
	 * Time the registration message was last queued. run resends it once more than
	 * TCP_READ_TIMEOUT ms have passed.
	 */
	private long lastHeatBeat =  System.currentTimeMillis();
	private int protocolTypeLen = -1;
	private String protocolType = null;
	private int agentLen = -1;

	private ThreadState threadState = null;
	private TimerUtil heartBeatTimer;
	
    private final int AGENT_SYSMON_TYPE_CODE = 2;
	
    private static int  TCP_READ_TIMEOUT = 30000;
    
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public TcpCommandReceiver(String serverIp, int serverPort
			, String protocolType, int protocolTypeLen, String protocolName){

		this.serverIp = serverIp;
		this.serverPort = serverPort;
		this.protocolTypeLen = protocolTypeLen;
		this.protocolType = protocolType;
		// The agent id length is fixed at 13 and passed to the Packet decoder.
		this.agentLen = 13;
		this.packetDecoder = new Packet(agentLen);

		heartBeatTimer = new TimerUtil(-1, "SYSMON00_3.1".equals(protocolName));
		// The sender thread starts here with a queue limited to 10 entries, before any connection
		// exists. Until connect hands it an output stream, its send drops what it takes from the
		// queue.
		sendThread = new TcpCommandSender(protocolName, new LimitedDataQueue("[QUEUE: Command Sender]", 10));
		sendThread.setName("Tcp Command Sender");
		sendThread.start();
		threadState = new ThreadState();
		threadState.setName(this.getName());
	}

	@Override
	public void run() {

		connect();
		threadState.setStart(true);
		
		while (isRunnable) {
			
			try {
				
				long now =  System.currentTimeMillis();
				// The second test resends when the system clock has moved back past lastHeatBeat.
				if (now - lastHeatBeat > TCP_READ_TIMEOUT || now  < lastHeatBeat  ) { //30 seconds, or clock moved back
					sendType();
					lastHeatBeat = now;
				}
				
				
				int receiveTries = 0;
				
				// Polls every 10 ms up to 1000 times, so one pass waits at most about 10 seconds
				// for data before it checks the heartbeat timer.
				while (input.available() == 0 && receiveTries < 1000) {
					receiveTries ++;
					sleep(10);
				}
				
				int incomingSize = input.available();
				if (incomingSize > 0){
					
					// Reads the bytes currently reported available into baos.
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					int result = 0;
					do {
						incomingSize = input.available();
						byte[] read = new byte[incomingSize];
						result = input.read(read);
						if( result != -1){
							baos.write(read, 0, read.length);
						}
					} while (incomingSize != 0 && result == -1);
				// When decode returns false, the collected bytes go to a new ReceiverProcessor
				// thread together with the server address and the agent id length, so handling
				// them does not hold up this read loop.
				if (!packetDecoder.decode(baos, input)) {
						
                        ReceiverProcessor receiver = new ReceiverProcessor(baos.toByteArray(),serverIp, serverPort, agentLen);
                        receiver.start();
                    }
					
					if(packetDecoder.isHeartBeatArrive()) heartBeatTimer.setLastTime(System.currentTimeMillis());
					baos.close();
				}
				
				// A missed heartbeat is turned into an IOException so that it takes the same
				// reconnect path as a read failure.
				if(heartBeatTimer.isTimeOut()) 
					throw new IOException(serverIp + " failed to receive  the server heartBeat");
				
				if(isRunnable == false) break;
				
			} catch (IOException e) {
				
				logger.warn(getName() + " failed to receive ", e);
				
				// After shutdown has cleared isRunnable, a failure from the closed streams ends
				// the loop instead of reconnecting.
				if(isRunnable) 
					connect();
				else 
					break;

			}catch (Throwable t) {
				logger.warn(getName() + " errors occurred Throwable", t);
				if(isRunnable) 
					connect();
				else 
					break;
			}
		}
		
		threadState.setStart(false);
	}	// end of run()
	
	/**
	 * Each attempt first closes any previous streams and socket. On success, the new output stream
	 * is handed to the sender before sendType queues the registration. The heartbeat timer is then
	 * reset so that the old deadline does not fire at once.
	 */
	private void connect(){
		
		boolean isConnected = false;
		while(!isConnected  && isRunnable){
			
			clear();

			try {
				socket = new Socket(serverIp, serverPort);
				// Blocking reads on this socket give up after 30 seconds.
				socket.setSoTimeout(TCP_READ_TIMEOUT);
				output = new BufferedOutputStream(socket.getOutputStream());
				input = new BufferedInputStream(socket.getInputStream());
				sendThread.setOutPutStream(output);

				isConnected = true;
				sendType();
				
				heartBeatTimer.setLastTime(System.currentTimeMillis());
				logger.info(getName() + " connected to server(" + serverIp + ":" + serverPort + ").");

				return;

			} catch (UnknownHostException e) {
				logger.warn(getName() + " failed to connect to server(" + serverIp + ":" + serverPort + ").", e);		
			} catch (IOException e) {
				logger.warn(getName() + " failed to connect to server(" + serverIp + ":" + serverPort + ").", e);
			}
			
			try{
				logger.warn(getName() + " try to connect after 5 seconds.");				
				sleep(5000);
			}catch(InterruptedException e){
				logger.error(e);
			}
		}
		
	}

	
	
	/**
	 * Registration payload: agent IP, host name, MAC address, agent version and type code 2.
	 * genBody wraps it with protocolType and agentId, and the result is queued for the sender
	 * thread to frame and write.
	 */
	private void sendType() throws IOException {
		

		byte[] data = new CommonByteArrayOutput()
		.writeText(Config.agentIp)
		.writeText(Config.agentHostName)
		.writeText(Config.macAddress)
		.writeFloat(Version.getVersion())
		.writeDecimal(AGENT_SYSMON_TYPE_CODE)
		.toByteArray();

	
		byte[] rawData = sendThread.genBody(Config.agentId, protocolType, data);
		sendThread.put(rawData);
	}
	
	
	public void put(byte [] data){
		sendThread.put(data);
	}

	/**
	 * Order matters: isRunnable is cleared before the streams close, so an IOException that run
	 * then gets ends the loop instead of reconnecting.
	 */
	public void shutdown() {
		isRunnable = false;
		sendThread.shutdown();
		clear();
	}

	private void clear() {
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
				logger.error("Clear Error",e);
			}
		}
		
		if (output != null) {
			try {
				output.close();
			} catch (IOException e) {
				logger.error("Clear error", e);
			}
		}

		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				logger.error("Clear error", e);
			}
		}
	}

	/**
	 * Closes the current connection and switches the target address. run's next read on the closed
	 * stream throws an IOException, and the reconnect that follows uses the new address.
	 */
	public void reconnected(String serverIP, int serverPort) {
		clear();

		setServerIp(serverIP);
		setServerPort(serverPort);

		packetDecoder.setAgentLen(agentLen);

	}

	
	@Override
	public void update(Object ob) {}

	

	

	/**
	 * Returns the shared threadState after attaching a list holding the sender's state and a copy
	 * of this thread's own state. Each call replaces that list.
	 */
	@Override
	public ThreadState getThreadState() {
		
		List<ThreadState> result = new ArrayList<ThreadState>();
		result.add(sendThread.getThreadState());			
		result.add(new ThreadState(threadState));
		threadState.setThreadStateList(result);
		
		return threadState;
	}
}// end of class
