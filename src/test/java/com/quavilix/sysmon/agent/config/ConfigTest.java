/*
 * Loads sysmon.conf with Config.loadConfig and checks the static fields it fills. AgentHome.write
 * prepares a home in the temporary folder. One test then overwrites that config with the shipped
 * config/sysmon.conf, and the others use the keys passed to write. Config keeps its results in
 * static fields, so each test loads again before it asserts.
 */
package com.quavilix.sysmon.agent.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quavilix.sysmon.agent.AgentHome;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** sysmon.conf as Config.loadConfig reads it. */
public class ConfigTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@Test
	public void theShippedConfigHasOneEntryOfEachListAndNoLicence() throws Exception {
		AgentHome.write(home.getRoot());
		// The source path is relative, so the test must run with the project root as its working
		// directory.
		Files.copy(Paths.get("config/sysmon.conf"), Paths.get(Config.getConfigFileName()), StandardCopyOption.REPLACE_EXISTING);
		Config.loadConfig();
		assertEquals("127.0.0.1", Config.serverIP);
		assertEquals(7711, Config.serverTcpSysmonPort);
		assertEquals(5, Config.logFileTaillingIntervalSec);
		assertEquals(3, Config.directEventSendCount);
		assertEquals(1, Config.processEvents.alProcessEvent.size());
		assertEquals(1, Config.fileSystemEvent.getSize());
		assertEquals(1, Config.netStatusInfos.getSize());
		assertEquals(1, Config.logEventFiles.getLogEventFiles().size());
		// Ping configs are keyed by their entry number as a string.
		assertEquals("127.0.0.1", Config.pingEvents.getPingConfigs().get("1").targetIp);
		assertEquals(1, Config.udMonitorFiles.getUdMonitorFiles().size());
		// no key: both licence slots travel as "null key"
		assertEquals(-1, Config.getLicenseObj().getLicenseStatusCode());
		assertEquals(-1, Config.getLicenseLiteObj().getLicenseStatusCode());
		assertFalse(Config.isLicenseValid());
	}

	@Test
	public void aNumberedListStopsAtTheFirstGap() throws Exception {
		// Entry 3 is missing, so reading stops after entry 2 and entry 4 is never read.
		AgentHome.write(home.getRoot(), "filesystem.event.1=/,1", "filesystem.event.2=/tmp,2", "filesystem.event.4=/var,4");
		Config.loadConfig();
		assertEquals(2, Config.fileSystemEvent.getSize());
		assertEquals(2, Config.fileSystemEvent.getEventValue("/tmp"));
		// /var lies past the gap, so it has no entry and getEventValue gives 0 for it.
		assertEquals(0, Config.fileSystemEvent.getEventValue("/var"));
	}

	@Test
	public void aKeyThatIsNoLicenceLeavesTheLicenceInvalid() throws Exception {
		AgentHome.write(home.getRoot(), "agent.license=NOT-A-LICENCE-KEY", "agent.lite.license=NOT-A-LICENCE-KEY");
		Config.loadConfig();
		assertFalse(Config.getLicenseObj().isLicenseValid());
		assertFalse(Config.getLicenseLiteObj().isLicenseValid());
		assertFalse(Config.isLicenseValid());
	}
}
