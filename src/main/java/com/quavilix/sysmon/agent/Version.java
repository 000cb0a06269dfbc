package com.quavilix.sysmon.agent;

/**
 * 슈퍼매니저 Agent 버전 정의 클래스
 *
 */
public class Version  {
	
	//-----------------------------------------------------------------
	// 슈퍼매니저 Agent Version 정의
	//-----------------------------------------------------------------
	public static String version = "3.3.0";
	
	public static final String productDesc = "Quavilix SYSMON Agent";
	
	public static String getVersionStr()  {
		StringBuilder sb = new StringBuilder();
		// Gives, for example, "Quavilix SYSMON Agent[3.3.0]".
		sb.append(productDesc).append("[");
		sb.append(version);
		sb.append("]");
		
		return sb.toString();
	}
	
	public static float getVersion() {
		// This is a fixed number, separate from the version string, so updating one does not
		// update the other.
		return (float) 3.03;
	}
}
