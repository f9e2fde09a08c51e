package com.ibm.dltj.netgeneric;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * The cells of a generic net: cell i holds the index (char) of the transition stored there and its
 * link (target base or payload value); a char of 0 marks a free cell. A node at base b owns the
 * cells b + c whose char is c. Chars and links are kept as ints, so any index and value range fits.
 */
final class TransitionTable {

	/** Type signature of this table layout (low 24 bits of the net signature). */
	static final int TYPE_SIGNATURE = 0xB4E031;

	private int[] chars;

	private int[] links;

	private TransitionTable(int size) {
		// Both arrays start zero-filled, so every cell has char 0 and link 0.
		chars = new int[size];
		links = new int[size];
	}

	/**
	 * A table of the given size holding the cells of src (null for an empty table); cells beyond
	 * the new size are dropped.
	 */
	static TransitionTable createTableCopy(TransitionTable src, int maxIndex, int size, int valueRange) {
		final TransitionTable t = new TransitionTable(size);
		if (src != null) {
			// Growing leaves the new cells zero; shrinking drops every cell past size, nodes there
			// included. maxIndex and valueRange do not affect the copy.
			final int n = Math.min(size, src.getSize());
			System.arraycopy(src.chars, 0, t.chars, 0, n);
			System.arraycopy(src.links, 0, t.links, 0, n);
		}
		return t;
	}

	/** An empty table for the type signature, or null for an unknown layout. */
	static TransitionTable CreateTable(int typeSignature, int size, int valueRange) {
		// Only one layout exists. Any other signature gives null, and callers must check for it.
		return typeSignature == TYPE_SIGNATURE ? new TransitionTable(size) : null;
	}

	int getTypeSignature() {
		return TYPE_SIGNATURE;
	}

	int getSize() {
		return chars.length;
	}

	/** Whether indexes below maxIndex and values below valueRange can be stored. */
	boolean accepts(int maxIndex, int valueRange) {
		return true;
	}

	int getChar(int cell) {
		return chars[cell];
	}

	int getLink(int cell) {
		return links[cell];
	}

	boolean isAssigned(int cell) {
		return chars[cell] != NetGenericReadOnly.INDEX_UNASSIGNED;
	}

	void setCell(int cell, int c, int link) {
		chars[cell] = c;
		links[cell] = link;
	}

	void unassign(int cell) {
		chars[cell] = NetGenericReadOnly.INDEX_UNASSIGNED;
		// The link is cleared as well, so a freed cell leaves no old value in equals, hashCode or
		// the saved data.
		links[cell] = 0;
	}

	/** Bytes written by Save. */
	long getByteSize() {
		// Two 4-byte ints per cell: e.g. 1000 cells save 8000 bytes.
		return 8L * chars.length;
	}

	/** Reads the cells; the size was given when the table was made. */
	void Load(DataInput s) throws IOException {
		// Char then link for each cell, the order Save writes them in.
		for (int i = 0; i < chars.length; i++) {
			chars[i] = s.readInt();
			links[i] = s.readInt();
		}
	}

	void Save(DataOutput s) throws IOException {
		for (int i = 0; i < chars.length; i++) {
			s.writeInt(chars[i]);
			s.writeInt(links[i]);
		}
	}

	@Override
	public int hashCode() {
		return 31 * Arrays.hashCode(chars) + Arrays.hashCode(links);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TransitionTable && Arrays.equals(chars, ((TransitionTable) o).chars)
				&& Arrays.equals(links, ((TransitionTable) o).links);
	}
}
