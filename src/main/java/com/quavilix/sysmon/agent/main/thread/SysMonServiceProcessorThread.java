/*
 * Runs service requests one at a time on a single daemon thread. Callers queue requests with
 * processRequest, and run takes each one and calls its run method. shutdown clears the loop flag
 * and interrupts the thread so that a blocked take returns and the loop ends, after which the
 * thread state is marked stopped.
 */
package com.quavilix.sysmon.agent.main.thread;

import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.sysmon.agent.entity.ServiceReqeust;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public class SysMonServiceProcessorThread extends Thread  implements Observer{
	private static final int QUEUE_SIZE = 10;
	/**
	 * Holds at most ten pending requests; processRequest blocks while the queue is full.
	 */
	private BlockingQueue<ServiceReqeust> receiveBuffer = new ArrayBlockingQueue<ServiceReqeust>(QUEUE_SIZE);
	private boolean keepGoing = true;
	static Logger logger = Logger.getLogger(SysMonServiceProcessorThread.class);
	private ThreadState threadState = null;
	
	public SysMonServiceProcessorThread(){
		setName("Quavilix-SysMon SysMonServiceProcessorThread");
		setDaemon(true);
		threadState = new ThreadState();		
		threadState.setName(getName());		
	}	
	
	public void processRequest(ServiceReqeust reqeust){		
		try {
			receiveBuffer.put(reqeust);
		} catch (InterruptedException e) {
			// If the caller is interrupted while waiting, the request is logged and dropped.
			logger.error("putError Wait", e);
		}				
	}
	
	@Override
	public void run() {
		threadState.setStart(true);
		while(keepGoing){		
			try {
				ServiceReqeust svc = receiveBuffer.take();	
				if(svc!=null){
					process(svc);
				}
			} catch (InterruptedException e) {
				logger.warn("InterruptedException", e);
			} catch (Throwable th) {		
				logger.warn(th.getMessage(), th);
			}	
		}
		logger.info(getName() + " Shutdown .." );
		threadState.setStart(false);
	}	
	
	private void process(ServiceReqeust svc){			
		logger.info("\n Running Job , " + svc.getJobName());		
		svc.run();
	}
	
	public void shutdown() {
		this.keepGoing = false;		
		this.interrupt();		
	}

	@Override
	public void update(Object ob) {
		
	}

	@Override
	public ThreadState getThreadState() {
		return threadState;
	}
}
