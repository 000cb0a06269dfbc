/*
 * Builds a binary message in memory by appending values in call order to one
 * ByteArrayOutputStream, each method returning this for chaining. Integers use a size-tagged form
 * (writeDecimal), byte data and text a length-prefixed form (writeBlob), arrays a decimal length
 * plus elements, and fixed-width writers raw ByteUtil bytes.
 */
package com.quavilix.common.io;

import com.quavilix.common.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CommonByteArrayOutput {
	
	/**
	 * Range of a signed 3-byte value, -8388608 to 8388607, used by writeDecimal's 3-byte form.
	 */
	public static final int INT3_MIN_VALUE = -0x800000;
	public static final int INT3_MAX_VALUE = 0x7fffff;
	
	public static final long LONG5_MIN_VALUE = -0x8000000000L;
	public static final long LONG5_MAX_VALUE = 0x7fffffffffL;
	
	private ByteArrayOutputStream baos = null;
	/**
	 * Running byte count, raised by every write method before it writes to baos; size returns it.
	 */
	private int written;
	
	public  CommonByteArrayOutput(int size) {
		baos = new ByteArrayOutputStream(size);
	}
	
	public  CommonByteArrayOutput() {
		baos = new ByteArrayOutputStream();
	}
	
	public byte[] toByteArray(){
		if(baos!=null)return baos.toByteArray();
		return null;
	}
	
	public CommonByteArrayOutput writeBoolean(boolean v) throws IOException {
		writeByte((v ? 1 : 0));
		return this;
	}
	
	/**
	 * length(Decimal)+values(Decimal); an all-zero array is written as 0 followed by its length
	 */
	public CommonByteArrayOutput writeDecimalIntArray(int[] v) throws IOException {
		// An all-zero array, including a zero-length one, is sent as marker 0 plus its length with
		// no elements: {0,0,0} becomes 00 01 03, while {5} becomes 01 01 01 05, so a leading 0
		// byte tells the reader no values follow.
		if(isEmptyArray(v)){
			writeDecimal(0);
			writeDecimal(v.length);
		}else{
			writeDecimal(v.length);
			for (int i = 0; i < v.length; i++) {
				writeDecimal(v[i]);
			}
		}
		return this;
	}
	
	/**
	 * length(Decimal)+values(Decimal); an all-zero array is written as 0 followed by its length
	 */
	public CommonByteArrayOutput writeLongArray(long[] v) throws IOException {
		if(isEmptyArray(v)){
			writeDecimal(0);
			writeDecimal(v.length);
		}else{
			writeDecimal(v.length);
			for (int i = 0; i < v.length; i++) {
				writeDecimal(v[i]);
			}
		}
		return this;
	}
	
	/**
	 * length(Decimal)+values(float); an all-zero array is written as 0 followed by its length
	 */
	public CommonByteArrayOutput writeFloatArray(float[] v) throws IOException {
		if(isEmptyArray(v)){
			writeDecimal(0);
			writeDecimal(v.length);
		}else{
			writeDecimal(v.length);
			for (int i = 0; i < v.length; i++) {
				writeFloat(v[i]);
			}
		}
		return this;
	}
	
	/**
	 * -0.0f compares equal to 0 and counts as zero, while NaN does not.
	 */
	private boolean isEmptyArray(float[] v) {
		boolean isAllZero = true;
		for (float f : v) {
			if(f != 0){
				isAllZero = false;
				break;
			}
		}
		return isAllZero;
	}
	
	private boolean isEmptyArray(int[] v) {
		boolean isAllZero = true;
		for (int f : v) {
			if(f != 0){
				isAllZero = false;
				break;
			}
		}
		return isAllZero;
	}
	
	private boolean isEmptyArray(long[] v) {
		boolean isAllZero = true;
		for (long f : v) {
			if(f != 0){
				isAllZero = false;
				break;
			}
		}
		return isAllZero;
	}
	
	public CommonByteArrayOutput writeText(String s) throws IOException {
		// Null and empty strings both give the single byte 0, the same bytes as an empty blob, so
		// they cannot be told apart.
		if(StringUtil.isEmpty(s)){
			writeByte(0);
		}else{
			writeBlob(s.getBytes("UTF-8"));
		}
		return this;
	}
	
	public CommonByteArrayOutput writeText(StringBuffer s) throws IOException {
		if(s==null){
			writeByte(0);
		}else{
			writeBlob(s.toString().getBytes("UTF-8"));
		}
		return this;
	}
	
	/**
	 * length prefix (1 byte up to 253, 0xff+short up to 0xffff, otherwise 0xfe+int) followed by the value
	 */
	public CommonByteArrayOutput writeBlob(byte[] value, int offset, int length) throws IOException {
		if((value!=null)&&(value.length!=0)){
			// The length is clipped to the bytes left after offset: for a 10-byte array, offset 4
			// and length 100, len is 6.
			int	len = Math.min(length,value.length-offset);
			// Lengths stop at 253 so a single length byte never equals the 0xfe or 0xff markers of
			// the longer forms.
			if(len<=253){
				writeByte((byte)len);
				write(value, offset, len);
			}else if(len<=0xffff){
				// A 300-byte value gets a 3-byte header, 0xff then its length as a short; lengths
				// 32768 to 65535 turn negative in the cast, keeping their low 16 bits.
				byte[] buff = new byte[3];
				buff[0]=(byte)(0xff);
				write(ByteUtil.toBytes(buff, 1, (short)len));
				write(value, offset, len);				
			}else{
				byte[] buff = new byte[5];
				buff[0]=(byte)(0xfe);
				write(ByteUtil.toBytes(buff, 1, len));
				write(value, offset, len);				
			}
		}else{
			writeByte(0);
		}
		return this;
	}
	
	/**
	 * length prefix (1 byte up to 253, 0xff+short up to 0xffff, otherwise 0xfe+int) followed by the value
	 */
	public CommonByteArrayOutput writeBlob(byte[] value) throws IOException {
		if((value!=null)&&(value.length!=0)){
			int	len = value.length;
			if(len<=253){
				writeByte((byte)len);
				write(value);
			}else if(len<=0xffff){
				byte[] buff = new byte[3];
				buff[0]=(byte)(0xff);
				write(ByteUtil.toBytes(buff, 1, (short)len));
				write(value);				
			}else{
				byte[] buff = new byte[5];
				buff[0]=(byte)(0xfe);
				write(ByteUtil.toBytes(buff, 1, len));
				write(value);				
			}
		}else{
			writeByte(0);
		}
		return this;
	}
	
	/**
	 * Writes a size byte (0, 1, 2, 3, 4, 5 or 8) followed by the value in that many bytes.
	 */
	public CommonByteArrayOutput writeDecimal(long v) throws IOException {
		// Each branch picks the narrowest signed width that holds v: 0 is just 00, -128 is 01 80,
		// 200 needs a short (02 plus 2 bytes), 100000 needs 3 bytes (03 plus 3); sizes 6 and 7 are
		// never used.
		if(v==0){ 
			writeByte(0); 
		}else if(Byte.MIN_VALUE<=v&&v<=Byte.MAX_VALUE){
			byte[] b = new byte[2];
			b[0]=1;
			b[1]=(byte)v;
			write(b);
		}else if(Short.MIN_VALUE<=v&&v<=Short.MAX_VALUE){
			byte[] b = new byte[3];
			b[0]=2;
			ByteUtil.toBytes(b, 1, (short)v);
			write(b);
		}else if(INT3_MIN_VALUE<=v&&v<=INT3_MAX_VALUE){
			byte[] b = new byte[4];
			b[0]=3;
			write(ByteUtil.toBytes3(b, 1, (int)v),0,4);
		}else if(Integer.MIN_VALUE<=v&&v<=Integer.MAX_VALUE){
			byte[] b = new byte[5];
			b[0]=4;
			write(ByteUtil.toBytes(b, 1, (int)v),0,5);
		}else if(LONG5_MIN_VALUE<=v&&v<=LONG5_MAX_VALUE){
			byte[] b = new byte[6];
			b[0]=5;
			write(ByteUtil.toBytes5(b, 1, v),0,6);
		}else if(Long.MIN_VALUE<=v&&v<=Long.MAX_VALUE){
			byte[] b = new byte[9];
			b[0]=8;
			write(ByteUtil.toBytes(b, 1, v),0,9);
		}
		return this;
	}
	
	public CommonByteArrayOutput writeByte(int v) throws IOException {
		written++;
		baos.write((byte) v);
		return this;
	}
	
	public CommonByteArrayOutput write(byte[] b) throws IOException {
		return write(b,false);
	}
	
	public CommonByteArrayOutput write(byte[] b, boolean withLength) throws IOException {
		// Null is written as one 0 byte whether or not a length was asked for, matching a zero
		// length.
		if(b == null){
			writeDecimal(0);
			return this;
		}
		if(withLength){
			writeDecimal(b.length);
		}
		written += b.length;
		baos.write(b);
		return this;
	}
	
	public CommonByteArrayOutput write(byte[] b, int off, int len) throws IOException {
		written += len;
		baos.write(b,off,len);
		return this;
	}
	
	public CommonByteArrayOutput writeShort(int v) throws IOException {
		written += 2;
		baos.write(ByteUtil.toBytes( (short)v));
		return this;
	}
	
	public CommonByteArrayOutput writeInt(int v) throws IOException {
		written += 4;
		baos.write(ByteUtil.toBytes(v));
		return this;
	}
	
	public CommonByteArrayOutput writeFloat(float v) throws IOException {
		written += 4;
		baos.write(ByteUtil.toBytes(v));
		return this;
	}
	
	public CommonByteArrayOutput writeDouble(double v) throws IOException {
		written += 8;
		baos.write(ByteUtil.toBytes(v));
		return this;
	}
	
	public CommonByteArrayOutput write(CommonByteArrayOutput cbao, boolean withLength) throws IOException {
		if(withLength){
			write(cbao.toByteArray(),true);
		}else{
			write(cbao.toByteArray());
		}
		return this;
	}
	
	public int size(){
		return written;
	}

}
