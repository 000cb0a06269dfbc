package com.quavilix.cubrid.agent.thread;

import com.quavilix.cubrid.agent.action.CubridExec;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.entity.CubridBaseVO;
import com.quavilix.cubrid.agent.log.CubridLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 쓰레드 생성 및 종료를 관리 및 제어하는 클레스
 */
public class CubridInstanceMonitorServer {
	/**
	 * Shared by all instances. Threads are looked up by dbName.
	 */
	public static ArrayList<CubridInstanceMontiorThread> alInstanceMonitorThreads = new ArrayList<CubridInstanceMontiorThread>();
	
	/**
	 * DB name 기준으로 Tread OBJ return
	 * @param name
	 * @return
	 */
	public static CubridInstanceMontiorThread getInstanceMonitorThread(String name)
	{
		// Returns the first match, or null when no thread monitors this name.
		for(CubridInstanceMontiorThread imt : alInstanceMonitorThreads){
			if (imt.cubridBase.dbName.equals(name)) return imt;
		}
		return null;
	}
	
	/**
	 * 해당 DB Name 기준으로 Server Object를 변경 
	 * @param inBaseVo
	 */
	public static void setEngineBaseVo(CubridBaseVO inBaseVo)
	{
		// Copies into every thread with this name, not only the first.
		for(CubridInstanceMontiorThread imt : alInstanceMonitorThreads){
			if (imt.cubridBase.dbName.equals(inBaseVo.dbName)) 
			{
				imt.cubridBase.copy(inBaseVo);
			}
		}
	}
	
	/** 
	 * CubridServer  StatDump Thread 추가
	 * @param CubridBaseVO 
	 * @return void 
	 */
	public void addInstanceMonitor(CubridBaseVO baseVo) 
	{
		CubridInstanceMontiorThread imt = new CubridInstanceMontiorThread(baseVo);
		imt.setDaemon(true);
		// The thread is started before it is listed, so a lookup can briefly miss a running
		// thread.
		imt.start();
		alInstanceMonitorThreads.add(imt);
	}
	
	/** 
	 * CubridServer StatDump Thread 제거
	 * @param DB name 
	 * @return void 
	 */
	public void removeInstanceMonitor(String name) 
	{
		int indexPos = 0;
		for(CubridInstanceMontiorThread imt : alInstanceMonitorThreads){
			if (imt.cubridBase.dbName.equals(name))
			{
				alInstanceMonitorThreads.remove(indexPos);
				imt.stopAll();
				// Leaving the loop right after remove keeps the for-each iterator from throwing
				// ConcurrentModificationException.
				break;
			}
			indexPos++;
		}
	}
	
	
	/** 
	 * CubridServer StatDump Thread 수정
	 *  - 쓰레드가 있고 동작 중이 아니면 정보를 갱신 후 다시 시작
	 *  - 쓰레드가 없으면 신규 쓰레드 생성
	 * @param CubridBaseVO 
	 * @return void 
	 */
	public void editInstanceMonitor(CubridBaseVO newInstInfo) throws Exception{
		CubridInstanceMontiorThread imt = getInstanceMonitorThread(newInstInfo.dbName);
		
		if (imt != null) 
		{
			// A thread counts as not started when it ended with an empty pid or without running
			// statdump; one whose statdump ended is no longer alive. Either gets the new info, and
			// a finished thread, which cannot be started again, is replaced by a new one.
			if(!imt.isStarted() || !imt.isAlive())
			{
				CubridLogger.info("ReStart Instance Monitor Thread...("+newInstInfo.dbName+")");
				imt.cubridBase.copy(newInstInfo);
				if (!imt.isAlive()) {
					alInstanceMonitorThreads.remove(imt);
					addInstanceMonitor(imt.cubridBase);
				}
			}
		}
		else 
		{
			CubridLogger.info(" Adding  Statdump Thread...("+newInstInfo.dbName+")");
			addInstanceMonitor(newInstInfo);
		}
	}
	
	
	/** 
	 * CubridServer StatDump All Thread 시작
	 * @param void
	 * @return void 
	 */
	public void startAll()
	{
		ArrayList<CubridBaseVO> al = CubridConfig.getCubridBase();
		// config 설정된 구간이 없으면 자동 체크 서버 점검. .
		if (al == null) {
			CubridLogger.info(">> Cubrid Db Server Running Auto Checking ",true);
			// With no configured databases, monitor whatever servers are running now.
			al = getAutoCubridBaseVO();
			if ( al == null) {
				CubridLogger.warn(">> Current Cubrid Server Not Running or Checking Cubrid the Environment variable ",true);
				CubridConfig.loadCubridShellOpen();
			}
		}
		else 
		{
			// Configured databases keep their settings and only take the pid of a running server
			// with the same name.
			setAutoCubridPid(al);
		}
			
		// al is null when nothing is configured and no server runs, and then no thread is added.
		if(al != null) {
			for(CubridBaseVO baseVo : al){
				addInstanceMonitor(baseVo);
			}
		}	
	}
	
	
	/**
	 * Cubrid Server DB Pid Mapping
	 * @param currBaseVo
	 */
	public void setAutoCubridPid(ArrayList<CubridBaseVO> currBaseVo ){
		CubridBaseVO baseVO = new CubridBaseVO();
		baseVO.engineHome  = CubridConfig.cubridHome;
		CubridExec cubridExec = new CubridExec(baseVO);
		cubridExec.serverStatus();
		 
		Map<String,String> dbMap = cubridExec.getDbNameAndPidMap();
		// With no running server, every configured pid stays as it was.
		if (dbMap.size() == 0) return; 
		
		Iterator<String> keys = dbMap.keySet().iterator(); 
		while( keys.hasNext() ){
			String dbName = keys.next();
			String pid = dbMap.get(dbName);
			for(CubridBaseVO setBaseVo : currBaseVo){
				if (setBaseVo.dbName.equals(dbName)) {
					setBaseVo.pid = pid;
					// Only the first configured entry with this name gets the pid.
					break;
				}
			}
		}
	}
	
