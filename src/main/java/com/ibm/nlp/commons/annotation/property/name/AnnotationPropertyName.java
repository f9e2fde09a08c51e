/*
 * Shared property-key strings for annotations: annotator, locale and reference.
 */
package com.ibm.nlp.commons.annotation.property.name;

public interface AnnotationPropertyName {

  String ANNOTATED_BY = "annotatedBy";

  String LOCALE = "locale";

  String REFERENCE = "ref";

}
