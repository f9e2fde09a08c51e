/*
 * Token analysis for the bs package; all behaviour comes from the base class.
 */
package com.ibm.nlp.izumo.function.bs;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
}
