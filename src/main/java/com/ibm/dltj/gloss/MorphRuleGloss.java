package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * A morphological rule that applies to the entry; its presence marks a generic (rule) entry.
 */
public class MorphRuleGloss extends AbstractCharVectorGloss {

	public MorphRuleGloss() {
	}

	public MorphRuleGloss(String value) {
		// A null rule is stored as the empty string, so this constructor never leaves value null.
		this.value = value != null ? value : "";
	}


	@Override
	public int getType() {
		return GlossTypes.TYPE_MORPH_RULE;
	}
}
