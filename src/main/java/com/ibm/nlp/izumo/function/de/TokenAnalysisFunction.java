/*
 * Builds the German word decomposer by wrapping an ordered list of seven decomposers, with the
 * form and locale, in a Decomposers. The list starts with multiword-token splitting, then exact
 * dictionary decomposition using the decomposition rules. Approximate decomposition follows, first
 * backward over the reverse dictionaries and then forward over the token dictionaries, both with
 * the out-of-vocabulary dictionary and limited to alphabetic character types. Each exact or
 * approximate step appears twice, first with the German compound constraint and then without it.
 */
package com.ibm.nlp.izumo.function.de;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerBackward;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerForward;
import com.ibm.nlp.izumo.lib.dic.matcher.ConstraintDecomposer;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.lib.dic.matcher.GermanCompoundWordTokenConstraint;
import com.ibm.nlp.izumo.lib.dic.matcher.GermanMutliWordTokenDecomposer;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
  /**
   * Shared predicate that takes a token and its proposed parts; it is attached as an extra
   * constraint to three of the decomposers.
   */
  protected static final BiPredicate<Annotation, List<Annotation>> GERMAN_COMPOUND_CONSTRAINT = new GermanCompoundWordTokenConstraint();
  /**
   * The four alphabetic character types used as the character-type filter on every approximate
   * decomposer.
   */
  protected static final List<LanguageWareCharType> GERMAN_COMPOUND_CHAR_TYPES = Arrays.asList(
      LanguageWareCharType.ALPHABETIC,
      LanguageWareCharType.LOWERCASE_ALPHABETIC,
      LanguageWareCharType.UPPERCASE_ALPHABETIC,
      LanguageWareCharType.TITLECASE_ALPHABETIC);

  @Override
  protected Function<Annotation, List<Annotation>> decomposer(TokenAnnotationFactory factory, Dictionary[] tokenDics,
      Dictionary[] revDics, Dictionary oovDic, DecompositionRuleSet dcr, IntUnaryOperator cm, DecompositionForm form) {
    // Each constrained decomposer is listed just before the same decomposer without the compound
    // constraint. The backward ones read revDics and the forward ones read tokenDics. locale and
    // caseMethod are inherited fields.
    @SuppressWarnings("unchecked")
    final List<Function<Annotation, List<Annotation>>> decomposers = Arrays.<Function<Annotation, List<Annotation>>>asList(
        new GermanMutliWordTokenDecomposer(form, factory, locale),
        new ConstraintDecomposer(form, factory, tokenDics, dcr, cm, caseMethod)
          .withAdditionalConstraint(GERMAN_COMPOUND_CONSTRAINT),
        new ConstraintDecomposer(form, factory, tokenDics, dcr, cm, caseMethod),
        new ApproximateConstraintDecomposerBackward(form, factory, revDics, oovDic, cm)
          .withAdditionalConstraint(GERMAN_COMPOUND_CONSTRAINT)
          .withCharTypeFilter(GERMAN_COMPOUND_CHAR_TYPES),
        new ApproximateConstraintDecomposerBackward(form, factory, revDics, oovDic, cm)
          .withCharTypeFilter(GERMAN_COMPOUND_CHAR_TYPES),
        new ApproximateConstraintDecomposerForward(form, factory, tokenDics, oovDic, cm)
          .withAdditionalConstraint(GERMAN_COMPOUND_CONSTRAINT)
          .withCharTypeFilter(GERMAN_COMPOUND_CHAR_TYPES),
        new ApproximateConstraintDecomposerForward(form, factory, tokenDics, oovDic, cm)
          .withCharTypeFilter(GERMAN_COMPOUND_CHAR_TYPES)
        );
    return new Decomposers(decomposers, form, locale);
  
  }

}
