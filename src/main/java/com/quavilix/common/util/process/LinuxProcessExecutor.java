/*
 * Runs commands through /bin/bash -c, with env for listing the environment.
 */
package com.quavilix.common.util.process;

public class LinuxProcessExecutor extends ProcessExecutor {
  public LinuxProcessExecutor() {
    super();
    isAttachShell = true;
    shell = "/bin/bash";
    arg = "-c";
    envCommand = "env";
  }
}
