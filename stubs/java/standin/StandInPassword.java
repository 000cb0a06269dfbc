// Stand-in helper: encrypts a test password with the Blowfish key an agent class passes to SecurityUtil.decryptBlowfish, read from that class's bytecode (javap) at run time.
package standin;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.spi.ToolProvider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInPassword {

	/** plain encrypted with the key className decrypts with, as the hex text SecurityUtil.toByteArray reads. */
	public static String encrypt(String className, String plain) throws Exception {
		Cipher cipher = Cipher.getInstance("Blowfish");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(className).getBytes(StandardCharsets.UTF_8), "Blowfish"));
		return HexFormat.of().formatHex(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
	}

	/** The string constant the class loads just before it calls SecurityUtil.decryptBlowfish. */
	static String key(String className) {
		String url = StandInPassword.class.getClassLoader().getResource(className.replace('.', '/') + ".class").toString();
		StringWriter out = new StringWriter();
		ToolProvider.findFirst("javap").get().run(new PrintWriter(out), new PrintWriter(System.err), "-c", "-p", url);
		String last = null;
		for (String line : out.toString().split("\n")) {
			int i = line.indexOf("// String ");
			if (i >= 0) last = line.substring(i + "// String ".length());
			else if (line.contains("SecurityUtil.decryptBlowfish")) return last;
		}
		throw new IllegalStateException("no SecurityUtil.decryptBlowfish call in " + className);
	}
}
