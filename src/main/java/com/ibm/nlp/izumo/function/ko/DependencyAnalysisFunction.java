/*
 * Korean dependency analysis that reuses the generic parser and adjusts what goes into it and what
 * comes out. The parser reads each token's lemma and tag from values joined across the token's
 * components, and the lemma falls back to the inherited one. After the inherited analysis, each
 * sentence's tokens within the length limit are checked, and the relation-based retagging is
 * applied in place.
 */
package com.ibm.nlp.izumo.function.ko;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.csv.CoNLLU;

import java.util.Objects;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction
{
    @Override
    protected String lemma(Annotation token)
    {
        // The lemma joined from the token's components is preferred. Only when that selector
        // yields null is the base class lemma used.
        String lemma = CoNLLU.CustomValueSelectors.joiningComponentsLemma(token);
        if (lemma == null)
        {
            lemma = super.lemma(token);
        }
        return lemma;
    }

    @Override
    protected String pos(Annotation token)
    {
        // Unlike lemma, there is no fallback here. Whatever the joined xpos selector returns is
        // used as is.
        return CoNLLU.CustomValueSelectors.joiningComponentsXpos(token);
    }

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice)
    {
        // The inherited parse must run first, so that ud:pos and ud:relation exist to be read
        // below.
        super.apply(lattice);

        // Verbs and adjectives attached as adverbial modifiers are retagged as adverbs
        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence")).forEach(sentence ->
        {
            // Tokens ending more than sentenceLengthLimit offsets past the sentence start are left
            // out, so they are never retagged.
            Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                .stream(
                    Annotation.class,
                    (a) -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + DependencyAnalysisFunction.this.sentenceLengthLimit)
                .toArray(Annotation[]::new);

            for (Annotation token : tokens)
            {
                String upos = token.property("ud:pos");
                String deprel = token.property("ud:relation");
                // Both conditions are required. For example, ADJ with relation amod, or NOUN with
                // relation advmod, keeps its tag.
                if (("VERB".equals(upos) || "ADJ".equals(upos)) && "advmod".equals(deprel))
                {
                    token.property("ud:pos", "ADV");
                }
            }
        });

        return lattice;
    }
}
