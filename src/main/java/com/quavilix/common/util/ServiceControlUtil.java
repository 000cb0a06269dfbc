/*
 * Applies an uploaded agent patch archive. The constructor resolves the patch and autostart script
 * paths under patchBinDir and writes those scripts if they are missing. run() unpacks the archive
 * into patchSetDir, copies the current jni, lib and config folders into a timestamped backup, then
 * launches the patch script with the caller's arguments plus that timestamp. The script kills the
 * given process, copies the patch's lib and jni into the install directory, moves the unpacked
 * patch into the temp folder under the timestamp name and restarts through the autostart script.
 * Exceptions caught along the way are logged, not rethrown.
 */
package com.quavilix.common.util;

import com.quavilix.common.util.compress.FileNameUtil;
import com.quavilix.common.util.compress.TarFileUtil;
import com.quavilix.common.util.compress.ZipFileUtil;
import com.quavilix.common.util.process.ProcessExecutor;
import com.quavilix.sysmon.agent.util.FileUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Service Control.
 * 
 *
 */
public class ServiceControlUtil {
	
	private static final Logger logger = Logger.getLogger(ServiceControlUtil.class);
	
	private String homeDir;
	private String patchCmdName;
	private ProcessExecutor executor;
	private String patchSetDir;
	private String patchSetUploadDir;
	private String backupDir;
	private String tempDir;
	private String autoCmdName;
	@SuppressWarnings("unused")
	private String winPatchCmdName;
	
	/**
	 * @param homeDir : APM Agent Home DIR
	 * @param patchSetDir : extract Dir from uploaded super patch file
	 * @param patchSetUploadDir : absolute uploaded super patch file path DIR
	 * @param patchBinDir
	 * @param backupDir
	 * @param tempDir
	 * @param patchCmdName
	 */
	public ServiceControlUtil(String homeDir, String patchSetDir, String patchSetUploadDir, String patchBinDir, String backupDir, String tempDir, String patchCmdName) {
		this.homeDir = homeDir;
		this.patchSetDir = patchSetDir;
		this.patchSetUploadDir = patchSetUploadDir;
		this.backupDir = backupDir;
		this.tempDir = tempDir;
		this.patchCmdName = patchBinDir + File.separator + patchCmdName + ((OsChecker.isWindows) ? ".bat" : ".sh");
		// The patch script calls $INSTAL_DIR/patchset/bin/autostart, so patchBinDir must be that
		// folder under the install directory for the restart step to find this file.
		this.autoCmdName = patchBinDir + File.separator + AUTO_START_CMD_NAME + ((OsChecker.isWindows) ? ".bat" : ".sh");
		// Called only after both script paths are set, because patch() writes to exactly those
		// paths.
		patch();
	}
	
	/**
	 * $1 is the agent home and $2 the Java home. The script starts the agent in the background
	 * with jni on the native library search paths and appends its output to a per-day log.
	 */
	private static final String UNIX_AUTO_SET_CONETNS = "#!/bin/sh\n"
			+ "SYSMON_HOME=$1\n"
			+ "JAVA_HOME=$2\n"
			+ "export LANG=C\n"
			+ "export LD_LIBRARY_PATH=$SYSMON_HOME/jni:$LD_LIBRARY_PATH\n"
			+ "export SHLIB_PATH=$SYSMON_HOME/jni:$SHLIB_PATH\n"
			+ "export LIBPATH=$SYSMON_HOME/jni:$LIBPATH\n"
			+ "nohup $JAVA_HOME/bin/java -DELEVISOR_SYSMON -Xms64m -Xmx512m -Dsysmon_home=$SYSMON_HOME -jar $SYSMON_HOME/lib/launcher.jar com.quavilix.sysmon.agent.SysMonMain >> $SYSMON_HOME/logs/sysmon_stdout_$(date +%Y%m%d).log & "
			+ "\n";
	
	private static final String WINDOWS_AUTO_SET_CONENTS = "@echo off"
			+ "\nset SYSMON_HOME=%1%"
			+ "\nset JAVA_HOME=%2%"
			+ "\nset JAVA_OPTS=-Xms256m -Xmx525m -Dsysmon_home=%SYSMON_HOME% -Djava.library.path=%SYSMON_HOME%\\jni"
			+ "\ncall %JAVA_HOME%\\bin\\java %JAVA_OPTS% -jar %SYSMON_HOME%\\lib\\launcher.jar com.quavilix.sysmon.agent.SysMonMain";

