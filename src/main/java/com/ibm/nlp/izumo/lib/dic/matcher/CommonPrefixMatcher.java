package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.fst.DictionaryTraverser;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.icu.text.Normalizer2;

import java.text.CharacterIterator;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

/**
 * 辞書、あるいは辞書の配列を使って、文字ストリームに対する共通接頭辞マッチを実行するマッチャーです。
 * 辞書に登録されている文字列のうち、入力の文字ストリームと前方が一致するものを検索します。
 *
 * @see MatchBuffer MatchBuffer
 * @see com.ibm.dltj.Dictionary Dictionary
 */
public final class CommonPrefixMatcher {

  /**
   * Traversers are replaced one by one by the with* methods, so configuration must finish before
   * matching starts.
   */
  private final DictionaryTraverser[] traversers;

  /**
   * All methods fill and return this one buffer, so callers must copy what they need before the
   * next call.
   */
  private final MatchBuffer matchBuffer = new MatchBuffer();

  protected CommonPrefixMatcher(Dictionary... dics) {

    Preconditions.checkNotNull(dics);

    this.traversers = new DictionaryTraverser[dics.length];
    for (int i = 0; i < dics.length; i++)
      this.traversers[i] = DictionaryTraverser.newTraverser(dics[i]);
  }

  /**
   * 与えられた辞書の配列から新しいマッチャーを作成します。
   *
   * @param dics トラバーサルの辞書オブジェクト
   * @return 作成された新しいマッチャーを返す。
   */
  public static CommonPrefixMatcher newMatcher(Dictionary... dics) {

    return new CommonPrefixMatcher(dics);
  }

  /**
   * このメソッドは、このマッチャーの {@code Normalizer2}を設定します。
   *
   * @param normalizer 設定する {@code Normalizer2}
   * @return 自身のインスタンス
   */
  public CommonPrefixMatcher withNormalizer(Normalizer2 normalizer) {

    for (int i = 0; i < traversers.length; i++)
      this.traversers[i] = traversers[i].withNormalizer(normalizer);
    return this;
  }

  /**
   * このメソッドは，マッチャーのマッピングを設定します．
   *
   * @param mapper マッピングとして使用する {@link IntUnaryOperator}
   * @return 自身のインスタンス
   */
  public CommonPrefixMatcher withMapper(IntUnaryOperator mapper) {

    for (int i = 0; i < traversers.length; i++)
      this.traversers[i] = traversers[i].withMapper(mapper);
    return this;
  }

  /**
   * このマッチャーのフィルタを設定します。
   *
   * @param filter フィルター
   * @return 自身のインスタンス
   */
  public CommonPrefixMatcher withFilter(IntPredicate filter) {

    for (int i = 0; i < traversers.length; i++)
      this.traversers[i] = traversers[i].withFilter(filter);
    return this;
  }

  /**
   * このメソッドは、指定された文字ストリームに最長接頭辞一致するGlossを検索します。
   * すべての辞書の結果が同じバッファに格納されます。
   *
   * @param characters 文字ストリーム
   * @param beginIndex 文字の検索開始位置
   * @return マッチしたGlossを含むバッファを返す。いずれもマッチしていない場合は、{@code MatchBuffer#getNumMatches()}は{@code
   *         0}を返す。
   */
  public MatchBuffer matches(CharacterIterator characters, int beginIndex) {

    matchBuffer.clear();
    // Results from every dictionary are appended to the same buffer in array order, so matches
    // from different dictionaries can sit side by side.
    for (DictionaryTraverser traverser : traversers)
      traverser.getLongestCommonPrefix(characters, beginIndex, matchBuffer);

    return matchBuffer;
  }

  /**
   * このメソッドは、指定された文字ストリームに最長接頭辞一致するGlossを、大文字小文字の扱いを指定して検索します。
   * すべての辞書の結果が同じバッファに格納されます。
   *
   * @param characters 文字ストリーム
   * @param beginIndex 文字の検索開始位置
   * @param caseMethod 大文字小文字の扱い
   * @param casePromotion 大文字小文字の昇格
   * @return マッチしたGlossを含むバッファを返す。いずれもマッチしていない場合は、{@code MatchBuffer#getNumMatches()}は{@code
   *         0}を返す。
   */
  public MatchBuffer matches(CharacterIterator characters, int beginIndex,
      int caseMethod, int casePromotion) {

    matchBuffer.clear();
    for (DictionaryTraverser traverser : traversers)
      traverser.getLongestCommonPrefix(characters, beginIndex, matchBuffer,
          caseMethod, casePromotion);

    return matchBuffer;
  }

  /**
   * このメソッドは、指定された文字ストリームに接頭辞一致するすべてのGlossを検索します。
   * すべての辞書の結果が同じバッファに格納されます。
   *
   * @param characters 文字ストリーム
   * @param beginIndex 文字の検索開始位置
   * @return マッチしたGlossを含むバッファを返す。いずれもマッチしていない場合は、{@code MatchBuffer#getNumMatches()}は{@code
   *         0}を返す。
   */
  public MatchBuffer matchesAll(CharacterIterator characters, int beginIndex) {

    matchBuffer.clear();
    // Every prefix match from every dictionary is collected, not just the longest. The decomposers
    // rely on this to try shorter words when the longest one fails.
    for (DictionaryTraverser traverser : traversers)
      traverser.getCommonPrefix(characters, beginIndex, matchBuffer);

    return matchBuffer;
  }

  /**
   * このメソッドは、指定された文字ストリームに接頭辞一致するすべてのGlossを、大文字小文字の扱いを指定して検索します。
   * すべての辞書の結果が同じバッファに格納されます。
   *
   * @param characters 文字ストリーム
   * @param beginIndex 文字の検索開始位置
   * @param caseMethod 大文字小文字の扱い
   * @param casePromotion 大文字小文字の昇格
   * @return マッチしたGlossを含むバッファを返す。いずれもマッチしていない場合は、{@code MatchBuffer#getNumMatches()}は{@code
   *         0}を返す。
   */
  public MatchBuffer matchesAll(CharacterIterator characters, int beginIndex,
      int caseMethod, int casePromotion) {

    matchBuffer.clear();
    for (DictionaryTraverser traverser : traversers)
      traverser.getCommonPrefix(characters, beginIndex, matchBuffer, caseMethod,
          casePromotion);

    return matchBuffer;
  }
}
