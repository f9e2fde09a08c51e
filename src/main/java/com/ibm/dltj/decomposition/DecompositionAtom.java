package com.ibm.dltj.decomposition;

import com.ibm.dltj.Gloss;

import java.io.DataOutput;
import java.io.IOException;
import java.text.CharacterIterator;

/**
 * A test of the decomposition rules on one component: whether a gloss found for the text between
 * start and end satisfies a condition. Atoms are immutable and are saved as their type code, the
 * negation flag and their own data (see DecompositionAtomFactory).
 */
public interface DecompositionAtom {

	/** What a test may read besides the gloss: the text being decomposed. */
	interface ExtraInfoAccess {
		CharacterIterator getCharacterIterator();

		/** Whether the decomposition keeps all glosses of its components, unfiltered. */
		boolean isDecompositionUnfiltered();
	}

	/** The test that always holds. */
	DecompositionAtom True = new Constant(true);

	/** The test that never holds. */
	DecompositionAtom False = new Constant(false);

	/** The constant tests (type codes 0 for true, 1 for false). */
	final class Constant implements DecompositionAtom {
		private final boolean value;

		/**
		 * Private, so True and False are the only instances and can be compared by reference, as
		 * the combiner does.
		 */
		private Constant(boolean value) {
			this.value = value;
		}

		@Override
		public int getType() {
			return value ? 0 : 1;
		}

		@Override
		public DecompositionAtom negate() {
			// Negating a constant gives the other shared instance.
			return value ? False : True;
		}

		@Override
		public boolean test(Gloss gloss, int start, int end, ExtraInfoAccess access) {
			return value;
		}

		@Override
		public boolean perSurfaceForm() {
			// The result ignores the gloss.
			return true;
		}

		@Override
		public void save(DataOutput out) throws IOException {
			out.writeInt(getType());
			// The flag is always written false: the type code alone tells True from False, and
			// load negates only when the flag is set.
			out.writeBoolean(false);
		}

		@Override
		public String toString() {
			return value ? "true" : "false"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	int getType();

	DecompositionAtom negate();

	/**
	 * start and end bound the component in the text that access gives.
	 */
	boolean test(Gloss gloss, int start, int end, ExtraInfoAccess access);

	/** Whether the result depends on the surface form only, not on the gloss. */
	boolean perSurfaceForm();

	void save(DataOutput out) throws IOException;
}
