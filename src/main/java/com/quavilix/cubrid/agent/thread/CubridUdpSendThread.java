/*
 * Queues byte-array packets and sends each to the configured server as two UDP datagrams: a
 * 28-byte header, then the body. requestSend and run share sendBuffer as lock, monitor and FIFO
 * queue. When Config.isUdpSendCompressEnable is set, the body is compressed and the header and
 * body are also sent to every valid entry of Config.udpSendOtherIpsList. UDP has no connection, so
 * reconnect just replaces the socket and resolves the server name again.
 */
package com.quavilix.cubrid.agent.thread;

import com.quavilix.common.util.CompressUtil;
import com.quavilix.common.util.StringUtil;
import com.quavilix.cubrid.agent.CubridConstants;
import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.log.Console;
import com.quavilix.cubrid.agent.log.CubridLogger;
import com.quavilix.cubrid.agent.util.ConvUtil;
import com.quavilix.sysmon.agent.config.Config;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;

public class CubridUdpSendThread extends CubridSendThread {

	private DatagramSocket		dgSocket;
	private InetAddress			remoteAddress;
	private ArrayList<Object>	sendBuffer = new ArrayList<Object>();

	private String threadName = null;

	public CubridUdpSendThread(int port, String threadName) {
		super(threadName);
		setDaemon(true);
		this.port = port;
		this.threadName = threadName;

		try {
			dgSocket = new DatagramSocket();
		} catch(SocketException se) {
			se.printStackTrace(CubridLogger.getLogWriter());
		}

		try {
			// Both socket buffers are sized to CubridConstants.UDP_MAX_PACKET.
			dgSocket.setSendBufferSize(CubridConstants.UDP_MAX_PACKET);
			dgSocket.setReceiveBufferSize(CubridConstants.UDP_MAX_PACKET);
		} catch(SocketException se) {
			se.printStackTrace(CubridLogger.getLogWriter());
		}

		try {
			// The server name is resolved once here and again on reconnect or while still unresolved,
			// not for each packet.
			remoteAddress = InetAddress.getByName(CubridConfig.serverIP);

			CubridLogger.info("UdpSendThread connect success : IP["+CubridConfig.serverIP+"] port["+port+"]");
		}
		catch(Exception e) {e.printStackTrace(CubridLogger.getLogWriter());}
	}

	@Override
	public void requestSend(Object obj) {

		synchronized(sendBuffer) {
			if (obj != null) {
				sendBuffer.add(obj);
				sendBuffer.notify();
			}
			else
				CubridLogger.warn("requestSend packets null");
		}
	}

	@Override
	public void reconnect() {
		reconnect(port);
	}

	/**
	 * Replaces the socket and changes the port used for every later send to the main server.
	 */
	public void reconnect(int port) {
		this.port = port;
		try {
			try {dgSocket.close();}catch(Exception e) {}
			dgSocket = new DatagramSocket();
			remoteAddress = InetAddress.getByName(CubridConfig.serverIP);

			CubridLogger.info("UdpSendThread reconnect success : IP["+CubridConfig.serverIP+"] port["+port+"]");
		}
		catch(Exception e) {e.printStackTrace(CubridLogger.getLogWriter());}
	}


	@Override
	public void run() {

		byte[] bsPacket		= null;
		int bufferSize	= 0;

		CubridLogger.info("Starting Thread : "+ threadName);

		while(keepGoing) {

			synchronized(sendBuffer) {
				bufferSize = sendBuffer.size();
				if (bufferSize == 0) {
					// Woken by requestSend; nothing is sent on this pass because bsPacket is still
					// null.
					try { sendBuffer.wait(); } catch(Exception e) {}
				}
				else if (bufferSize > 1000) {
					sendBuffer.clear();
					// 전송 실패시 버퍼에만 데이터 쌓이고 비워지지 않으면서 dead lock같은 상황 발생.
					CubridLogger.warn("UDP send buffer full size : " + bufferSize + ", buffer clear completed");
				}
				else
					bsPacket = (byte[]) sendBuffer.remove(0);
			}

			if (bsPacket != null) {
				try {

					if (Config.isUdpSendCompressEnable) {
						byte[] bsCompressPacket = CompressUtil.compress(bsPacket);

						// If compression returns null, nothing is sent to any destination.
						if (bsCompressPacket != null) {
							//헤더 전송
							sendHeaderPacket(bsCompressPacket.length, bsCompressPacket.length);

							// 바디 전송
							sendBodyPacket(bsCompressPacket, remoteAddress, port);
						}

						if (Console.isDebug() && bsCompressPacket != null)
							Console.printf("UDP Send Size : Compress ["+getProtocolName(bsPacket)+","+bsCompressPacket.length+"] byte/s");

						if (Config.udpSendOtherIpsList != null && Config.udpSendOtherIpsList.size() > 0) {
							String ip;
							for (Iterator<String> iter = Config.udpSendOtherIpsList.iterator(); iter.hasNext();) {
								ip = (String) iter.next();

								// An entry "ip:7001" sends to that IP on port 7001. An entry
								// without a colon uses the main port. If the part after the colon
								// is not a number, the main port is kept. If the part before it is
								// not a valid IP, sendIp stays the whole entry, fails isIp, and
								// the entry is skipped.
								int ipPos = ip.indexOf(":");
								int lastPos = ip.length();
								String sendIp = ip;
								int sendPort = port;
								if (ipPos > -1) {
									String sendIpStr = ip.substring(0, ipPos);
									String portStr = ip.substring(ipPos + 1, lastPos);

									if (StringUtil.isNumber(portStr))
										sendPort = Integer.parseInt(portStr);

									if (StringUtil.isIp(sendIpStr))
										sendIp = sendIpStr;
								}
								if (StringUtil.isIp(sendIp) && bsCompressPacket != null) {

									sendHeaderPacket(sendIp, sendPort, bsCompressPacket.length, bsCompressPacket.length);

									// 바디 전송
									sendBodyPacket(bsCompressPacket, InetAddress.getByName(sendIp), sendPort);
								}
							}
						}
					}
					else {
						//헤더 전송
						sendHeaderPacket(bsPacket.length, bsPacket.length);

						// 바디 전송
						sendBodyPacket(bsPacket, remoteAddress, port);
					}

					if (Console.isDebug()) {
						Console.printf("\n--- UDP Send Info ---");
						Console.printf("HostName ["+CubridConfig.agentHostName+"] Server IP ["+CubridConfig.serverIP+"] Udp Port["+CubridConfig.serverUdpCubridPort+"] Pakcet Size="+bsPacket.length);
					}

				} catch(IOException ioe) {
					String protocolName = getProtocolName(bsPacket);
					CubridLogger.error("UDP send error, protocol : " + protocolName + ", msg : " + ioe.getMessage());
				}
			}

			// Cleared so a pass that only waits or drops the buffer cannot resend the previous
			// packet.
			bsPacket = null;
		}
	}

