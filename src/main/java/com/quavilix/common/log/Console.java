/*
 * Formats log lines and prints them to standard output rather than through log4j, using log4j
 * Level only to compare against a threshold. Each level method passes the message, or the text
 * "null", to logMessage. logMessage drops anything below LogLevel and uses extract to find the
 * first stack frame outside this class, so the printed line can name the calling class and line
 * number. printf and simelePrintf print unconditionally, with and without a timestamp.
 */
package com.quavilix.common.log;

import com.quavilix.sysmon.agent.util.TimeUtil;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;

import org.apache.log4j.Level;

public class Console {

	private static SimpleDateFormat headingDate = new SimpleDateFormat("[yyyy-MM-dd,HH:mm:ss]");
	private static PrintWriter pw = null;

	/**
	 * Threshold for logMessage. Nothing in this class reassigns it, so while it stays INFO, debug
	 * and trace calls print nothing.
	 */
	private static Level LogLevel = Level.INFO;
	/**
	 * Class name that extract skips over when it looks for the caller's frame.
	 */
	public static String FQCN = Console.class.getName();
	 
	
	public static void debug(Object msg){
		if(msg != null) logMessage(Level.DEBUG, msg, false);
		else logMessage(Level.DEBUG, "null", false);
	}
	public static void info(Object msg){
		if(msg != null) logMessage(Level.INFO, msg, false);
		else logMessage(Level.INFO, "null", false);
	}
	public static void warn(Object msg){
		if(msg != null) logMessage(Level.WARN, msg, false);
		else logMessage(Level.WARN, "null", false);
		
	}
	public static void trace(Object msg){
		if(msg != null)logMessage(Level.TRACE, msg, false);
		else logMessage(Level.TRACE, "null", false);
	
	}
	public static void error(Object msg){
		if(msg != null) logMessage(Level.ERROR, msg, false);
		else logMessage(Level.ERROR, "null", false);
			
	}
	
	

	
	
	/**
	 * Output has the shape "[yyyy-MM-dd HH:mm:ss] [INFO] [Foo.java:42] message", where Foo is the
	 * simple name of the calling class. The loop body ends in break, so at most one line is
	 * printed and only the first caller frame, ste[0], is used.
	 */
	private static void logMessage(Level inLevel, Object msg, boolean bStdout){
		if(inLevel.isGreaterOrEqual(LogLevel)){
		
			// The Throwable is created here so that its stack starts in logMessage. For a call
			// from App.main through info, the frames Console.logMessage and Console.info are
			// skipped and ste[0] is App.main.
			StackTraceElement[] ste = extract(new Throwable(), FQCN, 30);
			for(int iter = 0  ;  iter < ste.length  ;  ++iter){

				//StrigBuffer 는 메모리에 있는 값을 변경시킨다.
				//일반적인 문자열보다 문자열 값을 조작하기 용의
				StringBuffer MessageForrmat = new StringBuffer();
				
				StackTraceElement element = ste[0];
				MessageForrmat.append(" [" + inLevel.toString() + "]");

				// Keeps the part of the class name after the last dot, so com.x.Foo prints as Foo;
				// a class in the default package has no dot and prints whole.
				int lastPos = element.getClassName().lastIndexOf(".");	

				if(lastPos > -1){
					String className = element.getClassName();
					int totalLen = className.length();
					MessageForrmat.append(" [" + className.substring(lastPos+1, totalLen) + "");
				}
				else{
					MessageForrmat.append(" [" + element.getClassName() + "");
				}
				MessageForrmat.append(".java:" + element.getLineNumber() + "] ");
				MessageForrmat.append(msg);
				
				String finalMsgStdout = "[" + TimeUtil.getDateTime("yyyy-MM-dd HH:mm:ss") + "]" + MessageForrmat.toString();
				System.out.println(finalMsgStdout);
						
				break;
			}
		}
	} 
	
	
	/**
	 * Returns up to maxDepth frames that follow the first run of framework frames in t's stack, or
	 * null when t is null or no frame matches. found is the index just past the latest matching
	 * frame, and the scan stops at the first non-matching frame after a match. Example: frames
	 * [Console.logMessage, Console.info, App.run, Thread.run] with maxDepth 30 give found 2 and
	 * availableDepth 2, and the result is [App.run, Thread.run].
	 */
	public static StackTraceElement[] extract (Throwable t, String fqnOfInvokingClass, int maxDepth) {
		if(t == null){
			return null;
		}
			
		StackTraceElement[] ste_array = t.getStackTrace();
		
		int found = -1;
		for (int i=0; i < ste_array.length; i++) {
			if(isInFrameworkSpace(ste_array[i].getClassName(), fqnOfInvokingClass)){
				found = i + 1;
			}
			else {
				if (found != -1) {
					break;
				}
			}
		}
				
		if(found == -1){
			return null;		
		}
		else{
			int availableDepth = ste_array.length - found;
			int desiredDepth = (maxDepth < availableDepth) ? maxDepth : availableDepth;
			StackTraceElement[] callerDataArray = new StackTraceElement[desiredDepth];
			
			for(int i = 0 ; i < desiredDepth ; i++){
				callerDataArray[i] = ste_array[found + i];
			}
			
			return callerDataArray;
		}
	}
	
	
	/**
	 * Uses exact string comparison with the invoking class name and two fixed names, so subclasses
	 * and nested classes of the invoking class do not match.
	 */
	public static boolean isInFrameworkSpace(String currentClass, String fqnOfInvokingClass){
		if (currentClass.equals(fqnOfInvokingClass) || currentClass.equals("org.apache.log4j.Category") ||
		    currentClass.equals("com.elevizer.common.log")){
			return true;
		}
		return false;
	}
	

	
	public static void printf(Object inMsg){
		//StrigBuffer 는 메모리에 있는 값을 변경시킨다.
		//일반적인 문자열보다 문자열 값을 조작하기 용의
		StringBuffer MessageForrmat = new StringBuffer();
		MessageForrmat.append("[" + TimeUtil.getDateTime("yyyy-MM-dd HH:mm:ss") + "] ");		
		if(inMsg != null){
			MessageForrmat.append(inMsg);
			System.out.println(MessageForrmat.toString());
		}
		else{
			MessageForrmat.append("[null]");
			System.out.println(MessageForrmat.toString());
		}
	}

	
	/**
	 * Compares against log4j's integer codes (DEBUG 10000, TRACE 5000, INFO 20000), so each check
	 * is true only when the threshold is exactly that level, not when it is above it.
	 */
	public static boolean isDebug(){ 
		return LogLevel.toInt() == 10000;
	}
	public static boolean isTrace() { 
		return LogLevel.toInt() == 5000;
	};

	
	
	public static boolean isInfo() {		
		return LogLevel.toInt() == 20000;
	};
	
	
	/**
	 * Same as printf but with no timestamp.
	 */
	public static void simelePrintf (Object inMsg) {
		if(inMsg != null)System.out.println(inMsg);
		else System.out.println("[null]");
	};
	
	
	
	
	
}
