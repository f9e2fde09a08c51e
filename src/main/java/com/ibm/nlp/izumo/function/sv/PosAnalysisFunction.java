/*
 * Runs the shared part-of-speech analysis, then fills in lemmas for tokens in each sentence. A
 * JSON table maps a lowercased form to a map from UPOS tag to lemma, and a token's "ud:pos" picks
 * its entry. Tokens ending in a hyphen that still have no lemma get one made by stripping the
 * hyphen, or "s-".
 */
package com.ibm.nlp.izumo.function.sv;

import com.fasterxml.jackson.jr.ob.JSON;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class PosAnalysisFunction
        extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
	
	/**
	 * Lowercasing uses this locale so table lookups see the same case folding the table keys are
	 * expected to have.
	 */
	private static final Locale LOCALE = new Locale("sv");
	
	// Handle lemmatization for token's that end in -
	private static final Pattern HYPHEN_SUFFIX = Pattern.compile("(\\p{Script=Latin})+-");
    
	/**
	 * Classpath resource path, also used as the key under which the parsed table is kept in
	 * shared.
	 */
	private static final String FORM_UPOS_LEMMA =
	          "com/ibm/nlp/izumo/resources/sv/FORM_UPOS.LEMMA";
	  
	 
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		// Must run first: it sets the "ud:pos" values the lookup below depends on.
		super.apply(lattice);
		  
		Map<String, Map<String, String>> lemmaByFormUpos =
			shared.get(
					FORM_UPOS_LEMMA,
		            path -> {
		              try {
		                // The checked IOException cannot leave the lambda, so it is rethrown
		                // unchecked.
		                return Map.class.cast(JSON.std.mapFrom(resources.getResource(path)));
		              } catch (IOException e) {
		                throw new UncheckedIOException(e);
		              }
		            });
		
		lattice
				.stream(
						Annotation.class,
						annotation -> Objects.equals(annotation.type(), "sentence"))
								.forEach(
										sentence -> {
	        // Only tokens ending within sentenceLengthLimit characters of the sentence start are
	        // lemmatized, matching the span the base analysis covers.
	        final Annotation[] tokens =
	          lattice
	              .slice(sentence.beginIndex(), sentence.endIndex())
	              .stream(
	                  Annotation.class,
	                  a ->
	                      Objects.equals(a.type(), "token")
	                          && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
	              .toArray(Annotation[]::new);
	    
	    for (final Annotation token : tokens) {
	    	final String text = token.text();
	    	final String ltext = text.toLowerCase(LOCALE);
	    	final String upos = token.property("ud:pos");

	    	// Tokens without a UPOS get neither a table lemma nor the hyphen fallback.
	    	if (upos != null) {
	    		final Map<String, String> lemmaByUpos = lemmaByFormUpos.get(ltext);

	    		if (lemmaByUpos != null) {
	    			final String lemma = lemmaByUpos.get(upos);

				      if (lemma != null) {
				        token.property("ud:lemma", lemma);
				      }
				    }
				    
				    /*
				     * If no lemma was found, use the token without its suffix as the lemma. If the token
				     * ends with s-, consider the s- to be the suffix; otherwise only the hyphen.
				     */
				
				    if (HYPHEN_SUFFIX.matcher(ltext).matches()) {
				      // A lemma already present, from the table or set earlier, wins over the
				      // fallback.
				      final String lemma = token.property("ud:lemma");
				
				      if (lemma == null) {
				        // E.g. "arbets-" gives lemma "arbet", and "bil-" gives "bil"; the pattern
				        // needs the whole token to be Latin letters plus one final hyphen.
				        final int suffixLength = (ltext.endsWith("s-")) ? 2 : 1;
				        token.property("ud:lemma", ltext.substring(0, ltext.length() - suffixLength));
				      } 
				    }
	      	    }
	    	}
		});
        return lattice;
  	}
}
