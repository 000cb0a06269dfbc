/*
 * Queue-driven sender that writes byte-array packets over a TCP connection it opens and reopens
 * itself. execute connects lazily when no socket or output is present, then send frames the object
 * through toPacket and firePacket and flushes it. The packet field carries the current array from
 * send to toPacket, so the two must run in that order on the same thread. An IOException closes
 * the connection with clear, which makes the next execute reconnect; other exceptions pause the
 * thread for five seconds.
 */
package com.quavilix.common.net;

import com.quavilix.common.util.queue.Queue;
import com.quavilix.common.util.queue.QueueProcessor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

public abstract class SenderProcessor extends QueueProcessor{

	/**
	 * Set by send and read by toPacket; holds the byte array most recently passed to send.
	 */
	private byte[] packet;
	
	protected String serverIp;
	protected int serverPort;
	
	private Socket socket;			
	protected OutputStream output;
	protected InputStream input;
	
	private boolean compress = true;
	
	private String protocolName;
	
	/**
	 * Socket read timeout in milliseconds (10 seconds).
	 */
	private static final int TCP_READ_TIME_OUT = 10000;
	private static Logger logger = Logger.getLogger(SenderProcessor.class);
	
	public SenderProcessor(String serverIP, int serverPort, String threadName, String protocolName, Queue queue) {
		super(queue);
		super.setName(threadName);
		this.serverIp = serverIP;
		this.serverPort = serverPort;
		this.protocolName = protocolName;
		packet = null;
	}
	
	
	/**
	 * Leaves serverIp, serverPort and the thread name unset. TcpCommandSender uses this form
	 * because it gets its output stream from elsewhere.
	 */
	public SenderProcessor(String protocolName, Queue queue){
		super(queue);
		this.protocolName = protocolName;
	}
	
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
	
	@Override
	public void execute(Object object) {
		// connectToServer returns only once it is connected or isRunnable turns false, so the
		// thread can block here retrying every five seconds.
		if(socket == null || output == null) connectToServer();

		try{
			if(object != null) send(object);
		}catch (IOException e){	
			logger.warn(getName() + " failed to send data(" + object.getClass().getName() + ").");
			logger.warn("IOException ", e);
			// Closing and nulling the socket here is what triggers a fresh connection on the next
			// execute.
			clear();
			
		}catch (Exception e) {
			logger.warn(getName() + " failed to send data(" + object.getClass().getName() + ").");
			logger.warn("Exception ", e);
		
			try{
				logger.warn("SLEEPING for 5 seconds");			
				Thread.sleep(5000);
			}catch(InterruptedException sleepError){}
		}catch (Throwable t) {
			logger.warn(getName() + " errors occured sending data(" + object.getClass().getName() + ").");
			logger.warn(t.getMessage());
		}
	}
	
	public void send(Object object) throws IOException{
		// Objects that are not byte[], and empty arrays, are silently dropped; isSendable always
		// returns true.
		if(output != null && isSendable() && object instanceof byte[]){
			packet = (byte[])object;			

			if(packet.length > 0){
				output.write(toPacket());
				flush();
			}
		}
	}
	
	
	public void setCompress(boolean value){
		this.compress = value;
	}
	
	public boolean isCompress(){
		return compress;
	}

	/**
	 * Wraps the stored packet with firePacket, inherited through the base class, under the fixed
	 * header type "SYSMON00_3.1".
	 */
	public byte[] toPacket() throws IOException{
		return firePacket("SYSMON00_3.1" , packet);
	}

	private boolean isSendable(){
		return true;
	}
	
	protected void flush() throws IOException {
		output.flush();
	}
	
	protected abstract void sendSpecific() throws IOException;
	
	protected abstract void restart();
	
	private void connectToServer(){
		
		boolean isConnected = false;
		// Each attempt first calls clear, so a socket left from a failed try is closed before a
		// new one is made.
		while(!isConnected && super.isRunnable()){
			
			clear();
			
			try {
				socket = new Socket(serverIp, serverPort);
				socket.setReuseAddress(true);
				socket.setSoTimeout(TCP_READ_TIME_OUT);
				output = new BufferedOutputStream(socket.getOutputStream());
				input = new BufferedInputStream(socket.getInputStream());
				
				isConnected = true;
				logger.info(getName() + " connected to server(" + serverIp + ":" + serverPort + ").");
				return;
				
			}catch (UnknownHostException e) {
				logger.warn(getName() + " failed to connect to server(" + serverIp + ":" + serverPort + ").");
				logger.error("UnknownHostException", e);
			}catch (IOException e) {
				logger.warn(getName() + " failed to connect to server(" + serverIp + ":" + serverPort + ").");
				logger.error("IOException ", e);
			}catch (Exception e){
				logger.error("Exception ", e);
			}
			
			try{				
				logger.warn(getName() + " try to connect after 5 seconds.");
				Thread.sleep(5000);
			}catch(InterruptedException e){
				logger.error("InterruptedException", e);
			}
		}
		
		
	}
	
	/**
	 * execute checks output and socket for null to decide whether to reconnect, which is why they
	 * are nulled here. Close failures are ignored.
	 */
	protected void clear(){
		if(output != null) 
			try { output.close(); } catch (IOException e) {}
		if(input  != null) 
			try { input.close(); } catch (IOException e) {}
		if(socket != null) 
			try { socket.close(); } catch (IOException e) {}
		
		output = null;
		socket = null;
	}
	
}
