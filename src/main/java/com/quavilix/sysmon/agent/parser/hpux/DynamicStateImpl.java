/*
 * Parses one block of sampled HP-UX status lines into this object's fields and returns the same
 * instance, so each call overwrites the previous sample. Lines are read strictly in order through
 * rowIndex: the load summary, the CPU count, optional per-CPU lines, memory, swap, then paging
 * counters. A missing line or field throws an array index or number format exception. Counter
 * fields become per-second rates by dividing by deltaSec.
 */
package com.quavilix.sysmon.agent.parser.hpux;

import com.quavilix.sysmon.agent.entity.PageInfo;
import com.quavilix.sysmon.agent.parser.DynamicParser;

import java.util.Arrays;

/**
 * HP-UX 动态状态解析（负载、CPU、内存、交换空间、页面）
 */
public class DynamicStateImpl implements DynamicParser<DynamicStateImpl> {
	private int users;
	private int runQueueLength;
	private int diskIoWait;
	private int sleepInCoreJobs;
	private int swapOutedRunnableJobs;
	private float loadAvg1Min;
	private float loadAvg5Min;
	private float loadAvg15Min;
	private int cpuCnt;
	private int cpuActiveCnt;
	private float[][] currCpuUsage;
	private int memUsedMb;
	private int swapUsedMb;
	private int swapReservedMb;
	private PageInfo currPageInfo;
	private int processForkCnt;

