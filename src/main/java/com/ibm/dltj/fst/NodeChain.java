/*
 * Holds a node that stores a fixed run of characters and a single successor, so a path through
 * several one-way steps is kept in one node. A lookup moves a CharacterIterator across the whole
 * run and yields outNode only when every character matches. Building goes through add and copy.
 * Per-character editing through addChar, removeChar and dupRemoveChar always throws DLTException,
 * and the node carries no glosses of its own.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;

import java.text.CharacterIterator;

class NodeChain implements WritableNode {
	/**
	 * Characters that must all be matched, in order, before outNode is reached; stays null after
	 * the no-argument constructor until add fills it.
	 */
	char     inChar[];
	Node     outNode;
	
	NodeChain() {
		inChar = null;
	}
	
	NodeChain(int num_trans) {
		inChar = new char[num_trans];
	}
	
	/**
	 * Advances the iterator one position per matched character; on any mismatch the iterator is
	 * put back at its starting index so the caller can try another path.
	 */
	@Override
	public final Node next(CharacterIterator ci) {
		int i, start;
		
		start = ci.getIndex();
		for(i=0; i<inChar.length; i++) {
			if(ci.current() != inChar[i]) {
				ci.setIndex(start);	/* backup */
				return null;
			}
			ci.next();
		}
		
		return outNode;
	}
		
	/* reverse lookup */
	public final Node previous(CharacterIterator ci) {
		int i, start;
		
		start = ci.getIndex()-1;
		for(i=0; i<inChar.length; i++) {
			if(ci.previous() != inChar[i]) {
				ci.setIndex(start);	/* backup */
				return null;
			}
		}
		
		return outNode;				
	}

	/**
	 * max_char caps how many characters may be consumed. If the cap runs out first the result is
	 * null and the iterator is left advanced, e.g. run "abc", cap 2 on input "ab…" consumes two
	 * characters and returns null.
	 */
	@Override
	public final Node nextRestricted(CharacterIterator ci, int max_char) {
		int start;
		
		if (max_char == 0) {
			return null;
		}
		start = ci.getIndex();
		int i = 0;
		while (i < inChar.length && max_char != 0) {
			if (ci.current() != inChar[i]) {
				ci.setIndex(start);	/* backup */
				return null;
			}
			i++;
			max_char--;
			ci.next();
		}
		return i < inChar.length ? null : outNode;
	}
	
	/**
	 * Counts how many leading characters of the run match the input and always restores the index,
	 * e.g. run "abc" against "abx" gives 2.
	 */
	final int match(CharacterIterator ci) {
		int start;
		
		start = ci.getIndex();
		int i = 0;
		while (i < inChar.length && inChar[i] == ci.current()) {
			i++;
			ci.next();
		}
		ci.setIndex(start);
		return i;
	}

	/**
	 * A chain cannot be stepped one character at a time, so single-character transitions never
	 * succeed.
	 */
	@Override
	public final Node next(char ch) {
		return null;
	}

	public final int num_trans() {
		return 1;
	}

	public final Node get_trans(int i) {
		if(i == 0) {
			return outNode;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	public char get_char(int i){
		return inChar[i];
	}

	/**
	 * The index is ignored; the whole run is returned as one string.
	 */
	public String get_chars(int i){
		return new String(inChar);
	}

	public final void set_trans(int i, Node n) {
		if(i == 0) {
			outNode = n;
		} else 
			throw new ArrayIndexOutOfBoundsException();
	}

	public final void process_glosses(GlossProcessor np) throws DLTException { /* nop */ }

	/**
	 * With DLT_NODE_ADD_REPLACE_EXISTING the successor is replaced before the exception is thrown,
	 * so the call changes outNode even though it fails.
	 */
	public int addChar(char chr, int hint, Node n) throws DLTException {
		if (hint == DLT_NODE_ADD_REPLACE_EXISTING) {
			outNode = n;		/* only update the node, fall into exception for char */
		}
		throw new DLTException(Messages.getString("notimplement")); //$NON-NLS-1$
	}

	public int removeChar(char chr, int hint) throws DLTException {
		throw new DLTException(Messages.getString("cannot.removechar")); //$NON-NLS-1$
	}

	public Node dupRemoveChar(char chr) throws DLTException {
		throw new DLTException(Messages.getString("cannot.dupremove")); //$NON-NLS-1$
	}
	
	public int num_chars() {
		return inChar.length;
	}

	public boolean isFinal() {
		return false;
	}

	/**
	 * Gives this node its own copy of the character array while sharing the same successor node.
	 */
	public void copy(Node src) {
		if(src instanceof NodeChain) {
			NodeChain chSrc = (NodeChain) src;
			outNode = chSrc.outNode;
			inChar = new char[chSrc.inChar.length];
			System.arraycopy(chSrc.inChar, 0, inChar, 0, chSrc.inChar.length);
		} else {
			throw new IllegalArgumentException(Messages.getString("cannot.copy")); //$NON-NLS-1$
		}
	}

	/**
	 * With DLT_NODE_ADD_REPLACE or 0 the run is refilled from the iterator, stopping at DONE. The
	 * return value counts the characters that could not be read, e.g. len 5 with only 3 characters
	 * left returns 2, and the last two slots are left unwritten.
	 */
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException {

		char ch;
		switch(hint) {
		case DLT_NODE_ADD_REPLACE:
		case 0:
			if(inChar == null || len != inChar.length) {
				inChar = new char[len];
			}
			int i = 0;
			while (i < len && (ch = ci.current()) != CharacterIterator.DONE) {
				inChar[i] = ch;
				i++;
				ci.next(); 
			}
			len -= i;
			outNode = n;
			return len;

		// Every stored character must match the input or DLTException is thrown; the iterator
		// stays advanced past the characters already matched.
		case DLT_NODE_ADD_REPLACE_EXISTING:
			for (i=0; i<inChar.length; i++) {
				ch = ci.current();
				if(ch != inChar[i])
					throw new DLTException(Messages.getString("cannot.replacestring")); //$NON-NLS-1$
				ci.next();
			}
			outNode = n;
			return 0;

		default:
			throw new DLTException(Messages.getString("error.hintvalue")); //$NON-NLS-1$
		}
	}

	
	/**
	 * UNSUPPORTED
	 */
	public GlossCollection getGloss() {
		return null;
	}
	
	/** 
	 * UNSUPPORTED
	 */
	public void setGloss(Object gloss) {
		throw new IllegalArgumentException(Messages.getString("cannot.setgloss")); //$NON-NLS-1$
	}
	
	public int getType() {
		return _NetDefs.DLT_NODE_CHAIN;
	}
	
	public void deallocate() {
	}

	@Override
	public void dispose() {
		/* nop */		
	}

}
