/*
 * Finds runs of three tokens in each non-empty sentence where a Finnish weekday abbreviation, a
 * single hyphen or en dash, and another weekday abbreviation follow one another, and re-tags them
 * as noun, punctuation, noun. The constructor looks up one language-specific tag for each of the
 * two universal tags. apply then slides a three-token window over each sentence and rewrites the
 * properties of matching tokens in place. No tokens are added or removed, so it acts on runs
 * already split into three tokens, such as those WeekdayAbbrTokenMatcher produces.
 */
package com.ibm.nlp.izumo.lib.dic.matcher.fi;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.lib.dic.matcher.PosTagConverter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Weekday abbreviation POS matcher.
 */
public class WeekdayAbbrPosMatcher extends PosTagConverter {

    /**
     * Universal tag written to both weekday tokens; it is also used to look up their
     * language-specific tag.
     */
    protected final String targetUpos = "NOUN";   // UD pos for target
    protected final String hyphenUpos = "PUNCT";  // UD pos for hyphen

    /**
     * First language-specific tag found for targetUpos, or null when the tag set has none, in
     * which case "l:pos" is left untouched.
     */
    private final XPos targetXpos;
    private final XPos hyphenXpos;

    private final ULocale locale;

    /**
     * Compared against each token's text after locale-aware lower-casing, so "Ma" and "MA" match
     * as well as "ma".
     */
    private static final Set<String> WEEKDAY_ABBR_SET = new HashSet<>(Arrays.asList("ma", "ti", "ke", "to", "pe", "la", "su"));

    protected WeekdayAbbrPosMatcher(XPosSet xposSet, ULocale locale) {
        super(xposSet, null);

        this.locale = locale;

        Collection<XPos> targetXposList = xposSet.getByUPos(targetUpos);
        // Only the first tag of the collection is kept, so which one is chosen depends on the
        // collection's iteration order.
        this.targetXpos = (targetXposList == null || targetXposList.isEmpty()) ? null : targetXposList.iterator().next();

        Collection<XPos> hyphenXposList = xposSet.getByUPos(hyphenUpos);
        this.hyphenXpos = (hyphenXposList == null || hyphenXposList.isEmpty()) ? null : hyphenXposList.iterator().next();

    }

    public static WeekdayAbbrPosMatcher newMatcher(XPosSet xposSet, ULocale locale) {
        return new WeekdayAbbrPosMatcher(xposSet, locale);
    }

    /**
     * Re-tags weekday abbreviation ranges such as "ma-pe".
     *
     * @param lattice input lattice
     * @return updated lattice
     */
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        // Sentences of zero length are skipped.
        List<Annotation> sentences = lattice.stream(Annotation.class,
                a -> a.type().equals("sentence") && a.length() > 0).collect(Collectors.toList());

        for (Annotation sentence: sentences) {
            Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                    .stream(Annotation.class, a -> a.type().equals("token"))
                    .toArray(Annotation[]::new);
            // The bound tokens.length - 2 keeps token2 in range, so a sentence with fewer than
            // three tokens is never scanned.
            for (int tokenIndex = 0; tokenIndex < tokens.length - 2; ++tokenIndex) {
                Annotation token0 = tokens[tokenIndex];
                Annotation token1 = tokens[tokenIndex + 1];
                Annotation token2 = tokens[tokenIndex + 2];
                String text0 = token0.text();
                String text1 = token1.text();
                String text2 = token2.text();

                // change "ma" + "-" + "pe" to NOUN + PUNCT + NOUN
                if (text1.length() == 1 && (text1.charAt(0) == '-' || text1.charAt(0) == '–')
                        && WEEKDAY_ABBR_SET.contains(text0.toLowerCase(locale.toLocale()))
                        && WEEKDAY_ABBR_SET.contains(text2.toLowerCase(locale.toLocale()))) {

                    // Change token to NOUN
                    replaceTargetTokenPos(token0);
                    // Change the hyphen to PUNCT
                    replaceHyphenTokenPos(token1);
                    replaceTargetTokenPos(token2);

                    // Together with the loop increment this skips past all three re-tagged tokens,
                    // so matches cannot overlap: in "ma - pe - su" (indexes 0 to 4) the match at 0
                    // moves the index to 3, and "pe - su" starting at 2 is not re-tagged.
                    tokenIndex += 2;
                }
            }
        }
        return lattice;
    }

    /**
     * Sets the noun tag, copies the surface text unchanged (not lower-cased) as the lemma, and
     * replaces the features with nominative case only.
     */
    private void replaceTargetTokenPos(Annotation token) {
        token.property("ud:pos", targetUpos);
        token.property("ud:lemma", token.text());
        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom")));
        if (targetXpos != null) {
            token.property("l:pos", xposMapper.apply(targetXpos));
        }
    }

    /**
     * Only the tag properties change; the hyphen keeps its existing lemma and features.
     */
    private void replaceHyphenTokenPos(Annotation token) {
        token.property("ud:pos", hyphenUpos);
        if (hyphenXpos != null) {
            token.property("l:pos", xposMapper.apply(hyphenXpos));
        }
    }

}
