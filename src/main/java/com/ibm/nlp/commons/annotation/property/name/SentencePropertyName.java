/*
 * Property key holding a sentence's index.
 */
package com.ibm.nlp.commons.annotation.property.name;

public interface SentencePropertyName {

  String SENTENCE_INDEX = "sentenceIndex";

}
