/*
 * Exposes the shared sentence analysis unchanged under this package's class name.
 */
package com.ibm.nlp.izumo.function.ru;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {}
