package com.quavilix.common.util.process;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;

public class PidUtil {
  /**
   * Returns the pid of the running JVM, or 0 if it cannot be determined.
   */
  public static long getSelfPid() {
    long result = 0L;
    RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();      
    String pidNames = runtimeMxBean.getName();
    // The runtime name usually looks like "12345@host", giving 12345.
    int pidPOS = pidNames.indexOf((int)'@');
    
    // A missing '@' or one at the start gives 0; a non-numeric prefix throws
    // NumberFormatException.
    if (pidPOS > 0) {
      result = Long.parseLong(pidNames.substring(0, pidPOS));
    } 

    return result;
  }
}
