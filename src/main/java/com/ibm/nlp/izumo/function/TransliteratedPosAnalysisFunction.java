/*
 * Runs the inherited part-of-speech analysis on a transliterated copy of the lattice text whenever
 * transliteration yields a different String instance, then carries the results back to the
 * original tokens. apply caches both the TransliteratedText and the copy lattice in the original
 * lattice's attic, so repeated runs reuse them. writeToAttic fills the copy with sentences and
 * tokens at transliterated offsets, each carrying a "ref" property that points to its source
 * annotation. After super.apply, writeFromAttic follows each token's "ref" and copies l:pos,
 * ud:pos and ud:lemma back, then runs the inherited cleanUp on the original lattice.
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

public abstract class TransliteratedPosAnalysisFunction extends PosAnalysisFunction {
    /**
     * Suffix appended to cname and id for annotations made in the copy lattice, setting them apart
     * from annotations on the original text.
     */
    protected static final String ATTIC = "#attic";

    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice)
            throws AnalysisRuntimeException {
        Preconditions.checkNotNull(lattice);
        final String text = lattice.text();
        final Map<String, Object> attic = lattice.attic();
        // computeIfAbsent means transliterate runs only when the attic has no TransliteratedText
        // yet, so every function sharing this lattice sees the same object.
        final TransliteratedText t = (TransliteratedText) attic
            .computeIfAbsent(TransliteratedText.CLASS_NAME, key -> transliterate(text));
        // Identity (==), not equals: the lattice is analyzed directly only when transliterate
        // returns the very same String instance; an equal but distinct string still goes through
        // the copy path.
        if (t.originalText() == t.transliteratedText()) {
            super.apply(lattice);
        } else {
            // The copy is built and filled once, then cached; its properties are a new HashMap, so
            // later changes to either lattice's property map don't reach the other.
            final AnnotationLattice transliteratedLattice = (AnnotationLattice) attic
                .computeIfAbsent(AnnotationLattice.CLASS_NAME,
                    key -> writeToAttic(lattice,
                        new AnnotationLattice(t.transliteratedText(),
                            new HashMap<>(lattice
                                .properties()))));
            super.apply(transliteratedLattice);
            // Only token results flow back; sentences created in the copy stay there.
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
     * Precondition: from's attic must already hold the TransliteratedText, which apply stores
     * first; otherwise checkNotNull throws. The CharTypeClassifier comes from the shared cache and
     * is constructed only on the first request.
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
        // Sentences are added before tokens; each span is remapped end by end, so an original
        // sentence [0, 5) becomes [transliteratedIndex(0), transliteratedIndex(5)).
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
            .map(s -> writeToAttic(s, factory.sentence(t.transliteratedIndex(s.beginIndex()),
                t.transliteratedIndex(s.endIndex())))).forEach(to::add);
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "token")).map(
            s -> writeToAttic(s, factory.token(t.transliteratedIndex(s.beginIndex()),
                t.transliteratedIndex(s.endIndex())))).forEach(to::add);
        return to;
    }

    /**
     * Copies every property except those TokenProperties.isCharacterProperty accepts, then sets
     * "ref" to the source annotation so writeFromAttic can find its way back.
     */
    protected Annotation writeToAttic(final Annotation from, final Annotation to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        from.properties().forEach((key, value) -> {
            if (!TokenProperties.isCharacterProperty(key)) {
                to.property(key, value);
            }
        });
        to.property("ref", from);
        return to;
    }

    /**
     * Every token in from must carry a "ref"; a token without one fails checkNotNull in the
     * per-annotation overload. The updated original tokens are added to `to` before cleanUp runs
     * on it.
     */
    protected AnnotationLattice writeFromAttic(final AnnotationLattice from,
                                               final AnnotationLattice to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        from.stream(Annotation.class, a -> Objects.equals(a.type(), "token")).map(
            s -> writeFromAttic(s, (Annotation) s.property("ref"))).forEach(to::add);
        super.cleanUp(to);
        return to;
    }

    /**
     * Each of the three values is copied only when non-null, so a value missing in the copy never
     * erases one already on the original token.
     */
    protected Annotation writeFromAttic(final Annotation from, final Annotation to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        final String lpos = (String) from.property("l:pos");
        if (lpos != null) {
            to.property("l:pos", lpos);
        }
        final String upos = (String) from.property("ud:pos");
        if (upos != null) {
            to.property("ud:pos", upos);
        }
        final String lemma = (String) from.property("ud:lemma");
        if (lemma != null) {
            to.property("ud:lemma", lemma);
        }
        return to;
    }
}
