// Stand-in start of the agent as Windows on this machine: Windows os.name, this machine's services file under the WMI stand-in's SystemDirectory, then SysMonMain.main.
import com.quavilix.sysmon.agent.SysMonMain;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WindowsLauncher {

	public static void main(String[] args) throws Exception {
		// The JDK picks its process launcher and socket options from os.name once; let it pick under this machine's name.
		Class.forName("java.lang.ProcessImpl");
		Class.forName("jdk.net.ExtendedSocketOptions");
		System.setProperty("os.name", "Windows Server 2019");

		// WindowsProcessor reads <SystemDirectory>/drivers/etc/services; libsysmon_win64 reports wmi.SystemDirectory.
		String home = System.getProperty("sysmon_home");
		if (home != null) {
			Path system32 = Paths.get(home, "temp", "System32").toAbsolutePath();
			Path services = system32.resolve("drivers/etc/services");
			Files.createDirectories(services.getParent());
			if (!Files.exists(services, LinkOption.NOFOLLOW_LINKS)) {
				Files.createSymbolicLink(services, Paths.get("/etc/services"));
			}
			System.setProperty("wmi.SystemDirectory", system32.toString());
		}
		SysMonMain.main(args);
	}
}
