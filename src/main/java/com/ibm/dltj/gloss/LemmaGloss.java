package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossTypes;

import java.text.CharacterIterator;

/**
 * A lemma given as a whole string; it is the lemma of whatever text it is attached to.
 */
public class LemmaGloss extends AbstractCharVectorGloss implements LemmaGenerator.ForLemma {

	public LemmaGloss() {
	}

	public LemmaGloss(String lemma) {
		// A null lemma is stored as the empty string.
		this.value = lemma != null ? lemma : "";
	}

	@Override
	public void appendLemma(CharacterIterator itr, int begin, int end, StringBuilder lemma) throws DLTException {
		// itr, begin and end are ignored, so every text gets the same stored lemma.
		lemma.append(value);
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_LEMMA;
	}
}
