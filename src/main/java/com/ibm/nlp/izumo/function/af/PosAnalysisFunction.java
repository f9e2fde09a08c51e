/*
 * Part-of-speech analysis for the af package; it adds no members to its base class.
 */
package com.ibm.nlp.izumo.function.af;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
}
