/*
 * Dutch POS analysis that runs the inherited tagging and then corrects a few lemmas of verb and
 * auxiliary forms. It scans every token in the lattice, with no per-sentence grouping or length
 * limit. A lemma is replaced only when the token's lowercased form and its current lemma both
 * match one of the listed pairs.
 */
package com.ibm.nlp.izumo.function.nl;

import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Locale;
import java.util.Objects;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction
{
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice)
    {
        super.apply(lattice);

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "token")).forEach(token ->
        {
            String upos = token.property("ud:pos");
            // Other tags are left alone, so 'was' tagged NOUN keeps its lemma.
            if ("VERB".equals(upos) || "AUX".equals(upos))
            {
                // Locale.US makes lowercasing independent of the default locale for these ASCII
                // keys.
                String lowerText = token.text().toLowerCase(Locale.US);
                String lemma = token.property("ud:lemma");
                switch (lowerText)
                {
                    case "was":
                        // Only this one wrong lemma is rewritten. 'Was' tagged AUX with lemma
                        // 'wassen' becomes 'zijn', while any other lemma stays.
                        if ("wassen".equals(lemma))
                        {
                            token.property("ud:lemma", "zijn");
                        }
                        break;
                    case "waren":
                        if ("waren".equals(lemma))
                        {
                            token.property("ud:lemma", "zijn");
                        }
                        break;
                    case "bleek":
                    // Both forms share one check, and only a lemma equal to 'bleken' is replaced.
                    case "bleken":
                        if ("bleken".equals(lemma))
                        {
                            token.property("ud:lemma", "blijken");
                        }
                        break;
                    case "leek":
                    case "leken":
                        // 'leek' and 'leken' alike are corrected only when the lemma is exactly
                        // 'leken'.
                        if ("leken".equals(lemma))
                        {
                            token.property("ud:lemma", "lijken");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        return lattice;
    }
}
