package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;

import java.text.CharacterIterator;

/**
 * A final node inside a longer path: it carries the glosses of the key ending there and leads on,
 * without taking a char, to the node where longer keys continue.
 */
class NodePtrGloss extends NodeBaseGloss {

	Node next;

	NodePtrGloss() {
	}

	NodePtrGloss(int count) {
	}

	@Override
	public Node next(CharacterIterator ci) {
		// Moving on takes no char, so the iterator is left where it is.
		return next;
	}

	@Override
	public Node previous(CharacterIterator ci) {
		return next;
	}

	@Override
	public Node nextRestricted(CharacterIterator ci, int maxChars) {
		return next;
	}

	@Override
	public Node next(char ch) {
		// Looks one step past the pointer, because the char is taken by the node that follows.
		return next != null ? next.next(ch) : null;
	}

	@Override
	public int num_trans() {
		// Counts as a transition only when set, so a walk over transitions skips an unset pointer.
		return next != null ? 1 : 0;
	}

	@Override
	public Node get_trans(int i) {
		if (i != 0) {
			throw new ArrayIndexOutOfBoundsException(i);
		}
		return next;
	}

	@Override
	public char get_char(int i) {
		// No char labels the single transition.
		return ' ';
	}

	@Override
	public String get_chars(int i) {
		return "";
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_PTR_GLOSS;
	}

	@Override
	public void set_trans(int i, Node n) {
		if (i != 0) {
			throw new ArrayIndexOutOfBoundsException(i);
		}
		next = n;
	}

	/** Sets the node that follows (the char is not used). */
	@Override
	public int addChar(char ch, int hint, Node n) throws DLTException {
		next = n;
		return 0;
	}

	/** Sets the node that follows; no char is taken. */
	@Override
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException {
		next = n;
		return len;
	}

	@Override
	public int removeChar(char chr, int hint) {
		next = null;
		// Returns 1 whatever the char, since the only transition has no char.
		return 1;
	}

	@Override
	public void copy(Node src) {
		// Takes the first transition of src and, from a gloss node, its gloss; further transitions
		// of src are dropped.
		next = src.num_trans() > 0 ? src.get_trans(0) : null;
		if (src instanceof NodeBaseGloss) {
			gloss = ((NodeBaseGloss) src).gloss;
		}
	}
}
