/*
 * Portuguese sentence analysis, inheriting the generic behaviour with no changes.
 */
package com.ibm.nlp.izumo.function.pt;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction
{
}
