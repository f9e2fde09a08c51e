/*
 * Maps a string to a character-type name by delegating to a classifier picked once in the
 * constructor: the dictionary-backed one if it can be built, otherwise the rule-table one. apply
 * substitutes DEFAULT_TYPE's string when the input is null or the delegate returns null.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;

import java.util.function.UnaryOperator;

public class CharTypeClassifier
  implements UnaryOperator<String> 
{
  private UnaryOperator<String> classifier;

  public final static String DEFAULT_CLASSIFIER_DIC_PATH = "com/ibm/nlp/izumo/resources/classifier.dic";
  public final static String DEFAULT_CLASSIFIER_DAT_PATH = "com/ibm/dltj/token/classifier.rule.dat";

  public static final LanguageWareCharType DEFAULT_TYPE = LanguageWareCharType.TOKEN_ANNOTATION;

  public final static String CLASS_NAME = CharTypeClassifier.class.getName();

  public CharTypeClassifier(ResourceContext resources)
  {
    Preconditions.checkNotNull(resources);
    // Prefers the dictionary resource; an IllegalArgumentException or NullPointerException, such as
    // from a missing dictionary resource, switches to the rule table.
    try {
      classifier = new DictionaryBasedCharTypeClassifier(resources, DEFAULT_CLASSIFIER_DIC_PATH);
    } catch (IllegalArgumentException | NullPointerException e0) {
      // Failures here, such as a missing rule table, are not caught and leave the constructor.
      classifier = new DatBasedCharTypeClassifier(resources, DEFAULT_CLASSIFIER_DAT_PATH);
    }
  }

  @Override
  public String apply(String text) {
    // A null input never reaches the delegate and goes straight to the default type.
    if (classifier != null && text != null) {
      String type = classifier.apply(text);
      if (type != null) {
        return type;
      }
    }
    return DEFAULT_TYPE.toString();
  }
}
