package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;

import java.text.CharacterIterator;
import java.util.Arrays;

/**
 * A branching node of a non-deterministic net: its transitions take no char (epsilon). Moving on
 * from it with a char goes through the first branch that can take that char.
 */
class NodeFork extends NodeEmpty {

	Node[] outNode;

	NodeFork() {
		this(0);
	}

	NodeFork(int count) {
		outNode = new Node[count];
	}

	@Override
	public Node next(CharacterIterator ci) {
		// Every branch must read from the same position, so the index is put back after each
		// branch that fails.
		final int start = ci.getIndex();
		for (Node b : outNode) {
			if (b != null) {
				final Node n = b.next(ci);
				if (n != null) {
					return n;
				}
				ci.setIndex(start);
			}
		}
		return null;
	}

	@Override
	public Node previous(CharacterIterator ci) {
		final int start = ci.getIndex();
		for (Node b : outNode) {
			if (b != null) {
				final Node n = b.previous(ci);
				if (n != null) {
					return n;
				}
				ci.setIndex(start);
			}
		}
		return null;
	}

	@Override
	public Node next(char ch) {
		for (Node b : outNode) {
			// Null slots, which set_trans can leave, are skipped.
			final Node n = b != null ? b.next(ch) : null;
			if (n != null) {
				return n;
			}
		}
		return null;
	}

	@Override
	public int num_trans() {
		return outNode.length;
	}

	@Override
	public Node get_trans(int i) {
		return outNode[i];
	}

	@Override
	public char get_char(int i) {
		// Fork transitions take no char; the space only fills the slot.
		return ' ';
	}

	@Override
	public String get_chars(int i) {
		return "";
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_FORK;
	}

	@Override
	public void set_trans(int i, Node n) {
		outNode[i] = n;
	}

	/** Adds a branch to n (the char is not used). */
	@Override
	public int addChar(char ch, int hint, Node n) throws DLTException {
		// Grows by one each time, so the returned position is the index of the new branch.
		outNode = Arrays.copyOf(outNode, outNode.length + 1);
		outNode[outNode.length - 1] = n;
		return outNode.length - 1;
	}

	@Override
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException {
		// Returns len unchanged, since a fork transition takes none of the key.
		addChar(' ', hint, n);
		return len;
	}
}
