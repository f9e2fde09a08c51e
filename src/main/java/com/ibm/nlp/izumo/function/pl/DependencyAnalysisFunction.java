/*
 * Polish dependency analysis, using the generic parser without any overrides.
 */
package com.ibm.nlp.izumo.function.pl;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction
{
}
