package com.quavilix.sysmon.agent.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.common.io.CommonByteArrayInput;

import java.io.File;

/** Reads a SYSMON_OS_METRIC packet as SysMonProcessor writes it, for the processor tests. */
class OsMetricPacket {

	/**
	 * Reads the packet up to its process total, checking this machine's CPU count and process
	 * total on the way; returns the reader at the field after the total.
	 */
	static CommonByteArrayInput readToProcessTotal(byte[] packet) {
		// One numeric /proc entry per live process, so this only works on a host with a
		// Linux-style /proc.
		int processes = new File("/proc").list((d, name) -> name.matches("\\d+")).length;
		CommonByteArrayInput in = new CommonByteArrayInput(packet, 0);
		assertEquals("SYSMON_OS_METRIC", in.readText());
		skip(in, "tdtttftttdttdtttttttt");
		assertEquals(Runtime.getRuntime().availableProcessors(), in.readDecimal());
		skip(in, "dfffddddd");
		int total = (int) in.readDecimal();
		// Processes start and exit between the two counts, so anything under a quarter either way
		// passes: 400 counted accepts 301 to 499.
		assertTrue(total + " of " + processes, Math.abs(total - processes) < processes / 4);
		return in;
	}

	/** Reads past fields: t text, d decimal, f float. */
	static void skip(CommonByteArrayInput in, String fields) {
		// Any letter other than t or d reads a float.
		for (char c : fields.toCharArray()) {
			if (c == 't') in.readText();
			else if (c == 'd') in.readDecimal();
			else in.readFloat();
		}
	}
}
