/*
 * Norwegian Bokmål token analysis, inheriting the generic behaviour with no changes.
 */
package com.ibm.nlp.izumo.function.nb;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction
{
}
