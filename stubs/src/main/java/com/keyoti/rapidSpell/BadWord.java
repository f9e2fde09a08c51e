// Stand-in for com.keyoti.rapidSpell.BadWord (Keyoti RapidSpell, not served by Maven Central): a misspelt word found in the checked text.
package com.keyoti.rapidSpell;

/** A word of the checked text that is in no dictionary, with its place in that text. */
public class BadWord {
    private final String mWord;
    private final int mStartIndex;
    private final int mEndIndex;

    public BadWord(String word, int startIndex, int endIndex) {
        mWord = word;
        mStartIndex = startIndex;
        mEndIndex = endIndex;
    }

    public String getWord() {
        return mWord;
    }

    /** Index of the first character of the word in the checked text. */
    public int getStartIndex() {
        return mStartIndex;
    }

    /** Index just past the last character of the word in the checked text. */
    public int getEndIndex() {
        return mEndIndex;
    }

    @Override
    public String toString() {
        return mWord;
    }
}
