package com.ibm.nlp.izumo.function.it;

/**
 * Italian language - sentence analysis function.
 */
public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {
}
