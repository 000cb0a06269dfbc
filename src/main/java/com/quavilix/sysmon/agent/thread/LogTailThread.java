/*
 * Tails one log file on a daemon thread and hands each newly appended batch of lines to its
 * LogEventFile for pattern matching. Every Config.logFileTaillingIntervalSec seconds the name is
 * resolved again through lef.getRealFileName; a changed name reopens the stream and a deleted file
 * closes it. Otherwise the bytes reported by available() are read, split into trimmed lines and
 * passed to calcLogEvent. Opening skips the existing content, so only text written after the open
 * is examined. A read failure logs and ends the thread, and the finally block closes the stream.
 */
package com.quavilix.sysmon.agent.thread;

import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.LogEventFile;
import com.quavilix.sysmon.agent.entity.LogEventPattern;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class LogTailThread extends  Thread {
  static Logger logger = Logger.getLogger(LogTailThread.class); // for log4j
  public boolean     keepGoing = true;
  private LogEventFile    lef = null;
  private BufferedInputStream    bis = null;
  /**
   * Starts empty so the first cycle always differs from the resolved name and opens the file.
   */
  String prevLogFileName = "";
  String currLogFileName = "";

  public LogTailThread(LogEventFile lef) {
    super("Quavilix SYSMON Tail Thread");
    logger.info("Start SYSMON Tail Thread [" + lef.logFileNamePattern + "]");
    this.lef = lef;
    setDaemon(true);
  }


  public void run() {
    String pollingStream = null;
    int line= 0;
    ArrayList<String> alLine = null;
    boolean isFirst = true;

    try{
        int length= -1;
        boolean retry = true;
        while (keepGoing) {
            try {
              try{sleep(Config.logFileTaillingIntervalSec * 1000);}catch (Exception e) {}
              if (!Config.isSysMonAgentEnable) continue;

              currLogFileName = lef.getRealFileName();  // 매 주기마다 실제 파일명을 다시 구한다.

              if (!prevLogFileName.equals(currLogFileName)) { // 이전 번보다 바뀐 경우에는.. 파일을 새로 연다.
                reopenLogFile();
              }

              // A failed open leaves bis null and prevLogFileName unchanged, so the open is
              // retried every cycle until it succeeds.
              if (bis == null) {  // 여하튼 파일이 있어야 한다.
                continue;
              } else {
                prevLogFileName = currLogFileName;
              }

              if (! isFileExist()) { //로그 파일이 삭제되었는지 확인
                logger.info("LogTailThread.run File Removed  : " + currLogFileName);
                closeLogFile();
                // Clearing the name makes the next cycle reopen the file, or keep retrying until
                // it reappears.
                prevLogFileName = "";
                continue;
              }

              try {
                line = 0;
                length = bis.available();
                if (length == -1) {
                  logger.error("file ended : " + currLogFileName);
                  continue;
                } else if (length > 1024000000){  // 1G
                  logger.error("LogTailThread.run overwrite file  length=" + length + " : " + currLogFileName);
                  reopenLogFile();
                  continue;
                }else if (length > 0) {
                  byte[] data = null;
                  try {
                    data = new byte[length];
                  } catch (OutOfMemoryError e1) {
                    logger.error("LogTailThread.run   : " + currLogFileName, e1);
                    reopenLogFile();
                    continue;
                  }

                  if ((bis.read(data, 0, length)) == -1) {
                    continue;
                  }

                  // Decoded with the platform default charset. Empty tokens between consecutive
                  // newlines are dropped, while whitespace-only lines become empty strings after
                  // trimming.
                  pollingStream = new String(data);
                  StringTokenizer st= new StringTokenizer(pollingStream, "\n");
                  alLine = new ArrayList<String>();

                  while(st.hasMoreElements()) {
                    String tmpStr = (String)st.nextElement();
                    tmpStr = tmpStr.trim();
                    alLine.add(tmpStr);
                  }
                  lef.calcLogEvent(alLine);
                }
              } catch(Exception e) {
                logger.warn("LogTailThread.run Fail : " + currLogFileName + " [" +  e.getMessage() + "]", e);
                return;
              }
            } catch (Exception e) {
                logger.warn("LogTailThread.run Fail : " + currLogFileName + " [" +  e.getMessage() + "]", e);
                return;
            }
        }
     } catch (Exception e) {
       e.printStackTrace();
     } finally {
       closeLogFile();
     }
  }

  public void setLogEventPattern(Hashtable<String, LogEventPattern> htLogEventPattern) {
    lef.setLogEventPattern(htLogEventPattern);
  }

  private void reopenLogFile() { // 파일을 닫았다가 다시 연다.
    logger.info("reopenLogFile  : " + currLogFileName);
    closeLogFile();
    openLogFile();
  }

  private boolean isFileExist() {
    File file = new File(currLogFileName);
    return file.exists();
  }

  private void openLogFile() {
    try {
      int len = 0;
      bis = new BufferedInputStream(new FileInputStream(currLogFileName));
      len = bis.available();
      if (len > 0) {
        // Skips what is already in the file, so a 5,000-byte file starts reading at its 5,001st
        // byte.
        bis.skip(len);
      }
      logger.info("LogTailThread.openLogFile Success : " + currLogFileName);
    } catch (Exception e) {
      bis = null;
      logger.warn("LogTailThread.openLogFile Fail : " + currLogFileName + " [" +  e.getMessage() + "]");
    }
  }

  private void closeLogFile() {
    // Exceptions from close are ignored, including when no stream was ever opened; bis keeps the
    // closed stream until the next open replaces it.
    try {
      bis.close();
      logger.info("LogTailThread.closeLogFile Success : " + currLogFileName);
    } catch (Exception e2) { }
  }


  public void stopAll() {
    keepGoing = false;
    interrupt();
  }
}
