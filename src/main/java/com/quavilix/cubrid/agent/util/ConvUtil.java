package com.quavilix.cubrid.agent.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ConvUtil {

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static byte[] intToBytes (int intValue) {

		byte[] bytes = new byte[4];

		bytes[0] = (byte) (intValue & 0xFF);
		bytes[1] = (byte) ((intValue & 0xFF00) >> 8);
		bytes[2] = (byte) ((intValue & 0xFF0000) >> 16);
		// The narrowing to byte keeps only the low eight bits, so the sign extension from the
		// shift has no effect.
		bytes[3] = (byte) ((intValue & 0xFF000000) >> 24);

		return bytes;
	}

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static void writeIntToBytes(ByteArrayOutputStream baos, int intValue) throws IOException {

		byte[] bs = intToBytes(intValue);
		baos.write(bs, 0, bs.length);
	}

	// Big Endian Ordering 으로 변환한다.
	public static byte[] longToBytesJava(long v) {

        byte[] b = new byte[8];
        b[7] = (byte) v;
        v >>>= 8;
        b[6] = (byte) v;
        v >>>= 8;
        b[5] = (byte) v;
        v >>>= 8;
        b[4] = (byte) v;
        v >>>= 8;
        b[3] = (byte) v;
        v >>>= 8;
        b[2] = (byte) v;
        v >>>= 8;
        b[1] = (byte) v;
        v >>>= 8;
        b[0] = (byte) v;
        return b;
    }

	// Big Endian Ordering 으로 기록한다.
	public static void writeLongToBytesJava(ByteArrayOutputStream baos, long longValue) throws IOException {

		byte[] bs = longToBytesJava(longValue);
		baos.write(bs, 0, bs.length);
	}

	// maxLen 보다 짧으면 나머지를 0 으로 채운다.
	public static void writeWithNull(ByteArrayOutputStream baos, byte[] src, int maxLen) throws IOException {

		// Writes exactly maxLen bytes: a short src is padded with zeros, a long one is cut off.
		if (src.length <= maxLen)
			baos.write(src, 0, src.length);
		else
			baos.write(src, 0, maxLen);

		// When src is longer, remain is negative and no padding is written.
		int remain = maxLen - src.length;
		for (int i = 0; i < remain; i++)
			baos.write(0);
	}

	/*
	 * 자바 환경이 적용된 디바이스에서 사용되는 네트워크 바이트 오더 사용시.
	 * 즉, 데이터 전송시 메모리를 BIG Endian Ordering으로 사용해야 하는 경우 사용
	 */
	public static byte[] writeBIGInt(int n) {

		byte data[] = new byte[4];

		// Big-endian: 0x01020304 becomes {01, 02, 03, 04}, the same result as intToBytesBE.
		for (int i = 3, c = data.length; i >= 0; i--) {

			data[i] = (byte) (n & 0xff);
			n >>>= 8;
		}

		return data;
	}

	/*
	 * 자바 환경이 적용된 디바이스에서 사용되는 네트워크 바이트 오더 사용시.
	 * 즉, 데이터 전송시 메모리를 BIG Endian Ordering으로 사용해야 하는 경우 사용
	 */
	public static byte[] intToBytesBE (int inValue) {

		byte[] bytes = new byte[4];

		bytes[0] = (byte) ((inValue & 0xFF000000) >> 24);
		bytes[1] = (byte) ((inValue & 0x00FF0000) >> 16);
		bytes[2] = (byte) ((inValue & 0x0000FF00) >> 8);
		bytes[3] = (byte) (inValue & 0x000000FF);

		return bytes;
	}

	public static byte[] stringToBytes(String inStr) {

		if (inStr == null)
			return null;

		return inStr.getBytes();
	}

	public static byte[] stringToBytes(String str, int size) {

		byte[] dst = new byte[size];

		if (str == null)
			return dst;

		// Uses the platform default charset; the result is cut off at size bytes or zero-padded up
		// to it.
		System.arraycopy(str.getBytes(), 0, dst, 0, Math.min(size, str.getBytes().length));

		return dst;
	}

	// 마지막 바이트는 항상 NULL 로 채운다.
	public static byte[] stringToBytesWithNULL(String str, int size) {

		byte[] dst = new byte[size];

		if (str == null)
			return dst;

		// Copies at most size-1 bytes so the last byte stays 0; size must be at least 1.
		System.arraycopy(str.getBytes(), 0, dst, 0, Math.min(str.getBytes().length, size -1));
		dst[size -1] = 0;

		return dst;
	}

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static byte[] longToBytes(long n) {

		byte[] high = new byte[4];
		byte[] low = new byte[4];
		byte[] result = new byte[8];

		// Low word first, then high word: 1L<<32 becomes {0,0,0,0,1,0,0,0}.
		int high_l = (int)((n >> 32) & 0xffffffffL);
		int low_l = (int)(n & 0xffffffffL);

		high = intToBytes(high_l);
		low = intToBytes(low_l);

		for (int i = 0; i < 4; i++) {
			result[i] = low[i];
			result[i+4] = high[i];
		}

		return result;
	}

	// Big Endian Ordering 으로 기록한다.
	public static void writeBIGLong(long n, byte[] out, int offset, int size) {

		// Fills out[offset..offset+size-1] with the most significant byte first; bits beyond size
		// bytes are dropped.
		for (int i = offset + size - 1, o = offset; i >= o; i--) {

			out[i] = (byte) (n & 0xff);
			n >>>= 8;
		}
	}

	public static void writeLITLong(long n, byte[] out, int offset, int size) {

		// Same span as writeBIGLong, but least significant byte first.
		for (int i = offset, e = offset + size; i < e; i++) {

			out[i] = (byte) (n & 0xff);
			n >>>= 8;
		}
	}

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static int bytesToInt (byte[] bytes){

		int result=0;

		int b3 = (bytes[3]<<24)&0xFF000000;
		int b2 = (bytes[2]<<16)&0x00FF0000;
		int b1 = (bytes[1]<<8)&0x0000FF00;
		int b0 = bytes[0]&0x000000FF;

		result = b3|b2|b1|b0;

		return result;
	}

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static int bytesToInt (byte[] bytes, int offset){

		int result=0;

		int b3 = (bytes[offset+3]<<24)&0xFF000000;
		int b2 = (bytes[offset+2]<<16)&0x00FF0000;
		int b1 = (bytes[offset+1]<<8)&0x0000FF00;
		int b0 = bytes[offset]&0x000000FF;

		result = b3|b2|b1|b0;

		return result;
	}

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static long bytesToLong(byte[] bytes) {

		byte[] high = new byte[4];
		byte[] low = new byte[4];

		for(int i = 0; i < 4; i++) {
			low[i] = bytes[i];
			high[i] = bytes[i+4];
		}

		// bytesToInt may return a negative int, and widening to long sign-extends it.
		long high_l = bytesToInt(high);
		// The low word is masked to 32 bits so its sign does not spread into the high bits
		// through the OR.
		long low_l = bytesToInt(low) & 0xffffffffL;


		return (high_l<<32)|low_l;
	}

	// 메모리가 Little Endian Ordering 으로 저장된다.
	public static long bytesToLong(byte[] bytes, int offset) {

		byte[] high = new byte[4];
		byte[] low = new byte[4];

		for(int i = 0; i < 4; i++) {
			low[i] = bytes[i + offset];
			high[i] = bytes[i + offset + 4];
		}

		long high_l = bytesToInt(high);
		long low_l = bytesToInt(low) & 0xffffffffL;

		return (high_l<<32)|low_l;
	}

	// Big Endian Ordering 으로 읽는다.
	public static int bytesToIntJava (byte[] b){

		int ch1 = ((int)b[3] & 0xff);
		int ch2 = ((int)b[2] & 0xff) << 8;
		int ch3 = ((int)b[1] & 0xff) << 16;
		int ch4 = ((int)b[0] & 0xff) << 24;

		// Each term is masked to its own byte, so the addition works the same as a bitwise OR.
		return (ch1 + ch2 + ch3 + ch4);
	}

	// Big Endian Ordering 으로 읽는다.
	public static int bytesToIntJava (byte[] b, int offset){

		int ch1 = ((int)b[3+offset] & 0xff);
		int ch2 = ((int)b[2+offset] & 0xff) << 8;
		int ch3 = ((int)b[1+offset] & 0xff) << 16;
		int ch4 = ((int)b[0+offset] & 0xff) << 24;

		return (ch1 + ch2 + ch3 + ch4);
	}

	// Big Endian Ordering 으로 읽는다.
	public static long bytesToLongJava (byte[] b, int offset){

		long ch1 = ((long)b[7+offset] & 0xff);
		long ch2 = ((long)b[6+offset] & 0xff) << 8;
		long ch3 = ((long)b[5+offset] & 0xff) << 16;
		long ch4 = ((long)b[4+offset] & 0xff) << 24;
		long ch5 = ((long)b[3+offset] & 0xff) << 32;
		long ch6 = ((long)b[2+offset] & 0xff) << 40;
		long ch7 = ((long)b[1+offset] & 0xff) << 48;
		long ch8 = ((long)b[0+offset] & 0xff) << 56;

		return (ch1 + ch2 + ch3 + ch4 + ch5 + ch6 + ch7 + ch8);
	}

	// Big Endian Ordering 으로 읽는다.
	public static long bytesToLongJava (byte[] b){

		long ch1 = ((long)b[7] & 0xff);
		long ch2 = ((long)b[6] & 0xff) << 8;
		long ch3 = ((long)b[5] & 0xff) << 16;
		long ch4 = ((long)b[4] & 0xff) << 24;
		long ch5 = ((long)b[3] & 0xff) << 32;
		long ch6 = ((long)b[2] & 0xff) << 40;
		long ch7 = ((long)b[1] & 0xff) << 48;
		long ch8 = ((long)b[0] & 0xff) << 56;

		return (ch1 + ch2 + ch3 + ch4 + ch5 + ch6 + ch7 + ch8);
	}

	// 첫 NULL 문자 앞까지만 반환한다.
	public static String bytesToString(byte[] inByte){

		// Decodes with the platform default charset, then cuts at the first NUL character.
		String outStr = new String(inByte);

		int index = outStr.indexOf(0);

		if(index==-1) return outStr;

		outStr = outStr.substring(0, index);

		return outStr;
	}

	// 첫 NULL 문자 앞까지만 반환한다.
	public static String bytesToString(byte[] inByte, int offset){

		String outStr = new String(inByte, offset, inByte.length-offset);

		int  index = outStr.indexOf(0);

		if(index==-1) return outStr;

		outStr = outStr.substring(0, index);

		return outStr;
	}

	public static String bytesToString(byte[] inByte, int offset, int len) {

		String outStr = new String(inByte, offset, len);

		return outStr;
	}

	/**
	 * Returns the printed stack trace with roughly the first cntRemoveTrace+1 "at " frames
	 * skipped.
	 */
	public static String stackTrace(Exception exception, int cntRemoveTrace) {

		if(exception == null)
			return "n/a";

		int idxFind 	= 0;
		int idxStart 	= 0;
		int cntAt	 	= 0;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		exception.printStackTrace(new PrintStream(baos));
		String stackTrace = baos.toString();

		while( (idxStart = stackTrace.indexOf("at ", idxFind)) > 0 ){

			idxFind = idxStart+2;

			if(cntAt++ == cntRemoveTrace+1) break;
		}

		// If too few "at " frames are found, idxStart is -1 and the whole trace is returned.
		stackTrace = stackTrace.substring(Math.max(idxStart-1, 0));
		return stackTrace;
	}
}
