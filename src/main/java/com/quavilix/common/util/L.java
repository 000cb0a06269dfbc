/*
 * Validates a license key string and keeps the result in static fields shared by every caller.
 * loadLic stores the key and calls checkLicenseKey. That method cuts the key into fixed-position
 * segments of a 32-symbol alphabet, decodes each with base32ToLong and XORs them with a seed
 * segment. This yields an issue day, an expiry day, a serial, a checksum and an IPv4 address, from
 * which it sets KEY_STATUS and a message. The getters and is... predicates only read that state,
 * so they reflect the last loaded key, except that isExpired may move a trial status to expired.
 * The host address lookup supports the check that an IP bound in the key belongs to this machine.
 */
package com.quavilix.common.util;

import java.net.InetAddress;
import java.text.SimpleDateFormat;

public class L {

    protected static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    protected static SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:MM:SS");

    public static final int INGORE_FALG = 0;
    public static final int TRAIL_FALG = 1;
    public static final int PROJECT_FALG = 2;

    public static final int PRODUCT_J2EE_SERIAL_FLAG = 0;
    public static final int PRODUCT_ORACLE_SERIAL_FLAG = 1;
    public static final int PRODUCT_TIBERO_SERIAL_FLAG = 2;
    public static final int PRODUCT_CUBRID_SERIAL_FLAG = 3;
    public static final int PRODUCT_SYSMON_SERIAL_FLAG = 4;
    public static final int PRODUCT_MYSQL_SERIAL_FLAG = 5;

    /**
     * Protected, so the class is used through its static members or through subclasses.
     */
    protected L() {
    }

    /*------------------------------------------------------------------
     *  License management
     ------------------------------------------------------------------*/
    protected static int getServerCoreNum() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Falls back to "Unknown" when the local host name cannot be resolved.
     */
    protected static synchronized String getServerHostName() {
        try {
            String host = InetAddress.getLocalHost().getHostName();
            return host;
        } catch (java.net.UnknownHostException e) {
            return "Unknown";
        }
    }

    protected static final long charBits[];
    static {
        // charBits is the inverse of sBitChars: each symbol's index in sBitChars is its value
        // here. Size 91 covers character codes up to 'Z'. Characters not in the alphabet read as
        // 0, and codes of 91 or more throw, which checkLicenseKey turns into KEY_INVALID.
        charBits = new long[91];
        charBits['E'] = 0L;
        charBits['T'] = 1L;
        charBits['Y'] = 2L;
        charBits['D'] = 3L;
        charBits['P'] = 4L;
        charBits['V'] = 5L;
        charBits['M'] = 6L;
        charBits['X'] = 7L;
        charBits['R'] = 8L;
        charBits['K'] = 9L;
        charBits['N'] = 10L;
        charBits['6'] = 11L;
        charBits['U'] = 12L;
        charBits['L'] = 13L;
        charBits['A'] = 14L;
        charBits['7'] = 15L;
        charBits['Z'] = 16L;
        charBits['G'] = 17L;
        charBits['5'] = 18L;
        charBits['B'] = 19L;
        charBits['J'] = 20L;
        charBits['Q'] = 21L;
        charBits['H'] = 22L;
        charBits['3'] = 23L;
        charBits['S'] = 24L;
        charBits['4'] = 25L;
        charBits['8'] = 26L;
        charBits['F'] = 27L;
        charBits['C'] = 28L;
        charBits['9'] = 29L;
        charBits['W'] = 30L;
        charBits['2'] = 31L;
    }

    /**
     * Converts the day counts decoded from a key into epoch milliseconds (86,400,000 per day).
     */
    protected static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Thresholds on the decoded expire day count; checkLicenseKey compares the larger one first.
     */
    protected static final long KEY_PERMANENT_DAYS = 376200L;
    protected static final long KEY_LITE_DAYS = 375835L;

    public static final int KEY_INVALID = -1;
    public static final int KEY_PERMANENT = 1;
    public static final int KEY_TRIAL = 2;
    public static final int KEY_EXPIRED = 3;
    public static final int KEY_LITE = 4;
    public static final int KEY_CORE_OVER = 5;
    public static final int KEY_PROJECT = 6;
    public static final int KEY_MATE = 7;

    /**
     * Stays KEY_INVALID until a key is loaded; after that it is written by checkLicenseKey and by
     * isExpired.
     */
    protected static int KEY_STATUS = KEY_INVALID;

    /**
     * Values decoded from the last checked key, overwritten on each check.
     */
    protected static long seed = 0L;
    protected static long issue = 0L;
    protected static long expire = 0L;
    protected static long checkSum = 0L;
    protected static long ipl = 0L;
    protected static String ip = "";
    protected static String licenseKeyMessage = "";
    protected static String licenseKey = null;

