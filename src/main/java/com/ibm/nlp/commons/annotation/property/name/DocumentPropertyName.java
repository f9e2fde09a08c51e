package com.ibm.nlp.commons.annotation.property.name;

/**
 * Property keys set on a document unit.
 */
public interface DocumentPropertyName {

  /** Comma-separated list of locales which can be assigned to this document. */
  String LOCALE_CANDIDATE = "locale:candidate";
}
