/*
 * Reuses the shared part-of-speech analysis unchanged, under this package's class name.
 */
package com.ibm.nlp.izumo.function.ro;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {}
