/*
 * Holds one process sample and derives CPU usage from successive samples of the same process. Both
 * constructors and the shorter setProcessState overload lead into the 18-argument setProcessState,
 * which compares the new start time and CPU times with the stored ones before overwriting them.
 * setParentProcess links samples into a tree that the getTotal methods sum recursively.
 * getSysmonProcess copies the fields into a ProcessInfo for reporting.
 */
package com.quavilix.sysmon.agent.parser.window;

import com.quavilix.sysmon.agent.entity.ProcessInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProcessState
{
  private static final SimpleDateFormat SF = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

  private ProcessState parentProcess;

  private List<ProcessState> childProcesses;

  public static final int ATTRIBUTE_COUNT = 16;

  /**
   * Passes clock as both checktime and clock, with zero usage and zero uptime.
   */
  public ProcessState(int cpuId, int ppid, int pid, int uid, String userName, int priority, int nice, long size, long res, long startTime, long utime, long stime, String processState, String command, long clock, int cpuCount)
  {
    this(cpuId, ppid, pid, uid, userName, priority, nice, size, res, startTime, utime, stime, processState, command, 0.0F, clock, 0L, clock, cpuCount);
  }

  public ProcessState(int cpuId, int ppid, int pid, int uid, String userName, int priority, int nice, long size, long res, long startTime, long utime, long stime, String processState, String command, float cpuUsage, long checktime, long uptime, long clock, int cpuCount)
  {
    // pid is set only here, because setProcessState never changes it.
    this.pid = pid;
    setProcessState(cpuId, ppid, uid, userName, priority, nice, size, res, startTime, utime, stime, processState, command, cpuUsage, checktime, uptime, clock, cpuCount);
  }

  public int getCpuId()
  {
    return this.cpuId; }

  public int getPpid() {
    return this.ppid; }

  public int getPid() {
    return this.pid; }

  public int getUid() {
    return this.uid; }

  public String getUserName() {
    return this.userName;
  }

  public int getPriority() {
    return this.priority; }

  public int getNice() {
    return this.nice; }

  public long getSize() {
    return this.size; }

  public long getRes() {
    return this.res; }

  public long getStartTime() {
    return this.startTime; }

  public long getEpochStartTime() {
    return this.epochStartTime; }

  public long getUtime() {
    return this.utime; }

  public long getStime() {
    return this.stime;
  }
  public String getProcessState() {
    return this.processState; }

  public String getCommand() {
    return this.command; }

  public long getClock() {
    return this.clock; }

  public float getCpuUsage() {
    return this.cpuUsage; }

  public long getElapsedTime() {
    return this.elapsedTime; }

  public long getElapsedCpuTime() {
    return this.elapsedCpuTime; }

  public long getCheckTime() {
    return this.checktime; }

  public long getUpTime() {
    return this.uptime; }

  public void setProcessState(int cpuId, int ppid, int uid, String userName, int priority, int nice, long size, long res, long startTime, long utime, long stime, String processState, String command, long clock, int cpuCount)
  {
    setProcessState(cpuId, ppid, uid, userName, priority, nice, size, res, startTime, utime, stime, processState, command, 0.0F, clock, 0L, clock, cpuCount);
  }

  public ProcessInfo getSysmonProcess() {
    ProcessInfo currPi = new ProcessInfo();
    currPi.userName = this.userName;
    currPi.pid = this.pid;
    currPi.ppid = this.ppid;
    currPi.groupName = "UNKNOWN";
    currPi.priority = this.priority;
    // excuteState values 0 to 6 each pick a ProcessInfo state code, with 4, 5 and 6 sharing one
    // code; any other value leaves state as the new ProcessInfo holds it.
    switch (this.excuteState) {
      case 0:
        currPi.state = -1;
        break;
      case 1:
        currPi.state = 5;
        break;
      case 2:
        currPi.state = 6;
        break;
      case 3:
        currPi.state = 0;
        break;
      case 4:
        currPi.state = 4;
        break;
      case 5:
        currPi.state = 4;
        break;
      case 6:
        currPi.state = 4;
        break;
      default:
        break;
    }
    currPi.startTime = this.createTime;
    currPi.threads = this.threadCnt;
    currPi.userTimeTotal = this.utime;
    currPi.sysTimeTotal = this.stime;
    // Uses createTime, which stays -1 when the creation date was unavailable, so the run time
    // becomes (now + 1) / 1000, roughly the whole epoch in seconds.
    currPi.runTimeSec = ((int)((System.currentTimeMillis() - this.createTime) / 1000L));
    currPi.cpuUtil = this.cpuUsage;
    // Bytes are truncated to whole kilobytes, so 5,242,880 bytes gives 5120; sharedSizeKb is
    // filled from virtualSize the same way.
    currPi.residentSizeKb = ((int)(this.res / 1024L));
    currPi.sharedSizeKb = ((int)(this.virtualSize / 1024L));
    currPi.charIOs = this.otherOperationCount;
    currPi.openFiles = this.handleCount;
    currPi.cmdLine = this.command;
    currPi.comm = this.instanceName;
    return currPi;
  }

  public void setProcessState(int cpuId, int ppid, int uid, String userName, int priority, int nice, long size, long res, long startTime, long utime, long stime, String processState, String command, float cpuUsage, long checktime, long uptime, long clock, int cpuCount)
  {
    long interval = 0L;
    float tmpCpuUsage = 0.0F;
    float cpuDiv = cpuCount;

    // The same start time as the stored sample means the same run, so usage comes from the CPU
    // time added since the last check. For example, stored 1000+500 ms at 10000 and new 1300+700
    // ms at 12000 give calcUsage(500, 2000) divided by cpuCount. A different start time treats the
    // sample as a new run and uses the full CPU time over the time since that start.
    if (this.startTime == startTime) {
      interval = checktime - this.checktime;
      // A zero or backward interval yields 0 without calling calcUsage.
      if (interval <= 0L) {
        tmpCpuUsage = 0.0F;
      }
      else {
        tmpCpuUsage = Calculator.calcUsage(utime + stime - this.utime - this.stime, interval) / cpuDiv;
      }
    }
    else
    {
      interval = checktime - startTime;
      if (interval <= 0L) {
        tmpCpuUsage = 0.0F;
      }
      else {
        tmpCpuUsage = Calculator.calcUsage(utime + stime, interval) / cpuDiv;
      }

    }

    // A negative result keeps the previous cpuUsage instead of storing it.
    if (tmpCpuUsage >= 0.0F)
    {
      this.cpuUsage = tmpCpuUsage;
    }
    this.cpuId = cpuId;
    this.ppid = ppid;
    this.uid = uid;
    this.priority = priority;
    this.nice = nice;
    this.size = size;
    this.res = res;
    this.startTime = startTime;

    // The user name is taken only from the first call; later samples never replace it.
    if (this.userName == null) {
      this.userName = userName;
    }
    this.utime = utime;
    this.stime = stime;
    this.processState = processState;
    this.command = command;
    this.checktime = checktime;
    this.uptime = uptime;
    this.clock = clock;

    // elapsedCpuTime and elapsedTime are totals for this sample, not deltas between samples.
    this.elapsedCpuTime = (utime + stime);
    this.elapsedTime = (checktime - startTime);

    this.epochStartTime = startTime;
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("CPU:");
    buf.append(this.cpuId);
    buf.append(", PPID:");
    buf.append(this.ppid);
    buf.append(", PID:");
    buf.append(this.pid);
    buf.append(", USER:");
    buf.append(this.userName);
    buf.append(", PRI:");
    buf.append(this.priority);
    buf.append(", NI:");
    buf.append(this.nice);
    buf.append(", SIZE:");
    buf.append(this.size / 1024L);
    buf.append("K, RES:");
    buf.append(this.res / 1024L);
    buf.append("K, STATE:");
    buf.append(this.processState);
    buf.append(", START:");
    // START formats epochStartTime, which equals the startTime given to the last setProcessState
    // call.
    buf.append(SF.format(new Date(getEpochStartTime())));
    buf.append(", UTIME:");
    buf.append(this.utime);
    buf.append(", STIME:");
    buf.append(this.stime);
    buf.append(", CPU%:");
    buf.append(this.cpuUsage);
    buf.append("%, COMM:");
    buf.append(this.command);
    return buf.toString();
  }

  /**
   * Adds this process's user and system time to the totals of all its descendants, and a null
   * child list marks a leaf. getTotalCpuUsage, getTotalRes and getTotalSize recurse in the same
   * way.
   */
  public long getTotalCpuTime()
  {
    long totalCpuTime = this.stime + this.utime;

    if (null == getChildProcesses()) {
      return totalCpuTime;
    }

    for (ProcessState state : getChildProcesses()) {
      totalCpuTime += state.getTotalCpuTime();
    }
    return totalCpuTime;
  }

  public double getTotalCpuUsage()
  {
    double totalCpuUsage = this.cpuUsage;

    if (null == getChildProcesses()) {
      return totalCpuUsage;
    }

    for (ProcessState state : getChildProcesses()) {
      totalCpuUsage += state.getTotalCpuUsage();
    }
    return totalCpuUsage;
  }

  public long getTotalRes()
  {
    long totalRes = this.res;
    if (null == getChildProcesses()) {
      return totalRes;
    }
    for (ProcessState state : getChildProcesses()) {
      totalRes += state.getTotalRes();
    }
    return totalRes;
  }

  public long getTotalSize()
  {
    long totalSize = this.size;
    if (null == getChildProcesses()) {
      return totalSize;
    }
    for (ProcessState state : getChildProcesses()) {
      totalSize += state.getTotalSize();
    }
    return totalSize;
  }

  /**
   * A null parent is ignored. Otherwise the parent's child list is created on first use and this
   * sample is appended with no duplicate check, so linking twice counts it twice in the totals. An
   * earlier parent's list is left unchanged.
   */
  public void setParentProcess(ProcessState parentProcess) {
    if (parentProcess == null) {
      return;
    }

    if (null == parentProcess.getChildProcesses()) {
      parentProcess.setChildProcesses(new ArrayList<>());
    }
    parentProcess.getChildProcesses().add(this);

    this.parentProcess = parentProcess;
  }

  public List<ProcessState> getChildProcesses() {
    return this.childProcesses;
  }

  public void setChildProcesses(List<ProcessState> childProcesses) {
    this.childProcesses = childProcesses;
  }

  public ProcessState getParentProcess() {
    return this.parentProcess;
  }

  /**
   * Matches the service account names and the SYSTEM instance name case-insensitively. userName
   * and instanceName must be non-null, or this throws NullPointerException.
   */
  public boolean isSystem()
  {
    return ((this.userName.equalsIgnoreCase("LOCAL SERVICE")) || (this.userName.equalsIgnoreCase("NETWORK SERVICE")) || (this.userName.equalsIgnoreCase("SYSTEM")) || (this.instanceName.equalsIgnoreCase("SYSTEM")));
  }

  private int cpuId = 0;

  private int ppid = 0;

  private int pid = 0;

  private int uid = 0;

  private String userName = null;

  private int priority = 0;

  private int nice = 0;

  private long size = 0L;

  private long res = 0L;

  private long startTime = 0L;

  private long utime = 0L;

  private long stime = 0L;

  private String processState = null;

  private String command = null;

  private long elapsedTime = 0L;

  private long elapsedCpuTime = 0L;

  private float cpuUsage = 0.0F;

  private long epochStartTime = 0L;

  /**
   * clock, checktime and uptime are package-visible. checktime is the previous sample time from
   * which the next usage delta is measured.
   */
  long clock = 0L;

  long checktime = 0L;

  long uptime = 0L;

  int cpuCount = 1;
  /**
   * These public fields are set directly by the parser after setProcessState and are read by
   * getSysmonProcess and isSystem.
   */
  public int excuteState;
  public int handleCount;
  public long virtualSize;
  public long otherOperationCount;
  public int threadCnt;
  public long createTime;
  public String domainName;
  public String instanceName;
}
