/*
 * Sends byte packets to the monitoring server as UDP datagrams from a daemon thread. Each body is
 * preceded by a separate 28-byte header datagram that carries the protocol name and the body size.
 * Producers call requestSend to queue a byte array and wake run, which takes packets in arrival
 * order. With compression on, the body is compressed first, and the same header and body also go
 * to each extra target in Config.udpSendOtherIpsList. With compression off, only the main server
 * gets the raw bytes. reconnect replaces the socket and resolves the server address again but
 * resends nothing.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.common.util.CompressUtil;
import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * UDP Sending Thread
 */
public class UdpSendThread extends SendThread {

	static Logger logger = Logger.getLogger(UdpSendThread.class);

	private	DatagramSocket dgSocket;
	private	InetAddress remoteAddress;
	/**
	 * Queue of byte arrays shared with producers; access and the wait/notify handshake lock on the
	 * list. run casts each entry to byte[].
	 */
	private	ArrayList sendBuffer = new ArrayList();
	private	String	threadName = null;

	public UdpSendThread(int port, String threadName) {
		super(threadName);
		setDaemon(true);
		this.port = port;
		this.threadName = threadName;

		// UDP Socket Create
		try {
			dgSocket = new DatagramSocket();
		} catch (SocketException se) {
			logger.error(se);
		}
		try {
			dgSocket.setSendBufferSize(Constants.UDP_MAX_PACKET);
			dgSocket.setReceiveBufferSize(Constants.UDP_MAX_PACKET);
		} catch (SocketException se) {
			logger.error(se);
		}

		try {
			// Resolved once here; main-server sends in both branches use this address until
			// reconnect replaces it.
			remoteAddress = InetAddress.getByName(Config.serverIP);
			logger.info("UdpSendThread connect success : IP[" + Config.serverIP + "] port[" + port + "]");
		} catch (Exception e) {
			logger.error(e);
		}
	}

	/**
	 * Adds a data packet hold
	 * @param obj
	 */
	@Override
	public void requestSend(Object obj) {
		synchronized(sendBuffer) {
			if (obj != null) {
				sendBuffer.add(obj);
				sendBuffer.notify();
			} else {
				logger.warn("requestSend packets null");
			}
		}
	}

	@Override
	public void reconnect() {
		reconnect(port);
	}

	/**
	 * Also updates the port that run and the first header method use for the main server.
	 */
	public void reconnect(int port) {
		this.port = port;
		try {
			try {
				dgSocket.close();
			} catch (Exception e) {}
			dgSocket = new DatagramSocket();
			remoteAddress = InetAddress.getByName(Config.serverIP);
			logger.info("UdpSendThread reconnect success : IP[" + Config.serverIP + "] port[" + port + "]");
		} catch (Exception e) {
			logger.error(e);
		}
	}

