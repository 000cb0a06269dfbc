/*
 * Unpacks a tar archive into a folder, entry by entry. Each entry's resolved path is checked
 * against the folder first; the first entry that lands outside it stops the unpack with an
 * IOException, and files already written stay in place.
 */
package com.quavilix.common.util.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

/**
 * Unpacks tar archives.
 */
public class TarFileUtil {

	/**
	 * Unpacks file into destDir, creating folders as needed and overwriting existing files. Only
	 * type "tar" is known.
	 */
	public static void decompress(String file, String destDir, String type) throws IOException {
		// The type is checked before the archive is opened, so an unknown type fails without
		// reading the file.
		if (!"tar".equalsIgnoreCase(type)) {
			throw new IOException("Unsupported archive type : " + type);
		}
		try (TarArchiveInputStream in = new TarArchiveInputStream(new FileInputStream(file))) {
			TarArchiveEntry entry;
			String destPath = new File(destDir).getCanonicalPath();
			while ((entry = in.getNextEntry()) != null) {
				File target = new File(destDir, entry.getName());
				String targetPath = target.getCanonicalPath();
				// With destDir /out, "a/b" resolves to /out/a/b and passes, while "../x" resolves
				// to /x and fails; the added separator keeps a sibling such as /out2 from matching
				// /out.
				if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
					throw new IOException("Entry is outside of the target dir : " + entry.getName());
				}
				if (entry.isDirectory()) {
					target.mkdirs();
				} else {
					// The parent folder is created because a file entry can come before any entry
					// for its folder.
					target.getParentFile().mkdirs();
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
