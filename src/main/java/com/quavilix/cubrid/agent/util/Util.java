/*
 * Static helpers for an agent: literal text substitution, parsing size strings and space-separated
 * numbers, dumping JVM system properties, copying files, running external commands and collecting
 * their output, and small padding and number-formatting helpers. The methods do not depend on each
 * other, except that the multi-pair replace overloads chain the three-argument replace, and
 * getSizeMB uses it to strip unit letters. The only shared state is the log4j logger, which runCmd
 * writes to.
 */
package com.quavilix.cubrid.agent.util;

import com.quavilix.sysmon.agent.Constants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Util {
	static Logger logger = Logger.getLogger(Util.class);

	/**
	 * Applies the pairs in order, so a later pair also sees text produced by an earlier one:
	 * replacing a with b and then b with c turns "ab" into "bb" and then into "cc".
	 */
	public static String replace(String strTarget, String strSearch1, String strReplace1, String strSearch2, String strReplace2, String strSearch3,
			String strReplace3) {
		String strTmp;

		strTmp = replace(strTarget, strSearch1, strReplace1);
		strTmp = replace(strTmp, strSearch2, strReplace2);
		return replace(strTmp, strSearch3, strReplace3);
	}

	public static String replace(String strTarget, String strSearch1, String strReplace1, String strSearch2, String strReplace2) {
		String strTmp;
		strTmp = replace(strTarget, strSearch1, strReplace1);
		return replace(strTmp, strSearch2, strReplace2);
	}

	/**
	 * Replaces every literal, non-regex occurrence, scanning left to right so that inserted text
	 * is never re-scanned. An empty target gives "".
	 */
	public static String replace(String strTarget, String strSearch, String strReplace) {
		int i;

		String strCheck = new String(strTarget);
		StringBuffer strBuf = new StringBuffer();

		while (strCheck.length() != 0) {
			i = strCheck.indexOf(strSearch);
			if (i == -1) {
				strBuf.append(strCheck);
				break;
			} else {
				// i is moved past the match, so substring(0, i - len) is the text before it. For
				// example, "a.b" with "." becoming "-" appends "a" and "-", leaves "b", then
				// appends "b" to give "a-b".
				i = i + strSearch.length();
				strBuf.append(strCheck.substring(0, i - strSearch.length()));
				strBuf.append(strReplace);
				strCheck = strCheck.substring(i);
			}
		}
		return new String(strBuf);
	}

	/**
	 * Converts a K/M/G-suffixed size to whole megabytes using integer division, so "512K" gives 0
	 * and "2G" gives 2048. Any parse failure returns 0.
	 */
	public static int getSizeMB(String str) {
		String tmpStr = str.toUpperCase().trim();

		int sizeMB = 0;
		try {
			// The unit letter only counts when it sits at index 1 or later, so at least one digit
			// must precede it.
			if (tmpStr.lastIndexOf("K") > 0) {
				tmpStr = replace(tmpStr, "K", "");
				sizeMB = Integer.parseInt(tmpStr) / 1024;
			} else if (tmpStr.lastIndexOf("M") > 0) {
				tmpStr = replace(tmpStr, "M", "");
				sizeMB = Integer.parseInt(tmpStr);
			} else if (tmpStr.lastIndexOf("G") > 0) {
				tmpStr = replace(tmpStr, "G", "");
				sizeMB = Integer.parseInt(tmpStr) * 1024;
			} else {
				// With no unit the value is taken as bytes, so "1048576" gives 1 and anything
				// below 1 MiB gives 0.
				sizeMB = Integer.parseInt(tmpStr) / 1024 / 1024;
			}
			return sizeMB;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Prints in the Hashtable's enumeration order, which is not sorted.
	 */
	public static void printSystemProperties(PrintStream ps) {
		Properties prop = System.getProperties();

		// 모든 시스템 설정 값을 읽어 온다
		Enumeration keys = prop.keys();

		// 모든 시스템 설정 항목과 그 값들을 출력한다
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			String val = prop.getProperty(key);
			ps.println(key + " = " + val);
		}
	}

	/**
	 * Gives the same unsorted listing as printSystemProperties, with each entry ending in a
	 * newline.
	 */
	public static String getSystemProperties() {
		StringBuffer sb = new StringBuffer();
		Properties prop = System.getProperties();

		// 모든 시스템 설정 값을 읽어 온다
		Enumeration keys = prop.keys();

		// 모든 시스템 설정 항목과 그 값들을 문자열에 담는다
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			String val = prop.getProperty(key);
			sb.append(key + " = " + val).append("\n");
		}

		return sb.toString();
	}

	/**
	 * Entries pass through a TreeMap, so the list is ordered by key in natural String order.
	 */
	public static ArrayList getSystemPropertiesArrayList() {
		TreeMap tm = new TreeMap();
		ArrayList al = new ArrayList();
		Properties prop = System.getProperties();

		// 모든 시스템 설정 값을 읽어 온다
		Enumeration keys = prop.keys();

		// 모든 시스템 설정 항목과 그 값들을 키 순으로 정렬하여 담는다
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			String val = prop.getProperty(key);
			tm.put(key, val);
		}

		Iterator it = tm.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			String value = (String) tm.get(key);
			al.add(key + " = " + value);
		}

		return al;
	}

	/**
	 * The default is used only when the property is absent.
	 */
	public static String getSystemProperties(String inQuery, String InDefault) {
		String result = System.getProperty(inQuery);

		if (result != null)
			return result;

		return InDefault;
	}

	/**
	 * Sun and Hewlett-Packard vendor strings are reported as "Oracle". Any other vendor, or a
	 * missing property, gives "UNKNOWN".
	 */
	public static String getVMType() {
		String value = System.getProperty("java.vm.vendor");

		String result = "UNKNOWN";

		if (value != null) {
			if (value.startsWith("Sun ") || value.startsWith("Hewlett-Packard ")
					|| value.startsWith("Oracle")) {
				result = "Oracle";
			} else if (value.startsWith("IBM ")) {
				result = "IBM";
			}
		}

		return result;
	}

	/**
	 * Copies raw bytes through a 4 KiB buffer and overwrites the target if it exists.
	 */
	public static void copyFile(String sourceByFullname, String targetByFullname) throws Exception {
		File source = new File(sourceByFullname);
		File target = new File(targetByFullname);

		int length = 0;
		byte[] buffer = new byte[1024 * 4];

		BufferedInputStream input = new BufferedInputStream(new FileInputStream(source));
		BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target));

		try {
			while ((length = input.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
		} finally {
			if (input != null)
				input.close();
			if (output != null)
				output.close();
		}
	}

	/**
	 * Splits on runs of spaces only, not tabs, and skips the first startPos tokens. For example,
	 * "cpu 10 20" with startPos 1 gives [10.0, 20.0]. A leading space produces an empty first
	 * token, which fails to parse unless it is skipped.
	 */
	public static double[] parseStringToDouble(String str, int startPos) {
		if (str == null)
			return null;
		String strArr[] = str.split(" +");
		int arrSize = strArr.length - startPos;
		double doubleArr[] = new double[arrSize];
		int pos = 0;
		for (int i = startPos; i < strArr.length; i++) {
			doubleArr[pos++] = Double.parseDouble(strArr[i]);
		}
		return doubleArr;
	}

	public static long[] parseStringToLong(String str, int startPos) {
		if (str == null)
			return null;
		String strArr[] = str.split(" +");
		int arrSize = strArr.length - startPos;
		long longArr[] = new long[arrSize];
		int pos = 0;
		for (int i = startPos; i < strArr.length; i++) {
			longArr[pos++] = Long.parseLong(strArr[i]);
		}
		return longArr;
	}

	/**
	 * Parses every token from position 0.
	 */
	public static int[] parseStringToInt(String str) {
		return parseStringToInt(str, 0);
	}

	public static int[] parseStringToInt(String str, int startPos) {
		if (str == null)
			return null;
		String strArr[] = str.split(" +");
		int arrSize = strArr.length - startPos;
		int intArr[] = new int[arrSize];
		int pos = 0;
		for (int i = startPos; i < strArr.length; i++) {
			intArr[pos++] = Integer.parseInt(strArr[i]);
		}
		return intArr;
	}

	/**
	 * Null or empty input is false. Otherwise the whole value must match the pattern, which has to
	 * begin with digits, so "123" matches.
	 */
	public static boolean isNumber(final String value) {
		if (value == null || value.equals(""))
			return false;
		Pattern p = Pattern.compile("([\\p{Digit}]+)(([.]?)([\\p{Digit}])+(\\p{Alpha}])+)?");
		java.lang.CharSequence input = value;
		Matcher m = p.matcher(input);
		return m.matches();
	}


	/**
	 * Minutes are not capped at 60, so 125 gives "2:05" and 3700 gives "61:40".
	 */
	public static String getSecondsToTimeString(int sec) {
		StringBuffer sb = new StringBuffer();

		int mm = sec / 60; // 분
		int ss = sec - mm * 60; // 초

		sb.append(mm);

		if (ss < 10) {
			sb.append(":0");
		} else {
			sb.append(":");
		}

		sb.append(ss);

		return sb.toString();
	}

	public static String getPad(String str, int len) {
		return getPad(str, len, false);
	}

	/**
	 * When len is not greater than the length, the string is cut to len - 1 characters, so
	 * "abcdef" with 4 gives "abc". Otherwise it is padded with spaces, so "ab" with 5 gives "ab
	 * " or "   ab".
	 */
	public static String getPad(String str, int len, boolean rightAlign) {
		if (str == null)
			return null;
		if (len <= str.length())
			return str.substring(0, len - 1);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < len - str.length(); i++) {
			sb.append(" ");
		}
		if (rightAlign) {
			return sb.toString() + str;
		} else {
			return str + sb.toString();
		}
	}

	/**
	 * Values above 9999 are divided by 1024 and marked "m", so 20480 gives "20m" and 9999 stays
	 * "9999".
	 */
	public static String getIntVauleString(int value) {
		int tmpValue = value;
		String tmpStr = "";
		if (tmpValue > 9999) {
			tmpStr = "m";
			tmpValue = tmpValue / 1024;
		}
		return tmpValue + tmpStr;
	}

	/**
	 * Uses the same 9999 threshold as getIntVauleString, then formats with the shared
	 * DecimalFormat from Constants.
	 */
	public static String getFloatString(float value) {
		float tmpValue = value;
		String tmpStr = "";
		if (tmpValue > 9999) {
			tmpStr = "m";
			tmpValue = tmpValue / 1024;
		}
		DecimalFormat format = Constants.numFloatFormat1;
		return format.format(tmpValue) + tmpStr;
	}

	/**
	 * Returns the command's standard output lines. An exec or read failure is logged and the lines
	 * read so far are returned. Standard error is discarded.
	 */
	public static ArrayList runCmd(String cmd) {
		Process ps = null;
		String tempStr = null;
		BufferedReader br = null;
		ArrayList alList = new ArrayList();

		try {
			// Splits on whitespace with no shell, so quoting does not group arguments. Discarding
			// standard error keeps an unread error pipe from blocking the child.
			ps = new ProcessBuilder(cmd.trim().split("\\s+")).redirectError(ProcessBuilder.Redirect.DISCARD).start();
			br = new BufferedReader(new InputStreamReader(ps.getInputStream()));

			// Standard output is drained before waitFor, so a child that fills the pipe cannot
			// deadlock.
			while ((tempStr = br.readLine()) != null) {
				alList.add(tempStr);
			}
			try {
				// An interrupt is swallowed, and the process is destroyed either way.
				if (ps != null)
					ps.waitFor();
			} catch (InterruptedException ie) {
			}
			if (ps != null)
				ps.destroy();
		} catch (Exception e) {
			logger.error(e.getMessage());
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (Exception ie) {
			}

		}
		return alList;
	}

	/**
	 * Joins key=value pairs with deli between them and no trailing delimiter, in enumeration
	 * order. Empty properties give "".
	 */
	public static String propertiesToString(Properties props, String deli) {
		int cnt = 0;
		StringBuffer sb = new StringBuffer();
		Enumeration keys = props.keys();

		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			String val = props.getProperty(key);
			if (cnt > 0) {
				sb.append(deli);
			}
			sb.append(key).append("=").append(val);
			cnt++;
		}

		return sb.toString();
	}

	public static ArrayList<String> getStringsToArrayList(String sValue, String sDelemeter) {
		return getStringsToArrayList(sValue, sDelemeter, null);
	}

	/**
	 * Tokens are trimmed, and StringTokenizer drops empty tokens, so "a, b,,c" split on "," gives
	 * [a, b, c]. Any token containing filterStr is left out, so filtering on "b" gives [a, c].
	 */
	public static ArrayList<String> getStringsToArrayList(String sValue, String sDelemeter,
			String filterStr) {
		if (sValue == null)
			return null;
		ArrayList<String> alValue = new ArrayList<String>();

		String tmpStr = null;
		StringTokenizer st = new StringTokenizer(sValue, sDelemeter);
		while (st.hasMoreTokens()) {
			tmpStr = st.nextToken().trim();
			if (filterStr != null) {
				if (tmpStr.indexOf(filterStr) == -1) {
					alValue.add(tmpStr);
				}
			} else {
				alValue.add(tmpStr);
			}
		}

		return alValue;
	}

}
