/*
 * Collects file system usage on Unix-like hosts by running a generated shell script that writes df
 * output in pipe-separated form to a temp file, then parsing that file. The constructor resolves
 * the script and output paths under SysMonMain.homeDir. It also writes the script and makes it
 * executable if it is not already there, and does nothing further on Windows. Each diskUsage call
 * runs the script with the output path as its argument, logs anything on stderr and passes the
 * file's content to a FileSystemParser.
 */
package com.quavilix.common.util.process;

import com.quavilix.common.util.OsChecker;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.parser.FileSystemParser;
import com.quavilix.sysmon.agent.parser.unix.FileSystemShell;
import com.quavilix.sysmon.agent.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.apache.log4j.Logger;

public class DiskShellExecutor {
  static Logger logger = Logger.getLogger(DiskShellExecutor.class);
  /**
   * False on Windows; the paths, the command and the parser then stay null, and diskUsage returns
   * null.
   */
  boolean isRunCondition;
  String shellPath;
  String cmd;
  String outPutFilePath;
  FileSystemParser parser;

  public DiskShellExecutor(String shellName) {
    init(shellName);
  }

  private void init(String shellName) {
    if (OsChecker.isWindows) {
      isRunCondition = false;
      return;
    }

    isRunCondition = true;
    shellPath = SysMonMain.homeDir + File.separator + "bin" + File.separator + shellName;
    outPutFilePath = SysMonMain.homeDir + File.separator + "temp" + File.separator + "0_system_disk_usage.out";
    // The output file path is the script's only argument, seen there as $1, where the awk output
    // is redirected.
    cmd = shellPath + " " + outPutFilePath;
    parser = new FileSystemParser("HP_UX");

    isShellExist();
  }

  /**
   * Creates the disk usage shell script if it does not exist yet.
   */
  private void isShellExist() {

    StringBuffer sb = new StringBuffer();

    sb.append("#!/bin/sh ").append("\n");
    sb.append(" OS=`uname -s` ").append("\n");
    sb.append(" ").append("\n");
    // Linux and SunOS use plain df -k, while every other system gets df -kP, the POSIX format that
    // keeps each file system on one line.
    sb.append(" if [ $OS = \"Linux\" -o $OS = \"SunOS\" ] ").append("\n");
    sb.append(" then ").append("\n");
    // Each row is written as mount, used, total and use percent, the order FileSystemParser reads:
    // "/dev/sda1 100 40 60 40% /" gives "/|40|100|40%". A five-field row is the rest of a line
    // whose long filesystem name df put on a line of its own.
    sb.append(" df -k | egrep -v \"^$\" | awk ' ").append("\n");
    // NR != 1 skips df's header line.
    sb.append(" NR != 1 { ").append("\n");
    sb.append(" if ( NF == 5 ) { ").append("\n");
    sb.append(" printf \"%s|%s|%s|%s\\n\", $5,$2,$1,$4; ").append("\n");
    sb.append(" } else if ( NF == 6 ) { ").append("\n");
    sb.append(" printf \"%s|%s|%s|%s\\n\", $6,$3,$2,$5; ").append("\n");
    sb.append(" } ").append("\n");
    sb.append(" }' > $1 ").append("\n");
    sb.append(" else ").append("\n");
    sb.append(" df -kP | egrep -v \"^$\" | awk ' ").append("\n");
    sb.append(" NR != 1 { ").append("\n");
    sb.append(" if ( NF == 5 ) { ").append("\n");
    sb.append(" printf \"%s|%s|%s|%s\\n\", $5,$2,$1,$4; ").append("\n");
    sb.append(" } else if ( NF == 6 ) { ").append("\n");
    sb.append(" printf \"%s|%s|%s|%s\\n\", $6,$3,$2,$5; ").append("\n");
    sb.append(" } ").append("\n");
    sb.append(" }' > $1 ").append("\n");
    sb.append(" fi ").append("\n");

    boolean isExist = FileUtil.isFileExsit(shellPath);

    // An existing script is never rewritten, so changes to the text above only take effect where
    // no script file exists yet.
    if (!isExist) {
      try {
        FileUtil.saveFile(shellPath, sb.toString(), false);

        ProcessExecutor executor = ProcessExecutor.getInstance();
        executor.exec("chmod 755 " + shellPath);
        Thread.sleep(100L);
        executor.clear();
      } catch (Exception e) {
        logger.error(e, e);
      }
    }
  }

  public List<FileSystemShell> diskUsage() {
    if (!isRunCondition) {
      return null;
    }
    List<FileSystemShell> result = null;
    ProcessExecutor shellexec = ProcessExecutor.getInstance();
    try {
      shellexec.exec(cmd);
      BufferedReader stdError = shellexec.getStderr();

      StringBuffer errorLog = new StringBuffer();
      String line = null;
      // Stderr is read to the end before waitFor, and anything it holds is logged as a warning
      // rather than treated as a failure.
      while ((line = stdError.readLine()) != null) {
        errorLog.append(line).append("\n");
      }

      if (errorLog.length() > 0) {
        logger.warn(errorLog.toString());
      }
      shellexec.waitFor();
    } catch (Exception e) {
      logger.error(e, e);
    } finally {
      // clear sits in finally, so it runs even when exec, reading or waitFor throws.
      shellexec.clear();
    }
    try {
      // A missing output file, or any exception while reading or parsing, leaves result null, with
      // only a log entry.
      if (FileUtil.isFileExsit(outPutFilePath)) {
        result = parser.parser(FileUtil.getFileContent(new FileInputStream(new File(outPutFilePath))));
      } else {
        logger.warn("disk usage collect not found");
      }
    } catch (Exception e) {
      logger.error(e, e);
    }

    return result;
  }
}
