/*
 * Dependency analysis for the ar package, inheriting all behaviour from its base class.
 */
package com.ibm.nlp.izumo.function.ar;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {
}
