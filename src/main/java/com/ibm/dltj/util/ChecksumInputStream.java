/*
 * Wraps a stream and feeds every byte that read delivers into a CRC-32. skip goes through read, so
 * skipped bytes are counted as well. Mark is refused because a reset would feed replayed bytes
 * into the checksum a second time.
 */
package com.ibm.dltj.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Computes the checksum (CRC-32) of the bytes read through it.
 */
public class ChecksumInputStream extends FilterInputStream {

	private final CRC32 crc = new CRC32();

	public ChecksumInputStream(InputStream in) {
		super(in);
	}

	@Override
	public int read() throws IOException {
		final int b = in.read();
		// The -1 returned at end of stream is not a byte, so it is kept out of the checksum.
		if (b >= 0) {
			crc.update(b);
		}
		return b;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		final int n = in.read(b, off, len);
		if (n > 0) {
			crc.update(b, off, n);
		}
		return n;
	}

	@Override
	public long skip(long n) throws IOException {
		long done = 0;
		final byte[] buf = new byte[4096];
		while (done < n) {
			// Reading instead of calling in.skip keeps skipped bytes in the checksum. At end of
			// stream the loop stops early and returns fewer than n.
			final int r = read(buf, 0, (int) Math.min(buf.length, n - done));
			if (r <= 0) {
				break;
			}
			done += r;
		}
		return done;
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	/** The checksum of the bytes read so far. */
	public long getCheckSum() {
		return crc.getValue();
	}
}