    protected static String longToBase32(long k, int max) {
        char[] base32 = new char[13];
        // Fills a 13-char buffer from its right end, five bits per symbol. After at least max
        // symbols it stops once no set bits remain, so k = 0 with max 4 gives four copies of the
        // zero symbol.
        for (int i = 0; i < base32.length; i++) {
            base32[13 - i - 1] = sBitChars[(int) (k & 0x1FL)];
            k >>>= 5;
            if (i >= max - 1) {
                if (k == 0L) {
                    break;
                }
            }
        }
        // Unfilled leading slots hold '\0', which is below a space, so trim() removes them.
        return new String(base32).trim();
    }

    protected static long base32ToLong(String base32) {
        long k = 0;
        char c;
        // Reads at most 13 symbols, most significant first, each worth 5 bits; symbols with values
        // 1 and 2 give 1*32 + 2 = 34.
        int length = base32.length() <= 13 ? base32.length() : 13;

        for (int i = 0; i < length; i++) {
            c = base32.charAt(i);
            k += charBits[c] << ((length - i - 1) * 5);
        }

        return k;
    }

    public static int getKeyState() {
        return KEY_STATUS;
    }

    public static boolean isValidKey() {
        return !(KEY_STATUS == KEY_INVALID);
    }

    public static boolean isTrialKey() {
        return (KEY_STATUS == KEY_TRIAL);
    }

    public static boolean isPermanentKey() {
        return (KEY_STATUS == KEY_PERMANENT);
    }

    public static boolean isLiteKey() {
        return (KEY_STATUS == KEY_LITE);
    }

    /**
     * Compares the trial expiry day against the current clock on each call, so a key that was a
     * trial when loaded reports expired once its day passes, and the status stays expired
     * afterwards.
     */
    public static boolean isExpired(String serial) {
        long nowTime = System.currentTimeMillis();

        if ((KEY_STATUS == KEY_TRIAL)) {
            if (((expire * ONE_DAY_MILLIS) < nowTime)) {
                KEY_STATUS = KEY_EXPIRED;
            }
        }

        return (KEY_STATUS == KEY_EXPIRED);
    }

    private static final char sBitChars[] = { 'E', 'T', 'Y', 'D', 'P', 'V', 'M', 'X', 'R', 'K', 'N', '6', 'U', 'L', 'A', '7', 'Z', 'G',
            '5', 'B', 'J', 'Q', 'H', '3', 'S', '4', '8', 'F', 'C', '9', 'W', '2' };

    protected static String getDateString(long time) {
        return dateFormat.format(new java.util.Date(time));
    }

    /**
     * Returns the status that checkLicenseKey left in KEY_STATUS; an exception escaping the check
     * gives KEY_INVALID.
     */
    public static int loadLic(String licKey) {
        try {
            licenseKey = licKey;
            checkLicenseKey(licKey);
            return KEY_STATUS;
        } catch (Exception exception) {
            return KEY_INVALID;
        }
    }

