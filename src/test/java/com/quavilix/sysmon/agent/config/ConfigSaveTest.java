/*
 * Checks Config.saveConfigProperties against a sysmon.conf that is rebuilt before each test. The
 * file holds one global key, one commented key, and, for every numbered list, a blank line, its
 * marker, a format comment and one old entry. Cmd 12 takes a Properties of global keys, while the
 * list commands take ordered entries and number them from 1. After each save the test reads the
 * file back and checks Config.configProperty and the backup of the previous file.
 */
package com.quavilix.sysmon.agent.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavilix.sysmon.agent.SysMonMain;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * saveConfigProperties, as the server's AgentConfigControl calls it: global keys (cmd 12) and each
 * numbered list (cmd 22 to 92), written between its ">> " marker and the next line.
 */
public class ConfigSaveTest {

	/**
	 * Each row gives the save cmd, the key prefix its entries use, and the marker line the entries
	 * sit under.
	 */
	private static final String[][] LISTS = { { "22", "process.group.pattern.", ">> Process Group" },
			{ "32", "filesystem.event.", ">> FileSystem" }, { "42", "logfile.event.", ">> Log" },
			{ "52", "netstat.event.", ">> Netstat" }, { "62", "ping.event.", ">> Ping" },
			{ "72", "device.event.", ">> Device" }, { "82", "network.event.", ">> Network" },
			{ "92", "user.defined.monitoring.", ">> User Defined" } };

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	private List<String> original = new ArrayList<String>();

	@Before
	public void writeConfig() throws Exception {
		// homeDir is set first so that the config directory and file name below resolve inside the
		// temporary folder.
		SysMonMain.homeDir = home.getRoot().getPath();
		new File(Config.getConfigDir()).mkdirs();
		// Emptying the directory keeps backups from an earlier test out of the one-backup check.
		for (File old : new File(Config.getConfigDir()).listFiles()) old.delete();
		original.add("process.cpu.top.n=10");
		original.add("#process.cpu.top.over=1");
		for (String[] list : LISTS) {
			original.addAll(Arrays.asList("", list[2], "# format", list[1] + "1=old"));
		}
		original.add("");
		Files.write(Paths.get(Config.getConfigFileName()), original);
	}

	private List<String> config() throws Exception {
		return Files.readAllLines(Paths.get(Config.getConfigFileName()));
	}

	@Test
	public void globalKeysAreReplacedAndTheOldFileKept() throws Exception {
		Properties edit = new Properties();
		edit.put("process.cpu.top.n", "5");
		// The third argument is the list, which is null here because cmd 12 changes only global
		// keys.
		assertTrue(Config.saveConfigProperties(12, edit, null));
		List<String> lines = config();
		assertEquals("process.cpu.top.n=5", lines.get(0));
		assertEquals("#process.cpu.top.over=1", lines.get(1));
		// An unchanged line count shows the key was rewritten in place rather than appended, and
		// the commented key was left alone.
		assertEquals(original.size(), lines.size());
		assertEquals("5", Config.configProperty.getProperty("process.cpu.top.n"));

		// writeConfig emptied the directory, so this save alone can have made a backup, and that
		// backup must equal the lines as they were before the save.
		File[] backups = new File(Config.getConfigDir()).listFiles((dir, name) -> name.startsWith("sysmon.conf_2"));
		assertEquals(1, backups.length);
		assertEquals(original, Files.readAllLines(backups[0].toPath()));
	}

	@Test
	public void eachListIsReplacedUnderItsMarker() throws Exception {
		for (String[] list : LISTS) {
			assertTrue(Config.saveConfigProperties(Integer.parseInt(list[0]), null, new ArrayList<String>(Arrays.asList("a", "b"))));
			List<String> lines = config();
			int marker = lines.indexOf(list[2]);
			// The new entries replace the old one directly after the format comment, renumbered 1
			// and 2, and the blank line before the next marker stays.
			assertEquals(list[0], Arrays.asList("# format", list[1] + "1=a", list[1] + "2=b", ""), lines.subList(marker + 1, marker + 5));
			// Exactly two keys with the prefix remain, so the old 1=old entry was replaced, not
			// kept beside the new ones.
			assertEquals(list[0], 2, lines.stream().filter(l -> l.startsWith(list[1])).count());
		}
		// an empty list (the command's "None") removes every entry
		assertTrue(Config.saveConfigProperties(62, null, new ArrayList<String>()));
		assertTrue(config().stream().noneMatch(l -> l.startsWith("ping.event.")));
		assertTrue(config().contains(">> Ping"));
	}
}
