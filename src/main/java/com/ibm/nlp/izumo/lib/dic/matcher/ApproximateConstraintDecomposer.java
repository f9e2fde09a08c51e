/*
 * Screens an unknown-word token and, if it qualifies, has a subclass split it into dictionary
 * components. apply rejects the token unless all of these hold: form is set, the "unknown"
 * property is Boolean.TRUE, the length lies within the token bounds, and the character type passes
 * the filter. It then calls the abstract decompose and keeps the result only if the component
 * count lies within the count bounds. Subclasses build each piece with component() and vet each
 * gloss with test(). test() applies the POS filter and then the subclass's mask rule, where 16
 * means rejected. The with* setters change the shared configuration in place and return this.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.Glosses;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Function;

/**
 * 部分的に未知語を含むトークンを建設的に分解します。
 */
public abstract class ApproximateConstraintDecomposer
    implements Function<Annotation, List<Annotation>> {

  /**
   * A null form disables the decomposer: apply then returns an empty list for every input. The
   * subclass constructors pass null when their dictionaries are missing.
   */
  protected final DecompositionForm form;
  protected final TokenAnnotationFactory factory;

  /**
   * トークンの標準的な最小長を表します。
   */
  public static final int DEFAULT_MIN_TOKEN_LENGTH = 8;

  /** 解析可能なトークンの標準的な最大長を表します。 */
  public static final int DEFAULT_MAX_TOKEN_LENGTH = 40;

  /** トークンに期待される標準コンポーネントの最小長を表します。 */
  public static final int DEFAULT_MIN_COMPONENT_LENGTH = 3;

  /** 標準的な最小コンポーネント数を表します。 */
  public static final int DEFAULT_MIN_COMPONENT_NUM = 2;

  /** 標準的に、4つ以下のコンポーネントで接続されたトークンを期待する。 */
  public static final int DEFAULT_MAX_COMPONENT_NUM = 4;

  /**
   * この値より短いトークンは受け入れない。
   */
  protected int minTokenLength = DEFAULT_MIN_TOKEN_LENGTH;

  /** この値より長いトークンは受け入れない。 */
  protected int maxTokenLength = DEFAULT_MAX_TOKEN_LENGTH;

  /**
   * 実効的なコンポーネントとして受け入れられる最小の長さを設定する。
   */
  protected int minComponentLength = DEFAULT_MIN_COMPONENT_LENGTH;

  /**
   * この値よりも少ないコンポーネントに分解したトークンは受け入れない。
   */
  protected int minComponentNum = DEFAULT_MIN_COMPONENT_NUM;

  /**
   * この値よりも多くのコンポーネントに分解したトークンは受け入れない。
   */
  protected int maxComponentNum = DEFAULT_MAX_COMPONENT_NUM;

  /**
   * 部分文字列のAnnotationに許されたPOSのSetを設定する。
   * これらのPOSを持つ語のみがコンポーネントとして考慮される。
   */
  protected Set<LanguageWarePos> posFilter = new HashSet<>(Arrays.asList(
      LanguageWarePos.NOUN, LanguageWarePos.VERB, LanguageWarePos.ADVERB,
      LanguageWarePos.ADJECTIVE, LanguageWarePos.ADPOSITION));

  /**
   * 分解されるトークンのフィルタとして許容される文字タイプのSetを設定する。
   * これらのタイプに属するトークンのみが処理される。nullの場合はすべてのトークンが処理される。
   */
  protected Set<LanguageWareCharType> charTypeFilter = null;

  /**
   * 分解に追加される制約を表す。
   * 元のトークンと分解結果を受け取り、分解が妥当であるかどうかを表すブール値を返す。
   */
  protected BiPredicate<Annotation, List<Annotation>> additionalConstraint = null;

  /**
   * 新しいインスタンスを生成します。
   *
   * @param form 分解結果の形式
   * @param factory 部分文字列注釈の構築に使用されるファクトリ
   */
  protected ApproximateConstraintDecomposer(DecompositionForm form,
      TokenAnnotationFactory factory) {

    // form is allowed to be null (see the field), while factory must not be.
    this.form = form;
    this.factory = checkNotNull(factory);
  }

  /**
   * 処理可能なトークンの最小長を設定します。
   *
   * @param min 最小長
   * @return 自身のインスタンス
   */
  public ApproximateConstraintDecomposer withTokenLength(int min) {

    // Only the minimum changes, so a minimum above the current maximum makes every token fail the
    // length checks in apply.
    checkArgument(0 <= min);

    minTokenLength = min;

    return this;
  }

  /**
   * 処理可能なトークンの最小長および最大長を設定します。
   *
   * @param min 最小長
   * @param max 最大長
   * @return 自身のインスタンス
   */
  public ApproximateConstraintDecomposer withTokenLength(int min, int max) {

    // Both bounds are inclusive in apply, so min == max accepts exactly one token length.
    checkArgument(0 <= min && min <= max);

    minTokenLength = min;
    maxTokenLength = max;

    return this;
  }

  /**
   * 実効として受け入れる部分文字列の最小長を設定します。
   *
   * @param min 最小長
   * @return 自身のインスタンス
   */
  public ApproximateConstraintDecomposer withComponentLength(int min) {

    checkArgument(0 <= min);

    minComponentLength = min;

    return this;
  }

  /**
   * 受け入れる最小のコンポーネント数を設定します。
   *
   * @param min 最小数
   * @return 自身のインスタンス
   */
  public ApproximateConstraintDecomposer withComponentNum(int min) {

    checkArgument(0 <= min);

    minComponentNum = min;

    return this;
  }

  /**
   * 受け入れる最小および最大のコンポーネント数を設定します。
   *
   * @param min 最小数
   * @param max 最大数
   * @return 自身のインスタンス
   */
  public ApproximateConstraintDecomposer withComponentNum(int min, int max) {

    checkArgument(0 <= min && min <= max);

    minComponentNum = min;
    maxComponentNum = max;

    return this;
  }

  /**
   * コンポーネントとして許容する品詞のsetを設定する。
   * このsetで指定された品詞を持つ語のみがコンポーネントとして使用される。
   *
   * @param posCodes コンポーネントとして許容する品詞のset
   * @return 自身のインスタンス
   * @throws NullPointerException 指定されたsetがnullの場合
   */
  public ApproximateConstraintDecomposer withPosFilter(
      Collection<LanguageWarePos> posCodes) {

    checkNotNull(posCodes);

    // The collection is copied, so later changes to the caller's collection do not affect
    // filtering.
    posFilter = new HashSet<>(posCodes);

    return this;
  }

  /**
   * 処理対象とするトークンの文字タイプのsetを設定します。
   * このsetで指定された文字タイプのトークンのみが分解される。
   *
   * @param charTypes 処理対象とする文字タイプのset
   * @return 自身のインスタンス
   * @throws NullPointerException 渡されたSetがnullの場合
   */
  public ApproximateConstraintDecomposer withCharTypeFilter(
      Collection<LanguageWareCharType> charTypes) {

    checkNotNull(charTypes);

    // After this call the filter stays non-null, so from then on only tokens with the listed
    // character types are decomposed.
    charTypeFilter = new HashSet<>(charTypes);

    return this;
  }

  /**
   * 追加の制約を設定する。
   * 複数の制約条件を使う場合は，andで結合した制約条件にしてください．
   *
   * @param additionalConstraint 追加の制約条件を表します。
   * @return 自身のインスタンス
   * @throws NullPointerException 渡された述語がnullの場合
   */
  public ApproximateConstraintDecomposer withAdditionalConstraint(
      BiPredicate<Annotation, List<Annotation>> additionalConstraint) {

    checkNotNull(additionalConstraint);

    this.additionalConstraint = additionalConstraint;

    return this;
  }

  @Override
  public List<Annotation> apply(Annotation annotation) {

    // Either a disabled decomposer or a null token yields an empty list rather than an exception.
    if (form == null || annotation == null)
      return Collections.emptyList();

    // The property is compared by reference to Boolean.TRUE, so a missing property or false stops
    // processing.
    if (annotation.property("unknown") != Boolean.TRUE)
      return Collections.emptyList();

    // With the defaults, a 7-character token is rejected here and an 8-character token passes.
    if (annotation.length() < minTokenLength)
      return Collections.emptyList();

    // With the defaults, a 41-character token is rejected while a 40-character token passes.
    if (annotation.length() > maxTokenLength)
      return Collections.emptyList();

    // The char type comes from the "lw:charType" property, which is cast to String.
    LanguageWareCharType charType = LanguageWareCharType
        .of((String) annotation.property("lw:charType"));

    if (charTypeFilter != null && !charTypeFilter.contains(charType))
      return Collections.emptyList();

    List<Annotation> components = decompose(annotation);

    // With the defaults of 2 and 4, a decomposition into a single component is discarded even
    // though it was found.
    if (components.size() < minComponentNum
        || components.size() > maxComponentNum)
      return Collections.emptyList();

    return components;
  }

  /**
   * Returns components in text order, or an empty list when no decomposition is found.
   */
  protected abstract List<Annotation> decompose(Annotation annotation);

  /**
   * Offsets are relative to the token and are shifted to absolute positions. For example, a token
   * starting at 100 with a component 0..3 yields 100..103. Forms other than COMPONENT and TOKEN
   * give null.
   */
  protected Annotation component(Annotation annotation, int beginIndex,
      int endIndex, Gloss gloss, boolean unknown) {

    if (form == DecompositionForm.COMPONENT)
      return factory.component(annotation.beginIndex() + beginIndex,
          annotation.beginIndex() + endIndex, Arrays.asList(gloss), unknown);

    if (form == DecompositionForm.TOKEN)
      return factory.token(annotation.beginIndex() + beginIndex,
          annotation.beginIndex() + endIndex, Arrays.asList(gloss));

    return null;
  }

  /**
   * Returns 16 when the gloss is null, has no feature-set gloss, or has a POS outside posFilter.
   * Otherwise the subclass rule combines the constraint carried from the previous component with
   * this gloss's constraints mask.
   */
  protected int test(Annotation annotation, int beginIndex, int endIndex,
      Gloss gloss, int constraint) {

    if (gloss != null) {
      FeatureSetGloss fgloss = Glosses.getFeatureSetGloss(gloss);
      if (fgloss != null) {
        LanguageWarePos pos = Glosses.getPos(fgloss);
        if (posFilter.contains(pos)) {
          return test(annotation, beginIndex, endIndex, constraint,
              fgloss.getConstraintsMask());
        }
      }
    }
    // 16 はコンポーネントとして受け入れられないことを表す
    return 16;
  }

  /**
   * The returned value becomes the constraint for the next recursive step, and 16 rejects the
   * candidate.
   */
  protected abstract int test(Annotation annotation, int beginIndex,
      int endIndex, int constraint, int mask);
}
