/*
 * Exposes the shared sentence analysis function unchanged under this package.
 */
package com.ibm.nlp.izumo.function.he;

public class SentenceAnalysisFunction
    extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {

}
