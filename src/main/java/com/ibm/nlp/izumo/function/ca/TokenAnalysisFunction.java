/*
 * Token analysis for the ca package; all behaviour comes from the base class.
 */
package com.ibm.nlp.izumo.function.ca;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
}
