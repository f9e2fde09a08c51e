/*
 * Gives FileSystemMeta for a path on the local disk. The constructor fails with
 * FILESYSTEM_FILE_NOT_FOUND when the path does not exist. Every getter asks the File again, so its
 * result reflects the disk at call time.
 */
package com.qualara.ae.filesystem.localfilesystem.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.utilities.path.Path;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Metadata of a file or folder on the local disk.
 */
public class LocalFSMetaInfo implements FileSystemMeta {

	private final Path path;
	private final File file;

	public LocalFSMetaInfo(Path path) {
		this.path = path;
		this.file = new File(path.asString());
		// Checked up front, because File reports 0 for the length and modification time of a
		// missing path.
		if (!file.exists()) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, path.asString());
		}
	}

	public String getName() {
		return file.getName();
	}

	public long getLastModified() {
		return file.lastModified();
	}

	public long getSize() {
		return file.isDirectory() ? 0 : file.length();
	}

	public long getFolderSize() {
		return size(file);
	}

	/**
	 * Recursive sum of the lengths of all files beneath. A folder holding files of 10 and 20 bytes
	 * plus a subfolder with one 5 byte file gives 35. listFiles returns null when a folder cannot
	 * be read, and such a folder counts as 0.
	 */
	private static long size(File f) {
		if (!f.isDirectory()) {
			return f.length();
		}
		long total = 0;
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				total += size(c);
			}
		}
		return total;
	}

	public boolean isDir() {
		return file.isDirectory();
	}

	public Map<String, String> getAttributes() {
		// A new empty map on each call, because local files have no provider attributes here.
		return new HashMap<String, String>();
	}

	public Path getCanonicalPath() {
		try {
			return new Path(file.getCanonicalPath()).asAbsolute();
		} catch (IOException e) {
			return path.asAbsolute();
		}
	}
}
