/*
 * Wraps a ConstraintDecomposer and, in component form, adds a fixed split of the Spanish
 * contractions del and al when the dictionary decomposition yields nothing. The wrapped decomposer
 * runs first on every annotation. This class only flags the input or replaces an empty result, and
 * in other forms it passes the result through unchanged.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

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

/**
 * A decomposer for Spanish that also splits the contractions into components,
 * e.g. del -> de+el, al -> a+el.
 */
public class SpanishConstraintDecomposer implements Function<Annotation, List<Annotation>> {

  private final DecompositionForm form;
  private final Function<Annotation, List<Annotation>> decomposer;
  private final TokenAnnotationFactory factory;
  private final ULocale locale;
  /**
   * Compared against the token text lowercased with the locale, so capitalised forms such as Del
   * also match.
   */
  private static final Set<String> ADP_DET = new HashSet<>(Arrays.asList("del", "al"));

  public SpanishConstraintDecomposer(DecompositionForm form, TokenAnnotationFactory factory,
      Dictionary[] dics, DecompositionRuleSet dcr, IntUnaryOperator cm, int caseMethod, ULocale locale) {
    this.form = form;

    this.decomposer = new ConstraintDecomposer(
        form,
        factory,
        dics,
        dcr,
        cm,
        caseMethod);

    this.factory = factory;
    this.locale = locale;
  }

  @Override
  public List<Annotation> apply(Annotation a) {
    List<Annotation> elements = this.decomposer.apply(a);
    if(form == DecompositionForm.COMPONENT ) {
      // The fixed split is only a fallback; any dictionary decomposition with elements is used
      // instead.
      if(elements.isEmpty()) {
        String text = a.text();
        String ltext = UCharacter.toLowerCase(locale, text);
        if(ADP_DET.contains(ltext)) {
          // The input annotation itself is flagged as a multi-word token and as a contraction.
          a.property("ud:mwt", Boolean.TRUE);
          a.property("contraction", Boolean.TRUE);
          // Both components span the whole token. The ADP form drops the last character: Del gives
          // form De and lemma de, and al gives a.
          Annotation c1 = factory.component(a.beginIndex(), a.endIndex())
              .property("ud:form", text.substring(0, a.endIndex()-a.beginIndex()-1))
              .property("ud:pos", "ADP")
              .property("ud:lemma", ltext.substring(0, ltext.length()-1));
          Annotation c2 = factory.component(a.beginIndex(), a.endIndex())
              .property("ud:form", "el")
              .property("ud:pos", "DET")
              .property("ud:lemma", "el");
          return Arrays.asList(c1, c2);
        }
      } else {
        // A dictionary decomposition with elements is also flagged as a multi-word token.
        a.property("ud:mwt", Boolean.TRUE);
      }
    }
    return elements;
  }

}
