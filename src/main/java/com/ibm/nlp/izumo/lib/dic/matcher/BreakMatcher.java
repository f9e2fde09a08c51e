package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.fst.DictionaryTraverser;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.icu.text.Normalizer2;

import java.text.CharacterIterator;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;

/**
 * 文字列が完全に解析可能かどうか（トークン境界で分離されているか）をテストするマッチャー。
 */
public final class BreakMatcher {

  private DictionaryTraverser traverser;

  /**
   * One buffer is reused by every call, so each result is valid only until the next matches() call
   * and the matcher is not safe to share across threads.
   */
  private final MatchBuffer matchBuffer = new MatchBuffer();

  protected BreakMatcher(Dictionary dic) {

    Preconditions.checkNotNull(dic);

    this.traverser = DictionaryTraverser.newTraverser(dic);
  }

  /**
   * このメソッドは、指定された辞書から新しいマッチャーを作成します。
   *
   * @param dic トラバーサルの辞書オブジェクト
   * @return 作成された新しいマッチャーを返す。
   * @throws NullPointerException 辞書がnullの場合。
   */
  public static BreakMatcher newMatcher(Dictionary dic) {

    return new BreakMatcher(dic);
  }

  /**
   * このメソッドは、このマッチャーのための{@link Normalizer2}を設定します。
   *
   * @param normalizer the {@code Normalizer2} to be set.
   * @return 自身のオブジェクト
   */
  public BreakMatcher withNormalizer(Normalizer2 normalizer) {

    this.traverser = traverser.withNormalizer(normalizer);
    return this;
  }

  /**
   * このメソッドは，マッチャーのマッピングを設定します．
   *
   * @param mapper マッピングとして使用する {@link IntUnaryOperator}
   * @return 自身のオブジェクト
   */
  public BreakMatcher withMapper(IntUnaryOperator mapper) {

    this.traverser = traverser.withMapper(mapper);
    return this;
  }

  /**
   * この方法で，このトラバーサのフィルターを設定します。
   *
   * @param filter フィルター
   * @return 自身のオブジェクト
   */
  public BreakMatcher withFilter(IntPredicate filter) {

    this.traverser = traverser.withFilter(filter);
    return this;
  }

  /**
   * このメソッドは、指定された文字ストリームに最長接頭辞一致するGlossを検索します。
   *
   * @param characters 文字ストリーム
   * @param beginIndex 文字の位置
   * @return マッチしたGlossを含むバッファを返す。いずれもマッチしていない場合は、{@code MatchBuffer#getNumMatches()}は{@code
   *         0}を返す。
   */
  public MatchBuffer matches(CharacterIterator characters, int beginIndex) {

    matchBuffer.clear();
    traverser.getLongestCommonPrefix(characters, beginIndex, matchBuffer);

    return matchBuffer;
  }

  /**
   * 指定された範囲が辞書の語で区切られ、その後に受理されるGlossが続くかどうかをテストします。
   *
   * @param characters 文字ストリーム
   * @param beginIndex 範囲の開始位置
   * @param endIndex 範囲の終了位置
   * @return 受理される場合は{@code true}
   */
  public boolean accept(CharacterIterator characters, int beginIndex,
      int endIndex) {

    // 直結している場合
    if (matches(characters, endIndex).getNumMatches() > 0) {

      // The first gloss of the first match at endIndex decides whether the range is accepted
      // directly.
      if (accept(matchBuffer.gloss[0].first()))
        return true;
    }

    // 順次結合する場合
    int index = beginIndex;
    // Greedy walk: at each step, the index jumps to the end of the first longest match found. Any
    // position with no match rejects the whole range.
    while (index < endIndex) {

      if (matches(characters, index).getNumMatches() > 0) {

        index = matchBuffer.index[0];
        // A last unit whose real end (getMatchEnd, without look-ahead context) passes endIndex does
        // not end the range there.
        if (index > endIndex && !(matchBuffer.gloss[0].first() instanceof TokenClassGloss
            && ((TokenClassGloss) matchBuffer.gloss[0].first()).getMatchEnd(index, index) <= endIndex))
          return false;
        continue;
      }
      return false;
    }

    // Whatever matches() call ran last decides acceptance; if the loop did not run, that is the
    // lookup at endIndex.
    if (accept(matchBuffer.gloss[0].first()))
      return true;

    return false;
  }

  private static final boolean accept(Gloss gloss) {

    return gloss instanceof TokenClassGloss && gloss.is(3);
  }

}
