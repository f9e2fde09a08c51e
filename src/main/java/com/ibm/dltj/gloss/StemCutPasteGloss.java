package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * A cut-and-paste rule that makes the stem of a word: cut chars off its end, paste the stored
 * string and convert the case.
 */
public class StemCutPasteGloss extends BasicCutPasteGloss implements LemmaGenerator.ForStem {

	public StemCutPasteGloss() {
		super();
	}

	/** The rule that turns word into stem. */
	public StemCutPasteGloss(String word, String stem) {
		// The rule is derived by BasicCutPasteGloss. Marking the class ForStem makes its result
		// count as a stem, not a lemma.
		super(word, stem);
	}

	/** The rule pasting value after cutting cut chars, with the case conversion conv and options. */
	public StemCutPasteGloss(String value, int cut, byte conv, byte options) {
		super(value, cut, conv, options);
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_STEMCP;
	}
}
