// Stand-in for com.keyoti.rapidSpell.RapidSpellChecker (Keyoti RapidSpell, not served by Maven Central): a small
// working checker over plain word-list dictionaries (one word a line) plus a user dictionary file.
package com.keyoti.rapidSpell;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Checks a text word by word against a main dictionary and a user dictionary. check(text) starts a pass,
 * nextBadWord() walks the words in no dictionary (skipping the ignored ones), changeBadWord() replaces the
 * current one in the amended text (getAmendedText()), findSuggestions() proposes close dictionary words.
 */
public class RapidSpellChecker {

    /** Words skipped for the rest of the session ("Ignore All"); callers may reset it. */
    public Vector ignoreList = new Vector();

    private static final int MAX_SUGGESTIONS = 10;

    private String mDictFilePath;
    private File mUserDictionary;
    private final Set<String> mWords = new HashSet<String>();
    private final Set<String> mUserWords = new HashSet<String>();
    private boolean mDictLoaded;

    private StringBuilder mText = new StringBuilder();
    private int mPosition;
    private BadWord mCurrent;

    public void setDictFilePath(String path) {
        mDictFilePath = path;
        mDictLoaded = false;
    }

    public String getDictFilePath() {
        return mDictFilePath;
    }

    /** The user's own words; read now, and written to when a word is added. */
    public void setUserDictionary(File file) {
        mUserDictionary = file;
        mUserWords.clear();
        readWords(file, mUserWords);
    }

    /** Starts a pass over the text; the previous pass and its amendments are dropped. */
    public void check(String text) {
        mText = new StringBuilder(text == null ? "" : text);
        mPosition = 0;
        mCurrent = null;
    }

    /** The next word of the text in no dictionary and not ignored; null at the end of the text. */
    public BadWord nextBadWord() {
        loadDictionary();
        int n = mText.length();
        int i = mPosition;
        while (i < n) {
            while (i < n && !isWordChar(mText.charAt(i))) {
                i++;
            }
            int start = i;
            while (i < n && (isWordChar(mText.charAt(i))
                    || (mText.charAt(i) == '\'' && i + 1 < n && Character.isLetter(mText.charAt(i + 1))))) {
                i++;
            }
            if (i > start) {
                String word = mText.substring(start, i);
                if (!isIgnored(word) && !lookUp(word)) {
                    mPosition = i;
                    mCurrent = new BadWord(word, start, i);
                    return mCurrent;
                }
            }
        }
        mPosition = n;
        mCurrent = null;
        return null;
    }

    /** True when the word is in the main or user dictionary, or is no word at all (numbers). */
    public boolean lookUp(String word) {
        if (word == null || word.length() == 0) {
            return true;
        }
        loadDictionary();
        boolean hasLetter = false;
        for (int i = 0; i < word.length(); i++) {
            if (Character.isLetter(word.charAt(i))) {
                hasLetter = true;
                break;
            }
        }
        if (!hasLetter) {
            return true;
        }
        String lower = word.toLowerCase(Locale.ROOT);
        return mWords.contains(word) || mWords.contains(lower) || mUserWords.contains(word) || mUserWords.contains(lower);
    }

    /** Dictionary words closest to the current bad word (fewest edits first). */
    public Vector findSuggestions() throws NoCurrentBadWordException {
        if (mCurrent == null) {
            throw new NoCurrentBadWordException();
        }
        loadDictionary();
        String bad = mCurrent.getWord().toLowerCase(Locale.ROOT);
        int limit = bad.length() <= 4 ? 1 : 2;
        TreeMap<Integer, List<String>> byDistance = new TreeMap<Integer, List<String>>();
        List<String> all = new ArrayList<String>(mWords);
        all.addAll(mUserWords);
        java.util.Collections.sort(all);
        for (String w : all) {
            if (Math.abs(w.length() - bad.length()) > limit) {
                continue;
            }
            int d = distance(bad, w.toLowerCase(Locale.ROOT), limit);
            if (d <= limit) {
                List<String> l = byDistance.get(d);
                if (l == null) {
                    byDistance.put(d, l = new ArrayList<String>());
                }
                if (!l.contains(w)) {
                    l.add(w);
                }
            }
        }
        Vector result = new Vector();
        boolean capital = Character.isUpperCase(mCurrent.getWord().charAt(0));
        for (List<String> l : byDistance.values()) {
            for (String w : l) {
                if (result.size() >= MAX_SUGGESTIONS) {
                    return result;
                }
                String s = capital ? Character.toUpperCase(w.charAt(0)) + w.substring(1) : w;
                if (!result.contains(s)) {
                    result.add(s);
                }
            }
        }
        return result;
    }

    /** Replaces the current bad word with newWord in the amended text; checking goes on after it. */
    public void changeBadWord(String newWord) throws NoCurrentBadWordException {
        if (mCurrent == null) {
            throw new NoCurrentBadWordException();
        }
        String replacement = newWord == null ? "" : newWord;
        mText.replace(mCurrent.getStartIndex(), mCurrent.getEndIndex(), replacement);
        mPosition = mCurrent.getStartIndex() + replacement.length();
        mCurrent = null;
    }

    /** The checked text with the changes made so far. */
    public String getAmendedText() {
        return mText.toString();
    }

    /** Adds the word to the user dictionary (and its file). */
    public void addWord(String word) {
        if (word == null || word.length() == 0 || mUserWords.contains(word)) {
            return;
        }
        mUserWords.add(word);
        if (mUserDictionary != null) {
            try (Writer w = new OutputStreamWriter(new FileOutputStream(mUserDictionary, true), StandardCharsets.UTF_8)) {
                w.write(word);
                w.write(System.lineSeparator());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Skips the word for the rest of the session. */
    public void ignoreAll(String word) {
        if (word != null && !ignoreList.contains(word)) {
            ignoreList.add(word);
        }
    }

    private boolean isIgnored(String word) {
        return ignoreList != null && ignoreList.contains(word);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c);
    }

    private void loadDictionary() {
        if (!mDictLoaded) {
            mDictLoaded = true;
            mWords.clear();
            if (mDictFilePath != null) {
                readWords(new File(mDictFilePath), mWords);
            }
        }
    }

    private static void readWords(File file, Set<String> into) {
        if (file == null || !file.isFile()) {
            return;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                String w = line.trim();
                if (w.length() > 0 && !w.startsWith("#")) {
                    into.add(w);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit distance (insertions, deletions, substitutions and swaps of two neighbouring letters each count
     * one), giving up (limit + 1) once it exceeds limit.
     */
    private static int distance(String a, String b, int limit) {
        int n = a.length();
        int m = b.length();
        int[][] d = new int[n + 1][m + 1];
        for (int i = 0; i <= n; i++) {
            d[i][0] = i;
        }
        for (int j = 0; j <= m; j++) {
            d[0][j] = j;
        }
        for (int i = 1; i <= n; i++) {
            int rowMin = Integer.MAX_VALUE;
            for (int j = 1; j <= m; j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                int v = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    v = Math.min(v, d[i - 2][j - 2] + 1);
                }
                d[i][j] = v;
                rowMin = Math.min(rowMin, v);
            }
            if (rowMin > limit) {
                return limit + 1;
            }
        }
        return d[n][m];
    }
}
