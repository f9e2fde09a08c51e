package com.ibm.nlp.izumo.function.it;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenProperties;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Italian language - dependency analysis function with Italian-specific
 * relabelling of dependency relations.
 */
public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {
    
	/**
	 * Process language-specific post-processing for dependency parsing.
	 * 
	 * @param lattice
	 *            - The source {@link AnnotationLattice} to be processed.
	 * @return The updated {@link AnnotationLattice} object.
	 */
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		// The generic parse runs first, so the relabelling below only adjusts relations it has
		// already set.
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
								// Tokens ending past the sentence start plus sentenceLengthLimit
								// are skipped, e.g. a limit of 100 on a sentence at 40 keeps
								// tokens ending at or before 140.
								return Objects.equals(ann.type(), "token")
										&& ann.endIndex() <= (sent.beginIndex() + sentenceLengthLimit);
							});
					// The stream is collected once into an array because a Stream can be traversed
					// only once.
					Annotation[] tokens = ts.toArray(Annotation[]::new);	// note, Stream is not reusable.
					
					for(Annotation tok : tokens){
						/**
						 * Parent
						 */
						Annotation parent = tok.property("ud:parent");
						String ltext = tok.text().toLowerCase();
						String upos = tok.property("ud:pos");
						
						/**
						 * Replace the generic "dep" relation where a better one is known.
						 */
						if (TokenProperties.isDeprel(tok, "dep")) {
							if (parent == null) {
								/**
								 * A token without a parent is the root.
								 */
								tok.property("ud:relation", "root");
							}
							else {
								// The switch throws a NullPointerException if a "dep" token with a
								// parent has no "ud:pos" value.
								switch (upos) {
								case "PUNCT":
									tok.property("ud:relation", "punct");
									break;
								case "AUX":
									tok.property("ud:relation", "aux");
									break;
								default:
									// Any other POS keeps the generic "dep" relation.
									tok.property("ud:relation", "dep");
									break;
								}
							}
						}
						
						/**
						 * Pronouns - relabel their dependency relation according to the pronoun form.
						 */
						if (TokenProperties.isUpos(tok, "PRON")) {
							// ltext is lowercased, so capitalised forms such as "Gli" match the
							// same cases.
							switch (ltext) {
							case "gli":
							case "le":
								 // Only the nsubj and obj readings are changed; a pronoun already
								 // labelled iobj or obl is left alone.
								 if (TokenProperties.isDeprel(tok, "nsubj", "obj")) {
									 // "Gli" or "Le" becomes obl when it has a case child, otherwise iobj.
									 if (TokenProperties.getChildByDeprel(tok, "case") != null) {
										 tok.property("ud:relation", "obl");
									 }
									 else {
										 tok.property("ud:relation", "iobj");										 
									 }
								 }
								 break;
							case "lo":
							case "la":
								 // Only nsubj and iobj are changed, mirroring the "gli"/"le" rule
								 // with obj as the fallback.
								 if (TokenProperties.isDeprel(tok, "nsubj", "iobj")) {
									 // "Lo" or "La" becomes obl when it has a case child, otherwise obj.
									 if (TokenProperties.getChildByDeprel(tok, "case") != null) {
										 tok.property("ud:relation", "obl");
									 }
									 else {
										 tok.property("ud:relation", "obj");
									 }
								 }
								 break;
							case "io":
								if (TokenProperties.isDeprel(tok, "obj", "iobj")) {
									 // "Io" can only be nsubj.
									tok.property("ud:relation", "nsubj");
								}
								break;
							case "mi":
							case "ci":
							case "vi":
								if (TokenProperties.isDeprel(tok, "nsubj")) {
									// "Mi", "Ci", or "Vi" cannot be nsubj. Change to either obl or obj.
									if (TokenProperties.getChildByDeprel(tok, "case") != null) {
										tok.property("ud:relation", "obl");
									}
									else {
										tok.property("ud:relation", "obj");										
									}
								}
								break;
							default:
								break;
							}
						}
						
						/**
						 * Multi-word Tokens (MWT)
						 */
						if (tok.property("ud:mwt") == Boolean.TRUE) {
							List<Annotation> components = tok.property("components");
							// A multi-word token without components gets no further processing.
							if (components == null) continue;
							
							// An ADP+DET pair gets case and det relations.
							if (components.size() == 2) {
								Annotation c1 = components.get(0);
								Annotation c2 = components.get(1);
								
								// Only an exact two-component ADP then DET pair is labelled; the
								// order of the components matters.
								if ("ADP".equals(c1.property("ud:pos"))
										&& "DET".equals(c2.property("ud:pos"))) {
									c1.property("ud:relation", "case");
									c2.property("ud:relation", "det");
								}
							}
							
							// Chain the components without a parent:
							// 1) the first one becomes the root.
							// 2) the rest will follow the root.
							Annotation root = null;
							// Components that already have a parent are left as they are; of the
							// rest, the first found becomes the root in list order.
							for (Annotation c : components) {
								if (c.property("ud:parent") == null) {
									if (root == null) {
										c.property("ud:relation", "root");
										root = c;
									}
									else{
										c.property("ud:relation", "dep");
										// Each later parentless component is attached to that
										// single root, so the chain forms a star rather than a
										// sequence.
										chain(root, c);
									}	
								}
							}
						}
					}
				});
		return lattice;
	}
}
