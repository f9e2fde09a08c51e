/*
 * Turns word and POS strings into feature ids through a FeatureMapping, then stores each word as
 * an int pair through the inherited addWord(int[]). The constructor first adds a root word whose
 * word and POS ids are both the _root_ id, so real words start at index 1.
 */
package com.ibm.es.nlp.deepparser.parser;

import com.ibm.dltj.ml.feature.FeatureMapping;
import com.ibm.es.nlp.deepparser.Sentence;
import com.ibm.tparser.model.Word;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SentenceImpl extends Sentence {
    private final FeatureMapping _m;
    private final Matcher _numeric;
    private final int _infrequent;
    private final int _empty;
    private static final String DIGIT = "[0-9]";

    public SentenceImpl(FeatureMapping m) {
        this._m = m;
        int rootId = m.getFeature("_root_");

        assert rootId != 1;

        this.addWord(new int[] {
            rootId, rootId
        });
        // One Matcher is reused for every word by resetting it to the new input.
        this._numeric = Pattern.compile("[0-9]").matcher("");
        this._infrequent = this._m.getFeature("_infrequent_");
        this._empty = m.getFeature("_empty_");
    }

    @Override
    public int addWord(String... attrs) {
        String word = attrs[Word.Attr.STR.ordinal()];
        int wordId;
        // A null word, like a null POS below, maps to the _empty_ id.
        if (word == null) {
            wordId = this._empty;
        } else {
            // all digits are normalized to '0'
            if (this._numeric != null && this._numeric.reset(word).find()) {
                // For example, "3.14" becomes "0.00" before lookup.
                word = this._numeric.replaceAll("0");
            }

            wordId = this._m.getFeature(word);
            // A word whose lookup gives id 1 is replaced by the _infrequent_ id. POS ids are kept
            // exactly as returned.
            if (wordId == 1) {
                wordId = this._infrequent;
            }
        }

        String pos = attrs[Word.Attr.POS.ordinal()];
        int posId;
        if (pos == null) {
            posId = this._empty;
        } else {
            posId = this._m.getFeature(pos);
        }

        return this.addWord(new int[] {
            wordId, posId
        });
    }
}
