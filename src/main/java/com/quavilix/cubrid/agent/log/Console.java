package com.quavilix.cubrid.agent.log;

import com.quavilix.cubrid.agent.config.CubridConfig;
import com.quavilix.cubrid.agent.util.TimeUtil;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;

/**
 * Description: Agent 에서 콘솔 및 로그 출력 필요한 클레스 
 */
public class Console {

	
	/**
	 * Frames of this class are skipped in extract, so the reported location is the code that
	 * called debug, info and the rest.
	 */
	private static SimpleDateFormat headingDate = new SimpleDateFormat("[yyyy-MM-dd,HH:mm:ss]");
	private static PrintWriter pw = null;
	public static String FQCN = Console.class.getName();

	
	/** 
	 * debug Message
	 * @param Object(String , Char .. Other..Object..)
	 * @return void
	 */
	public static void debug(Object msg){ 
		
		// A null message is printed as the text null. It is never dropped.
		if (msg != null) {
			logMessage(Level.DEBUG, msg, false);
		} 
		else {
			logMessage(Level.DEBUG, "null", false);
		}
	}
	
	/** 
	 * INFO Message
	 * @param Object(String , Char .. Other..Object..)
	 * @return void
	 */
	public static void info(Object msg){ 
		if (msg != null) {
			logMessage(Level.INFO, msg,false);
		} 
		else {
			logMessage(Level.INFO, "null",false);
		}
	}

	/** 
	 * WARN Message
	 * @param Object(String , Char .. Other..Object..)
	 * @return void
	 */
	public static void warn(Object msg){ 
		if (msg != null) {
			logMessage(Level.WARN, msg,false);
		} 
		else {
			logMessage(Level.WARN, "null",false);
		}
	}

	/** 
	 * TRACE Message
	 * @param Object(String , Char .. Other..Object..)
	 * @return void
	 */
	public static void trace(Object msg){ 
	
		if (msg != null){
			logMessage(Level.TRACE, msg,false);
		} 
		else {
			logMessage(Level.TRACE, "null",false);
		}		
	}

	/** 
	 * ERROR Message
	 * @param Object(String , Char .. Other..Object..)
	 * @return void
	 */
	public static void error(Object msg){ 
		if (msg != null) {
			logMessage(Level.ERROR, msg,false);
		} 
		else {
			logMessage(Level.ERROR, "null",false);
		}
	}
	
