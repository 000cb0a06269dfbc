/*
 * Holds raw cumulative counters for context switches, paging and swapping (the fields ending in 0,
 * -1 until set), plus per-second rates derived from two samples by calcDelta; printInfo writes
 * both sets to standard output.
 */
package com.quavilix.sysmon.agent.entity;

public class PageInfo {
	
	public long contextSwitches0 = -1;
	public long pgPgIn0          = -1;
	public long pgPgOut0         = -1;
	public long pswpIn0          = -1;
	public long pswpOut0         = -1;
	
	public int contextSwitches = 0;
	public int pgPgIn          = 0;
	public int pgPgOut         = 0;
	public int pswpIn          = 0;
	public int pswpOut         = 0;

	public PageInfo() {
		
	}
	
	/**
	 * Each rate is (current - previous) cast to int, then integer-divided by timeDiffSec, e.g.
	 * 1500 and 900 over 60 seconds gives 10. A timeDiffSec of zero throws ArithmeticException.
	 */
	public void calcDelta(PageInfo prevSwapInfo, int timeDiffSec) {
		// Calculate Delta 
		contextSwitches = (int)(contextSwitches0 - prevSwapInfo.contextSwitches0) / timeDiffSec;
		pgPgIn      = (int)(pgPgIn0 - prevSwapInfo.pgPgIn0) / timeDiffSec;
		pgPgIn      = (int)(pgPgIn0 - prevSwapInfo.pgPgIn0) / timeDiffSec;
		pgPgOut     = (int)(pgPgOut0 - prevSwapInfo.pgPgOut0) / timeDiffSec;
		pswpIn      = (int)(pswpIn0 - prevSwapInfo.pswpIn0) / timeDiffSec;
		pswpOut     = (int)(pswpOut0 - prevSwapInfo.pswpOut0) / timeDiffSec;
	}
	
	public void printInfo() {
		System.out.println("RAW   pgPgIn="+pgPgIn0+" pgPgOut="+pgPgOut0+"  pswpIn="+pswpIn0+"  pswpOut="+pswpOut0+"  contextSwitches="+contextSwitches0);
		System.out.println("CALC  pgPgIn="+pgPgIn+" pgPgOut="+pgPgOut+"  pswpIn="+pswpIn+"  pswpOut="+pswpOut+"  contextSwitches="+contextSwitches);
	}

}
