/*
 * A node whose transitions live in an array indexed directly by char code, so a lookup by char
 * takes one array access. The field size counts the non-null slots and is kept in step by addChar,
 * removeChar and copy. Transition number i is the i-th non-null slot in char order, found by
 * scanning the array, so indexed access costs time linear in the table length. The array grows on
 * demand when a char beyond its length is added.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;

import java.text.CharacterIterator;
import java.util.Arrays;

/**
 * A node whose transitions are a table indexed by the char itself; transition i is the i-th
 * char that has a target.
 */
class NodeTable extends NodeEmpty {

	Node[] outNode;

	int size;

	NodeTable() {
		this(128);
	}

	NodeTable(int length) {
		outNode = new Node[Math.max(1, length)];
	}

	/**
	 * Scans for the i-th non-null slot and returns its char code: with targets only at 'a' (97)
	 * and 'c' (99), position(1) returns 99. A negative i, or an i not below size, throws.
	 */
	private int position(int i) {
		if (i >= 0) {
			for (int c = 0, k = 0; c < outNode.length; c++) {
				if (outNode[c] != null && k++ == i) {
					return c;
				}
			}
		}
		throw new ArrayIndexOutOfBoundsException(i);
	}

	@Override
	public Node next(char ch) {
		// A char beyond the table length has no transition, so the lookup returns null instead of
		// indexing out of range.
		return ch < outNode.length ? outNode[ch] : null;
	}

	@Override
	public Node next(CharacterIterator ci) {
		// At the end index no char is read, so the iterator is left unmoved and null is returned.
		if (ci.getIndex() >= ci.getEndIndex()) {
			return null;
		}
		final Node n = next(ci.current());
		if (n != null) {
			ci.next();
		}
		return n;
	}

	@Override
	public Node previous(CharacterIterator ci) {
		final int start = ci.getIndex();
		if (start <= ci.getBeginIndex()) {
			return null;
		}
		// Steps back one char and looks it up; on a miss the index is restored, so a failed call
		// leaves the iterator where it was.
		final Node n = next(ci.previous());
		if (n == null) {
			ci.setIndex(start);
		}
		return n;
	}

	@Override
	public int num_trans() {
		return size;
	}

	@Override
	public Node get_trans(int i) {
		return outNode[position(i)];
	}

	@Override
	public char get_char(int i) {
		return (char) position(i);
	}

	@Override
	public int num_chars() {
		return size;
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_TABLE;
	}

	@Override
	public void set_trans(int i, Node n) {
		outNode[position(i)] = n;
	}

	@Override
	public int addChar(char ch, int hint, Node n) throws DLTException {
		if (ch >= outNode.length) {
			// Grows to at least ch + 1, doubling where that is larger: from 128, ch 200 gives 256
			// and ch 300 gives 301.
			outNode = Arrays.copyOf(outNode, Math.max(ch + 1, outNode.length * 2));
		}
		// Size changes only when a slot turns from null to non-null or back; replacing one target
		// with another keeps the count.
		if (outNode[ch] == null && n != null) {
			size++;
		} else if (outNode[ch] != null && n == null) {
			size--;
		}
		outNode[ch] = n;
		// Returns the char code as the slot, not the ordinal transition number that get_trans
		// expects.
		return ch;
	}

	@Override
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException {
		addChar(ci.current(), hint, n);
		ci.next();
		return len - 1;
	}

	@Override
	public int removeChar(char chr, int hint) {
		if (chr < outNode.length && outNode[chr] != null) {
			outNode[chr] = null;
			size--;
			return 1;
		}
		return 0;
	}

	@Override
	public Node dupRemoveChar(char chr) throws DLTException {
		final NodeTable d = new NodeTable(outNode.length);
		d.copy(this);
		d.removeChar(chr, 0);
		return d;
	}

	@Override
	public void copy(Node src) throws DLTException {
		// Clears the table before replaying, because NodeEmpty.copy only adds transitions and
		// would otherwise keep the old ones.
		Arrays.fill(outNode, null);
		size = 0;
		super.copy(src);
	}
}
