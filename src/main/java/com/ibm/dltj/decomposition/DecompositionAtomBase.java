package com.ibm.dltj.decomposition;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Base of the simple (possibly negated) test atoms.
 */
abstract class DecompositionAtomBase implements DecompositionAtom {

	/** Whether the result of the test is inverted. */
	final boolean negated;

	DecompositionAtomBase(boolean negated) {
		this.negated = negated;
	}

	/** Writes the type code and the negation flag; subclasses add their data. */
	@Override
	public void save(DataOutput out) throws IOException {
		out.writeInt(getType());
		// Written right after the type code. The factory reads both, in this order, before the
		// atom's data.
		out.writeBoolean(negated);
	}
}
