/*
 * Normalizes a string through the rule table: a positive result is a code point and becomes a
 * one-character string, while 0 returns the input unchanged.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.ibm.icu.lang.UCharacter;
import com.ibm.nlp.commons.annotation.ResourceContext;

final class DatBasedTextNormalizer
  extends DatBasedOperator
{
  DatBasedTextNormalizer(ResourceContext resources, String path) {
    super(resources, path);
  }

  @Override
  public String apply(String text) {
    int cp = classify(text);
    return (cp > 0) ? UCharacter.toString(cp) : text;
  }
}