	@Override
	public DynamicStateImpl parser(String[] records, int deltaSec) {
		int rowIndex = 0;
		int unitIndex = 0;

		String[] unitStrs;

		/**
		 * 第一行：标题后为逗号分隔的 users, runQueueLength, diskIoWait, sleepInCoreJobs, swapOutedRunnableJobs,
		 * 跳过一项后为1、5、15分钟平均负载
		 */
		unitIndex = 0;
		// Only index 1 of the space split is used, so the title and the comma list must be joined
		// by exactly one space, and the list itself must hold no spaces.
		unitStrs = records[rowIndex++].split(" ");
		unitStrs = unitStrs[1].split(",");
		users = Integer.parseInt(unitStrs[unitIndex++]);
		runQueueLength = Integer.parseInt(unitStrs[unitIndex++]);
		diskIoWait = Integer.parseInt(unitStrs[unitIndex++]);
		sleepInCoreJobs = Integer.parseInt(unitStrs[unitIndex++]);
		swapOutedRunnableJobs = Integer.parseInt(unitStrs[unitIndex++]);
		// The sixth comma field is skipped, so for a line like "T 3,2,0,1,0,x,0.5,0.4,0.3" the
		// loads become 0.5, 0.4 and 0.3.
		unitIndex++;
		loadAvg1Min = Float.parseFloat(unitStrs[unitIndex++]);
		loadAvg5Min = Float.parseFloat(unitStrs[unitIndex++]);
		loadAvg15Min = Float.parseFloat(unitStrs[unitIndex++]);

		/**
		 * 第二行：第二列是CPU个数
		 */
		unitIndex = 0;
		unitStrs = records[rowIndex++].split(" ");
		unitIndex++; // cpuUnit[0]是标题无需处理
		cpuCnt = Integer.parseInt(unitStrs[unitIndex++]);
		// Every CPU starts out active, and CPUs whose line sums to zero are subtracted below.
		cpuActiveCnt = cpuCnt;
		// Row 0 collects the sum and then the average over active CPUs, and rows 1 to cpuCnt hold
		// each CPU. A CPU line with more than five values after its label overflows the five
		// columns.
		currCpuUsage = new float[cpuCnt + 1][5];
		float oneUsage = 0;
		float total = 0;

		// 下一行不是内存信息时逐行解析每个CPU，第0行累计后按活跃CPU数平均
		if (!records[rowIndex].startsWith(">MemoryInfo")) {
			// Exactly cpuCnt lines are read here, so the memory line must follow directly after
			// them.
			for (int i = 1; i < cpuCnt + 1; i++) {
				unitIndex = 1;
				total = 0;
				unitStrs = records[rowIndex++].split(",");
				int j = 0;
				for (int m = unitIndex; m < unitStrs.length; m++) { //从第二个元素开始取
					if (unitStrs[m].equals("-nan")) {
						// A "-nan" value counts as zero usage.
						oneUsage = 0.0f;
					} else {
						oneUsage = Float.parseFloat(unitStrs[m]);
					}
					currCpuUsage[0][j] += oneUsage;
					currCpuUsage[i][j++] = oneUsage;
					total += oneUsage;
				}
				// 全为0的CPU视为非活跃
				if (total == 0.0f && currCpuUsage[i][4] == 0.0f) {
					// Inactive CPUs still add their zeros to row 0 but are left out of the
					// divisor.
					cpuActiveCnt--;
				}
			}
			int k = 0;
			for (int i = 0; i < 5; i++, k++) {
				// Example: two CPUs, one with user 40 and one all zero, give cpuActiveCnt 1 and a
				// row 0 user of 40. If every CPU is all zero the divisor is 0 and row 0 becomes
				// NaN.
				currCpuUsage[0][k] /= cpuActiveCnt;
			}
		}

		/**
		 * 内存：第二列为已用MB
		 */
		unitIndex = 1;
		// When the CPU block is skipped, row 0 stays all zero and cpuActiveCnt equals cpuCnt.
		unitStrs = records[rowIndex++].split(" ");
		unitStrs = unitStrs[1].split(",");
		memUsedMb = Integer.parseInt(unitStrs[unitIndex]);

		/**
		 * 交换空间：第二列为已用，第四列为保留
		 */
		unitIndex = 1;
		unitStrs = records[rowIndex++].split(" ");
		unitStrs = unitStrs[1].split(",");
		swapUsedMb = Integer.parseInt(unitStrs[unitIndex]);
		swapReservedMb = Integer.parseInt(unitStrs[unitIndex + 2]);

		/**
		 * 页面：依次为上下文切换、fork、页入、页出、换入、换出，按采集周期换算为每秒
		 */
		unitIndex = 0;
		unitStrs = records[rowIndex++].split(" ");
		unitStrs = unitStrs[1].split(",");
		currPageInfo = new PageInfo();
		// Integer division truncates, so 1234 switches over a 60 s period gives 20. A deltaSec of
		// 0 throws ArithmeticException.
		currPageInfo.contextSwitches=Integer.parseInt(unitStrs[unitIndex++])/deltaSec;
		// The second field, the fork count, goes into its own field rather than into currPageInfo.
		processForkCnt=Integer.parseInt(unitStrs[unitIndex++])/deltaSec;
		currPageInfo.pgPgIn=Integer.parseInt(unitStrs[unitIndex++])/deltaSec;
		currPageInfo.pgPgOut=Integer.parseInt(unitStrs[unitIndex++])/deltaSec;
		currPageInfo.pswpIn=Integer.parseInt(unitStrs[unitIndex++])/deltaSec;
		currPageInfo.pswpOut=Integer.parseInt(unitStrs[unitIndex++])/deltaSec;

		// The instance holds only the latest sample after this returns.
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DynamicStateImpl{");
		sb.append("users=").append(users);
		sb.append(", runQueueLength=").append(runQueueLength);
		sb.append(", diskIoWait=").append(diskIoWait);
		sb.append(", sleepInCoreJobs=").append(sleepInCoreJobs);
		sb.append(", swapOutedRunnableJobs=").append(swapOutedRunnableJobs);
		sb.append(", loadAvg1Min=").append(loadAvg1Min);
		sb.append(", loadAvg5Min=").append(loadAvg5Min);
		sb.append(", loadAvg15Min=").append(loadAvg15Min);
		sb.append(", cpuCnt=").append(cpuCnt);
		sb.append(", cpuActiveCnt=").append(cpuActiveCnt);
		sb.append(", currCpuUsage=").append(Arrays.toString(currCpuUsage));
		sb.append(", memUsedMb=").append(memUsedMb);
		sb.append(", swapUsedMb=").append(swapUsedMb);
		sb.append(", swapReservedMb=").append(swapReservedMb);
		sb.append(", currPageInfo=").append(currPageInfo);
		sb.append(", processForkCnt=").append(processForkCnt);
		sb.append('}');
		return sb.toString();
	}
}
