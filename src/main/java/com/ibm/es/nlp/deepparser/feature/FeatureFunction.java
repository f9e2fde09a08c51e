/*
 * Contract for one key step, mapping a parsing state to an integer with the help of shared caches.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.tparser.ParsingState;

interface FeatureFunction {
    int value(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized);
}
