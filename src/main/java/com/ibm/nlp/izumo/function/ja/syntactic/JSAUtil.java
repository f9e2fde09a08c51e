/*
 * Static helpers for the syntactic analysis: typed readers of token annotation properties,
 * membership tests and dictionary lookups after Unicode normalization. Each reader casts the raw
 * property to its expected type and falls back to a default when it is absent: 0 for integer
 * codes, false for the segment flag, the token text for the lemma and the string "NULL" for the
 * POS. The casts throw ClassCastException if a property holds another type. The lookup helpers
 * return null instead of throwing when there is no dictionary or the lookup fails.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.token.TokenType;
import com.ibm.icu.text.Normalizer2;
import com.ibm.nlp.commons.annotation.Annotation;

import java.text.StringCharacterIterator;
import java.util.List;

abstract class JSAUtil {

    /**
     * 拡張用品詞を読み出す。未設定の場合は0を返す。
     *
     * @param token 形態素アノテーション
     * @return 拡張用品詞の値
     */
    static int jpos(Annotation token) {
        Integer v = ((Integer) token.property("lw:extPos"));
        return v != null ? v : 0;
    }

    /**
     * 内部形態素コードを読み出す。未設定の場合は0を返す。
     *
     * @param token 形態素アノテーション
     * @return 内部形態素コードの値
     */
    static int jkom(Annotation token) {
        Integer v = ((Integer) token.property("lw:morpheme"));
        return v != null ? v : 0;
    }

    /**
      * Return rbbi value of the Annotation.
      *
      * @param token 形態素アノテーション
      * @return rbbi value
      */
     static int rbbi(Annotation token) {
         Integer v = ((Integer) token.property("lw:rbbi"));
    		 return v != null ? v : 0;
     }

     /**
      * Reads the lw:segment flag; an absent flag counts as false.
      */
     static boolean phst(Annotation token) {
         Boolean v = ((Boolean) token.property("lw:segment"));
         return v != null ? v : false;
     }

    /**
     * 語彙素を読み出す
     * 
     * @param token 形態素アノテーション
     * @return アノテーションの語彙素の値
     */
    static String lemma(Annotation token) {
        String v = (String) token.property("ud:lemma");
        return v != null ? v : token.text();
    }

    /**
     * Return ud:pos value.
     * 
     * @param token 形態素アノテーション
     * @return upos value
     */
    static String upos(Annotation token) {
        String v = (String) token.property("ud:pos");
        return v != null ? v : "NULL";
    }

    /**
     * 入れ子（複合名詞）構造を取り出す
     * 
     * @param token 形態素アノテーション
     * @return アノテーションの入れ子構造の値
     */
    static List<Annotation> component(Annotation token) {
        // Unlike the other readers, this has no default, so callers get exactly what the
        // components property holds.
        return ((List<Annotation>) token.property("components"));
    }

    /**
     * Compares the lw:charType property with the clause-ending token type name; an absent property
     * compares unequal and gives false.
     */
    static boolean isClauseEndingPunctuation(Annotation token) {
        String v = (String) token.property("lw:charType");
        if (TokenType.ClauseEndingPunctuation.getTokenTypeName().equals(v)) {
            return true;
        }
        return false;
    }

    /**
     * True for either clause-ending or ordinary punctuation, so it is a superset of
     * isClauseEndingPunctuation.
     */
    static boolean isPunctuation(Annotation token) {
        String v = (String) token.property("lw:charType");
        if (TokenType.ClauseEndingPunctuation.getTokenTypeName().equals(v) ||
                TokenType.Punctuation.getTokenTypeName().equals(v)) {
            return true;
        }
        return false;

    }

    /**
     * Tests the internal morpheme code, as returned by jkom, against a fixed set of codes through
     * inclusion.
     */
    static boolean isPossibleNoun(int jkomv) {
        return inclusion(jkomv, 19, 104, 140,141,142,143,144,145,146);
    }

    /**
     * 第一引数が第二引数以降のいずれかと同一かを調べる
     * 
     * @param t 比較される数
     * @param bag 第二引数以降の可変長数列
     * @return 第一引数と同じものが一つ以上あった場合はtrue 逆にいずれとも一致しない場合はfalse
     */
    public static boolean inclusion(final int t, final int... bag) {
        // An empty bag always gives false.
        for (int v : bag) {
            if (t == v) {
                return true;
            }
        }
        return false;
    }

    /**
     * String版のinclusion
     * 
     * @param word 対象の文字列
     * @param bag 対象文字列の可変長配列
     * @return 対象文字列の一致するものが一つ以上あった場合はtrue 逆にいずれとも一致しない場合はfalse
     */
    public static boolean inclusion(final String word, final String... bag) {
        // A null word or a null bag gives false instead of throwing.
        if (word == null || bag == null) {
            return false;
        } else {

            for (String v : bag) {
                if (v.equals(word)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * bag中でwordが最初に現れる位置を1始まりで返す
     * 
     * @param word 文字列
     * @param bag 検索対象の文字列配列
     * @return 位置（1始まり）、見つからない場合は0
     */
    public static int qMember(final String word, final String[] bag) {
        int ret = 0;

        // For example, qMember("b", {"a", "b"}) returns 2; 0 is kept free to mean not found.
        for (ret = 0; ret < bag.length; ret++) {
            if (bag[ret].equals(word)) {
                return ++ret;
            }
        }

        return 0;
    }

    /**
     * The word is NFKC-normalized before lookup, so compatibility variants such as full-width
     * letters find the same entries as their normalized forms; the whole normalized string is
     * passed through its end index.
     */
    public static GlossCollection lookupNFKCDictionary(final Dictionary dict, final String word) {
        if (dict == null)
            return null;
        StringCharacterIterator citr = new StringCharacterIterator(Normalizer2.getNFKCInstance().normalize(word));
        try {
            return dict.lookupWord(citr, citr.getEndIndex());
        } catch (DLTException e) {
            return null;
        }
    }

    /**
     * Same as lookupNFKCDictionary but with NFKD, which also splits characters into base and
     * combining marks.
     */
    public static GlossCollection lookupNFKDDictionary(Dictionary dict, String word) {
        if (dict == null)
            return null;
        StringCharacterIterator citr = new StringCharacterIterator(Normalizer2.getNFKDInstance().normalize(word));
        try {
            return dict.lookupWord(citr, citr.getEndIndex());
        } catch (DLTException e) {
            return null;
        }
    }
}
