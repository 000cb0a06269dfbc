package com.quavilix.common.util;

/**
 * Stopwatch for trace logs: startTime(), endTime(), then getPrettyFormat(label).
 */
public class WatchUtil {

	private long start;
	private long end;

	public void startTime() {
		start = System.currentTimeMillis();
	}

	public void endTime() {
		end = System.currentTimeMillis();
	}

	/**
	 * For example "Session : 12 ms".
	 */
	public String getPrettyFormat(String label) {
		// Before endTime is called, end is still 0, so the figure is negative.
		return label + " : " + (end - start) + " ms";
	}
}
