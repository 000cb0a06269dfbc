/*
 * Reads configuration values from JVM system properties, a supplied Properties object, or a
 * properties file loaded again on each call, falling back to a caller-given default when the key
 * is absent. No state is kept between calls. Most typed getters compare the result with the
 * default and write a "Config Changed" line to CubridLogger when they differ. The numeric getters
 * differ in whether they trim and in what happens on a bad number.
 */
package com.quavilix.common.util;

import com.quavilix.cubrid.agent.log.CubridLogger;
import com.quavilix.cubrid.agent.log.Level;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

public class SystemPropertiesUtil {

    public SystemPropertiesUtil() {
        super();
    }

    /**
     * A missing system property yields sDefaultVal, which may itself be null, and nothing is
     * logged here.
     */
    public static String getConfigString(String sKey, String sDefaultVal) {
        String sValue = System.getProperty(sKey);
        if (sValue == null) sValue = sDefaultVal;
        if (sValue == null) return null;
        return sValue;
    }

    public static String getConfigString(Properties config, String sKey, String sDefaultVal) {
        String sValue = (String) config.getProperty(sKey);
        if (sValue == null)
            sValue = sDefaultVal;
        if (sValue == null)
            return null;
        // The default is the reference, so a key set to exactly the default is not logged, while a
        // present key with a null default is logged with Old Value = null.
        if (!sValue.equals(sDefaultVal)) {
            CubridLogger.info("Config Changed > " + sKey + " : " + sValue
                    + " [ Old Value = " + sDefaultVal + " ]");
        }
        return sValue;
    }

    /**
     * A present value is trimmed and parsed, so a non-numeric value throws NumberFormatException
     * to the caller; " 30 " with default 10 returns 30 and logs the change.
     */
    public static int getConfigInteger(Properties config, String sKey, int sDefaultVal) {
        String sValue = (String) config.getProperty(sKey);
        int iValue = 0;
        if (sValue == null)
            iValue = sDefaultVal;
        else
            iValue = Integer.parseInt(sValue.trim());
        if (iValue != sDefaultVal) {
            CubridLogger.info("Config Changed > " + sKey + " : " + iValue + " [ Old Value = "
                    + sDefaultVal + " ]");
        }
        return iValue;
    }

    /**
     * Same rules as getConfigInteger but parsed as long, so values beyond the int range such as
     * 5000000000 are accepted.
     */
    public static long getConfigLong(Properties config, String sKey, long sDefaultVal) {
        String sValue = (String) config.getProperty(sKey);
        long iValue = 0;
        if (sValue == null)
            iValue = sDefaultVal;
        else
            iValue = Long.parseLong(sValue.trim());
        if (iValue != sDefaultVal) {
            CubridLogger.info("Config Changed > " + sKey + " : " + iValue + " [ Old Value = "
                    + sDefaultVal + " ]");
        }
        return iValue;
    }

    public static int getConfigInteger(String sKey, int sDefaultVal) {
        String sValue = System.getProperty(sKey);
        int iValue = 0;
        if (sValue == null)
            iValue = sDefaultVal;
        else
            iValue = Integer.parseInt(sValue.trim());
        if (iValue != sDefaultVal) {
            CubridLogger.info("Config Changed > " + sKey + " : " + iValue + " [ Old Value = "
                    + sDefaultVal + " ]");
        }
        return iValue;
    }

    public static int  getConfigValue(Properties config, String sKey, int iDefaultVal) {
        // The default goes to getProperty as a string, so a missing key parses back to iDefaultVal
        // and is not logged.
        String sValue = config.getProperty(sKey, Integer.toString(iDefaultVal)).trim();
        int iValue = 0;
        if (sValue == null)
            return iDefaultVal;
        try {
            iValue = Integer.parseInt(sValue);
        }catch (Exception e) {
            // A value that fails to parse leaves iValue at 0 after the stack trace is printed, so
            // 0 is returned and logged as a change whenever the default is not 0.
            e.printStackTrace();
        }
        if (iValue != iDefaultVal) {
            CubridLogger.info("Config Changed > " + sKey + " : " + iValue + " [ Old Value = "
                    + iDefaultVal + " ]");
        }
        return iValue;
    }

