package com.qualara.ae.filesystem;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream to a file of a file system provider that counts the bytes written through it:
 * bytesWritten may be reset by subclasses that report usage in steps, bytesWrittenTotal is never
 * reset.
 */
public class FsOutputStream extends FilterOutputStream {

	protected long bytesWritten;
	protected long bytesWrittenTotal;

	public FsOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
		bytesWritten++;
		bytesWrittenTotal++;
	}

	@Override
	public void write(byte[] b) throws IOException {
		out.write(b);
		bytesWritten += b.length;
		bytesWrittenTotal += b.length;
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// Hands the whole range to the wrapped stream in one call; the inherited version goes byte
		// by byte through write(int).
		out.write(b, off, len);
		bytesWritten += len;
		bytesWrittenTotal += len;
	}

	/** All bytes written through this stream. */
	public long getBytesWritten() {
		// Returns the total, not bytesWritten, so resets made by subclasses do not change it.
		return bytesWrittenTotal;
	}
}