	/**
	 * Cubrid DB Service auto Check 
	 * @return
	 */
	public ArrayList<CubridBaseVO> getAutoCubridBaseVO()
	{
		CubridBaseVO baseVO = new CubridBaseVO();
		baseVO.engineHome  = CubridConfig.cubridHome;
		CubridExec cubridExec = new CubridExec(baseVO);
		cubridExec.serverStatus();
		Map<String,String> dbMap = cubridExec.getDbNameAndPidMap();
		// Returns null, not an empty list, when no server runs, so callers test for null.
		if (dbMap.size() == 0) return null;
		ArrayList<CubridBaseVO> result = new ArrayList<CubridBaseVO>();
		Iterator<String> keys = dbMap.keySet().iterator();
		while( keys.hasNext() ){
			String dbName = keys.next();
			String pid = dbMap.get(dbName);
			CubridBaseVO moinitorVO = new CubridBaseVO(); 
			moinitorVO.dbName = dbName;
			moinitorVO.pid = pid;
			// Detected databases use the configured statdump interval and CUBRID home.
			moinitorVO.interval = CubridConfig.cubridStatDumpIntervalSec;
			moinitorVO.engineHome = CubridConfig.cubridHome;
			result.add(moinitorVO);
		}
		return result;
	}
	
	
	/** 
	 * CubridServer 상태 정보 출력
	 * @param void
	 * @return void 
	 */
	private void showServerStatus()
	{
		CubridLogger.info(">> Cubrid Server Status Info",true);
		CubridBaseVO baseVO = new CubridBaseVO();
		baseVO.engineHome  = CubridConfig.cubridHome;
		CubridExec cubridExec = new CubridExec(baseVO);
		cubridExec.serverStatusView();
	}
	
	
	/** 
	 * 해당 클레스 모든 Thread 를 종료 함.
	 * @param void 
	 * @return void 
	 */
	public void stopAll()
	{
		// Threads are stopped but stay in the list.
		for(CubridInstanceMontiorThread imt : alInstanceMonitorThreads){
			imt.stopAll();
		}
	}
}
