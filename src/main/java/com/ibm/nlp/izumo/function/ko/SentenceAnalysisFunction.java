/*
 * Korean sentence analysis on the transliterated base class. Its only change is that text is
 * transliterated with KoreanJamoText.
 */
package com.ibm.nlp.izumo.function.ko;

import com.ibm.nlp.commons.text.KoreanJamoText;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.function.TransliteratedSentenceAnalysisFunction;

public class SentenceAnalysisFunction extends TransliteratedSentenceAnalysisFunction
{
    @Override
    protected TransliteratedText transliterate(String text)
    {
        return KoreanJamoText.transliterate(text);
    }
}
