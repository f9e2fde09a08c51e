/*
 * Runs the inherited tokenizer on a transliterated form of the lattice text and projects the
 * resulting tokens back onto the original text. apply caches the transliteration and a secondary
 * lattice in the original lattice's attic map, so the transliterate hook runs at most once per
 * lattice. Sentences move into the secondary lattice through transliteratedIndex, the tokenizer
 * fills that lattice, and the tokens come back through originalIndex, so both directions use one
 * cached mapping.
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

/**
 * Tokenizes a transliterated copy of the text and maps the tokens back onto the original offsets.
 */
public abstract class TransliteratedTokenAnalysisFunction extends TokenAnalysisFunction {

    /**
     * Suffix added to the class name and id given to the factory that builds sentences in the
     * secondary lattice, keeping them apart from annotations made on the original text.
     */
    protected static final String ATTIC = "#attic";

    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice)
            throws AnalysisRuntimeException {
        Preconditions.checkNotNull(lattice);
        final String text = lattice.text();
        final Map<String, Object> attic = lattice.attic();
        // Cached under TransliteratedText.CLASS_NAME; both writeToAttic and writeFromAttic read it
        // from there and fail their null check unless this step has run first.
        final TransliteratedText t = (TransliteratedText) attic
            .computeIfAbsent(TransliteratedText.CLASS_NAME, key -> transliterate(text));
        // Reference comparison; an equal but distinct transliteration still takes the copy path.
        if (t.originalText() == t.transliteratedText()) {
            // When both texts are the same string object, no transliteration took place, so tokens
            // are produced on the original lattice and no offset mapping is needed.
            super.apply(lattice);
        } else {
            // The secondary lattice gets the transliterated text and a new map holding the
            // original properties, so later property changes on it stay out of the original map;
            // it is built once and reused on later calls.
            final AnnotationLattice transliteratedLattice = (AnnotationLattice) attic
                .computeIfAbsent(AnnotationLattice.CLASS_NAME,
                    key -> writeToAttic(lattice,
                        new AnnotationLattice(t.transliteratedText(),
                            new HashMap<>(lattice
                                .properties()))));
            super.apply(transliteratedLattice);
            // Has to follow super.apply, because it copies only the tokens the tokenizer has
            // already added to the secondary lattice.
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
     * Only sentences are seeded, because the tokenizer works within sentence spans and produces
     * the tokens itself.
     */
    protected AnnotationLattice writeToAttic(final AnnotationLattice from,
                                             final AnnotationLattice to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        final Map<String, Object> attic = from.attic();
        final TransliteratedText t =
            (TransliteratedText) attic.get(TransliteratedText.CLASS_NAME);
        Preconditions.checkNotNull(t);
        final TokenAnnotationFactory factory = new TokenAnnotationFactory(cname + ATTIC,
            t.transliteratedText(), locale, id + ATTIC,
            shared.get(CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));
        // Each original sentence span, for example begin 0 and end 10, becomes
        // transliteratedIndex(0) to transliteratedIndex(10), which can shift when transliteration
        // changes the text length.
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
            .map(s -> writeToAttic(s, factory.sentence(t.transliteratedIndex(s.beginIndex()),
                t.transliteratedIndex(s.endIndex())))).forEach(to::add);
        return to;
    }

    protected Annotation writeToAttic(final Annotation from, final Annotation to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        from.properties().forEach((key, value) -> {
            if (!TokenProperties.isCharacterProperty(key)) {
                to.property(key, value);
            }
        });
        // Links the new transliterated sentence to the original sentence it was built from.
        to.property("ref", from);
        return to;
    }

    /**
     * Tokens are rebuilt from the originalIndex mapping of each end; the factory gets id, as the
     * sentence variant does.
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
        // Only annotations of type token are carried back; the sentences built for the tokenizer
        // stay in the secondary lattice.
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "token")).map(
            s -> writeFromAttic(s, factory.token(t.originalIndex(s.beginIndex()),
                t.originalIndex(s.endIndex())))).forEach(to::add);
        return to;
    }

    /**
     * Copies every property except character properties from the transliterated token onto the new
     * token for the original text.
     */
    protected Annotation writeFromAttic(final Annotation from, final Annotation to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        from.properties().forEach((key, value) -> {
            if (!TokenProperties.isCharacterProperty(key)) {
                to.property(key, value);
            }
        });
        // The link runs the other way here: the transliterated token records the token created on
        // the original text.
        from.property("ref", to);
        return to;
    }
}
