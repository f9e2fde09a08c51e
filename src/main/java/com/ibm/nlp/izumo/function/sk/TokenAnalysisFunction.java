/*
 * Makes the shared token analysis available, unmodified, from this package.
 */
package com.ibm.nlp.izumo.function.sk;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {}
