package com.qualara.ae.filesystem;

import com.qualara.utilities.path.Path;

import java.util.Map;

/**
 * Metadata of a file or folder of a file system provider.
 */
public interface FileSystemMeta {

	String getName();

	/**
	 * For local files this is File.lastModified: milliseconds since the epoch, or 0 when unknown.
	 */
	long getLastModified();

	/** Size in bytes of a file; 0 for a folder. */
	long getSize();

	/** Total size in bytes of everything under a folder (or of the file). */
	long getFolderSize();

	boolean isDir();

	/** Provider specific attributes, such as "dfs.block.size". */
	Map<String, String> getAttributes();

	/** The absolute path after links are resolved. */
	Path getCanonicalPath();
}
