/*
 * Answers metadata questions about one Hadoop path: modification time, size, recursive folder
 * size, directory flag, block size and resolved absolute path. Each accessor asks the file system
 * afresh instead of caching a status, so results follow the path's current state. A missing path
 * becomes FILESYSTEM_FILE_NOT_FOUND with the path text, and other I/O failures become
 * UNKNOWN_ERROR. getCanonicalPath is the exception: it falls back to the given path instead of
 * throwing.
 */
package com.qualara.ae.filesystem.hdfs.impl;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.exception.FileSystemException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FSMeta implements FileSystemMeta
{
	private static final Logger log = LogManager.getLogger(FSMeta.class);

	private FileSystem fs;
	private Path path;

	public FSMeta(FileSystem fs, Path path)
	{
		this.fs = fs;
		this.path = path;
	}

	public long getLastModified()
	{
		try
		{
			// Hadoop reports modification time as milliseconds since the epoch.
			return fs.getFileStatus(path).getModificationTime();
		} catch (IOException e)
		{
			if (e instanceof FileNotFoundException)
			{
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, path.toString());
			}
			else
			{
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
			}
		}
	}

	public String getName()
	{
		return this.path.getName();
	}

	@Override
	public long getSize()
	{
		// For a file this makes two status calls, one inside isDir and one for the length. A
		// not-found from isDir is already a FileSystemException and passes straight through, since
		// only IOException is caught here.
		try
		{
			// directories report a size of zero
			if (isDir())
				return 0;
			else
				return fs.getFileStatus(path).getLen();
		} catch (IOException e)
		{
			if (e instanceof FileNotFoundException)
			{
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, path.toString());
			}
			else
			{
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
			}
		}
	}
	
	public long getFolderSize()
	{
		return getFolderSize(this.path);
	}

	private long getFolderSize(Path fpath)
	{
		try
		{
			// The content summary length totals the bytes of all files beneath the path, so unlike
			// getSize a directory can report a non-zero value.
			return fs.getContentSummary(fpath).getLength();
		} catch (IOException e)
		{
			if (e instanceof FileNotFoundException)
			{
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND,
						path.toString());
			}
			else
			{
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
			}
		}
	}

	public boolean isDir()
	{
		try
		{
			return fs.getFileStatus(path).isDir();
		} catch (IOException e)
		{
			if (e instanceof FileNotFoundException)
			{
				if (log.isEnabled(Level.TRACE))
					log.trace("File path not found: " +path,e);
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND,
						path.toString());
			}
			else
			{
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
			}
		}
	}

	public Map<String, String> getAttributes()
	{
		Map<String, String> fileAttributes = new HashMap<String, String>();
		try
		{
			// Builds a fresh map with the single key dfs.block.size holding the block size as a
			// decimal string; for example, a 128 MiB block gives "134217728".
			fileAttributes.put("dfs.block.size",String.valueOf(fs.getFileStatus(path).getBlockSize()));
			return fileAttributes;
		} catch (IOException e)
		{
			if (e instanceof FileNotFoundException)
			{
				throw new FileSystemException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND,
						path.toString());
			}
			else
			{
				throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
			}
		}
	}

	public com.qualara.utilities.path.Path getCanonicalPath()
	{
		com.qualara.utilities.path.Path aePath;
		try
		{
			org.apache.hadoop.fs.Path hdfsResolvedPath = fs.getFileStatus(path).getPath();
			String resolvedPath = hdfsResolvedPath.toUri().getPath();
			aePath = new com.qualara.utilities.path.Path(resolvedPath);
		}
		catch (IOException e)
		{
			// A missing path falls back quietly. Any other failure is logged first and then takes
			// the same fallback to the unresolved path.
			if (!(e instanceof FileNotFoundException))
			{
				if (log.isEnabled(Level.WARN))
					log.warn("Unexpected exception creating canonical path for " + path.toString() + ". Cause: " + e.toString());
				if (log.isEnabled(Level.DEBUG))
					log.debug(e.toString(),e);
			}
			aePath = new com.qualara.utilities.path.Path(path.toUri().getPath());
		}
		// Both the resolved path and the fallback are made absolute before returning.
		return aePath.asAbsolute();
	}
}
