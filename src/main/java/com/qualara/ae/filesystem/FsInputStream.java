package com.qualara.ae.filesystem;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream over a file of a file system provider that can be positioned.
 */
public abstract class FsInputStream extends InputStream {

	/** Moves to the given byte offset of the file. */
	public abstract void seek(long position) throws IOException;

	/** The current byte offset in the file. */
	public abstract long getPos() throws IOException;

	/** The offset of the last byte of the file (size - 1). */
	public abstract long getEndPos() throws IOException;
}
