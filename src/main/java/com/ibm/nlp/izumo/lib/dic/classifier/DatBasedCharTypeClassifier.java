/*
 * Converts the code that the rule-table lookup returns into a LanguageWareCharType name.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;

final class DatBasedCharTypeClassifier
  extends DatBasedOperator
{
  DatBasedCharTypeClassifier(ResourceContext resources, String path)
  {
    super(resources, path);
  }

  @Override
  public String apply(String text) {
    int code = classify(text);
    // Code 0, which classify returns for no match, gives null if it has no enum value;
    // CharTypeClassifier then uses its default type.
    LanguageWareCharType type = LanguageWareCharType.of(code);
    if (type != null) {
      return type.toString();
    }
    return null;
  }
}
