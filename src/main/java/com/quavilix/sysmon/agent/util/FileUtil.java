package com.quavilix.sysmon.agent.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * File helpers of the agent: directories, existence checks, whole-file reads and writes, copies.
 */
public class FileUtil {
	static Logger logger = Logger.getLogger(FileUtil.class);

	/**
	 * Creates dir with its parents when it is missing; isLog logs msg with the path.
	 */
	public static boolean makeDir(String dir, String msg, boolean isLog) {
		File file = new File(dir);
		// An existing directory counts as success and is not logged.
		if (file.isDirectory()) {
			return true;
		}
		// Also fails when a plain file already has this name.
		boolean made = file.mkdirs();
		if (isLog) {
			logger.info(msg + " " + dir + (made ? "" : " failed"));
		}
		return made;
	}

	public static boolean isFileExsit(String fileName) {
		return fileName != null && new File(fileName).exists();
	}

	public static boolean isRead(String fileName) {
		return fileName != null && new File(fileName).canRead();
	}

	/**
	 * Writes content to path, appended when isAppend, creating the parent directory.
	 */
	public static void saveFile(String path, String content, boolean isAppend) throws IOException {
		File file = new File(path);
		// A bare file name has no parent, so nothing is created for it.
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		// The text is written in the platform default charset. Without isAppend, the file is
		// truncated.
		Writer writer = new OutputStreamWriter(new FileOutputStream(file, isAppend));
		try {
			writer.write(content);
		} finally {
			// close flushes the writer; the file content is complete only after it.
			writer.close();
		}
	}

	/**
	 * Reads the stream to its end and closes it.
	 */
	public static String getFileContent(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			// The bytes are decoded in the platform default charset.
			return out.toString();
		} finally {
			in.close();
		}
	}

	/**
	 * Copies src into dst with its sub folders; a filter, when given, names the only files copied.
	 */
	public static void copyFolder(File src, File dst, List<String> filter) throws Exception {
		if (src.isDirectory()) {
			dst.mkdirs();
			String[] names = src.list();
			// A directory that cannot be listed gives null and is skipped.
			for (int i = 0; names != null && i < names.length; i++) {
				copyFolder(new File(src, names[i]), new File(dst, names[i]), filter);
			}
		} else if (filter == null || filter.contains(src.getName())) {
			Util.copyFile(src.getPath(), dst.getPath());
		}
	}
}
