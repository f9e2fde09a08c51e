/*
 * Classifies a string by looking it up in the dictionary and turning the chosen TokenClassGloss's
 * best class into a LanguageWareCharType name.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;

import java.util.Comparator;
import java.util.List;

final class DictionaryBasedCharTypeClassifier
  extends DictionaryBasedOperator
{
  /**
   * Descending order: compare(best, t) is positive when t's class is higher, so with classes 3 and
   * 7 the gloss with 7 is chosen.
   */
  private static final Comparator<TokenClassGloss> TOKEN_CLASS_GLOSS_COMPARATOR =
    (t1, t2) -> t2.getBestClass() - t1.getBestClass();

  DictionaryBasedCharTypeClassifier(ResourceContext resources, String path)
  {
    super(resources, path);
  }

  @Override
  public String apply(String text) {
    if (text != null) {
      List<Gloss> gc = dic.get(text);
      TokenClassGloss tg = getTokenClassGloss(gc, TOKEN_CLASS_GLOSS_COMPARATOR);
      return apply(tg);
    } else {
      return null;
    }
  }

  /**
   * Returns null when there is no TokenClassGloss or its code has no LanguageWareCharType.
   */
  private static final String apply(TokenClassGloss tg)
  {
    if (tg != null) {
      int code = tg.getBestClass();
      LanguageWareCharType type = LanguageWareCharType.of(code);
      if (type != null) {
        return type.toString();
      }
    }
    return null;
  }
}
