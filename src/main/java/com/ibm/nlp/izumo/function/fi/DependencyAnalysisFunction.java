/*
 * Adds Finnish-specific dependency relations to multi-word tokens after the inherited analysis has
 * run. For each sentence, it takes the tokens that end within the sentence length limit and looks
 * at those flagged as multi-word tokens that have a components list. A two-component token whose
 * first part is a conjunction or adverb and whose second is AUX gets hand-set relations. Then,
 * within every such token, the first component still lacking ud:parent becomes root, and each
 * later parentless component becomes dep and is passed to chain with that root.
 */
package com.ibm.nlp.izumo.function.fi;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Objects;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {
	
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		// The superclass parse must run first, because the checks below read ud:parent and ud:pos
		// values that this pass fills in.
		super.apply(lattice);
		
		lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence")).forEach(sentence -> {
			// Only tokens ending at or before the sentence start plus sentenceLengthLimit are
			// kept. For example, with a start of 100 and a limit of 50, a token ending at 151 is
			// skipped.
			Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
					.stream(Annotation.class, a -> Objects.equals(a.type(), "token")
													&& a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit).toArray(Annotation[]::new); 
			for(Annotation token : tokens) {
				// The comparison is by identity, so it matches only when the property holds the
				// Boolean.TRUE instance.
				if(token.property("ud:mwt") == Boolean.TRUE) {
					// Multi-Word Token
					@SuppressWarnings("unchecked")
					List<Annotation> components = (List<Annotation>) token.property("components");
					if(components != null) {
						if(components.size() == 2) {
							//
							// Manually relation mapping for Finnish 
							//
							Annotation c1 = components.get(0);
							Annotation c2 = components.get(1);
							if("SCONJ".equals(c1.property("ud:pos")) || "CCONJ".equals(c1.property("ud:pos"))) {
								if("AUX".equals(c2.property("ud:pos"))) {
									c1.property("ud:relation", "mark");
									c2.property("ud:relation", "aux");
									// chain is called with the AUX component first, and only when
									// the whole multi-word token has no ud:parent.
									if(token.property("ud:parent") == null) {
										chain(c2, c1);
									}
								}
							} else if("ADV".equals(c1.property("ud:pos"))) {
								if("AUX".equals(c2.property("ud:pos"))) {
									c1.property("ud:relation", "advmod");
									c2.property("ud:relation", "aux");
									if(token.property("ud:parent") == null) {
										chain(c2, c1);
									}
								}
							}
						}
						// This runs for components lists of any size, not only two-part ones. A
						// first component with no ud:parent gets root here even if the mapping
						// above gave it mark or advmod.
						Annotation root = null;
						for(Annotation c : components) {
							if(c.property("ud:parent") == null) {
								if(root == null) {
									c.property("ud:relation", "root");
									root = c;
								} else {
									c.property("ud:relation", "dep");
									chain(root, c);
								}
							}
						}
					}
				}
			}
		});
		
		return lattice;
	}
}
