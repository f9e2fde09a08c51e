package com.ibm.dltj;

import com.ibm.dltj.gloss.GlossPool;
import com.ibm.dltj.gloss.MapperGloss;

/**
 * Maps the gloss indexes of a dictionary being read back to the glosses: the pools record each
 * gloss under its index (put), then the nets' placeholders (MapperGloss with the index plus one,
 * as written for gloss collections; the lowest valid key is 1) are replaced by process, and the
 * references between glosses by recalcPointers.
 */
class BackMapper implements GlossProcessor, GlossPool.BiConsumerEx {

	private final Gloss[] glosses;

	BackMapper(long size) throws DLTException {
		// The array is indexed by int, so a size of 0 or above int range is a format error.
		if (size < 1 || size > Integer.MAX_VALUE) {
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
		glosses = new Gloss[(int) size];
	}

	/** Records the gloss read with the index. */
	void put(int index, Gloss g) throws DLTException {
		if (index < 0 || index >= glosses.length) {
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
		glosses[index] = g;
	}

	@Override
	public void accept(int index, Gloss g) throws DLTException {
		put(index, g);
	}

	/** The gloss for a key of a gloss collection (index plus one). */
	Gloss get(int key) {
		// Key 1 is slot 0. Key 0 and out-of-range keys give null, which process turns into a
		// format error.
		return key >= 1 && key <= glosses.length ? glosses[key - 1] : null;
	}

	@Override
	public Object process(Object o) throws DLTException {
		if (o instanceof MapperGloss) {
			final Gloss g = get(((MapperGloss) o).map);
			if (g == null) {
				throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
			}
			return g;
		}
		if (o instanceof GlossCollection) {
			// resolved in place: the nets keep their collections
			final GlossCollection gc = (GlossCollection) o;
			for (int i = 0; i < gc.size(); i++) {
				// Each element is resolved where it stands. A placeholder for an unfilled index
				// aborts the read.
				gc.set(i, (Gloss) process(gc.get(i)));
			}
			return gc;
		}
		return o;
	}

	@Override
	public void reset() {
	}

	/** Resolves the references between the glosses read. */
	void recalcPointers() {
		// Run this only after every put: a gloss may refer to one with a later index.
		for (Gloss g : glosses) {
			if (g != null) {
				g.recalcPointers(glosses);
			}
		}
	}
}
