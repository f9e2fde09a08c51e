package com.ibm.dltj.fst;

import com.ibm.dltj.GlossCollection;

import java.text.CharacterIterator;

/**
 * A state of a finite-state net. Moving on takes the current char of an iterator (and moves the
 * iterator past it) or a single char; a final node carries the glosses of the key that ends there.
 * Transition i leads to get_trans(i) on the chars get_chars(i) (empty for an epsilon transition).
 */
public interface Node {

	/** The node reached with the current char of ci (ci moves on), or null (ci unchanged). */
	Node next(CharacterIterator ci);

	/** The node reached with the char before ci (ci moves back), or null. */
	Node previous(CharacterIterator ci);

	/** Like next, taking at most maxChars chars. */
	Node nextRestricted(CharacterIterator ci, int maxChars);

	/** The node reached with ch, or null. */
	Node next(char ch);

	/**
	 * Transitions are numbered 0 to num_trans() - 1, and get_trans may return null for one of
	 * them, as NDNet checks.
	 */
	int num_trans();

	Node get_trans(int i);

	/** The (first) char of transition i. */
	char get_char(int i);

	/** All chars of transition i. */
	String get_chars(int i);

	/** Number of chars this node holds. */
	int num_chars();

	boolean isFinal();

	/** The glosses of a final node, else null. */
	GlossCollection getGloss();

	/** Releases what the node holds. */
	void dispose();
}
