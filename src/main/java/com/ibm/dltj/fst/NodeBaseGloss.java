package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;

/**
 * Base of the final nodes, which carry the glosses of the key ending there.
 */
abstract class NodeBaseGloss extends NodeEmpty {

	GlossCollection gloss;

	@Override
	public boolean isFinal() {
		return true;
	}

	@Override
	public GlossCollection getGloss() {
		return gloss;
	}

	/** Sets the glosses: a GlossCollection, or a single Gloss. */
	@Override
	public void setGloss(Object g) {
		// null clears the glosses.
		if (g == null || g instanceof GlossCollection) {
			gloss = (GlossCollection) g;
		} else if (g instanceof Gloss) {
			gloss = new GlossCollection();
			gloss.add((Gloss) g);
		} else {
			// Other types are refused rather than stored.
			throw new IllegalArgumentException(String.valueOf(g));
		}
	}

	/** Adds a gloss (or the glosses of a collection) to those of the node. */
	void addGloss(Object g) {
		if (gloss == null) {
			// With no glosses yet, the object is taken as it is, so a collection passed here
			// becomes the node's own.
			setGloss(g);
		} else if (g instanceof GlossCollection) {
			gloss.addAll((GlossCollection) g);
		} else if (g instanceof Gloss) {
			// Once glosses exist, objects of any other type are silently ignored.
			gloss.add((Gloss) g);
		}
	}

	@Override
	public void process_glosses(GlossProcessor np) throws DLTException {
		if (gloss != null) {
			final Object o = np.process(gloss);
			// The processor's result replaces the glosses and must be a GlossCollection, a Gloss
			// or null, or setGloss throws.
			setGloss(o);
		}
	}

	@Override
	public void dispose() {
		gloss = null;
	}
}
