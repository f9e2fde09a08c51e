/*
 * Splits an unknown token from its end toward its start. At each step the suffix matcher finds
 * dictionary words ending at the current end, and they are tried longest first. After each one,
 * the remaining prefix is decomposed recursively, with the mask returned by test as the next
 * constraint. When no dictionary word leads to success, the whole remaining prefix is tried
 * against the OOV dictionary as the final piece. As a result, every successful result begins, in
 * text order, with an OOV component. Components accumulate end-to-start and are reversed before
 * they are returned.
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
 * 部分的に未知語を含むトークンを後方から再帰的に分解します。
 */
public class ApproximateConstraintDecomposerBackward
    extends ApproximateConstraintDecomposer {

  /** 文字列の後ろに一致する単語を検索するために使用されるマッチャを表します。 */
  private final CommonSuffixMatcher revDicMatcher;

  /** 未知語辞書で単語を検索するために使用するマッチャを表します。 */
  private final InflectionalSuffixMatcher oovDicMatcher;

  /**
   * 新しいインスタンスを生成します。
   *
   * @param form 分解結果の形式
   * @param factory 部分文字列注釈の構築に使用されるファクトリ
   * @param revDics 後方一致用の辞書
   * @param oovDic 未知語用の辞書
   * @param mapper 参照文字列のマッピング
   */
  public ApproximateConstraintDecomposerBackward(DecompositionForm form,
      TokenAnnotationFactory factory, Dictionary[] revDics, Dictionary oovDic,
      IntUnaryOperator mapper) {

    // Passing a null form when either dictionary is missing makes apply return early, so decompose
    // never runs with a null matcher.
    super(revDics != null && revDics.length > 0 && oovDic != null ? form : null,
        factory);

    revDicMatcher = revDics != null && revDics.length > 0
        ? CommonSuffixMatcher.newMatcher(revDics).withMapper(mapper)
        : null;

    // minComponentLength is read during construction, when it still holds its default of 3. A
    // later withComponentLength call therefore does not reach this matcher.
    oovDicMatcher = oovDic != null
        ? InflectionalSuffixMatcher.newMatcher(oovDic).withMapper(mapper)
            .withTokenLength(minComponentLength)
        : null;
  }

  @Override
  protected List<Annotation> decompose(Annotation annotation) {

    CharacterIterator characters = new StringCharacterIterator(
        annotation.text());

    // The search starts at the full token length with constraint 0, and the list is sized for the
    // largest allowed component count.
    List<Annotation> decomposed = decompose(annotation,
        new ArrayList(maxComponentNum), characters, annotation.length(), 0);

    if (decomposed != null) {
      // The recursion appends the last text component first, so the list is reversed into text
      // order.
      Collections.reverse(decomposed);
      return decomposed;
    }
    return java.util.Collections.emptyList();
  }

  private List<Annotation> decompose(Annotation annotation,
      List<Annotation> decomposed, CharacterIterator characters, int endIndex,
      int constraint) {

    // A full list leaves no room for another component, so null makes the caller backtrack.
    if (decomposed.size() >= maxComponentNum)
      return null;

    // endIndex is also the length of the still-uncovered prefix, and a prefix shorter than a
    // component can never be covered.
    if (endIndex < minComponentLength)
      return null;

    // 辞書語
    {
      // 該当する単語を検索する
      MatchBuffer matches = revDicMatcher.matchesAll(characters, endIndex);

      // The matches are copied before recursing because the recursive call queries the same
      // matcher again, and these arrays must stay intact for the remaining iterations.
      if (matches.mpos > 0) {
        int length = matches.mpos;
        List<Gloss>[] glosses = Arrays.copyOfRange(matches.gloss, 0, length);
        int[] beginIndexes = Arrays.copyOfRange(matches.index, 0, length);

        // マッチした長い順にループを回す
        for (int m = length - 1; m >= 0; m--) {

          int beginIndex = beginIndexes[m];
          if (endIndex - beginIndex < minComponentLength)
            continue;

          for (Gloss gloss : glosses[m]) { // 同じ範囲にマッチした各Glossを試す

            int result = test(annotation, beginIndex, endIndex, gloss,
                constraint);
            // A gloss that fails the POS filter or the mask rule is skipped, and the next gloss
            // for the same span is tried.
            if (result == 16)
              continue;

            // 部分列を生成して要素に追加する
            Annotation component = component(annotation, beginIndex, endIndex,
                gloss, false);
            // The candidate stays in the list only if the recursion succeeds. The success path
            // returns this same list object.
            decomposed.add(component);

            // 繰り返す
            if (decompose(annotation, decomposed, characters, beginIndex,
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
      List<Gloss> glosses = oovDicMatcher.matches(characters, 0, endIndex);

      // An OOV candidate must span 0..endIndex, the whole remaining prefix, so it always ends the
      // recursion.
      for (Gloss gloss : glosses) {

        // Constraint 15 makes the mask rule accept any mask, so only the POS filter decides here.
        int result = test(annotation, 0, endIndex, gloss, 15);
        if (result == 16)
          continue;

        // 部分列を生成して要素に追加する
        Annotation component = component(annotation, 0, endIndex, gloss, true);
        // The additional constraint is checked only here, once a full decomposition exists.
        decomposed.add(component);

        // 試験する
        if (test(annotation, decomposed))
          return decomposed;

        // 追加したものを削除する
        decomposed.remove(decomposed.size() - 1);
      }
    }
    // null tells the caller to remove its last component and try the next candidate.
    return null;
  }

  /**
   * With no additional constraint, every complete decomposition is accepted.
   */
  private boolean test(Annotation annotation, List<Annotation> decomposed) {

    if (additionalConstraint == null) {

      return true;
    }
    List<Annotation> reversed = new ArrayList(decomposed); // リバースされているので、正順にして渡す、コピーとして渡す
    Collections.reverse(reversed);
    return additionalConstraint.test(annotation, reversed);
  }

  /**
   * Constraint 0 (the first step, i.e. the last text component) needs mask bit 1 or 8. A
   * constraint with bit 4 or 8 needs mask bit 2 or 4. For example, mask 8 at the start passes and
   * returns 8, and the next mask 2 passes because 8&8 and 2&6 are non-zero.
   */
  @Override
  protected int test(Annotation annotation, int beginIndex, int endIndex,
      int constraint, int mask) {

    // 連接可能な場合は候補のマスクを、不可能な場合は16を返す
    if (constraint == 15) {

      return mask;
    }
    if (constraint == 0 && (mask & 9) != 0) {

      return mask;
    }

    if ((constraint & 4) != 0 && (mask & 6) != 0) {
      return mask;
    }
    if ((constraint & 8) != 0 && (mask & 6) != 0) {
      return mask;
    }

    // Any other constraint, such as 1 or 2, rejects every mask.
    return 16;
  }
}
