package com.ibm.nlp.commons.text;

import com.google.common.base.Preconditions;

/**
 * Holds original and transliterated texts.
 * <p>
 * This is intended to allow retrieval of the original text and convert
 * positions in the transliterated text back to the original for annotations
 * that index into the original.
 * Transliteration usually results in a loss of information so we can't convert
 * the annotation back to the original, except with an index.
 *
 */
public abstract class TransliteratedText {

    /**
     * Class name.
     */
    public static final String CLASS_NAME = TransliteratedText.class.getName();

    /**
     * Original text (Cyrillic).
     */
    protected final String originalText;

    /**
     * Maps transliterated code unit (UTF-16 position) to original code unit. May
     * map a single original code unit to one or more transliterated code unit.
     * <p>
     * This is a dense structure, so is an array instead of a map,
     * which saves pointer overhead and avoids boxing.
     */
    protected final int[] originalIndexes;

    /**
     * Transliterated text (Latin).
     */
    protected final String transliteratedText;

    /**
     * Maps original code unit (UTF-16 position) to transliterated code unit. May
     * map a single transformed code unit to one or more original code unit.
     * <p>
     * This is a dense structure, so is an array instead of a map,
     * which saves pointer overhead and avoids boxing.
     */
    protected final int[] transliteratedIndexes;

    protected TransliteratedText(String originalText, int[] originalIndexes, String transliteratedText, int[] transliteratedIndexes) {
        Preconditions.checkNotNull(originalText);
        Preconditions.checkNotNull(originalIndexes);
        Preconditions.checkNotNull(transliteratedText);
        Preconditions.checkNotNull(transliteratedIndexes);
        // Each text's length must equal the length of the array that maps from it.
        Preconditions.checkArgument(originalText.length() == transliteratedIndexes.length);
        Preconditions.checkArgument(transliteratedText.length() == originalIndexes.length);
        this.originalText = originalText;
        this.originalIndexes = originalIndexes;
        if (originalText.equals(transliteratedText)) {
            this.transliteratedText = originalText;
            // When nothing changed, both fields share the original objects, which the index
            // methods detect by identity.
            this.transliteratedIndexes = originalIndexes;
        } else {
            this.transliteratedText = transliteratedText;
            this.transliteratedIndexes = transliteratedIndexes;
        }
    }

    /**
     * Gets the original text (Cyrillic).
     *
     * @return the original (never transliterated) Cyrillic text.
     */
    public String originalText() {
        return originalText;
    }

    /**
     * Gets the index in the original text of an index in the transliterated text.
     * <p>
     * Used to convert (say, token) annotations in the transliterated text back to
     * positions in the original text.
     *
     * @param transliteratedIndex an index in the transliterated text to map to an
     * index in the original text.
     * @return the index in the original text.
     */
    public int originalIndex(int transliteratedIndex) {
        // Identity comparison is intended: the constructor makes the fields the same object when
        // the texts are equal.
        if (originalText == transliteratedText) {
            return transliteratedIndex;
        }
        // The end index maps to the end of the original so exclusive span ends convert; indexes
        // past it throw.
        if (transliteratedIndex == originalIndexes.length) {
            return originalText.length();
        }
        return originalIndexes[transliteratedIndex];
    }

    /**
     * Gets the transliterated text (Latin).
     *
     * @return the transliterated (Latin) text.
     */
    public String transliteratedText() {
        return transliteratedText;
    }

    /**
     * Gets the index in the transliterated text of an index in the original text.
     * <p>
     * Used to convert (say, named entity) annotations in the original text to
     * positions in the transliterated text.
     *
     * @param originalIndex an index in the original text to map to an index in the
     * transliterated text.
     * @return the index in the transliterated text.
     */
    public int transliteratedIndex(int originalIndex) {
        if (originalText == transliteratedText) {
            return originalIndex;
        }
        // The end of the original maps to the end of the transliterated text.
        if (originalIndex == transliteratedIndexes.length) {
            return transliteratedText.length();
        }
        return transliteratedIndexes[originalIndex];
    }

}
