package com.ibm.nlp.izumo.function.hi;

/**
 * Hindi language - POS analysis function.
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
}
