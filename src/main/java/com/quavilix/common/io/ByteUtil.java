package com.quavilix.common.io;

/**
 * Number to byte conversions for the wire. Multi-byte numbers are little-endian (lowest byte
 * first), as ConvUtil.intToBytes. The forms taking buf write at pos and return buf.
 */
public class ByteUtil {

	/**
	 * Writes the low 2 bytes of v at pos and pos+1.
	 */
	public static byte[] toBytes(byte[] buf, int pos, short v) {
		return put(buf, pos, v, 2);
	}

	public static byte[] toBytes(byte[] buf, int pos, int v) {
		return put(buf, pos, v, 4);
	}

	public static byte[] toBytes(byte[] buf, int pos, long v) {
		return put(buf, pos, v, 8);
	}

	/**
	 * The low 3 bytes of v.
	 */
	public static byte[] toBytes3(byte[] buf, int pos, int v) {
		return put(buf, pos, v, 3);
	}

	/**
	 * The low 5 bytes of v.
	 */
	public static byte[] toBytes5(byte[] buf, int pos, long v) {
		return put(buf, pos, v, 5);
	}

	/**
	 * Returns a new 2-byte array.
	 */
	public static byte[] toBytes(short v) {
		return toBytes(new byte[2], 0, v);
	}

	public static byte[] toBytes(int v) {
		return toBytes(new byte[4], 0, v);
	}

	/**
	 * The IEEE 754 bits of v, as an int.
	 */
	public static byte[] toBytes(float v) {
		return toBytes(Float.floatToIntBits(v));
	}

	/**
	 * The IEEE 754 bits of v, as a long.
	 */
	public static byte[] toBytes(double v) {
		return toBytes(new byte[8], 0, Double.doubleToLongBits(v));
	}

	public static byte[] intToBytes(int v) {
		return toBytes(v);
	}

	/**
	 * Writes the low len bytes of v, lowest first. A negative short or int is sign-extended to
	 * long, which only changes bytes past len.
	 */
	private static byte[] put(byte[] buf, int pos, long v, int len) {
		for (int i = 0; i < len; i++) {
			// Byte i holds bits 8*i to 8*i+7. For example, 0x01020304 with len 4 gives 04 03 02
			// 01.
			buf[pos + i] = (byte) (v >>> (8 * i));
		}
		return buf;
	}
}
