package com.ibm.dltj.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

/**
 * Computes the checksum (CRC-32) of the bytes written through it, the same one that
 * ChecksumInputStream computes when they are read back.
 */
public class ChecksumOutputStream extends FilterOutputStream {

	private final CRC32 crc = new CRC32();

	/**
	 * -1 until updateInteger is called.
	 */
	private int position = -1;

	public ChecksumOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
		// Counted after the write returns, so a byte whose write throws is not in the checksum.
		crc.update(b);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// The whole array goes to out at once, not through FilterOutputStream's byte-by-byte
		// default; the checksum sees the same bytes.
		out.write(b, off, len);
		crc.update(b, off, len);
	}

	/**
	 * Records a position of the written data (the end of the net); the checksum covers the
	 * written bytes only, so a reader that does not know the position computes the same value.
	 */
	public void updateInteger(int value) {
		position = value;
	}

	/** The position recorded by updateInteger, or -1. */
	public int getPosition() {
		return position;
	}

	/** The checksum of the bytes written so far. */
	public long getCheckSum() {
		return crc.getValue();
	}
}
