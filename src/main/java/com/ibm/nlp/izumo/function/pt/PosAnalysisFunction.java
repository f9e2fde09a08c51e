/*
 * Portuguese POS analysis that, after the inherited tagging, fixes specific lemmas through a table
 * of handlers keyed by lemma. Each sentence's tokens within the length limit are visited in order.
 * The token's lemma, or its lowercased text when it has none, selects a handler, which receives
 * the whole token array and the index. Each handler shown reads only the token at that index and
 * rewrites ud:lemma when its lowercased text matches, with one handler also requiring a tag.
 */
package com.ibm.nlp.izumo.function.pt;

import com.google.common.collect.ImmutableMap;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction
{
    /**
     * All lowercasing of token text here follows Portuguese case rules.
     */
    private static final Locale LOCALE = new Locale("pt");

    // Lemma corrections, keyed by the lemma assigned by the POS analysis
    private static final Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_LEMMA =
        new ImmutableMap.Builder<String, ObjIntConsumer<Annotation[]>>()
            .put("ir", (tokens, index) ->
                {
                    Annotation token = tokens[index];
                    // Any form under lemma 'ir' that starts with f is relemmatized as 'ser'. For
                    // example, 'Foi' lowercases to 'foi' and gets lemma 'ser'.
                    if (token.text().toLowerCase(LOCALE).startsWith("f"))
                    {
                        token.property("ud:lemma", "ser");
                    }
                })
            .put("podar", (tokens, index) ->
                {
                    Annotation token = tokens[index];
                    // Only 'pode' and 'podem' move from 'podar' to 'poder'. Other forms keep
                    // 'podar'.
                    if (token.text().toLowerCase(LOCALE).equals("pode") || token.text().toLowerCase(LOCALE).equals("podem"))
                    {
                        token.property("ud:lemma", "poder");
                    }
                })
            .put("vendar", (tokens, index) ->
                {
                    Annotation token = tokens[index];
                    // Only the exact form 'vendo' is moved from 'vendar' to 'ver'.
                    if (token.text().toLowerCase(LOCALE).equals("vendo"))
                    {
                        token.property("ud:lemma", "ver");
                    }
                })
            .put("mê", (tokens, index) ->
                {
                    Annotation token = tokens[index];
                    // The NOUN tag is required too, so 'mês' with any other tag keeps the lemma
                    // 'mê'.
                    if (token.text().toLowerCase(LOCALE).equals("mês") && "NOUN".equals(token.property("ud:pos")))
                    {
                        token.property("ud:lemma", "mês");
                    }
                })
            .build();

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice)
    {
        super.apply(lattice);

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence")).forEach(sentence ->
        {
            Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                .stream(
                    Annotation.class,
                    (a) -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + PosAnalysisFunction.this.sentenceLengthLimit)
                .toArray(Annotation[]::new);

            for (int index = 0; index < tokens.length; index++)
            {
                Annotation token = tokens[index];

                String lemma = token.property("ud:lemma");
                if (lemma == null)
                {
                    // This fallback lets a token with no lemma still reach a handler when its
                    // lowercased text equals a key. For example, text 'Ir' gives the key 'ir'.
                    lemma = token.text().toLowerCase(LOCALE);
                }

                ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_LEMMA.get(lemma);
                if (postProcessing != null)
                {
                    // Handlers receive the array and the index rather than the token, so a rule
                    // can read neighbouring tokens.
                    postProcessing.accept(tokens, index);
                }
            }
        });

        return lattice;
    }
}
