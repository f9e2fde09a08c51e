package com.ibm.nlp.izumo.function.hi;

/**
 * Hindi language - token analysis function.
 */
public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
}
