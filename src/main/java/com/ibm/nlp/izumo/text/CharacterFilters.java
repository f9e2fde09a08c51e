/*
 * Builds IntPredicate filters over code points, either from an explicit UnicodeSet or from a
 * locale's language. The three-argument newFilter lets a non-null set take precedence over the
 * locale. Otherwise variation selectors are matched for every locale, and Arabic diacritics are
 * added for language "ar". The fixed filters are shared constant instances that callers can
 * combine with or().
 */
package com.ibm.nlp.izumo.text;

import com.google.common.base.Objects;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;

import java.util.function.IntPredicate;

public abstract class CharacterFilters {
    /**
     * A non-null but empty set still takes precedence over the locale and yields null, so no
     * locale default is applied.
     */
    public static final IntPredicate newFilter(ULocale locale, UnicodeSet codePoints) {
        if (codePoints != null) {
            return newFilter(codePoints);
        } else {
            return newFilter(locale);
        }
    }

    public static final IntPredicate newFilter(UnicodeSet codePoints) {
        // Returns null rather than a predicate that matches nothing.
        if (codePoints == null || codePoints.isEmpty()) {
            return null;
        } else {
            return codePoint -> codePoints.contains(codePoint);
        }
    }

    public static final IntPredicate newFilter(ULocale locale) {
        if (locale == null) {
            return VARIATION_SELECTOR_FILTER;
        } else if (Objects.equal(locale.getLanguage(), "ar")) {
            return VARIATION_SELECTOR_FILTER.or(ARABIC_DIACRITCS_FILTER);
        } else {
            return VARIATION_SELECTOR_FILTER;
        }
    }

    /**
     * Filters space characters.
     */
    public static final IntPredicate SPACE_FILTER = new IntPredicate() {
        @Override
        public boolean test(int codePoint) {
            return UCharacter.isSpaceChar(codePoint);
        }
    };

    /**
     * Filters variation selectors recognized by the Unicode standard.
     */
    public static final IntPredicate VARIATION_SELECTOR_FILTER = new IntPredicate() {
        // The set is built once, when the class is initialized, and reused by each test.
        private final UnicodeSet codePoints = new UnicodeSet("[:Variation_Selector:]");

        @Override
        public boolean test(int codePoint) {
            return codePoints.contains(codePoint);
        }
    };

    /**
     * Filters Emoji modifiers.
     */
    public static final IntPredicate EMOJI_MODIFIER_FILTER = new IntPredicate() {
        private final UnicodeSet codePoints = new UnicodeSet("[:Emoji_Modifier:]");

        @Override
        public boolean test(int codePoint) {
            return codePoints.contains(codePoint);
        }
    };

    /**
     * Filters Arabic diacritcs.
     */
    public static final IntPredicate ARABIC_DIACRITCS_FILTER = new IntPredicate() {
        @Override
        public boolean test(int codePoint) {
            // Matches a fixed list of single code points; other letters and marks in the Arabic
            // block fall through to false.
            switch (codePoint) {
            case 0x0640: // U+0640 ARABIC TATWEEL
            case 0x064B: // U+064B ARABIC FATHATAN
            case 0x064C: // U+064C ARABIC DAMMATAN
            case 0x064D: // U+064D ARABIC KASRATAN
            case 0x064E: // U+064E ARABIC FATHA
            case 0x064F: // U+064F ARABIC DAMMA
            case 0x0650: // U+0650 ARABIC KASRA
            case 0x0651: // U+0651 ARABIC SHADDA
            case 0x0652: // U+0652 ARABIC SUKUN
                return true;
            default:
                return false;
            }
        }
    };
}
