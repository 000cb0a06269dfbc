/*
 * Takes instance-control requests as parsed JSON maps and applies them one at a time, in arrival
 * order, on a single daemon thread. Callers hand maps to processRequest, which puts them on a
 * bounded queue. run takes each map, and processPacket routes it by its protocol field to
 * SQLServerInstanceMonitorManager. shutdown clears the loop flag and interrupts the blocked take.
 */
package com.quavilix.sqlserver.agent.main.thread;

import com.quavilix.common.util.JsonPaserUtil;
import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.cubrid.agent.util.ThreadUtil;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public class SQLServerPacketProcessorThread extends Thread implements Observer{
	
    private static final int QUEUE_SIZE = 10;
    private static final long STARTING_WAIT_TIME = 1000L; // 1 seconds
    /**
     * Capacity is 10; when the queue is full, processRequest blocks the caller until run takes an
     * entry.
     */
    private BlockingQueue<Map<String,Object>> receiveBuffer = new ArrayBlockingQueue<Map<String,Object>>(10);
    private boolean keepGoing = true;
    static Logger logger = Logger.getLogger(SQLServerPacketProcessorThread.class);
    private ThreadState threadState = null;
    public SQLServerPacketProcessorThread()
    {
      setName("Quavilix-SQLServer PacketProcessorThread");
      setDaemon(true);
      this.threadState = new ThreadState();
      this.threadState.setName(getName());
    }
    
    public void processRequest(Map<String,Object> ipPacket)
    {
      try
      {
        this.receiveBuffer.put(ipPacket);
      }
      catch (InterruptedException e)
      {
    	  // An interrupted put drops that packet after logging it.
    	  logger.error(e,e);
      }
    }
    
    @Override
    public void run()
    {
      this.threadState.setStart(true);
      while (this.keepGoing) {
        try
        {
        	Map<String,Object> jsonData = (Map<String,Object>)this.receiveBuffer.take();
          if (jsonData != null) {
            processPacket(jsonData);
          }
        }
        catch (InterruptedException IE) {
          // An interrupt from shutdown lands here; the loop then rechecks keepGoing and exits.
          logger.warn("InterruptedException", IE);
        } catch (Throwable th) {
        	// Any other failure, including a map with no protocol field, is logged, and the loop
        	// goes on to the next packet.
        	logger.warn(th,th);
        }
      }
      logger.info(getName() +" Shutdown ..");
      threadState.setStart(false);
    }
    
    private void processPacket(Map<String,Object> jsonData) {
    	String protocol = (String)jsonData.get("protocol");
    	
    	logger.info("SQLServer Packet Processor Info\n" + jsonData);
    	// Add, update and license requests share one path, because addInstance creates a monitor
    	// for a new name and updates the existing one otherwise.
    	if ( protocol.equals("addInstance") ||  protocol.equals("updateInstance") ||  protocol.equals("licenseUpdate") )
    	{
    		SQLServerInstanceMonitorManager.addInstance(new SQLServerInstance(jsonData));
    	}
    	else if (protocol.equals("delIntance")) {
    		SQLServerInstanceMonitorManager.deleteInstance(new SQLServerInstance(jsonData));
        }else if (protocol.equals("startAll")) {
        	// Each listed instance is added in turn, with one second between them. The sleep
        	// blocks this thread, so queued requests wait until the whole list is done.
        	Object obj = jsonData.get("list");// 전체 SQLServer instance 에 대한 모니터링 수집 요청
			List<Object> result = JsonPaserUtil.readConfigList(obj);
			if(result!=null) {
				for(Object value:result) {
					SQLServerInstanceMonitorManager.addInstance(new SQLServerInstance(JsonPaserUtil.readConfigMap(value)));
					logger.info("Wait SQLServer Engine Bootstrap ... [1] second");
					ThreadUtil.sleep(1000);
				}
			}
        }
    }
    
    public void shutdown()
    {
      this.keepGoing = false;
      interrupt();
    }

  	@Override
  	public void update(Object ob) {
  		
  	}
  	
	@Override
	public ThreadState getThreadState() {
		return threadState;
	}


}
