package com.quavilix.launcher;

import java.util.Arrays;

/**
 * Main class of lib/launcher.jar, whose manifest puts the agent's jars on the class path:
 * "java -jar launcher.jar MainClass args..." runs MainClass.main(args...).
 */
public class Launcher {

	public static void main(String[] args) throws Exception {
		// The cast makes the array one argument instead of varargs. Empty args throw
		// ArrayIndexOutOfBoundsException.
		Class.forName(args[0]).getMethod("main", String[].class)
			.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}
}