	/**
	 * Transmits data (data congestion occurs if the send buffer)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		byte[] bsPacket = null;
		int bufferSize = 0;

		logger.info("Starting Thread : " + threadName);
		while (keepGoing) {
			synchronized (sendBuffer) {
				// Add data packets to send
				bufferSize = sendBuffer.size();
				if (bufferSize == 0) {
					try {
						sendBuffer.wait();
					} catch (Exception e) {
					}
				} else if (bufferSize > 1000) {
					// Above 1000 queued packets the whole backlog is dropped and nothing is sent
					// this pass.
					sendBuffer.clear();
					logger.warn("UDP send buffer full size : " + bufferSize + ", buffer clear completed");
					
				} else {
					// bsPacket is reset to null at the end of every pass, so a pass that only
					// waited or cleared sends nothing.
					bsPacket = (byte[]) sendBuffer.remove(0);
				}
			} // End synchronized

			if (bsPacket != null) {
				try {
					// UDP Datagram sending
					if (Config.isUdpSendCompressEnable) {
						byte[] bsCompressPacket = CompressUtil.compress(bsPacket);
						// If compression returns null, nothing is sent to any target.
						if (bsCompressPacket != null) {
							// Header and body are separate datagrams; both size fields carry the
							// compressed length.
							sendHeaderPacket(bsCompressPacket.length, bsCompressPacket.length);
							sendBodyPacket(bsCompressPacket, remoteAddress, port);
						}
						// Compressed size check
						if (bsCompressPacket != null && logger.isDebugEnabled()) {
							logger.debug("UDP Send Size : Compress [" + getProtocolName(bsPacket) + "," + bsCompressPacket.length + "] byte/s");
						}
						// also send to the additionally configured servers (ip or ip:port)
						if (Config.udpSendOtherIpsList != null && Config.udpSendOtherIpsList.size() > 0) {
							for (String ip: Config.udpSendOtherIpsList) {
								int ipPos = ip.indexOf(":");
								int lastPos = ip.length();
								String sendIp = ip;
								int sendPort = port;
								if (ipPos > -1) {
									String sendIpStr = ip.substring(0, ipPos);
									String portStr = ip.substring(ipPos + 1, lastPos);
									if (StringUtil.isNumber(portStr)) {
										sendPort = Integer.parseInt(portStr);
									}
									// If the part before the colon is not an IP, sendIp stays the
									// whole entry with its port, and the entry gets packets only
									// if StringUtil.isIp accepts that.
									if (StringUtil.isIp(sendIpStr)) {
										sendIp = sendIpStr;
									}
								}
								if (StringUtil.isIp(sendIp) && bsCompressPacket != null) {
									sendHeaderPacket(sendIp, sendPort, bsCompressPacket.length, bsCompressPacket.length);
									sendBodyPacket(bsCompressPacket, InetAddress.getByName(sendIp), sendPort);
									if (logger.isDebugEnabled()) {
										logger.info("UDP Send Size : ( " + sendIp + ":" + sendPort + ") , Compress [" + getProtocolName(bsPacket) + "," + bsCompressPacket.length + "] byte/s");
									}
								}
							}
						}
					} else { // not compress, original size
						// Uncompressed packets go only to the main server; extra targets get
						// packets only in the compressed branch.
						sendHeaderPacket(bsPacket.length, bsPacket.length);
						sendBodyPacket(bsPacket, remoteAddress, port);
					}
					// Reports the uncompressed length in both branches.
					logger.debug("UDP Send Info : HostName [" + Config.agentHostName + "] Server IP [" + Config.serverIP + "] Udp Port[" + port + "] Pakcet Size=" + bsPacket.length);
				} catch (IOException ioe) {
					// The packet is logged and dropped; the loop goes on with the next one.
					String protocolName = getProtocolName(bsPacket);
                    logger.error("UDP send error, protocol : " + protocolName + ", msg : " + ioe.getMessage());
                    logger.error(ioe);
				}
			}

			// UDP send buffer clear
			bsPacket = null;

		} // end while
	}

	/**
	 * Sends the body to the given target; each header method picks its own target.
	 */
	private void sendBodyPacket(byte[] bsPacket, InetAddress remoteAddress, int port) throws IOException {
		DatagramPacket dgPacket;
		dgPacket = new DatagramPacket(bsPacket, bsPacket.length, remoteAddress, port);
		dgSocket.send(dgPacket);
	}

	private String getProtocolName(byte[] bsPacket) {
		// get protocol name
		int result = 0;
		// The name is the leading bytes up to the first NUL, at most 16. Example: a packet
		// starting "ABC\0" yields "ABC".
		for (int iter = 0; iter <= 15 && bsPacket[iter] != '\0'; iter++) {
			result++;
		}
		return new String(bsPacket, 0, result);
	}
	

	private void sendHeaderPacket(int totSize, int sendBufferSize) throws IOException {
		// Layout: protocol name from byte 0, total size in bytes 20 to 23, send size in bytes 24
		// to 27, each as ConvUtil.intToBytes writes it; bytes not written stay zero.
		byte[] headerPacket = new byte[28];
		// The header name differs between compressed and raw bodies.
		byte[] protocol = Config.isUdpSendCompressEnable ? "SYSMON00_3.1C".getBytes() : Constants.HEADER_PROTOCOL_NAME_V1_BYTES;
		System.arraycopy(protocol, 0, headerPacket, 0, protocol.length);
		System.arraycopy(ConvUtil.intToBytes(totSize), 0, headerPacket, 20, 4);
		System.arraycopy(ConvUtil.intToBytes(sendBufferSize), 0, headerPacket, 24, 4);

		DatagramPacket dgPacket;
		dgPacket = new DatagramPacket(headerPacket, headerPacket.length, remoteAddress, port);
		dgSocket.send(dgPacket);
	}

	/**
	 * Same header layout as the other overload, sent to an extra target instead of the main
	 * server.
	 */
	private void sendHeaderPacket(String sendIp, int sendPort, int totSize, int sendBufferSize) throws IOException {
		byte[] headerPacket = new byte[28];
		byte[] protocol = Config.isUdpSendCompressEnable ? "SYSMON00_3.1C".getBytes() : Constants.HEADER_PROTOCOL_NAME_V1_BYTES;
		System.arraycopy(protocol, 0, headerPacket, 0, protocol.length);
		System.arraycopy(ConvUtil.intToBytes(totSize), 0, headerPacket, 20, 4);
		System.arraycopy(ConvUtil.intToBytes(sendBufferSize), 0, headerPacket, 24, 4);

		DatagramPacket dgPacket;
		dgPacket = new DatagramPacket(headerPacket, headerPacket.length, InetAddress.getByName(sendIp), sendPort);
		dgSocket.send(dgPacket);
	}

	@Override
	public void stopAll() {
		keepGoing = false;
		// The interrupt wakes a run blocked in sendBuffer.wait so the loop sees keepGoing false
		// and ends.
		interrupt();
	}
}
