/*
 * Writes timestamped, level-tagged lines to the agent log file named by CubridConfig, opening it
 * lazily in append mode on the first message and falling back to standard output while it cannot
 * be opened. Every level method funnels into logMessage, and logTitle builds banner lines sent at
 * Info.
 */
package com.quavilix.cubrid.agent.log;

import com.quavilix.cubrid.agent.config.CubridConfig;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CubridLogger {

	/**
	 * Stays null until checkLogFile opens the file; logMessage and getLogWriter read it without a
	 * lock.
	 */
	private static PrintWriter pw = null;
	private static SimpleDateFormat headingDate = new SimpleDateFormat("[yyyy-MM-dd,HH:mm:ss]");
	
	protected void finalize() 
	{
		if (pw != null){
			pw.close();
		}
	}

	public static void debug(String msg)
	{
		logMessage(("Debug"), msg, false);
	}

	public static void debug(String msg,boolean stdout)
	{
		logMessage("Debug",msg,stdout);
	}
	
	public static void info(String msg)
	{
		logMessage("Info", msg, false);
	}
	
	public static void info(String msg, boolean stdout)
	{
		logMessage("Info", msg, stdout);
	}
	
	public static void warn(String msg,boolean stdout)
	{
		logMessage("Warn", msg, stdout);
	}
	
	public static void warn(String msg)
	{
		logMessage("Warn", msg, false);
	}

	public static void error(String msg)
	{
		logMessage("Error", msg, false);
	}	

	public static void error(String msg,boolean stdout)
	{
		logMessage("Error", msg, stdout);
	}	
	
	/**
	 * gubun 1 fills with dashes, any other value with equals signs; a 5-character msg gets "-- ",
	 * the text, a space and 66 fill characters (i runs 7 to 72), and a null msg gives 73 fill
	 * characters alone.
	 */
	public static void logTitle(String msg,int gubun){
		int maxLen = 73;
		StringBuffer sb = new StringBuffer();
		
		if (msg != null){
			if (gubun == 1){
				sb.append("-- ");	
			} 
			else {
				sb.append("== ");
			}
			sb.append(msg + " ");
			for(int i=(msg.length()+2);i<maxLen;i++){
				if (gubun == 1){
					sb.append("-");	
				}
				else {
					sb.append("=");
				}
			}
			info(sb.toString());
		}
		else 
		{
			for(int i=0;i<maxLen;i++){
				if (gubun == 1){
					sb.append("-");	
				}
				else {
					sb.append("=");
				}
			}
			info(sb.toString());
		}
	}
	
	private static void logMessage(String level, String msg,boolean bStdout)
	{
		String stamp;
		// SimpleDateFormat is not thread-safe, so formatting is serialized on the shared instance.
		synchronized (headingDate) { stamp = headingDate.format(Calendar.getInstance().getTime()); }
		String finalMsg = stamp + " [" + level + "] " + msg;

		// With bStdout the line goes to standard output as well as to the file; any exception
		// while writing is swallowed here.
		try
		{
			if (bStdout) {System.out.println(finalMsg);};
			
			if (pw == null) { checkLogFile();}
			
			if (pw != null ) 
			{
				synchronized(pw){
					pw.println(finalMsg);
					pw.flush();
				}
			}
			else 
			{
				if (pw == null) 
				{
					System.out.println(finalMsg);
				}
			}
		}
		catch (Exception e){}
	}
	
	public static PrintWriter getLogWriter()
	{
		if (pw == null) return new PrintWriter(System.out);

		return pw;
	}
	
	
	private static synchronized void checkLogFile()
	{
		// Re-checked under the class lock so threads racing here open the file once; on failure pw
		// stays null and the next message tries again.
		if (pw == null) 
		{
			try 
			{
				pw = new PrintWriter(new FileWriter(CubridConfig.getLogFileName(), true));
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				pw = null;
			}
		}
	}
}
