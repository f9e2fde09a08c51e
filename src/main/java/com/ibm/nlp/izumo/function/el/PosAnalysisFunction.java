/*
 * Runs the base part-of-speech analysis, then applies per-UPOS fixes to the tokens of each
 * sentence. Tokens are gathered per "sentence" annotation and capped by sentenceLengthLimit. Each
 * token's ud:pos selects a handler from a small map; only DET has one, and it normalises
 * determiner lemmas.
 */
package com.ibm.nlp.izumo.function.el;

import com.google.common.collect.ImmutableMap;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {

    private final static Locale LOCALE = new Locale("el");

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        super.apply(lattice);

        // The map is built afresh on each apply call. A handler receives the whole token array and
        // the current index, so it may look at neighbouring tokens.
        final Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_UPOS
                = new ImmutableMap.Builder<String, ObjIntConsumer<Annotation[]>>()
                .put("DET", (tokens, index) -> {
                    Annotation token = tokens[index];
                    String lowerSurface = token.text().toLowerCase(LOCALE);
                    // The surface is lowercased with the Greek locale first, so "Τη" becomes "τη",
                    // starts with τ and gets lemma ο. Any other initial letter leaves the lemma as
                    // the parser set it.
                    if (lowerSurface.startsWith("η") || lowerSurface.startsWith("τ") || lowerSurface.startsWith("ο")) {
                        token.property("ud:lemma", "ο");
                    }
                })
                .build();

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence"))
                .forEach(sentence -> {
                    Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .stream(Annotation.class, a -> Objects.equals(a.type(), "token")
                                    && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit
                            )
                            .toArray(Annotation[]::new);

                    for (int index = 0; index < tokens.length; index++) {
                        Annotation token = tokens[index];
                        String upos = (String) token.property("ud:pos");

                        // individual token handling
                        ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_UPOS.get(upos);
                        // Tokens whose UPOS has no handler are left unchanged.
                        if (postProcessing != null) {
                            postProcessing.accept(tokens, index);
                        }
                    }
                });

        return lattice;
    }

}
