/*
 * Norwegian Nynorsk POS analysis, inheriting the generic behaviour with no changes.
 */
package com.ibm.nlp.izumo.function.nn;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction
{
}
