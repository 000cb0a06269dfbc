package com.quavilix.cubrid.agent.thread;

/**
 * Subclasses own port and keepGoing. requestSend takes an untyped object, so each subclass decides
 * which payloads it accepts.
 */
public abstract class CubridSendThread extends Thread {

	protected int port;
	protected boolean keepGoing = true;
	
	/** 
	 * Super Constructor
	 * @param String(ThreadName)
	 */
	public CubridSendThread(String threadName) {
		super(threadName);
	}
	
	/** 
	 * Send request
	 * @param data
	 * @return void
	 */
	public abstract void requestSend(Object data);

	
	/** 
	 * Socket Disconnection Reconected SocketThread
	 * @param void 
	 * @return void 
	 */
	public abstract void reconnect();

	
	/** 
	 * Super Thread SocketInfrastructure Stopping  
	 * @param void 
	 * @return void 
	 */
	public abstract void stopAll();
}
