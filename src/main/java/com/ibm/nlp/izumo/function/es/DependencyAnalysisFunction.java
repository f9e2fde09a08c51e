/*
 * Runs the base dependency parse, then adjusts Spanish labels in each sentence in two steps per
 * token. First, a handler chosen by the token's l:pos tag fixes pronoun relations from a fixed
 * pronoun list or turns an infinitive acl into advcl. Then a multi-word token has its components
 * labelled, such as a preposition plus article or a verb with one or two attached pronouns. After
 * that, any component still without a ud:parent is made root or dep. Both steps read the static
 * tables DEPREL_BY_PRONOUN and POST_PROCESSING_BY_XPOS.
 */
package com.ibm.nlp.izumo.function.es;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {

    private final static Locale LOCALE = new Locale("es");

    /**
     * Maps a lowercase pronoun to the relation it should carry. A value such as iobj_obj packs two
     * readings: the PRON handler treats it as a case of its own. The multi-word step takes the
     * part before the underscore for a first pronoun and the part after it for a second.
     */
    private final static Map<String, String> DEPREL_BY_PRONOUN = new ImmutableMap.Builder<String, String>()
            .put("lo", "obj")
            .put("la", "obj")
            .put("los", "obj")
            .put("las", "obj")
            .put("me", "iobj_obj")
            .put("te", "iobj_obj")
            .put("le", "iobj")
            .put("se", "iobj")
            .put("les", "iobj_obj")
            .put("nos", "iobj_obj")
            .put("os", "iobj_obj")
            .put("yo", "nsubj")
            .put("tú", "nsubj")
            .put("él", "nsubj")
            .put("ella", "nsubj")
            .put("usted", "nsubj")
            .put("nosotros", "nsubj")
            .put("vosotros", "nsubj")
            .put("ellos", "nsubj")
            .put("ellas", "nsubj")
            .put("ustedes", "nsubj")
            .build();

    /**
     * Keyed by l:pos values; each handler gets the sentence's token array and the current index.
     */
    private final static Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_XPOS
            = new ImmutableMap.Builder<String, ObjIntConsumer<Annotation[]>>()
            .put("PRON", (tokens, index) -> {
                Annotation token = tokens[index];
                String lowerText = token.text().toLowerCase(LOCALE);
                // Pronouns missing from the table map to the empty string, which matches no case,
                // so their relation is kept.
                switch (Strings.nullToEmpty(DEPREL_BY_PRONOUN.get(lowerText))) {
                    case "obj":
                        // Each case only swaps between obj, iobj and nsubj. Any other relation, or
                        // a relation already matching the table, is left as it is.
                        if (token.property("ud:relation").equals("iobj") || token.property("ud:relation").equals("nsubj")) {
                            token.property("ud:relation", "obj");
                        }
                        break;
                    case "iobj":
                        if (token.property("ud:relation").equals("obj") || token.property("ud:relation").equals("nsubj")) {
                            token.property("ud:relation", "iobj");
                        }
                        break;
                    case "iobj_obj":
                        // me, te, les, nos and os may be either object, so only nsubj is
                        // corrected, to iobj.
                        if (token.property("ud:relation").equals("nsubj")) {
                            token.property("ud:relation", "iobj");
                        }
                        break;
                    case "nsubj":
                        if (token.property("ud:relation").equals("obj") || token.property("ud:relation").equals("iobj")) {
                            token.property("ud:relation", "nsubj");
                        }
                        break;
                }
            })
            .put("VERB", (tokens, index) -> {
                Annotation token = tokens[index];
                String lowerText = token.text().toLowerCase(LOCALE);

                String lemma = (String) token.property("ud:lemma");

                // firstly, search back to ensure there is no mark que between 5 tokens
                boolean marked_que = false;
                // Looks back at most five tokens and stops at the sentence start: at index 2 only
                // tokens 1 and 0 are checked.
                for (int prev = index - 1; prev >= 0 && prev >= index - 5; prev--) {
                    Annotation token1 = tokens[prev];
                    String lemma1 = (String) token1.property("ud:lemma");
                    if ("que".equals(lemma1) && token1.property("ud:relation").equals("mark")) {
                        marked_que = true;
                        break;
                    }
                }

                // Fires when the surface equals its lemma and ends in r, the token is labelled
                // acl, and no que marker was found; comer with lemma comer is an example. A null
                // lemma never matches.
                if (lowerText.equals(lemma)
                        && lowerText.endsWith("r")
                        && token.property("ud:relation").equals("acl") && !marked_que) {
                    token.property("ud:relation", "advcl");
                }
            })
            .build();

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        super.apply(lattice);

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence"))
                .forEach(sentence -> {
                    Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .stream(Annotation.class, a -> Objects.equals(a.type(), "token")
                                    && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit
                            )
                            .toArray(Annotation[]::new);

                    for (int index = 0; index < tokens.length; index++) {
                        Annotation token = tokens[index];
                        // The handler is picked by l:pos, not ud:pos, so the l:pos tag set has to
                        // use values like PRON and VERB for any handler to run.
                        String xpos = (String) token.property("l:pos");

                        // individual token handling
                        ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_XPOS.get(xpos);
                        if (postProcessing != null) {
                            postProcessing.accept(tokens, index);
                        }

                        // mwt processing
                        if (token.property("ud:mwt") == Boolean.TRUE) {
                            List<Annotation> components = (List<Annotation>) token.property("components");
                            if (components != null) {
                                if (components.size() == 2) {
                                    Annotation c1 = components.get(0);
                                    Annotation c2 = components.get(1);
                                    // Two parts, preposition then determiner, as in de + el, are
                                    // labelled case and det without linking them.
                                    if ("ADP".equals(c1.property("ud:pos"))
                                            && "DET".equals(c2.property("ud:pos"))) {
                                        c1.property("ud:relation", "case");
                                        c2.property("ud:relation", "det");
                                    } else if ("VERB".equals(c1.property("ud:pos"))
                                            && "PRON".equals(c2.property("ud:pos"))) {
                                        // The verb part takes the whole token's relation. The
                                        // pronoun takes the first part of its table value, or
                                        // compound:prt if it is not listed. Example: in da + me,
                                        // me has the value iobj_obj, which splits to iobj.
                                        String deprel1 = (String) token.property("ud:relation");
                                        String deprel2 = DEPREL_BY_PRONOUN.getOrDefault(
                                                c2.text().toLowerCase(LOCALE), "compound:prt"
                                        ).split("_")[0];
                                        c1.property("ud:relation", deprel1);
                                        c2.property("ud:relation", deprel2);
                                        chain(c1, c2);
                                    }
                                } else if (components.size() == 3) {
                                    Annotation c1 = components.get(0);
                                    Annotation c2 = components.get(1);
                                    Annotation c3 = components.get(2);
                                    if ("VERB".equals(c1.property("ud:pos"))
                                            && "PRON".equals(c2.property("ud:pos"))
                                            && "PRON".equals(c3.property("ud:pos"))) {
                                        String deprel1 = (String) token.property("ud:relation");
                                        String deprel2 = DEPREL_BY_PRONOUN.getOrDefault(
                                                c2.text().toLowerCase(LOCALE), "compound:prt"
                                        ).split("_")[0];
                                        // The second pronoun takes the part after the underscore
                                        // when there is one. In da + me + lo, me becomes iobj and
                                        // lo stays obj, while a second nos would become obj.
                                        String deprel3 = DEPREL_BY_PRONOUN.getOrDefault(
                                                c3.text().toLowerCase(LOCALE), "compound:prt"
                                        );
                                        if (deprel3.split("_").length >= 2) {
                                            deprel3 = deprel3.split("_")[1];
                                        }
                                        c1.property("ud:relation", deprel1);
                                        c2.property("ud:relation", deprel2);
                                        c3.property("ud:relation", deprel3);
                                        chain(c1, c2);
                                        chain(c1, c3);
                                    }
                                }

                                // Runs for any component count, after the labelling above. Only
                                // components whose ud:parent is still null here are relabelled:
                                // the first becomes root and the rest become dep, chained to it.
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
