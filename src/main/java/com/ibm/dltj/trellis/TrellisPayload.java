package com.ibm.dltj.trellis;

import com.ibm.dltj.Gloss;

import java.util.ArrayList;
import java.util.Locale;

/**
 * What a token class puts into the trellis of the lattice analysis. The first constant is the
 * default; the ordinal is stored in dictionaries. The glosses of each kind of node are looked up
 * in the dictionaries under a reserved word ("##NAME"), or else its lower-case alternative; when
 * no dictionary has them the kind has no glosses.
 */
public enum TrellisPayload {
	/** An ordinary node. */
	NONE,
	/** Node for a word that the dictionaries do not hold. */
	UNKNOWN,
	/** Filler node that is left out of the resulting path. */
	PADDING,
	/** The closing epsilon node of a path. */
	LAST_EPSILON;

	/** The dictionary word holding the glosses of this kind of node. */
	public String toReservedWord() {
		// name() is the constant's name, so PADDING looks up "##PADDING". Renaming a constant
		// changes the word looked up.
		return "##" + name(); //$NON-NLS-1$
	}

	/** The other spelling looked up when the reserved word is not found. */
	public String toAlternative() {
		// Locale.ROOT keeps the lower-casing the same under any default locale: "##padding".
		return toReservedWord().toLowerCase(Locale.ROOT);
	}

	/** Whether the dictionaries may lack the word; all kinds have a fallback. */
	public boolean isOptional() {
		// Always true, so a missing reserved word is never an error.
		return true;
	}

	/** The glosses used when no dictionary holds the word: none. */
	public ArrayList<Gloss> getFallbackGloss() {
		// A new list on every call, so callers may change it.
		return new ArrayList<>();
	}
}
