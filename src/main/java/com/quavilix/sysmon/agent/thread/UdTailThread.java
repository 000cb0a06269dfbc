/*
 * Follows one monitored text file like tail, polling on a fixed interval and handing newly
 * appended lines to its UdMonitorFile for parsing. Each pass asks the UdMonitorFile for the
 * current real file name and reopens when that name changes or after the file vanished. It then
 * reads the bytes that became available, splits them into trimmed lines and passes them to
 * calcUdData. Opening skips to the current end of the file, so content present before the open is
 * never reported. The one open stream lives in bis; an exception inside the loop ends the thread
 * and the finally block closes the stream.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.cubrid.agent.util.ThreadUtil;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.UdMonitorFile;
import com.quavilix.sysmon.agent.entity.UdMonitorPattern;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class UdTailThread extends Thread {
	static Logger logger = Logger.getLogger(UdTailThread.class);

	public boolean keepGoing = true;
	private UdMonitorFile umf = null;

	private	BufferedInputStream bis = null;
	/**
	 * Name of the file bis was opened on; set to "" to force a reopen on the next pass.
	 */
	String prevUdFileName = "";
	String currUdFileName = "";

	public UdTailThread(UdMonitorFile lef) {
		super.setName("SYSMON UD Tail Thread [" + lef.udFileNamePattern + "]");
		logger.info("Start SYSMON UD Tail Thread [" + lef.udFileNamePattern + "]");
		umf = lef;
		setDaemon(true);
	}

	@Override
	public void run() {
		String	pollingStream = null;
		int		line 	= 0;
		ArrayList<String> alLine = null;
		boolean isFirst = true;

		try {
			int length = -1;
			boolean retry = true;
			while (keepGoing) {
				try {
					// Interval comes from Config in seconds; while the agent is disabled the loop
					// keeps sleeping but reads nothing.
					ThreadUtil.sleep(Config.udFileTaillingIntervalSec*1000);
					if(!Config.isSysMonAgentEnable) {
						continue;
					}

					// real file name
					currUdFileName = umf.getRealFileName();
					logger.debug("Ud Read file Name :" + currUdFileName);
					if (!prevUdFileName.equals(currUdFileName) ) {
						reopenLogFile();
					}

					// file could not be opened
					if(bis == null) {
						// prevUdFileName is not updated while opening fails, so the name still
						// differs next pass and the open is retried.
						continue;
					}

					prevUdFileName = currUdFileName;

					if(!isFileExist() )
					{
						logger.info("UdTailThread.run File Removed  : " + currUdFileName);
						closeLogFile();
						prevUdFileName = "";
						continue;
					}

					line = 0;
					// available counts the bytes appended since the last read, because earlier
					// reads and the skip at open consumed the rest.
					length = bis.available();
					if ( length == -1) {
						logger.error("file ended : " + currUdFileName);
						continue;
					}

					// over 1G byte, file trunk maybe : reopen,seek
					if ( length > 1024000000) {
						// A backlog above 1024000000 bytes is not read; reopening skips to the new
						// end of the file.
						logger.error("UdTailThread.run overwrite file  length=" + length +" : " + currUdFileName);
						reopenLogFile();
						continue;
					}

					if (length > 0) {
                                
						byte[] data = null;
						try {
							data = new byte[length];
						} catch(OutOfMemoryError e) {
							logger.error("UdTailThread.run   : " + currUdFileName, e);
							reopenLogFile();
							continue;
						}
						
						if(bis.read(data, 0, length) == -1){
							continue;
						}

						// String converting
						pollingStream = new String(data);
						// StringTokenizer yields no empty tokens, so runs of newlines add no blank
						// entries, and trim also strips a trailing carriage return. Example: "a
						// \n\nb\r" gives ["a", "b"].
						StringTokenizer st = new StringTokenizer(pollingStream,"\n");
						alLine = new ArrayList<String>();
						while (st.hasMoreElements()) {
							String tmpStr = (String)st.nextElement();
							tmpStr = tmpStr.trim();
							alLine.add(tmpStr);
						}
						// An unfinished last line without its newline is passed as a line of its
						// own; the next read starts after it.
						umf.calcUdData(alLine);
					}

				} catch (Exception e) {
					logger.warn("UdTailThread.run Fail : " + currUdFileName + " [" + e.getMessage() + "]", e);
					// Returning ends tailing of this file for good; the finally block still closes
					// the stream.
					return;
				}
			} // while
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeLogFile();
		}
	}

	public void setUdMonitorPattern(Hashtable<String, UdMonitorPattern> htUdMonitorPattern) {
		umf.setUdMonitorPattern(htUdMonitorPattern);
	}

	private void reopenLogFile() {

		logger.info("reopenLogFile  : " + currUdFileName);

		closeLogFile();
		openLogFile();
	}

	// check file exist
	private boolean isFileExist() {
		File	file = new File(currUdFileName);
		return file.exists();
	}

	private void openLogFile() {
		try {
			int len = 0;
			bis = new BufferedInputStream( new FileInputStream(currUdFileName) );
			len	= bis.available();
			// Skipping the bytes present now makes the first read start at content written after
			// the open.
			if ( len > 0 ) {				
				// start tailing from the current end of the file
				long skipLen = bis.skip(len);
				logger.info( currUdFileName + ", openLogFile skip," + len + "(" + skipLen + ")" );
			}
			logger.info("UdTailThread.openLogFile Success : " + currUdFileName);
		}catch( Exception e ) {
			bis = null ;
			logger.warn("UdTailThread.openLogFile Fail : " + currUdFileName + " [" + e.getMessage() + "]");
		}
	}

	private void closeLogFile() {
		try {
			bis.close();
			logger.info("UdTailThread.closeLogFile Success : " + currUdFileName);
		}catch ( Exception e ) {}
	}

	public void stopAll() {
		keepGoing = false;
		interrupt();
	}
}
