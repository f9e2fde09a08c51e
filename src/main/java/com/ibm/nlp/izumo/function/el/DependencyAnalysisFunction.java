/*
 * Runs the base dependency parse, then relabels the parts of multi-word tokens in each sentence.
 * Sentences are found as "sentence" annotations and their tokens are collected from the lattice
 * slice. For each token flagged ud:mwt, a two-part ADP+DET token gets case and det labels. Then
 * any component still without a ud:parent is either made the root or labelled dep and chained to
 * that root.
 */
package com.ibm.nlp.izumo.function.el;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Objects;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        super.apply(lattice);
        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence"))
                .forEach(sentence -> {
                    // Only tokens ending within sentenceLengthLimit positions of the sentence
                    // start are kept. With a sentence starting at 100 and a limit of 50, a token
                    // ending at 150 is processed and one ending at 151 is skipped.
                    Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .stream(Annotation.class, a -> Objects.equals(a.type(), "token")
                                    && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit
                            )
                            .toArray(Annotation[]::new);

                    for (Annotation token : tokens) {
                        // mwt processing
                        if (token.property("ud:mwt") == Boolean.TRUE) {
                            List<Annotation> components = (List<Annotation>) token.property("components");
                            if (components != null) {
                                if (components.size() == 2) {
                                    Annotation c1 = components.get(0);
                                    Annotation c2 = components.get(1);
                                    if ("ADP".equals(c1.property("ud:pos"))
                                            && "DET".equals(c2.property("ud:pos"))) {
                                        c1.property("ud:relation", "case");
                                        c2.property("ud:relation", "det");
                                    }
                                }
                                // The first parentless component in list order becomes the root,
                                // and each later parentless one is labelled dep and chained under
                                // it. Components that already have a ud:parent keep their labels.
                                Annotation root = null;
                                for (Annotation c : components) {
                                    if (c.property("ud:parent") == null) {
                                        if (root == null) {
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
