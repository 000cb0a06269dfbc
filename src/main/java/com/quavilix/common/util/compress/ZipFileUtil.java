package com.quavilix.common.util.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives.
 */
public class ZipFileUtil {

	/**
	 * Unpacks zip into destDir, creating folders as needed and overwriting existing files. With
	 * fileNameToLowerCase the entry names are lower-cased; otherwise they are kept as they are.
	 */
	public static void unzip(File zip, File destDir, boolean fileNameToLowerCase) throws IOException {
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			ZipEntry entry;
			// Canonical paths resolve ".." and links, so the comparison below works on real
			// locations.
			String destPath = destDir.getCanonicalPath();
			while ((entry = in.getNextEntry()) != null) {
				String name = fileNameToLowerCase ? entry.getName().toLowerCase() : entry.getName();
				File target = new File(destDir, name);
				String targetPath = target.getCanonicalPath();
				// The check runs on the name actually written, after lower-casing. The separator
				// keeps "/dest2" from matching "/dest".
				if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
					throw new IOException("Zip entry outside destination folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					target.mkdirs();
				} else {
					// A file entry may come before any entry for its folder.
					target.getParentFile().mkdirs();
					// Reads only the current entry's bytes from the zip stream.
					Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
