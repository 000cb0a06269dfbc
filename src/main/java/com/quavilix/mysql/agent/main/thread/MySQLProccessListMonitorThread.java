/*
 * Polls the session list of one MySQL instance every second while it is active and licensed, and
 * queues each non-null result as a packet on MySQLMainServer.sendTcpThread; it also carries out
 * session kill requests and instance updates passed down from MySQLInstanceMonitorThread.
 */
package com.quavilix.mysql.agent.main.thread;

import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.common.util.ThreadUtil;
import com.quavilix.mysql.agent.dao.MySQLProcessListDAO;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.MySQLPersonalBuilder;
import com.quavilix.mysql.agent.entity.perf.MySQLProcessList;
import com.quavilix.mysql.agent.main.MySQLMainServer;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 *MySQL Session List 수집 Thread
 *
 */
public class MySQLProccessListMonitorThread extends Thread implements Observer {
    private static final long PERF_COLLECT_INTERVAL = 1000L;
    private MySQLInstance instInfo;
    private boolean running = true;
    private static Logger logger = Logger.getLogger(MySQLProccessListMonitorThread.class);
	private ThreadState threadState=null;
    
    public MySQLProccessListMonitorThread(String name, MySQLInstance instance) {
    	instInfo = instance;
        super.setName(name);
        super.setDaemon(true);
		threadState=new ThreadState();
		threadState.setName(name);
    }

    public void run() {
    	threadState.setStart(true);
        // The loop keeps running while the instance is inactive or unlicensed and only skips
        // collection, so a later setInstance can resume it without a restart.
        while (running) {
    		if(instInfo.isActive() && instInfo.isLicenseValid()){
    			process();
    		}
        	ThreadUtil.sleep(PERF_COLLECT_INTERVAL);
        }
    	threadState.setStart(false);
    }


    /**
     * MySQL Session List 취합
     */
	private void process() {
		MySQLProcessList value = MySQLProcessListDAO.getProcessList(instInfo);
		// A null list from the DAO skips the send for this second.
		if(value!=null){
			MySQLMainServer.sendTcpThread.put(MySQLPersonalBuilder.getInstance().processToPacket(value,instInfo.getName()));
		}
	}
    
	/**
	 * MySQL Session List 수집 Thread Shutdown
	 */
    public void shutDown(){
    	logger.info("Shtudowning ..."+super.getName());
    	running = false;
    	this.interrupt();
    }
    
    /**
     * 현재 기동되고 있는 MySQL Session list Thread Object 에 Instance 정보 변경 여부 체크 후 적용
     * @param newInstance
     */
    public void setInstance(MySQLInstance newInstance){
		// A changed instance is copied over in full; otherwise only its options are applied.
		if(instInfo.isChanged(newInstance)){
			logger.info(super.getName()+" Instance Info Chagend ...");
			instInfo.copy(newInstance);
		}else{
			instInfo.setOptions(newInstance);
		}
	}
    
    /**
     * Sysmon Session Kill Command 요청으로 MySQL Instacne Session Kill
     * @param reqeust
     */
	public void kill(Map<String,Object> reqeust) {
		// The kill uses this thread's own instance data, so it follows whatever setInstance last
		// applied.
		MySQLProcessListDAO.setSessionKill(instInfo,reqeust);
	}

	@Override
	public void update(Object ob) {
	}

	/**
	 * Returns the live state object, which MySQLInstanceMonitorThread nests in its own report.
	 */
	@Override
	public ThreadState getThreadState() {
		return threadState;
	}

}
