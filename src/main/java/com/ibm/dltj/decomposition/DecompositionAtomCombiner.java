package com.ibm.dltj.decomposition;

/**
 * Combines two test atoms into one where that is possible without a conjunction or disjunction
 * node: equal atoms, constants and an atom with its negation. null means they do not combine.
 */
final class DecompositionAtomCombiner {

	private DecompositionAtomCombiner() {
	}

	/** One atom for "a and b", or null. */
	static DecompositionAtom intersect(DecompositionAtom a, DecompositionAtom b) {
		// Equal atoms give a. True is neutral for "and".
		if (a.equals(b) || b == DecompositionAtom.True) {
			return a;
		}
		if (a == DecompositionAtom.True) {
			return b;
		}
		// False absorbs "and", and an atom cannot hold together with its negation.
		if (a == DecompositionAtom.False || b == DecompositionAtom.False || a.negate().equals(b)) {
			return DecompositionAtom.False;
		}
		return null;
	}

	/** One atom for "a or b", or null. */
	static DecompositionAtom merge(DecompositionAtom a, DecompositionAtom b) {
		if (a.equals(b) || b == DecompositionAtom.False) {
			return a;
		}
		if (a == DecompositionAtom.False) {
			return b;
		}
		// True absorbs "or", and an atom or its negation always holds.
		if (a == DecompositionAtom.True || b == DecompositionAtom.True || a.negate().equals(b)) {
			return DecompositionAtom.True;
		}
		return null;
	}
}
