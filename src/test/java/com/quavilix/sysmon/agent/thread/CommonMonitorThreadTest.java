/*
 * Runs the real common monitor thread on a temporary agent home with a one-second interval. The
 * packets it sends are read from the queue that AgentHome.load returns, and SysMonMain's statics
 * tie the processor, thread and config together. The test switches agent.enable by rewriting the
 * file and calling Config.reloadConfig, with no restart, so the thread must pick up the change on
 * a later pass.
 */
package com.quavilix.sysmon.agent.thread;

import static org.junit.Assert.assertEquals;

import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sysmon.agent.AgentHome;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.processor.LinuxProcessor;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** agent.enable: the common monitor sends SYSMON_STOP while it is false, SYSMON_OS_METRIC again after. */
public class CommonMonitorThreadTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test(timeout = 60000)
	public void aDisabledAgentSendsStopInsteadOfMetrics() throws Exception {
		LimitedDataQueue sent = AgentHome.load(home.getRoot(), "monitor.interval.common.sec=1", "agent.enable=false");
		// The thread is given no processor, so the processor is set on SysMonMain before start(),
		// where the running thread can find it.
		SysMonMain.sysmonProcessor = new LinuxProcessor();
		SysMonMain.commonMonitorThread = new CommonMonitorThread("test");
		SysMonMain.commonMonitorThread.start();
		assertEquals(Config.agentHostName, AgentHome.next(sent, "SYSMON_STOP").readText());

		AgentHome.write(home.getRoot(), "monitor.interval.common.sec=1", "agent.enable=true");
		Config.reloadConfig();
		Thread.sleep(1500); // a pass begun before the reload may still send its stop
		// The clear comes after the wait, so next() only sees packets from passes that ran with
		// agent.enable=true.
		sent.clear();
		assertEquals(Config.agentHostName, AgentHome.next(sent, "SYSMON_OS_METRIC").readText());
		// Stops the thread so it does not outlive the test.
		SysMonMain.commonMonitorThread.stopAll();
	}
}
