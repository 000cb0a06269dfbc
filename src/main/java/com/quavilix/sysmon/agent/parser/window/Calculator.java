/*
 * Example: diff 25 over clock 200 gives 12.5, and clock 0 gives 0.
 */
package com.quavilix.sysmon.agent.parser.window;

public class Calculator {
  //计算diff占clock的百分比
  public static float calcUsage(long diff, long clock) {
    return clock > 0 ? (float) (((double) diff / clock) * 100) : 0f;
  }
}
