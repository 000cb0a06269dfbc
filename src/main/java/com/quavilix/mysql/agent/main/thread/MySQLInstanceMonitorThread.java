/*
 * Runs one monitor per MySQL instance. Every 5 seconds, while the instance is active and licensed,
 * it reads a monitoring snapshot over a physical connection, diffs it against the previous
 * snapshot and queues the built packet on MySQLMainServer.sendTcpThread. It starts and owns a
 * session list thread and a tablespace thread, and setInstance, shutdown and getThreadState each
 * act on all three.
 */
package com.quavilix.mysql.agent.main.thread;

import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.common.util.ThreadUtil;
import com.quavilix.mysql.agent.dao.MySQLInstanceDAO;
import com.quavilix.mysql.agent.dao.MySQLInstanceMonitorDAO;
import com.quavilix.mysql.agent.entity.MySQLBuild;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.MySQLInstanceMonitorVO;
import com.quavilix.mysql.agent.entity.MySQLPerformance;
import com.quavilix.mysql.agent.main.MySQLMainServer;
import com.quavilix.mysql.agent.util.MySQLDBCPUtil;
import com.quavilix.mysql.agent.util.MySQLDBUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MySQL Engine 의 Instance 당 접속 계정으로 동작하는 Thread.
 * 
 *
 */
public class MySQLInstanceMonitorThread extends Thread implements Observer{	
		private boolean running = true;
		private MySQLInstance instInfo=null;
		private MySQLInstanceMonitorVO next=null;
		private MySQLInstanceMonitorVO prev=null;
		private Connection conn=null;
		private MySQLBuild builder=null;
		/**
		 * Milliseconds between cycles; with SERVER_VAR_CHECK_CNT of 30, instance info and global
		 * variables are re-read about every 30 × 5 s = 150 s of active time.
		 */
		private final long PERF_COLLECT_INTERVAL = 5000L;
		private final int SERVER_VAR_CHECK_CNT = 30;
		private MySQLProccessListMonitorThread mysqlProcListMonitorThread=null;
		private MySQLTableSpacetMonitorThread mysqlTableSpaceMonitorThread=null;
		private ThreadState threadState=null;
	    private static Logger logger = Logger.getLogger(MySQLInstanceMonitorThread.class);
		
		public MySQLInstanceMonitorThread(MySQLInstance instance){
			super.setName("Quavilix - MySQL ( "+instance.getName()+")");
			super.setDaemon(true);
			this.instInfo=instance;
			MySQLDBCPUtil.registDBCPToJNDI(instance);
			// Each child gets its own MySQLInstance built from instance, so later changes reach
			// the children only through setInstance.
			mysqlProcListMonitorThread = new MySQLProccessListMonitorThread("Quavilix - MySQL Proccces List ( "+instance.getName()+")",new MySQLInstance(instance));
			mysqlProcListMonitorThread.start();
			mysqlTableSpaceMonitorThread = new MySQLTableSpacetMonitorThread("Quavilix - MySQL TableSpace( "+instance.getName()+")",new MySQLInstance(instance));
			mysqlTableSpaceMonitorThread.start();
			threadState=new ThreadState();
			threadState.setName(getName());
			builder=new MySQLBuild();
		}
		
