/*
 * Writes a line to a temporary log before the tail starts, then configures one logfile.event entry
 * matching ERROR with one-second tail and send intervals. It starts the tail manager, appends one
 * matching and one non-matching line, and reads the resulting SYSMON_LOG_EVENT from the queue
 * AgentHome.load returns. A final wait checks that nothing else was sent.
 */
package com.quavilix.sysmon.agent.thread;

import static org.junit.Assert.assertEquals;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.util.queue.LimitedDataQueue;
import com.quavilix.sysmon.agent.AgentHome;
import com.quavilix.sysmon.agent.SysMonMain;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** logfile.event.N: the tail thread Config starts, and the manager that sends SYSMON_LOG_EVENT. */
public class LogTailThreadTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test(timeout = 60000)
	public void anAppendedLineMatchingThePatternIsSentAsLogEvent() throws Exception {
		File log = home.newFile("app.log");
		Files.write(log.toPath(), "09:00 ERROR before the tail started\n".getBytes());
		LimitedDataQueue sent = AgentHome.load(home.getRoot(), "monitor.interval.logfile.taill.sec=1",
				"monitor.interval.logfile.event.send.sec=1", "monitor.interval.logfile.event.send.cnt=1",
				"logfile.event.1=7,E,Error,1," + log + ",ERROR");
		SysMonMain.logTailThreadManager.start();
		Thread.sleep(2500); // the tail opens the file at its end
		// Only the second appended line contains the pattern ERROR, so it alone should be
		// reported. The INFO line is read but not matched.
		Files.write(log.toPath(), "10:00 INFO started\n10:01 ERROR disk full\n".getBytes(), StandardOpenOption.APPEND);

		CommonByteArrayInput in = AgentHome.next(sent, "SYSMON_LOG_EVENT");
		in.readDecimal(); // time, unique and event hash keys
		in.readText();
		in.readText();
		// The entry's fields come back in the packet as E, 7 and Error, followed by the matched
		// line.
		assertEquals("E", in.readText());
		assertEquals("7", in.readText());
		assertEquals("Error", in.readText());
		assertEquals("10:01 ERROR disk full", in.readText());
		// Waits past two send intervals (send.sec=1), long enough for a second copy of the event
		// to have been sent.
		Thread.sleep(2000);
		assertEquals("sent once (send.cnt=1), nothing for the line before the start", 0, sent.size());
	}
}
