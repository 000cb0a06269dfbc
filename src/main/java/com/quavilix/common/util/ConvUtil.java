/*
 * Converts Java primitives and strings to and from fixed-width byte arrays in two byte orders, and
 * formats exception stack traces. The unsuffixed int and long methods (intToBytes, longToBytes,
 * bytesToInt, bytesToLong) put the least significant byte first. The ...Java, ...BE and
 * writeBIG... methods put the most significant byte first, so a reader must pair each writer with
 * the decoder of the same order. The write... helpers append encoded values to a
 * ByteArrayOutputStream, so a caller can build a record one field at a time. The string helpers
 * pad or cut text to a fixed size and stop decoding at the first zero byte.
 */
package com.quavilix.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ConvUtil {

    /**
     * Little-endian order: bytes[0] holds the lowest 8 bits, so 0x01020304 becomes {04, 03, 02,
     * 01}; bytesToInt reverses it.
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];

        bytes[0] = (byte) (0xFF & value);
        bytes[1] = (byte) ((0xFF00 & value) >> 8);
        bytes[2] = (byte) ((0xFF0000 & value) >> 16);
        // The shift may fill with copies of the sign bit for negative values, but the byte cast
        // keeps only the low 8 bits, so the top byte still comes out right.
        bytes[3] = (byte) ((0xFF000000 & value) >> 24);

        return bytes;
    }

    public static void writeIntToBytes(ByteArrayOutputStream baos, int value) throws IOException {
        byte[] bs = intToBytes(value);
        baos.write(bs, 0, bs.length);
    }

    /**
     * Big-endian order: the low byte goes into b[7], then unsigned shifts bring each next byte
     * down, so 1L yields seven zero bytes followed by 01; bytesToLongJava reverses it.
     */
    public static byte[] longToBytesJava(long n) {
        byte[] b = new byte[8];
        b[7] = (byte) n;
        n >>>= 8;
        b[6] = (byte) n;
        n >>>= 8;
        b[5] = (byte) n;
        n >>>= 8;
        b[4] = (byte) n;
        n >>>= 8;
        b[3] = (byte) n;
        n >>>= 8;
        b[2] = (byte) n;
        n >>>= 8;
        b[1] = (byte) n;
        n >>>= 8;
        b[0] = (byte) n;
        return b;
    }

    public static void writeLongToBytesJava(ByteArrayOutputStream baos, long value) throws IOException {
        byte[] bs = longToBytesJava(value);
        baos.write(bs, 0, bs.length);
    }

    public static void writeWithNull(ByteArrayOutputStream baos, byte[] src, int maxLen) throws IOException {
        // Always writes exactly maxLen bytes: a longer src is cut to maxLen, a shorter one is
        // followed by zeros, so a 3-byte src with maxLen 5 gives the 3 bytes then 2 zeros.
        if (src.length <= maxLen) {
            baos.write(src, 0, src.length);
        } else {
            baos.write(src, 0, maxLen);
        }

        // When src is longer than maxLen, remain is negative and the loop adds nothing.
        int remain = maxLen - src.length;
        for (int i = 0; i < remain; i++) {
            baos.write(0);
        }
    }

    /**
     * 정수를 BE(Big-Endian)순서의 byte[] 로 변환한다.
     * 
     * @param value 정수
     * @return BE byte[]
     */
    public static byte[] writeBIGInt(int value) { // BIG 4 Bytes
        byte[] data = new byte[4];
        int end = 0;
        int start = 4;
        // Fills from index 3 down to 0, one byte per unsigned shift, so index 0 ends up with the
        // highest byte; the output matches intToBytesBE.
        for (int i = start - 1; i >= end; i--) {
            data[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
        return data;
    }

    /**
     * 정수를 BigEndian(상위 byte가 먼저 write)로 bytes로 변환한다.
     * 
     * @param value Integer
     * @return Big Endian
     */
    public static byte[] intToBytesBE(int value) {
        byte[] bytes = new byte[4];

        // Most significant byte first: 0x01020304 gives {01, 02, 03, 04}, which bytesToIntJava
        // reads back.
        bytes[0] = (byte) ((value & 0xFF000000) >> 24);
        bytes[1] = (byte) ((value & 0xFF0000) >> 16);
        bytes[2] = (byte) ((value & 0xFF00) >> 8);
        bytes[3] = (byte) (value & 0xFF);

        return bytes;
    }

    public static byte[] stringToBytes(String value) {
        if (value == null) {
            return null;
        }

        // Encodes with the platform default charset, so the byte count can differ from the
        // character count for non-ASCII text.
        return value.getBytes();
    }

    public static byte[] stringToBytes(String value, int size) {
        byte[] bytes = new byte[size];

        if (value == null) {
            return bytes;
        }

        // The result is always exactly size bytes: null gives all zeros, longer text is cut at
        // size bytes and shorter text is padded with zeros.
        System.arraycopy(value.getBytes(), 0, bytes, 0, Math.min(size, value.getBytes().length));

        return bytes;
    }

    public static byte[] stringToBytesWithNULL(String value, int size) {
        byte[] bytes = new byte[size];

        if (value == null) {
            return bytes;
        }

        // Copies at most size - 1 bytes so the last slot stays a zero terminator; "ABC" with size
        // 3 gives 'A', 'B', 0. size must be at least 1, or the final store fails.
        System.arraycopy(value.getBytes(), 0, bytes, 0, Math.min(value.getBytes().length, size - 1));

        bytes[size - 1] = 0;

        return bytes;
    }

    public static byte[] longToBytes(long value) {
        byte[] highBytes = new byte[4];
        byte[] lowBytes = new byte[4];
        byte[] longBytes = new byte[8];
        int high, low;

        // Splits the long into two 32-bit halves and encodes each as a little-endian int; the low
        // half fills indexes 0-3 and the high half 4-7, which bytesToLong reads back.
        high = (int) ((value >> 32) & 0xFFFFFFFF);
        low = (int) (value & 0xFFFFFFFF);

        highBytes = intToBytes(high);
        lowBytes = intToBytes(low);

        for (int i = 0; i < 4; i++) {
            longBytes[i] = lowBytes[i];
            longBytes[i + 4] = highBytes[i];
        }

        return longBytes;
    }

    /**
     * 긴 정수를 BE(Big-Endian)순서의 byte[] 로 변환한다.
     * 
     * @param value 긴 정수
     * @param data BE byte[]
     * @param offset data의 포인터 위치
     * @param len data의 배열 크기
     */
    public static void writeBIGLong(long value, byte[] data, int offset, int len) { // BIG 8 Bytes
        int end = offset;
        int start = len + end;
        // Fills data[offset] through data[offset + len - 1] backwards, so the last byte written is
        // the most significant kept; value 0x1234 with len 2 gives 12, 34, and bytes above len are
        // dropped.
        for (int i = start - 1; i >= end; i--) {
            data[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
    }

    /**
     * 긴 정수를 LE(Little-Endian)순서의 byte[] 로 변환한다.
     * 
     * @param value 긴 정수
     * @param data LE byte[]
     * @param offset data의 포인터 위치
     * @param len data의 배열 크기
     */
    public static void writeLITLong(long value, byte[] data, int offset, int len) { // LITTLE
        int end = offset + len;
        // Writes the low len bytes lowest first, so 0x1234 with len 2 gives 34, 12.
        for (int i = offset; i < end; i++) {
            data[i] = (byte) (value & 0xFF);
            value >>>= 8;
        }
    }

    /**
     * bytes[0]~bytes[3] 값을 Little Endian으로 변환한 후 정수를 반환한다.
     * 
     * @param bytes byte[]
     * @return 정수
     */
    public static int bytesToInt(byte[] bytes) {
        int b3, b2, b1, b0;
        int result;

        // Each byte is masked after shifting because Java sign-extends bytes to int; unmasked, a
        // 0xFF at bytes[0] would set all 32 bits. {04, 03, 02, 01} decodes to 0x01020304.
        b3 = (bytes[3] << 24) & 0xFF000000;
        b2 = (bytes[2] << 16) & 0xFF0000;
        b1 = (bytes[1] << 8) & 0xFF00;
        b0 = bytes[0] & 0xFF;

        result = (b3 | b2 | b1 | b0);

        return result;
    }

    /**
     * bytes[0]~bytes[3] 값을 Little Endian으로 변환한 후 정수를 반환한다.
     * 
     * @param bytes byte[]
     * @param offset bytes의 포인터 위치
     * @return 정수
     */
    public static int bytesToInt(byte[] bytes, int offset) {
        int b3, b2, b1, b0;
        int result;

        b3 = (bytes[3 + offset] << 24) & 0xFF000000;
        b2 = (bytes[2 + offset] << 16) & 0xFF0000;
        b1 = (bytes[1 + offset] << 8) & 0xFF00;
        b0 = bytes[offset] & 0xFF;

        result = (b3 | b2 | b1 | b0);

        return result;
    }

    public static long bytesToLong(byte[] bytes) {
        byte[] lowBytes = new byte[4];
        byte[] highBytes = new byte[4];
        long value;
        long lowLong, highLong;

        for (int i = 0; i < 4; i++) {
            lowBytes[i] = bytes[i];
            highBytes[i] = bytes[i + 4];
        }

        // The low half is masked to an unsigned 32-bit value, so a negative low int does not fill
        // the upper half with ones. The high half may stay signed because its sign lands in bit 63
        // after the shift.
        lowLong = bytesToInt(lowBytes) & 0xFFFFFFFFL;
        highLong = bytesToInt(highBytes);

        value = (highLong << 32) | lowLong;

        return value;
    }

    public static long bytesToLong(byte[] bytes, int offset) {
        byte[] lowBytes = new byte[4];
        byte[] highBytes = new byte[4];
        long value;
        long lowLong, highLong;

        for (int i = 0; i < 4; i++) {
            // Reads eight bytes from offset: the first four are the low half and the next four the
            // high half.
            lowBytes[i] = bytes[offset + i];
            highBytes[i] = bytes[offset + i + 4];
        }

        lowLong = bytesToInt(lowBytes) & 0xFFFFFFFFL;
        highLong = bytesToInt(highBytes);

        value = (highLong << 32) | lowLong;

        return value;
    }

    public static int bytesToIntJava(byte[] b) {
        // Big-endian decode, the inverse of intToBytesBE and writeBIGInt. The masked fields never
        // overlap, so addition works like OR: {01, 02, 03, 04} gives 0x01020304.
        return (b[3] & 0xff) + ((b[2] & 0xff) << 8) + ((b[1] & 0xff) << 16) + ((b[0] & 0xff) << 24);
    }

    public static int bytesToIntJava(byte[] b, int of) {
        return (b[3 + of] & 0xff) + ((b[2 + of] & 0xff) << 8) + ((b[1 + of] & 0xff) << 16) + ((b[0 + of] & 0xff) << 24);
    }

    public static long bytesToLongJava(byte[] b, int offset) {
        // Each byte is widened to long and masked before shifting, so shifts of 32 and more act on
        // 64 bits; this is the inverse of longToBytesJava.
        return (((long) b[7 + offset]) & 0xff) + (((long) (b[6 + offset]) & 0xff) << 8) + (((long) (b[5 + offset]) & 0xff) << 16)
                + (((long) (b[4 + offset]) & 0xff) << 24) + (((long) (b[3 + offset]) & 0xff) << 32)
                + (((long) (b[2 + offset]) & 0xff) << 40) + (((long) (b[1 + offset]) & 0xff) << 48)
                + (((long) (b[0 + offset]) & 0xff) << 56);
    }

    public static long bytesToLongJava(byte[] b) {
        return (((long) b[7]) & 0xff) + (((long) (b[6]) & 0xff) << 8) + (((long) (b[5]) & 0xff) << 16) + (((long) (b[4]) & 0xff) << 24)
                + (((long) (b[3]) & 0xff) << 32) + (((long) (b[2]) & 0xff) << 40) + (((long) (b[1]) & 0xff) << 48)
                + (((long) (b[0]) & 0xff) << 56);
    }

    public static String bytesToString(byte[] bytes) {
        // Decodes with the default charset and cuts at the first NUL, so zero-padded fields come
        // back without padding; text with no NUL is returned whole.
        String value = new String(bytes);

        int index = value.indexOf(0);

        if (index == -1) {
            return value;
        }

        value = value.substring(0, index);

        return value;
    }

    public static String bytesToString(byte[] bytes, int offset) {
        String value = new String(bytes, offset, bytes.length - offset);

        int index = value.indexOf(0);

        if (index == -1) {
            return value;
        }

        value = value.substring(0, index);

        return value;
    }

    public static String bytesToString(byte[] bytes, int offset, int count) {
        // Unlike the other overloads, this keeps any zero bytes inside the count range in the
        // string.
        String value = new String(bytes, offset, count);

        return value;
    }

    public static String stackTrace(Exception exception, int cntRemoveTrace) {
        String stackTrace;
        int idxStart = 0;
        int idxFind = 0;
        int cntAt = 0;
        // A null exception gives the text "n/a".
        if (exception == null) {
            return "n/a";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        exception.printStackTrace(new java.io.PrintStream(baos));
        stackTrace = baos.toString();
        // Each match moves the search past its "at ". cntAt is compared before it is incremented,
        // so the loop breaks on match number cntRemoveTrace + 2; with 0 it stops at the second
        // frame.
        while ((idxStart = stackTrace.indexOf("at ", idxFind)) > 0) {
            idxFind = idxStart + 2;
            if ((cntAt++) == (cntRemoveTrace + 1))
                break;
        }
        // Starts the text one character before the stopping "at ", so its leading whitespace is
        // kept. If the loop ran out of matches first, idxStart is -1 and the full trace is
        // returned.
        if (idxStart > 0)
            stackTrace = stackTrace.substring(idxStart - 1);
        return stackTrace;
    }

}
