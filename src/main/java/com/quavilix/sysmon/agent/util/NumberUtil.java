/*
 * Converts byte and kilobyte counts to megabyte or kilobyte figures, all but btyeTokb rounded to
 * two decimals via Math.round(x * 100) / 100.0, and boxes primitives.
 */
package com.quavilix.sysmon.agent.util;

public class NumberUtil {
	
	public static Integer intToValue(int data){
		return  (Integer)data;
	}
	
	public static Long longToValue(long data){
		return  (Long)data;
	}
	
	/**
	 * Integer division by 1024 first drops the sub-KB remainder: "1572864" gives 1536, then 1.5.
	 */
	public static double btyeTombL(String inByte){
		long parseLong = Long.parseLong(inByte);
		double result = (parseLong / 1024) / 1024.0;
		return Math.round(result * 100) / 100.0;
	}
	public static double kbtyeTombL(String inByte){
		long parseLong = Long.parseLong(inByte);
		double result = (parseLong / 1024.0);
		return Math.round(result * 100) / 100.0;
	}
	public static double btyeTomb(long inByte){
		double result = (inByte / 1024) / 1024.0;
		
		return Math.round(result * 100) / 100.0;
	}
	public static double btyeTomb(double inByte){
		double result = (inByte / 1024.0) / 1024.0;
		
		return Math.round(result * 100) / 100.0;
	}
	public static long btyeTokb(long inByte){
		// inByte / 1024 is integer division, so 1536 yields 1 before rounding.
		double result = inByte / 1024;
	
		return Math.round(result) ;
	}
	
}
