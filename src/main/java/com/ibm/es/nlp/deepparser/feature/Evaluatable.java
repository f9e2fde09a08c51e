/*
 * Contract for scoring units: a per-state scale, and a pass that writes looked-up weights into a
 * vector.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.tparser.ParsingState;

interface Evaluatable {
    float scale(ParsingState s);

    void evaluate(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized, float[] w);
}
