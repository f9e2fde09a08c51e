package com.ibm.nlp.commons.text;

import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Korean text with its Hangul syllables decomposed into conjoining Jamo (initial, medial and
 * final letters), by the Unicode Hangul decomposition; other characters are kept.
 */
public class KoreanJamoText extends TransliteratedText {

    private static final int S_BASE = 0xAC00, L_BASE = 0x1100, V_BASE = 0x1161, T_BASE = 0x11A7;

    /**
     * 11172 = 19 * 21 * 28 syllables; 588 = 21 * 28 syllables share each initial.
     */
    private static final int V_COUNT = 21, T_COUNT = 28, N_COUNT = V_COUNT * T_COUNT, S_COUNT = 11172;

    /** Compatibility Jamo of the initial consonants U+1100..U+1112. */
    private static final String INITIAL_TO_COMPAT = "\u3131\u3132\u3134\u3137\u3138\u3139\u3141\u3142\u3143\u3145\u3146\u3147\u3148\u3149\u314A\u314B\u314C\u314D\u314E";

    /** Compatibility Jamo of the final consonants U+11A8..U+11C2. */
    private static final String FINAL_TO_COMPAT = "\u3131\u3132\u3133\u3134\u3135\u3136\u3137\u3139\u313A\u313B\u313C\u313D\u313E\u313F\u3140\u3141\u3142\u3144\u3145\u3146\u3147\u3148\u314A\u314B\u314C\u314D\u314E";

    protected KoreanJamoText(String originalText, int[] originalIndexes, String transliteratedText, int[] transliteratedIndexes) {
        super(originalText, originalIndexes, transliteratedText, transliteratedIndexes);
    }

    /** Whether c is a conjoining Jamo. */
    public static boolean isJamo(char c) {
        return c >= 0x1100 && c <= 0x11FF;
    }

    /** Whether c is an initial consonant (choseong). */
    public static boolean isInitial(char c) {
        return c >= 0x1100 && c <= 0x115F;
    }

    /** Whether c is a medial vowel (jungseong). */
    public static boolean isMedial(char c) {
        return c >= 0x1160 && c <= 0x11A7;
    }

    /** Whether c is a final consonant (jongseong). */
    public static boolean isFinal(char c) {
        return c >= 0x11A8 && c <= 0x11FF;
    }

    /** The compatibility Jamo (U+3131..) of a modern conjoining Jamo; other characters unchanged. */
    public static char toCompatibilityJamo(char c) {
        // Only initials covered by the table are mapped; others are returned unchanged.
        if (c >= L_BASE && c < L_BASE + INITIAL_TO_COMPAT.length()) {
            return INITIAL_TO_COMPAT.charAt(c - L_BASE);
        } else if (c >= V_BASE && c < V_BASE + V_COUNT) {
            // Medial vowels run in the same order in both blocks, so an offset is enough.
            return (char) (0x314F + c - V_BASE);
        } else if (c > T_BASE && c <= T_BASE + FINAL_TO_COMPAT.length()) {
            return FINAL_TO_COMPAT.charAt(c - T_BASE - 1);
        }
        return c;
    }

    /**
     * Decomposes the Hangul syllables of the text; each Jamo maps back to its syllable, and each
     * syllable to its first Jamo.
     */
    public static final TransliteratedText transliterate(String originalText) {
        Preconditions.checkNotNull(originalText);
        final StringBuilder jamo = new StringBuilder(originalText.length() * 3);
        // One entry per original char: the index where its Jamo begin.
        final int[] transliteratedIndexes = new int[originalText.length()];
        int[] originalIndexes = new int[originalText.length() * 3];
        for (int i = 0; i < originalText.length(); i++) {
            final char c = originalText.charAt(i);
            transliteratedIndexes[i] = jamo.length();
            // Example: 0xD55C gives s = 10588, so initial 0x1100 + 18, medial 0x1161 + 0 and final
            // 0x11A7 + 4.
            final int s = c - S_BASE;
            if (s >= 0 && s < S_COUNT) {
                jamo.append((char) (L_BASE + s / N_COUNT));
                jamo.append((char) (V_BASE + (s % N_COUNT) / T_COUNT));
                // Final index 0 means no final consonant, so a syllable gives two or three Jamo.
                if (s % T_COUNT != 0) {
                    jamo.append((char) (T_BASE + s % T_COUNT));
                }
            } else {
                jamo.append(c);
            }
            if (originalIndexes.length < jamo.length()) {
                originalIndexes = Arrays.copyOf(originalIndexes, jamo.length() * 2);
            }
            // Every Jamo of this syllable, or the kept char, maps back to index i.
            Arrays.fill(originalIndexes, transliteratedIndexes[i], jamo.length(), i);
        }
        // Trimmed so there is exactly one entry per transliterated char.
        return new KoreanJamoText(originalText, Arrays.copyOf(originalIndexes, jamo.length()), jamo.toString(), transliteratedIndexes);
    }
}
