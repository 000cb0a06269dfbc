/*
 * Collects TCP connection state for the agent into NetStatusInfo entries keyed by "L" plus local
 * ip:port for listening-side entries and "R" plus remote ip:port for outbound targets, and records
 * every listening port in hmlistenPort. Input comes either as parsed rows (setNetStatInfo with
 * maps) or as raw netstat text lines whose column layout depends on the OS. Event thresholds are
 * then copied onto the entries from the configured collection by key. The entries are read back as
 * send counts, a list, a newline-joined UDP payload or grid XML. Each read covers only entries
 * with a positive count or with foreign addresses.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.OsChecker;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.Util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetStatusInfos {

	static Logger logger = Logger.getLogger(NetStatusInfos.class);

	/**
	 * Entries keyed "L"+ip:port or "R"+ip:port; addNetStatusEventConfig instead uses the entry's
	 * own getHashKey, which setEventValueFromConfig later matches against.
	 */
	public Hashtable<String, NetStatusInfo> hmNetStatusInfo = new Hashtable<String, NetStatusInfo>();
	/**
	 * Listening port numbers stored as both key and value, so only key presence matters.
	 */
	public Hashtable<String, String> hmlistenPort = new Hashtable<String, String>();

	public int getSize() {
		return hmNetStatusInfo.size();
	}

	public void addNetStatusEventConfig(String eventConfig) {
		NetStatusInfo nsinfo = new NetStatusInfo();
		nsinfo.parseEventConfig(eventConfig);
		hmNetStatusInfo.put(nsinfo.getHashKey(), nsinfo);
	}

	public void setNetStatInfo(List<Map<String, Object>> netstatList) {
		String localIp = Config.agentIp;

		for (Map<String, Object> values : netstatList) {
			String LocalIp = (String) values.get("LocalIp");
			if (LocalIp.equals("127.0.0.1") || LocalIp.equals("0.0.0.0")) LocalIp = localIp;
			Integer LocalPort = Integer.parseInt(((String) values.get("LocalPort")));

			String RemoteIp = (String) values.get("RemoteIp");
			if (RemoteIp.equals("127.0.0.1") || RemoteIp.equals("0.0.0.0")) RemoteIp = localIp;
			Integer RemotePort = Integer.parseInt(((String) values.get("RemotePort")));

			String State = (String) values.get("State");
			
			int state = StringUtil.isEmpty(State) ? -1 : Integer.parseInt(State); //1:"CLOSED";  2:"LISTEN";  3:"SYN_SENT"; 4:"SYN_RECV"; 5:"ESTABLISHED"; 6:"FIN_WAIT1"; 7:"FIN_WAIT2"; 8:"CLOSE_WAIT";  9:"FIN_CLOSING"; 10:"LAST_ACK"; 11:"TIME_WAIT"; 12:"DEL_TCB";
			String networkStatus = state > -1 ? getWinStateString(state) : "UNKNOWN";
			
			if(state == 2) {
				hmlistenPort.put(Integer.toString(LocalPort), Integer.toString(LocalPort));
			} else if(state > -1) {
				String localipNport = LocalIp+":"+Integer.toString(LocalPort);
				String remoteipNport = RemoteIp+":"+Integer.toString(RemotePort);				
				
				NetStatusInfo local = hmNetStatusInfo.get("L"+localipNport);
				if(local == null){
					local = new NetStatusInfo(true, LocalIp, Integer.toString(LocalPort));
					hmNetStatusInfo.put("L"+localipNport, local);
				}
				local.addNetstatInfo(remoteipNport, networkStatus);

				NetStatusInfo remote = hmNetStatusInfo.get("R"+remoteipNport);
				if(remote == null) {
					remote = new NetStatusInfo(false, RemoteIp, Integer.toString(RemotePort));
					hmNetStatusInfo.put("R"+remoteipNport, remote);
				}
				remote.addNetstatInfo(remoteipNport, networkStatus);
			}
		}
		
	}

	/*
	 * Maps a numeric TCP connection state to its name.
	 */
	private String getWinStateString(int state){
		// Numbers outside 1..12 fall through the switch and keep UNKNOWN.
		String networkStatus = "UNKNOWN";
		switch(state){		
		case 1: networkStatus = "CLOSED"; break;
		case 2: networkStatus = "LISTEN"; break;
		case 3: networkStatus = "SYN_SENT"; break;
		case 4: networkStatus = "SYN_RECV"; break;
		case 5: networkStatus = "ESTABLISHED"; break;
		case 6: networkStatus = "FIN_WAIT1"; break;
		case 7: networkStatus = "FIN_WAIT2"; break;
		case 8: networkStatus = "CLOSE_WAIT"; break;
		case 9: networkStatus = "FIN_CLOSING"; break;
		case 10: networkStatus = "LAST_ACK"; break;
		case 11: networkStatus = "TIME_WAIT"; break;
		case 12: networkStatus = "DEL_TCB"; break;
		}
		return networkStatus;
	}
	
	
	/**
	 * Two passes over the same lines: the first registers every LISTEN socket and its port, so
	 * that the second can tell inbound connections (local port listening) from outbound ones.
	 * Merging the passes would misfile connections that appear before their LISTEN line.
	 */
	public void setNetStatInfo(ArrayList<String> alLine) {
		String listenInfo = null;
		String listenAddress = null;
		String listenPort = null;

		String localIp = Config.agentIp;
		NetStatusInfo netStatusInfo = null;
		NetStatusInfo newNetStatusInfo = null;

		int i = 0;
		String tmpStr;
		String lineStr;
		String [] strArr;

		for (i = 0; i < alLine.size(); i++) {
			lineStr = alLine.get(i).trim();
			lineStr = Util.replace(lineStr, "::ffff:", "");// IPv4 mapping IPv6 format 일 경우 "::ffff:" 삭제함
			if (lineStr.endsWith("LISTEN")) {

				strArr = lineStr.split(" +");

				// Solaris prints the local address in column 0, the other systems in column 3.
				if (OsChecker.isSun)
					tmpStr = Util.replace(strArr[0], "0.0.0.0", localIp);
				else
					tmpStr = Util.replace(strArr[3], "0.0.0.0", localIp);
				
				// These systems print address.port with a dot, so the last dot becomes a colon:
				// "*.22" turns into "A.22" and then "A:22".
				if (OsChecker.isHpUx || OsChecker.isAix || OsChecker.isSun) {
					tmpStr = Util.replace(tmpStr, "127.0.0.1", localIp);
					tmpStr = Util.replace(tmpStr, "*.", localIp + ".");
					int idx = tmpStr.lastIndexOf(".");
					tmpStr = tmpStr.substring(0, idx) + ":" + tmpStr.substring(idx + 1);

				} else {
					tmpStr = Util.replace(tmpStr, "127.0.0.1", localIp);
				}
				
				// IPv6 format 일 때 "::::" prefix 가 있을 때 ":" Prefix 전까지 모두 삭제
				if (tmpStr.startsWith("::")) {
					// Keeps only the text from the last colon on, e.g. ":::8080" becomes A +
					// ":8080".
					int idx = tmpStr.lastIndexOf(":");
					tmpStr = localIp + tmpStr.substring(idx);
				}

				listenInfo = tmpStr;
				
				netStatusInfo = hmNetStatusInfo.get("L" + listenInfo);
				if (netStatusInfo == null) {
					// Assumes exactly one colon remains, so index 1 is the port.
					strArr = tmpStr.split(":");
					listenAddress = strArr[0];
					listenPort = strArr[1];
					
					netStatusInfo = new NetStatusInfo(true, listenAddress,listenPort);
					hmNetStatusInfo.put("L" + listenInfo, netStatusInfo);

					hmlistenPort.put(listenPort, listenPort);
				}
			}
		}

		String localInfo = null;;
		String remoteInfo = null;
		String networkStatus = null;
		String[] localInfoArr = null;
		String[] remoteInfoArr = null;
		
		for (i = 0; i < alLine.size(); i++) {
			lineStr = alLine.get(i).trim();
			lineStr = Util.replace(lineStr, "::ffff:", "");				
				
			if (!lineStr.endsWith("LISTEN")) {

				// Solaris takes local, remote and state from columns 0, 1 and 6, the others from
				// 3, 4 and 5.
				strArr = lineStr.split(" +");
				// 0 : tcp 1 : 0 2 : 0 3 : localIp:Port 4 : remoteIp:Port 5 :net
				if (OsChecker.isSun) {
					localInfo = Util.replace(strArr[0], "127.0.0.1", localIp);
					remoteInfo = Util.replace(strArr[1], "127.0.0.1", localIp);
					networkStatus = strArr[6];
				} else {
					localInfo = Util.replace(strArr[3], "127.0.0.1", localIp);
					remoteInfo = Util.replace(strArr[4], "127.0.0.1", localIp);
					networkStatus = strArr[5];
				}
				
				if (OsChecker.isHpUx || OsChecker.isAix || OsChecker.isSun) {
					localInfo = Util.replace(localInfo, "127.0.0.1.", "127.0.0.1:");
					remoteInfo = Util.replace(remoteInfo, "127.0.0.1.", "127.0.0.1:");

					strArr = localInfo.split("\\.");					
					// Only a five-part dotted form (four IPv4 octets plus port) is rebuilt as
					// ip:port; the remote is rebuilt on the assumption that it has the same shape.
					if (strArr.length == 5) {
						localInfo = strArr[0] + "." + strArr[1] + "." + strArr[2] + "."
								+ strArr[3] + ":" + strArr[4];						
						strArr = remoteInfo.split("\\.");
						remoteInfo = strArr[0] + "." + strArr[1] + "." + strArr[2] + "."
								+ strArr[3] + ":" + strArr[4];	
					}
				}
				remoteInfoArr = remoteInfo.split(":");
				// Skips a connection whose remote end is this host on a listening port, since the
				// same connection is recorded from the listening side through its own line.
				if (!((remoteInfoArr[0].equals("127.0.0.1") || remoteInfoArr[0].equals(localIp)) && hmlistenPort.get(remoteInfoArr[1]) != null)) {
					// "*.*" marks a socket with no bound local address and is ignored.
					if (!localInfo.equals("*.*")){
						localInfoArr = localInfo.split(":");
						// Local port is listening, so the peer is a client of a local service and
						// is added to the "L" entry.
						if (hmlistenPort.get(localInfoArr[1]) != null) {
							netStatusInfo = hmNetStatusInfo.get("L" + localInfo);
							if (netStatusInfo == null) {
								strArr = localInfo.split(":");
								listenAddress = strArr[0];
								listenPort = strArr[1];

								netStatusInfo = new NetStatusInfo(true,listenAddress, listenPort);
								hmNetStatusInfo.put("L" + localInfo,netStatusInfo);
							}
							netStatusInfo.addNetstatInfo(remoteInfo, networkStatus);
						} else {						
							// Otherwise this host is the client, and the connection is grouped
							// under the remote service's "R" entry.
							netStatusInfo = hmNetStatusInfo.get("R" + remoteInfo);
							if (netStatusInfo == null) {
								strArr = remoteInfo.split(":");
								String remoteAddress = strArr[0];
								String remotePort = strArr[1];
								// An empty remote address skips the whole line and creates no
								// entry.
								if (remoteAddress.equals(""))
									continue;
								
								netStatusInfo = new NetStatusInfo(false, remoteAddress, remotePort);
								hmNetStatusInfo.put("R" + remoteInfo,
										netStatusInfo);
							}
							netStatusInfo.addNetstatInfo(remoteInfo,
									networkStatus);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Looks up newNsi's key in this collection, not in Config; with no match newNsi is left
	 * unchanged.
	 */
	public void setEvenValueFromConfig(NetStatusInfo newNsi) {

		NetStatusInfo nsiConfig = hmNetStatusInfo.get(newNsi.getHashKey());
		if (nsiConfig != null) {
			newNsi.establishedEvent = nsiConfig.establishedEvent;
			newNsi.timeWaitEvent = nsiConfig.timeWaitEvent;
			newNsi.closeWaitEvent = nsiConfig.closeWaitEvent;
			newNsi.foreignIpEvent = nsiConfig.foreignIpEvent;
			newNsi.serviceName = nsiConfig.serviceName;
		}
		
	}

	/**
	 * Counts only entries whose count is positive, the same filter that findSendAll and
	 * toUdpStringBuffer apply.
	 */
	public int getSendSize() {
		int cnt = 0;
		
		Enumeration e = hmNetStatusInfo.keys();
		while (e.hasMoreElements()) {
			NetStatusInfo netStatusInfo = (NetStatusInfo) hmNetStatusInfo.get(e.nextElement());			
			if (netStatusInfo.count > 0) cnt++;
		}

		return cnt;
	}

	public List<NetStatusInfo> findSendAll() {
		List<NetStatusInfo> result = new ArrayList<NetStatusInfo>();
		
		for (Map.Entry<String, NetStatusInfo> di : hmNetStatusInfo.entrySet()) {
			NetStatusInfo val = di.getValue();
			if (val.count > 0)
				result.add(val);
        }
		return result;		
	}


	/**
	 * Entries are joined by "\n" with no trailing newline, in Hashtable enumeration order rather
	 * than insertion order.
	 */
	public StringBuffer toUdpStringBuffer() {
		StringBuffer sb = new StringBuffer();
		int cnt = 0;
		Enumeration e = hmNetStatusInfo.keys();
		while (e.hasMoreElements()) {
			NetStatusInfo netStatusInfo = (NetStatusInfo) hmNetStatusInfo.get(e.nextElement());
			if (netStatusInfo.count > 0) {
				if (cnt > 0) sb.append("\n");
				sb.append(netStatusInfo.toUdpStringBuffer());
				cnt++;
			}
		}

		return sb;
	}	

	/**
	 * Row ids run 0, 1, 2 over the included entries only, so they stay consecutive when entries
	 * without foreign addresses are skipped.
	 */
	public String toManageGridXML() {
		DhtmlxGridXML result = new DhtmlxGridXML();		
		int i =0;
		
		Enumeration<String> e = hmNetStatusInfo.keys();
		while (e.hasMoreElements()) {
			NetStatusInfo netStatusInfo = (NetStatusInfo) hmNetStatusInfo.get(e.nextElement());
			if (netStatusInfo.htForeignAddress.size() > 0) {
				result.addRow(netStatusInfo.toManageGridXML(i++));
			}
		}

		return result.toString();
	}


	/**
	 * Copies the three state event settings, foreignIpEvent and serviceName from the global Config
	 * collection by getHashKey; unmatched entries keep their current values.
	 */
	public void setEventValueFromConfig() {
		Hashtable<String, NetStatusInfo> hmConfigNetStatusInfo = Config.netStatusInfos.hmNetStatusInfo;
		NetStatusInfo netStatusInfo = null;
        NetStatusInfo configNetStatusInfo = null;

        Enumeration e = hmNetStatusInfo.keys(); 
        while (e.hasMoreElements()) {
        	String x = (String)e.nextElement();
        	netStatusInfo = (NetStatusInfo) hmNetStatusInfo.get(x);

			configNetStatusInfo = (NetStatusInfo) hmConfigNetStatusInfo.get(netStatusInfo.getHashKey());
			if (configNetStatusInfo != null) {
				netStatusInfo.establishedEvent = configNetStatusInfo.establishedEvent;
				netStatusInfo.timeWaitEvent = configNetStatusInfo.timeWaitEvent;
				netStatusInfo.closeWaitEvent = configNetStatusInfo.closeWaitEvent;
				netStatusInfo.foreignIpEvent = configNetStatusInfo.foreignIpEvent;
				netStatusInfo.serviceName = configNetStatusInfo.serviceName;
			}
		}
	}
	
	/**
	 * Delegates the sort to every entry.
	 */
	public void sortNetstatEstbilishList(){
		Enumeration e = hmNetStatusInfo.keys(); 
		while (e.hasMoreElements()) {
			hmNetStatusInfo.get(e.nextElement()).sortNetstatEstbilishList();
		}
		
	}
	
}
