/*
 * Lays out a temporary home with lib, config and patchset folders, and a patch.sh that writes its
 * arguments to the file "ran". It then runs ServiceControlUtil on an uploaded file and checks the
 * unpacked files, the single backup folder, and the arguments the script received.
 */
package com.quavilix.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The patch step of PatchFileTransfer: unpack the uploaded archive, back up the home, run the patch
 * script (here one that only records its arguments).
 */
public class ServiceControlUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File home, patchset, upload, bin, backup, ran;

	@Before
	public void layOutHome() throws Exception {
		home = tmp.getRoot();
		patchset = new File(home, "patchset");
		upload = new File(patchset, "upload");
		bin = new File(patchset, "bin");
		backup = new File(patchset, "backup");
		ran = new File(home, "ran");
		// lib and config hold the content the backup is later expected to contain.
		for (File dir : Arrays.asList(new File(home, "lib"), new File(home, "config"), upload, bin, backup)) dir.mkdirs();
		Files.write(new File(home, "lib/agent.jar").toPath(), "old".getBytes());
		Files.write(new File(home, "config/sysmon.conf").toPath(), "a=1".getBytes());
		File script = new File(bin, "patch.sh");
		// The script records "$@" so the test can read exactly what was passed; it has to be
		// executable to be run.
		Files.write(script.toPath(), ("#!/bin/sh\necho \"$@\" > " + ran + "\n").getBytes());
		script.setExecutable(true);
	}

	private void run(String fileName) {
		// The list "123", home and "/jdk" becomes the script's first three arguments, as asserted
		// at the end of the zip test.
		new ServiceControlUtil(home.getPath(), patchset.getPath(), upload.getPath(), bin.getPath(), backup.getPath(),
				new File(home, "temp").getPath(), "patch").run(fileName, Arrays.asList("123", home.getPath(), "/jdk"));
	}

	@Test
	public void zipPatchIsUnpackedBackedUpAndItsScriptRun() throws Exception {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(upload, "quavilix_super_agent.zip")))) {
			// The entry path is kept under the patchset folder, so this entry ends up at
			// patchset/quavilix/super/lib/agent.jar.
			zip.putNextEntry(new ZipEntry("quavilix/super/lib/agent.jar"));
			zip.write("new".getBytes());
		}
		run("quavilix_super_agent.zip");
		assertEquals("new", new String(Files.readAllBytes(new File(patchset, "quavilix/super/lib/agent.jar").toPath())));
		File[] saved = backup.listFiles();
		assertEquals(1, saved.length);
		assertEquals("old", new String(Files.readAllBytes(new File(saved[0], "lib/agent.jar").toPath())));
		assertEquals("a=1", new String(Files.readAllBytes(new File(saved[0], "config/sysmon.conf").toPath())));
		String args = new String(Files.readAllBytes(ran.toPath())).trim();
		// The backup folder is named with the uploaded file's base name plus a suffix, and that
		// suffix is the fourth argument: for a folder "quavilix_super_agent.X" the script gets
		// "123 home /jdk X".
		assertEquals("123 " + home.getPath() + " /jdk " + saved[0].getName().substring("quavilix_super_agent.".length()), args);
	}

	@Test
	public void fileThatIsNeitherTarNorZipIsNotApplied() throws Exception {
		Files.write(new File(upload, "quavilix_super_agent.txt").toPath(), "text".getBytes());
		run("quavilix_super_agent.txt");
		// A rejected file leaves no backup and does not run the script, yet bin/autostart.sh is
		// still expected to exist.
		assertEquals(0, backup.listFiles().length);
		assertFalse(ran.exists());
		assertTrue(new File(bin, "autostart.sh").exists());
	}
}
