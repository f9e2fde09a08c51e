package com.ibm.nlp.izumo.function.hr;

/**
 * Croatian language - sentence analysis function.
 */
public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {
}
