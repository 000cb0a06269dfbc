/*
 * Checks the Windows parsers on single rows of WMI-style JSON, which the row helper turns into a
 * Map with JSONBuilder.jsonToMap. The CPU and paging parsers keep the previous row, so they are
 * fed twice and return shares or rates of the difference. The memory parser works from one row.
 * ProcessParser maps ExecutionState codes to the agent's common process states.
 */
package com.quavilix.sysmon.agent.parser.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavilix.sys.util.json.builder.action.JSONBuilder;
import com.quavilix.sysmon.agent.entity.PageInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The Windows parsers' rules on rows of the WMI gateway's JSON, read as WindowsProcessor reads them.
 */
public class WindowParsersTest {

	@SuppressWarnings("unchecked")
	private static Map<String, String> row(String json, String key) throws IOException {
		Object value = JSONBuilder.jsonToMap(new ByteArrayInputStream(json.getBytes())).get(key);
		// A key may hold either an array of rows or a single object; in both cases one row map
		// comes back, the first one for an array.
		return value instanceof List ? ((List<Map<String, String>>) value).get(0) : (Map<String, String>) value;
	}

	private static Map<String, String> cpu(String name, long user, long sys, long interrupt, long idle) throws IOException {
		return row("{\"processor\":[{\"Name\":\"" + name + "\",\"PercentUserTime\":\"" + user + "\",\"PercentPrivilegedTime\":\"" + sys
				+ "\",\"PercentInterruptTime\":\"" + interrupt + "\",\"PercentIdleTime\":\"" + idle + "\"}]}", "processor");
	}

	@Test
	public void cpuRowsGiveSharesOfTheCounterDeltas() throws IOException {
		CpuUsageParser parser = new CpuUsageParser();
		// This first call only primes the counters, and its result is not checked.
		parser.parse(cpu("_Total", 100, 50, 0, 850));
		CpuState total = parser.parse(cpu("_Total", 300, 150, 0, 1550));
		assertTrue(total.isAverageState());
		// The deltas are user 200, sys 100, interrupt 0 and idle 700, a total of 1000, which gives
		// 20, 10 and 70 percent.
		assertEquals(20f, total.getUser(), 0.01f);
		assertEquals(10f, total.getSys(), 0.01f);
		assertEquals(70f, total.getIdle(), 0.01f);
		// Only the _Total row is the average; a core row takes its id from Name.
		CpuState core = parser.parse(cpu("0", 1, 1, 1, 1));
		assertFalse(core.isAverageState());
		assertEquals("0", core.getCpuId());
	}

	private static String pages(long in, long out) {
		return "{\"memoryIO\":{\"PagesInputPersec\":\"" + in + "\",\"PagesOutputPersec\":\"" + out + "\"}}";
	}

	@Test
	public void memoryUsedIsTotalLessFreeAndPagingIsPerSecondBetweenCalls() throws Exception {
		MemoryState memory = new MemoryUsageParser().parse(row("{\"memory\":[{\"TotalVisibleMemorySize\":\"8000\",\"FreePhysicalMemory\":\"3000\","
				+ "\"TotalVirtualMemorySize\":\"10000\",\"FreeVirtualMemory\":\"4000\"}]}", "memory"));
		// Used is total less free: 8000 - 3000 = 5000 real and 10000 - 4000 = 6000 virtual.
		assertEquals(5000, memory.getRealActive());
		assertEquals(6000, memory.getVirtualActive());

		MemoryPageParser paging = new MemoryPageParser();
		paging.parse(row(pages(1000, 500), "memoryIO"));
		// Sleeping just over a second makes the rate equal the raw difference, 5000 - 1000 = 4000
		// in and 2500 - 500 = 2000 out, so elapsed time counts in whole seconds.
		Thread.sleep(1100);
		PageInfo page = paging.parse(row(pages(5000, 2500), "memoryIO")).getPageInfo();
		assertEquals(4000, page.pgPgIn);
		assertEquals(2000, page.pgPgOut);
	}

	private static int state(ProcessParser parser, int pid, String executionState) throws IOException {
		String json = "{\"process\":{\"ProcessId\":\"" + pid + "\",\"ParentProcessId\":\"1\",\"Priority\":\"8\",\"PageFileUsage\":\"10\","
				+ "\"WorkingSetSize\":\"4096\",\"UserModeTime\":\"0\",\"KernelModeTime\":\"0\",\"ExecutionState\":\"" + executionState + "\"}}";
		return parser.parse(row(json, "process"), 1).getSysmonProcess().state;
	}

	@Test
	public void processExecutionStateMapsToTheCommonState() throws IOException {
		ProcessParser parser = new ProcessParser(new HashMap<Integer, ProcessState>());
		assertEquals(0, state(parser, 1, "3"));
		assertEquals(4, state(parser, 2, "4"));
		assertEquals(6, state(parser, 3, "2"));
		assertEquals(-1, state(parser, 4, "0"));
		// An empty ExecutionState gives the same 0 as code 3, while code 0 gives -1.
		assertEquals(0, state(parser, 5, ""));
	}
}
