/*
 * Splits each token whose text is a weekday abbreviation, a hyphen or en dash, and a weekday
 * abbreviation, five characters in all, into three new tokens, and renumbers "tokenIndex" across
 * every non-empty sentence so the numbers count the new pieces. Each sentence's tokens are copied
 * into an array before the lattice is changed. New tokens are added, the old token is removed, and
 * the lattice is sorted once at the end.
 */
package com.ibm.nlp.izumo.lib.dic.matcher.fi;

import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits weekday abbreviation ranges such as "ma-pe" into separate tokens.
 */
public class WeekdayAbbrTokenMatcher implements Function<AnnotationLattice, AnnotationLattice> {

    private final TokenAnnotationFactory factory;
    private final ULocale locale;

    private static final Pattern PATTERN;

    static {
        // Only lower-case forms are listed because apply matches against lower-cased text.
        String weekdayAbbr = "ma|ti|ke|to|pe|la|su";
        String hyphen = "-|\\u2013";
        // Three groups give the first day, the dash and the second day; apply uses matches(), so
        // the whole text must fit.
        PATTERN = Pattern.compile(String.format("(%s)(%s)(%s)", weekdayAbbr, hyphen, weekdayAbbr));
    }

    /**
     * Creates a new matcher.
     * @param factory annotation factory
     * @param locale document language
     */
    protected WeekdayAbbrTokenMatcher(TokenAnnotationFactory factory, ULocale locale) {
        this.factory = factory;
        this.locale = locale;
    }

    public static WeekdayAbbrTokenMatcher newMatcher(TokenAnnotationFactory factory, ULocale locale) {
        return new WeekdayAbbrTokenMatcher(factory, locale);
    }

    /**
     * Splits matching tokens and renumbers the tokens of each sentence.
     *
     * @param lattice input lattice
     * @return updated lattice
     */
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        // Taken as an array up front so that adding and removing tokens below does not disturb the
        // iteration.
        Annotation[] sentences = lattice.stream(Annotation.class,
                a -> a.type().equals("sentence") && a.length() > 0)
                .toArray(Annotation[]::new);

        for (Annotation sentence: sentences) {
            Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                    .stream(Annotation.class, a -> a.type().equals("token"))
                    .toArray(Annotation[]::new);
            int newTokenIndex = 0;
            for (Annotation token: tokens) {
                final Matcher m = PATTERN.matcher(token.text().toLowerCase(locale.toLocale()));
                // Split the token into weekday, hyphen and weekday
                if (token.length() == 5 && m.matches()) {
                    String w1 = m.group(1);
                    String hyphen = m.group(2);
                    String w2 = m.group(3);
                    String [] words = new String[] {w1, hyphen, w2};
                    // Offsets advance by each part's length: a token "ma-pe" at offset 10 becomes
                    // spans 10–12, 12–13 and 13–15.
                    int index = token.beginIndex(); // begin index
                    for (String w: words) {
                        final Annotation newToken = factory.token(index, index + w.length());
                        // Numbering runs on across the three pieces, so the sentence "ma-pe auki"
                        // is numbered 0, 1, 2, 3.
                        newToken.property("tokenIndex", newTokenIndex++);
                        lattice.add(newToken);
                        index += w.length();
                    }
                    // The split token is dropped only after its three replacements are in the
                    // lattice.
                    lattice.remove(token);
                } else {  // Other tokens
                    token.property("tokenIndex", newTokenIndex++);
                }
            }
        }
        // Sorted once, after all additions and removals in every sentence, rather than after each
        // split.
        lattice.sort();
        return lattice;
    }
}
