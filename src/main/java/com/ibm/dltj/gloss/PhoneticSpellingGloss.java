package com.ibm.dltj.gloss;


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
		return 23;
	}
}
