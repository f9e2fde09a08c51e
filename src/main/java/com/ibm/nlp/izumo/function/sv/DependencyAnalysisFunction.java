/*
 * Exposes the shared dependency analysis unchanged for this package.
 */
package com.ibm.nlp.izumo.function.sv;

public class DependencyAnalysisFunction
        extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {}
