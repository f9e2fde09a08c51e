package com.ibm.nlp.izumo.function.hr;

/**
 * Croatian language - token analysis function.
 */
public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
}
