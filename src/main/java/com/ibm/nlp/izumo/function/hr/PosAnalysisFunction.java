package com.ibm.nlp.izumo.function.hr;

/**
 * Croatian language - POS analysis function.
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
}
