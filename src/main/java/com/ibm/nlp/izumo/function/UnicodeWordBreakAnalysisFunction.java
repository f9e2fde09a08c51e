/*
 * Tokenizes each sentence annotation already in the lattice with ICU's word BreakIterator, so
 * without sentences no tokens are made. Tokens are numbered from 0 within each sentence and marked
 * "unknown". Segments made only of separator or control characters are dropped. Afterwards sp
 * marks tokens directly followed by the next token, and postProcessing gives subclasses a hook
 * that receives the same factory; here it does nothing.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.util.List;
import java.util.Optional;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class UnicodeWordBreakAnalysisFunction implements UnaryOperator<AnnotationLattice> {

    protected final String cname = getClass().getName();

    @Inject
    @Named("id")
    protected String id;

    @Inject
    @Named("resources")
    protected ResourceContext resources;

    @Inject
    @Named("shared")
    protected ResourceCache shared;

    /**
     * Used with matches(), so the whole segment must consist of these characters for it to be
     * dropped.
     */
    protected static final Pattern WHITE_SPACES = Pattern.compile("(\\p{Z}|\\p{Cc})+");

    @Inject
    protected Logger logger;

    @Override
    public AnnotationLattice apply(final AnnotationLattice lattice) {
        Preconditions.checkNotNull(lattice);
        final String text = lattice.text();
        if (!text.isEmpty()) {
            final ULocale locale = Optional.ofNullable((String) lattice.properties().get("locale"))
                    .map(ULocale::new).orElse(ULocale.ROOT);
            // The CharTypeClassifier is taken from the shared cache and built from resources only
            // on the first request.
            final TokenAnnotationFactory factory = new TokenAnnotationFactory(cname, text, locale, id, shared
                    .get(CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));
            final BreakIterator iterator = BreakIterator.getWordInstance(locale);
            if (logger.isLoggable(Level.FINE)) {
                final ULocale actualLocale = iterator.getLocale(ULocale.ACTUAL_LOCALE);
                logger.log(Level.FINE, "Using BreakIterator for "
                        + (ULocale.ROOT.equals(actualLocale) ? "ROOT" : actualLocale));
            }

            final List<Annotation> sentences =
                    lattice.toList(Annotation.class, a -> a.type().equals("sentence"));
            for (final Annotation sentence : sentences) {
                // indices from the iterator are relative to the sentence start
                iterator.setText(sentence.text());
                Annotation token = null;
                int beginIndex = iterator.first();
                int endIndex = iterator.next();
                int tokenIndex = 0;
                while (endIndex != -1) {
                    // Turns sentence-relative iterator offsets into lattice offsets: a sentence
                    // starting at 10 with segment [0, 3) yields token [10, 13), which is what
                    // text.substring needs.
                    final int tokenBeginIndex = sentence.beginIndex() + beginIndex;
                    final int tokenEndIndex = sentence.beginIndex() + endIndex;
                    // token is reset for each sentence, so the overlap check only compares tokens
                    // within one sentence.
                    if (tokenBeginIndex < tokenEndIndex && (token == null
                            || token.endIndex() <= tokenBeginIndex)) {
                        // Whitespace-only segments such as "  " are skipped and consume no
                        // tokenIndex.
                        if (!WHITE_SPACES.matcher(text.substring(tokenBeginIndex, tokenEndIndex))
                                .matches()) {
                            token = (Annotation) factory.token(tokenBeginIndex, tokenEndIndex)
                                    .property("tokenIndex", tokenIndex++)
                                    .property("unknown", Boolean.TRUE);
                            lattice.add(token);
                        }
                    }
                    // move index
                    beginIndex = endIndex;
                    endIndex = iterator.next();
                }
            }
            sp(lattice);
            postProcessing(lattice, factory);
        }
        return lattice;
    }

    /**
     * Walks tokens in list order, comparing each with the next. When the end of one equals the
     * begin of the next, as with "foo" [0, 3) and "," [3, 4), the first gets sp:after false.
     * Otherwise the property is left unset, and the last token never gets it.
     */
    protected void sp(final AnnotationLattice lattice) {
        Preconditions.checkNotNull(lattice);
        final List<Annotation> tokens =
                lattice.toList(Annotation.class, a -> a.type().equals("token"));
        if (!tokens.isEmpty()) {
            Annotation current = tokens.get(0);
            for (int index = 1; index < tokens.size(); index++) {
                final Annotation next = tokens.get(index);
                if (current.endIndex() == next.beginIndex()) {
                    current.property("sp:after", Boolean.FALSE);
                }
                current = next;
            }
        }
    }

    protected void postProcessing(final AnnotationLattice lattice,
                                  final TokenAnnotationFactory factory) {
        // do nothing
    }

}
