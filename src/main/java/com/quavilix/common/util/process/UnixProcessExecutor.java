/*
 * Uses /usr/bin/sh -c and env, while isAttachShell keeps its inherited value.
 */
package com.quavilix.common.util.process;

public class UnixProcessExecutor extends ProcessExecutor {
  public UnixProcessExecutor() {
    super();
    shell = "/usr/bin/sh";
    arg = "-c";
    envCommand = "env";
  }

}
