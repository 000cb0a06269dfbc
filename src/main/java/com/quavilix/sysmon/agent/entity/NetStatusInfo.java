/*
 * Aggregates netstat rows for one direction and address:port. Each addNetstatInfo call counts the
 * row and increments the tcpStatus slot for its TCP state. When
 * Config.netstatForeignIpEstablishedCollectTopN is positive, it also tallies the foreign IP. Event
 * thresholds come from parseEventConfig, or from Config.netStatusInfos through setEventValue in
 * the constructor. sortNetstatEstbilishList reorders the foreign list before toUdpStringBuffer or
 * toPacket take its first N entries. Results leave as "^^"-separated text, a binary packet, or a
 * grid row.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.processor.SysMonProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class NetStatusInfo extends APacket {

	public long time = System.currentTimeMillis();

	public boolean isInbound = false;
	public String serviceName = null;
	public String address = null;
	public String port = null;
	public int establishedEvent = 0;
	public int timeWaitEvent = 0;
	public int closeWaitEvent = 0;
	public int foreignIpEvent = 0;

	/**
	 * The table finds an existing foreign IP in one lookup. The list holds the same objects in
	 * first-seen order until sorted, and its order decides which IPs are sent.
	 */
	public Hashtable<String, NetStatusForeignInfo> htForeignAddress = new Hashtable<String, NetStatusForeignInfo>();
	public ArrayList<NetStatusForeignInfo> alForeignAddress = new ArrayList<NetStatusForeignInfo>();

	public int count = 0;
	public int[] tcpStatus = new int[9]; // SYN_SENT(0), SYN_RECV(1), ESTABLISHED(2), FIN_WAIT1(3), FIN_WAIT2(4),
											// FIN_CLOSING(5), TIME_WAIT(6), CLOSE_WAIT(7), LAST_ACK(8)

	public NetStatusInfo() {
		
	}
	
	public void setEventValue() {

		// With no config, or an empty one, all four thresholds stay 0.
		NetStatusInfos configNsi = Config.netStatusInfos;
		if (configNsi == null) {
			return;
		}

		if (configNsi.getSize() > 0) {
			configNsi.setEvenValueFromConfig(this);
		}

	}

	public NetStatusInfo(boolean isInbound, String address, String port) {

		this.isInbound = isInbound;
		this.address = address;
		this.port = port;
		if (SysMonMain.sysmonProcessor != null) {
			// Service names are looked up by the port string; without a processor or a match,
			// "Unknown" is used.
			this.serviceName = SysMonMain.sysmonProcessor.hmServicePort.get(port);
		}

		if (this.serviceName == null) {
			this.serviceName = "Unknown";
		}

		// Runs last because the whole object, with its address, port and direction already set, is
		// handed to the config.
		setEventValue();

	}

	public String getHashKey() {
		return (this.isInbound ? "L" : "R") + this.address + ":" + this.port;
	}

	public void parseEventConfig(String eventConfig) {

		// GroupWise,I,203.0.113.5,677,1,1,1,1

		String[] parts = eventConfig.split(",");
		this.serviceName = parts[0];
		this.isInbound = parts[1].equals("I");
		this.address = parts[2];
		this.port = parts[3];
		this.establishedEvent = Integer.parseInt(parts[4]);
		this.timeWaitEvent = Integer.parseInt(parts[5]);
		this.closeWaitEvent = Integer.parseInt(parts[6]);
		this.foreignIpEvent = Integer.parseInt(parts[7]);

	}

	public String getAddressPort() {
		return this.address + ":" + this.port;
	}

	public void addNetstatInfo(String foreignInfo, String networkStatus) {

		// Every row is counted, including states addNetworkStatus does not know, so count can
		// exceed the sum of tcpStatus.
		this.count++;
		int networkStatusPos = addNetworkStatus(networkStatus);
		
		if (Config.netstatForeignIpEstablishedCollectTopN > 0) {
			
			String foreignAddress = foreignInfo.split(":")[0];

			NetStatusForeignInfo foreignStatus = this.htForeignAddress.get(foreignAddress);

			if (foreignStatus == null) {
				// The state index is passed, so a new IP starts at 1 only when its first row is
				// ESTABLISHED; other states add it with 0.
				foreignStatus = new NetStatusForeignInfo(foreignAddress, networkStatusPos);
				this.htForeignAddress.put(foreignAddress, foreignStatus);
				this.alForeignAddress.add(foreignStatus);
			} else {
				foreignStatus.add(networkStatusPos);

			}
			
		}

	}

	/**
	 * Names outside the nine listed (such as LISTEN) return -1 and change no counter.
	 */
	private int addNetworkStatus(String networkStatus) {

		int pos = -1;

		if (networkStatus.equals("ESTABLISHED")) {
			pos = 2;
		} else if (networkStatus.equals("TIME_WAIT")) {
			pos = 6;
		} else if (networkStatus.equals("CLOSE_WAIT")) {
			pos = 7;
		} else if (networkStatus.equals("FIN_WAIT1")) {
			pos = 3;
		} else if (networkStatus.equals("FIN_WAIT2")) {
			pos = 4;
		} else if (networkStatus.equals("FIN_CLOSING")) {
			pos = 5;
		} else if (networkStatus.equals("SYN_RECV")) {
			pos = 1;
		} else if (networkStatus.equals("SYN_SENT")) {
			pos = 0;
		} else if (networkStatus.equals("LAST_ACK")) {
			pos = 8;
		}

		if (pos > -1) {
			this.tcpStatus[pos]++;
		}

		return pos;

	}

	public void printInfo() {

		System.out.print("address=" + this.address + ", port=" + this.port + ", serviceName=" + this.serviceName
				+ ", isInbound=" + this.isInbound + ", count=" + this.count + ", status[");

		for (int i = 0; i < 9; i++) {

			if (i > 0) {
				System.out.print("," + this.tcpStatus[i]);
			} else {
				System.out.print(this.tcpStatus[i]);
			}

		}

		System.out.print("] ");
		System.out.println("Foreign Address size=" + this.htForeignAddress.size());

		// Hashtable enumeration order is unspecified, unlike the list.
		Enumeration<String> e = this.htForeignAddress.keys();

		while (e.hasMoreElements()) {

			NetStatusForeignInfo foreignStatus = this.htForeignAddress.get(e.nextElement());

			String info = foreignStatus.toInfoString();

			System.out.println(info);

		}

	}

	/**
	 * Layout: "address,port,service,L|R^^nine state counts^^four thresholds^^total IPs,IPs
	 * sent^^IP list".
	 */
	public StringBuffer toUdpStringBuffer() {

		StringBuffer sb = new StringBuffer();

		sb.append(this.address).append(",");
		sb.append(this.port).append(",");
		sb.append(this.serviceName).append(",");
		sb.append(this.isInbound ? "L" : "R");

		sb.append("^^");

		for (int i = 0; i < 9; i++) {

			if (i > 0) {
				sb.append(",").append(this.tcpStatus[i]);
			} else {
				sb.append(this.tcpStatus[i]);

			}

		}

		sb.append("^^");

		sb.append(this.establishedEvent).append(","); // 2
		sb.append(this.timeWaitEvent).append(","); // 6
		sb.append(this.closeWaitEvent).append(","); // 7

		sb.append(this.foreignIpEvent);

		sb.append("^^");

		// cnt is one more than the number of entries taken, and the loop stops once it exceeds N.
		// With N=3 and five IPs, three are written and the counts read "5,3".
		int cnt = 1;
		StringBuffer sbForeignAddress = new StringBuffer();

		if (Config.netstatForeignIpEstablishedCollectTopN > 0) {

			for (int i = 0; i < this.alForeignAddress.size(); i++) {

				String foreignAddress = this.alForeignAddress.get(i).toInfoString();

				if (cnt > Config.netstatForeignIpEstablishedCollectTopN)
					break;

				if (cnt > 0) {
					sbForeignAddress.append(",").append(foreignAddress);
				} else {
					sbForeignAddress.append(foreignAddress);
				}

				cnt++;

			}

			sb.append(this.htForeignAddress.size()).append(",");
			sb.append(cnt - 1).append("^^");
			sb.append(sbForeignAddress);

			return sb;

		} else {

			// With collection off, the trailer is fixed as "0,0^^None".
			sb.append(0).append(",");
			sb.append(0).append("^^");
			sb.append("None");
			return sb;

		}

	}

	public GridRowXML toManageGridXML(int rowId) {

		GridRowXML result = new GridRowXML();

		result.setId(rowId);

		result.addCell(this.isInbound ? "InBound" : "OutBound");
		result.addCell(this.address);
		result.addCell(this.port);
		result.addCell(this.serviceName);
		// Each state count is paired with its threshold: ESTABLISHED (index 2), TIME_WAIT (6),
		// CLOSE_WAIT (7). The distinct foreign IP count is paired with foreignIpEvent.
		result.addCell(this.tcpStatus[2]);
		result.addCell(this.establishedEvent);
		result.addCell(this.tcpStatus[6]);
		result.addCell(this.timeWaitEvent);
		result.addCell(this.tcpStatus[7]);
		result.addCell(this.closeWaitEvent);
		result.addCell(this.htForeignAddress.size());
		result.addCell(this.foreignIpEvent);

		return result;

	}

	public void sortNetstatEstbilishList() {

		// Sorts the list in place with the shared comparator; the table is untouched.
		Collections.sort(this.alForeignAddress, SysMonProcessor.ecc);

	}
	
	@Override
	public byte[] toPacket() throws IOException {

		// Field order is four texts, nine state decimals, four thresholds, the total, the taken
		// count, then that many IP texts; a reader must follow the same order.
		CommonByteArrayOutput cbo = new CommonByteArrayOutput().writeText(this.address).writeText(this.port)
				.writeText(this.serviceName).writeText(this.isInbound ? "L" : "R");

		for (int status : this.tcpStatus) {
			cbo.writeDecimal(status);
		}

		cbo.writeDecimal(this.establishedEvent).writeDecimal(this.timeWaitEvent).writeDecimal(this.closeWaitEvent)
				.writeDecimal(this.foreignIpEvent);

		int readCnt = 1;
		List<String> collectNS = new ArrayList<>();
		
		for (NetStatusForeignInfo ip : this.alForeignAddress) {
			// At most N entries are taken. With collection off the list is empty, so both counts
			// are 0 and no IPs follow.
			if (readCnt > Config.netstatForeignIpEstablishedCollectTopN) break;
			collectNS.add(ip.toInfoString());
			readCnt++;
		}

		cbo.writeDecimal(this.alForeignAddress.size());
		cbo.writeDecimal(collectNS.size());
		
		for (String ip: collectNS) {
			cbo.writeText(ip);
		}

		return cbo.toByteArray();
	}
}
