/*
 * Transliterates Serbian Cyrillic letters to Latin through a code-point-keyed map that is built
 * once from a pair table. The static transliterate method walks the input one code point at a time
 * and appends either the mapped Latin string or the unchanged code point. It records two position
 * maps: original code units to transliterated start positions, and transliterated code units back
 * to original ones. Both texts and both arrays go to the base class, which checks their lengths.
 */
package com.ibm.nlp.commons.text;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Transliterates Serbian (and other, related, languages) Cyrillic to Latin.
 *
 */
public class SerbianCyrillicText extends TransliteratedText {

    /**
     * Cyrillic to Latin Serbian transliteration table.
     */
    private static final String[][] CYRILLIC_TO_LATIN_TABLE = new String[][]{
        {"А", "A"}, {"а", "a"},
        {"Б", "B"}, {"б", "b"},
        {"В", "V"}, {"в", "v"},
        {"Г", "G"}, {"г", "g"},
        {"Д", "D"}, {"д", "d"},
        {"Ђ", "Đ"}, {"ђ", "đ"},
        {"Е", "E"}, {"е", "e"},
        {"Ж", "Ž"}, {"ж", "ž"},
        {"З", "Z"}, {"з", "z"},
        {"И", "I"}, {"и", "i"},
        {"Ј", "J"}, {"ј", "j"},
        {"К", "K"}, {"к", "k"},
        {"Л", "L"}, {"л", "l"},
        {"Љ", "Lj"}, {"љ", "lj"},
        {"М", "M"}, {"м", "m"},
        {"Н", "N"}, {"н", "n"},
        {"Њ", "Nj"}, {"њ", "nj"},
        {"О", "O"}, {"о", "o"},
        {"П", "P"}, {"п", "p"},
        {"Р", "R"}, {"р", "r"},
        {"С", "S"}, {"с", "s"},
        {"Т", "T"}, {"т", "t"},
        {"Ћ", "Ć"}, {"ћ", "ć"},
        {"У", "U"}, {"у", "u"},
        {"Ф", "F"}, {"ф", "f"},
        {"Х", "H"}, {"х", "h"},
        {"Ц", "C"}, {"ц", "c"},
        {"Ч", "Č"}, {"ч", "č"},
        {"Џ", "Dž"}, {"џ", "dž"},
        {"Ш", "Š"}, {"ш", "š"}
    };

    /**
     * Cyrillic to Latin Serbian transliteration map.
     */
    private static final Map<Integer, String> CYRILLIC_TO_LATIN_MAP
            = new HashMap<>(CYRILLIC_TO_LATIN_TABLE.length);

    static {
        for (String[] entry : CYRILLIC_TO_LATIN_TABLE) {
            // Lookups in transliterate are by single code point, so a key of any other length
            // throws here when the class loads.
            Preconditions.checkArgument(entry[0].codePoints().count() == 1);
            CYRILLIC_TO_LATIN_MAP.put(entry[0].codePointAt(0), entry[1]);
        }
    }

    /**
     * Only transliterate creates instances; the base constructor requires each index array to
     * match the length of the text it indexes from.
     */
    protected SerbianCyrillicText(String originalText, int[] originalIndexes, String transliteratedText, int[] transliteratedIndexes) {
        super(originalText, originalIndexes, transliteratedText, transliteratedIndexes);
    }

    /**
     * Transliterates Serbian-style Cyrillic (and other, related, languages) to
     * Latin.
     * <p>
     * Non-Serbian-Cyrillic characters are not transliterated.
     * <p>
     * This seems like it should be a general transliteration implementation using
     * ICU or some other method. It isn't.
     *
     * @param originalText the original text to transliterate.
     * @return the transliterated text.
     */
    public static final TransliteratedText transliterate(String originalText) {
        Preconditions.checkNotNull(originalText);
        // The starting capacity is 20 percent above the input length, to leave room for two-letter
        // outputs such as Lj; for example, a length of 2 gives int(2.4) = 2.
        StringBuffer transliteratedText = new StringBuffer((int) (originalText.length() * 1.2));
        int[] transliteratedIndexes = new int[originalText.length()];
        // This array is kept at least as long as the buffer's capacity, so the fills below never
        // run past its end; it is trimmed on return.
        int[] originalIndexes = new int[transliteratedText.capacity()];
        for (int originalIndex = 0; originalIndex < originalText.length(); /* advanced below */) {
            int originalCodePoint = originalText.codePointAt(originalIndex);
            String transliteratedChar = CYRILLIC_TO_LATIN_MAP.get(originalCodePoint);
            int transliteratedIndex = transliteratedText.length();
            // Every code unit of the current code point, including both halves of a surrogate
            // pair, records where its output starts.
            Arrays.fill(transliteratedIndexes, originalIndex, originalIndex + Character.charCount(originalCodePoint), transliteratedIndex);
            if (transliteratedChar != null) {
                transliteratedText.append(transliteratedChar);
                if (originalIndexes.length < transliteratedText.capacity()) {
                    originalIndexes = Arrays.copyOf(originalIndexes, transliteratedText.capacity());
                }
                // Each output code unit points back to the original start; for example, Љу becomes
                // Lju with originalIndexes [0, 0, 1] and transliteratedIndexes [0, 2].
                Arrays.fill(originalIndexes, transliteratedIndex, transliteratedIndex + transliteratedChar.length(), originalIndex);
            } else {
                transliteratedText.appendCodePoint(originalCodePoint);
                if (originalIndexes.length < transliteratedText.capacity()) {
                    originalIndexes = Arrays.copyOf(originalIndexes, transliteratedText.capacity());
                }
                Arrays.fill(originalIndexes, transliteratedIndex, transliteratedIndex + Character.charCount(originalCodePoint), originalIndex);
            }
            originalIndex += Character.charCount(originalCodePoint);
        }
        // Trimming to the output length satisfies the base constructor's length check; empty input
        // yields empty text and empty arrays.
        return new SerbianCyrillicText(originalText, Arrays.copyOf(originalIndexes, transliteratedText.length()), transliteratedText.toString(), transliteratedIndexes);
    }

}
