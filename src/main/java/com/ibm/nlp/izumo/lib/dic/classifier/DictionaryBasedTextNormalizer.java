/*
 * Normalizes a string by looking it up in the dictionary and choosing the TokenClassGloss with the
 * lowest best class. It then takes the first FeatureStructureGloss among that gloss's post glosses
 * and returns its "norm" feature value. Without one, the best class itself is used as a code
 * point.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.annotate.gloss.StringFeatGloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.icu.lang.UCharacter;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.util.Comparator;
import java.util.List;

final class DictionaryBasedTextNormalizer
  extends DictionaryBasedOperator
{
  private static final String NORM = "norm";

  /**
   * Ascending order: with classes 5 and 2, compare(best, t) is 3 for best = 5, so the gloss with 2
   * wins.
   */
  private static final Comparator<TokenClassGloss> TOKEN_CLASS_GLOSS_COMPARATOR =
    (t1, t2) -> t1.getBestClass() - t2.getBestClass();

  DictionaryBasedTextNormalizer(ResourceContext resources, String path)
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

  private static final String apply(TokenClassGloss tg)
  {
    if (tg != null) {
      List<Gloss> gc = tg.getPostGloss(); // FeatureStructureGloss
      FeatureStructureGloss fg = getFeatureStructureGloss(gc);
      return apply(tg, fg);
    }
    return null;
  }

  private static final String apply(TokenClassGloss tg, FeatureStructureGloss fg)
  {
    if (fg != null) {
      String[] specs = fg.getFeatureSpec();
      List<Gloss> glosses = fg.getFeatureGlosses();
      // specs and glosses are read as parallel lists by index; the first "norm" entry with a
      // non-null value is returned.
      for (int i = 0; i < specs.length; i++) {
        if (NORM.equals(specs[i])) {
          StringFeatGloss sg = (StringFeatGloss) glosses.get(i);
          String normalized = sg.getValue();
          if (normalized != null) return normalized;
        }
      }
    }
    // Reached when there is no FeatureStructureGloss or no non-null norm value; the class number
    // becomes a one-character string.
    int cp = tg.getBestClass();
    return UCharacter.toString(cp);
  }
}
