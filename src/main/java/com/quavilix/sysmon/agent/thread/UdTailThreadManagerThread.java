/*
 * Runs one UdTailThread per configured monitor file and keeps the latest value of each active
 * pattern, keyed by its data position. setUdFileConfig reconciles the running tail threads with a
 * new file configuration. setUdData stores or drops a pattern value, and callers read the stored
 * values through getSize, findAll and clear. The run loop only sleeps until stopAll, so this work
 * happens on the callers' threads. getBuildPacket formats stored values as newline-separated text
 * records.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.UdMonitorFile;
import com.quavilix.sysmon.agent.entity.UdMonitorFiles;
import com.quavilix.sysmon.agent.entity.UdMonitorPattern;
import com.quavilix.sysmon.agent.util.MapUtilities;
import com.quavilix.sysmon.agent.util.NumberUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class UdTailThreadManagerThread extends Thread  {

	static Logger logger = Logger.getLogger(UdTailThreadManagerThread.class);

	/**
	 * Time in milliseconds of the last getSize call, -1 until the first; shared by all instances.
	 */
	public static long collectTime = -1L;

	public boolean keepGoing = true;

	// udFileNamePatternKey ----> UdTailThread
	private Hashtable<String, UdTailThread> htUdTailThread = new Hashtable<String, UdTailThread>();

	/**
	 * Values are private copies made in setUdData, so later changes to the caller's pattern show
	 * here only when setUdData runs again.
	 */
	public ConcurrentHashMap<Integer, UdMonitorPattern> ump	 = new ConcurrentHashMap<Integer, UdMonitorPattern>(); // object reference copy
	
	// UDP Send Buffer (thread safe)
	private	StringBuffer udpSendBuffer;

	public UdTailThreadManagerThread() {
		// thread name
		super("UdTailThreadManagerThread");
	}
	
	@Override
	public void run() {
		while(keepGoing) {
			try {
		
				// The interrupt from stopAll ends this sleep early so the loop sees keepGoing
				// false.
				Thread.sleep(Config.udSendIntervalSec * 1000); // udSendIntervalSec seconds wait loop
				

			} catch(InterruptedException e) {
			}
		} // while
	}

	// calculation for UD data
	public void setUdData(UdMonitorPattern ump) {
		
		// Keyed by udDataPos; an inactive pattern is never inserted and removes any existing entry
		// under its key.
		UdMonitorPattern copyUmp = this.ump.get(NumberUtil.intToValue(ump.udDataPos));
		if (copyUmp == null) {
			if (ump.isActive) {
				UdMonitorPattern newNump = new UdMonitorPattern();
				newNump.copy(ump);
				this.ump.put(NumberUtil.intToValue(ump.udDataPos), newNump);
			}
		} else {
			if (ump.isActive) {
				copyUmp.copy(ump);
			} else {
				this.ump.remove(Integer.valueOf(ump.udDataPos));
			}
		}

		logger.debug("set UdID=" + ump.udId + ", dataPos=" + ump.udDataPos + ", data=" + ump.data);
		
	}

	public StringBuffer getUdpStringBuffer() {
		return udpSendBuffer;	
	}
	
	public void setUdFileConfig(UdMonitorFiles umf) {
		Hashtable<String, UdTailThread> htNewUdTailThread = new Hashtable<String, UdTailThread>();

		Hashtable<String, UdMonitorFile> htUdMonitorFile = umf.getUdMonitorFiles();
		UdTailThread utt = null;
		Enumeration e = htUdMonitorFile.keys();
		while (e.hasMoreElements()) {
			UdMonitorFile udMonitorFile = (UdMonitorFile)htUdMonitorFile.get(e.nextElement());
			// Threads still in htUdTailThread after this loop belong to files no longer
			// configured; they are stopped, and the old table is replaced by the new one.
			utt = (UdTailThread)htUdTailThread.get(udMonitorFile.udFileNamePatternKey);
			if (utt == null) {
				// Add
				utt = new UdTailThread(udMonitorFile);
				utt.start();
			} else {
				// Modify
				utt.setUdMonitorPattern(udMonitorFile.getUdMonitorPattern());
				// Taking it out of the old table keeps stopUdTailThreads from stopping a thread
				// carried into the new table.
				htUdTailThread.remove(udMonitorFile.udFileNamePatternKey);	// do not stop
			}

			htNewUdTailThread.put(udMonitorFile.udFileNamePatternKey, utt);
		}

		// Kill remove Threads
		stopUdTailThreads();

		// previous data deleted
		htUdTailThread = htNewUdTailThread;
	}

	private void stopUdTailThreads() {
		UdTailThread utt = null;
		if (htUdTailThread.size() > 0) {
			Enumeration e = htUdTailThread.keys();
			while (e.hasMoreElements()) {
				utt = (UdTailThread)htUdTailThread.get(e.nextElement());
				utt.stopAll();
			}
		}
	}

	public void stopAll() {
		keepGoing = false;
		stopUdTailThreads();
		interrupt();
	}

	public int getSize() {
		collectTime = System.currentTimeMillis();
		return ump.size();
	}

	/**
	 * The list is a new snapshot, but its elements are the stored pattern objects themselves.
	 */
	public List<UdMonitorPattern> findAll() {
		return new ArrayList<UdMonitorPattern>(ump.values());
	}

	/**
	 * Empties each stored pattern but keeps the entries, so getSize is unchanged.
	 */
	public void clear() {
		for (Map.Entry<Integer, UdMonitorPattern> umpMap: ump.entrySet()) {
			umpMap.getValue().clear();
		}
	}

	/**
	 * TCP Socket Transmission Data Packet
	 * @return packet lines of udId^^udDataPos^^data, sorted by value
	 */
	private StringBuffer getBuildPacket(Map<Integer, UdMonitorPattern> ump) {

		// Records follow the order MapUtilities.sortByValue returns.
		List<Map.Entry<Integer, UdMonitorPattern>> umpList = 
			MapUtilities.sortByValue(ump);

		StringBuffer sb = new StringBuffer();
		int index = 0;
		int total = umpList.size();
		// A separator goes before every entry but the first, so there is no trailing newline.
		// Example: (udId 1, pos 3, "x") and (udId 2, pos 5, "y") give "1^^3^^x\n2^^5^^y".
		for (Map.Entry<Integer, UdMonitorPattern> umpMap: umpList) {
			if (0 < index && index < total) {
				sb.append("\n");
			}
			UdMonitorPattern sendUmp = (UdMonitorPattern)umpMap.getValue();
			sb.append(sendUmp.udId).append("^^");
			sb.append(sendUmp.udDataPos).append("^^");
			sb.append(sendUmp.data);
			index++;
		}
		return sb;
	}

}
