package com.ibm.dltj;

/**
 * Visits glosses, for instance to merge, intern or replace them; {@link #process} returns the
 * gloss to use in place of the one given.
 */
public interface GlossProcessor {

	/** Leaves every gloss as it is. */
	GlossProcessor Empty = new GlossProcessor() {
		public Object process(Object o) {
			// The argument itself comes back, so object identity is kept.
			return o;
		}

		public void reset() {
		}
	};

	/**
	 * May return the argument, a replacement, or the argument changed in place.
	 */
	Object process(Object o) throws DLTException;

	/** Forgets any state kept between calls. */
	void reset();
}
