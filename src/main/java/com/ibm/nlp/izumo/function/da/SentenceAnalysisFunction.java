/*
 * Sentence analysis for the da package; all behaviour comes from the base class.
 */
package com.ibm.nlp.izumo.function.da;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {
}
