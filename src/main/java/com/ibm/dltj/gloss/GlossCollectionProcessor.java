package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;

/**
 * Applies a processor of single glosses to gloss collections: each gloss of a collection is
 * processed (with the glosses inside it) and a collection of the results is returned; a single
 * gloss is processed as it is.
 */
public class GlossCollectionProcessor implements GlossProcessor {

	private final GlossProcessor atomic;

	public GlossCollectionProcessor(GlossProcessor atomic) {
		this.atomic = atomic;
	}

	@Override
	public Object process(Object o) throws DLTException {
		if (o instanceof GlossCollection) {
			final GlossCollection gc = (GlossCollection) o;
			final GlossCollection res = new GlossCollection();
			// Results go into a new collection; gc itself is not modified here.
			for (Gloss g : gc) {
				res.add(g.applyGlossProcessor(atomic));
			}
			return res;
		} else if (o instanceof Gloss) {
			return ((Gloss) o).applyGlossProcessor(atomic);
		}
		// Anything that is neither a collection nor a gloss, null included, is returned unchanged.
		return o;
	}

	@Override
	public void reset() {
		// Only the wrapped processor holds state to reset.
		atomic.reset();
	}
}
