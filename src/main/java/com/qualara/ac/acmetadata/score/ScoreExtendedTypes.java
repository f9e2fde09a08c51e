/*
 * Shared string constants naming extended score outputs: a point prediction, its variance, and the
 * lower and upper ends of its prediction interval, the last three held as short codes.
 */
package com.qualara.ac.acmetadata.score;

public interface ScoreExtendedTypes {

    public static final String PointPrediction = "PointPrediction";
    public static final String VarianceOfPointPrediction = "VAR";
    public static final String LowerOfPredictionInterval = "LCI";
    public static final String UpperOfPredictionInterval = "UCI";
}
