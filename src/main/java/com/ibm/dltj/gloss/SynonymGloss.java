/*
 * A gloss holding one synonym string, reported under the synonym gloss type code.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * A synonym of the entry.
 */
public class SynonymGloss extends AbstractCharVectorGloss {

	public SynonymGloss() {
	}

	public SynonymGloss(String value) {
		// A null synonym is stored as the empty string, so the value is never null.
		this.value = value != null ? value : "";
	}


	@Override
	public int getType() {
		return GlossTypes.TYPE_SYNONYM;
	}
}
