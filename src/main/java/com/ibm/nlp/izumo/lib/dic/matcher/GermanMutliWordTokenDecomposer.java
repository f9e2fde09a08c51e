/*
 * Splits German preposition-article contractions into an adposition component and a determiner
 * component when the base class asks for component decomposition. decompose lowercases the token
 * with the configured locale and looks it up in two fixed sets. On a hit it marks the original
 * token with ud:mwt and contraction, then returns two components that both span the whole token.
 * Any other token yields an empty list.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GermanMutliWordTokenDecomposer extends MultiWordTokenDecomposer {

  /**
   * Contractions whose last character is what is left of the article, so dropping it gives the
   * preposition, e.g. "zum" -> "zu", "beim" -> "bei".
   */
  private static final Set<String> ADP_DET = new HashSet(
      Arrays.asList("zur", "beim", "zum", "ans", "aufs", "fürs", "ins", "übers",
          "ums"));
  /**
   * Contractions that also dropped the preposition's final "n"; the article is always "dem", e.g.
   * "vom" -> "von" + "dem".
   */
  private static final Set<String> ADP_DETnDem = new HashSet(
      Arrays.asList("im", "am", "vom"));
  private static final int DER_GRAMMAR_1 = 544768;
  private static final int DER_GRAMMAR_2 = 540672;
  /**
   * Grammar codes passed with lemma "der" and DET to the LemmaProperty gloss of determiners from
   * the first set only.
   */
  private static final int[] DER_GRAMMAR = new int[] { DER_GRAMMAR_1,
      DER_GRAMMAR_2 };

  public GermanMutliWordTokenDecomposer(DecompositionForm form,
      TokenAnnotationFactory factory, ULocale locale) {
    super(form, factory, locale);
  }

  @Override
  protected List<Annotation> decompose(Annotation a) {
    String text = a.text();
    // The lowercase copy is used for set lookup and lemmas, so "Zum" matches, while the forms
    // below keep the original casing.
    String ltext = UCharacter.toLowerCase(locale, text);
    if (ADP_DET.contains(ltext)) {
      a.property("ud:mwt", Boolean.TRUE);
      a.property("contraction", Boolean.TRUE);
      Annotation c1 = factory
          .component(a.beginIndex(), a.endIndex())
          .property("ud:form", text.substring(0, text.length() - 1))
          .property("ud:pos", "ADP")
          .property("ud:lemma", ltext.substring(0, ltext.length() - 1));
      // An "s" ending gives "das" ("ins", "ans"); otherwise "de" plus the last character, e.g.
      // "zum" -> "dem", "zur" -> "der".
      String detForm = text.endsWith("s") ? "das"
          : ("de" + text.charAt(text.length() - 1));
      Annotation c2 = factory
          .component(a.beginIndex(), a.endIndex())
          .property("ud:form", detForm)
          .property("ud:pos", "DET")
          .property("ud:lemma", "der")
          .property("lw:gloss", new LemmaProperty("der", "DET", DER_GRAMMAR));
      return Arrays.asList(c1, c2);
    } else if (ADP_DETnDem.contains(ltext)) {
      a.property("ud:mwt", Boolean.TRUE);
      a.property("contraction", Boolean.TRUE);
      Annotation c1 = factory
          .component(a.beginIndex(), a.endIndex())
          .property("ud:form", text.substring(0, text.length() - 1) + "n")
          .property("ud:pos", "ADP")
          .property("ud:lemma", ltext.substring(0, ltext.length() - 1) + "n");
      Annotation c2 = factory.component(a.beginIndex(), a.endIndex())
          .property("ud:form", "dem").property("ud:pos", "DET")
          .property("ud:lemma", "der");
      return Arrays.asList(c1, c2);
    }
    // An empty list means the token is not a known contraction; Collections.EMPTY_LIST is
    // immutable, so callers must not add to it.
    return Collections.EMPTY_LIST;
  }

}
