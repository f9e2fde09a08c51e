/*
 * Normalizes a string through a delegate chosen at construction. The one-argument constructor
 * prefers a dictionary and falls back to a rule table. The two-argument one picks by path suffix:
 * ".dic" for a dictionary, ".dat" for a rule table, anything else for a tab-separated map. apply
 * returns the input whenever the delegate is absent or returns null.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.util.function.UnaryOperator;

public class TextNormalizer
  implements UnaryOperator<String>
{
  private UnaryOperator<String> normalizer;

  public TextNormalizer(ResourceContext resources)
  {
    Preconditions.checkNotNull(resources);
    try {
      // The rule table is used only when the dictionary constructor throws
      // IllegalArgumentException or NullPointerException, such as for a missing dictionary.
      normalizer = new DictionaryBasedTextNormalizer(resources, DEFAULT_NORMALIZER_DIC_PATH);
    } catch (IllegalArgumentException | NullPointerException e0) {
      // Failures in building the rule-table normalizer are not caught.
      normalizer = new DatBasedTextNormalizer(resources, DEFAULT_NORMALIZER_DAT_PATH);
    }
  }

  public TextNormalizer(ResourceContext resources, String path)
  {
    Preconditions.checkNotNull(resources);
    // A null path leaves normalizer null, so apply returns every input unchanged.
    if (path != null) {
      if (path.endsWith(".dic")) {
        normalizer = new DictionaryBasedTextNormalizer(resources, path);
      } else if (path.endsWith(".dat")) {
        normalizer = new DatBasedTextNormalizer(resources, path);
      } else {
        normalizer = new MapBasedTextNormalizer(resources, path);
      }
    }
  }

  public final static String DEFAULT_NORMALIZER_DIC_PATH = "com/ibm/nlp/izumo/resources/numsym.dic";
  public final static String DEFAULT_NORMALIZER_DAT_PATH = "com/ibm/dltj/crf/numsym.rule.dat";

  @Override
  public String apply(String text) {
    if (normalizer != null && text != null) {
      String normalized = normalizer.apply(text);
      if (normalized != null) {
        return normalized;
      }
    }
    return text;
  }
}