		public void run(){
			logger.info("Starting ..."+super.getName());
			// Instance info and global variables are loaded once before the loop; inside the loop
			// they are refreshed only on every 30th collecting cycle.
			MySQLInstanceDAO.getInstanceInfo(instInfo);
			MySQLInstanceDAO.setGlobalVariables(instInfo);
			int serverVarCheckIntervalCnt = 1;
			threadState.setStart(true);
			while(running){	
				if(instInfo.isActive() && instInfo.isLicenseValid()){
					// The counter starts at 1, so cycles 1..29 give 1..29 and the 30th gives 0,
					// which triggers the refresh; the reset to 0 plus the increment restarts the
					// count at 1. It only advances on active, licensed cycles.
					int globalVarCheckLoop = serverVarCheckIntervalCnt % SERVER_VAR_CHECK_CNT;
					if(globalVarCheckLoop==0){
						serverVarCheckIntervalCnt=0;
					}
					process(globalVarCheckLoop);
					serverVarCheckIntervalCnt+=1;
				}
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
		
		
		private void process(int globalVarCheckLoop){
			try{
				// A missing or closed connection is reopened; a failure leaves conn null, so this
				// cycle marks the instance as down.
				if(conn==null){
					conn=MySQLDBUtil.getPhysicalConnection(instInfo);
				}else if(conn.isClosed()){
					conn=MySQLDBUtil.getPhysicalConnection(instInfo);
				}
	        }catch (Exception e) {
	        	logger.error("MySQL buildPerformance Error", e);
	        	conn=null;
			}
			prev=next;
			if(conn!=null){
				if(globalVarCheckLoop==0){
					MySQLInstanceDAO.getInstanceInfo(instInfo);
					MySQLInstanceDAO.setGlobalVariables(instInfo);
				}
				next = MySQLInstanceMonitorDAO.getInstanceMonitor(conn, instInfo);
				instInfo.setDown(!next.isSucess());
			}else{
				next = new MySQLInstanceMonitorVO();
				instInfo.setDown(true);
			}
			
			// 첫 수집은 비교 대상이 없으므로 전송하지 않음
			if(prev==null){
				return;
			}
			// Per-key performance deltas are grouped into categories and turned into a packet; the
			// queue belongs to the main server, so startServer must have run first.
			Map<String,MySQLPerformance> result = next.deltaData(prev);
			Map<String, Object> category = builder.makeToCategory(result,instInfo);
			if(logger.isDebugEnabled()){
				logger.debug("MySQL Commmon Data Sending ..."+instInfo);
			}
			MySQLMainServer.sendTcpThread.put(builder.toPacket(category,instInfo));
			prev=next;
		}
		
		/**
		 * MySQL Instance Accessing 종료
		 */
		public void shutdown(){
			logger.info("Shtudowning ..."+super.getName());
			running = false;
			this.interrupt();
			mysqlProcListMonitorThread.shutDown();
			mysqlTableSpaceMonitorThread.shutDown();
		}
		
		
		
		/**
		 * Instance 정보 변경 여부를 체크하여 변경 시 DBCP 재등록 및 Instance 정보 재조회, 아니면 Option 만 적용
		 * @param newInstance
		 */
		public void setInstance(MySQLInstance newInstance){
			mysqlProcListMonitorThread.setInstance(newInstance);
			mysqlTableSpaceMonitorThread.setInstance(newInstance);
			// On a change, the old pool is destroyed and the current connection closed before the
			// new settings are copied in; the next process call then sees conn.isClosed() and
			// reconnects with them.
			if(instInfo.isChanged(newInstance)){
				logger.info(super.getName()+" Instance Info Chagend ...");
				MySQLDBCPUtil.destroy(instInfo);
				Connection oldConn = conn;
				if(oldConn!=null){
					try{
						oldConn.close();
					}catch (Exception e) {
						logger.error("MySQL Connection Close Error", e);
					}
				}
				instInfo.copy(newInstance);
				MySQLDBCPUtil.registDBCPToJNDI(instInfo);
				MySQLInstanceDAO.getInstanceInfo(instInfo);
				MySQLInstanceDAO.setGlobalVariables(instInfo);
			}else{
				instInfo.setOptions(newInstance);
			}
		}
		
		
		
		/**
		 * Sysmon 으로 부터 MySQL Session Kill 요청시 kill 요청
		 * @param result - Session Kill 요청 정보
		 */
		public void reqeustSessionKill(Map<String,Object> result) {
			mysqlProcListMonitorThread.kill(result);
		}


		@Override
		public void update(Object ob) {
		}



		@Override
		public ThreadState getThreadState() {
			// On each call, the children's states and a copy of this thread's own state are
			// attached to threadState, so the returned object carries a fresh list.
			List<ThreadState> result = new ArrayList<ThreadState>();
			result.add(mysqlTableSpaceMonitorThread.getThreadState());
			result.add(mysqlProcListMonitorThread.getThreadState());
			result.add(new ThreadState(threadState));
			threadState.setThreadStateList(result);
			return threadState;
		}
}
