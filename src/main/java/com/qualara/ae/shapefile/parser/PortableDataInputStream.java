package com.qualara.ae.shapefile.parser;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the binary values of shapefiles, whose numbers are stored in either byte order: the
 * swapped (little-endian) reads serve the record contents, the plain (big-endian) reads the file
 * and record headers.
 */
public class PortableDataInputStream implements Closeable {

	private final DataInputStream in;

	public PortableDataInputStream(InputStream in) {
		this.in = new DataInputStream(in);
	}

	/** A big-endian 32-bit integer. */
	public int readInt() throws IOException {
		return in.readInt();
	}

	/** A little-endian 32-bit integer. */
	public int readSwappedInt() throws IOException {
		// Bytes 01 00 00 00 give 1, not 16777216.
		return Integer.reverseBytes(in.readInt());
	}

	/** A little-endian 64-bit IEEE double. */
	public double readSwappedDouble() throws IOException {
		// The byte order is reversed on the raw bits before they are read as a double.
		return Double.longBitsToDouble(Long.reverseBytes(in.readLong()));
	}

	/**
	 * Skips exactly n bytes (nothing when n is 0 or less).
	 *
	 * @throws EOFException when the stream ends first
	 */
	public int skipBytes(int n) throws IOException {
		// Returns n, or 0 when n is 0 or less.
		int skipped = 0;
		while (skipped < n) {
			int s = in.skipBytes(n - skipped);
			// DataInputStream.skipBytes may skip 0 bytes before the end; reading one byte tells
			// the end of the stream from a stall.
			if (s <= 0) {
				if (in.read() < 0) {
					throw new EOFException();
				}
				s = 1;
			}
			skipped += s;
		}
		return skipped;
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
