/*
 * Runs the shared transliterating dependency analysis, plugging in
 * SerbianCyrillicText.transliterate as the conversion applied to input strings.
 */
package com.ibm.nlp.izumo.function.sr;

import com.ibm.nlp.commons.text.SerbianCyrillicText;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.function.TransliteratedDependencyAnalysisFunction;

public class DependencyAnalysisFunction extends TransliteratedDependencyAnalysisFunction {
  @Override
  protected TransliteratedText transliterate(String string) {
    // Delegates entirely; the base class decides how the transliterated text is used.
    return SerbianCyrillicText.transliterate(string);
  }
}
