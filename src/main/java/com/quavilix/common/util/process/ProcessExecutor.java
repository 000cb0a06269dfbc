package com.quavilix.common.util.process;

import com.quavilix.common.util.OsChecker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs one external command at a time and hands its output on as readers.
 * Each getInstance() call gives a new executor of the subclass for this OS.
 */
public abstract class ProcessExecutor {
  protected String shell;
  protected String arg;
  protected String envCommand;
  protected boolean isAttachShell = false;

  private Process process = null;

  /**
   * Windows is checked first, then Linux. Any other OS gets the Unix executor.
   */
  public static ProcessExecutor getInstance() {
    if (OsChecker.isWindows) {
      return new WindowProcessExecutor();
    } else if (OsChecker.isLinux) {
      return new LinuxProcessExecutor();
    }
    return new UnixProcessExecutor();
  }

  /**
   * Starts the command, through "shell arg cmd" when isAttachShell, and returns its stdout.
   */
  public BufferedReader exec(String cmd) throws IOException {
    // Any earlier process of this executor is destroyed first, so readers taken from it stop.
    clear();
    if (isAttachShell) {
      // The command is handed whole to the shell, so pipes and quoting work.
      process = new ProcessBuilder(shell, arg, cmd).start();
    } else {
      // Without a shell, the text is split on whitespace. Quotes, pipes and redirects are not
      // interpreted.
      process = Runtime.getRuntime().exec(cmd);
    }
    // Stdout is read in the platform charset. If stderr is never drained, a chatty command can
    // block once its pipe fills.
    return new BufferedReader(new InputStreamReader(process.getInputStream()));
  }

  public BufferedReader getStderr() throws IOException {
    if (process == null) {
      throw new IOException("no process started");
    }
    return new BufferedReader(new InputStreamReader(process.getErrorStream()));
  }

  public int waitFor() throws IOException {
    if (process == null) {
      throw new IOException("no process started");
    }
    try {
      return process.waitFor();
    } catch (InterruptedException e) {
      // The interrupt flag is restored before the exception is rethrown as IOException.
      Thread.currentThread().interrupt();
      throw new IOException(e);
    }
  }

  /**
   * Ends the process, if one is running, and closes its streams.
   */
  public void clear() {
    if (process != null) {
      process.destroy();
      process = null;
    }
  }
}
