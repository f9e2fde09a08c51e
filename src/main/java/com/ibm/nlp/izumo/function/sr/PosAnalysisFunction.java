/*
 * Runs the shared transliterating part-of-speech analysis, with SerbianCyrillicText.transliterate
 * as its string conversion hook.
 */
package com.ibm.nlp.izumo.function.sr;

import com.ibm.nlp.commons.text.SerbianCyrillicText;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.function.TransliteratedPosAnalysisFunction;

public class PosAnalysisFunction extends TransliteratedPosAnalysisFunction {
  @Override
  protected TransliteratedText transliterate(String string) {
    // Pure delegation; the base class owns when this is called.
    return SerbianCyrillicText.transliterate(string);
  }
}