	private static final String AUTO_START_CMD_NAME = "autostart";
	
	/**
	 * $1 is the PID to kill, $2 the install dir, $3 the Java dir and $4 the name for the moved
	 * patch folder. run() appends the backup timestamp after its param list, so param must hold
	 * exactly the first three for the timestamp to land in $4.
	 */
	private static final String UNIX_PATCH_SET_CONETNS = "#!/bin/sh\n"
			+ "PID=$1\n"
			+ "INSTAL_DIR=$2\n"
			+ "JAVA_DIR=$3\n"
			+ "LIB_DIR=$INSTAL_DIR/lib\n"
			+ "JIN_DIR=$INSTAL_DIR/jni\n"
			+ "TEMP_DIR=$INSTAL_DIR/temp\n"
			+ "PATCH_HOME=$INSTAL_DIR/patchset/quavilix\n"
			+ "PATCH_LIB=$PATCH_HOME/super/lib\n"
			+ "PATCH_JNI=$PATCH_HOME/super/jni\n"
			+ "PATCH_HOME_MOVE=$TEMP_DIR/$4\n"
			+ "kill -9 $PID\n"
			+ "cp -R $PATCH_LIB $INSTAL_DIR\n"
			+ "cp -R $PATCH_JNI $INSTAL_DIR\n"
			+ "mv $PATCH_HOME $PATCH_HOME_MOVE\n"
			+ "sleep 1\n"
			+ "exec \"$INSTAL_DIR/patchset/bin/autostart.sh\" $INSTAL_DIR $JAVA_DIR\n";
	
	private static final String WINDOWS_PATCH_SET_CONENTS = "@echo off"
			+ "\nset PID=%1%"
			+ "\nset INSTAL_DIR=%2%"
			+ "\nset JAVA_DIR=%3%"
			+ "\nset LIB_DIR=%INSTAL_DIR%\\lib"
			+ "\nset JIN_DIR=%INSTAL_DIR%\\jni"
			+ "\nset TEMP_DIR=%INSTAL_DIR%\\temp"
			+ "\nset PATCH_HOME=%INSTAL_DIR%\\patchset\\elevisor"
			+ "\nset PATCH_LIB=%PATCH_HOME%\\super\\lib"
			+ "\nset PATCH_JNI=%PATCH_HOME%\\super\\jni"
			+ "\nset PATCH_HOME_MOVE=%TEMP_DIR%\\%4%"
			+ "\ntaskkill /F /PID %PID%"
			+ "\nxcopy /e/y %PATCH_LIB% %LIB_DIR%"
			+ "\nxcopy /e/y %PATCH_JNI% %JIN_DIR%"
			+ "\nmove /Y %PATCH_HOME% %PATCH_HOME_MOVE%"
			+ "\ncall %INSTAL_DIR%\\patchset\\bin\\autostart.bat %INSTAL_DIR% %JAVA_DIR%\n";
	
	/**
	 * Check Patch Command , AutoStart Script File
	 * 
	 *  @see #UNIX_PATCH_SET_CONETNS
	 *  @see #WINDOWS_PATCH_SET_CONENTS
	 *  @see #UNIX_AUTO_SET_CONETNS
	 *  @see #WINDOWS_AUTO_SET_CONENTS
	 */
	private void patch() {
		// Written only when absent, so an existing script is kept whether or not it was edited.
		if (!FileUtil.isFileExsit(this.patchCmdName)) {
			try {
				FileUtil.saveFile(this.patchCmdName, (OsChecker.isWindows) ? WINDOWS_PATCH_SET_CONENTS : UNIX_PATCH_SET_CONETNS, false);
				if (!OsChecker.isWindows) {
					ProcessExecutor executor = ProcessExecutor.getInstance();
					// On Unix the script needs the execute bit before run() invokes it. The
					// executor is cleared after a fixed 100 ms sleep rather than after waitFor.
					executor.exec("chmod 755 " + patchCmdName);
					Thread.sleep(100);
					executor.clear();
				}
			} catch (Exception e) {
				logger.error(e, e);
			}
		}
		
		if (!FileUtil.isFileExsit(this.autoCmdName)) {
			try {
				FileUtil.saveFile(this.autoCmdName, (OsChecker.isWindows) ? WINDOWS_AUTO_SET_CONENTS : UNIX_AUTO_SET_CONETNS, false);
				if (!OsChecker.isWindows) {
					ProcessExecutor executor = ProcessExecutor.getInstance();
					executor.exec("chmod 755 " + autoCmdName);
					Thread.sleep(100);
					executor.clear();
				}
			} catch (Exception e) {
				logger.error(e, e);
			}
		}
	}

