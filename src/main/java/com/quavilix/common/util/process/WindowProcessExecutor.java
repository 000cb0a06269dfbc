/*
 * Runs commands through CMD /C with shell attachment, listing the environment with SET.
 */
package com.quavilix.common.util.process;

public class WindowProcessExecutor extends ProcessExecutor {
  public WindowProcessExecutor() {
    super();
    isAttachShell = true;
    shell = "CMD";
    arg = "/C";
    envCommand = "SET";
  }
}
