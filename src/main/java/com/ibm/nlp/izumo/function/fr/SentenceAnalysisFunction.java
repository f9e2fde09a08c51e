/*
 * Reuses the base sentence analysis unchanged under the French package.
 */
package com.ibm.nlp.izumo.function.fr;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {

}
