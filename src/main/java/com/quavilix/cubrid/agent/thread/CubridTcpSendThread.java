/*
 * Queues string packets from callers and sends them to Config.serverIP over one TCP connection,
 * one line per packet, then waits for a one-line reply before sending the next. requestSend
 * appends to sendBuffer and wakes run, which takes the oldest entry, reconnects if needed, writes
 * the line and reads the reply. Any send or reply failure only sets connected to false, so the
 * next packet triggers reconnect: close the streams, sleep ten seconds, then connect again.
 */
package com.quavilix.cubrid.agent.thread;

import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class CubridTcpSendThread extends CubridSendThread {

	static Logger logger = Logger.getLogger(CubridTcpSendThread.class);

	private Socket				socket = null;
	/**
	 * Shared between requestSend callers and the run loop, and used as both the lock and the
	 * wait/notify monitor; run casts each entry to String.
	 */
	private ArrayList<Object>	sendBuffer = new ArrayList<Object>();
	private InputStream 		is = null;
	private InputStreamReader 	isr = null;
	private BufferedReader		br = null;
	private OutputStream 		os = null;
	private OutputStreamWriter	osw = null;
	private PrintWriter			pw = null;
	private boolean				connected = false;
	/**
	 * Counts reconnect attempts since the last success; it appears in the reconnect log line and
	 * is reset to 0 when a connect succeeds.
	 */
	private	int					reconnectCnt = 0;


	public CubridTcpSendThread(int port, String threadName) {
		super(threadName);
		setDaemon(true);
		this.port = port;
		// Connects before the thread starts; on failure connected stays false and the first queued
		// packet triggers reconnect.
		connect(port, true);
	}

	@Override
	public void requestSend(Object obj) {

		synchronized(sendBuffer) {
			if (obj != null) {
				sendBuffer.add(obj);
				sendBuffer.notify();
			}
			else
				logger.warn("requestSend packets null");
		}
	}

	@Override
	public void reconnect() {
		closeSocket();

		reconnectCnt++;

		// The sleep runs on the sending thread, so packets only pile up in sendBuffer during these
		// ten seconds.
		try{ Thread.sleep(10000);} catch (Exception e) {}

		connect(port, false);
	}

	private void closeSocket() {
		try { br.close(); } catch(Exception e) {}
		try { pw.close(); } catch(Exception e) {}
		try { socket.close(); } catch(Exception e) {}
	}

	private void connect(int port, boolean first) {

		try {
			socket = new Socket(Config.serverIP, port);
			// With this read timeout, waiting more than one second for the reply throws, which run
			// treats as a lost connection.
			socket.setSoTimeout(1000);
			// reader
	        is = socket.getInputStream();
	        isr = new InputStreamReader(is);
	        br = new BufferedReader(isr);
	        // writer
	        os = socket.getOutputStream();
	        osw = new OutputStreamWriter(os);
	        pw = new PrintWriter(osw);
	        connected = true;

			if (first)
				logger.info			("TcpSendThread connect success : IP["+Config.serverIP+"] port["+port+"]");
			else
				logger.info			("TcpSendThread reconnect success, try["+reconnectCnt+"] IP["+Config.serverIP+"] port["+port+"]");

			reconnectCnt = 0;
			first = false;
		}
		catch(SocketException se) {
			connected = false;
			logger.error("Socket Connect error : : " + se.getMessage());
		}
		catch (Exception e) {
			connected = false;
			logger.error("Socket Connect error : : " + e.getMessage());
		}
	}

	@Override
	public void run() {

		String	sPacket		= null;
		String	sRcvPacket	= null;
		int		bufferSize	= 0;

		while(keepGoing) {

			sPacket = null;

			synchronized(sendBuffer) {
				bufferSize = sendBuffer.size();
				if (bufferSize == 0) {
					// The wait has no timeout; sPacket stays null, so the loop re-reads the size
					// on its next pass after being woken.
					try { sendBuffer.wait(); } catch(Exception e) {}
				}
				else if (bufferSize > 1000) {
					sendBuffer.clear();
					// 전송 실패시 버퍼에만 데이터 쌓이고 비워지지 않으면서 dead lock같은 상황 발생.
					logger.warn("TCP send buffer full, size : " + bufferSize + ", buffer clear completed");
				}
				else
					sPacket = (String) sendBuffer.remove(0);
			}

			if (sPacket != null) {
				try {

					if (!connected) {
						reconnect();
					}

					// If the reconnect also failed, the current packet and everything queued are
					// discarded.
					if (!connected) {
						sendBuffer.clear();
						// 전송 실패시 버퍼에만 데이터 쌓이고 비워지지 않으면서 dead lock같은 상황 발생.
						continue;
					}

					// 전송
					pw.println(sPacket);
					pw.flush();
					// PrintWriter does not throw on write errors, so checkError is the only way a
					// broken connection shows up here.
					if (pw.checkError())
						throw new SocketException("write failed");

					// Ack
					sRcvPacket = br.readLine();
					// A null line means the server closed the stream.
					if (sRcvPacket == null)
						throw new SocketException("connection closed by server");

					if (SysMonMain.isDebugMode) {

						System.out.println("\n--- TCP Send Info ---");
						System.out.println("HostName ["+Config.agentHostName+"] Server IP ["+Config.serverIP+"] TCP Port["+port+"] Pakcet Size="+sPacket.length());
					}
				}
				catch(Exception e) {
					// The failed packet is not retried; the next packet starts with reconnect.
					connected = false;
					logger.error("TCP send error, protocol msg : " + e.getMessage());
				}
			}
		}
	}

	@Override
	public void stopAll() {
		keepGoing	= false;

		// The interrupt breaks a blocking wait or sleep so the loop can see keepGoing is false.
		interrupt();
	}
}
