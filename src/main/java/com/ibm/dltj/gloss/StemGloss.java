package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossTypes;

import java.text.CharacterIterator;

/**
 * The stem of the entry, given as a whole string.
 */
public class StemGloss extends AbstractCharVectorGloss implements LemmaGenerator.ForStem {

	public StemGloss() {
	}

	public StemGloss(String value) {
		// A null stem is stored as the empty string.
		this.value = value != null ? value : "";
	}

	/** The stored string, whatever the text. */
	@Override
	public void appendLemma(CharacterIterator itr, int begin, int end, StringBuilder lemma) throws DLTException {
		// The text range is ignored, so every word gets the same stored stem.
		lemma.append(value);
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_STEM;
	}
}
