package com.ibm.nlp.commons.annotation.property.name;

/**
 * Term keys; GLOSSARY_NAME and GLOSSARY_PROPERTIES have the same values as the
 * FragmentPropertyName keys.
 */
public interface TermPropertyName {
  /** Glossary name */
  String GLOSSARY_NAME = "g:name";
  /** Glossary properties */
  String GLOSSARY_PROPERTIES = "g:properties";
  /** Glossary normal form */
  String GLOSSARY_NORMAL_FORM = "g:normalForm";
}