	/** 
	 * Message 출력위한 메소드
	 * @param Level(DeBug,INFO,ERROR,WARN,TRACE)
	 * @param msg
	 * @param bStdout 미사용, 항상 표준 출력으로 출력
	 * @return void
	 */
	private static void logMessage(Level inLevel,Object msg,boolean bStdout) {
		// Nothing is built when the configured level fails this check, so filtered messages skip
		// the stack walk.
		if (inLevel.isGreaterOrEqual(CubridConfig.LogLevel)) {
			// The Throwable is created here so its stack starts inside Console. Only ste[0], the
			// first frame outside the logging classes, is used.
			StackTraceElement[] ste = extract(new Throwable(), FQCN, 30);
			int iter = 0;
			if (iter < ste.length) {
				StringBuffer MessageForrmat = new StringBuffer();
				StackTraceElement element = ste[0];
				MessageForrmat.append(" [" + inLevel.toString()+"]");
				// Keeps the simple class name: a.b.Foo gives Foo, printed as [Foo.java:42]. A
				// nested class shows as Foo$Bar.java.
				int lastPos = element.getClassName().lastIndexOf(".");
				if (lastPos > -1){
					String className = element.getClassName();
					int totalLen = className.length();
					MessageForrmat.append(" [" + className.substring(lastPos+1, totalLen) + ""); 
				}
				else 
				{
					MessageForrmat.append(" [" + element.getClassName()+""); 
				}
				MessageForrmat.append(".java:"+ element.getLineNumber() + "] ");
				MessageForrmat.append(msg);
				
				String finalMsgStdout = "["+TimeUtil.getDateTime("yyyy-MM-dd HH:mm:ss")+"]"+MessageForrmat.toString();
				System.out.println(finalMsgStdout);
			}
		}
	}
	
		
	   /**
	    * Returns up to maxDepth frames starting just after the leading run of logging frames.
	    * Returns null when t is null or the stack holds none of them.
	    */
	   public static StackTraceElement[] extract(Throwable t, String fqnOfInvokingClass, int maxDepth) {
	        if (t==null) {
	            return null;
	        }

	        // Skip the most recent stack frames that belong to the logging
	        // classes, so that the first remaining frame is the caller.

	        StackTraceElement[] steArray = t.getStackTrace();

	        int ste = -1;
	        // Example: the frames logMessage, debug, Caller.run, Thread.run give ste 2, so the
	        // result starts at Caller.run. The first non-logging frame after a match ends the
	        // scan, so logging frames deeper down are not skipped.
	        for(int i = 0; i < steArray.length; i++) {
	            if (isInFrameworkSpace(steArray[i].getClassName(), fqnOfInvokingClass)) {
	                ste = i + 1;
	            } else if(ste != -1) {
	            	break;
	            }
	        }
	        
	        if (ste == -1) {
	        	return null;
	        }

	        int availableDepth = steArray.length - ste;
	        // The result is never longer than the frames left after the skip.
	        int desiredDepth = maxDepth < availableDepth ? maxDepth : availableDepth;
	        StackTraceElement[] callerDataArray = new StackTraceElement[desiredDepth];
	        for (int i =0; i < desiredDepth; i++) {
	            callerDataArray[i] = steArray[ste+i];
	        }
	        return callerDataArray;
	    }
		
	    public static boolean isInFrameworkSpace(String currentClass, String fqnOfInvokingClass) {
	        // Only an exact class name matches, so subclasses or inner classes of Console are not
	        // treated as logging frames.
	        if (currentClass.equals(fqnOfInvokingClass)) {
	            return true;
	        }
	        
	        if (currentClass.equals("org.apache.log4j.Category")) {
	            return true;
	        }
	        
	        if (currentClass.equals("com.elevizer.common.log")) {
	            return true;
	        }

	        return false;
	    }	
	
	/** 
	 * Date Time 출력하면서 Object 입력 정보 화면에 출력 메소드
	 * @param Object(String , Char .. Other..Object..)
	 * @return void
	 */
	public static void printf(Object inMsg) {
		// Unlike logMessage, this ignores the configured level and adds no caller location.
		StringBuffer MessageForrmat = new StringBuffer();
		MessageForrmat.append("["+TimeUtil.getDateTime("yyyy-MM-dd HH:mm:ss")+"] ");
		if (inMsg != null){
			MessageForrmat.append(inMsg);
			System.out.println(MessageForrmat.toString());
		}
		else {
			MessageForrmat.append("[null]");
			System.out.println(MessageForrmat.toString());
		}
	}
	
	
	/** 
	 * Debug Message Bolean
	 * @param void
	 * @return true / false
	 */
	public static boolean isDebug(){
		// 10000 : DEBUG level code
		return  CubridConfig.LogLevel.toInt() == 10000;
	}

	/** 
	 * TRACE Message Bolean
	 * @param void
	 * @return true / false
	 */
	public static boolean isTrace(){
		// 5000 : TRACE level code
		return  CubridConfig.LogLevel.toInt() == 5000;
	}
	
	/** 
	 * Info Message Bolean
	 * @param void
	 * @return true / false
	 */
	public static boolean isInfo(){
		// 20000 : INFO level code
		return  CubridConfig.LogLevel.toInt() == 20000;
	}
	
	
	/**
	 * Prints the object as is, with no time stamp or level. A null prints as [null].
	 */
	public static void simelePrintf(Object inMsg) {
		if (inMsg != null){
			System.out.println(inMsg);
		}
		else 
		{
			System.out.println("[null]");
		}
	}
	
}
