/*
 * Prints the value of Version.version to standard output, then returns.
 */
package com.quavilix.sysmon.agent;

public class MainAgentVersion {
	public static void main(String[] args) {
		printf(Version.version);
	}

	private static void printf(Object ob) {
	    System.out.println(ob);
	}
}
