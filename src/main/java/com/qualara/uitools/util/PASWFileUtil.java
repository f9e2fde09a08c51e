package com.qualara.uitools.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers that work on folders with non-ASCII names and on read-only shares.
 */
public class PASWFileUtil {

	/**
	 * Creates an empty file with a unique name in the folder (the system temp folder when the folder
	 * is null or missing).
	 */
	public static File createTempFile(String prefix, String suffix, File dir) throws IOException {
		if (prefix == null || prefix.length() < 3) {
			prefix = (prefix == null ? "" : prefix) + "tmp";
		}
		if (dir != null && !dir.isDirectory()) {
			dir.mkdirs();
		}
		if (dir == null || !dir.isDirectory()) {
			return Files.createTempFile(prefix, suffix == null ? ".tmp" : suffix).toFile();
		}
		return Files.createTempFile(dir.toPath(), prefix, suffix == null ? ".tmp" : suffix).toFile();
	}

	public static File createTempFile(String prefix, String suffix, String dir) throws IOException {
		return createTempFile(prefix, suffix, dir == null || dir.length() == 0 ? null : new File(dir));
	}

	/**
	 * Whether the file can be written: an existing file when it is writable, an existing folder
	 * when a file can be created in it, a new file when its folder is writable.
	 */
	public static boolean isWritable(File file) {
		if (file == null) {
			return false;
		}
		if (file.isDirectory()) {
			try {
				File probe = Files.createTempFile(file.toPath(), "wrt", ".tmp").toFile();
				probe.delete();
				return true;
			} catch (IOException | SecurityException e) {
				return false;
			}
		}
		if (file.exists()) {
			return Files.isWritable(file.toPath());
		}
		File parent = file.getAbsoluteFile().getParentFile();
		return parent != null && isWritable(parent);
	}

	public static boolean isWritable(String path) {
		return path != null && path.length() > 0 && isWritable(new File(path));
	}

	private PASWFileUtil() {
	}
}
