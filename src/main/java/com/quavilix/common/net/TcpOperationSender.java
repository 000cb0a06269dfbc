/*
 * Sender that opens its own connection to a given server address through the base class and adds
 * only a way to retarget it. reconnected closes the current socket and sets the new address, so
 * the next execute finds no socket and connects to that address.
 */
package com.quavilix.common.net;

import com.quavilix.common.util.queue.Queue;

import java.io.IOException;

public class TcpOperationSender extends SenderProcessor {

	public TcpOperationSender(String serverIP, int serverPort
			, String threadName, String protocolName, Queue queue){

		super(serverIP, serverPort, threadName, protocolName, queue);
	}

	protected void restart() {}
	
	public void send(Object object) throws IOException{
		super.send(object);
	}
	protected void flush() throws IOException {
		super.flush();
	}
		
	
	protected void sendSpecific() throws IOException {
	}

	public void reconnected(String serverIP, int serverPort) {
		super.clear();
		super.setServerIp(serverIP);
		super.setServerPort(serverPort);
	}
	
	
}
