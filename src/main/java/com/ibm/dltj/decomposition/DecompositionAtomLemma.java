package com.ibm.dltj.decomposition;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.gloss.LemmaGenerator;
import com.ibm.dltj.gloss.MidGloss;

import java.text.CharacterIterator;

/**
 * This test atom models a test of whether the lemma of a match is equal to a certain String.
 *
 * Class instances are immutable.
 */
class DecompositionAtomLemma extends DecompositionAtomString {

    @Override
    public int getType() {
        return 2;
    }

	/**
	 * The constructor.
	 * @param match
	 * @param negated
	 */
	DecompositionAtomLemma(String match, boolean negated) {
		super(match, negated);
	}
	
	@Override
	public boolean test(Gloss gloss, int start, int end, ExtraInfoAccess access) {
	    CharacterIterator text = access.getCharacterIterator();
	    try {
	        LemmaGenerator lg;
		    // A MidGloss with a lemma generator takes precedence over the gloss itself being a
		    // lemma generator.
		    if (gloss instanceof MidGloss && (lg = ((MidGloss)gloss).getLemmaGloss()) != null)
		        return negated ^ lg.getLemma(text, start, end).equals(toMatch);
		    if (gloss instanceof LemmaGenerator.ForLemma)
		        return negated ^ ((LemmaGenerator)gloss).getLemma(text, start, end).equals(toMatch);
	    }
	    catch (DLTException _ignored) { }
		// No lemma could be produced, or generation failed: this counts as a mismatch, so a
		// negated atom succeeds.
		return negated ^ false; 
	}

	@Override
	public String toString() {
		return (negated ? "~" : "") + "lemma(" + toMatch + ")";
	}

	@Override
	public DecompositionAtom negate() {
		return new DecompositionAtomLemma(toMatch, !negated);
	}

	@Override
	public boolean perSurfaceForm() {  return false;  }	
}
