/*
 * Combines the product description and the version into one label, with the version in square
 * brackets.
 */
package com.quavilix.cubrid.agent;

public class CubridVersion {
	public static final String version = "1.0";
	
	public static final String productDesc = "Quavilix CUBRID Agent";
	
	public static String getVersionStr() {
		return productDesc + "[" + version + "]";
	}
}
