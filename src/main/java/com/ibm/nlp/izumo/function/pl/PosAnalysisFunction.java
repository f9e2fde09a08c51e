/*
 * Polish POS analysis, inheriting the generic behaviour with no changes.
 */
package com.ibm.nlp.izumo.function.pl;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction
{
}
