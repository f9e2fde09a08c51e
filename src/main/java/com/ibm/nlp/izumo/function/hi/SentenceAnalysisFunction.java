package com.ibm.nlp.izumo.function.hi;

/**
 * Hindi language - sentence analysis function.
 */
public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {
}