	/**
	 * Returns the leading non-zero bytes, at most 16, as a string; for example, five non-zero
	 * bytes followed by 0x00 give a five-character name.
	 */
	private String getProtocolName(byte[] bsPacket) {

		int result = 0;
		int iter = 0;
		for (iter=0; iter <=15; iter++) {
			if (bsPacket[iter] != (byte)0x00) {
				result = result +1;
			}
			else {
				break;
			}
        }

		return new String(bsPacket, 0, result);
	}

	/**
	 * Header layout: the protocol name from byte 0 (one string when compressing,
	 * CubridConstants.HEADER_PROTOCOL_NAME_V1_BYTES otherwise), zero padding, the total size at
	 * bytes 20 to 23 and the buffer size at 24 to 27. Both sizes are little-endian, so 300 is
	 * stored as 2C 01 00 00.
	 */
	private void sendHeaderPacket(int totSize, int sendBufferSize) throws IOException {

		byte[] headerPacket = new byte[28];
		byte[] protocol = Config.isUdpSendCompressEnable?"Elevizer_1.0C".getBytes():CubridConstants.HEADER_PROTOCOL_NAME_V1_BYTES;
		System.arraycopy(protocol, 0, headerPacket,  0, protocol.length); // 프로토콜명
		System.arraycopy(ConvUtil.intToBytes(totSize), 0, headerPacket, 20, 4); // 전체 사이즈
		System.arraycopy(ConvUtil.intToBytes(sendBufferSize), 0, headerPacket, 24, 4); // 버퍼 사이즈

		// Retries name resolution here if it failed in the constructor or in reconnect.
		if (remoteAddress == null)
			remoteAddress = InetAddress.getByName(CubridConfig.serverIP);
		DatagramPacket dgPacket = new DatagramPacket(headerPacket, headerPacket.length, remoteAddress, port);
		dgSocket.send(dgPacket);
	}

	/**
	 * The remoteAddress parameter hides the field, so extra destinations never change the main
	 * server's address.
	 */
	private void sendBodyPacket(byte[] bsPacket, InetAddress remoteAddress, int port) throws IOException {

		DatagramPacket dgPacket = new DatagramPacket(bsPacket, bsPacket.length, remoteAddress, port);
		dgSocket.send(dgPacket);
	}

	/**
	 * Same header as the other overload, but sent to a caller-given host and port resolved on each
	 * call.
	 */
	private void sendHeaderPacket(String sendIp, int sendPort, int totSize, int sendBufferSize) throws IOException {

		byte[] headerPacket = new byte[28];
		byte[] protocol = Config.isUdpSendCompressEnable?"Elevizer_1.0C".getBytes():CubridConstants.HEADER_PROTOCOL_NAME_V1_BYTES;
		System.arraycopy(protocol, 0, headerPacket,  0, protocol.length); // 프로토콜명
		System.arraycopy(ConvUtil.intToBytes(totSize), 0, headerPacket, 20, 4); // 전체 사이즈
		System.arraycopy(ConvUtil.intToBytes(sendBufferSize), 0, headerPacket, 24, 4); // 버퍼 사이즈

		DatagramPacket dgPacket = new DatagramPacket(headerPacket, headerPacket.length, InetAddress.getByName(sendIp), sendPort);
		dgSocket.send(dgPacket);
	}

	@Override
	public void stopAll() {
		keepGoing	= false;

		// The interrupt breaks the wait on sendBuffer so the loop can see keepGoing is false.
		interrupt();
	}
}
