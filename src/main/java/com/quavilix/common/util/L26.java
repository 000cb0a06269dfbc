/*
 * Decodes and validates a license key string for a named product, leaving the outcome in static
 * state inherited from L (KEY_STATUS, licenseKeyMessage, expire and others) for later callers.
 * loadLic is the entry point. It stores the key and runs checkLicenseKey, which XOR-unpacks fixed
 * base-32 segments of the key using a seed segment. It then verifies a checksum built from the
 * serial's characters, maps that checksum to a product name, classifies the expiry value into a
 * status, and compares a packed host fingerprint from the key with one built from this server's
 * host name. getExipreDay and getExpireMessage read the fields that checkLicenseKey leaves behind,
 * so they are meaningful only after it has run.
 */
package com.quavilix.common.util;

import java.util.Date;

import org.apache.log4j.Logger;

public class L26 extends L {
    static Logger logger = Logger.getLogger(L26.class);
    
    /**
     * Maps a product code, which is the key's checksum value, to a product name; any code outside
     * 0..5 gives "Unknown", which checkLicenseKey rejects.
     */
    private static String getProductName(int serial) {
        String result = "";
        
        switch (serial) {
        case 0:
            result = "J2EE";
            break;
        case 1:
            result = "ORACLE";
            break;
        case 2:
            result = "TIBERO";
            break;
        case 3:
            result = "CUBRID";
            break;
        case 4:
            result = "SYSMON";
            break;
        case 5:
            result = "MYSQL";
            break;
        default:
            result = "Unknown";
            break;
        }
        return result;
    }

