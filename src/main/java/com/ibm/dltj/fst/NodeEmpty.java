/*
 * A node with no transitions and no glosses: lookups return null, counts are zero, indexed access
 * throws ArrayIndexOutOfBoundsException, and edits throw DLTException. Subclasses override the
 * storage and editing methods they support. Copy works by replaying each source transition through
 * addChar, so it only succeeds in a subclass that implements addChar.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;

import java.text.CharacterIterator;

/**
 * A node without transitions and without glosses; the base of the other writable node types,
 * which override what they hold.
 */
class NodeEmpty implements WritableNode {

	@Override
	public Node next(CharacterIterator ci) {
		return null;
	}

	@Override
	public Node previous(CharacterIterator ci) {
		return null;
	}

	@Override
	public Node nextRestricted(CharacterIterator ci, int maxChars) {
		// A positive maxChars simply delegates to next(ci), so a subclass that overrides next gets
		// this check without overriding this method; beyond the zero check, no limit is applied.
		return maxChars <= 0 ? null : next(ci);
	}

	@Override
	public Node next(char ch) {
		return null;
	}

	@Override
	public int num_trans() {
		return 0;
	}

	@Override
	public Node get_trans(int i) {
		throw new ArrayIndexOutOfBoundsException(i);
	}

	@Override
	public char get_char(int i) {
		throw new ArrayIndexOutOfBoundsException(i);
	}

	@Override
	public String get_chars(int i) {
		// Goes through get_char, so here it throws as well; a subclass that overrides get_char
		// gets a one-char string.
		return String.valueOf(get_char(i));
	}

	@Override
	public int num_chars() {
		return 0;
	}

	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public GlossCollection getGloss() {
		return null;
	}

	@Override
	public void dispose() {
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_UNDEF;
	}

	@Override
	public void set_trans(int i, Node n) throws DLTException {
		throw new DLTException(Messages.getString("error.logicFSA")); //$NON-NLS-1$
	}

	@Override
	public void process_glosses(GlossProcessor np) throws DLTException {
	}

	@Override
	public int addChar(char ch, int hint, Node n) throws DLTException {
		throw new DLTException(Messages.getString("notimplement")); //$NON-NLS-1$
	}

	@Override
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException {
		throw new DLTException(Messages.getString("notimplement")); //$NON-NLS-1$
	}

	@Override
	public int removeChar(char chr, int hint) throws DLTException {
		throw new DLTException(Messages.getString("cannot.removechar")); //$NON-NLS-1$
	}

	@Override
	public Node dupRemoveChar(char chr) throws DLTException {
		throw new DLTException(Messages.getString("cannot.dupremove")); //$NON-NLS-1$
	}

	@Override
	public void copy(Node src) throws DLTException {
		for (int i = 0; i < src.num_trans(); i++) {
			// Appends to the current transitions without clearing them, so a subclass whose copy
			// must replace its contents resets its storage before calling this.
			addChar(src.get_char(i), WritableNode.DLT_NODE_ADD, src.get_trans(i));
		}
	}

	@Override
	public void setGloss(Object gloss) throws DLTException {
		// Unlike the other edits, this throws an unchecked IllegalArgumentException rather than
		// DLTException.
		throw new IllegalArgumentException(Messages.getString("cannot.setgloss")); //$NON-NLS-1$
	}

	@Override
	public void deallocate() {
	}
}
