/*
 * German sentence analysis, inheriting the generic behaviour unchanged.
 */
package com.ibm.nlp.izumo.function.de;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {

}
