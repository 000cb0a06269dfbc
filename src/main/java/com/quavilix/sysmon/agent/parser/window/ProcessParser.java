/*
 * Builds or refreshes a ProcessState from one record of process properties given as name-to-text
 * pairs, and keeps it in the caller's map keyed by process id. parse converts the numbers and
 * fills defaults for optional keys. It then either creates an entry for a new pid or updates the
 * existing one, so the previous sample's CPU times and check time feed the usage calculation in
 * ProcessState. Entries are only added or updated here, never removed.
 */
package com.quavilix.sysmon.agent.parser.window;

import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.util.Map;

public class ProcessParser
{
  private Map<Integer, ProcessState> processMap;

  public ProcessParser(Map<Integer, ProcessState> processMap) {
    this.processMap = processMap;
  }

  /**
   * ParentProcessId, ProcessId, Priority, PageFileUsage, WorkingSetSize, UserModeTime and
   * KernelModeTime are required: a missing or non-numeric value throws NumberFormatException,
   * while the later keys fall back to defaults when empty.
   */
  public ProcessState parse(Map<String, String> values, int cpuCnt)
  {
    int ppid = Integer.parseInt(values.get("ParentProcessId"));
    int pid = Integer.parseInt(values.get("ProcessId"));
    int priority = Integer.parseInt(values.get("Priority"));
    long size = Long.parseLong(values.get("PageFileUsage"));
    long res = Long.parseLong(values.get("WorkingSetSize"));
    // mode times come in 100-nanosecond units; convert to milliseconds
    long utime = Long.parseLong(values.get("UserModeTime")) / 10000L;
    long stime = Long.parseLong(values.get("KernelModeTime")) / 10000L;
    String ExecutionState = values.get("ExecutionState");
    // A missing ExecutionState defaults to 3, which getSysmonProcess turns into state 0.
    int excuteState = StringUtil.isEmpty(ExecutionState) ? 3 : Integer.parseInt(ExecutionState);
    String HandleCount = values.get("HandleCount");
    int handleCount = StringUtil.isEmpty(HandleCount) ? 0 : Integer.parseInt(HandleCount);
    String VirtualSize = values.get("VirtualSize");
    long virtualSize = StringUtil.isEmpty(VirtualSize) ? 0L : Long.parseLong(VirtualSize);
    String OtherOperationCount = values.get("OtherOperationCount");
    long otherOperationCount = StringUtil.isEmpty(OtherOperationCount) ? 0L : Long.parseLong(values.get("OtherOperationCount"));
    String ThreadCount = values.get("ThreadCount");
    int threadCnt = StringUtil.isEmpty(ThreadCount) ? 0 : Integer.parseInt(ThreadCount);

    // -1 means an unknown start. It is kept when CreationDate is empty, has no '.', or begins with
    // '.'; otherwise only the text before the first '.' is converted.
    long startTime = -1L;
    String creationDate = values.get("CreationDate");
    if (!StringUtil.isEmpty(creationDate)) {
      int createDatePos = creationDate.indexOf(".");
      if (createDatePos > 0) {
        String fulldate = creationDate.substring(0, createDatePos);
        startTime = TimeUtil.convertDateStringToTime(fulldate, true);
      }
    }

    String name = values.get("Name");
    String instanceName = StringUtil.isEmpty(name) ? "UNKNOWN" : name;

    String domainName = values.get("CSName");
    domainName = StringUtil.isEmpty(domainName) ? "UNKNOWN" : domainName.toLowerCase();

    // Without a command line the raw Name is used, and that may itself be null, unlike
    // instanceName, which falls back to UNKNOWN.
    String command = values.get("CommandLine");
    if (StringUtil.isEmpty(command))
    {
      command = name;
    } else {
      command = Util.replace(command, "$", "%");
    }
    String owner = values.get("User");
    owner = StringUtil.isEmpty(owner) ? "UNKNOWN" : owner;
    ProcessState processState = this.processMap.get(new Integer(pid));

    if (processState == null)
    {
      // For a new pid both the stored and the passed start time are 0, so calcUsage gets the full
      // CPU time and an interval equal to the current epoch milliseconds.
      processState = new ProcessState(0, ppid, pid, -1, owner, priority, 0, size, res, 0L, utime, stime, null, command, 0.0F, System.currentTimeMillis(), 0L, -1L, cpuCnt);
      processState.excuteState = excuteState;
      processState.handleCount = handleCount;
      processState.virtualSize = virtualSize;
      processState.otherOperationCount = otherOperationCount;
      processState.threadCnt = threadCnt;
      processState.createTime = startTime;
      processState.domainName = domainName;
      processState.instanceName = instanceName;

      this.processMap.put(new Integer(pid), processState);
    } else {
      // The start time is always passed as 0, so a known pid takes the delta branch against its
      // last stored utime, stime and checktime.
      processState.setProcessState(0, ppid, -1, owner, priority, 0, size, res, 0L, utime, stime, null, command, 0.0F, System.currentTimeMillis(), 0L, -1L, cpuCnt);
      processState.excuteState = excuteState;
      processState.handleCount = handleCount;
      processState.virtualSize = virtualSize;
      processState.otherOperationCount = otherOperationCount;
      processState.threadCnt = threadCnt;
      processState.createTime = startTime;
      processState.domainName = domainName;
      processState.instanceName = instanceName;
    }

    return processState;
  }
}
