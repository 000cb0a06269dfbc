/*
 * Sends text packets to the monitoring server over one TCP connection, one line at a time, from a
 * daemon thread. Producers call requestSend, which queues the packet and wakes run. run takes
 * packets in arrival order, writes each as a line, and blocks for one reply line before taking the
 * next. After construction only run touches the connected flag and the socket and stream fields.
 * Any failed send clears the flag, and the next packet calls reconnect, which closes everything,
 * waits ten seconds and dials again.
 */
package com.quavilix.sysmon.agent.thread;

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

public class TcpSendThread extends SendThread {

	static Logger logger = Logger.getLogger(TcpSendThread.class);

	private Socket socket = null;
	/**
	 * Queue shared with producer threads; access and the wait/notify handshake lock on the list
	 * itself. run casts each entry to String.
	 */
	private ArrayList sendBuffer = new ArrayList();
	private InputStream is = null;
	private InputStreamReader isr = null;
	private BufferedReader br = null;
	private OutputStream os = null;
	private OutputStreamWriter osw = null;
	private PrintWriter pw = null;

	private boolean connected = false;
	/**
	 * Failed attempts since the last successful connect; shown in the reconnect log line and reset
	 * to 0 on success.
	 */
	private int reconnectCnt = 0;

	public TcpSendThread(int port, String threadName) {
		super(threadName);
		setDaemon(true);
		this.port = port;
		// A failed first connect only logs and leaves connected false, so the first queued packet
		// starts a reconnect.
		connect(port, true);
	}

	/**
	 * Accumulate Data Packet
	 * @param obj
	 */
	@Override
	public void requestSend(Object obj) {
		synchronized (sendBuffer) {
			if (obj != null) {
				sendBuffer.add(obj);
				// Wakes run if it is parked in sendBuffer.wait on an empty queue.
				sendBuffer.notify();
			} else {
				logger.warn("requestSend packets null");
			}
		}
	}

	@Override
	public void reconnect() {
		closeSocket();
		reconnectCnt++;
		try {
			// Blocks the send thread for ten seconds, so packets arriving meanwhile wait in the
			// queue.
			Thread.sleep(10000);
		} catch (Exception e) {
		}

		connect(port, false);
	}

	/**
	 * Close socket
	 */
	private void closeSocket() {
		// Each close has its own try, so a null field (never connected) or a failing close does
		// not skip the rest.
		try {
			br.close();
		} catch (Exception e) {
		}
		try {
			pw.close();
		} catch (Exception e) {
		}
		try {
			socket.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Connect the CUBRID Host Monitoring Server
	 * @param port Socket port
	 * @param first	First connect (Connect start Message)
	 */
	private void connect(int port, boolean first) {

		try {
			// Generate Socket objects
			socket = new Socket(Config.serverIP, port);
			// With a one-second read timeout, a reply slower than that makes readLine throw, and
			// run treats that as a lost connection.
			socket.setSoTimeout(1000);

			// Create an input, output stream
			is = socket.getInputStream();
			isr = new InputStreamReader(is);
			br = new BufferedReader(isr);

			os = socket.getOutputStream();
			osw = new OutputStreamWriter(os);
			pw = new PrintWriter(osw);

			connected = true;

			if (first) {
				logger.info("TcpSendThread connect success : IP[" + Config.serverIP + "] port[" + port + "]");
			} else {
				logger.info("TcpSendThread reconnect success, try[" + reconnectCnt + "] IP[" + Config.serverIP + "] port[" + port + "]");
			}

			reconnectCnt = 0;

			if (first) {
				first = false;
			}
		} catch (SocketException se) {
			connected = false;
			logger.error("Socket Connect error : : " + se.getMessage(), se);
		} catch (Exception e) {
			connected = false;
			logger.error("Socket Connect error : : " + e.getMessage(), e);
		}
	}

	@Override
	public void run() {
		String sPacket = null;
		String sRcvPacket = null;
		int bufferSize = 0;
		while (keepGoing) {
			// forget the previous packet so it is not sent again
			sPacket = null;
			synchronized (sendBuffer) {
				// Add data packets to send
				bufferSize = sendBuffer.size();
				if (bufferSize == 0) {
					try {
						sendBuffer.wait();
					} catch (Exception e) {
					}
				} else if (bufferSize > 1000) {
					// Above 1000 queued packets the whole backlog is dropped, not just the oldest,
					// and nothing is sent this pass.
					sendBuffer.clear();
					logger.warn("TCP send buffer full, size : " + bufferSize + ", buffer clear completed");
				} else {
					sPacket = (String) sendBuffer.remove(0);
				}
			} // End synchronized

			if (sPacket != null) {
				try {
					// Reconnect for Server Connect error 
					if (!connected) {
						reconnect();
					}

					// Cannot send data to the server
					if (!connected) {
						// Reconnect failed, so the current packet and the queued ones are
						// discarded rather than retried.
						sendBuffer.clear();
						continue;
					}

					pw.println(sPacket);	// only one packet
					pw.flush();
					// The reply content is not used; reading it paces sending to one packet per
					// server answer and detects a stream closed by the server.
					sRcvPacket = br.readLine();
					if (sRcvPacket == null || pw.checkError()) {
						// reconnect on the next packet
						connected = false;
						logger.error("TCP send error, connection closed by server");
					}
					if (SysMonMain.isDebugMode) {
						System.out.println("\n--- TCP Send Info ---");
						System.out.println("HostName [" + Config.agentHostName + "] Server IP [" + Config.serverIP + "] TCP Port[" + port + "] Pakcet Size=" + sPacket.length());
					}
				} catch (Exception e) {
					// reconnect on the next packet
					connected = false;
					logger.error("TCP send error, protocol msg : " + e.getMessage());
				}
			}
		}
	}

	@Override
	public void stopAll() {
		keepGoing = false;
		// The interrupt wakes a run blocked in sendBuffer.wait so it sees keepGoing false and
		// ends.
		interrupt();

	}
}
