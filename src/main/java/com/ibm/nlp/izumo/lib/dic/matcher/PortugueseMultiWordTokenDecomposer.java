/*
 * Splits Portuguese contractions of a, de, em and por with articles, pronouns and demonstratives
 * into an ADP and a DET component for COMPONENT form. The lowercased token must be in a fixed set.
 * The preposition comes from the first letter, and the determiner form and lemma come from prefix
 * and ending rules. Both components span the whole token, and the token is marked ud:mwt and
 * contraction.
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

public class PortugueseMultiWordTokenDecomposer extends MultiWordTokenDecomposer {

  private static final Set<String> ADP_DET = new HashSet(
      Arrays.asList("ao", "aos", "à", "às", "do", "dos", "da", "das", "no",
          "nos", "na", "nas", "pelo", "pelos", "pela", "pelas", "num", "numa",
          "nuns", "numas", "nele", "neles", "nela", "nelas", "nesse", "nesses",
          "nessa", "nessas", "neste", "nestes", "nesta", "nestas", "naquele",
          "naqueles", "naquela", "naquelas", "dum", "duma", "duns", "dumas",
          "dele", "deles", "dela", "delas", "desse", "desses", "dessa",
          "dessas", "deste", "destes", "desta", "destas", "daquele",
          "daqueles", "daquela", "daquelas"));

  public PortugueseMultiWordTokenDecomposer(DecompositionForm form,
      TokenAnnotationFactory factory, ULocale locale) {
    super(form, factory, locale);
  }

  @Override
  protected List<Annotation> decompose(Annotation a) {
    String text = a.text();
    String ltext = UCharacter.toLowerCase(locale, text);
    if (ADP_DET.contains(ltext)) {
      a.property("ud:mwt", Boolean.TRUE);
      a.property("contraction", Boolean.TRUE);
      // "a" or "à" gives "a", "d" gives "de", "n" gives "em"; only the "pel..." entries remain,
      // and they give "por".
      String adpStr = (ltext.startsWith("a") || ltext.startsWith("à")) ? "a"
          : (ltext.startsWith("d") ? "de"
              : (ltext.startsWith("n") ? "em" : "por"));
      Annotation c1 = factory.component(a.beginIndex(), a.endIndex())
          .property("ud:form", adpStr).property("ud:pos", "ADP")
          .property("ud:lemma", adpStr);
      // These prefixes drop the first letter: "deste" -> "este", "num" -> "um", "naquela" ->
      // "aquela". Other tokens take the article from their ending: "no" -> "o", "dos" -> "os",
      // "às" -> "as", "da" -> "a".
      String detStr = (ltext.startsWith("de") || ltext.startsWith("du")
          || ltext.startsWith("daq") || ltext.startsWith("nu")
          || ltext.startsWith("ne") || ltext.startsWith("naq")) ? ltext.substring(1)
              : (ltext.endsWith("o") ? "o"
                  : (ltext.endsWith("os") ? "os" : (ltext.endsWith("s") ? "as" : "a")));
      // "nu" and "du" give "um". Tokens longer than 3 that do not start with "p" drop the first
      // letter and the final vowel or vowel + "s", then add "e": "destas" -> "est" + "e" = "este",
      // "nela" -> "ele". Everything else, e.g. "pelas" or "das", gives "o".
      String detLemmaStr = (ltext.startsWith("nu") || ltext.startsWith("du"))
          ? "um"
          : ((ltext.length() > 3 && !ltext.startsWith("p")) ? (ltext.endsWith("s")
              ? ltext.substring(1, ltext.length() - 2) + "e"
              : ltext.substring(1, ltext.length() - 1) + "e") : "o");
      Annotation c2 = factory.component(a.beginIndex(), a.endIndex())
          .property("ud:form", detStr).property("ud:pos", "DET")
          .property("ud:lemma", detLemmaStr);
      return Arrays.asList(c1, c2);
    } else {
      return Collections.EMPTY_LIST;
    }
  }

}
