package com.quavilix.common.io;

import java.nio.charset.StandardCharsets;

/**
 * Reads, from offset on, what CommonByteArrayOutput writes: writeText, writeDecimal, writeBlob,
 * writeFloat and writeBoolean.
 * Multi-byte numbers are little-endian, as ByteUtil writes them.
 */
public class CommonByteArrayInput {

	private byte[] buf;
	private int pos;

	/**
	 * Reading starts at offset. Each read moves pos past what it consumed, so fields must be read
	 * in the order they were written.
	 */
	public CommonByteArrayInput(byte[] buf, int offset) {
		this.buf = buf;
		this.pos = offset;
	}

	/**
	 * UTF-8 text written by writeText; a null or empty text comes back as "".
	 */
	public String readText() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * A blob written by writeBlob: lead byte 0 is empty, up to 253 is the length, 0xff is followed
	 * by an unsigned short length, 0xfe by an int length.
	 */
	public byte[] readBytes() {
		// The lead byte is read as unsigned, 0 to 255.
		int len = buf[pos++] & 0xff;
		if (len == 0xff) {
			// The two-byte length is unsigned, 0 to 65535.
			len = (int) readLE(2) & 0xffff;
		} else if (len == 0xfe) {
			len = (int) readLE(4);
		}
		// A length of 0 gives an empty array; readText turns this into "".
		byte[] value = new byte[len];
		System.arraycopy(buf, pos, value, 0, len);
		pos += len;
		return value;
	}

	/**
	 * A number written by writeDecimal: a size byte (0, 1, 2, 3, 4, 5 or 8), then that many bytes.
	 */
	public long readDecimal() {
		// The size byte is small, so reading it signed does no harm.
		int size = buf[pos++];
		if (size == 0) return 0;
		// Shift the value to the top of the long and back, so the sign of the top byte spreads.
		int shift = 64 - 8 * size;
		// For example, size 1 and byte 0x80 give shift 56 and a result of -128, while byte 0x7f
		// gives 127.
		return (readLE(size) << shift) >> shift;
	}

	public int readDecimalInt() {
		// Only the low 32 bits are kept, so a value wider than an int is cut.
		return (int) readDecimal();
	}

	/**
	 * A float written by writeFloat: its IEEE 754 bits as a little-endian int.
	 */
	public float readFloat() {
		return Float.intBitsToFloat((int) readLE(4));
	}

	/**
	 * A boolean written by writeBoolean: one byte, 1 for true.
	 */
	public boolean readBoolean() {
		return buf[pos++] != 0;
	}

	/**
	 * Assembles len bytes, lowest first, and advances pos by len.
	 */
	private long readLE(int len) {
		long v = 0;
		for (int i = 0; i < len; i++) {
			v |= (buf[pos++] & 0xffL) << (8 * i);
		}
		return v;
	}
}
