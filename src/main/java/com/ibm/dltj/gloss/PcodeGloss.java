package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * A product code of the entry (older dictionaries).
 */
public class PcodeGloss extends AbstractCharVectorGloss {

	public PcodeGloss() {
	}

	public PcodeGloss(String value) {
		// A null code is stored as the empty string.
		this.value = value != null ? value : "";
	}


	@Override
	public int getType() {
		return GlossTypes.TYPE_PCODE;
	}
}
