/*
 * Wraps a ConstraintDecomposer and, for COMPONENT form, adds a fallback for Greek contractions of
 * "σε" with a definite article. apply always runs the dictionary-driven delegate first. If the
 * delegate produced components, the token is marked ud:mwt and the delegate's list is returned. If
 * it produced none and the lowercased token is a known contraction, an ADP "σ" and a DET article
 * component are built instead. For any other form the delegate's result is returned unchanged.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class GreekConstraintDecomposer
    implements Function<Annotation, List<Annotation>> {

  /**
   * Every entry is "σ" followed by an article form, so dropping the first character gives the
   * article, e.g. "στον" -> "τον".
   */
  private static final Set<String> ADP_DET = new HashSet(
      Arrays.asList("στο", "στον", "στους", "στη", "στην", "στις", "στα"));
  private final DecompositionForm form;
  private final Function<Annotation, List<Annotation>> decomposer;
  private final TokenAnnotationFactory factory;
  private final ULocale locale;

  public GreekConstraintDecomposer(DecompositionForm form,
      TokenAnnotationFactory factory, Dictionary[] dics,
      DecompositionRuleSet dcr, IntUnaryOperator cm, int caseMethod,
      ULocale locale) {
    this.form = form;
    this.decomposer = new ConstraintDecomposer(form, factory, dics, dcr, cm,
        caseMethod);
    this.factory = Preconditions.checkNotNull(factory);
    this.locale = Preconditions.checkNotNull(locale);
  }

  @Override
  public List<Annotation> apply(Annotation a) {
    // The delegate's list is the result on every path except the contraction fallback below.
    List<Annotation> elements = decomposer.apply(a);
    if (form == DecompositionForm.COMPONENT) {
      // The fallback only runs when the dictionary gave nothing, so dictionary entries take
      // precedence over the fixed set.
      if (elements.isEmpty()) {
        String text = a.text();
        String ltext = UCharacter.toLowerCase(locale, text);
        if (ADP_DET.contains(ltext)) {
          a.property("ud:mwt", Boolean.TRUE);
          a.property("contraction", Boolean.TRUE);
          String fAdp = "σ";
          String lAdp = "σε";
          String lDet = "ο";
          // Taken from the lowercase copy, so "Στην" gives "την".
          String fDet = ltext.substring(1);
          // Both components span the full token offsets.
          Annotation c1 = factory.component(a.beginIndex(), a.endIndex())
              .property("ud:form", "σ").property("ud:pos", "ADP")
              .property("ud:lemma", "σε");
          Annotation c2 = factory.component(a.beginIndex(), a.endIndex())
              .property("ud:form", fDet).property("ud:pos", "DET")
              .property("ud:lemma", "ο");
          return Arrays.asList(c1, c2);
        }
      } else {
        // Only ud:mwt is set here; contraction is set just for the fallback.
        a.property("ud:mwt", Boolean.TRUE);
      }
    }
    return elements;
  }

}
