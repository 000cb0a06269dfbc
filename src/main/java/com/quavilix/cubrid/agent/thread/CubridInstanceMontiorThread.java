/*
 * Each instance runs the statdump command for one CUBRID database once, reads its output until the
 * stream ends, then drains the error stream, and finishes by clearing the executor.
 * CubridInstanceMonitorServer reads cubridBase, isStarted and isAlive to decide whether to refresh
 * or replace the thread, and calls stopAll to end it early.
 */
package com.quavilix.cubrid.agent.thread;

import com.quavilix.common.util.StringUtil;
import com.quavilix.common.util.process.ProcessExecutor;
import com.quavilix.cubrid.agent.action.CubridExec;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.entity.CubridBaseVO;
import com.quavilix.cubrid.agent.log.Console;
import com.quavilix.cubrid.agent.log.CubridLogger;
import com.quavilix.sysmon.agent.config.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CubridInstanceMontiorThread extends Thread {
	
    private long updateTime = System.currentTimeMillis();
    private ProcessExecutor executor; 
    private Map<String,String> dbMap = new HashMap<String,String>();
    public CubridBaseVO cubridBase = new CubridBaseVO();
	public boolean keepGoing = true;
    private CubridExec serverCheck = null;
    private BufferedReader reader = null;
    /**
     * Set only in run: false when the pid is empty, true once statdump is launched; stays false if
     * the engine flag or performance history is off.
     */
    private boolean isStarted = false;

    /**
     * Thread Started 시작 여부 Bolean Status 
     * @return
     */
    public boolean isStarted() {
		return isStarted;
	}
	/**
	 * CubridInstanceMontiorThread Constructor
	 * @param  CubridBaseVO 
	 */
	public CubridInstanceMontiorThread(CubridBaseVO invo){
		setDaemon(true) ;
		setName("CUBRID Instance Monitor(" + invo.dbName + ")");
		cubridBase.copy(invo);
		serverCheck = new CubridExec(invo);
		executor = ProcessExecutor.getInstance();
	}
	
	/** 
	 *  StatDump 실행 및 출력 읽기
	 *  @param VOID
	 *  @return void
	 */
	public void run()
	{
		// Without a pid the thread ends at once, leaving isStarted false so editInstanceMonitor
		// later refreshes its info.
		if (StringUtil.isEmpty(cubridBase.pid))
		{
			isStarted =false;
			return;
		}
		
		try 
		{
			if (Config.engineCubridStart && CubridConfig.isPerformaceHistory()) {
				isStarted = true;
				String cmd = cubridBase.getStatDumpCmd();
				CubridLogger.info("[INFO] Cubrid Start STATDUMP Running >> " + cmd);
				reader = executor.exec(cmd); 
				String line = null;
				StringBuffer sb = new StringBuffer();
				long indexLine = 0;
				
				while( (line = reader.readLine()) != null ) 
				{
					sb.append(line).append("\n");
					// The check runs before the increment, so the first flush comes after 65 lines
					// and later ones every 64; the buffer is emptied even when not logged, keeping
					// memory bounded.
					if (indexLine == 64) {
						indexLine = 0;
						int size = sb.length();
						if ( size > 0) {
							if (Console.isDebug()) {
								CubridLogger.debug(cmd+"\n statDump : " +cubridBase.dbName +"\n" +sb);
							}
							sb.delete(0, size);		
						}
					}
					indexLine++;
				}
			}
			// Once standard output ends, the error stream is read until it closes and each line is
			// logged at ERROR.
			String stdErrorLine ="";
			reader = executor.getStderr();
			while	((stdErrorLine = reader.readLine()) != null )
			{
					Console.error(stdErrorLine +"\n");
			}
		}
		catch (RuntimeException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		} 
		catch (Exception e){ 
			e.printStackTrace();	
		}
		finally 
		{
			CubridLogger.info("[INFO] >> " + getName() + " Shutdown" );
			executor.clear();
		}
	}
	
	
	/**
	 * 마지막 갱신 이후 경과 분 (시간 단위 이하)
	 * @return
	 */
	public long getUpdateMinute()
	{
		long uts = (System.currentTimeMillis() - updateTime) / 1000;
		long Days = uts / 86400;
		if (Days>0) {
			uts = uts % 86400;
		}
		
		uts = uts % 3600;
		 
		long Min = uts / 60;
		return  Min;
	}
	
	
	/**
	 * 
	 * @param inUpdateTime
	 */
	public void setUpdateTime(long inUpdateTime)
	{
		updateTime = inUpdateTime;
	}
	
	/** 
	 * 쓰레드 종료
	 */
	public void stopAll(){
		keepGoing = false;
		executor.clear();
		interrupt();
		CubridLogger.info("[INFO] " +  getName() + " Shutdowning");
	}
}
