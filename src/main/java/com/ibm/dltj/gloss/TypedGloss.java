package com.ibm.dltj.gloss;

import com.ibm.dltj.Gloss;

/**
 * Base of the glosses that carry a value tagged with a type name (a StringGloss) and user data.
 * The type is written as its gloss index (typeIndex) and resolved again by recalcPointers.
 */
public abstract class TypedGloss extends Gloss {

	/** Name of the value type. */
	public StringGloss type;

	/** Gloss index of the type, as written or read. */
	protected int typeIndex = -1;

	/** User data. */
	protected int rtData;

	protected TypedGloss() {
	}

	protected TypedGloss(StringGloss type, int userData) {
		this.type = type;
		this.rtData = userData;
	}

	public StringGloss getTypeGloss() {
		return type;
	}

	@Override
	public int getRtData() {
		return rtData;
	}

	@Override
	public void recalcPointers(Gloss[] map) {
		// Resolves the type once, after read set typeIndex; a type already set, or an index of -1,
		// is left alone.
		if (type == null && typeIndex >= 0) {
			// The map entry at typeIndex must be a StringGloss, or the cast throws.
			type = (StringGloss) map[typeIndex];
		}
	}
}
