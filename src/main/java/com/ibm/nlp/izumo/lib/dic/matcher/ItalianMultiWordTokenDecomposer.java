/*
 * Splits Italian articulated prepositions (di, da, a, in, su fused with a definite article) into
 * an ADP and a DET component for COMPONENT form. The lowercased token must be in a fixed set. The
 * preposition is then derived from its prefix and the article from its ending. The source token is
 * marked ud:mwt and contraction.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItalianMultiWordTokenDecomposer extends MultiWordTokenDecomposer {

  private static final Set<String> ADP_DET = new HashSet(
      Arrays.asList("del", "dei", "dell'", "della", "dello", "delle", "degli",
          "dal", "dai", "dall'", "dalla", "dallo", "dalle", "dagli", "al",
          "ai", "all'", "alla", "allo", "alle", "agli", "nel", "nei", "nell'",
          "nella", "nello", "nelle", "negli", "sul", "sui", "sull'", "sulla",
          "sullo", "sulle", "sugli"));

  public ItalianMultiWordTokenDecomposer(DecompositionForm form, TokenAnnotationFactory factory, ULocale locale) {
    super(form, factory, locale);
  }

  @Override
  protected List<Annotation> decompose(Annotation a) {
    String text = a.text();
    String ltext = UCharacter.toLowerCase(locale, text);
    if (ADP_DET.contains(ltext)) {
      a.property("ud:mwt", Boolean.TRUE);
      a.property("contraction", Boolean.TRUE);
      // Prefix rules, keeping the original case: "a..." keeps the first letter ("alla" -> "a"),
      // "de..." becomes first letter + "i" ("della" -> "di"), "ne..." becomes "in" or "In",
      // anything else keeps two letters ("dal" -> "da", "sul" -> "su").
      String form1 = ltext.startsWith("a") ? text.substring(0, 1)
          : (ltext.startsWith("de") ? (text.substring(0, 1) + "i")
              : (ltext.startsWith("ne") ? (text.charAt(0) == 'N' ? "In" : "in") : text.substring(0, 2)));
      // ADP spans the token minus its last character and DET spans that last character. The spans
      // cover the token without overlap even though the forms are not those substrings. The
      // shortest entry, "al", still leaves a one-character ADP span.
      Annotation c1 = factory.component(a.beginIndex(), a.endIndex() - 1)
          .property("ud:form", form1)
          .property("ud:pos", "ADP")
          .property("ud:lemma", form1.toLowerCase());
      Annotation c2 = factory
          .component(a.endIndex() - 1, a.endIndex())
          .property("ud:form",
              ltext.endsWith("li") ? "gli"
                  : (ltext.endsWith("l") ? "il"
                      : (ltext.endsWith("i") ? "i" : ltext.substring(ltext.length() - 2))))
          .property("ud:pos", "DET")
          .property("ud:relation", "det").property("ud:lemma", "il");
      return Arrays.asList(c1, c2);
    } else {
      return Collections.EMPTY_LIST;
    }
  }

}
