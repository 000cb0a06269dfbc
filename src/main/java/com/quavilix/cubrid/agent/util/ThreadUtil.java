/*
 * Sleeps the current thread, ignoring any interruption.
 */
package com.quavilix.cubrid.agent.util;

public class ThreadUtil {

	public static void sleep(long milisecond) {

		try { Thread.sleep(milisecond);	} catch(Exception e) {}
	}
}
