/*
 * Rebuilds one saved atom from its type code and negation flag. Codes 0 and 1 give the shared
 * constants, 2 a lemma atom built from a UTF string, 128 and 129 composite atoms that take the
 * flag themselves, and any other code fails.
 */
package com.ibm.dltj.decomposition;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;

import java.io.DataInput;
import java.io.IOException;

/**
 * Reads test atoms saved with DecompositionAtom.save: the type code, the negation flag and the
 * atom's data.
 */
public final class DecompositionAtomFactory {

	private DecompositionAtomFactory() {
	}

	public static DecompositionAtom load(DataInput in) throws IOException, DLTException {
		final int type = in.readInt();
		final boolean neg = in.readBoolean();
		final DecompositionAtom atom;
		switch (type) {
		case 0:
			atom = DecompositionAtom.True;
			break;
		case 1:
			atom = DecompositionAtom.False;
			break;
		case 2:
			atom = new DecompositionAtomLemma(in.readUTF(), false);
			break;
		case 128:
			return DecompositionConjunction.load(in, neg);
		case 129:
			return DecompositionDisjunction.load(in, neg);
		default:
			throw new DLTException(Messages.format("error.decomposition.atom", Integer.valueOf(type))); //$NON-NLS-1$
		}
		// Negation is applied last, so code 1 with the flag set yields True.
		return neg ? atom.negate() : atom;
	}
}