    public static boolean getConfigBoolean(Properties inConfig, String sKey, boolean bDefaultValue) {
        String sValue = inConfig.getProperty(sKey, String.valueOf(bDefaultValue)).trim();
        if (sValue == null)
            return bDefaultValue ;
        // Only "true", in any case, gives true; any other text such as "yes" gives false.
        boolean bValue = Boolean.parseBoolean(sValue.toLowerCase());
        if (bValue != bDefaultValue) {
            CubridLogger.info("Config Changed > " + sKey + " : " + bValue + " [ Old Value = "
                    + bDefaultValue + " ]");
        }
        return bValue;
    }

    public static ArrayList<String> getConfigToArrayList(Properties inConfig, String sKey, String sDelemeter) {
        String sValue = inConfig.getProperty(sKey);

        // A missing key returns null rather than an empty list, so callers must check for null.
        if(sValue == null)
            return null;

        ArrayList<String> alValue = new ArrayList<String>();
        if (sValue != null) {
            // Every character of sDelemeter is a separator and empty tokens are skipped, so "a,
            // b,,c" split on "," gives [a, b, c].
            StringTokenizer st = new StringTokenizer(sValue, sDelemeter);
            while (st.hasMoreTokens()) {
                alValue.add(st.nextToken().trim());
            }
        }
        CubridLogger.info("Load Config : " + sKey + " " + alValue);
        return alValue;
    }

    public static Level getConfigLogLevel(Properties inConfig, String sKey, Level defaultValue) {
        String sLoglevel = inConfig.getProperty(sKey);
        Level oldValue = defaultValue;
        Level LogLevel = defaultValue;
        if(sLoglevel != null) {
            // An unrecognised level name maps to defaultValue, and so does a missing key.
            LogLevel = Level.toLevel(sLoglevel.toUpperCase(), defaultValue);
        } else {
            LogLevel = defaultValue;
        }

        // Levels are compared by levelInt, so the line is logged only when the resulting severity
        // differs from the default's.
        if(oldValue.levelInt != LogLevel.levelInt) {
            CubridLogger.info("Config Changed > log.level : " + LogLevel.toString() + " [ Old Value = "
                    + oldValue.toString() + " ]");
        }

        return LogLevel;
    }

    public static int getConfingValue(String Filepath, String sKey, int defaultValue) {
        int result = defaultValue;
        try
        {
            // An unreadable or missing file prints the stack trace and returns defaultValue.
            File configFileProperty = new File(Filepath);
            FileInputStream in = new FileInputStream(configFileProperty);
            Properties configProperty = new Properties();
            configProperty.load(in);

            String getValueStr = configProperty.getProperty(sKey, Integer.toString(defaultValue));
            int oldValue = defaultValue;
            // The value is not trimmed and only IOException is caught, so trailing spaces or
            // letters throw NumberFormatException to the caller.
            result = Integer.parseInt(getValueStr);
            if(oldValue != result){
                CubridLogger.info(Filepath + "> " + result + " [ Old Value = "+ defaultValue + " ]");
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String getConfingString(String Filepath, String sKey, String defaultValue) {
        String result = defaultValue;
        try
        {
            File configFileProperty = new File(Filepath);
            FileInputStream in = new FileInputStream(configFileProperty);
            Properties configProperty = new Properties();
            configProperty.load(in);

            String getValueStr = configProperty.getProperty(sKey, defaultValue);
            String oldValue = defaultValue;
            // The result is upper-cased but compared with defaultValue as given, so with default
            // "info" and no key the log shows INFO against info.
            if(!getValueStr.toUpperCase().equals(defaultValue)){
                CubridLogger.info(Filepath + "> " + getValueStr.toUpperCase() + " [ Old Value = "+ defaultValue + " ]");
            }
            result = getValueStr.toUpperCase();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
