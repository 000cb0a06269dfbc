/*
 * Converts ints, longs and strings to and from fixed-size byte arrays, and trims exception stack
 * traces. Two byte orders coexist: intToBytes, longToBytes, writeLITLong and
 * bytesToInt/bytesToLong are little-endian, while the Java, BE and BIG methods are big-endian, so
 * a reader must match the writer's order. Strings use the platform default charset and are
 * NUL-padded or NUL-truncated to fixed widths.
 */
package com.quavilix.sysmon.agent.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ConvUtil {
  /**
   * Little-endian: 0x12345678 becomes 78 56 34 12; the byte casts keep only the low eight bits, so
   * sign fill from >> on the top byte is discarded.
   */
  public static byte[] intToBytes(int value) {
      byte[] bytes = new byte[4];
      bytes[0] = (byte) (value & 0xFF);
      bytes[1] = (byte) ((value & 0xFF00) >> 8);
      bytes[2] = (byte) ((value & 0xFF0000) >> 16);
      bytes[3] = (byte) ((value & 0xFF000000) >> 24);
      return bytes;
  }

  public static void writeIntToBytes(ByteArrayOutputStream baos, int value)
      throws IOException {
      byte[] bs = intToBytes(value);
      baos.write(bs, 0, bs.length);
  }

  /**
   * Big-endian: each step stores the lowest byte then shifts it out with >>>, filling from index 7
   * down, so 0x0102L ends as 00 00 00 00 00 00 01 02.
   */
  public static byte[] longToBytesJava(long n) {
	  byte[] b = new byte[8];
	  b[7] = (byte) (n);
	  n >>>= 8;
	  b[6] = (byte) (n);
	  n >>>= 8;
	  b[5] = (byte) (n);
	  n >>>= 8;
	  b[4] = (byte) (n);
	  n >>>= 8;
	  b[3] = (byte) (n);
	  n >>>= 8;
	  b[2] = (byte) (n);
	  n >>>= 8;
	  b[1] = (byte) (n);
	  n >>>= 8;
	  b[0] = (byte) (n);
	  return b;
  }
  public static void writeLongToBytesJava(ByteArrayOutputStream baos, long value)
		      throws IOException {
		      byte[] bs = longToBytesJava(value);
		      baos.write(bs, 0, bs.length);
  }      
  /**
   * Always writes exactly maxLen bytes: a 3-byte src with maxLen 5 gives src plus two zeros; a
   * longer src is cut to maxLen and remain goes negative, so no padding follows.
   */
  public static void writeWithNull(ByteArrayOutputStream baos, byte[] src, int maxLen)
      throws IOException {
      if (src.length <= maxLen) {
          baos.write(src, 0, src.length);
      } else {
          baos.write(src, 0, maxLen);
      }
      int remain = maxLen - src.length;
      for (int i = 0; i < remain; i++) {
          baos.write((byte) 0);
      }
  }

  public static byte[] writeBIGInt(int value) {
      byte[] data = new byte[4];
      int end = 0;
      int start = end + 4;

      for (int i = start - 1; i >= end; i--) {
          data[i] = (byte) (value & 0xFF);
          value >>>= 8;
      }
      return data;
  }

  public static byte[] intToBytesBE(int value) {
      byte[] bytes = new byte[4];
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
      return value.getBytes();
  }

  /**
   * Zero-filled to size; longer text is cut with no terminator, shorter text leaves trailing
   * zeros.
   */
  public static byte[] stringToBytes(String value, int size) {
      // 기본 문자셋으로 인코딩
      byte[] bytes = new byte[size];
      if (value == null) {
          return bytes;
      }
      System.arraycopy(value.getBytes(), 0, bytes, 0,
          Math.min(size, value.getBytes().length));

      return bytes;
  }

  /**
   * The last byte is always zero, so at most size - 1 bytes of text fit; for a non-null value size
   * must be at least 1.
   */
  public static byte[] stringToBytesWithNULL(String value, int size) {
      byte[] bytes = new byte[size];
      if (value == null) {
          return bytes;
      }
      System.arraycopy(value.getBytes(), 0, bytes, 0,
          Math.min(value.getBytes().length, size - 1));

      bytes[size - 1] = 0;
      return bytes;
  }

  /**
   * Little-endian over eight bytes: the low int fills indexes 0 to 3 and the high int 4 to 7,
   * matching bytesToLong.
   */
  public static byte[] longToBytes(long value) {
      byte[] highBytes = new byte[4];
      byte[] lowBytes = new byte[4];
      byte[] longBytes = new byte[8];

      int high = (int) ((value >> 32) & 0xFFFFFFFF);
      int low = (int) (value & 0xFFFFFFFF);

      highBytes = intToBytes(high);
      lowBytes = intToBytes(low);

      for (int i = 0; i < 4; i++) {
          longBytes[i] = lowBytes[i];
          longBytes[i + 4] = highBytes[i];
      }

      return longBytes;
    }

  /**
   * Writes only the lowest len bytes of value big-endian into data[offset, offset+len); 0x0102
   * with len 4 gives 00 00 01 02, and higher bytes are dropped.
   */
  public static void writeBIGLong(long value, byte[] data, int offset, int len) {
      int end = offset;
      int start = end + len;

      for (int i = start - 1; i >= end; i--) {
          data[i] = (byte) (value & 0xFF);
          value >>>= 8;
      }
  }

  public static void writeLITLong(long value, byte[] data, int offset, int len) {
      int end = offset + len;

      for (int i = offset; i < end; i++) {
          data[i] = (byte) (value & 0xFF);
          value >>>= 8;
      }
  }

  /**
   * Each byte is masked after shifting to undo the sign extension a negative byte gets when
   * promoted to int.
   */
  public static int bytesToInt(byte[] bytes) {
      int b3 = (bytes[3] << 24) & 0xFF000000;
      int b2 = (bytes[2] << 16) & 0x00FF0000;
      int b1 = (bytes[1] << 8) & 0x0000FF00;
      int b0 = (bytes[0] << 0) & 0x000000FF;

      int result = b3 | b2 | b1 | b0;

      return result;
  }

  public static int bytesToInt(byte[] bytes, int offset) {
      int b3 = (bytes[offset + 3] << 24) & 0xFF000000;
      int b2 = (bytes[offset + 2] << 16) & 0x00FF0000;
      int b1 = (bytes[offset + 1] << 8) & 0x0000FF00;
      int b0 = (bytes[offset] << 0) & 0x000000FF;

      int result = b3 | b2 | b1 | b0;
      return result;
  }

  public static long bytesToLong(byte[] bytes) {
      byte[] lowBytes = new byte[4];
      byte[] highBytes = new byte[4];

      for (int i = 0; i < 4; i++) {
          lowBytes[i] = bytes[i];
          highBytes[i] = bytes[i + 4];
      }

      // The low half is masked to unsigned, otherwise a negative low int would set all upper 32
      // bits through the OR; the high half needs no mask because the shift by 32 discards its
      // extension.
      long lowLong = (long) bytesToInt(lowBytes) & 0xFFFFFFFFL;
      long highLong = (long) bytesToInt(highBytes);

      return (highLong << 32) | (lowLong);
    }

  public static long bytesToLong(byte[] bytes, int offset) {
      byte[] lowBytes = new byte[4];
      byte[] highBytes = new byte[4];

      for (int i = 0; i < 4; i++) {
          lowBytes[i] = bytes[offset + i];
          highBytes[i] = bytes[offset + i + 4];
      }

      long lowLong = (long) bytesToInt(lowBytes) & 0xFFFFFFFFL;
      long highLong = (long) bytesToInt(highBytes);

      return (highLong << 32) | (lowLong);
  }
  public static int bytesToIntJava(byte[] b)
  {
	  
	    // Big-endian; the shifted parts occupy separate bits, so + acts as OR, e.g. 00 00 01 02
	    // gives 258.
	    return (    
	        + (b[3 ] & 0xFF) 
	        + ((b[2] & 0xFF) << 8)
	        + ((b[1] & 0xFF) << 16) 
	        + ((b[0] & 0xFF) << 24));
  }
  
  public static int bytesToIntJava(byte[] b, int of)
  {
	    return (     
	          + (b[3+of] & 0xFF)
	          + ((b[2+of] & 0xFF) << 8) 
	          + ((b[1+of] & 0xFF) << 16) 
	          + ((b[0+of] & 0xFF) << 24));
  }
  /**
   * Big-endian reader matching longToBytesJava; 0xFFL promotes each byte to an unsigned long
   * before shifting.
   */
  public static long bytesToLongJava(byte[] b, int offset)
  {
		return (    (b[7+offset] & 0xFFL)
		    + ((b[6+offset] & 0xFFL) << 8)
		    + ((b[5+offset] & 0xFFL) << 16)
		    + ((b[4+offset] & 0xFFL) << 24)
		    + ((b[3+offset] & 0xFFL) << 32)
		    + ((b[2+offset] & 0xFFL) << 40)
		    + ((b[1+offset] & 0xFFL) << 48)
		    + ((b[0+offset] & 0xFFL) << 56));
			
	}
  public static long bytesToLongJava(byte[] b)
  {
		return (    (b[7] & 0xFFL)
		    + ((b[6] & 0xFFL) << 8)
		    + ((b[5] & 0xFFL) << 16)
		    + ((b[4] & 0xFFL) << 24)
		    + ((b[3] & 0xFFL) << 32)
		    + ((b[2] & 0xFFL) << 40)
		    + ((b[1] & 0xFFL) << 48)
		    + ((b[0] & 0xFFL) << 56));
			
	}

  /**
   * Decodes with the default charset and drops everything from the first NUL, so a zero-padded
   * field comes back as its text.
   */
  public static String bytesToString(byte[] bytes) {
      String value = new String(bytes);

      // remove NULL characters
      int index = value.indexOf(0x0);
      if (index == -1)
          return value;
      value = value.substring(0, index);
      return value;
  }

  public static String bytesToString(byte[] bytes, int offset) {
      // offset부터 버퍼 끝까지를 문자열로 변환
      String value = new String(bytes, offset, bytes.length - offset);

    // remove NULL characters
    int index = value.indexOf(0x0);
    if (index == -1) {
        return value;
    }
    value = value.substring(0, index);
    return value;
  }

  public static String bytesToString(byte[] bytes, int offset, int count) {
    String value = new String(bytes, offset, count);
    return value;
    }
  /**
   * The loop counts "at " occurrences and stops at occurrence cntRemoveTrace + 2, and the result
   * starts one character before it; with cntRemoveTrace 0 the header and first frame are cut. With
   * fewer occurrences idxStart ends at -1 and the full trace is returned.
   */
  public static String stackTrace(Exception exception, int cntRemoveTrace) {
	  int idxFind = 0;
	  int idxStart = 0;
	  int cntAt = 0;
	  String stackTrace;
	  if (exception == null)
		  return("n/a");
	  ByteArrayOutputStream baos = new ByteArrayOutputStream();
	  exception.printStackTrace(new java.io.PrintStream(baos));
	  stackTrace = baos.toString();
	  while ( (idxStart=stackTrace.indexOf("at ", idxFind)) > 0 ) {
		  // Skip the leading cntRemoveTrace + 1 stack trace items
		  idxFind = idxStart+2;
		  if ((cntAt++) == cntRemoveTrace+1) break;
	  }
	  if (idxStart > 0)
		  stackTrace = stackTrace.substring(idxStart-1);
	  return (stackTrace);
}
}
