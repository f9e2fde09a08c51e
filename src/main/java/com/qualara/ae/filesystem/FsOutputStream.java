package com.qualara.ae.filesystem;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream to a file of a file system provider that counts the bytes written through it.
 */
public class FsOutputStream extends FilterOutputStream {

	protected long bytesWritten;

	public FsOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
		bytesWritten++;
	}

	@Override
	public void write(byte[] b) throws IOException {
		out.write(b);
		bytesWritten += b.length;
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
		bytesWritten += len;
	}

	public long getBytesWritten() {
		return bytesWritten;
	}
}