    /**
     * Unpacks the host segment of a key after XOR with the seed, using the same layout
     * makeHostName packs. Index 0 is the low byte, index 1 is the 28 bits starting at bit 32,
     * index 2 is bits 16..23 and index 3 is bits 24..31, the flag. Any exception, such as from
     * decoding, yields null.
     */
    private static long[] getHostNameToLong(String inHostName, long inSeed) {
        long[] result = new long[4];
        try {
            long hostNameL = base32ToLong(inHostName)^ inSeed;
            for (int iter = 0; iter < 4; iter++) {
                if (iter == 0) {
                    result[iter] = hostNameL>>(iter * 8) & 0xFF;
                } else if (iter == 1) {
                    result[iter]= hostNameL>> (iter * 32) & 0xFFFFFFF;
                } else if (iter == 2) {
                    result[iter]= hostNameL>>(iter * 8) & 0xFF;
                } else if (iter == 3) {
                    result[iter]= hostNameL>>(iter * 8) & 0xFF;
                }
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same unpacking as the seeded overload, applied to a value that is already built, namely the
     * server fingerprint from makeHostName.
     */
    private static long[] getHostNameToLong(long hostNameL) {
        long[] result = new long[4];
        try {

            for (int iter = 0; iter < 4; iter++) {
                if (iter == 0) {
                    result[iter] = hostNameL>>(iter * 8) & 0xFF;
                } else if (iter == 1) {
                    result[iter]= hostNameL>> (iter * 32) & 0xFFFFFFF;
                } else if (iter == 2) {
                    result[iter]= hostNameL>>(iter * 8) & 0xFF;
                } else if (iter == 3) {
                    result[iter]= hostNameL>>(iter * 8) & 0xFF;
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Packs a host-name fingerprint into one long, lower-casing the name first so case does not
     * matter. For example, "ab" with flag 0 has first char 97, last char 98 and sum 195, giving 97
     * + (195<<32) + (98<<16). An empty name throws at charAt(0).
     */
    private static long makeHostName(String hostName, long licenseFlag) {
        long result = 0L;
        
        String toLowerCase = hostName.toLowerCase();
        int endLen = toLowerCase.length();
        long startChar = toLowerCase.charAt(0);
        long endChar = toLowerCase.charAt(endLen - 1);
        long totalChar = 0;
        for (int iter = 0; iter < endLen; iter++) {
            totalChar += toLowerCase.charAt(iter);
        }
        for (int iter = 0; iter < 4; iter++) {
            if (iter == 0) {
                result += (startChar<<(iter * 8));
            } else if (iter == 1) {
                result += (totalChar << (iter * 32));
            } else if (iter == 2) {
                result += (endChar<<(iter * 8));
            } else if (iter == 3) {
                result += (licenseFlag<<(iter*8));
            }
        }
        return result;
    }
    
    /**
     * Returns the resulting KEY_STATUS, or -1 if the check throws; productName must equal,
     * ignoring case, the name for the key's checksum.
     */
    public static int loadLic(String licKey, String productName) {
    	try {
    		licenseKey = licKey;
    		checkLicenseKey(licKey, productName);
		} catch (Exception exception) {
			return -1;
		}
    	return KEY_STATUS;
    }
    
    /**
     * Synchronized because it rewrites shared static fields. On the early returns the '^'-joined
     * string includes ip and subMsg; otherwise it carries the final status and message.
     */
    private static synchronized String checkLicenseKey(String licenseKey0, String productName) {
        int newKeyStatus = 2;
        long nowTime = System.currentTimeMillis();
        boolean isExpire = false;
        String subMsg = null;
        licenseKey = licenseKey0;

        try {
            if (licenseKey == null) {
                KEY_STATUS = -1;
                subMsg = "License Key is null";
                return licenseKey + "^" + ip + "^" + KEY_STATUS + "^" + subMsg;
            }

            // key segments: issue(0-4), expire(5-9), seed(10-14), checksum(15-19), serial(20-24), cores(25-29), host(30-)
            seed = base32ToLong(licenseKey.substring(10, 14));
            // Order matters: seed is decoded first, issue is unmasked with it, and expire is
            // unmasked with both issue and seed.
            issue = base32ToLong(licenseKey.substring(0, 4))^seed;
            expire = base32ToLong(licenseKey.substring(5, 9)) ^ issue^seed;

            // The serial is unmasked with all three values and re-encoded as four base-32
            // characters, because the checksum loop reads exactly four.
            String serial = longToBase32(base32ToLong(licenseKey.substring(20, 24)) ^ (issue^expire^seed), 4);

            checkSum = base32ToLong(licenseKey.substring(15, 19)) ^ expire; 

            long licesneCore = base32ToLong(licenseKey.substring(25, 29)) ^ seed;

            long[] hostCheckSum = getHostNameToLong(licenseKey.substring(30), seed);

            // Sums the charBits weight of each serial character; the total must equal the decoded
            // checksum and then doubles as the product code, e.g. 5 selects "MYSQL".
            long k = 0L;
            for (int i = 0; i < 4; i++) {
                k += charBits[serial.charAt(i)];
            }

            if (k != checkSum) {
                newKeyStatus = -1;
            }

            if (newKeyStatus == -1) {
                KEY_STATUS = -1;
                subMsg = " License Key is CheckSum Invaid";
                return licenseKey + "^" + ip + "^" + KEY_STATUS + "^" + subMsg;
            }

            if (getProductName((int)k).equalsIgnoreCase(productName) == false ||
                getProductName((int)k).equalsIgnoreCase("Unknown")) {
                KEY_STATUS = -1;
                subMsg = "License Key is Product Invaid";
                return licenseKey + "^" + ip + "^" + KEY_STATUS + "^" + subMsg;
            }
                
            KEY_STATUS = newKeyStatus;
            // Thresholds on expire choose the kind of key: 376200 or more is permanent (1), 375835
            // up to that is Lite (4), and anything lower is a dated key (2).
            if (expire >= 376200) {
                KEY_STATUS = 1;
            } else if (expire >= 375835) {
                KEY_STATUS = 4;
            } else {
                KEY_STATUS = 2;
            }
            if (KEY_STATUS == 2) {
                // expire is a day count, so multiplying by 86400000 ms per day gives epoch
                // milliseconds to compare with the current time.
                isExpire = (expire * 86400000) < nowTime;
                if (isExpire) {
                    KEY_STATUS = 3;
                }
                if (isExpire == false) {
                    // Only an unexpired dated key whose host flag equals 2 becomes a project key
                    // (6).
                    boolean isProject = (hostCheckSum[3] == 2);
                    if (isProject) {
                        KEY_STATUS = 6;                    
                    }
                }
            }
            String serverHostName = getServerHostName();
            int serverCoreNum = getServerCoreNum();
            long[] serverHostSum = getHostNameToLong(makeHostName(serverHostName, 0l));
            // A key whose three host fields equal these values skips the host-name comparison in
            // every branch below.
            long[] unlimited = {117, 971, 100};

            // A host flag of 0 switches off the host check only for Lite keys; the other branches
            // check the host whenever the key is not a bypass key.
            boolean isHostNameCheck = (hostCheckSum[3] != 0);
            if (KEY_STATUS == 4) {
                if (isHostNameCheck && !isLicenseHostByPass(hostCheckSum,unlimited)) {
                    subMsg = checkHostName(serverHostSum, hostCheckSum);
                }
            } else if (licesneCore >= 1 && !isLicenseHostByPass(hostCheckSum,unlimited)){
                // checkHostName runs after the core test, so on a host mismatch status 5 becomes
                // -1, and its return value replaces subMsg.
                if (licesneCore > -1 && licesneCore < serverCoreNum) {
                    KEY_STATUS = 5;
                    subMsg = "License is core Over";
                }
                subMsg = checkHostName(serverHostSum, hostCheckSum);
            } else if (licesneCore < 1 && !isLicenseHostByPass(hostCheckSum,unlimited)){
                subMsg = checkHostName(serverHostSum, hostCheckSum);
            }
            
        } catch (Exception e) {
            // Any exception, for example from a key too short for the substrings or a null
            // fingerprint array, marks the key invalid.
            KEY_STATUS = -1;
        } finally {
            // This also runs on the early returns, so licenseKeyMessage follows the final status
            // there too; a status without a case leaves the previous message in place.
            switch (KEY_STATUS) {
            case 1:
                licenseKeyMessage = "License key is permanent";
                break;
            case 2:
                licenseKeyMessage = "License key is trial (expire="
                        + dateFormat2.format(new Date(86400000l * expire)) + ")";
                break;
            case 6:
                licenseKeyMessage = "license key is project (expired="
                        + dateFormat2.format(new Date(86400000l * expire)) + ")";
                break;
            case 3:
                licenseKeyMessage = "license key is expired (expired="
                        + dateFormat2.format(new Date(86400000l * expire)) + ")";
                break;
            case 4:
                licenseKeyMessage = "License key is Lite Edition";
                break;
            case 5:
                licenseKeyMessage = "license key is core over (expired="
                    + dateFormat2.format(new Date(86400000l * expire)) + ")";
                break;
            case -1:
                licenseKeyMessage = "License key is invalid";
                if (subMsg != null) {
                    licenseKeyMessage += "(" + subMsg + ")";
                }
                break;
            }
        }

        return licenseKey + "^" + KEY_STATUS + "^" + licenseKeyMessage;
    }

    /**
     * Compares the first-character, character-sum and last-character fields, but not the flag. On
     * a mismatch it sets KEY_STATUS to -1 itself and returns the reason; on a match it returns an
     * empty string.
     */
    private static String checkHostName(long [] serverHostSum, long [] hostCheckSum) {
        String result = "";
        boolean isStartMatch = (serverHostSum[0] == hostCheckSum[0]);
        boolean isTotalMatch = (serverHostSum[1] == hostCheckSum[1]);
        boolean isEndMatch = (serverHostSum[2] == hostCheckSum[2]);
        if (!(isStartMatch && isTotalMatch && isEndMatch)) {
            KEY_STATUS = -1;
            StringBuffer sb = new StringBuffer();
            sb.append("Hostname is not a match");
            result = sb.toString();
        }

        return result;
    }

    /**
     * True only when all three host fields equal the bypass values; the flag at index 3 is
     * ignored.
     */
    private static boolean isLicenseHostByPass(long [] hostCheckSum, long [] unlimited) {
        boolean isStartMatch = (unlimited[0] == hostCheckSum[0]);
        boolean isTotalMatch = (unlimited[1] == hostCheckSum[1]);
        boolean isEndMatch = (unlimited[2] == hostCheckSum[2]);
        return (isStartMatch  && isTotalMatch && isEndMatch);
    }
    
    /**
     * Converts the stored day count to epoch milliseconds; for example, expire 1 gives 86400000.
     */
    public static long getExipreDay() {
        return (86400000l * expire);
    }
    
    /**
     * Only status 6 is labelled project; every other status, permanent included, reads as trial.
     */
    public static String getExpireMessage() {
        String name = "trial";
        if (KEY_STATUS == 6) {
            name = "project";
        }
        String message = "license key is " + name
                + " expired = (expired ="
                + dateFormat2.format(new Date(86400000l * expire))
                + ")";
        return message;
    }
}
