/*
 * Static helpers for the sysmon agent: literal string replacement, size and number parsing, typed
 * reads of config Properties that log each value, running OS commands and filtering their output,
 * and setting up log4j. The config readers and initLog4J read the static flags
 * SysMonMain.isStarted and SysMonMain.isDebugMode, so their logging depends on startup phase.
 * initLog4J registers the rolling file appender under the name "A1", and setLog4JSetting later
 * looks it up by that name, so initLog4J must run first.
 */
package com.quavilix.sysmon.agent.util;

import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.Constants;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;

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

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class Util {

	/**
	 * Shared by all static methods; the config readers use it to record every loaded or changed
	 * value.
	 */
	static Logger logger = Logger.getLogger(Util.class);

	
	/**
	 * Applies three literal replacements in order, each pass working on the previous result, so a
	 * later search can match text that an earlier replacement inserted.
	 */
	public static String replace(
			String strTarget,
			String strSearch1, String strReplace1,
			String strSearch2, String strReplace2,
			String strSearch3, String strReplace3)
	{
		String strTmp = null;
		strTmp = replace(strTarget, strSearch1, strReplace1);
		strTmp = replace(strTmp, strSearch2, strReplace2);
		return replace(strTmp, strSearch3, strReplace3);
	}
	
	public static String replace(
			String strTarget,
			String strSearch1, String strReplace1,
			String strSearch2, String strReplace2)
	{
		String strTmp = null;
		strTmp = replace(strTarget, strSearch1, strReplace1);
		return replace(strTmp, strSearch2, strReplace2);
	}

	/**
	 * Plain text matching, not regex, scanning left to right without overlap: replace("a.b.c",
	 * ".", "-") gives "a-b-c" and replace("aaa", "aa", "b") gives "ba". A null target throws a
	 * NullPointerException when the copy is made.
	 */
	public static String replace(String strTarget, String strSearch, String strReplace)
	{
		String strCheck = new String(strTarget);
		StringBuffer  strBuf = new StringBuffer();
		int begin = 0, end = 0;

		while (true)
		{
			if (strCheck.length() == 0)
				break;
			begin = strCheck.indexOf(strSearch);
			if (begin == -1)
			{
				strBuf.append(strCheck);
				break;
			}
			end = begin + strSearch.length();
			strBuf.append(strCheck.substring(0, begin));
			strBuf.append(strReplace);
			// Continues searching only after the end of the match, so replacement text is never
			// searched again in this pass.
			strCheck = strCheck.substring(end);
		}
		return new String(strBuf);
	}
	
	/**
	 * Integer division truncates, so "500K" gives 0. Any input that doesn't parse after its unit
	 * letter is removed, such as "1.5G" or an empty string, also returns 0 because the exception
	 * is swallowed.
	 */
	public static int getSizeMB(String str) {
		String tmpStr = str.toUpperCase().trim();
		int sizeMB = 0;
		
		try {
			// A unit letter is recognised at index 1 or later, so at least one digit must precede
			// it. "100M" gives 100, "2048K" gives 2, "2G" gives 2048, and "1048576" (bytes) gives 1.
			if ( tmpStr.lastIndexOf("K") > 0 ){
				tmpStr = replace(tmpStr, "K" ,"");
				sizeMB = Integer.parseInt( tmpStr ) / 1024;
			} else if ( tmpStr.lastIndexOf("M") > 0 ){
				tmpStr = replace(tmpStr, "M" ,"");
				sizeMB = Integer.parseInt( tmpStr );
			} else if ( tmpStr.lastIndexOf("G") > 0 ){
				tmpStr = replace(tmpStr, "G" ,"");
				sizeMB = Integer.parseInt( tmpStr ) * 1024;
			} else {
				sizeMB = Integer.parseInt( tmpStr ) / 1024 / 1024;
			}
			return sizeMB;
		} catch ( Exception e){
		}
		
		return 0;

	}


	
	/**
	 * JAVA SYSTEM PROPERTIES 를 print 한다
	 * @param ps
	 */
	public static void printSystemProperties(PrintStream ps) {
		// Properties enumeration follows hash order, so lines print in no stable order;
		// getSystemPropertiesArrayList sorts them.
		Properties prop = System.getProperties();
		Enumeration keys = prop.keys();
		String key;
		String val;
		while (keys.hasMoreElements()) {
			key = (String)keys.nextElement();
			val = prop.getProperty(key);
			ps.println(key + " = " + val);
		}
	}

	/**
	 * JAVA SYSTEM PROPERTIES 정보를 리턴한다
	 * @return
	 */
	public static String getSystemProperties() {
		StringBuffer sb = new StringBuffer();
		Properties prop = System.getProperties();
		Enumeration keys = prop.keys();
		String key;
		String val;
		while (keys.hasMoreElements()) {
			key = (String)keys.nextElement();
			val = prop.getProperty(key);
			sb.append(key + " = " + val).append("\n");
		}
		return sb.toString();
	}

	/**
	 * JAVA SYSTEM PROPERTIES 정보를 TreeMap 을 이용하여 ArrayList 에 담아 리턴한다.
	 * @return
	 */
	public static ArrayList getSystemPropertiesArrayList() {
		// The TreeMap sorts entries by key, so the list comes out alphabetical, for example
		// "file.separator = /" before "java.version = ...".
		TreeMap tm = new TreeMap();
		ArrayList al = new ArrayList();
		Properties prop = System.getProperties();
		Enumeration keys = prop.keys();
		String key;
		String val;
		while (keys.hasMoreElements()) {
			key = (String)keys.nextElement();
			val = prop.getProperty(key);
			tm.put(key, val);
		}

		Iterator it = tm.keySet().iterator();
		while (it.hasNext()){
			key = (String) it.next();
			String value = (String) tm.get(key);
			al.add(key + " = " + value);
		}
		return al;
	}
	
	/**
	 * JAVA SYSTEM PROPERTIES Value 정보를 리턴한다.
	 * Value 값이 null 인 경우 지정한 Default Value 값을 리턴한다.
	 * @param inQuery	: JAVA SYSTEM PROPERTIES key name
	 * @param InDefault	: Default Value
	 * @return
	 */
	public static String getSystemProperties(String inQuery,String InDefault) {
		// Falls back only when the property is absent; a property set to an empty string is
		// returned as is.
		String result = System.getProperty(inQuery);
		if (result != null) {
			return result;
		} else {
			return InDefault;
		}
	}

	/**
	 * JVM vendor 정보를 리턴한다.
	 *
	 * @return
	 */
	public static String getVMType() {
		// Vendor strings beginning "Sun ", "Hewlett-Packard " or "Oracle" map to "Oracle", and
		// "IBM " maps to "IBM". A missing or any other vendor gives "UNKNOWN".
		String value = getSystemProperties("java.vm.vendor",null);
		String result = "UNKNOWN";
		if (value != null) {
			if (value.startsWith("Sun ") || value.startsWith("Hewlett-Packard ") || value.startsWith("Oracle")) {
				result = "Oracle";
			} else if (value.startsWith("IBM ")) {
				result = "IBM";
			}
		}
		return result;
	}
	
	
	public static void copyFile(String sourceByFullname, String targetByFullname) throws Exception {
		File source = new File(sourceByFullname);
		File target = new File(targetByFullname);
			
		int length = 0;
		byte[] buffer = new byte[4096];
	
		BufferedInputStream input = new BufferedInputStream(new FileInputStream(source));
		BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target));
	
		try {
		while ((length = input.read(buffer)) != -1) {
			output.write(buffer, 0, length);
		}
		} finally {
			if( input != null )
				input.close();
			if( output != null )
				output.close();
		}
	}
	
	/**
	 * Config File 에 해당 Value 값이 loading 되었는지 확인하기 위해 만든 함수
	 * @param configProperty
	 * @param sKey
	 * @param sDefaultVal
	 * @return
	 */
	public static String getConfigString(Properties configProperty, String sKey, String sDefaultVal) {

		// An empty value falls back to sDefaultVal, and the result is null only when both are
		// empty.
		String sValue = configProperty.getProperty(sKey);
		
		if ( StringUtil.isEmpty(sValue) ){
			sValue = sDefaultVal;
		}
		
		if ( StringUtil.isEmpty(sValue) ){
			return null;
		}
		
		// Before startup finishes every key is logged. Afterwards a line is written only when the
		// value differs from sDefaultVal, which the message labels as the old value.
		if (!SysMonMain.isStarted){
			logger.info(sKey +" : "+sValue);
		} else {
			if (!sValue.equals(sDefaultVal)){
				logger.info("Config Changed > "+sKey +" : "+sValue+" [ Old Value = "+sDefaultVal+" ]");
			}
		}
		return sValue;
	}

	/**
	 * sConfig.xml 에 설정된 라이센스는 보여지지 않도록 만든 함수
	 * @param configProperty
	 * @param sKey
	 * @param sDefaultVal
	 * @return
	 */
	public static String getConfigLicenseString(Properties configProperty, String sKey, String sDefaultVal) {

		// Unlike getConfigString there is no fallback here, so a missing key returns null even if
		// sDefaultVal is set.
		String sValue = configProperty.getProperty(sKey);
		
		if (!SysMonMain.isStarted){
			logger.info(sKey +" : "+maskValue(sValue));
		} else {
			// After startup an empty value is always logged as a change, while a non-empty one is
			// logged only when it differs from sDefaultVal.
			if (StringUtil.isEmpty(sValue)){
				logger.info("Config Changed > "+sKey +" : "+maskValue(sValue)+" [ Old Value = "+maskValue(sDefaultVal)+" ]");
			} else if (!StringUtil.isEmpty(sValue)){
				if (!sValue.equals(sDefaultVal)){
					logger.info("Config Changed > "+sKey +" : "+maskValue(sValue)+" [ Old Value = "+maskValue(sDefaultVal)+" ]");
				}
			}
		}
		return sValue;
	}

	// 로그에 라이센스 값이 그대로 남지 않도록 가린다
	private static String maskValue(String value) {
		// An empty value is passed through so the log still shows that nothing was set.
		return StringUtil.isEmpty(value) ? value : "********";
	}

	/**
	 * Config File 에 해당 Value 값이 loading 되었는지 확인하기 위해 만든 함수 
	 * @param configProperty
	 * @param sKey
	 * @param sDefaultVal
	 * @return
	 */
	public static int getConfigInteger(Properties configProperty, String sKey, int sDefaultVal) {

		String sValue = configProperty.getProperty(sKey);
		
		int iValue = 0;
		
		if ( StringUtil.isEmpty(sValue) ){
			iValue = sDefaultVal;
		} else {
			// A non-numeric value throws NumberFormatException to the caller; only an empty value
			// uses the default.
			iValue = Integer.parseInt( sValue.trim() );
		}
		
		if (!SysMonMain.isStarted){
			logger.info(sKey +" : "+iValue);
		} else {
			if (iValue != sDefaultVal){
				logger.info("Config Changed > "+sKey +" : "+iValue+" [ Old Value = "+sDefaultVal+" ]");
			}
		}
		return iValue;
	}

	/**
	 * String 값을 int 형태로 변환해서 리턴하는 함수 
	 * @param configProperty
	 * @param sKey
	 * @param iDefaultVal
	 * @return
	 */
	public static int getConfigValue(Properties configProperty, String sKey, int iDefaultVal) {

		// The default, converted to text, stands in for a missing key, so an absent key logs and
		// returns iDefaultVal.
		String sValue = configProperty.getProperty(sKey, Integer.toString(iDefaultVal)).trim();
		int iValue = 0; 
		
		if ( StringUtil.isEmpty(sValue) ){
			return iDefaultVal;
		}
		
		try {
			iValue = Integer.parseInt( sValue );
		} catch (Exception e){}
		
		
		if (!SysMonMain.isStarted){
			logger.info(sKey +" : "+sValue);
		} else {
			if (iValue != iDefaultVal){
				logger.info("Config Changed > "+sKey +" : "+sValue+" [ Old Value = "+iDefaultVal+" ]");
			}
		}
		
		return iValue;
	}

	/**
	 * String 값을 float 형태로 변환해서 리턴하는 함수
	 * @param configProperty
	 * @param sKey
	 * @param fDefaultVal
	 * @return
	 */
	public static float getConfigFloatValue(Properties configProperty, String sKey, float fDefaultVal) {

		// Works like getConfigValue, but Float.toString supplies the default text, for example
		// 0.5f becomes "0.5".
		String sValue = configProperty.getProperty(sKey, Float.toString(fDefaultVal)).trim();
		float fValue = 0.0f; 
		
		if ( StringUtil.isEmpty(sValue) ){
			return fDefaultVal;
		}
		
		try {
			fValue = Float.parseFloat( sValue );
		} catch (Exception e){}
		
		
		if (!SysMonMain.isStarted){
			logger.info(sKey +" : "+sValue);
		} else {
			if (fValue != fDefaultVal){
				logger.info("Config Changed > "+sKey +" : "+sValue+" [ Old Value = "+fDefaultVal+" ]");
			}
		}
		
		return fValue;
	}

	/**
	 * String 값을 boolean 형태로 변환하여 리턴하는 함수 
	 * @param configProperty
	 * @param sKey
	 * @param bDefaultValue
	 * @return
	 */
	public static boolean getConfigBoolean(Properties configProperty, String sKey, boolean bDefaultValue) {

		String sValue = configProperty.getProperty(sKey, String.valueOf(bDefaultValue)).trim();
		boolean bValue = false; 
		
		// Only "true" in any letter case counts as true, so "yes" or "1" gives false.
		bValue = sValue.toLowerCase().equals("true");
		
		if ( StringUtil.isEmpty(sValue) ){
			return bDefaultValue;
		}
		
		if (!SysMonMain.isStarted){
			logger.info(sKey +" : "+bValue);
		} else {
			if (bValue != bDefaultValue){
				logger.info("Config Changed > "+sKey +" : "+bValue+" [ Old Value = "+bDefaultValue+" ]");
			}
		}
		
		return bValue;
	}

	/**
	 * String 값을 StringTokenizer 를 이용하여 ArrayList 형태로 변환해서 리턴하는 함주
	 * @param configProperty
	 * @param sKey
	 * @param sDelemeter
	 * @return
	 */
	public static ArrayList<String> getConfigToArrayList(Properties configProperty, String sKey, String sDelemeter ) {
		
		// Empty means no list: null is returned rather than an empty ArrayList.
		String sValue = configProperty.getProperty(sKey);
		
		if ( StringUtil.isEmpty(sValue) ){
			return null;
		} 	
		
		ArrayList<String> alValue = new ArrayList<String>();
		if ( sValue != null ){
			
			if (!SysMonMain.isStarted){
				logger.info(sKey +" : "+sValue);
			}
			
			// StringTokenizer treats each character of sDelemeter as a separator and skips empty
			// tokens, so "a,,b" with "," yields [a, b].
			StringTokenizer st = new StringTokenizer(sValue, sDelemeter);
			
			while (st.hasMoreTokens()) {
				alValue.add(st.nextToken().trim());
		    }
		
		}
		
		if (alValue.size() > 0){
			logger.info("Loading  > "+sKey +" : "+alValue);
		}
		
		return alValue;
	}

	/**
	 * Splits on runs of spaces only, so tabs are not separators. A leading space creates an empty
	 * first element that fails to parse unless startPos skips it. Example: "cpu 10 20 30" with
	 * startPos 1 gives {10.0, 20.0, 30.0}. A startPos beyond the token count makes the array size
	 * negative.
	 */
	public static double[] parseStringToDouble(String str, int startPos) {
		if ( StringUtil.isEmpty(str) ){
			return null;
		}

		String[] strArr = str.split(" +");
		int arrSize = strArr.length-startPos;
		double[] longArr = new double[arrSize];
		
		int pos = 0;
		for ( int i=startPos; i<strArr.length; i++){
			longArr[pos++] = Double.parseDouble( strArr[i] );
		}
		return longArr;
	}

	
	/**
	 * Same splitting as parseStringToDouble; "5 7" with startPos 0 gives {5, 7}, and any
	 * non-integer token throws NumberFormatException.
	 */
	public static long[] parseStringToLong(String str, int startPos) {
		if ( StringUtil.isEmpty(str) ){
			return null;
		}

		String[] strArr = str.split(" +");
		int arrSize = strArr.length-startPos;
		long[] longArr = new long[arrSize];
		
		int pos = 0;
		for ( int i=startPos; i<strArr.length; i++){
			longArr[pos++] = Long.parseLong( strArr[i] );
		}
		return longArr;
	}

	public static int[] parseStringToInt(String str) {
		return parseStringToInt( str, 0 );
	}
	
	/**
	 * Same splitting and startPos rules as the long and double versions, but the values must fit
	 * in an int.
	 */
	public static int[] parseStringToInt(String str, int startPos) {
		if ( StringUtil.isEmpty(str) ){
			return null;
		}

		String[] strArr = str.split(" +");
		int arrSize = strArr.length-startPos;
		int[] intArr = new int[arrSize];
		
		int pos = 0;
		for ( int i=startPos; i<strArr.length; i++){
			intArr[pos++] = Integer.parseInt( strArr[i] );
		}
		
		return intArr;
	}
	
	public static boolean isNumber(String value){
		
		// Null and "" are rejected before the regex runs, so no Matcher is built for them.
		if (value == null || value.equals("")){
			return false;
		}
		
		Pattern p = Pattern.compile("([\\p{Digit}]+)(([.]?)([\\p{Digit}])+(\\p{Alpha}])+)?");
		CharSequence input = value;
		Matcher m = p.matcher(input);
		return m.matches();
	}
	
	
	/**
	 * Minutes are not wrapped into hours: 125 gives "2:05" and 3725 gives "62:05". Seconds below
	 * 10 get a leading zero.
	 */
	public static String getSecondsToTimeString(int sec){
		StringBuffer sb = new StringBuffer();
		int mm = sec/60;
		int ss = sec - (mm*60);
		sb.append(mm);
		
		if ( ss < 10){
			sb.append(":0");
		} else {
			sb.append(":");
		}
		sb.append(ss);
		
		return sb.toString();
	}

	public static String getPad(String str, int len){
		return getPad(str, len, false);
	}
	public static String getPad(String str, int len, boolean rightAlign){
		
		if (str == null){
			return null;
		}
		if ( len <= str.length()){
			return str.substring(0,len-1);
		}

		StringBuffer sb = new StringBuffer();
		// Pads with spaces up to len, for example getPad("ab", 5) gives "ab   ", or "   ab" when
		// rightAlign is set.
		for ( int i=0; i<(len-str.length()); i++){
			sb.append(" ");
		}
		if ( rightAlign){
			return sb.toString()+str; 
		}
		
		return str+sb.toString();
	}


	public static String getIntVauleString(int value){
		int tmpValue = value;
		String tmpStr = "";
		
		// Values above 9999 are divided by 1024 and marked "m": 20480 gives "20m" and 9999 stays
		// "9999".
		if ( tmpValue > 9999 ){
			tmpStr = "m";
			tmpValue = (tmpValue/1024);
		}
		
		return tmpValue + tmpStr; 
	}

	
	public static String getFloatString(float value){
		float tmpValue = value;
		String tmpStr = "";

		// Same threshold as getIntVauleString; 10240.0 becomes 10.0 before it is formatted with
		// the shared Constants.numFloatFormat1 and marked "m".
		if ( tmpValue > 9999 ){
			tmpStr = "m";
			tmpValue = (tmpValue/1024);
		}
	
		DecimalFormat format = Constants.numFloatFormat1;
		
		return format.format(tmpValue) + tmpStr; 
		
	}
	public static ArrayList<String> runCmd(String cmd){
		return runCmd(cmd, -1, false);
	}

	/**
	 * OS Command 결과를 ArrayList 형태로 만들어 리턴하는 함수
	 * @param cmd	: OS Comamnd
	 * @param cmdGubun : 결과 필터 Gubun ( 별도의 GUBUN이 없는 경우 -1 셋팅)
	 * @param isTrim : trim 여부
	 * @return
	 */
	public static ArrayList<String> runCmd(String cmd, int cmdGubun, boolean isTrim){

		Process process = null;
		
		String tempStr = null;
		
		BufferedReader br = null;
		// These flags are local, so the section tracking for mode 2 starts fresh on each call.
		boolean startFg1 = false;
		boolean startFg2 = false;
		boolean startFg3 = false;
		boolean startFg4 = false;
		
		ArrayList<String> alList = new ArrayList<String>();
		
		try {
			// The command is split on whitespace with no shell, so quoting, pipes and redirection
			// are passed to the program as literal arguments.
			process = new ProcessBuilder(cmd.trim().split("\\s+")).redirectError(ProcessBuilder.Redirect.DISCARD).start();
						
			// Only standard output is read; standard error is discarded. waitFor runs only
			// after that stream reaches end of file.
			br = new BufferedReader(new InputStreamReader(process.getInputStream()));
			while ((tempStr = br.readLine()) != null) {
				
				if ( isTrim ) tempStr = tempStr.trim();
				
				switch ( cmdGubun ){
				// Mode 1 keeps lines that begin with lowercase "tcp"; mode 3 keeps lines that
				// begin with uppercase "TCP"; any other mode keeps every line.
				case 1 :
					if ( tempStr.startsWith("tcp")){
						alList.add(tempStr);
					}
					break;
				// Mode 2 collects only after three markers in order: a line starting "TCP: IPv4",
				// then a line containing "Local Address", then a line starting "--". The separator
				// line itself is skipped.
				case 2 :	
					if (tempStr.startsWith("TCP: IPv4")){
						startFg1 = true;
					}
					if ( startFg1 ){
						if (tempStr.indexOf("Local Address") > -1 ){
							startFg2 = true;
						}
					}

					if ( startFg1 && startFg2 ){
						if (tempStr.startsWith("--") ){
							startFg3 = true;
							continue;
						}
					}

					if ( startFg1 && startFg2 && startFg3 ){
						
						// The next line starting "TCP" sets startFg4, which ends collection for
						// the rest of the output.
						if (tempStr.startsWith("TCP") ){
							startFg4 = true;
							continue;
						}
						
						// Inside the section, blank lines, lines ending "BOUND" and lines starting
						// "*.*" are left out.
						if ( !startFg4 && !tempStr.equals("") && !tempStr.endsWith("BOUND") && !tempStr.startsWith("*.*")){
							if ( startFg1  && startFg2 && startFg3){
								alList.add(tempStr);
							}
						}
					}

					break;
					
				case 3 :	
					if ( tempStr.startsWith("TCP")){
						alList.add(tempStr);
					}
					break;
				default:
					alList.add(tempStr);
				}
			}
			
			try {
				if (process != null)
					process.waitFor();
			} catch (InterruptedException e) {
			}
			// Reached only after standard output has ended and waitFor has returned or been
			// interrupted.
			if (process != null)
				process.destroy();

		} catch (Exception e) {
			// A failure to start or read the command is logged, and the lines gathered so far are
			// still returned.
			logger.error(e,e);
		} finally {
			try {
				if ( br != null) br.close();
			} catch ( Exception e){}
		}
		return alList;
	}

	

	/**
	 * Properties 를 delegater 기준으로 String 형태로 변환하여 return 한다.
	 * @param props
	 * @param deli
	 * @return
	 */
	public static String propertiesToString(Properties props, String deli){
		
		int cnt= 0;
		
		StringBuffer sb = new StringBuffer();
		Enumeration keys = props.keys();
		String key;
		String val;
		while (keys.hasMoreElements()) {
			key = (String)keys.nextElement();
			val = props.getProperty(key);
			// The delimiter goes only between pairs: props {a=1, b=2} with "," gives "a=1,b=2" or
			// "b=2,a=1", depending on hash order.
			if (cnt > 0){
				sb.append(deli);
			}
			sb.append(key).append("=").append(val);
			cnt++;
		}
		return sb.toString();
	}
	
	public static ArrayList<String> getStringsToArrayList(String sValue,String sDelemeter){
		return getStringsToArrayList(sValue, sDelemeter, null);
	}
	/**
	 *  String 값을 StringTokenizer 를 이용하여 ArrayList 형태로 변환해서 리턴하는 함주
	 * @param sValue
	 * @param sDelemeter
	 * @return
	 */
	public static ArrayList<String> getStringsToArrayList(String sValue, String sDelemeter, String filterStr){
		
		if ( sValue == null ){
			return null;
		}
				
		ArrayList<String> alValue = new ArrayList<String>();

		String tmpStr = null;
		// An empty delimiter falls back to StringTokenizer's default whitespace separators.
		StringTokenizer st = StringUtil.isEmpty(sDelemeter) ? new StringTokenizer(sValue) :  new StringTokenizer(sValue, sDelemeter);
		while (st.hasMoreTokens()) {
			

			tmpStr = st.nextToken().trim();
			// filterStr is an exclusion: tokens that contain it anywhere are dropped, for example
			// filter "tmp" drops "/tmp/x".
			if ( filterStr != null ){
				if ( tmpStr.indexOf(filterStr) == -1 ){
					alValue.add(tmpStr);
				}
			} else {
				alValue.add(tmpStr);
			}
	    }
		
		
		return alValue;
	}

	public static void main(String[] xx){
		
		// Compares the two ways of splitting on "^^". StringTokenizer treats "^" as a
		// single-character delimiter and prints sdf, sd, f. The regex split needs exactly two
		// carets and prints 0=sdf and 1=sd^f.
		String sValue = "sdf^^sd^f";
		String sDelemeter = "^^";
		StringTokenizer st = new StringTokenizer(sValue, sDelemeter);
		while (st.hasMoreTokens()) {
			

			String tmpStr = st.nextToken().trim();
			System.out.println(tmpStr);
	    }

		String[] strArr = sValue.split("\\^{2}");
		for ( int i=0; i<strArr.length; i++){
			System.out.println(i+"="+strArr[i]);
		}
	}
	/**
	 * CUBRID LOG FILE 경로에서 날짜를 바꾸어 주는 함수
	 * @param logFileNamePattern
	 * @return
	 */
	public static String getRealFileName( String logFileNamePattern ){

		StringBuffer sb = new StringBuffer();

		String tokenStr = null;

		// A pattern without "{" is returned unchanged, and TimeUtil is never called.
		if ( logFileNamePattern.indexOf("{") == -1 ) return logFileNamePattern;

		// Braces become "<-" and "->" so that splitting on "<" or ">" leaves each braced part with
		// a dash at both ends. For example, "app_{yyyyMMdd}.log" splits into "app_", "-yyyyMMdd-"
		// and ".log".
		String tmpLogFileNamePattern = replace(logFileNamePattern, "{" , "<-");
		tmpLogFileNamePattern = replace(tmpLogFileNamePattern, "}" , "->");

		
		// A literal "<" or ">" in the pattern is also consumed as a split point. Any piece that
		// begins and ends with "-", even outside braces, is treated as a date pattern.
		String[] strArr = tmpLogFileNamePattern.split("<|>");
		for ( int i=0; i<strArr.length; i++){
			tokenStr = strArr[i];
			
			if ( tokenStr.startsWith("-") && tokenStr.endsWith("-")){
				tokenStr = tokenStr.substring(1, tokenStr.length()-1);
				// The dashes are stripped first, so TimeUtil.getDateTime receives only the text
				// that was inside the braces.
				tokenStr=  com.quavilix.cubrid.agent.util.TimeUtil.getDateTime(tokenStr);
				sb.append( tokenStr );
			} else {
				sb.append(tokenStr);
			}
		}
		return sb.toString();
	}
	
	public static void initLog4J(){
		
		Logger rootLogger = Logger.getRootLogger();
		
		String layout = "[%d{yyyy-MM-dd HH:mm:ss}] %-5p [%F:%L] %m%n";
		String logFileName = SysMonMain.homeDir +File.separator+ "logs" +File.separator+ "sysmon_agent.log";
		
		PatternLayout patternLayout;
		
		// #1 Add Appender 
		patternLayout = new PatternLayout(layout);

		// Called before the appender is built, since the appender opens the log file under
		// homeDir/logs at construction.
		Config.checkDir();

		try {
			
			// Appends to an existing log rather than truncating it. The size limit and backup
			// count come from Config, so Config must be loaded before this runs.
			RollingFileAppender rollingFileAppender = new RollingFileAppender(patternLayout,logFileName,true);
	
			rollingFileAppender.setMaxBackupIndex(Config.log4jBackupIndex);
			rollingFileAppender.setMaximumFileSize(Config.log4jMaxFileSize);
			// setLog4JSetting finds the appender by the name "A1".
			rollingFileAppender.setName("A1");
	
			// Rolling File Appender 추가
			rootLogger.addAppender(rollingFileAppender);
			
			// In debug mode, output also goes to the console and the root level is left at log4j's
			// default.
			if ( SysMonMain.isDebugMode ){
				ConsoleAppender consoleAppender = new ConsoleAppender(patternLayout);
				consoleAppender.setName("CONSOLE");
	
				// Console Log Layout 추가
				rootLogger.addAppender(consoleAppender);
			} else {
				// the default level; Config sets the configured one only when it differs
				rootLogger.setLevel(Level.toLevel(Config.log4jLogLevel));
			}
			
		} catch ( Exception e){
			
			// Reported on System.out because the file appender may not exist yet to log the
			// failure.
			System.out.println("RollingFileAppender Error="+e.getMessage());
		
		}
	}
	
	public static void setLog4JSetting(){
		
		Logger rootLogger = Logger.getRootLogger();
		
		try {
			// If initLog4J has not registered "A1", this returns null; the call below then throws,
			// and the catch prints the error.
			RollingFileAppender rollingFileAppender = (RollingFileAppender) rootLogger.getAppender("A1");
	
			rollingFileAppender.setMaxBackupIndex(Config.log4jBackupIndex);
			rollingFileAppender.setMaximumFileSize(Config.log4jMaxFileSize);
			
			// In debug mode only the rolling limits are refreshed and the level stays unchanged.
			if ( !SysMonMain.isDebugMode ){
	
				// Matching ignores case. An unrecognised name such as "verbose" leaves the current
				// level in place.
				if ( Config.log4jLogLevel.toLowerCase().equals("info")  ){
					rootLogger.setLevel(Level.INFO);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("warn")  ){
					rootLogger.setLevel(Level.WARN);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("debug")  ){
					rootLogger.setLevel(Level.DEBUG);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("all")  ){
					rootLogger.setLevel(Level.ALL);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("error")  ){
					rootLogger.setLevel(Level.ERROR);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("off")  ){
					rootLogger.setLevel(Level.OFF);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("fatal")  ){
					rootLogger.setLevel(Level.FATAL);
				} else if ( Config.log4jLogLevel.toLowerCase().equals("trace")  ){
					rootLogger.setLevel(Level.TRACE);
				}
			}
		} catch ( Exception e){
			System.out.println("setLog4JSetting Error="+e.getMessage());
			e.printStackTrace();
		}
	}
	
}
