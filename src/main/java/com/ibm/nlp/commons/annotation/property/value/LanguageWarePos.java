/*
 * Maps LanguageWare part-of-speech values to Universal POS tags and looks them up by ordinal or
 * constant name.
 */
package com.ibm.nlp.commons.annotation.property.value;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public enum LanguageWarePos {
  UNKNOWN("X"),
  PRONOUN("PRON"), VERB("VERB"), NOUN("NOUN"), ADJECTIVE("ADJ"), ADVERB("ADV"), ADPOSITION("ADP"), INTERJECTION("INTJ"), CONJUNCTION("CONJ"),
  /**
   * Two constants share "DET", so a tag alone does not identify one constant.
   */
  DETERMINER("DET"), QUANTIFIER("DET"),
  ;

  private static final LanguageWarePos[] VALUES = values();
  private static final Map<String, LanguageWarePos> VALUE_BY_NAME = new HashMap<>(VALUES.length);
  static {
    for (LanguageWarePos value : VALUES) {
      VALUE_BY_NAME.put(value.name(), value);
    }
  }


  private final String upos;

  private LanguageWarePos(String upos) {
    this.upos = Preconditions.checkNotNull(upos);
  }

  public String upos() {
    return upos;
  }

  /**
   * Looks up by declaration position, e.g. 0 is UNKNOWN and 3 is NOUN; out of range gives null,
   * and reordering constants changes results.
   */
  public static final LanguageWarePos of(int i) {
    return (0 <= i) && (i < VALUES.length) ? VALUES[i] : null;
  }

  /**
   * Matches constant names such as "ADJECTIVE", not tags: "ADJ" and null both give null.
   */
  public static final LanguageWarePos of(String s) {
    return (s != null) ? VALUE_BY_NAME.get(s) : null;
  }
}
