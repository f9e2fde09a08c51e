/*
 * Reuses the inherited sentence analysis as is, with nothing added.
 */
package com.ibm.nlp.izumo.function.fi;

public class SentenceAnalysisFunction extends com.ibm.nlp.izumo.function.SentenceAnalysisFunction {
	
}
