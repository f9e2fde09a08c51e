package com.ibm.nlp.izumo.function.da;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Encapsulates basic Danish processing needs:
 * Includes fixes to Danish lemmatization of tokens
 * ending in "s".
 * 
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {

	// Danish specific constants:
	private static final Locale LOCALE = new Locale("da");
	/**
	 * Needs at least one character before the apostrophe, so a bare "'s" is not matched.
	 */
	private static final Pattern APOSTROPHE_S_SUFFIX = Pattern.compile("(.+)('|\\u2019)s");
	/**
	 * Length of an apostrophe plus "s"; both apostrophe forms are one char, so "Peter's" gives
	 * "Peter".
	 */
	private static final int APOSTROPHE_S_LENGTH = 2;
	private static final String S_SUFFIX = "s";
	private static final int S_LENGTH = 1;

	/* (non-Javadoc)
	 * @see com.ibm.nlp.izumo.function.PosAnalysisFunction#apply(com.ibm.nlp.commons.annotation.AnnotationLattice)
	 */
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		// Must run first so tokens have "ud:pos" and any tagger lemma; only tokens still lacking a
		// lemma are filled below.
		super.apply(lattice);
		
		// Go through lattice by sentence
		lattice.stream(Annotation.class, (a) -> Objects.equals(a.type(), "sentence"))
		       .forEach((s) -> {
		    	   
		    	   // Fix token lemma in Danish for Apostrophe-s
		    	   Annotation[] tokens = lattice.slice(
		    			   s.beginIndex(), s.endIndex())
		    			   .stream(Annotation.class, (t) -> 
		    			   		Objects.equals(t.type(), "token") &&
		    			   		t.endIndex() <= s.beginIndex() + sentenceLengthLimit)
		    			   		.toArray(Annotation[]::new);
		    	   for(Annotation token : tokens) {
		    		   
		    		   String text = token.text();
		    		   // Lowercasing lets a capital "S" match the pattern, while the lemma is cut
		    		   // from the original text.
		    		   String ltext = text.toLowerCase(LOCALE);
		    		   String upos = token.property("ud:pos");
		    		   String lemma = token.property("ud:lemma");
		    		   // Tokens without a tag are never given a lemma here.
		    		   if(upos != null) {
		    			   // Fix for Apostrophe-s, assign lemma without apostrophe-s
		    			   if(APOSTROPHE_S_SUFFIX.matcher(ltext).matches() && lemma == null) {
		    				   token.property("ud:lemma", 
		    						   text.substring(0, text.length()-APOSTROPHE_S_LENGTH));
		    			   }
		    			   // Fix for proper nouns ending in "s", lemma drops the "s"
		    			   else if(text.endsWith(S_SUFFIX) && lemma == null && "PROPN".equals(upos)) {
		    				   token.property("ud:lemma", 
		    						   text.substring(0, text.length()-S_LENGTH));
		    			   }
		    		   }
		    	   }
		       });
		// The lattice is changed in place and returned for chaining.
		return lattice;
	}
}
