package com.ibm.dltj.fst;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;

/**
 * A gloss collection stored once in a GlossCollectionHandler and shared by all net entries that
 * carry it: it knows its index in the handler and how many entries refer to it.
 */
public class GlossCollectionShared extends GlossCollection {

	private static final long serialVersionUID = 1L;

	/**
	 * -1 until the handler assigns an index.
	 */
	private int index = -1;

	/**
	 * Starts at 1 because the creator counts as the first reference.
	 */
	private int refCount = 1;

	public GlossCollectionShared(GlossCollection glosses) {
		super(glosses);
	}

	/** A copy with a single reference and no index. */
	public GlossCollectionShared(GlossCollectionShared glosses) {
		super(glosses);
	}

	public GlossCollectionShared(Gloss gloss) {
		super();
		add(gloss);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getRefCount() {
		return refCount;
	}

	public void incRefCount() {
		refCount++;
	}

	public void decRefCount() {
		// The count is not kept above 0; isSingleRef is true only at exactly 1.
		refCount--;
	}

	public boolean isSingleRef() {
		return refCount == 1;
	}
}
