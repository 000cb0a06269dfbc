/*
 * Declares static native entry points for OS, dynamic, disk and network I/O, process, file system
 * and network statistics data; only getProcessList returns an array.
 */
package com.quavilix.sysmon.agent.jni;

public class SysMonWmiGateWay {
	public static native String getOSInfo();
	public static native String getDynamicInfo();
	public static native String getDiskIOInfo();
	public static native String getNetworkIOInfo();
	public static native String getProcessInfo();
	public static native String[] getProcessList();
	public static native String getFileSystemInfo();
	public static native String getNetworkStatInfo();
}
