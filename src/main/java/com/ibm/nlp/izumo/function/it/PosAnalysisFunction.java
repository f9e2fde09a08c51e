package com.ibm.nlp.izumo.function.it;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Italian language - POS analysis function. A token with components takes
 * the POS and lemma of its first verb component.
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
	/**
	 * The locale for Italian.
	 */
	private final static Locale LOCALE = new Locale("it");
    
	/**
	 * Process language-specific post-processing for POS tagging.
	 * 
	 * @param lattice
	 *            - The source {@link AnnotationLattice} to be processed.
	 * @return The updated {@link AnnotationLattice} object.
	 */
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		// The generic tagging runs first; this pass only overrides tags on tokens that have
		// components.
		super.apply(lattice);
		lattice.stream(Annotation.class,
						ann -> Objects.equals(ann.type(), "sentence"))
				.forEach(sent -> {
					/**
					 * <p>Only tokens within the sentence length limit are processed.</p>
					 */
					Stream<Annotation> ts = lattice
							.slice(sent.beginIndex(), sent.endIndex())
							.stream(Annotation.class, ann -> {
								return Objects.equals(ann.type(), "token")
										&& ann.endIndex() <= (sent.beginIndex() + sentenceLengthLimit);
							});
					Annotation[] tokens = ts.toArray(Annotation[]::new);	// note, Stream is not reusable.

					for(Annotation tok : tokens){
						List<Annotation> components = tok.property("components");
						// Tokens without components keep the POS and lemma from the generic
						// tagging.
						if (components == null) continue;
						
						// if it has a verb component, the first verb component gives the replacement PoS and lemma...
						for (Annotation c : components) {
							String upos1 = c.property("ud:pos");
							String lemma1 = c.property("ud:lemma");
							// Non-verb components are skipped; if no component is a VERB, the
							// token is left unchanged.
							if (!"VERB".equals(upos1)) continue;
							
							// "l:pos" is overwritten only when the configured tag set is the
							// Universal Dependencies one, so other tag sets keep their own labels.
							if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
								tok.property("l:pos", upos1);
							}
							tok.property("ud:pos", upos1);
							tok.property("ud:lemma", lemma1);
							// Only the first verb component is used.
							break;
						}
					}
				});
		return lattice;
	}
}
