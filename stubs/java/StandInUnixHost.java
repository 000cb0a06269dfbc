// Stand-in start for HP-UX and Solaris: lets the JDK's process support start as this Linux machine, then names the system given as os.name and calls SysMonMain.main.
import com.quavilix.sysmon.agent.SysMonMain;

import java.util.Arrays;

public class StandInUnixHost {

	/**
	 * args: the os.name to show ("HP-UX", "SunOS"), then SysMonMain's arguments.
	 */
	public static void main(String[] args) throws Exception {
		// the JDK picks its way of starting processes from os.name once, when this class loads
		Class.forName("java.lang.ProcessImpl");
		System.setProperty("os.name", args[0]);
		SysMonMain.main(Arrays.copyOfRange(args, 1, args.length));
	}
}
