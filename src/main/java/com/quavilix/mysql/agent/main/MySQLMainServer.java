package com.quavilix.mysql.agent.main;

import com.quavilix.common.net.TcpCommandReceiver;
import com.quavilix.common.net.TcpOperationSender;
import com.quavilix.common.util.MySQLObserver;
import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.mysql.agent.main.thread.MySQLInstanceMonitorManager;
import com.quavilix.mysql.agent.main.thread.MySQLPacketProcessorThread;
import com.quavilix.sysmon.agent.config.Config;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MySQL Agent Main Server
 *
 */
public class MySQLMainServer {

	static Logger logger = Logger.getLogger(MySQLMainServer.class);

	public static TcpCommandReceiver commandReceiver = null;
	public static TcpOperationSender sendTcpThread = null;
	public static MySQLPacketProcessorThread mysqlPacketThread = null;
	public static boolean isMySQLBoot = false;
	public static boolean FistBooting = false;
	private static MySQLMainServer startServer = null;

	/**
	 * MySQL Main Server Instance 를 전역에서 사용하기 위함
	 * @return 기존 Instance, 없으면 새로 생성한 Instance
	 */
	public static MySQLMainServer getInstance(){
		// The null check and assignment are not synchronized, so two threads calling this at the
		// same time can each build a server.
		if(startServer!=null){
			return startServer;
		}else{
			startServer = new MySQLMainServer();
			return startServer;
		}
	}

	/**
	 * Creates the engine without starting it; startServer() starts the [Tcp Sending Thread] and
	 * the [Tcp CommandReceiver], so getInstance() alone does not start it a second time.
	 */
	public MySQLMainServer(){
	}

	/**
	 * Sysmon Server 에 MySQL Agent 가 동작하기 위한 Tcp 통신 Sending Thread 와 Sysmon Server 의 Command ( 신규/삭제/변경/라이센스 갱신 ) Receiver Thread 기동
	 */
	private void startTcpSendAndRecv(){
		// The send queue is limited to 50 entries.
		sendTcpThread = new TcpOperationSender(Config.serverIP, Config.serverTcpSysmonPort, "Quavilix-MySQL Common","MYSQL000_3.1", new LimitedDataQueue("TcpQueue:" , 50));
		sendTcpThread.start();
		commandReceiver = new TcpCommandReceiver(Config.serverIP,Config.serverTcpSysmonPort,"CommandReceiver",20,"MYSQL000_3.1");
		commandReceiver.setName("Quavilix-MySQL CommandReceiver");
		commandReceiver.start();
		mysqlPacketThread = new MySQLPacketProcessorThread();
		mysqlPacketThread.start();

		// Registering the threads here is what lets getRunningCnt, start and state see them.
		MySQLObserver.register("SenderThread", sendTcpThread);
		MySQLObserver.register("CommandThread", commandReceiver);
		MySQLObserver.register("PacketProcThread", mysqlPacketThread);

	}


	/**
	 * Network 단위 Tcp 연결이 끊어졌을때 재 접속
	 */
	public static void tcpReconnect(){
		if(sendTcpThread!=null){
			sendTcpThread.reconnected(Config.serverIP, Config.serverTcpSysmonPort);
		}
		if(commandReceiver!=null){
			commandReceiver.reconnected(Config.serverIP, Config.serverTcpSysmonPort);
		}
	}


	/**
	 * Sysmon Server 에 MySQL Agent 가 동작하기 위한 Tcp 통신 Sending Thread 와 Sysmon Server 의 Command ( 신규/삭제/변경/라이센스 갱신 ) Receiver Thread 기동
	 */
	public void startServer() {
		logger.info(" ---------------------------------------------------------------------");
		logger.info("Starting MySQL Agent Engine Version : [1.0]");
		logger.info(" ---------------------------------------------------------------------");

		try {
			startTcpSendAndRecv();
		} catch(Exception e) {
			logger.error("Start MySQL Main StartServer Error" , e);
		}

		// These flags are set even when startTcpSendAndRecv failed, because its exception is
		// caught and only logged.
		isMySQLBoot =true;
		FistBooting=true;
	}

	/**
	 * MySQL Agent 에서 실행되는 Tcp Sending, Command Receiver, MySQL Command Processor Thread, MySQL Instance Monitor Thread 모두 종료
	 */
	public void shutdown() {
		// Instance monitors go first; they put packets on sendTcpThread, which is shut down
		// afterwards.
		MySQLInstanceMonitorManager.shutdown();
		if(sendTcpThread!=null){
			sendTcpThread.shutdown();
		}
		if(commandReceiver!=null){
			commandReceiver.shutdown();
		}
		if(mysqlPacketThread!=null){
			mysqlPacketThread.shutdown();
		}
		// FistBooting is left true, so start() can no longer take the "Starting" branch; a restart
		// goes through startServer instead.
		isMySQLBoot = false;
	}

	/**
	 * MySQL Agent Start
	 * @return Running / ReStarting / Starting / NONE
	 */
	public static String start(){
		String result = "NONE";
		int runningCnt = getRunningCnt();
		if(runningCnt>0){
			result = "Running";
			return "Running";
		}else{
			// With an existing instance, new sender, receiver and processor threads are created,
			// and their registry entries replace the old ones under the same keys.
			if(startServer!=null && runningCnt==0){
				startServer.startServer();
				result = "ReStarting";
			}else if(runningCnt==0 && !isMySQLBoot && !FistBooting){
				getInstance().startServer();
				result = "Starting";
			}
		}
		return result;
	}

	/**
	 * MySQLObserver 에 등록된 Thread 중 Start 상태인 Thread 수
	 * @return 동작 중인 Thread 수
	 */
	private static int getRunningCnt(){
		int result = 0;
		for(Map.Entry<String,Observer> observers: MySQLObserver.getObserver().entrySet()){
			ThreadState threadState = observers.getValue().getThreadState();
			logger.info(observers.getKey()+","+threadState.toString());
			if(threadState.isStart()){
				result++;
			}
		}
		return result;

	}

	/**
	 * MySQL Agent Thread 동작 상태 체크
	 * @return Running / Stop
	 */
	public static String state(){
		String result = "NONE";
		int runningCnt = getRunningCnt();
		if(runningCnt>0){
			result = "Running";
			return "Running";
		}else{
			if(runningCnt==0){
				result = "Stop";
			}
		}
		return result;
	}

	/**
	 * 동작 중인 MySQL Agent Thread 가 있으면 종료 요청
	 * @return Stoping / Stop
	 */
	public String stop(){
		int runningCnt = getRunningCnt();
		String result="Stoping";
		if(runningCnt>0){
			shutdown();
			result="Stoping";
		}
		if(runningCnt==0){
			result="Stop";
		}
		return result;
	}

}
