/*
 * Runs the inherited sentence analysis on transliterated text when transliteration yields a
 * different String instance, then maps the sentences and paragraphs found back onto the original
 * text. Unlike the part-of-speech variant, the copy lattice starts with no annotations, and
 * results flow the other way. writeFromAttic creates new sentence and paragraph annotations at
 * original offsets, copies their non-character properties, and records on each transliterated
 * annotation a "ref" to its new counterpart. The TransliteratedText and the copy lattice are
 * cached in the attic under the same keys the part-of-speech variant uses.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class TransliteratedSentenceAnalysisFunction extends SentenceAnalysisFunction {

    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice)
            throws AnalysisRuntimeException {
        Preconditions.checkNotNull(lattice);
        final String text = lattice.text();
        final Map<String, Object> attic = lattice.attic();
        final TransliteratedText t = (TransliteratedText) attic
            .computeIfAbsent(TransliteratedText.CLASS_NAME, key -> transliterate(text));
        // Identity comparison: only the same String instance skips the copy; an equal but distinct
        // string is still analyzed on the copy.
        if (t.originalText() == t.transliteratedText()) {
            super.apply(lattice);
        } else {
            // Because the key is shared, a later part-of-speech variant on this lattice finds this
            // cached copy and never calls its own writeToAttic for it.
            final AnnotationLattice transliteratedLattice = (AnnotationLattice) attic
                .computeIfAbsent(AnnotationLattice.CLASS_NAME,
                    key -> new AnnotationLattice(t.transliteratedText(),
                        new HashMap<>(lattice
                            .properties())));
            super.apply(transliteratedLattice);
            writeFromAttic(transliteratedLattice, lattice);
        }
        return lattice;
    }

    /**
     * transliterates the argument {@code text}.
     *
     * @param text the raw text to be transliterated
     * @return the transliterated text
     */
    protected abstract TransliteratedText transliterate(final String text);

    /**
     * Precondition: to's attic must hold the TransliteratedText stored by apply. The factory uses
     * the original text with an unsuffixed cname and id, so the new annotations look like ones
     * made directly on the original text. Sentences are added first, then paragraphs, each
     * remapped end by end, e.g. a transliterated [2, 9) becomes [originalIndex(2),
     * originalIndex(9)).
     */
    protected AnnotationLattice writeFromAttic(final AnnotationLattice from,
                                               final AnnotationLattice to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        final Map<String, Object> attic = to.attic();
        final TransliteratedText t =
            (TransliteratedText) attic.get(TransliteratedText.CLASS_NAME);
        Preconditions.checkNotNull(t);
        final TokenAnnotationFactory factory =
            new TokenAnnotationFactory(cname, t.originalText(), locale, id, shared.get(
                CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
            .map(s -> writeFromAttic(s, factory.sentence(t.originalIndex(s.beginIndex()),
                t.originalIndex(s.endIndex())))).forEach(to::add);
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "paragraph"))
            .map(s -> writeFromAttic(s, factory.paragraph(t.originalIndex(s.beginIndex()),
                t.originalIndex(s.endIndex())))).forEach(to::add);
        return to;
    }

    /**
     * Here "ref" is set on the transliterated annotation and points to the new original one, the
     * reverse of the part-of-speech variant.
     */
    protected Annotation writeFromAttic(final Annotation from, final Annotation to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        from.properties().forEach((key, value) -> {
            if (!TokenProperties.isCharacterProperty(key)) {
                to.property(key, value);
            }
        });
        from.property("ref", to);
        return to;
    }

}
