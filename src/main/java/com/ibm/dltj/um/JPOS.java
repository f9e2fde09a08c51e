package com.ibm.dltj.um;

/**
 * JPOS codes, the coarse Japanese parts of speech that JKOM codes map to, and their TAKMI parts
 * of speech (TAKMIPOS ordinals). Codes without a known part of speech are RESIDUAL.
 */
public abstract class JPOS {

	/** Unknown word. */
	public static final int UNKNOWN = 0;
	/** Conjugating word (verb). */
	public static final int VERB = 1;
	/** Noun. */
	public static final int NOUN = 4;
	/** Proper noun. */
	public static final int PROPER_NOUN = 8;
	/** Symbol. */
	public static final int SYMBOL = 66;

	public static int toPOS(int jpos) {
		// Both kinds of noun map to NOUN. UNKNOWN, SYMBOL and every other code fall to RESIDUAL.
		switch (jpos) {
		case VERB:
			return TAKMIPOS.VERB.ordinal();
		case NOUN:
		case PROPER_NOUN:
			return TAKMIPOS.NOUN.ordinal();
		default:
			return TAKMIPOS.RESIDUAL.ordinal();
		}
	}
}
