package com.qualara.java_client.core.documents.output.modify;

/**
 * The index labels OUTPUT MODIFY can put before output objects: letters (a, b, ... z, aa, ab,
 * ...) and roman numerals, converted to and from numbers.
 */
public final class OutputModifyIndexing
{
    /**
     * Parallel to ROMAN_SYMBOLS and in descending order, with the subtractive pairs included. The
     * greedy loop in convertNumberToRoman relies on both.
     */
    private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};

    private static final String[] ROMAN_SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private OutputModifyIndexing()
    {
    }

    /**
     * The letter label of a 0-based position: 0 is "a", 25 "z", 26 "aa", 27 "ab" (upper case
     * unless lowerCase); a negative position gives "a".
     */
    public static String getLetter(int position, boolean lowerCase)
    {
        // This is bijective base 26: there is no zero digit, so 1 is subtracted before each step.
        // Position 27 gives n = 28; 27 % 26 = 1 is "b", then n = 27 / 26 = 1 gives "a", so the
        // result is "ab". Integer.MAX_VALUE overflows n to a negative number and yields an empty
        // string.
        int n = Math.max(0, position) + 1;
        StringBuilder sb = new StringBuilder();
        while (n > 0)
        {
            int rem = (n - 1) % 26;
            sb.insert(0, (char) ((lowerCase ? 'a' : 'A') + rem));
            n = (n - 1) / 26;
        }
        return sb.toString();
    }

    /**
     * The 1-based number of a letter label, ignoring case: "a" is 1, "z" 26, "aa" 27; 0 for text
     * that is not letters.
     */
    public static int convertAlphabetToNumber(String letters)
    {
        if (letters == null)
            return 0;
        String s = letters.trim().toLowerCase();
        if (s.length() == 0)
            return 0;
        int n = 0;
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c < 'a' || c > 'z')
                return 0;
            // This is the inverse of getLetter offset by one: "ab" gives 1 * 26 + 2 = 28, and
            // getLetter(27) is "ab". Labels of seven letters or more can exceed the int range and
            // wrap.
            n = n * 26 + (c - 'a' + 1);
        }
        return n;
    }

    /** The roman numeral of a number (upper case); empty for numbers below 1. */
    public static String convertNumberToRoman(int number)
    {
        StringBuilder sb = new StringBuilder();
        int n = number;
        // 1994 gives M, CM, XC, IV, that is "MCMXCIV". There is no upper limit, so 4000 gives
        // "MMMM". Zero and negative numbers leave the loop at once.
        for (int i = 0; i < ROMAN_VALUES.length && n > 0; i++)
        {
            while (n >= ROMAN_VALUES[i])
            {
                sb.append(ROMAN_SYMBOLS[i]);
                n -= ROMAN_VALUES[i];
            }
        }
        return sb.toString();
    }

    /** The roman numeral of a number, in lower case when lowerCase; empty for numbers below 1. */
    public static String getRoman(int number, boolean lowerCase)
    {
        String roman = convertNumberToRoman(number);
        return lowerCase ? roman.toLowerCase() : roman;
    }

    /**
     * The number of a roman numeral, ignoring case (a smaller symbol before a larger one is
     * subtracted, so "IV" is 4 and "XIV" 14); 0 for text that is not a numeral.
     */
    public static int convertRomanToNumber(String roman)
    {
        if (roman == null)
            return 0;
        String s = roman.trim().toUpperCase();
        int total = 0;
        int previous = 0;
        // The numeral is read right to left, and previous holds the largest value seen so far; a
        // smaller value to its left is subtracted. The form is not checked, so "IC" gives 99 and
        // "IIV" gives 3. Blank text gives 0.
        for (int i = s.length() - 1; i >= 0; i--)
        {
            int value = romanValue(s.charAt(i));
            if (value == 0)
                return 0;
            if (value < previous)
                total -= value;
            else
            {
                total += value;
                previous = value;
            }
        }
        return total;
    }

    private static int romanValue(char c)
    {
        switch (c)
        {
        case 'I': return 1;
        case 'V': return 5;
        case 'X': return 10;
        case 'L': return 50;
        case 'C': return 100;
        case 'D': return 500;
        case 'M': return 1000;
        // 0 marks a character that is not a roman symbol, and convertRomanToNumber then returns 0
        // for the whole text.
        default: return 0;
        }
    }
}
