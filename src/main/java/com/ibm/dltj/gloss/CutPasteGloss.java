package com.ibm.dltj.gloss;

import com.ibm.dltj.GlossTypes;

/**
 * A cut-and-paste rule that makes the lemma of a word: cut chars off its end, paste the stored
 * string and convert the case.
 */
public class CutPasteGloss extends BasicCutPasteGloss implements LemmaGenerator.ForLemma {

	public CutPasteGloss() {
		super();
	}

	/** The rule that turns word into lemma. */
	public CutPasteGloss(String word, String lemma) {
		// The rule is worked out from the word and lemma by the base class.
		super(word, lemma);
	}

	/** The rule pasting value after cutting cut chars, with the case conversion conv and options. */
	public CutPasteGloss(String value, int cut, byte conv, byte options) {
		super(value, cut, conv, options);
	}

	@Override
	public int getType() {
		// Only the type code is set here; the rule itself comes from BasicCutPasteGloss.
		return GlossTypes.TYPE_LEMMACP;
	}
}
