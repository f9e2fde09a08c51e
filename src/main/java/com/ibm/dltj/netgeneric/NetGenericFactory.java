package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Makes, reads and writes generic nets. A net signature holds the kind of net in its top byte
 * (0x1a plain, 0x87 staged) and the table layout in the low 24 bits. A stored net is its
 * signature, table size and biggest payload value, followed by the net's own data.
 */
public final class NetGenericFactory {

	private static final int KIND_PLAIN = 0x1a;

	private static final int KIND_STAGED = 0x87;

	private NetGenericFactory() {
	}

	/** A new empty net of the kind given by the signature. */
	public static NetGeneric create(int signature, int firstLinkIndex, Initializer init) throws DLTException {
		// >>> keeps the top byte unsigned. With >>, kind 0x87 (top bit set) would come out
		// negative and match neither case.
		switch (signature >>> 24) {
		case KIND_PLAIN:
			return new NetGenericImpl(firstLinkIndex, init);
		case KIND_STAGED:
			return new NetGenericStaged(firstLinkIndex, init);
		default:
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
	}

	public static boolean isStaged(int signature) {
		return signature >>> 24 == KIND_STAGED;
	}

	/** Whether the signature is that of a generic (compact) net. */
	public static boolean isNetCompact(int signature) {
		final int kind = signature >>> 24;
		// Both kinds need the table layout to be the one TransitionTable knows; a known kind alone
		// is not enough.
		return (kind == KIND_PLAIN || kind == KIND_STAGED) && toTableSignature(signature) == TransitionTable.TYPE_SIGNATURE;
	}

	/** The table layout part of a net signature. */
	public static int toTableSignature(int signature) {
		return signature & 0xffffff;
	}

	/**
	 * The net signature in the net header of a dictionary file (the net header signature, 0, the
	 * number of gloss collections, the net signature, ...); the stream is left where it was (it
	 * must support mark).
	 */
	public static int getFSTSignature(DataInputStream stream) throws IOException {
		// 16 bytes covers the four ints read below, so the mark is still valid when reset is
		// called.
		stream.mark(16);
		stream.readInt();
		stream.readInt();
		stream.readInt();
		final int sgn = stream.readInt();
		stream.reset();
		return sgn;
	}

	/** Writes the net; returns the number of bytes written. */
	public static long save(DataOutput s, NetGeneric net) throws IOException {
		s.writeInt(net.getSignature());
		s.writeInt(net.getSize());
		s.writeInt(net.getBiggestValue());
		// 12 is the three 4-byte header ints written above.
		return 12 + net.writeNet(s);
	}

	/** Reads into the net data written by save. */
	public static void load(DataInput s, NetGeneric net) throws IOException, DLTException {
		final int sgn = s.readInt();
		final int size = s.readInt();
		final int maxValue = s.readInt();
		// A negative size cannot be a table size. It becomes a format error before the net is
		// touched.
		if (size < 0) {
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
		net.readNet(s, sgn, size, maxValue);
	}

	/** Reads a net written by save, making a net of the stored kind. */
	public static NetGeneric load(DataInput s, int firstLinkIndex, int maxIndex, Initializer init)
			throws IOException, DLTException {
		final int sgn = s.readInt();
		final int size = s.readInt();
		final int maxValue = s.readInt();
		if (size < 0) {
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
		// The kind comes from the stored signature; an unknown top byte throws from create.
		final NetGeneric net = create(sgn, firstLinkIndex, init);
		// Set before readNet, so the read sees the caller's index range.
		net.setMaxIndex(maxIndex);
		net.readNet(s, sgn, size, maxValue);
		return net;
	}
}
