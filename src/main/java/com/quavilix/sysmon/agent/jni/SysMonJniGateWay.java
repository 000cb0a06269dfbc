/*
 * Declares static native entry points that return system, process, network, file system and device
 * data as strings or string arrays.
 */
package com.quavilix.sysmon.agent.jni;

public class SysMonJniGateWay {	
	public static native String getStaticInfo();
	public static native String[] getDynamicInfo();
	public static native String[] getProcessInfo();		
	public static native String[] getNetworkInfo();
	public static native String[] getFileSystemInfo();	
	public static native String[] getDeviceInfo();
}