	/**
	 * run 'script'
	 * 
	 * @param param
	 */
	public void run(String patchFileName, List<String> param) {
		logger.info("\n Agent Patch Starting ...");
		
		logger.info("# 1. Agent Patch File Decompress ");
		
		String absFileName = patchSetUploadDir + File.separator + patchFileName;
		boolean isTar = false;
		boolean isZip = false;
		
		try {
			// If both checks pass, tar wins. An exception from either check or from unpacking
			// aborts the patch before any backup is made.
			isTar = FileNameUtil.find(patchFileName, "quavilix_super", "tar");
			isZip = FileNameUtil.find(patchFileName, "quavilix_super", "zip");
			if (isTar) {
				TarFileUtil.decompress(absFileName, patchSetDir, "tar");
			} else if (isZip) {
				ZipFileUtil.unzip(new File(absFileName), new File(patchSetDir), false);
			}
		} catch (Exception e) {
			logger.error("Patch Failed " + e.getMessage(), e);
			return;
		}
		// A name that matches neither format is rejected with nothing unpacked or backed up.
		if (!isTar && !isZip) {
			logger.info("Patch Failed : not vaild patch file ");
			return;
		}
		logger.info("# 2. AS-IS BACK UP");
		String backupTime = backup();
		
		executor = ProcessExecutor.getInstance();
		
		StringBuffer sb = new StringBuffer();
		sb.append(patchCmdName).append(" ");
		// On Windows each value is wrapped in double quotes; the backup timestamp is added last
		// and is not quoted.
		for(String value : param) {
			sb.append((OsChecker.isWindows) ? "\"" : "")
				.append(value).append((OsChecker.isWindows) ? "\"" : "").append(" ");
		}
		sb.append(backupTime);
		logger.info("# 3. Script Run >> " + sb.toString());
		
		try {
			executor.exec(sb.toString());
			// Blocks until the script exits. clear() runs in finally, even when exec or waitFor
			// throws.
			executor.waitFor();
			
		} catch (Exception e) {
			logger.error(e , e);
		} finally {
			executor.clear();
		}
	}
	
	/**
	 * Making back up folder.
	 * <br>
	 * Copies jni, lib and config to ${backupDir}/quavilix_super_agent.yyyyMMdd_HHmmss
	 * @return the backup timestamp
	 */
	private String backup() {
		// Copies go to backupDir/quavilix_super_agent.<yyyyMMdd_HHmmss>/ in the jni, lib and
		// config folders. jni is filtered by the platform's native library names, config by
		// sysmon.conf, and lib gets a null filter.
		String result = TimeUtil.getDateTime("yyyyMMdd_HHmmss");
		copyFolder("jni", "quavilix_super_agent." + result, OsChecker.getSysMonNativeLibraryFileFullName());
		copyFolder("lib", "quavilix_super_agent." + result, null);
		
		copyFolder("config", "quavilix_super_agent." + result, Arrays.asList("sysmon.conf"));
		return result;
	}
	
	private void copyFolder(String dst , String parentName , List<String> filter) {
		// dst names both the folder under homeDir and its copy in the backup. A failed copy is
		// only logged, so backup() still tries the other folders and returns its timestamp.
		String srdDir = homeDir + File.separator + dst;
		String dstDir = backupDir + File.separator + parentName + File.separator + dst;
		
		try {
			FileUtil.copyFolder(new File(srdDir) , new File(dstDir), filter);
		} catch (Exception e) {
			logger.error(e, e);
		}
	}
}
