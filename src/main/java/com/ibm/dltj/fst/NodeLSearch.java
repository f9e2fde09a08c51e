package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;

import java.text.CharacterIterator;
import java.util.Arrays;

/**
 * A node whose transitions are kept in arrival order and found by linear search; fit for nodes
 * with few transitions.
 */
class NodeLSearch extends NodeEmpty {

	char[] inChar;

	Node[] outNode;

	int size;

	NodeLSearch() {
		this(2);
	}

	NodeLSearch(int capacity) {
		// At least one slot, so the doubling in addChar never turns an empty array into another
		// empty one.
		inChar = new char[Math.max(1, capacity)];
		outNode = new Node[Math.max(1, capacity)];
	}

	/** Position of ch, or a negative value. */
	int find(char ch) {
		for (int i = 0; i < size; i++) {
			if (inChar[i] == ch) {
				return i;
			}
		}
		return -1;
	}

	/** Position for a new ch (the end here). */
	int insertionPoint(char ch) {
		return size;
	}

	@Override
	public Node next(CharacterIterator ci) {
		final char c = ci.current();
		// current() gives DONE both past the end and for a real U+FFFF char; the index check tells
		// them apart.
		if (c == CharacterIterator.DONE && ci.getIndex() >= ci.getEndIndex()) {
			return null;
		}
		final int i = find(c);
		if (i < 0) {
			return null;
		}
		// The iterator moves on only when a transition is found.
		ci.next();
		return outNode[i];
	}

	@Override
	public Node previous(CharacterIterator ci) {
		final int start = ci.getIndex();
		if (start <= ci.getBeginIndex()) {
			return null;
		}
		// previous() has already moved the iterator back; on a miss it is reset to start.
		final int i = find(ci.previous());
		if (i < 0) {
			ci.setIndex(start);
			return null;
		}
		return outNode[i];
	}

	@Override
	public Node next(char ch) {
		final int i = find(ch);
		return i < 0 ? null : outNode[i];
	}

	@Override
	public int num_trans() {
		return size;
	}

	@Override
	public Node get_trans(int i) {
		if (i >= size) {
			throw new ArrayIndexOutOfBoundsException(i);
		}
		return outNode[i];
	}

	@Override
	public char get_char(int i) {
		if (i >= size) {
			throw new ArrayIndexOutOfBoundsException(i);
		}
		return inChar[i];
	}

	@Override
	public int num_chars() {
		return size;
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_LSEARCH;
	}

	@Override
	public void set_trans(int i, Node n) {
		if (i >= size) {
			throw new ArrayIndexOutOfBoundsException(i);
		}
		outNode[i] = n;
	}

	/** Sets the transition on ch to n, adding it if new; returns its position. */
	@Override
	public int addChar(char ch, int hint, Node n) throws DLTException {
		// An existing char gets its target replaced, never a second entry.
		int i = find(ch);
		if (i >= 0) {
			outNode[i] = n;
			return i;
		}
		if (size == inChar.length) {
			// Doubling: a full node of 2 grows to 4, then 8.
			inChar = Arrays.copyOf(inChar, size * 2);
			outNode = Arrays.copyOf(outNode, size * 2);
		}
		i = insertionPoint(ch);
		// Shifts the entries from i on one slot right; with insertion at the end nothing moves.
		System.arraycopy(inChar, i, inChar, i + 1, size - i);
		System.arraycopy(outNode, i, outNode, i + 1, size - i);
		inChar[i] = ch;
		outNode[i] = n;
		size++;
		return i;
	}

	/** Sets the transition on the current char of ci to n and moves ci on; returns len - 1. */
	@Override
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException {
		addChar(ci.current(), hint, n);
		ci.next();
		return len - 1;
	}

	@Override
	public int removeChar(char chr, int hint) {
		final int i = find(chr);
		if (i < 0) {
			return 0;
		}
		System.arraycopy(inChar, i + 1, inChar, i, size - i - 1);
		System.arraycopy(outNode, i + 1, outNode, i, size - i - 1);
		// Clears the freed last slot so the removed target is no longer referenced.
		outNode[--size] = null;
		return 1;
	}

	@Override
	public Node dupRemoveChar(char chr) throws DLTException {
		final NodeLSearch d = newInstance();
		d.copy(this);
		d.removeChar(chr, 0);
		return d;
	}

	/**
	 * Overridable so that dupRemoveChar returns a node of the subclass's kind.
	 */
	NodeLSearch newInstance() {
		return new NodeLSearch(Math.max(1, size));
	}

	@Override
	public void copy(Node src) throws DLTException {
		// Drops the current transitions before NodeEmpty.copy re-adds those of src; otherwise
		// addChar would merge the two sets.
		size = 0;
		super.copy(src);
	}

	@Override
	public void deallocate() {
		size = 0;
		Arrays.fill(outNode, null);
	}
}
