/*
 * Runs the shared transliterating token analysis, with SerbianCyrillicText.transliterate as its
 * string conversion hook.
 */
package com.ibm.nlp.izumo.function.sr;

import com.ibm.nlp.commons.text.SerbianCyrillicText;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.function.TransliteratedTokenAnalysisFunction;

public class TokenAnalysisFunction extends TransliteratedTokenAnalysisFunction {
  @Override
  protected TransliteratedText transliterate(String string) {
    // Pure delegation; the base class owns when this is called.
    return SerbianCyrillicText.transliterate(string);
  }
}
