package com.ibm.nlp.izumo.function.hi;

/**
 * Hindi language - dependency analysis function.
 */
public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {
}
