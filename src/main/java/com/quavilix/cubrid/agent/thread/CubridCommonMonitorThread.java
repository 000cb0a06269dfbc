/*
 * Runs a daemon loop that, every commonIntervalSec seconds while Config.engineCubridStart is set,
 * reports the agent's identity, host, ports, OS details and the running database-to-pid map, then
 * reconciles the per-database monitor threads. The report is a Gson JSON body framed with a
 * protocol header, the agent name and its byte length, and handed to CubridMain.sendThread for
 * sending. stopAll ends the loop by clearing keepGoing and interrupting the sleep.
 */
package com.quavilix.cubrid.agent.thread;

import com.quavilix.common.util.OperationSystemJMX;
import com.quavilix.cubrid.agent.CubridConstants;
import com.quavilix.cubrid.agent.CubridMain;
import com.quavilix.cubrid.agent.action.CubridExec;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.entity.CubridAgentVO;
import com.quavilix.cubrid.agent.entity.CubridBaseVO;
import com.quavilix.cubrid.agent.util.ConvUtil;
import com.quavilix.sysmon.agent.config.Config;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class CubridCommonMonitorThread extends Thread {

	public boolean keepGoing = true;
    private Gson json = null;
    /**
     * Set at construction, so the first reconciliation waits until getUpdateMinute reaches 2, at
     * least 120 seconds.
     */
    private long updateTime = System.currentTimeMillis();
	/**
	  * CubridCommonMonitorThread Constructor
	  * @param  String 
	  */
	public CubridCommonMonitorThread(String desc){
		super(desc);
		setDaemon(true);
		json  = new Gson();
	}
	
	public void run() {
		while(keepGoing){
			ByteArrayOutputStream baos = null;
			try 
			{
				if (Config.engineCubridStart) {
					CubridAgentVO cubridAgentVo = new CubridAgentVO();
					cubridAgentVo.setName(CubridConfig.agentName);
					cubridAgentVo.setSysMonName(Config.agentId);
					cubridAgentVo.setHostName(CubridConfig.agentHostName);
					cubridAgentVo.setAgentIp(CubridConfig.agentIp);
					cubridAgentVo.setAgentPort(CubridConfig.agentPort);
					cubridAgentVo.setAgentVersion("1.0");
					cubridAgentVo.setAgentHomeDir(CubridConfig.homeDir);
					cubridAgentVo.setAgentPid(OperationSystemJMX.getIntance().getInstancePid());
					cubridAgentVo.setAgentBootTime(CubridConfig.bootTime);
					cubridAgentVo.setServerUdpPort(CubridConfig.serverUdpCubridPort);
					cubridAgentVo.setCMPort(CubridConfig.cubridManagerPort);
					cubridAgentVo.setCubridPerfHistory(CubridConfig.isPerformaceHistory());
					cubridAgentVo.setOsArch(CubridConfig.osArch);
					cubridAgentVo.setOsName(CubridConfig.osName);
					cubridAgentVo.setOsUserName(CubridConfig.userName);
					cubridAgentVo.setOsCpuCore(OperationSystemJMX.getIntance().getProcessorCounter());
					cubridAgentVo.setDBInfo(BuildDBMapInfo());
					String Tojson = json.toJson(cubridAgentVo);
					baos = new ByteArrayOutputStream();
					// Frame: header written by writeWithNull with width 20, agent name with width
					// 4, the JSON byte length as an int, then those bytes; length and body both
					// come from getBytes() so they match.
					ConvUtil.writeWithNull(baos,CubridConstants.HEADER_PROTOCOL_TYPE_CUBRID_BYTES,20);
					ConvUtil.writeWithNull(baos,CubridConfig.AGENT_NAME, 4);
					ConvUtil.writeIntToBytes(baos, Tojson.getBytes().length);
					baos.write(Tojson.getBytes());
					CubridMain.sendThread.requestSend(baos.toByteArray());
					CheckCubridServer();
				}
				// Sleeps even when the engine flag is off, so the flag is polled at the same
				// interval; an interrupt from stopAll wakes the sleep and the loop re-reads
				// keepGoing.
				sleep((CubridConfig.commonIntervalSec ) * 1000);
			} 
			catch (InterruptedException e){} 
			catch (IOException e) { e.printStackTrace();}
			finally 
			{
				if (baos != null){
					try {
						baos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}		
	}
	
	private void CheckCubridServer()
	{
		// Only whole minutes within the current hour count: 130 s gives 2 and triggers, 90 s gives
		// 1, and 3610 s gives 0.
		if (getUpdateMinute() > 1){
			ArrayList<CubridBaseVO> newCubridServer = CubridMain.instanceMonitorServer.getAutoCubridBaseVO();
			if (newCubridServer != null){
				for(CubridBaseVO baseVO : newCubridServer){
					try {
						// A failure for one database is ignored so the rest are still reconciled.
						CubridMain.instanceMonitorServer.editInstanceMonitor(baseVO);	
					} 
					catch (Exception e) {}
				}
			}
			setUpdateTime(System.currentTimeMillis());
		}
	}
 
	/**
	 * Database Map Information 
	 * @return
	 */
	private Map<String,String> BuildDBMapInfo()
	{
		// Runs the server status query against cubridHome and returns its database-name-to-pid
		// map.
		CubridBaseVO baseVO = new CubridBaseVO(); 
		baseVO.engineHome = CubridConfig.cubridHome;
		CubridExec cubridExec = new CubridExec(baseVO);
		cubridExec.serverStatus();
		return cubridExec.getDbNameAndPidMap();
	}
	
	
	/** 
	 * 해당 클레스 쓰레드 종료
	 * @param void
	 * @return void 
	 */
	public void stopAll(){
		keepGoing = false;
		interrupt();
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
         
        long Hours = uts / 3600;
        uts = uts % 3600;
         
        long Min = uts / 60;
        uts = uts % 60;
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
}
