/*
 * Checks Console's level filter by swapping System.out for an in-memory stream and changing the
 * shared CubridConfig.LogLevel, printing at two levels, then restoring both before any assertion
 * runs.
 */
package com.quavilix.cubrid.agent.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.cubrid.agent.config.CubridConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ConsoleTest {

	/** log.level is the lowest level printed: DEBUG shows errors but hides traces, OFF shows nothing. */
	@Test
	public void printsMessagesAtOrAboveTheConfiguredLevel() {
		// Saved so the finally block can put back the global level and stream that other tests
		// share.
		Level level = CubridConfig.LogLevel;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			CubridConfig.LogLevel = Level.DEBUG;
			Console.error("e1");
			Console.trace("t1");
			CubridConfig.LogLevel = Level.OFF;
			Console.error("e2");
		} finally {
			System.setOut(out);
			CubridConfig.LogLevel = level;
		}
		// Of the three calls only e1, an error under DEBUG, prints; t1 under DEBUG and e2 under
		// OFF both drop out, so exactly one line remains.
		String[] lines = printed.toString().split("\n");
		assertEquals(1, lines.length);
		assertTrue(lines[0], lines[0].contains(" [ERROR] ") && lines[0].endsWith(" e1"));
	}
}
