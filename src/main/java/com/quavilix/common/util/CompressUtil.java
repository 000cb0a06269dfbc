package com.quavilix.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * zlib (java.util.zip Deflater) compression of packet bodies; Inflater reads them back.
 */
public class CompressUtil {

	/**
	 * Deflate at the default level.
	 */
	public static byte[] compress(byte[] data) throws IOException {
		return deflate(data, Deflater.DEFAULT_COMPRESSION);
	}

	/**
	 * Deflate at BEST_SPEED.
	 */
	public static byte[] compressSpeed(byte[] data) throws IOException {
		return deflate(data, Deflater.BEST_SPEED);
	}

	/**
	 * Each call uses its own Deflater, so calls do not share state.
	 */
	private static byte[] deflate(byte[] data, int level) throws IOException {
		Deflater deflater = new Deflater(level);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DeflaterOutputStream dos = new DeflaterOutputStream(out, deflater);
			dos.write(data);
			// close finishes the deflate stream and writes its trailer, so out is complete only
			// after this line.
			dos.close();
			return out.toByteArray();
		} finally {
			// A Deflater passed in is not ended by the stream's close, so its native memory is
			// freed here.
			deflater.end();
		}
	}
}
