/*
 * Runs the base dependency parse, then corrects labels token by token within each sentence.
 * Generic dep labels are turned into root, punct or aux, and some UPOS tags are corrected from the
 * finer l:pos tag and the relation. Particle compounds get compound:prt. A be/get auxiliary of a
 * VBN verb is marked passive, together with that verb's last nsubj child.
 */
package com.ibm.nlp.izumo.function.en;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenProperties;

import java.util.List;
import java.util.Objects;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        super.apply(lattice);
        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence"))
                .forEach(sentence -> {
                    // Tokens ending more than sentenceLengthLimit positions past the sentence
                    // start are left untouched.
                    Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .stream(Annotation.class, a -> Objects.equals(a.type(), "token")
                                    && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit
                            )
                            .toArray(Annotation[]::new);

                    for (Annotation token : tokens) {
                        Annotation parent = (Annotation) token.property("ud:parent");
                        String upos = (String) token.property("ud:pos");
                        String xpos = (String) token.property("l:pos");
                        // deprel keeps the label read here, so relabels made further down for the
                        // same token are not seen by later checks. For example, a dep turned into
                        // aux is not tested for aux:pass in this pass.
                        String deprel = (String) token.property("ud:relation");

                        String lemma = (String) token.property("ud:lemma");
                        // Without a lemma the surface text stands in, compared case-sensitively,
                        // so "be" matches but "Be" does not.
                        if (lemma == null) {
                            lemma = token.text();
                        }

                        if ("dep".equals(deprel)) {
                            // A dep token with no parent becomes root. With a parent, only PUNCT
                            // and AUX gain a specific label, and every other UPOS stays dep.
                            if (parent == null) {
                                token.property("ud:relation", "root");
                            } else {
                                switch (upos) {
                                    case "PUNCT":
                                        token.property("ud:relation", "punct");
                                        break;
                                    case "AUX":
                                        token.property("ud:relation", "aux");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        if (xpos != null) {
                            if ("WRB".equals(xpos) && "mark".equals(deprel)) {
                                token.property("ud:pos", "SCONJ");
                            } else if (xpos.startsWith("NNP") && "amod".equals(deprel)) {
                                token.property("ud:pos", "ADJ");
                            }
                        }

                        if ("RP".equals(xpos) && "compound".equals(deprel)) {
                            token.property("ud:relation", "compound:prt");
                        }

                        if (("be".equals(lemma) || "get".equals(lemma)) && "aux".equals(deprel)) {
                            // Example: in "has been eaten" the aux children of the VBN "eaten" are
                            // has and been. been is the last element of the returned list, so it
                            // becomes aux:pass and the last nsubj child becomes nsubj:pass. has,
                            // with lemma have, never enters here.
                            if (parent != null && "VBN".equals(parent.property("l:pos"))) {
                                // if the parent is VBN, and there is no more right aux dep
                                List<Annotation> vbn_children_aux = TokenProperties.getChildrenByDeprel(parent, "aux");
                                if ((vbn_children_aux != null) && (vbn_children_aux.size() > 0)
                                        && (vbn_children_aux.get(vbn_children_aux.size() - 1) == token)) {
                                    token.property("ud:relation", "aux:pass");
                                    List<Annotation> vbn_children_nsubj = TokenProperties.getChildrenByDeprel(parent, "nsubj");
                                    if ((vbn_children_nsubj != null) && (vbn_children_nsubj.size() > 0)) {
                                        vbn_children_nsubj.get(vbn_children_nsubj.size() - 1)
                                                .property("ud:relation", "nsubj:pass");
                                    }
                                }
                            }
                        }
                    }
                });

        return lattice;
    }
}
