package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * The name of the language of the entry, with user data.
 */
public class LangNameGloss extends AbstractCharVectorGloss {

	public LangNameGloss() {
	}

	public LangNameGloss(String lang, int userData) {
		// A null name is stored as the empty string.
		this.value = lang != null ? lang : "";
		this.rtData = userData;
	}

	@Override
	public int getRtData() {
		return rtData;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_LANGNAME;
	}
}
