/*
 * Runs the base part-of-speech analysis, then refines Spanish tokens sentence by sentence before
 * cleaning up. For each token, a merged token first takes the POS and lemma of its first VERB
 * component. Then a handler picked by the lemma may swap a lemma the analyser got wrong for that
 * surface form. Once every token of the sentence is done, morphological features are added by a
 * shared SpanishUFeats. The base cleanup is deferred until all of this has run.
 */
package com.ibm.nlp.izumo.function.es;

import com.google.common.collect.ImmutableMap;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;
import java.util.function.UnaryOperator;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {

    /**
     * ICU Spanish locale used for every lowercasing in this class.
     */
    private final static ULocale LOCALE = new ULocale("es");

    /**
     * A single static instance serves every call of every instance.
     */
    private final static UnaryOperator<Annotation[]> UFEATS = new SpanishUFeats(LOCALE);

    /**
     * Keyed by the lemma already assigned. Each handler checks the lowercased surface and replaces
     * the lemma only for listed forms. For example, "fue" with lemma ir becomes ser, "ve" becomes
     * ver, and "cree" with lemma crear becomes creer; other forms keep their lemma.
     */
    private final static Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_LEMMA
            = new ImmutableMap.Builder<String, ObjIntConsumer<Annotation[]>>()
            .put("ir", (tokens, index) -> {
                Annotation token = tokens[index];
                token.text();
                String ltext = ltext(token);
                // Any form starting with fu, such as fui, fue or fueron, moves to ser.
                if (ltext.startsWith("fu")) {
                    token.property("ud:lemma", "ser");
                }
                if (ltext.equals("ve")) {
                    token.property("ud:lemma", "ver");
                }
            })
            .put("crear", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "creo":
                    case "crees":
                    case "cree":
                    case "creemos":
                    case "creéis":
                    case "creen":
                        token.property("ud:lemma", "creer");
                        break;
                }
            })
            .put("salar", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "sale":
                    case "sales":
                    case "salen":
                        token.property("ud:lemma", "salir");
                        break;
                }
            })
            .put("sentar", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "siento":
                    case "sientes":
                    case "siente":
                    case "sienten":
                        token.property("ud:lemma", "sentir");
                        break;
                }

            })
            .put("venir", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "ven":
                        token.property("ud:lemma", "ver");
                        break;
                }
            })
            .put("vendar", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "vende":
                    case "vendes":
                    case "vendemos":
                    case "vendéis":
                    case "venden":
                        token.property("ud:lemma", "vender");
                        break;
                }
            })
            .put("vengar", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "vengo":
                        token.property("ud:lemma", "venir");
                        break;
                }
            })
            .put("comedir", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "comido":
                        token.property("ud:lemma", "comer");
                        break;
                }
            })
            .put("podar", (tokens, index) -> {
                Annotation token = tokens[index];
                String ltext = ltext(token);
                switch (ltext) {
                    case "podemos":
                    case "podéis":
                        token.property("ud:lemma", "poder");
                        break;
                }
            })
            .build();

    /*
        salar, sales, salen -> salir
        siento, sientes, siente, sienten -> sentir
        creo, crees, cree, creemos, creéis, creen -> creer
     */

    protected final static String ltext(Annotation token) {
        // A null token yields an empty string, which matches no case in the handlers.
        if (token != null) {
            return UCharacter.toLowerCase(LOCALE, token.text());
        } else {
            return "";
        }
    }

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        super.apply(lattice);

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence"))
                .forEach(sentence -> {
                    // Tokens past sentenceLengthLimit are not in this array, so they keep their
                    // base lemma and get no features here.
                    Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .stream(Annotation.class, a -> Objects.equals(a.type(), "token")
                                    && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit
                            )
                            .toArray(Annotation[]::new);

                    for (int index = 0; index < tokens.length; index++) {
                        Annotation token = tokens[index];

                        // set pos for merged tokens
                        List<Annotation> components = (List<Annotation>) token.property("components");
                        if (components != null) {
                            for (Annotation c : components) {
                                String upos1 = (String) c.property("ud:pos");
                                String lemma1 = (String) c.property("ud:lemma");
                                if ("VERB".equals(upos1)) {
                                    // l:pos is overwritten with the UPOS value only when
                                    // posTagSetNs names the Universal Dependencies POS tag set;
                                    // under any other tag set it keeps its own tag.
                                    if ("http://universaldependencies.org/u/pos/".equals(posTagSetNs)) {
                                        token.property("l:pos", upos1);
                                    }
                                    token.property("ud:pos", upos1);
                                    token.property("ud:lemma", lemma1);
                                    break;
                                }
                            }
                        }

                        // check the lemma and perform the post processing
                        String lemma = (String) token.property("ud:lemma");
                        // Without a lemma, the lowercased surface is used for the lookup, so a
                        // token "Ir" with no lemma still reaches the ir handler.
                        if (lemma == null) {
                            lemma = UCharacter.toLowerCase(LOCALE, token.text());
                        }
                        ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_LEMMA.get(lemma);
                        if (postProcessing != null) {
                            postProcessing.accept(tokens, index);
                        }
                    }

                    // morphological features
                    UFEATS.apply(tokens);
                });

        // Called on the base class directly because this class overrides cleanUp with an empty
        // body.
        super.cleanUp(lattice);

        return lattice;
    }

    @Override
    protected void cleanUp(AnnotationLattice lattice) {
        // do not cleanup
    }

}
