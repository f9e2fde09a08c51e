/*
 * Property key holding a paragraph's index.
 */
package com.ibm.nlp.commons.annotation.property.name;

public interface ParagraphPropertyName {

  String PARAGRAPH_INDEX = "paragraphIndex";

}
