/*
 * Wraps a ConstraintDecomposer and, for the TOKEN form, reshapes its output. Other forms get the
 * inner result unchanged. When the inner decomposer finds nothing, a fallback splits off one
 * listed prefix and one listed suffix; with both lists declared empty, this fallback returns an
 * empty list. Otherwise elements are copied one by one until a DETERMINER element, or a
 * PREPOSITION following another PREPOSITION. That element and everything after it merge into a
 * single unknown token that carries its components and the lemma of the last one.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

/**
 * アラビア語のトークン分解/トークン化のためのユーティリティクラスです。
 */
public class ArabicConstraintDecomposer
    implements Function<Annotation, List<Annotation>> {

  /**
   * Decides whether the TOKEN reshaping in apply runs at all.
   */
  private final DecompositionForm form;
  /** コンポーネント化に使用される分解器を表します。 */
  private final Function<Annotation, List<Annotation>> decomposer;
  private final TokenAnnotationFactory factory;

  /**
   * An element whose text equals this constant starts the merged trailing token.
   */
  private static final String DETERMINER = "ال";
  private static final String PREPOSITION = "ل";

  /**
   * Tried in order, and only the first matching prefix and the first matching suffix are used.
   */
  private static final String[] PREFIXES = new String[] {};

  private static final String[] SUFFIXES = new String[] {};

  /**
   * 新しいインスタンスを生成します。
   *
   * @param form 分解結果の形式
   * @param factory 注釈の構築に使用されるファクトリ
   * @param dics 分解辞書
   * @param dcr 規則辞書
   * @param mapper 参照文字列のマッピング
   * @param caseMethod 大文字小文字の扱い
   */
  public ArabicConstraintDecomposer(DecompositionForm form,
      TokenAnnotationFactory factory, Dictionary[] dics,
      DecompositionRuleSet dcr, IntUnaryOperator mapper, int caseMethod) {

    this.form = form;
    // The same form is passed to the inner decomposer, so its elements are already tokens when the
    // reshaping runs.
    decomposer = new ConstraintDecomposer(form, factory, dics, dcr, mapper,
        caseMethod);
    this.factory = factory;
  }

  @Override
  public List<Annotation> apply(Annotation annotation) {

    List<Annotation> elements = decomposer.apply(annotation);
    // Non-TOKEN forms get the inner decomposer's list unchanged, including an empty one.
    if (form != DecompositionForm.TOKEN)
      return elements;

    if (elements.isEmpty()) {

      // 接頭辞と接尾辞で分割して，手作業で注釈を作成する
      List<Annotation> tokens = new ArrayList(3);
      String text = annotation.text();
      for (String prefix : PREFIXES) {

        if (text.startsWith(prefix)) {

          // The prefix token begins at the annotation start, and text is trimmed so the suffix
          // test sees only the rest.
          tokens.add(token(annotation.beginIndex(), //
              annotation.beginIndex() + prefix.length()));
          text = text.substring(prefix.length());
          break;
        }
      }
      for (String suffix : SUFFIXES) {

        if (text.endsWith(suffix)) {

          // Example: annotation 10..20, prefix length 2, suffix length 3. The prefix gives 10..12
          // and text length 8, so the middle is 12..17, and text becomes the suffix so the final
          // token is 17..20.
          tokens.add(token(annotation.endIndex() - text.length(), //
              annotation.endIndex() - suffix.length()));
          text = suffix;
          break;
        }
      }
      // The final token covers whatever text remains, but it is emitted only when a prefix or
      // suffix was split off.
      if (tokens.size() > 0) {

        tokens.add(token(annotation.endIndex() - text.length(),
            annotation.endIndex()));
        return tokens;
      }
      else {

        return Collections.emptyList();
      }
    }
    else {

      // マッチング語形の合成
      List<Annotation> tokens = new ArrayList(elements.size());
      Annotation prev = null;
      Annotation current = null;
      for (int index = 0; index < elements.size(); index++) {

        // 定冠詞の場合は，それ以降の要素を1つのトークンにまとめる
        current = elements.get(index);
        if (DETERMINER.equals(current.text())) {

          // The merged token runs from the DETERMINER element to the end of the annotation.
          Annotation token = token(current.beginIndex(), annotation.endIndex(),
              components(elements, index, elements.size()));
          tokens.add(token);
          break;
        }
        else if (PREPOSITION.equals(current.text()) && prev != null
            && PREPOSITION.equals(prev.text())) {

          // The first of the two PREPOSITION elements was already added on its own, and the merge
          // starts at the second one.
          Annotation token = token(current.beginIndex(), annotation.endIndex(),
              components(elements, index, elements.size()));
          tokens.add(token);
          break;
        }
        else {

          // Elements before any merge point are passed through as the inner decomposer built them.
          tokens.add(current);
        }
        // prev tracks only the immediately preceding element, so two PREPOSITION elements must be
        // adjacent to merge.
        prev = current;
      }
      return tokens;
    }
  }

  protected Annotation token(int beginIndex, int endIndex) {

    // Every fallback token is marked unknown.
    return (Annotation) factory.token(beginIndex, endIndex)
        .property("unknown", Boolean.TRUE);
  }

  protected Annotation token(int beginIndex, int endIndex,
      List<Annotation> components) {

    Annotation token = (Annotation) factory.token(beginIndex, endIndex)
        .property("unknown", Boolean.TRUE)
        .property("components", components);

    // The lemma comes from the last component only, and a missing or null lemma leaves the token
    // without one.
    String lemma = (String) (components == null || components.isEmpty() ? null
        : components.get(components.size() - 1)
            .property("ud:lemma"));

    if (lemma != null) {
      token.property("ud:lemma", lemma);
    }
    return token;
  }

  private List<Annotation> components(List<Annotation> tokens, int beginIndex,
      int endIndex) {

    List<Annotation> components = new ArrayList(endIndex - beginIndex);
    for (int index = beginIndex; index < endIndex; index++) {

      Annotation token = tokens.get(index);
      // Each element is rebuilt through factory.component, so the stored components are new
      // objects and not the original list entries.
      Annotation component = factory.component(token);

      components.add(component);
    }
    return components;
  }
}
