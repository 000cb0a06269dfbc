/*
 * Holds one network interface's cumulative counters (the fields ending in 0, -1 until filled) and
 * the per-second rates calcDelta derives from them against an earlier sample. From those rates it
 * produces a bandwidth usage percentage, a "^^"-delimited text record, a binary packet with the
 * same field order, and a grid row. parseEventConfig loads the name and busy-ratio event value
 * from a comma-separated config entry. The raw counters must be filled and calcDelta run against
 * the previous sample before output, or every rate reads 0.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;

import java.io.IOException;

import org.apache.log4j.Logger;

public class NicInfo extends APacket {

	/**
	 * Creation time of the sample. calcDelta reads it from the previous sample and measures
	 * against the current clock, not against this object's time.
	 */
	public long time = System.currentTimeMillis();

	static Logger logger = Logger.getLogger(NicInfo.class);

	public String name = null;
	public int mtu = 0;
	public int speed = 0;

	public long rxBytes0 = -1;
	public long rxPackets0 = -1;
	public long rxErrors0 = -1;
	public long rxDrops0 = -1;
	public long rxFifo0 = -1;
	public long rxFrame0 = -1;
	public long rxCompressed0 = -1;
	public long rxMulti0 = -1;

	public long txBytes0 = -1;
	public long txPackets0 = -1;
	public long txErrors0 = -1;
	public long txDrops0 = -1;
	public long txFifo0 = -1;
	public long txColls0 = -1;
	public long txCarrier0 = -1;

	public int rxBytes = 0;
	public int rxPackets = 0;
	public int rxErrors = 0;
	public int rxDrops = 0;
	public int rxFifo = 0;
	public int rxFrame = 0;
	public int rxCompressed = 0;
	public int rxMulti = 0;

	public int txBytes = 0;
	public int txPackets = 0;
	public int txErrors = 0;
	public int txDrops = 0;
	public int txFifo = 0;
	public int txColls = 0;
	public int txCarrier = 0;

	/**
	 * Event threshold from parseEventConfig; it is passed through to every output and never
	 * compared here.
	 */
	public float busyRatioEvent = 0.0f;

	/**
	 * Usage in percent: the byte rates are converted to KB and divided by speed/8*1024, where
	 * speed/8 is integer division, then clamped to 100 and truncated to one decimal. For example,
	 * 1048576 bytes/s with speed 100 gives 1024 / 12288 * 100 = 8.33, reported as 8.3. A speed
	 * below 8 makes the divisor 0, and the resulting infinity is clamped to 100.
	 */
	public float getUsage() {
		float fUsage;

		fUsage = 0.0f;
		
		if (speed == 0) return fUsage;

		fUsage = (float) (rxBytes+txBytes)/(float)1024;
		fUsage = fUsage / (float)(((speed / 8 ) * 1024));		
		fUsage = fUsage* (float)100;

		if (fUsage > 100) fUsage = 100;
		fUsage = (int)(fUsage*10)/(float)10;;
		
		return fUsage;
	}

	
	/**
	 * Turns cumulative counters into per-second rates since the previous sample. The elapsed time
	 * is truncated to whole seconds, so samples taken less than one second apart are skipped and
	 * the previous rates are kept. Each long difference is divided first and the per-second rate
	 * is then cast to int.
	 */
	public void calcDelta(NicInfo prevNetStatInfo) {

		// The cast applies to the millisecond difference before the division, so 2500 ms yields 2
		// seconds.
		int timeDiffSec = (int) (System.currentTimeMillis()- prevNetStatInfo.time) / 1000;
		if (timeDiffSec == 0) {
			logger.warn( "calcDelta timeDiffSec is Zero");
			return;
		}

		this.rxBytes = (int) ((this.rxBytes0 - prevNetStatInfo.rxBytes0) / timeDiffSec);
		this.rxPackets = (int) ((this.rxPackets0 - prevNetStatInfo.rxPackets0)/ timeDiffSec);
		this.rxErrors = (int) ((this.rxErrors0 - prevNetStatInfo.rxErrors0)/ timeDiffSec);
		this.rxDrops = (int) ((this.rxDrops0 - prevNetStatInfo.rxDrops0)/ timeDiffSec);
		this.rxFifo = (int) ((this.rxFifo0 - prevNetStatInfo.rxFifo0)/ timeDiffSec);
		this.rxFrame = (int) ((this.rxFrame0 - prevNetStatInfo.rxFrame0)/ timeDiffSec);
		this.rxCompressed = (int) ((this.rxCompressed0 - prevNetStatInfo.rxCompressed0)/ timeDiffSec);
		this.rxMulti = (int) ((this.rxMulti0 - prevNetStatInfo.rxMulti0)/ timeDiffSec);

		this.txBytes = (int) ((this.txBytes0 - prevNetStatInfo.txBytes0) / timeDiffSec);
		this.txPackets = (int) ((this.txPackets0 - prevNetStatInfo.txPackets0)/ timeDiffSec);
		this.txErrors = (int) ((this.txErrors0 - prevNetStatInfo.txErrors0)/ timeDiffSec);
		this.txDrops = (int) ((this.txDrops0 - prevNetStatInfo.txDrops0)/ timeDiffSec);
		this.txFifo = (int) ((this.txFifo0 - prevNetStatInfo.txFifo0)/ timeDiffSec);
		this.txColls = (int) ((this.txColls0 - prevNetStatInfo.txColls0)/ timeDiffSec);
		this.txCarrier = (int) ((this.txCarrier0 - prevNetStatInfo.txCarrier0)/ timeDiffSec);

	}

	public void printInfo() {
		System.out.println("RAW   name=" + this.name + " rxBytes0=" + this.rxBytes0 + " rxPackets0=" + this.rxPackets0 + "  rxErrors0="
				+ this.rxErrors0 + "  rxDrops0=" + this.rxDrops0 + "  rxFifo0=" + this.rxFifo0 + "  rxFrame0="
				+ this.rxFrame0 + "  rxCompressed0=" + this.rxCompressed0 + "  rxMulti0=" + this.rxMulti0);

		System.out.println("CALC   name=" + this.name + " rxBytes=" + this.rxBytes + " rxPackets=" + this.rxPackets + "  rxErrors="
				+ this.rxErrors + "  rxDrops=" + this.rxDrops + "  rxFifo=" + this.rxFifo + "  rxFrame="
				+ this.rxFrame + "  rxCompressed=" + this.rxCompressed + "  rxMulti=" + this.rxMulti);
	}

	/**
	 * Nineteen fields joined by "^^"; the byte rates are sent in KB by integer division, so 1500
	 * bytes/s becomes 1.
	 */
	public StringBuffer toUdpStringBuffer() {
		StringBuffer sb = new StringBuffer();

		sb.append(this.name).append("^^");
		sb.append(this.mtu).append("^^");
		sb.append(this.speed).append("^^");
		sb.append(this.busyRatioEvent).append("^^");
		sb.append(this.rxBytes / (int)1024).append("^^");
		sb.append(this.rxPackets).append("^^");
		sb.append(this.rxErrors).append("^^");
		sb.append(this.rxDrops).append("^^");
		sb.append(this.rxFifo).append("^^");
		sb.append(this.rxFrame).append("^^");
		sb.append(this.rxCompressed).append("^^");
		sb.append(this.rxMulti).append("^^");
		sb.append(this.txBytes / (int)1024).append("^^");
		sb.append(this.txPackets).append("^^");
		sb.append(this.txErrors).append("^^");
		sb.append(this.txDrops).append("^^");
		sb.append(this.txFifo).append("^^");
		sb.append(this.txColls).append("^^");
		sb.append(this.txCarrier);

		return sb;
	}
	
	/**
	 * The cells are name, MTU, speed, computed usage and event threshold, in that order.
	 */
	public GridRowXML toManageGridXML(int rowId) {
		GridRowXML result = new GridRowXML();
		
		result.setId(rowId);
		result.addCell(this.name);
		result.addCell(this.mtu);
		result.addCell(this.speed);
		result.addCell(getUsage());
		result.addCell(this.busyRatioEvent);
		
		return result;
	}
	
	/**
	 * Expects "name,threshold", e.g. "eth0,80.0". A missing comma throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric threshold throws NumberFormatException.
	 */
	public void parseEventConfig(String eventConfig) {
		String[] strArr = eventConfig.split(",");
		this.name = strArr[0];
		this.busyRatioEvent = Float.parseFloat(strArr[1]);
	}
	
	public String getHashKey() {
		return this.name;
	}	
	
	
	/**
	 * Writes the same fields in the same order as toUdpStringBuffer, including the KB conversion,
	 * so both formats carry identical values.
	 */
	@Override
	public byte[] toPacket() throws IOException {
		return new CommonByteArrayOutput()
				.writeText(name)
				.writeDecimal(mtu)
				.writeDecimal(speed)
				.writeFloat(busyRatioEvent)
				.writeDecimal(this.rxBytes / 1024)
				.writeDecimal(this.rxPackets)
				.writeDecimal(this.rxErrors)
				.writeDecimal(this.rxDrops)
				.writeDecimal(this.rxFifo)
				.writeDecimal(this.rxFrame)
				.writeDecimal(this.rxCompressed)
				.writeDecimal(this.rxMulti)
				.writeDecimal(this.txBytes / 1024)
				.writeDecimal(this.txPackets)
				.writeDecimal(this.txErrors)
				.writeDecimal(this.txDrops)
				.writeDecimal(this.txFifo)
				.writeDecimal(this.txColls)
				.writeDecimal(this.txCarrier)
				.toByteArray();
		
	}

}
