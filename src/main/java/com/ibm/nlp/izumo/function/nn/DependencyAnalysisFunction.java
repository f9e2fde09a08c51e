/*
 * Norwegian Nynorsk dependency analysis, using the generic parser without overrides.
 */
package com.ibm.nlp.izumo.function.nn;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction
{
}
