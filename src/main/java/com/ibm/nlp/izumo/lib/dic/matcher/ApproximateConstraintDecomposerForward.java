/*
 * Splits an unknown token from its start toward its end. At each step the prefix matcher finds
 * dictionary words starting at the current position, and they are tried longest first. After each
 * one, the rest is decomposed recursively, with the mask returned by test as the next constraint.
 * When no dictionary word leads to success, the whole remainder is tried against the OOV
 * dictionary as the final piece. As a result, every successful result ends with an OOV component.
 * Components accumulate in text order, so no reversal is needed.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.IntUnaryOperator;

/**
 * 部分的に未知語を含むトークンを再帰的に分解します。
 */
public class ApproximateConstraintDecomposerForward
    extends ApproximateConstraintDecomposer {

  /** 文字列の先頭で一致する単語を検索するために使用されるマッチャを表します。 */
  private final CommonPrefixMatcher dicMatcher;

  /** 未知語辞書で単語を検索するために使用するマッチャを表します。 */
  private final InflectionalSuffixMatcher oovDicMatcher;

  /**
   * 新しいインスタンスを生成します。
   *
   * @param form 分解結果の形式
   * @param factory 部分文字列注釈の構築に使用されるファクトリ
   * @param dics 前方一致用の辞書
   * @param oovDic 未知語用の辞書
   * @param mapper 参照文字列のマッピング
   */
  public ApproximateConstraintDecomposerForward(DecompositionForm form,
      TokenAnnotationFactory factory, Dictionary[] dics, Dictionary oovDic,
      IntUnaryOperator mapper) {

    // A missing dictionary yields a null form, which makes apply return early before any null
    // matcher is used.
    super(dics != null && dics.length > 0 && oovDic != null ? form : null,
        factory);

    dicMatcher = dics != null && dics.length > 0
        ? CommonPrefixMatcher.newMatcher(dics).withMapper(mapper)
        : null;

    // minComponentLength is read during construction, when it still holds its default of 3, so
    // later withComponentLength calls do not change this matcher.
    oovDicMatcher = oovDic != null
        ? InflectionalSuffixMatcher.newMatcher(oovDic).withMapper(mapper)
            .withTokenLength(
                minComponentLength)
        : null;
  }

  @Override
  protected List<Annotation> decompose(Annotation annotation) {

    CharacterIterator characters = new StringCharacterIterator(
        annotation.text());

    // The search begins at offset 0 with constraint 0, and the list capacity equals the largest
    // allowed component count.
    List<Annotation> decomposed = decompose(annotation,
        new ArrayList(maxComponentNum), characters, 0, 0);

    if (decomposed != null)
      return decomposed;

    return Collections.emptyList();
  }

  private List<Annotation> decompose(Annotation annotation,
      List<Annotation> decomposed, CharacterIterator characters, int beginIndex,
      int constraint) {

    // With maxComponentNum components already placed, there is no room for another, so the caller
    // must backtrack.
    if (decomposed.size() >= maxComponentNum) {

      return null;
    }

    // The uncovered remainder is too short to form any component.
    if (annotation.length() - beginIndex < minComponentLength) {

      return null;
    }

    // 辞書語
    {

      // 該当する単語を検索する
      MatchBuffer matches = dicMatcher.matchesAll(characters, beginIndex);

      // The matches are copied first because the recursive call queries dicMatcher again while
      // this loop still needs them.
      if (matches.mpos > 0) {
        int length = matches.mpos;
        List<Gloss>[] glosses = Arrays.copyOfRange(matches.gloss, 0, length);
        int[] endIndexes = Arrays.copyOfRange(matches.index, 0, length);

        // マッチした長い順にループを回す
        for (int m = length - 1; m >= 0; m--) {

          // Each index entry is the end offset of a match that begins at beginIndex.
          int endIndex = endIndexes[m];
          if (endIndex - beginIndex < minComponentLength) {
            // コンポーネントとしては短すぎる
            continue;
          }

          for (Gloss gloss : glosses[m]) {

            // 依存関係を確認する
            int result = test(annotation, beginIndex, endIndex, gloss,
                constraint);
            if (result == 16)
              continue;

            // 部分列を生成して要素に追加する
            Annotation component = component(annotation, beginIndex, endIndex,
                gloss, false);
            // The component is removed again below if the recursion from endIndex fails.
            decomposed.add(component);

            // 繰り返す
            if (decompose(annotation, decomposed, characters, endIndex,
                result) != null)
              return decomposed;

            // 追加したものを削除する
            decomposed.remove(decomposed.size() - 1);
          }
        }
      }
    }

    // OOV
    {
      // 該当する単語を検索する
      List<Gloss> glosses = oovDicMatcher.matches(characters, beginIndex,
          annotation.length());

      // An OOV candidate must reach the end of the token, so it is always the last component.
      for (Gloss gloss : glosses) {

        // 依存関係を確認する
        int result = test(annotation, beginIndex, annotation.length(), gloss,
            15);
        // Constraint 15 accepts any mask, so an OOV gloss is limited only by the POS filter.
        if (result == 16)
          continue;

        // 部分列を生成して要素に追加する
        Annotation component = component(annotation, beginIndex,
            annotation.length(), gloss, true);
        // The additional constraint is checked only once the decomposition covers the whole token.
        decomposed.add(component);

        // 試験する
        if (test(annotation, decomposed))
          return decomposed;

        // 追加したものを削除する
        decomposed.remove(decomposed.size() - 1);
      }
    }
    // null signals the caller to undo its last component and continue with other candidates.
    return null;
  }

  /**
   * The list is already in text order, so it is passed as is.
   */
  private boolean test(Annotation annotation, List<Annotation> decomposed) {

    if (additionalConstraint == null) {

      return true; // 何かしらの制約がない場合はtrueを返す。
    }
    return additionalConstraint.test(annotation, decomposed);
  }

  /**
   * Constraint 0 needs mask bit 2. A constraint with bit 4 or 2 needs mask bit 4 or 8. For
   * example, mask 2 at the start returns 2, and a next mask of 4 passes because 2&2 and 4&0xc are
   * non-zero. Any other constraint, such as 1 or 8, rejects every mask.
   */
  @Override
  protected int test(Annotation annotation, int beginIndex, int endIndex,
      int constraint, int mask) {

    // 連接可能な場合は候補のマスクを、不可能な場合は16を返す
    if (constraint == 15) {

      return mask;
    }
    if (constraint == 0 && (mask & 2) != 0) {

      return mask;
    }

    if ((constraint & 4) != 0 && (mask & 0xc) != 0) {
      return mask;
    }
    if ((constraint & 2) != 0 && (mask & 0xc) != 0) {
      return mask;
    }

    return 16;
  }
}
