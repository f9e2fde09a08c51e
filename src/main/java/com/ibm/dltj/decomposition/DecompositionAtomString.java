/*
 * Adds a compared string to the base atom. save appends the string in modified UTF-8 after the
 * type code and flag, and equality requires the same concrete class, flag and string.
 */
package com.ibm.dltj.decomposition;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Base of the test atoms that compare with a string.
 */
abstract class DecompositionAtomString extends DecompositionAtomBase {

	/** The string to compare with. */
	final String toMatch;

	DecompositionAtomString(String match, boolean negated) {
		super(negated);
		this.toMatch = match;
	}

	@Override
	public void save(DataOutput out) throws IOException {
		super.save(out);
		out.writeUTF(toMatch);
	}

	@Override
	public boolean equals(Object rhs) {
		if (rhs == null || rhs.getClass() != getClass()) {
			return false;
		}
		final DecompositionAtomString o = (DecompositionAtomString) rhs;
		return negated == o.negated && toMatch.equals(o.toMatch);
	}

	@Override
	public int hashCode() {
		// The shifted type and the all-ones mask of a negated atom give equal strings different
		// hashes.
		return getType() << 13 ^ (negated ? -1 : 0) ^ toMatch.hashCode();
	}
}
