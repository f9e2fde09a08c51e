/*
 * Splits the lattice text with ICU's sentence BreakIterator and adds each piece as both a sentence
 * and a paragraph annotation over the same span. The locale comes from the lattice's "locale"
 * property, or ROOT when that is absent. Each iterator segment is trimmed of leading and trailing
 * separator and control code points. A segment that is all such characters yields nothing.
 * Sentences and paragraphs are numbered from 0 in the order they are added.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationFactory;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Optional;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Named;

public class UnicodeSentenceBreakAnalysisFunction implements UnaryOperator<AnnotationLattice> {

    protected final String cname = getClass().getName();

    @Inject
    @Named("id")
    protected String id;

    /**
     * Unicode separators (Z) plus control characters (Cc), which include tab and line breaks.
     */
    protected static final UnicodeSet WHITE_SPACES = new UnicodeSet("[[:Z:][:Cc:]]");

    @Inject
    protected Logger logger;

    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice) {
        Preconditions.checkNotNull(lattice);
        final String text = lattice.text();
        // For empty text nothing is added and the lattice is returned unchanged.
        if (!text.isEmpty()) {
            final ULocale locale = Optional.ofNullable((String) lattice.properties().get("locale"))
                    .map(ULocale::new).orElse(ULocale.ROOT);
            final AnnotationFactory factory = new AnnotationFactory(cname, text, locale, id);
            final BreakIterator iterator = BreakIterator.getSentenceInstance(locale);
            // Logs the locale whose rules ICU actually loaded, which can be a fallback of the
            // requested one.
            if (logger.isLoggable(Level.FINE)) {
                final ULocale actualLocale = iterator.getLocale(ULocale.ACTUAL_LOCALE);
                logger.log(Level.FINE, "Using BreakIterator for "
                        + (ULocale.ROOT.equals(actualLocale) ? "ROOT" : actualLocale));
            }
            iterator.setText(text);

            Annotation sentence = null;
            Annotation paragraph = null;
            // first() gives 0, and next() gives BreakIterator.DONE (-1) once the text is
            // exhausted, which ends the loop.
            int beginIndex = iterator.first();
            int endIndex = iterator.next();
            int sentenceIndex = 0;
            int paragraphIndex = 0;
            while (endIndex != -1) {
                int sentenceBeginIndex = beginIndex;
                int sentenceEndIndex = endIndex;
                // Steps by code point, so a surrogate pair is never split in two.
                for (int codePoint; sentenceBeginIndex < sentenceEndIndex;
                     sentenceBeginIndex += Character.charCount(codePoint)) {
                    codePoint = text.codePointAt(sentenceBeginIndex);
                    if (!WHITE_SPACES.contains(codePoint)) {
                        break;
                    }
                }
                // Stops at sentenceBeginIndex, so a segment of only whitespace ends with begin
                // equal to end and is skipped below.
                for (int codePointBefore; sentenceEndIndex > sentenceBeginIndex;
                     sentenceEndIndex -= Character.charCount(codePointBefore)) {
                    codePointBefore = text.codePointBefore(sentenceEndIndex);
                    if (!WHITE_SPACES.contains(codePointBefore)) {
                        break;
                    }
                }
                // Example: for "Hi.  Yo." the iterator gives [0, 5) and [5, 8); trimming makes
                // them [0, 3) and [5, 8). A span is added only if it is non-empty and starts at or
                // after the previous sentence's end.
                if (sentenceBeginIndex < sentenceEndIndex && (sentence == null
                        || sentence.endIndex() <= sentenceBeginIndex)) {
                    sentence = (Annotation) factory.sentence(sentenceBeginIndex, sentenceEndIndex)
                            .property("sentenceIndex", sentenceIndex++);
                    paragraph = (Annotation) factory.paragraph(sentenceBeginIndex, sentenceEndIndex)
                            .property("paragraphIndex", paragraphIndex++);
                    lattice.add(sentence);
                    lattice.add(paragraph);
                }
                // move index
                beginIndex = endIndex;
                endIndex = iterator.next();
            }
        }
        return lattice;
    }

}
