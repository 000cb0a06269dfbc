package com.quavilix.mysql.agent.main.thread;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.cubrid.agent.util.ThreadUtil;
import com.quavilix.mysql.agent.entity.MySQLInstance;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

/**
 * Sysmon 으로 부터 MySQL Command( 신규 / 삭제 / 변경 / 라이센스 갱신 ) 을 받아 처리 하는 Thread
 *
 */
public class MySQLPacketProcessorThread extends Thread implements Observer{

	private static final int QUEUE_SIZE = 10;
	private static final long STARTING_WAIT_TIME = 1000L;
	/**
	 * Holds up to 10 commands; when it is full, processRequest blocks the caller until there is
	 * room.
	 */
	private BlockingQueue<Map<String, Object>> receiveBuffer = new ArrayBlockingQueue<Map<String, Object>>(QUEUE_SIZE);
	private boolean keepGoing = true;	
	static Logger logger = Logger.getLogger(MySQLPacketProcessorThread.class);
	private ThreadState threadState=null;

	public MySQLPacketProcessorThread() {
		setName("Quavilix-MySQL MySQLPacketProcessorThread");
		setDaemon(true);
		threadState=new ThreadState();
		threadState.setName(getName());
	}
	
	/**
	 * TCP Comamnd Receiver Thread 혹은 로컬에서 호출 되어 Tcp Command ( 신규 / 삭제 / 변경 / 라이센스 갱신 ) 처리
	 * @param ipPacket
	 */
	public void processRequest(Map<String,Object> ipPacket){
       try {
    	   // If the caller is interrupted while blocked, the packet is dropped and the error is
    	   // only logged.
    	   receiveBuffer.put(ipPacket);
		} catch (InterruptedException e) {
			logger.error("putError Wait",e);
		}
	}
    
	public void run() {
		threadState.setStart(true);
		while (keepGoing) {   
             try {
               // TCP Thread 에서 보내는 Command Queue 에 들어온 신규/삭제/변경/라이센스 갱신 Packet 을 blocking 형태로 받음
            	 Map<String, Object> jsonData = receiveBuffer.take();
            	 if(jsonData!=null){
            		 processPacket(jsonData);
            	 }
             }catch (InterruptedException e) {
				logger.warn("InterruptedException", e);
			}catch (Throwable th){
				logger.warn(th.getMessage(), th);
			}
		}
		logger.info(getName()+" Shutdown ..");
		threadState.setStart(false);
	}

	
	/**
	 * Sysmon 으로 부터 신규 / 삭제 / 변경 / 라이센스 / Session Kill 요청 패킷을 protocol 별로 처리
	 * @param jsonData
	 */
	private void processPacket(Map<String, Object> jsonData) {
		// Assumes a non-null protocol; a missing one throws NullPointerException, which run()
		// catches.
		String protocol = (String)jsonData.get("protocol");
		logger.info("MySQL Packet Processor Info\n"+jsonData);
		if(protocol.equals("addInstance")|| protocol.equals("updateInstance") || protocol.equals("licenseUpdate")){
			MySQLInstanceMonitorManager.addInstance(new MySQLInstance(jsonData));
		}else if(protocol.equals("delIntance")){
			MySQLInstanceMonitorManager.deleteInstance(new MySQLInstance(jsonData));
		}else if(protocol.equals("startAll")){
			List<Object> result = JsonPaserUtil.readConfigList(jsonData.get("list"));
			if(result!=null){
				for(Object value: result){
					MySQLInstanceMonitorManager.addInstance(new MySQLInstance(JsonPaserUtil.readConfigMap(value)));
					logger.info("Wait MySQL Engine Bootstrap ... [1] second");
					// Waits 1 s between instances so the monitors do not all connect at once. With
					// N instances this thread is blocked for about N seconds.
					ThreadUtil.sleep(STARTING_WAIT_TIME);
				}
			}
		}else if(protocol.equals("killThreadSession")){
			MySQLInstance mysqlInstance = new MySQLInstance(jsonData);
			MySQLInstanceMonitorThread instanceMonitor = MySQLInstanceMonitorManager.getInstanceMonitor(mysqlInstance.getName());
			Map<String,Object> result= JsonPaserUtil.readConfigMap(jsonData.get("other"));
			// If the named instance has no monitor, this throws NullPointerException, which run()
			// logs.
			instanceMonitor.reqeustSessionKill(result);
		}
		
		
	}
	
	/**
	 * shutdown 요청 처리
	 */
	public void shutdown(){
		keepGoing = false;
		// Interrupts take() so the loop exits without waiting for another packet.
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
