package com.ibm.nlp.izumo.function.hr;

/**
 * Croatian language - dependency analysis function.
 */
public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {
}