    private synchronized static String checkLicenseKey(String licenseKey0) {
        int newKeyStatus = KEY_TRIAL;
        long nowTime = System.currentTimeMillis();
        String subMsg = null;
        
        licenseKey = licenseKey0;
        
        ip = "0.0.0.0";
        try {
            if (licenseKey == null) {
                subMsg = "License Key is null";
                KEY_STATUS = KEY_INVALID;
                return licenseKey + "^" + ip + "^" + KEY_STATUS + "^" + subMsg;
            }

            // Fixed segments: chars 0-3 issue, 5-8 expire, 10-13 seed, 15-18 checksum, 20-23
            // serial, and 25 to the end the address; chars 4, 9, 14, 19 and 24 are not read. A key
            // too short for these substrings throws and ends up KEY_INVALID.
            seed = base32ToLong(licenseKey.substring(10, 14));

            // 발행일
            issue = base32ToLong(licenseKey.substring(0, 4)) ^ seed;

            // 만료일
            expire = base32ToLong(licenseKey.substring(5, 9)) ^ issue ^ seed;

            String serial = longToBase32(base32ToLong(licenseKey.substring(20, 24)) ^ issue ^ expire ^ seed, 4);

            // check Sum
            checkSum = base32ToLong(licenseKey.substring(15, 19)) ^ expire;
            ipl = base32ToLong(licenseKey.substring(25)) ^ seed;
            ip = "";
            for (int i = 0; i < 4; i++) {
                if (i != 0) {
                    ip += '.';
                }
                ip += ((ipl >> (i * 8)) & 0xff);
            }

            // 검증용 체크썸
            long k = 0;
            // The checksum must equal the sum of the symbol values of the first four serial
            // characters, or the key is invalid.
            for (int i = 0; i < 4; i++) {
                k = k + charBits[serial.charAt(i)];
            }
            if (k != checkSum)
                newKeyStatus = KEY_INVALID;

            if (newKeyStatus == KEY_INVALID) {
                KEY_STATUS = KEY_INVALID;
                subMsg = "License Key is Invaid";
                return licenseKey + "^" + ip + "^" + KEY_STATUS + "^" + subMsg;
            }

            KEY_STATUS = newKeyStatus;
            // The permanent threshold is the larger, so it is tested first; an expire below both
            // thresholds is a trial.
            if (expire >= KEY_PERMANENT_DAYS) {
                KEY_STATUS = KEY_PERMANENT;
            } else if (expire >= KEY_LITE_DAYS) {
                KEY_STATUS = KEY_LITE;
            } else {
                KEY_STATUS = KEY_TRIAL;
            }

            if ((KEY_STATUS == KEY_TRIAL)) {
                if (((expire * ONE_DAY_MILLIS) < nowTime)) {
                    KEY_STATUS = KEY_EXPIRED;
                }
            }

            if (ip.equals("0.0.0.0") == false) {
                boolean bCheck = false;
                String[] allLocalIps = getAllLocalHostAddress();
                for (int i = 0; i < allLocalIps.length; i++) {
                    if (allLocalIps[i].equals(ip)) {
                        bCheck = true;
                        break;
                    }
                }

                if (bCheck == false) {
                    KEY_STATUS = KEY_INVALID;
                    subMsg = "IP Not match";
                }
            }
        } catch (Exception exception) {
            // Any parsing failure marks the key invalid; subMsg stays null, so the message carries
            // no detail.
            KEY_STATUS = KEY_INVALID;
        } finally {
            // Runs on every path, including the early returns, so licenseKeyMessage always matches
            // the final KEY_STATUS; statuses with no case here keep the previous message.
            switch (KEY_STATUS) {
            case KEY_INVALID:
                licenseKeyMessage = "License key is invalid";
                if (subMsg != null) {
                    licenseKeyMessage += "(" + subMsg + ")";
                }
                break;
            case KEY_PERMANENT:
                licenseKeyMessage = "License key is permanent";
                break;
            case KEY_TRIAL:
                licenseKeyMessage = "License key is trial (expire=" + dateFormat2.format(new java.util.Date(expire * ONE_DAY_MILLIS)) + ")";
                break;
            case KEY_EXPIRED:
                licenseKeyMessage = "license key is expired (expired=" + dateFormat2.format(new java.util.Date(expire * ONE_DAY_MILLIS))
                        + ")";
                break;
            case KEY_LITE:
                licenseKeyMessage = "License key is Lite Edition";
                break;
            }
        }
        // Result format is key^ip^status^message; the early returns put subMsg in place of the
        // full message.
        return licenseKey + "^" + ip + "^" + KEY_STATUS + "^" + licenseKeyMessage;
    }

    public static String getLicenseKeyMessage() {
        return licenseKeyMessage;
    }

    public static String getLicenseKey() {
        return licenseKey;
    }

    public static String getLicenseToString() {
        // Reports "Unknown" for a key that isEmpty treats as blank.
        String str = isEmpty(licenseKey)?"Unknown": licenseKey;
        return str + "^" + KEY_STATUS + "^" + licenseKeyMessage;
    }

    public static boolean isEmpty(String string) {
        // The literal text "null" also counts as empty.
        return string == null || string.trim().length() == 0 || string.equals("null");
    }

    protected synchronized static String[] getAllLocalHostAddress() {
        InetAddress[] addrs = (java.net.InetAddress[]) null;
        String host = null;

        // Resolves this host's name to all of its addresses. If that fails, it falls back to
        // getLocalHost alone, and if that also fails, to an empty array.
        try {
            host = java.net.InetAddress.getLocalHost().getHostName();
            addrs = java.net.InetAddress.getAllByName(host);
        } catch (Exception e) {
            if (host == null) {
                System.out.println("InetAddress.getLocalHost().getHostName():" + e.toString());
            } else {
                System.out.println("InetAddress.getAllByName(" + host + "):" + e.toString());
            }

            try {
                addrs = new java.net.InetAddress[1];
                addrs[0] = java.net.InetAddress.getLocalHost();
                System.out.println("InetAddress.getLocalHost().getHostAddress():" + addrs[0].getHostAddress());
            } catch (Exception e2) {
                System.out.println("InetAddress.getLocalHost():" + e2.toString());
                addrs = new java.net.InetAddress[0];
            }
        }

        /* get ip address */
        String[] addr_names = new String[addrs.length];
        try {
            String ip = "";
            int ipCnt = 0;
            for (int i = 0; i < addrs.length; i++) {
                ip = addrs[i].getHostAddress();
                // Addresses containing ':' are IPv6 and are skipped, so only IPv4 text is compared
                // with the key's address.
                if (ip.indexOf(":") == -1) {
                    addr_names[ipCnt] = ip;
                    ipCnt++;
                }
            }

            // The array is shrunk only when some entries were skipped, so no null slots remain at
            // its end.
            if (ipCnt < addrs.length) {
                String[] addrNamesTmp = new String[ipCnt];
                for (int i = 0; i < addrNamesTmp.length; i++) {
                    addrNamesTmp[i] = addr_names[i];
                }

                addr_names = addrNamesTmp;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return addr_names;
    }
}
