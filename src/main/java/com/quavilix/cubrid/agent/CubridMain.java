/*
 * Starts the agent by loading configuration and then starting, in order, the UDP sender, the
 * instance monitor server and the common monitor thread. Nothing starts when no CUBRID home is
 * configured. The running components live in static fields shared by stopServer and reconnect.
 * Shutdown force-kills the collected statdump PIDs before the instance monitor stops.
 */
package com.quavilix.cubrid.agent;

import com.quavilix.cubrid.agent.action.CubridStatDumpKillExec;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.thread.CubridCommonMonitorThread;
import com.quavilix.cubrid.agent.thread.CubridInstanceMonitorServer;
import com.quavilix.cubrid.agent.thread.CubridUdpSendThread;

public class CubridMain {
    public static CubridCommonMonitorThread commonMonitorThread = null;
    public static CubridUdpSendThread sendThread = null;
	public static CubridInstanceMonitorServer instanceMonitorServer = null;
	public static CubridStatDumpKillExec statDumpKiller = new CubridStatDumpKillExec();
    
    
    public static void main(String[] args)  {
		CubridConfig.loadConfig();
		// A null home ends main before any thread starts, so isStarted stays false.
		if (CubridConfig.cubridHome == null) {
			return;
		}
		
		startServer();
		// The flag is set only after every component has been started.
		CubridConfig.isStarted = true;
		
		
    }
    
    public static void startServer() {
       sendThread = new CubridUdpSendThread(CubridConfig.serverUdpCubridPort, "Quavilix Cubrid Udp Send Thread");
       sendThread.start();
       
	   instanceMonitorServer = new CubridInstanceMonitorServer();
	   instanceMonitorServer.startAll();
         
       // common monitoring
       commonMonitorThread = new CubridCommonMonitorThread("Common Monitor Thread");
       commonMonitorThread.start();
    }
    
    public static void stopServer() {
    	// Call only after startServer, since these fields start as null.
    	commonMonitorThread.stopAll();
    	sendThread.stopAll();
    	// The kill runs after the sender and common monitor stop but before the instance monitor
    	// stops.
    	statDumpKiller.excute();
    	instanceMonitorServer.stopAll();
    }
    
    public static void reconnect() {
		// Before startServer this does nothing, because the sender is still null.
		if ( sendThread != null ) {
			sendThread.reconnect(CubridConfig.serverUdpCubridPort);
		}
	}
}
