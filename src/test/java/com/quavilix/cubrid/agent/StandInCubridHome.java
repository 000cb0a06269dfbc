package com.quavilix.cubrid.agent;

import com.quavilix.cubrid.agent.config.CubridConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Test $CUBRID home whose bin/ and conf/ link to the stand-ins in stubs/cubrid; the agent's CUBRID
 * home and log dir point at it, and its databases are started and stopped with its cubrid command.
 */
public class StandInCubridHome {
	public final File dir;

	public StandInCubridHome(File dir) throws IOException {
		this.dir = dir;
		for (String sub : new String[] { "bin", "conf" }) {
			// The links point at stubs/cubrid resolved from the working directory. Creating one
			// fails if bin or conf already exists in the directory.
			Files.createSymbolicLink(new File(dir, sub).toPath(), new File("stubs/cubrid", sub).getAbsoluteFile().toPath());
		}
		new File(dir, "logs").mkdir();
		// Static settings stay pointed at this directory after the test ends.
		CubridConfig.cubridHome = dir.getPath();
		CubridConfig.homeDir = dir.getPath();
	}

	public void cubrid(String action, String db) throws Exception {
		new ProcessBuilder(new File(dir, "bin/cubrid").getPath(), "server", action, db).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
	}

	public String pid(String db) throws IOException {
		// Throws NoSuchFileException when the database has no pid file.
		return new String(Files.readAllBytes(new File(dir, "var/" + db + ".pid").toPath())).trim();
	}

	/** Stops every database still running. */
	public void stopAll() throws Exception {
		// Every file in var/ is taken as <db>.pid. listFiles gives null when var/ is absent, and
		// then nothing is stopped.
		File[] pids = new File(dir, "var").listFiles();
		for (int i = 0; pids != null && i < pids.length; i++) {
			cubrid("stop", pids[i].getName().replace(".pid", ""));
		}
	}
}
