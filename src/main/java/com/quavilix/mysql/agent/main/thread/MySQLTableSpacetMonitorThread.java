/*
 * Checks tablespace size for one MySQL instance once a minute, apart from the one-second session
 * list thread, and queues each non-null result as a packet on MySQLMainServer.sendTcpThread;
 * MySQLInstanceMonitorThread starts, updates and stops it.
 */
package com.quavilix.mysql.agent.main.thread;

import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.common.util.ThreadUtil;
import com.quavilix.mysql.agent.dao.MySQLTableSpaceDAO;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.MySQLPersonalBuilder;
import com.quavilix.mysql.agent.entity.perf.MySQLTableSpace;
import com.quavilix.mysql.agent.main.MySQLMainServer;

import org.apache.log4j.Logger;

/**
 * MySQL TableSpace Size Check 
 * MySQL Session List Thread 와 분리 하여 작업 처리 1분 Interval 처리
 *
 */
public class MySQLTableSpacetMonitorThread extends Thread  implements Observer {
    private static Logger logger = Logger.getLogger(MySQLProccessListMonitorThread.class);
	private MySQLInstance instInfo;
	/**
	 * 60 × 1000 = 60000 ms between checks.
	 */
	private long PERF_COLLECT_INTERVAL = 60*1000;
    private boolean running = true;
	private ThreadState threadState=null;
    
    public MySQLTableSpacetMonitorThread(String name, MySQLInstance instance) {
    	instInfo = instance;
        super.setName(name);
        super.setDaemon(true);
		threadState=new ThreadState();
		threadState.setName(getName());
    }

    public void run() {
    	threadState.setStart(true);
    	while (running) {
    		if(instInfo.isActive() && instInfo.isLicenseValid()){
    			process();
    		}
    		// A warning is logged each minute the instance stays unlicensed or inactive;
    		// collection resumes on its own once both flags are true again.
    		if(!instInfo.isLicenseValid()){
				logger.warn(instInfo.getLicInvalidMsg());
			}
			if(!instInfo.isActive()){
				logger.warn(instInfo.getInactiveMsg());
			}
    		ThreadUtil.sleep(PERF_COLLECT_INTERVAL);
        }
    	threadState.setStart(false);
    }

	private void process() {
		MySQLTableSpace value = MySQLTableSpaceDAO.getTableSpace(instInfo);
		// Nothing is sent when the DAO returns null.
		if(value!=null){
			MySQLMainServer.sendTcpThread.put(MySQLPersonalBuilder.getInstance().tableToPacket(value,instInfo.getName()));
		}		
	}
    
    public void shutDown(){
    	logger.info("Shtudowning ..."+super.getName());
    	running = false;
    	// Setting running to false ends the loop at its next check; interrupt is aimed at the
    	// sleep of up to a minute.
    	this.interrupt();
    }

    public void setInstance(MySQLInstance newInstance){
		// Same rule as the session list thread: a full copy on change, otherwise only the options
		// are applied.
		if(instInfo.isChanged(newInstance)){
			logger.info(super.getName()+" Instance Info Chagend ...");
			instInfo.copy(newInstance);
		}else{
			instInfo.setOptions(newInstance);
		}
	}
    
	@Override
	public void update(Object ob) {
	}

	@Override
	public ThreadState getThreadState() {
		return threadState;
	}
}
