/*
 * Norwegian Bokmål POS analysis that, after the inherited tagging, replaces lemmas using a lookup
 * table loaded from a JSON resource. The table is obtained through shared.get, keyed by its
 * resource path, with a loader that parses the JSON when invoked. Each sentence's tokens within
 * the length limit are looked up first by lowercased text and then by UD tag. A hit overwrites
 * ud:lemma, and any miss leaves the token unchanged.
 */
package com.ibm.nlp.izumo.function.nb;

import com.fasterxml.jackson.jr.ob.JSON;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction
{
    /**
     * Lowercasing of the lookup key follows Bokmål case rules rather than those of the default
     * locale.
     */
    private static final Locale LOCALE = new Locale("nb");

    /**
     * Resource path of a JSON object that maps a lowercased form to an object of UPOS to lemma.
     * The path doubles as the shared cache key.
     */
    private static final String FORM_UPOS_LEMMA = "com/ibm/nlp/izumo/resources/nb/FORM_UPOS.LEMMA";

    @Override
    public AnnotationLattice apply(AnnotationLattice lattice)
    {
        super.apply(lattice);

        Map<String, Map<String, String>> lemmaByFormUpos = shared.get(
            FORM_UPOS_LEMMA,
            (path) ->
            {
                try
                {
                    // Read failures are rethrown unchecked because the loader lambda cannot
                    // declare IOException.
                    return Map.class.cast(JSON.std.mapFrom(PosAnalysisFunction.this.resources.getResource(path)));
                }
                catch (IOException e)
                {
                    throw new UncheckedIOException(e);
                }
            });

        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence")).forEach(sentence ->
        {
            Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                .stream(
                    Annotation.class,
                    (a) -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + PosAnalysisFunction.this.sentenceLengthLimit)
                .toArray(Annotation[]::new);

            for (Annotation token : tokens)
            {
                String text = token.text();
                // The key is lowercased, so 'Gikk' and 'gikk' reach the same table entry.
                String ltext = text.toLowerCase(LOCALE);
                String upos = token.property("ud:pos");
                // Untagged tokens are skipped and keep whatever lemma they already had.
                if (upos != null)
                {
                    // Two lookups must both succeed. For example, 'gikk' tagged VERB needs an
                    // entry for 'gikk' and, inside it, an entry for 'VERB'.
                    Map<String, String> lemmaByUpos = lemmaByFormUpos.get(ltext);
                    if (lemmaByUpos != null)
                    {
                        String lemma = lemmaByUpos.get(upos);
                        if (lemma != null)
                        {
                            token.property("ud:lemma", lemma);
                        }
                    }
                }
            }
        });

        return lattice;
    }
}
