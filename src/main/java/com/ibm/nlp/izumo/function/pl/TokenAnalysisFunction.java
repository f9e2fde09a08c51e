/*
 * Polish token analysis, inheriting the generic behaviour with no changes.
 */
package com.ibm.nlp.izumo.function.pl;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction
{
}
