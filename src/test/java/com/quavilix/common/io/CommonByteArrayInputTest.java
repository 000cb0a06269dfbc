/*
 * Writes numbers, texts, blobs, a float, booleans and a long array with CommonByteArrayOutput,
 * then reads the bytes back with CommonByteArrayInput in the same order, since the reader takes
 * fields in sequence. The numbers cover zero, both signs and the long extremes.
 */
package com.quavilix.common.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CommonByteArrayInputTest {

	@Test
	public void readsBackEveryFieldKindTheOutputWrites() throws Exception {
		long[] numbers = { 0, 1, -1, 127, -128, 300, -32768, 70000, -8388608, Integer.MAX_VALUE, Integer.MIN_VALUE,
				1L << 39, -(1L << 39), Long.MAX_VALUE, Long.MIN_VALUE };
		char[] longText = new char[70000];
		Arrays.fill(longText, 'x');
		// The last text is 70000 chars, more than 65535, and the second holds non-ASCII chars.
		String[] texts = { "", "한글 text", new String(longText, 0, 300), new String(longText) };
		byte[] blob = new byte[253];

		CommonByteArrayOutput out = new CommonByteArrayOutput();
		for (long n : numbers) out.writeDecimal(n);
		for (String t : texts) out.writeText(t);
		out.writeText((String) null).writeBlob(blob).writeBlob(null).writeFloat(-1.5f).writeBoolean(true).writeBoolean(false);
		out.writeLongArray(new long[] { 5, 0 });

		CommonByteArrayInput in = new CommonByteArrayInput(out.toByteArray(), 0);
		for (long n : numbers) assertEquals(n, in.readDecimal());
		for (String t : texts) assertEquals(t, in.readText());
		// The null text and the null blob written above read back as an empty string and an empty
		// array, so null can't be told apart from empty.
		assertEquals("", in.readText());
		assertArrayEquals(blob, in.readBytes());
		assertEquals(0, in.readBytes().length);
		assertEquals(-1.5f, in.readFloat(), 0f);
		assertEquals(true, in.readBoolean());
		assertEquals(false, in.readBoolean());
		// a long array that is not all zeros: its length, then its values
		assertEquals(2, in.readDecimal());
		assertEquals(5, in.readDecimal());
		assertEquals(0, in.readDecimal());
	}
}
