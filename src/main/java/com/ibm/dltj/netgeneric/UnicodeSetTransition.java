package com.ibm.dltj.netgeneric;

import com.ibm.icu.text.UnicodeSet;

import java.util.BitSet;

/**
 * Transitions on sets of characters.
 */
public final class UnicodeSetTransition {

	private UnicodeSetTransition() {
	}

	/** Maps a set of characters to the set of net indexes (codes) that stand for them. */
	public interface SetToCode {
		/**
		 * Each set bit of the result is one net index.
		 */
		BitSet getCodes(UnicodeSet set);
	}
}
