/*
 * Static, stateless helpers for strings. They cover number formatting, shape checks for numbers,
 * host[:port], IPv4/IPv6 and blank text, literal substring replacement, charset re-decoding,
 * tokenizing into lists, stack-trace capture and a 13-character MD5-based id.
 */
package com.quavilix.common.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	
	/**
	 * Null becomes an empty string. Numbers go through the default-locale NumberFormat, so
	 * 1234.5678 gives "1,234.568" in an English locale.
	 */
	public static String objectToString(final Object value) {
		if ( value == null ) {
			return "";
		} else if ( value instanceof Number ) {
			final Number number = (Number)value;
			return NumberFormat.getNumberInstance().format(number);
		}
		return value.toString();
	}
	
    public static boolean isNumber(final String value) {
    	if (value == null || value.equals(""))
    		return false;
		
		// Allows an optional leading minus, then digits, then optionally a dot and more digits.
		// "-12.5" and "7" match; "1.", ".5", "+3" and "1e3" do not.
		final Pattern p = Pattern.compile("-?([\\p{Digit}]+)(([.]?)([\\p{Digit}])+)?");
		final CharSequence input = value;
		final Matcher m = p.matcher(input);
		return m.matches();
	}

	public static boolean isHost(final String domain) {
		String urlPattern = "([\\w\\.\\-]+):(\\d+)";
		String hostPattern = "([\\w\\.\\-]+)";
		
		// Matches either a bare name or name:port, where names allow word characters, dots and
		// hyphens. "db-01.local:1433" matches; "host:" and "a:b" do not.
		final Pattern p = Pattern.compile(urlPattern + "|" + hostPattern);
		final Matcher m = p.matcher(domain);
		return m.matches();
	}
    
	public static String replace(final String strTarget, final String strSearch, final String strReplace) {
		// Literal, non-regex replacement of each non-overlapping match, scanning left to right.
		// For example, replace("a--b", "-", "+") gives "a++b".
		String strCheck = new String(strTarget);
		final StringBuffer strBuf = new StringBuffer();
		
		while(strCheck.length() != 0) {
			final int begin = strCheck.indexOf(strSearch);
			if(begin == -1) {
				strBuf.append(strCheck);
				break;
			}
			final int end = begin + strSearch.length();
			strBuf.append(strCheck.substring(0, begin));
			strBuf.append(strReplace);
			strCheck = strCheck.substring(end);
		}
		return new String(strBuf);
	}
    
    public static String replaceNonDigits(final String string) {
    	if (string == null || string.length() == 0)
			return "";
		
		return string.replaceAll("[^0-9]+", "");
	}
    
    public static boolean isIp(final String value) {
    	if(value == null || value.equals(""))
    		return false;
    	// Checks shape only. IPv4 needs four dot-separated groups of one to three digits. IPv6
    	// needs eight full groups of lowercase hex, so "::1" and uppercase forms fail.
    	if(isIpv4(value) == false && isIpv6(value) == false)
    		return false;
    	
    	return true;
    }
    
    private static boolean isIpv6(final String value) {
    	final String ipV6Pattern = "([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}";
		final Pattern p = Pattern.compile(ipV6Pattern);
		final Matcher m = p.matcher(value);
		return m.matches();
	}
    
    private static boolean isIpv4(final String value) {
    	final String ipPattern = "(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})";
		final Pattern p = Pattern.compile(ipPattern);
		final Matcher m = p.matcher(value);
		return m.matches();
	}
	
	public static boolean isEmpty(final String string) {
		// Whitespace-only strings and the literal text "null", in any case, also count as empty.
		return (string == null || string.trim().length() == 0 || string.equalsIgnoreCase("null"));
	}
	
	public static String enToko(final String en) {
		String ko = null;
		try {
			// Re-decodes the string's ISO8859_1 bytes as KSC5601. If a charset is unsupported, the
			// input is returned unchanged.
			ko = new String(en.getBytes("ISO8859_1"), "KSC5601");
		} catch (UnsupportedEncodingException e) {
			ko = en;
		}
		return ko;
	}
	
	public static String koToen(final String ko) {
		String en = null;
		try {
			en = new String(ko.getBytes("KSC5601"), "ISO8859_1");
		} catch (UnsupportedEncodingException e) {
			en = ko;
		}
		return en;
	}
	
	public static String utf8Toko(final String utf8) {
		String ko = null;
		try {
			ko = new String(utf8.getBytes("UTF-8"), "KSC5601");
		} catch (UnsupportedEncodingException e) {
			ko = utf8;
		}
		return ko;
	}
	
	public static String koToutf8(String ko) {
		String utf8 = null;
		try {
			utf8 = new String(ko.getBytes("KSC5601"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			ko = utf8;
		}
		return utf8;
	}
	
	public static String enToutf8(String en) {
		String utf8 = null;
		try {
			utf8 = new String(en.getBytes("ISO8859_1"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			en = utf8;
		}
		return utf8;
	}
	
	public static String getNumber(final String inNumber)
	{
		return inNumber.replaceAll("[^\\d]*", "");
	}
	
	public static String excpetionToStacktraceString(Exception e)
	{
		String exceptionMessage = null;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		e.printStackTrace(new PrintStream(baos));
		exceptionMessage = baos.toString();
		try{baos.close();}catch(Exception e1){}
		
		return exceptionMessage;
	}
	
	public static boolean isHangle(final String hangle) {
		return hangle.matches(".*[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3]+.*");
	}
	
	public static List<String> getStringsToList(final String sValue, final String sDelemeter){
		return getStringsToList(sValue, sDelemeter, null);
	}
	
	public static List<String> getStringsToList(final String sValue, final String sDelemeter, final String filterStr)
	{
		if( sValue == null )
			return null;
		
		List<String> alValue = new ArrayList<String>();
		
		String tmpStr = null;
		// Null input returned null above. Each character of sDelemeter is a separator, and empty
		// tokens are dropped. Tokens are trimmed, then any token containing filterStr is left out:
		// (" a, b ,c", ",", "b") gives ["a", "c"].
		final StringTokenizer st  = new StringTokenizer(sValue, sDelemeter);
 		while( st.hasMoreTokens() ) {
 			tmpStr = st.nextToken().trim();
 			if(filterStr != null) { 			
				if(tmpStr.indexOf(filterStr) == -1) {
	 				alValue.add(tmpStr);
				}
 			} else {
 				alValue.add(tmpStr);
 			}
 		}
 		
 		return alValue;
	}
	
	/**
	 * Returns a 13-character Id derived from the MD5 hash of the given string.
	 *
	 * @return <code>String</code> version of the Id, or null for an empty string.
	 */
	public static String getHashId(final String string)
		throws NoSuchAlgorithmException, IndexOutOfBoundsException
	{
		if (isEmpty(string))
			return null;
		
		// A NUL character is appended before hashing. The bytes use the platform default charset,
		// so non-ASCII input can hash differently across platforms.
		final byte[] bytesOfMessage = (string + ((char) 0)).getBytes();
 
		final MessageDigest md = MessageDigest.getInstance("MD5");
		final byte[] b = md.digest(bytesOfMessage);

		long val_msb = 0;
		long val_lsb = 0;
		
		// Bytes 11, 10 and 9 form a 24-bit high value, and bytes 8, 15, 14, 13 and 12 form a
		// 40-bit low value. Masking with 0xff keeps both values non-negative, so % 32 never goes
		// negative.
		val_msb = val_msb * 256 + (b[11] & 0xff);
		val_msb = val_msb * 256 + (b[10] & 0xff);
		val_msb = val_msb * 256 + (b[9] & 0xff);
		val_lsb = val_lsb * 256 + (b[8] & 0xff);
		val_lsb = val_lsb * 256 + (b[15] & 0xff);
		val_lsb = val_lsb * 256 + (b[14] & 0xff);
		val_lsb = val_lsb * 256 + (b[13] & 0xff);
		val_lsb = val_lsb * 256 + (b[12] & 0xff);
		// 32 symbols, the digits plus the letters without e, i, l and o, one for each 5-bit group.
		String alphabet = "0123456789abcdfghjkmnpqrstuvwxyz";
		String result = "";
		// Eight base-32 digits cover the 40 low bits exactly and five cover the 24 high bits,
		// giving 13 characters. Each digit is prepended, so the most significant comes first. The
		// leading digit's index is at most 15, so it is one of 0-9, a, b, c, d, f or g.
		for (int i = 1; i <= 8; ++i) {
			result = alphabet.substring((int) (val_lsb % 32), (int) (val_lsb % 32) + 1) + result;
			val_lsb = val_lsb / 32;
		}
		for (int i = 9; i <= 13; ++i) {
			result = alphabet.substring((int) (val_msb % 32), (int) (val_msb % 32) + 1) + result;
			val_msb = val_msb / 32;
		}
		return result;
	}
}
