/*
 * Reads the os.name, os.version, os.arch and sun.arch.data.model system properties once at class
 * load and turns them into public static flags and a numeric OS version. A static block sets each
 * platform flag by a case-insensitive substring match on the OS name, and sets the 64-bit flag
 * from the data model. The two library-name methods read those flags to pick the native sysmon
 * library for the current platform, and return null on platforms they do not cover, such as Linux.
 */
package com.quavilix.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Detects the operating system, architecture and data model of the running JVM.
 */
public class OsChecker {

	public static final String OS_NAME = System.getProperty("os.name");
	public static final String OS_VERSION = System.getProperty("os.version");
	public static final String OS_ARCH = System.getProperty("os.arch");
	public static final String DATA_MODEL = System.getProperty("sun.arch.data.model");
	/**
	 * Computed during class initialization. A null os.version, or one with no digits, makes
	 * makeVersionNumber throw, and the class then fails to load.
	 */
	public static final float VERSION_NUMBER = makeVersionNumber(OS_VERSION);

	public static boolean isLinux = false;
	public static boolean isAix = false;
	public static boolean isSun = false;
	public static boolean isHpUx = false;
	public static boolean isHpUxIA = false;
	public static boolean isHpUxPA = false;
	public static boolean isWindows = false;
	public static boolean is64Bits = false;
	
	static{
		isLinux = (OS_NAME.toUpperCase().indexOf("LIN") >= 0);
		isAix = (OS_NAME.toUpperCase().indexOf("AIX") >= 0);
		isHpUx = (OS_NAME.toUpperCase().indexOf("HP") >= 0);
		// Any os.arch starting with "IA" counts as IA; every other value, including a null arch,
		// counts as PA.
		if (isHpUx) {
			if (OS_ARCH != null && OS_ARCH.startsWith("IA")) {
				isHpUxIA = true;
			} else {
				isHpUxPA = true;
			}
		}
		isSun = (OS_NAME.toUpperCase().indexOf("SUN") >= 0);
		isWindows = (OS_NAME.toUpperCase().indexOf("WIN") >= 0);
		
		if (DATA_MODEL != null && DATA_MODEL.equals("64")) {
			is64Bits = true;
		}
	}
	
	/**
	 * Parses the leading "major.minor" digits of a version string into a number.
	 * 
	 * @param osVersion
	 * @return
	 */
	public static float makeVersionNumber(String osVersion){
		// Keeps digits and the first dot that follows a digit, and stops at the next dot; other
		// characters are skipped without stopping the scan. For example, "B.11.31" yields 11.31
		// and "5.10.3" yields 5.1. With no digits the buffer stays empty and Float.parseFloat
		// throws NumberFormatException.
		char[] number = osVersion.toCharArray();
		StringBuffer prefer = new StringBuffer();
		boolean isFindPoint = false;
		boolean isFind = false;
		for(int i = 0;i < number.length && !isFind;i++){
			switch(number[i]){
			case '0': case '1': case '2': case '3': case '4':
			case '5': case '6': case '7': case '8': case '9':
				prefer.append(number[i]);
				break;
			case '.':
				if(prefer.length() != 0){
					if(isFindPoint){
						isFind = true;
					}else{
						prefer.append(number[i]);
						isFindPoint = true;
					}
				}
				break;
			default : break;
			}
		}
		return Float.parseFloat(prefer.toString());
	}
	
	public static String getOsName() {
		return OS_NAME;
	}
	
	public static String getOsFullVersion() {
		return OS_VERSION;
	}
	
	/**
	 * Getting SysMon Native Library File Name
	 * <br>
	 * It doesn't contain the file extension (e.g .so .dll.. etc)
	 * 
	 * ex) sysmon_hp_ia64
	 * Supported: Windows, HP UX, AIX, Solaris; otherwise null.
	 * @return
	 */
	public static String getSysMonNativeLibraryFileName() {
		
		// Non-Windows names are "sysmon" plus a platform tag plus "32" or "64", e.g.
		// "sysmon_hp_ia64" or "sysmon_aix32". HP is tested before AIX and Sun.
		if (isWindows) {
			return is64Bits ? "libsysmon_win64" : "libsysmon_win32";
		} else {
			
			StringBuffer sbName = new StringBuffer();
			sbName.append("sysmon");
			if (isHpUx) {
				sbName.append("_hp");
				
				if (isHpUxIA) {
					sbName.append("_ia");
				} else {
					sbName.append("_pa");
				}
				
			} else if (isAix) {
				
				sbName.append("_aix");
				
			} else if (isSun) {
				sbName.append("_sun");
			} else {
				return null;
			}
			
			if (is64Bits) {
				sbName.append("64");
			} else {
				sbName.append("32");
			}
			
			return sbName.toString();
		}
	}
	
	public static List<String> getSysMonNativeLibraryFileFullName() {
		List<String> result = new ArrayList<String>();
		
		// Both the 32-bit and the 64-bit file names are listed whatever is64Bits says; HP PA uses
		// .sl and the others use .so.
		if (isWindows) {
			result.add("libsysmon_win32.dll");
			result.add("libsysmon_win64.dll");
			return result;
			
		} else {
			String defaultName = "";
			if (isHpUx) {
				defaultName = "libsysmon" + ((isHpUxIA) ? "_ia" : "_pa");
				result.add(defaultName + ((isHpUxIA) ? "32.so" : "32.sl"));
				result.add(defaultName + ((isHpUxIA) ? "64.so" : "64.sl"));
			} else if (isAix) {
				defaultName = "libsysmon_aix";
				result.add(defaultName + "32.so");
				result.add(defaultName + "64.so");
			} else if (isSun) {
				defaultName = "libsysmon_sun";
				result.add(defaultName + "32.so");
				result.add(defaultName + "64.so");
			}
			
			// Null, not an empty list, when no platform matched.
			return (result.size() > 0) ? result : null;
		}
	}
}
