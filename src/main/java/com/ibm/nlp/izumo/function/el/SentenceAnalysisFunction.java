/*
 * Greek sentence analysis, inheriting all base-class behaviour unchanged.
 */
package com.ibm.nlp.izumo.function.el;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {


}
