package com.ibm.nlp.izumo.function.ja;

/**
 * Alias of the generic sentence analysis function in the Japanese package.
 */
public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {
}
