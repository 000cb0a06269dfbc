package com.quavilix.common.util;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * Turns an encrypted password back into plain text.
 */
public class SecurityUtil {

	static Logger logger = Logger.getLogger(SecurityUtil.class);

	/**
	 * The password travels as hex text, two digits per byte (either case). Null, or text that is
	 * not hex, gives null.
	 */
	public static byte[] toByteArray(String hex) {
		if (hex == null) return null;
		try {
			// parseHex throws on an odd length or a character that is not a hex digit.
			return HexFormat.of().parseHex(hex);
		} catch (IllegalArgumentException e) {
			logger.error("encrypted text is not hex : " + e.getMessage());
			return null;
		}
	}

	/**
	 * Blowfish (ECB, PKCS5 padding) with the key's bytes; the plain text is read as UTF-8. Null
	 * data, or a failure to decrypt, gives null.
	 */
	public static String decryptBlowfish(byte[] data, String key) {
		if (data == null) return null;
		try {
			// The name "Blowfish" alone gets the provider's default mode and padding, which in the
			// standard JDK are ECB and PKCS5Padding.
			Cipher cipher = Cipher.getInstance("Blowfish");
			// A null key or a key of an unaccepted length throws here and gives null.
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish"));
			// A wrong key usually fails the padding check and also gives null.
			return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
		} catch (Exception e) {
			logger.error("Blowfish decrypt failed : " + e);
			return null;
		}
	}
}
