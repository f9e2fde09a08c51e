/*
 * Refines French dependency labels after the base analysis has run. For each sentence it collects
 * the token annotations and applies two local rules to each token. First, when a verb or auxiliary
 * follows two subject pronouns that share one parent, the second pronoun becomes an object.
 * Second, in a multi-word token an ADP+DET component pair gets case and det, and components
 * without a parent become root (the first) or dep (the rest).
 */
package com.ibm.nlp.izumo.function.fr;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Objects;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {

	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {

		// The base pass must run first, because the rules below read the ud:pos, ud:relation and
		// ud:parent values it sets.
		super.apply(lattice);

		lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
			.forEach(sentence -> {
				// Tokens that end more than sentenceLengthLimit past the sentence start are left
				// out, so no rule ever looks at them.
				final Annotation[] tokens = lattice
						.slice(sentence.beginIndex(), sentence.endIndex())
						.stream(Annotation.class, a ->
							Objects.equals(a.type(), "token")
							&& a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
						.toArray(Annotation[]::new);
				for (int i = 0; i < tokens.length; i++) {
					final Annotation token = tokens[i];
					if (i >= 2) {
						if ("VERB".equals(token.property("ud:pos")) || "AUX".equals(token.property("ud:pos"))) {
							// subj + subj + verb: the second pronoun becomes the object
							if ("PRON".equals(tokens[i - 1].property("ud:pos"))
									&& "nsubj".equals(tokens[i - 1].property("ud:relation"))
									&& "PRON".equals(tokens[i - 2].property("ud:pos"))
									&& "nsubj".equals(tokens[i - 2].property("ud:relation"))
									&& tokens[i - 1].property("ud:parent") == tokens[i - 2].property("ud:parent")) {

								tokens[i - 1].property("ud:relation", "obj");
							}
						}
					}
					if (token.property("ud:mwt") == Boolean.TRUE) {
						final List<Annotation> components = token.property("components");
						if (components != null) {
							// The case/det labels apply only when there are exactly two
							// components, ADP first and DET second. The root pass below runs for
							// any number of components.
							if (components.size() == 2) {
								final Annotation c1  = components.get(0), c2  = components.get(1);
								if ("ADP".equals(c1.property("ud:pos")) && "DET".equals(c2.property("ud:pos"))) {
									c1.property("ud:relation", "case");
									c2.property("ud:relation", "det");
								}
							}
							// Only the first parentless component becomes root. Each later one
							// becomes dep and is passed to chain together with that root.
							Annotation root = null;
							for (final Annotation c : components) {
								if (c.property("ud:parent") == null) {
									if (root == null)	{
										c.property("ud:relation", "root");
										root = c;
									} else {
										c.property("ud:relation", "dep"); chain(root, c);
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
