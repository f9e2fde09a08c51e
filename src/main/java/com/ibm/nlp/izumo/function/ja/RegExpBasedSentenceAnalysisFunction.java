/*
 * Splits the lattice text into sentence annotations and one enclosing paragraph annotation, using
 * configurable regular expressions. apply hands the lattice to splitByPattern, which cuts the text
 * after each delimiter match. Chunks longer than maxSentenceLength go to splitByLength, which
 * re-cuts them at fallback matches or at fixed lengths. Every piece then passes through
 * addSentence, which trims leading and trailing material, drops ignorable pieces and adds the rest
 * through sentence. Each pattern string is fetched from the shared cache, with a lambda that
 * compiles it when needed.
 */
package com.ibm.nlp.izumo.function.ja;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationFactory;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Simple function that works on pattern matching.
 */
@SuppressWarnings("javadoc")
public class RegExpBasedSentenceAnalysisFunction implements UnaryOperator<AnnotationLattice> {

    /**
     * Passed as the first argument of every AnnotationFactory, so the annotations carry the
     * concrete runtime class name, including any subclass.
     */
    protected final String cname = getClass().getName();

    @Inject
   	@Named("id")
   	protected String id;
    
    @Inject
    @Named("locale")
    protected ULocale locale;

    /**
     * Any chunk longer than this goes to splitByLength, and the same value sets the size of hard
     * cuts made there.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.length.max")
    @DefaultValue("999")
    @Description("Maximum length.")
    protected int maxSentenceLength;

    /**
     * Ranges shorter than this are treated as ignorable; with the default of 1, only empty ranges
     * are dropped for length.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.length.min")
    @DefaultValue("1")
    @Description("Minimal length.")
    protected int minSentenceLength;

    /**
     * Each match ends a chunk and stays inside it as the chunk's tail. Readable parts include runs
     * of control characters other than CR and LF, two or more line breaks in a row, and any
     * character repeated eleven or more times, since (.)\1{10,} needs one character plus ten
     * repeats.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.pattern.delimiter")
    @DefaultValue("[\\p{Cntrl}&&[^\\r\\n]]+|\\r{2,}|\\n{2,}|(?:\\r\\n){2,}|(?:(.)\\1{10,})|[\u3002\uff1f\uff01?!]+|(?:(?<![0-9\uff10-\uff19A-z\uff21-\uff5a])[\uff0e.]+)|(?:[\uff0e.]+(?![0-9\uff10-\uff19A-z\uff21-\uff5a\u30a1-\u30f3]))|(?:[\u30fd\\\\\uff3c\u30feo]*[(\uff08]+[- $*+./0;=>JO\\^_`opuvx~\u00b4\u00d7\u03c1\u03c9\u0414\u2200\u25bd\u25c7\u25cf\u3002\u309a\u309c\u30d8\u30e1\u30ec\u30ed\u30fb\uff0f\uff3c\uff3e\uff55\uff56\uff65\uff9f]{2,5}[)\uff09]+[\u30ce/\uff0fo\u309dv]*[\uff7c]*)|[ \u3000]{3,}")
    @Description("Sentence delimiter pattern.")
    protected String delimiterPattern;
    
    /**
     * Used only inside chunks over maxSentenceLength, where it gives softer break points after
     * whitespace, commas or periods.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.pattern.fallback")
    @DefaultValue("\\p{Space}+|[,.、]+")
    @Description("Fall-back sentence delimiter pattern.")
    protected String fallbackPattern;

    /**
     * A trimmed range made entirely of these characters is discarded, and so is a trailing tail
     * made only of them.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.pattern.ignorable")
    @DefaultValue("[\\p{Cntrl}\\p{Space}\u3000]+")
    @Description("Ignorable sentence pattern.")
    protected String ignorableSentencePattern;

    /**
     * Anchored with \A, so only material at the very start of a range is stripped, and that
     * stripped prefix is never annotated.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.pattern.leading")
    @DefaultValue("\\A(?:[\\p{Cntrl} \u3000\u00a0]+|(?:(.)\\1{10,}))")
    @Description("Leading whitespace pattern.")
    protected String leadingSpaceAndControlChars;
    
    /**
     * Anchored with \z. What it strips is not thrown away: addSentence adds it back as its own
     * sentence unless it is ignorable.
     */
    @Inject
    @Named("com.ibm.nlp.izumo.function.ja.sentence.pattern.trailing")
    @DefaultValue("(?:(?:[\\p{Cntrl} \u3000\u00a0]+)|(?:(.)\\1{10,})|(?:[\u30fd\\\\\uff3c\u30feo]*[(\uff08]+[ $*+-./0;=>JO\\\\^_`opuvx~\u00b4\u00d7\u03c1\u03c9\u0414\u2200\u25bd\u25c7\u25cf\u3002\u309a\u309c\u30d8\u30e1\u30ec\u30ed\u30fb\uff0f\uff3c\uff3e\uff55\uff56\uff65\uff9f]{2,5}[)\uff09]+[\u30ce/\uff0fo\u309dv]*[\uff7c]*)|[(\uff08]*\u7b11[)\uff09]*|[w\uff57]+)\\z")
    @Description("Trailing whitespace pattern.")
    protected String trailingSpaceAndControlChars;

