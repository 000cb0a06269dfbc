/*
 * Command-channel sender with no socket of its own: TcpCommandReceiver supplies the output stream
 * through setOutPutStream after each connect. execute calls send directly and skips the base
 * class's connect step, so queued data is dropped while output is null. On an IOException, clear
 * nulls output until the receiver provides a new stream.
 */
package com.quavilix.common.net;

import com.quavilix.common.util.queue.Queue;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.log4j.Logger;

public class TcpCommandSender extends SenderProcessor {

	private static Logger logger = Logger.getLogger(TcpCommandSender.class);
	
	
	public TcpCommandSender(String protocolName, Queue queue) {
		super(protocolName, queue);
	}



	protected void sendSpecific() throws IOException {}
	protected void restart() {}

	public void send(Object object) throws IOException{
		super.send(object);
	}
	protected void flush() throws IOException {
		super.flush();		
	}

	@Override
	public void execute(Object object) {
		try {
			super.send(object);	
		} catch (IOException e) {
			logger.warn(getName() + " failed to send data(" + object.getClass().getName() + ").", e);
			this.clear();
		}catch (Exception e) {
			logger.warn(getName() + " failed to send data(" + object.getClass().getName() + ").", e);
		}
	}

	public void setOutPutStream(OutputStream output) {
		this.output = output;
	}
	
	
}	// end of class
