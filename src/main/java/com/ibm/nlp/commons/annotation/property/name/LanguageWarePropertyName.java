package com.ibm.nlp.commons.annotation.property.name;

public interface LanguageWarePropertyName {

  /**
   * Token property keys produced by LanguageWare; all values carry the "lw:" prefix, which keeps
   * them apart from the other token keys.
   */
  public static interface TokenPropertyName {
    /** LanguageWare tokenizer character type */
    String LW_CHAR_TYPE = "lw:charType";
    /** LanguageWare dictionary entry gloss */
    String LW_GLOSS = "lw:gloss";
    /** LanguageWare dictionary entry external part-of-speech */
    String LW_EXT_POS = "lw:extPos";
    /** LanguageWare dictionary entry morpheme */
    String LW_MORPHEME = "lw:morpheme";

    /** LanguageWare dictionary entry segment */
    String LW_SEGMENT = "lw:segment";
    /** LanguageWare dictionary entry rule-based boundary iterator result */
    String LW_RBBI = "lw:rbbi";
    /** LanguageWare dictionary entry compositional */
    String LW_COMPOSITIONAL = "lw:compositional";
    /** LanguageWare dictionary entry raw lemma */
    String LW_RAW_LEMMA = "lw:rawLemma";
    /** LanguageWare dictionary entry lemma itme */
    String LW_LEMMA_CANDIDATE = "lw:lemmaCandidate";
  }

}
