/*
 * Stores the reading in the inherited char vector; the String constructor turns null into the
 * empty string.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * The phonetic spelling (reading) of the entry.
 */
public class PhoneticSpellingGloss extends AbstractCharVectorGloss {

	public PhoneticSpellingGloss() {
	}

	public PhoneticSpellingGloss(String value) {
		this.value = value != null ? value : "";
	}


	@Override
	public int getType() {
		return GlossTypes.TYPE_PHONETICSPELLING;
	}
}
