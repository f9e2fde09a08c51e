package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * The name of a category the entry belongs to.
 */
public class CatNameGloss extends AbstractCharVectorGloss {

	public CatNameGloss() {
	}

	public CatNameGloss(String value) {
		// A null name is kept as an empty one, so toString and compareTo never meet null.
		this.value = value != null ? value : "";
	}


	@Override
	public int getType() {
		return GlossTypes.TYPE_CATNAME;
	}
}