    @Inject
    @Named("resources")
    protected ResourceContext resources;

    @Inject
    @Named("shared")
    protected ResourceCache shared;

    @Inject
    protected Logger logger;

    /**
     * The lattice is changed in place and returned as the same instance.
     */
    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice) {
        Preconditions.checkNotNull(lattice);

        splitByPattern(lattice);

        return lattice;
    }

    private static void sentence(final AnnotationLattice lattice, final AnnotationFactory factory,
            final List<Annotation> sentences, final int sentenceBeginIndex, final int sentenceEndIndex) {
        Preconditions.checkNotNull(lattice);
        Preconditions.checkNotNull(factory);
        Preconditions.checkNotNull(sentences);

        // Empty or inverted ranges are skipped, which also covers the case where both trims meet
        // or cross inside an all-trimmed range.
        if (0 <= sentenceBeginIndex && sentenceBeginIndex < sentenceEndIndex) {
            // sentenceIndex is the list size before the add, so indices run 0, 1, 2 and so on in
            // the order sentences are added.
            final Annotation sentence = factory.sentence(sentenceBeginIndex, sentenceEndIndex).property("sentenceIndex",
                    sentences.size());

            sentences.add(sentence);
            lattice.add(sentence);
        }
    }

    private void splitByPattern(final AnnotationLattice lattice) {

        final String text = lattice.text();

        // Empty text yields no sentences and no paragraph; returning here also keeps charAt(0)
        // below from throwing.
        if (text.isEmpty()) {
            return;
        }
        final AnnotationFactory factory = new AnnotationFactory(cname, text, locale, id);

        final List<Annotation> sentences = new ArrayList<Annotation>();
        final Pattern pDelimiterPattern = shared.get(delimiterPattern, p -> Pattern.compile(p));
        
        final Matcher matcher = pDelimiterPattern.matcher(text);

        // skip a leading byte order mark
        int begin;
        if (text.charAt(0) == '\uFEFF') {
            begin = 1;
        } else {
            begin = 0;
        }

        boolean matched = false;
        do {
            // find(int) resets the matcher and searches from begin, so each pass starts right
            // after the previous chunk.
            matched = matcher.find(begin);
            // The chunk ends at the end of the delimiter, not its start. For example, with text
            // "A。B" the first pass gives [0, 2) and the final no-match pass gives [2, 3).
            final int end = matched ? matcher.end() : text.length();

            if (isTooLong(end - begin)) {
                splitByLength(begin, end, lattice, factory, sentences);
            } else {
                addSentence(begin, end, lattice, factory, sentences);
            }
            begin = end;
        } while (matched);

        if (!sentences.isEmpty()) {
            // A single paragraph spans from the first sentence's begin to the last sentence's end,
            // always with paragraphIndex 0.
            lattice.add(factory.paragraph(sentences.get(0).beginIndex(), sentences.get(sentences.size() - 1).endIndex())
                    .property("paragraphIndex", 0));
        }
    }

    private void splitByLength(final int start, final int end, final AnnotationLattice lattice,
            final AnnotationFactory factory, final List<Annotation> sentences) {
        final Pattern pFallbackPattern = shared.get(fallbackPattern, p -> Pattern.compile(p));

        final String text = lattice.text();
        // The matcher runs over the whole text, not just the chunk, so fallback positions stay
        // absolute offsets.
        final Matcher matcher = pFallbackPattern.matcher(text);
        int pos = start;

        while (pos < end) {
            final int matchedEnd = findLastBackupPatternPosition(matcher, pos, end);

            // No fallback match fits within maxSentenceLength from pos. The range is then cut hard
            // every maxSentenceLength characters. For example, with max 999 and a chunk of [0,
            // 2500) with no matches, the pieces are [0,999), [999,1998) and [1998,2500).
            if (matchedEnd == pos) {
                if (pos + maxSentenceLength < end) {
                    logger.log(Level.WARNING, String.format(
                            "Number of characters in a sentence exceeded max value %d and the sentence was delimited: [%d, %d]",
                            maxSentenceLength, start, end));
                    addSentence(pos, pos + maxSentenceLength, lattice, factory, sentences);
                } else {
                    addSentence(pos, end, lattice, factory, sentences);
                }

                // This may step past end on the last piece, which ends the loop.
                pos += maxSentenceLength;
            } else {
                addSentence(pos, matchedEnd, lattice, factory, sentences);
                pos = matchedEnd;
            }
        }
    }

    /**
     * Walks successive fallback matches from start and keeps the furthest match end whose distance
     * from start stays within maxSentenceLength; it returns start when none fits, and never more
     * than end. For example, with start 0, max 999 and matches ending at 400, 900 and 1200, it
     * returns 900.
     */
    private int findLastBackupPatternPosition(final Matcher matcher, final int start, final int end) {
        int pos;
        for (pos = start; matcher.find(pos) && pos < end;) {
            final int matchedEnd = matcher.end();
            if (isTooLong(matchedEnd - start)) {
                break;
            }
            pos = matchedEnd;
        }

        // A match found after pos can end past end while still within the length limit; clamping
        // keeps the piece inside the chunk.
        return pos < end ? pos : end;
    }

    private void addSentence(final int begin, final int end, final AnnotationLattice lattice,
            final AnnotationFactory factory, final List<Annotation> sentences) {
        if (begin >= end) {
            return;
        }

        final String text = lattice.text();
        // Both trims are measured on the original [begin, end), independently of each other.
        final int insideBegin = trimLeadingWhitespace(text, begin, end);
        final int insideEnd = trimTrailingWhitespace(text, begin, end);

        if (isIgnorableSentence(text, insideBegin, insideEnd)) {
            logger.log(Level.FINER, String.format("Ignored sentence [%d, %d]", begin, end));
            return;
        }

        // The trimmed core comes first, so it takes the lower sentenceIndex.
        sentence(lattice, factory, sentences, insideBegin, insideEnd);
        // The trailing part removed by the trim, for example a run of a repeated character,
        // becomes a separate sentence; a tail of only spaces, for example "abc  " giving a tail of
        // "  ", is dropped.
        if (!isIgnorableSentence(text, insideEnd, end)) {
            sentence(lattice, factory, sentences, insideEnd, end);
        }
    }

    private boolean isTooLong(final int length) {
        return length > maxSentenceLength;
    }

    private boolean isIgnorableSentence(String input, int start, int end) {
        // Runs before the substring is taken, so a negative length from crossed trims returns here
        // instead of reaching subSequence.
        if ((end - start < minSentenceLength))
            return true;

        final CharSequence s = input.subSequence(start, end);

        final Pattern pIgnorableSentencePattern = shared.get(ignorableSentencePattern, p -> Pattern.compile(p));

        final Matcher matcher = pIgnorableSentencePattern.matcher(s);

        // matches() requires the pattern to cover the whole range, not just part of it.
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    private int trimLeadingWhitespace(final String input, final int start, final int end) {
        final CharSequence s = input.subSequence(start, end);

        final Pattern pLeadingSpaceAndControlChars = shared.get(leadingSpaceAndControlChars, p-> Pattern.compile(p));
        
        final Matcher matcher = pLeadingSpaceAndControlChars.matcher(s);

        if (matcher.find()) {
            logger.log(Level.FINER, String.format("Trimmed leading [%d, %d]", start, matcher.end()));
            // matcher.end() is relative to the substring, so it is shifted by start to give an
            // absolute offset.
            return start + matcher.end();
        }

        return start;
    }

    private int trimTrailingWhitespace(final String input, final int start, final int end) {
        final CharSequence s = input.subSequence(start, end);
        
        final Pattern pTrailingSpaceAndControlChars = shared.get(trailingSpaceAndControlChars, p->Pattern.compile(p)); 
        
        final Matcher matcher = pTrailingSpaceAndControlChars.matcher(s);

        // find() returns the leftmost position from which the \z-anchored pattern reaches the end,
        // so a greedy run alternative takes the whole trailing run.
        if (matcher.find()) {
            logger.log(Level.FINER, String.format("Trimmed trailing [%d, %d]", start, matcher.end()));
            return start + matcher.start();
        }

        return end;
    }
}
