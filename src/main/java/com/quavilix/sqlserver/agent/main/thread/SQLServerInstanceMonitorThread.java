/*
 * Runs the collection loop for one SQL Server instance on a daemon thread. The constructor
 * registers a connection pool named after the instance. run then loops every five seconds and,
 * while the instance is active and licensed, calls process to take a monitoring sample over the
 * thread's own physical connection. process keeps the previous and current samples, so it can send
 * their delta to the main server from the second sample on. The manager calls setInstance to swap
 * settings in place, and calls shutdown to end the loop.
 */
package com.quavilix.sqlserver.agent.main.thread;

import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.common.util.ThreadUtil;
import com.quavilix.common.util.WatchUtil;
import com.quavilix.sqlserver.agent.dao.SQLServerInstanceDAO;
import com.quavilix.sqlserver.agent.dao.SQLServerInstanceMonitorDAO;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerBuild;
import com.quavilix.sqlserver.agent.entity.perf.SQLServerInstanceMonitorVO;
import com.quavilix.sqlserver.agent.main.SQLServerMainServer;
import com.quavilix.sqlserver.agent.util.SQLServerDBCPUtil;
import com.quavilix.sqlserver.agent.util.SQLServerDBUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SQLServerInstanceMonitorThread extends Thread implements Observer {
	private boolean running = true;

	public SQLServerInstance instInfo = null;
	
	private Connection conn = null;

	/** 실시간 성능 모니터링 주기는 5초이다. */
	private final long PERF_COLLECT_INTERVAL = 5 * 1000;
	/**
	 * Counted in loop passes, so instance info is re-read about every 30 passes of five seconds,
	 * roughly 150 seconds plus processing time.
	 */
	private final int SERVER_VAR_CHECK_CNT = 30;

	private ThreadState threadState = null;

	/**
	 * next holds the latest sample and prev the one before it; a delta needs both, so nothing is
	 * sent until prev is set.
	 */
	private SQLServerInstanceMonitorVO next = null;
	private SQLServerInstanceMonitorVO prev = null;

	private SQLServerBuild builder;
	private WatchUtil elapTimer = null;

	private static Logger logger = Logger.getLogger(SQLServerInstanceMonitorThread.class);

	/**
	 * Daemon status keeps this thread from holding the JVM open; the pool is registered here,
	 * before start, under the instance name.
	 */
	public SQLServerInstanceMonitorThread(SQLServerInstance instance) {
		super.setName("Quavilix - SQLServer ( " + instance.getName() + ")");
		super.setDaemon(true);

		this.instInfo = instance;
		builder = new SQLServerBuild();
		
		SQLServerDBCPUtil.registDBCPToJNDI(instInfo);

		//Thread state used for status reporting.
		threadState = new ThreadState();
		threadState.setName(getName());
		
		elapTimer = new WatchUtil();

	}

	public void run() {
		logger.info("Starting ..." + super.getName());
		/** DB VERSION 체크 시점 */
		int serverVarCheckIntervalCnt = 1;
		
		SQLServerInstanceDAO.getInstanceInfo(instInfo);
		
		threadState.setStart(true);

		while (running) {
			if(instInfo.isActive() && instInfo.isLicenseValid()) {
				// Trace: the counter starts at 1, so passes 1 to 29 give nonzero remainders; at 30
				// the remainder is 0, so info is re-read and the counter resets to 0. The
				// increment then brings it back to 1, and the cycle repeats every 30 active
				// passes.
				int instanceInfoChk = serverVarCheckIntervalCnt % SERVER_VAR_CHECK_CNT;
				/** 일정 주기마다 instance 정보를 다시 읽는다. */
				if(instanceInfoChk==0) {
					SQLServerInstanceDAO.getInstanceInfo(instInfo);
					serverVarCheckIntervalCnt = 0;
				}
				
				
				process(instanceInfoChk);
				serverVarCheckIntervalCnt++;
			}
			// Inactive or unlicensed instances are skipped but still logged and slept on each
			// pass, so the thread stays alive until shutdown.
			if (!instInfo.isLicenseValid()) {
				logger.warn(instInfo.getLicInvalidMsg());
			}
			if (!instInfo.isActive()) {
				logger.warn(instInfo.getInactiveMsg());
			}

			ThreadUtil.sleep(PERF_COLLECT_INTERVAL);
		}

		/** thread 가 정지시 사용 */
		threadState.setStart(false);
	}

	private void process(int globalVarCheckLoop) {
		elapTimer.startTime();
		try {
			// The connection is kept across passes and reopened only when it is missing or closed.
			// Any failure leaves it null, so this pass reports the instance down and the next pass
			// tries again.
			if (conn == null) {
				conn = SQLServerDBUtil.getPhysicalConnection(instInfo);
			}else {
				if(conn.isClosed()) {
					conn = SQLServerDBUtil.getPhysicalConnection(instInfo);
				}
			}
		} catch (Exception e) {
			logger.error("SQLServer process Error", e);
			conn = null;
		}

		elapTimer.endTime();
		if (logger.isTraceEnabled()) {
			logger.trace(elapTimer.getPrettyFormat(instInfo.getName() +" Connection getElapTime: "));
		}
		// The last sample moves to prev before next is replaced, which keeps the pair one pass
		// apart.
		prev = next;

		if (logger.isTraceEnabled()) {
			elapTimer.startTime();
			// This extra call and its timing run only when trace logging is on.
			boolean isSuccess = SQLServerInstanceMonitorDAO.getResponseTime(conn);
			elapTimer.endTime();

			logger.trace(elapTimer.getPrettyFormat(instInfo.getName() + "/ isSuccess="+ isSuccess +" Dual getElapTime: "));
		}
		
		elapTimer.startTime();
		if (conn != null) {
			SQLServerInstanceDAO.getInstanceInfo(instInfo);
			SQLServerInstanceMonitorDAO.setExecSPMonitor(conn, instInfo);
			
			next = SQLServerInstanceMonitorDAO.getInstanceMonitor(conn, instInfo);
			instInfo.setDown(!next.isSucess());
		}else {
			// Without a connection an empty sample is used and the instance is flagged down; that
			// empty sample still becomes prev on the next pass.
			next = new SQLServerInstanceMonitorVO();
			instInfo.setDown(true);
		}
		
		elapTimer.endTime();
		if (logger.isTraceEnabled()) {
			logger.trace(elapTimer.getPrettyFormat(instInfo.getName() +" Performace getElapTime: "));
		}
		/** delta 값은 2번째 pass 부터 유효하므로 첫 pass 에는 Common 전송 안함. */
		if(prev == null) {
			return;
		}else {
			/** delta computing 해야 함. */
			SQLServerInstanceMonitorVO result = next.delta(prev, 6000L);
			
			// The delta computed just above, with 6000L as its second argument, is packed with the
			// instance info by SQLServerBuild and sent through the main server.
			SQLServerMainServer.getInstance().sendCommon(builder.toPacket(result, instInfo));
			if(logger.isDebugEnabled()) {
				logger.debug("SQLServer Commmon Data Sending ...");
			}
		}
		
	}

	public void shutdown() {
		logger.info("Shtudowning ..." + super.getName());
		this.running = false;
		// running is cleared so the loop exits at its next check; the interrupt lets a pending
		// sleep end sooner.
		this.interrupt();
	}

	/**
	 * A change in connection settings rebuilds the pool under the same name, and destroy runs
	 * before copy so the old pool is closed by its old name. The monitor's own connection is
	 * closed too, so the next pass connects with the new settings. Other changes only update the
	 * options.
	 */
	public void setInstance(SQLServerInstance newInstance) {
		/** If DB connect setting is changed */
		if (instInfo.isChanged(newInstance)) {
			logger.info(super.getName() + " Instance Info Chagend ...");
			/** Destory existing DBCP */
			SQLServerDBCPUtil.destroy(instInfo);
			Connection oldConn = conn;
			if (oldConn != null) {
				try {
					// conn still points at the closed connection; process sees isClosed and opens
					// a new one with the copied settings.
					oldConn.close();
				} catch (Exception e) {
					logger.error("SQLServer Connection Close Error", e);
				}
			}
			instInfo.copy(newInstance);
			
			/** regist New DBCP */
			SQLServerDBCPUtil.registDBCPToJNDI(instInfo);
			
			SQLServerInstanceDAO.getInstanceInfo(instInfo);
		} else {
			/** if not changed db connect setting */
			instInfo.setOptions(newInstance);
		}
	}
	
	public void reqeustSessionKill(Map<String, Object> result) {
		
	}

	@Override
	public void update(Object ob) {
		
	}

	@Override
	public ThreadState getThreadState() {
		// Each call attaches a fresh one-element list, holding a copy of this state, to the state
		// itself and returns that same object.
		List<ThreadState> result = new ArrayList<ThreadState>();
		result.add(new ThreadState(threadState));
		threadState.setThreadStateList(result);
		return threadState;
	}

}
