/*
 * Formats numbers for display and converts byte and millisecond counts to larger units.
 * Whole-number overloads print grouped digits with no decimals, and floating-point overloads add
 * three fixed decimals, all through one private DecimalFormat helper.
 */
package com.quavilix.common.util;

import java.text.DecimalFormat;

public class NumberFormatUtil {
    public static String formatDecimal(short value) {
        return formatDecimal(value, true, 0);
    }

    public static String formatDecimal(int value) {
        return formatDecimal(value, true, 0);
    }

    public static String formatDecimal(long value) {
        return formatDecimal(value, true, 0);
    }

    public static String formatDecimal(float value) {
        return formatDecimal(value, true, 3);
    }

    public static String formatDecimal(double value) {
        return formatDecimal(value, true, 3);
    }

    /**
     * Input that is zero or negative gives 0. The division is done on longs, so 1500 ms gives 1.0.
     */
    public static double milisecTosec(long inMilisec) {
        if (inMilisec > 0) {
            return inMilisec / 1000;
        } else {
            return 0D;
        }
    }

    /**
     * Cnt picks the grouped pattern and inF the number of zero-padded decimals; for example,
     * 1234567.891 with inF 3 prints "1,234,567.891" under DecimalFormat's default half-even
     * rounding.
     */
    private static String formatDecimal(double value, boolean Cnt, int inF) {
        String format;
        if (Cnt) {
            format = "#,###,##0";
        } else {
            format = "##";
        }

        if (inF > 0) {
            format += ".";
            for (int i = 0; i < inF; i++) {
                format += "0";
            }
        }
        DecimalFormat df = new DecimalFormat(format);
        return df.format(value);
    }

    public static double btyeTomb(long inByte) {
        // The first division is on whole kilobytes, then the result is rounded to two decimals;
        // for example, 3670016 bytes gives 3584 KB, which gives 3.5.
        double result = (inByte / 1024) / 1024.0;
        return Math.round(result * 100) / 100.0;
    }

    public static double btyeTomb(double inByte) {
        double result = inByte / 1024;
        result = result / 1024;
        return Math.round(result * 100) / 100.0;
    }

    public static long btyeTokb(long inByte) {
        // Gives whole kilobytes, so 2047 bytes gives 1.
        double result = inByte / 1024;
        return Math.round(result);
    }
}
