/*
 * Property keys for fragments, reusing the same g: key strings that terms use.
 */
package com.ibm.nlp.commons.annotation.property.name;

public interface FragmentPropertyName {
  /** Glossary name */
  String GLOSSARY_NAME = "g:name";
  /** Glossary properties */
  String PROPERTIES = "g:properties";

}
